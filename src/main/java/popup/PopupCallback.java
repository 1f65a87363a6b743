package popup;

/**
 * Told when the user takes up what a popup offers.
 */
public interface PopupCallback {
    void onComplete();
}
