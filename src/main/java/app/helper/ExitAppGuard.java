package app.helper;

import android.app.Activity;
import android.app.ActivityManager;
import android.view.KeyEvent;

import app.util.ToastUtils;

import events.ForceKillEvent;
import app.eventbus.EventBusManager;

/**
 * 双击退出应用
 */
public class ExitAppGuard {

    public boolean forceKill = false;
    public long lastBackPressTime;

    /**
     * Registers this guard for events on creation; it is unregistered only on the confirming
     * second back press.
     */
    public ExitAppGuard() {
        EventBusManager.getInstance().register(this);
    }

    /**
     * A first back press shows a hint; a second one within 2000 ms finishes the activity. Always
     * returns true, so every back key is consumed.
     */
    public boolean handleBackKey(Activity activity, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                ToastUtils.showToast(activity.getApplicationContext(), "再按一次退出程序");
                lastBackPressTime = System.currentTimeMillis();
            } else {
                EventBusManager.getInstance().unregister(this);
                activity.finish();
                // Set by a ForceKillEvent; in that case the process is also killed after
                // finishing.
                if (forceKill) {
                    ActivityManager am = (ActivityManager)
                            activity.getSystemService(Activity.ACTIVITY_SERVICE);
                    am.killBackgroundProcesses(activity.getPackageName());
                    android.os.Process.killProcess(android.os.Process.myPid());
                }
            }
        }
        return true;
    }

    public void onEvent(ForceKillEvent event) {
        forceKill = true;
    }
}
