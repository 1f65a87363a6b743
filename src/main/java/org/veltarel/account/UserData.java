/*
 * Persists the current account, plus per-account shop, rank, VIP and OAuth values, as key-value
 * preferences through the inherited reader and writer. The account itself is one Gson JSON string
 * under user_json, which getUser parses on every call. Most other keys append that account's uid,
 * so each access to such a key re-reads and re-parses the stored account. Methods persist in
 * different ways: some call commit() at once, some call writer.apply(), and the shop and OAuth
 * setters only stage values in writer. getInstance keeps one shared instance, built from the first
 * Context it receives.
 */
package org.veltarel.account;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.util.GsonHolder;
import fr.MoneyFormatter;

import com.alnobex.daldario.middleware.common.preference.BasePreferences;

public class UserData extends BasePreferences {

    public static UserData instance;

    /**
     * Creates the instance on the first call only. Later calls ignore ctx and return the same
     * object.
     */
    public static UserData getInstance(Context ctx) {
        if (instance == null) {
            instance = new UserData(ctx);
        }
        return instance;
    }

    public UserData(Context ctx) {
        super(ctx);
    }

    /**
     * Shop setters key by the current uid, so uid "1024" writes "shop_id1024". They return this so
     * several can be chained before one save().
     */
    public UserData setShopId(String shopId) {
        writer.putString("shop_id" + getUser().uid, shopId);
        return this;
    }

    public UserData setShopIncompleteOrder(int shop) {
        writer.putInt("shop_IncompleteOrder" + getUser().uid, shop);
        return this;
    }

    public UserData setShopOrderNum(int shop) {
        writer.putInt("shopOrderNum" + getUser().uid, shop);
        return this;
    }

    public UserData setShopRole(int shop) {
        writer.putInt("shop_role" + getUser().uid, shop);
        return this;
    }

    public UserData setShopStatus(int shop) {
        writer.putInt("shopStatus" + getUser().uid, shop);
        return this;
    }

    public UserData setShopWpay(int shop) {
        writer.putInt("shop_wpay" + getUser().uid, shop);
        return this;
    }

    public UserData setShopWReceiving(int shop) {
        writer.putInt("shop_wReceiving" + getUser().uid, shop);
        return this;
    }

    public UserData setShopWsending(int shop) {
        writer.putInt("shop_wsending" + getUser().uid, shop);
        return this;
    }

    public UserData setUserToken(String token) {
        writer.putString("user_token", token);
        return this;
    }

    /**
     * Returns the username last passed non-empty to saveUserWithCredentials, or "" if none is
     * stored.
     */
    public String getUserPhone() {
        return reader.getString("user_phone", "");
    }

    /** The password saveUserWithCredentials kept, which the auto-login at start sends again. */
    public String getPassword() {
        return reader.getString("pass", "");
    }

    public String getShopId() {
        return reader.getString("shop_id" + getUser().uid, "");
    }

    public int getShopIncompleteOrder() {
        return reader.getInt("shop_IncompleteOrder" + getUser().uid, 0);
    }

    public int getShopOrderNum() {
        return reader.getInt("shopOrderNum" + getUser().uid, 0);
    }

    /**
     * Unlike the other shop values, a missing role reads as -1 rather than 0.
     */
    public int getShopRole() {
        return reader.getInt("shop_role" + getUser().uid, -1);
    }

    public int getShopStatus() {
        return reader.getInt("shopStatus" + getUser().uid, 0);
    }

    public int getShopWpay() {
        return reader.getInt("shop_wpay" + getUser().uid, 0);
    }

    public int getShopWReceiving() {
        return reader.getInt("shop_wReceiving" + getUser().uid, 0);
    }

    public int getShopWsending() {
        return reader.getInt("shop_wsending" + getUser().uid, 0);
    }

    /**
     * <p>清除用户数据</p>
     */
    public void clearUserData() {
        // Each uid suffix comes from getUser(), so these removals target the shop, VIP and
        // company-search keys of the account stored under user_json.
        writer.remove("shop_id" + getUser().uid);
        writer.remove("shopStatus" + getUser().uid);
        writer.remove("shopOrderNum" + getUser().uid);
        writer.remove("shop_role" + getUser().uid);
        writer.remove("shop_wpay" + getUser().uid);
        writer.remove("shop_wsending" + getUser().uid);
        writer.remove("shop_wReceiving" + getUser().uid);
        writer.remove("shop_IncompleteOrder" + getUser().uid);
        // pass is overwritten with "" rather than removed, and getPassword returns "" in either
        // case.
        writer.putString("pass", "");
        writer.remove("user_token");
        // Removing this key makes isUpdateUserShowStatus fall back to its default of true.
        writer.remove("UpdateUserShowStatus");
        // user_json becomes a serialized blank LoginModule. After the commit, getUser returns uid
        // "", and uid-keyed reads then use bare keys such as "shop_id".
        writer.putString("user_json", GsonHolder.get().toJson(new LoginModule()));
        writer.remove("saveRefineryVip" + getUser().uid);
        writer.remove("saveCompanySearch" + getUser().uid);
        // Commits these changes before clearOAuthToken, which commits its own removals separately.
        commit();

        // 处理OAuth相关token
        clearOAuthToken();
    }

    public void clearOAuthToken() {
        writer.remove("oauth_token");
        writer.remove("oauth_refresh_token");
        writer.remove("oauth_ExpiresIn");
        writer.remove("oauth_tokenType");
        commit();
    }

    public void saveUserWithCredentials(LoginModule user, String pass, String username) {
        // An empty pass or username leaves any previously stored value in place, while the account
        // JSON is always replaced.
        if (!TextUtils.isEmpty(pass)) {
            writer.putString("pass", pass);
        }

        if (!TextUtils.isEmpty(username)) {
            writer.putString("user_phone", username);
        }

        writer.putString("user_json", GsonHolder.get().toJson(user));
        commit();
    }

    public String getRandomNickName() {
        return reader.getString("random_nick_name", "");
    }

    /**
     * 随机昵称
     *
     * @param nickName
     */
    public void setRandomNickName(String nickName) {
        writer.putString("random_nick_name", nickName);
        writer.apply();
    }

    public void setRankShowStatus(boolean status) {
        writer.putBoolean("rankShowStatus" + getUser().uid, status);
        writer.apply();
    }

    public void setUpdateUserShowStatus(boolean status) {
        writer.putBoolean("UpdateUserShowStatus", status);
        writer.apply();
    }

    /**
     * Never returns null: a missing or empty user_json, or JSON that Gson parses to null, yields a
     * fresh LoginModule. Each call builds a new object, so changes stick only after the object is
     * handed to saveUser.
     */
    public LoginModule getUser() {
        String loginModule = reader.getString("user_json", "");
        if (TextUtils.isEmpty(loginModule)) {
            return new LoginModule();
        } else {
            LoginModule loginModule1 = GsonHolder.get().fromJson(loginModule, LoginModule.class);
            if (loginModule1 == null) {
                loginModule1 = new LoginModule();
            }
            return loginModule1;
        }
    }

    public String getUserJson() {
        String loginModule1 = reader.getString("user_json", "");
        if (TextUtils.isEmpty(loginModule1)) {
            return "";
        } else {
            return loginModule1;
        }
    }

    /**
     * A stored user_token takes precedence. If it is empty or missing, the accessToken inside the
     * stored account is used, so no user_token plus an account token of "abc" returns "abc".
     */
    public String getAccessToken() {
        String accessToken = reader.getString("user_token", "");
        if (TextUtils.isEmpty(accessToken)) {
            return getUser().accessToken;
        }
        return accessToken;
    }

    public boolean isRankShowStatus() {
        return reader.getBoolean("rankShowStatus" + getUser().uid, false);
    }

    public boolean isUpdateUserShowStatus() {
        // Defaults to true when the key is absent, which is the state clearUserData leaves.
        return reader.getBoolean("UpdateUserShowStatus", true);
    }

    /**
     * 获取用户是否认证
     */
    public boolean isCertified() {
        // True only when MoneyFormatter.toInt of the certification string is above 1. Results of 1
        // or less count as not certified.
        if (MoneyFormatter.toInt(getUser().certification) > 1) {
            return true;
        } else {
            return false;
        }
    }

    public void setCompanySearch(boolean saveCompanySearch) {
        writer.putBoolean("saveCompanySearch" + getUser().uid, saveCompanySearch);
        writer.apply();
    }

    public boolean isCompanySearch() {
        return reader.getBoolean("saveCompanySearch" + getUser().uid, false);
    }

    public boolean isVip() {
        // Any one of three conditions makes the user VIP: certification, or a saved company-search
        // flag or refinery VIP flag for the current uid.
        return isCertified() || isCompanySearch() || isRefineryVip();
    }

    public boolean isRefineryVip() {
        return reader.getBoolean("saveRefineryVip" + getUser().uid, false);
    }

    public void setRefineryVip(boolean status) {
        writer.putBoolean("saveRefineryVip" + getUser().uid, status);
        writer.apply();
    }

    public void setAvatar(String avatar) {
        // Rewrites the whole account JSON after a read, as setNick, setIndustryId and
        // setProvinceCity also do, and commits at once through saveUser.
        LoginModule user = getUser();
        user.avatar = avatar;
        saveUser(user);
    }

    /** The community gateway's OAuth token (the keys clearOAuthToken removes); save() writes them. */
    public void setOauthToken(String token) {
        writer.putString("oauth_token", token);
    }

    public void setOauthRefreshToken(String token) {
        writer.putString("oauth_refresh_token", token);
    }

    public void setOauthTokenType(String type) {
        writer.putString("oauth_tokenType", type);
    }

    public void setOauthExpiresIn(Integer expiresIn) {
        // A null expiresIn is stored as 0.
        writer.putInt("oauth_ExpiresIn", expiresIn == null ? 0 : expiresIn);
    }

    /** Writes the values set since the last write (the shop counts, the OAuth token ...). */
    public void save() {
        commit();
    }

    public void saveUser(LoginModule user) {
        // A null user is ignored, leaving the stored account unchanged.
        if (user == null) {
            return;
        }
        writer.putString("user_json", GsonHolder.get().toJson(user));
        commit();
    }

    public void setNick(String nick) {
        LoginModule user = getUser();
        user.nick = nick;
        saveUser(user);
    }

    /**
     * <p>清除评论区昵称</p>
     */
    public void clearCommunityNick() {
        // Stores false under the uid-suffixed key, and isCommunityNick reads true until this runs
        // for that uid.
        writer.putBoolean("communityNick" + getUser().uid, false);
        writer.apply();
    }

    public boolean isCommunityNick() {
        return reader.getBoolean("communityNick" + getUser().uid, true);
    }

    /**
     * Same pattern as clearCommunityNick: isRankEditNickName reads true until this runs for the
     * current uid.
     */
    public void clearRankEditNickName() {
        writer.putBoolean("rankEditNickName" + getUser().uid, false);
        writer.apply();
    }

    public boolean isRankEditNickName() {
        return reader.getBoolean("rankEditNickName" + getUser().uid, true);
    }

    /**
     * <p>设置用户行业id</p>
     */
    public void setIndustryId(String industryId) {
        LoginModule user = getUser();
        user.industryId = industryId;
        saveUser(user);
    }

    public void setProvinceCity(@Nullable String province, @Nullable String city) {
        // Both fields are replaced, even when an argument is null.
        LoginModule user = getUser();
        user.province = province;
        user.city = city;
        saveUser(user);
    }
}
