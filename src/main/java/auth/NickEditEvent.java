package auth;

/** Posted when the user should be asked to set a nickname. */
public class NickEditEvent {
}
