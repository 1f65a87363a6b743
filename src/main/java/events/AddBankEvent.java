package events;

/**
 * A bank card was bound and verified on the add-card screen; the withdraw screen reloads its cards.
 */
public class AddBankEvent {
}
