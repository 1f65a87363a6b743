/*
 * Hosts reminder alerts in a full-screen activity that can appear over the lock screen. It places
 * a new QuoteRemindDialogFragment in fl_parent on creation and on every new intent, so a later
 * reminder replaces the one on screen.
 */
package com.veltarel.convenience.ui;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import res.IdRes;
import res.LayoutRes;

import app.device2.LogUtil;

public class RemindDialogActivity extends FragmentActivity {


    public void setFullscreenFlags() {
        //全屏显示
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
        //适配刘海屏
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            try {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.layoutInDisplayCutoutMode =
                        WindowManager.LayoutParams
                                .LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                getWindow().setAttributes(lp);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final void switchFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(IdRes.fl_parent, fragment);
        // commit() is asynchronous, so the fragment is attached and its views are built after this
        // method returns.
        fragmentTransaction.commit();
    }

    /**
     * The intent argument is not passed on, because the fragment reads getActivity().getIntent()
     * itself.
     */
    public final void showRemindFragment(Intent intent) {
        QuoteRemindDialogFragment fragment = new QuoteRemindDialogFragment();
        switchFragment(fragment);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFullscreenFlags();
        // Lets the alert appear on top of the lock screen.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        setContentView(LayoutRes.remind_activity_remind_dialog);
        showRemindFragment(getIntent());
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new fragment reads its extras from getIntent().
        setIntent(intent);
        LogUtil.logInfo("RemindDialog : onNewIntent");
        showRemindFragment(intent);
    }
}
