package quoteevents;

/** The custom quote set changed: the custom page reloads its header and list. */
public class DataChangeEvent {
}
