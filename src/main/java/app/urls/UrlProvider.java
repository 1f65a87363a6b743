package app.urls;

import android.content.Context;

import account.LoginManager;

public abstract class UrlProvider {

    /**
     * Every address passes through ServerHost, the setting that names the server. The login URL is
     * returned only when isReleaseMode is true and the user is logged in. In every other case the default URL is returned, so the login state is never queried when
     * isReleaseMode is false.
     */
    public String resolve(Context context, boolean isReleaseMode) {
        if (isReleaseMode) {
            if (LoginManager.getInstance(context).isLogin()) {
                return ServerHost.rebase(this.getLoginUrl());
            } else {
                return ServerHost.rebase(this.getDefaultUrl());
            }
        }

        return ServerHost.rebase(getDefaultUrl());
    }

    /**
     * Used only in release mode while logged in.
     */
    public abstract String getLoginUrl();

    /**
     * Used whenever the login URL is not chosen.
     */
    public abstract String getDefaultUrl();
}
