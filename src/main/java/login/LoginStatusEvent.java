package login;

/**
 * Posted when the user's login or payment state changes, so pages reload what depends on it.
 */
public class LoginStatusEvent {
    public final String key;
    public boolean isLogin;

    public LoginStatusEvent(String key) {
        this.key = key;
    }
}
