package app.auth;

/**
 * A login that registered a new user.
 */
public class RegisterEvent {
}
