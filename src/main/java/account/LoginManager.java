package account;

import android.content.Context;
import android.text.TextUtils;

import org.veltarel.account.UserData;

/**
 * The login state: logged in while the stored user has an access token.
 */
public class LoginManager {
    private static LoginManager instance;
    private final Context context;

    private LoginManager(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized LoginManager getInstance(Context context) {
        if (instance == null) {
            instance = new LoginManager(context);
        }
        return instance;
    }

    public boolean isLogin() {
        return !TextUtils.isEmpty(UserData.getInstance(context).getAccessToken());
    }
}
