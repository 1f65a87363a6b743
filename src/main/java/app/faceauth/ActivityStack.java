/*
 * Keeps one process-wide, insertion-ordered list of activities behind the shared instance. push
 * and remove update the list and call ThreadManager.setLowPowerMode: push passes true, and remove
 * passes whether any activity is left. addIfAbsent adds an activity without calling ThreadManager.
 * getTopActivity treats the most recently added activity as the top.
 */
package app.faceauth;

import android.app.Activity;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.threads.ThreadManager;

import app.utils.ResourceHelper;

public class ActivityStack {
    public static ActivityStack instance = new ActivityStack();
    /**
     * CopyOnWriteArrayList iterates over a snapshot, so changes to the list during the loop in
     * finishAll do not throw ConcurrentModificationException.
     */
    public List<Activity> activities = new CopyOnWriteArrayList<>();

    public void finishAll() {
        if (activities.size() > 0) {
            for (Activity activity : activities) {
                activity.finish();
            }
        }
    }

    public Activity getTopActivity() {
        if (this.activities == null || this.activities.size() == 0) {
            return null;
        }
        return this.activities.get(this.activities.size() - 1);
    }

    public void push(Activity activity) {
        activities.add(activity);
        ThreadManager.setLowPowerMode(true);
    }

    public void remove(Activity activity) {
        if (activities.contains(activity)) {
            activities.remove(activity);
        }
        ThreadManager.setLowPowerMode(activities.size() > 0);
    }

    public void addIfAbsent(Activity activity) {
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public static ActivityStack getInstance() {
        return instance;
    }

    public boolean hasActivities() {
        return activities.size() > 0;
    }


    /**
     * The activity argument is ignored; each call only invokes ResourceHelper.release.
     */
    public void onActivityDestroyed(Activity activity) {
        ResourceHelper.release();
    }
}
