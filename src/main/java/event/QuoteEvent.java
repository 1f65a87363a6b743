package event;

/** Posted on the event bus when the quote lists are to mark all their rows as selected. */
public class QuoteEvent {
}
