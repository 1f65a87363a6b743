package app.quote.view;

/** Posted when the main tabs are to be refreshed. */
public class TabRefreshEvent {
}
