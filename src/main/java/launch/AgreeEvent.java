package launch;

/**
 * Posted on the app's bus when the user agrees in the start's agreement dialog.
 */
public class AgreeEvent {
}
