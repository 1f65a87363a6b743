package itemlist;

/**
 * A list of items whose listeners hear of item clicks and changes.
 */
public class ItemList {

    public interface Listener {
    }
}
