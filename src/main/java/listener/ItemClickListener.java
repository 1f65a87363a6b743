package listener;

/**
 * Told which item of a list or banner was tapped, by its position in the data.
 */
public interface ItemClickListener {
    void onItemClick(int position);
}
