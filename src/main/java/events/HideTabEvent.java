package events;

/** Posted to hide the main tab bar. */
public class HideTabEvent {
}
