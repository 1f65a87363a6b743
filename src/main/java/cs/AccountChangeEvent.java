package cs;

/** The user account changed: the quick entry grid reloads the futures account state. */
public class AccountChangeEvent {
}
