package events;

/** Posted by the refinery price screen's share button, so the page on show opens its share page. */
public class ShareEvent {
}
