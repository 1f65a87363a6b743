package message;

/**
 * Told the new count of a red-point key (unread letters, news red point ...).
 */
public interface MessageListener {
    void onCountChanged(int count);
}
