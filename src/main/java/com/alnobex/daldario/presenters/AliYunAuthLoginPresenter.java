/*
 * Exchanges a one-click login access token for a login result and passes it to an attached view.
 * login URL-encodes the token as UTF-8, cancels any pending call and keeps the new call in
 * request, so cancelRequest and detachView can stop it. Both callbacks check view for null, so
 * results that arrive after detachView are dropped.
 */
package com.alnobex.daldario.presenters;

import app.api2.ResultCallback;
import app.api2.UserApiHelper;
import com.daldario.oilnet.model.BaseObjectResponse;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.veltarel.account.LoginModule;
import org.veltarel.net.CallRequest;

public class AliYunAuthLoginPresenter {
    public interface AliYunAuthLoginView {
        void onLoginSuccess(LoginModule module);

        void onLoginFiled(String errorTip);
    }

    public AliYunAuthLoginView view;
    public CallRequest<?> request;

    public AliYunAuthLoginPresenter(AliYunAuthLoginView view) {
        this.view = view;
    }

    public void login(String accessToken) {
        try {
            // The token is URL-encoded before it is sent, so characters such as '+' or '/' reach
            // the server escaped.
            accessToken = URLEncoder.encode(accessToken, "UTF-8");
            // Cancelling the earlier call first means only the latest login attempt can reach the
            // view.
            cancelRequest();
            request = UserApiHelper.oneClickLogin(accessToken, new ResultCallback<BaseObjectResponse<LoginModule>>() {
                @Override
                public void onSuccess(BaseObjectResponse<LoginModule> model) {
                    if (view != null) {
                        view.onLoginSuccess(model.getData());
                    }
                }

                @Override
                public void onError(int error, String message) {
                    if (view != null) {
                        view.onLoginFiled(message);
                    }
                }
            });
        } catch (UnsupportedEncodingException e) {
            // If encoding fails, no request is sent and the view is never told.
            e.printStackTrace();
        }
    }

    public final void cancelRequest() {
        if (request != null) request.cancel();
    }

    public void detachView() {
        view = null;
        cancelRequest();
    }
}
