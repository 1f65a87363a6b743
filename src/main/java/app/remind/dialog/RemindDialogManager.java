package app.remind.dialog;

import android.content.Intent;

import java.util.LinkedList;

/**
 * Reminders waiting to be shown: each remind dialog, when closed, opens the next one.
 */
public class RemindDialogManager {

    private static final RemindDialogManager INSTANCE = new RemindDialogManager();
    private final LinkedList<Intent> pending = new LinkedList<>();

    public static RemindDialogManager getInstance() {
        return INSTANCE;
    }

    /** Queues a reminder that came while another one is on screen. */
    public synchronized void addRemindIntent(Intent intent) {
        pending.add(intent);
    }

    /** The next reminder's intent, taken off the queue; null when none is waiting. */
    public synchronized Intent nextRemindIntent() {
        return pending.poll();
    }
}
