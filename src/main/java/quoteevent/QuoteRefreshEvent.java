package quoteevent;

/**
 * Posted when the custom quote list has changed, so the quote lists reload it; downloaded is true
 * when the change came down from the server.
 */
public class QuoteRefreshEvent {
    public final boolean downloaded;

    public QuoteRefreshEvent() {
        this(false);
    }

    public QuoteRefreshEvent(boolean downloaded) {
        this.downloaded = downloaded;
    }
}
