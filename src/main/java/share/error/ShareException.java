/*
 * Unchecked exception carrying only a message, so callers need not declare it.
 */
package share.error;

public class ShareException extends RuntimeException {
    public ShareException(String msg) {
        super(msg);
    }
}
