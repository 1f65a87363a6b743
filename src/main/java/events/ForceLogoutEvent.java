package events;

/** Posted when the server ends the user's session. */
public class ForceLogoutEvent {
}
