package events;

/**
 * An SMS code was sent from the captcha dialog.
 */
public class SmsSentEvent {
}
