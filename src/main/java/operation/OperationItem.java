package operation;

/**
 * One icon of the publish screen's operation bar: its id tells the screen what a tap does; alpha -1
 * means the icon is drawn opaque; position is where it was last bound.
 */
public class OperationItem {
    public int iconRes;
    public int id;
    public int alpha = -1;
    public boolean clickable = true;
    public int position;

    public OperationItem(int iconRes, int id) {
        this.iconRes = iconRes;
        this.id = id;
    }
}
