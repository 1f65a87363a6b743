package app.model;

/**
 * Posted when a web page changes the collected (favourite) state of an item.
 */
public class CollectionStatusEvent {
    public final String name;
    public final String value;

    public CollectionStatusEvent(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
