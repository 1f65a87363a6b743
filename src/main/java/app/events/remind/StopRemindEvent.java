package app.events.remind;

/**
 * Asks the open remind dialog to stop its sound and/or vibration.
 */
public class StopRemindEvent {

    private final boolean stopSound;
    private final boolean stopVibrate;

    public StopRemindEvent(boolean stopSound, boolean stopVibrate) {
        this.stopSound = stopSound;
        this.stopVibrate = stopVibrate;
    }

    public boolean isStopSound() {
        return stopSound;
    }

    public boolean isStopVibrate() {
        return stopVibrate;
    }
}
