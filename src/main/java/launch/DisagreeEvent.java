package launch;

/**
 * Posted on the app's bus when the user declines in the start's agreement dialog.
 */
public class DisagreeEvent {
}
