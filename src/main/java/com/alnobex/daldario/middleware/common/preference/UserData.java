package com.alnobex.daldario.middleware.common.preference;

import android.content.Context;
import android.text.TextUtils;

import com.android.sdk.util.JsonParser;
import com.alnobex.daldario.middleware.modules.LoginModule;

/**
 * The logged-in user, with the phone and password the auto-login at start sends again. Kept in
 * the "UserData" file under the same keys as org.veltarel.account.UserData.
 */
public class UserData extends BasePreferences {

    private static UserData instance;

    public static synchronized UserData getInstance(Context context) {
        if (instance == null) {
            instance = new UserData(context.getApplicationContext());
        }
        return instance;
    }

    private UserData(Context context) {
        super(context);
    }

    /** The stored user; an empty one (no uid, no token) when no one has logged in. */
    public LoginModule getUser() {
        String json = reader.getString("user_json", "");
        LoginModule user = TextUtils.isEmpty(json) ? null : JsonParser.getGson().fromJson(json, LoginModule.class);
        return user == null ? new LoginModule() : user;
    }

    public void setUser(LoginModule user) {
        writer.putString("user_json", JsonParser.getGson().toJson(user));
        commit();
    }

    public void clearUser() {
        writer.remove("user_json");
        writer.putString("pass", "");
        commit();
    }

    public String getPassword() {
        return reader.getString("pass", "");
    }

    public String getUserPhone() {
        return reader.getString("user_phone", "");
    }
}
