package app.quote.view;

/** A quote list's header view, as the list fragment holds it: a plain header or a sortable one. */
public interface QuoteItem {
}
