package b7;

/**
 * Posted when the login state changes; state 1 is a successful login. Screens that show paid or
 * personal data reload on it.
 */
public class LoginStateEvent {
    public final int state;

    public LoginStateEvent(int state) {
        this.state = state;
    }

    public boolean isLogin() {
        return state == 1;
    }

    public boolean isLoggedIn() {
        return isLogin();
    }

    public boolean isSuccess() {
        return isLogin();
    }

    public boolean shouldRefreshRefineryPro() {
        return isLogin();
    }

    public boolean shouldRefreshVipService() {
        return isLogin();
    }
}
