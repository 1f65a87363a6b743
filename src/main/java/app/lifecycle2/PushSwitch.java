package app.lifecycle2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class PushSwitch {

    /**
     * 判断程序在前台还是后台
     */
    public static boolean isAppVisible = true;
    /**
     * isAppVisible2 follows started and stopped activities, while isAppVisible follows created and
     * destroyed ones. Both are static, so every instance shares them.
     */
    public static boolean isAppVisible2 = true;


    public Application.ActivityLifecycleCallbacks callbacks = new Application.ActivityLifecycleCallbacks() {

        // activityCount is created minus destroyed. startedCount is started minus stopped. Both are
        // clamped at 0, so callbacks that arrive unbalanced cannot drive them negative.
        public int activityCount = 0;
        public int startedCount = 0;

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            activityCount++;
            isAppVisible = true;
        }

        @Override
        public void onActivityStarted(Activity activity) {
            startedCount += 1;
            isAppVisible2 = true;
            new StringBuilder().append("===onActivityPaused===").append(isAppVisible2);
        }

        @Override
        public void onActivityResumed(Activity activity) {

        }

        @Override
        public void onActivityStopped(Activity activity) {
            startedCount -= 1;
            if (startedCount <= 0) {
                isAppVisible2 = false;
                startedCount = 0;
            }
            new StringBuilder().append("===onActivityPaused===").append(isAppVisible2);
        }

        @Override
        public void onActivityPaused(Activity activity) {

        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            activityCount -= 1;
            if (activityCount <= 0) {
                isAppVisible = false;
                activityCount = 0;
            }
        }
    };
}
