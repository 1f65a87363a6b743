package app.push;

/** Posted to open the message centre from a push notice. */
public class LoadingEvent {
}
