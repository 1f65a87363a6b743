/*
 * Unchecked exception for event-bus failures, such as HandlerPoster being unable to send its
 * handler message.
 */
package eventbus;

public class EventBusException extends RuntimeException {
    private static final long serialVersionUID = -2912559384646531479L;

    public EventBusException(String detailMessage) {
        super(detailMessage);
    }

    public EventBusException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

}
