package launch;

/**
 * Posted on the app's bus when the start's loading is done.
 */
public class LoadingDoneEvent {
}
