package state;

/** Posted when the main tabs' state should be read again. */
public class TabStateEvent {
}
