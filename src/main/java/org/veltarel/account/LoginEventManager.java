/*
 * Runs a caller's action once the user is logged in, starting the login flow first when needed.
 * afterLoginAutoExecute either calls the listener at once or stores it until an EventBus
 * login-result event decides which callback fires. One pending listener is held at a time, so a
 * new request replaces an earlier one, and a logout event discards it.
 */
package org.veltarel.account;

import android.content.Context;

import de.greenrobot.event.EventBus;

import com.android.sdk.util.Logger;

import java.lang.ref.WeakReference;

import login.LoginHelper;
import login.LoginKoudaiEvent;
import login.LoginOutEvent;

/**
 * 登录事件管理类
 */
public class LoginEventManager {

    public static volatile LoginEventManager instance;

    public LoginSuccessListener successListener;

    public LoginEventManager() {
        // Registration with the default EventBus is what routes login-result and logout events to
        // the onEvent methods.
        EventBus.getDefault().register(this);
    }

    /**
     * Double-checked locking on the class; the volatile field ensures other threads see a fully
     * constructed instance.
     */
    public static LoginEventManager getInstance() {
        if (instance == null) {
            synchronized (LoginEventManager.class) {
                if (instance == null) {
                    instance = new LoginEventManager();
                }
            }
        }
        return instance;
    }

    public interface LoginSuccessListener {
        public void onLoginSuccess();
    }


    /**
     *  登录回调
     */
    public interface LoginListener extends LoginSuccessListener{

        public void onLoginCancel();

        public void onLoginError();
    }


    /**
     * 登录后回调自执行
     */
    public void afterLoginAutoExecute(Context context, String source, int action, LoginSuccessListener loginSuccessListener) {

        Logger.debug("TestLoginEvent", "===afterLoginAutoExecute==" + loginSuccessListener);

        if (this.successListener != null) {
            this.successListener = null;
        }

        this.successListener = new WeakReference<>(loginSuccessListener).get();

        // If logged out, the listener waits for a login-result event; otherwise it runs now and is
        // cleared so a later event cannot fire it again.
        if (!LoginHelper.isLogin()) {
            LoginHelper.startLogin(context, source, action);
        } else {
            if (this.successListener != null) {
                this.successListener.onLoginSuccess();
                this.successListener = null;
            }
        }
    }

    public void onEvent(LoginKoudaiEvent loginFenvolinEvent) {
        Logger.debug("TestLoginEvent", "==LoginKoudaiEvent==");
        if (loginFenvolinEvent != null) {
            if(successListener != null) {
                Logger.debug("TestLoginEvent", "===" + loginFenvolinEvent.type);
                // type: 3 取消, 2 失败, 1 成功
                if (successListener instanceof LoginListener) {
                    // Codes: 3 cancel, 2 error, 1 success; any other code calls nothing but still
                    // clears the listener below.
                    if (loginFenvolinEvent.type == 3) {
                        ((LoginListener)successListener).onLoginCancel();
                    } else if (loginFenvolinEvent.type == 2) {
                        ((LoginListener)successListener).onLoginError();
                    } else if (loginFenvolinEvent.type == 1) {
                        ((LoginListener)successListener).onLoginSuccess();
                    }
                } else {
                    // A plain success listener ignores 3 and 2, and every other code, not only 1,
                    // counts as success.
                    if (loginFenvolinEvent.type == 3 || loginFenvolinEvent.type == 2) {
                        // 不执行任何操作
                    } else {
                        successListener.onLoginSuccess();
                    }
                }
                successListener = null;
            }
        }
    }

    public void onEvent(LoginOutEvent outEvent) {
        Logger.debug("TestLoginEvent", "==LoginOutEvent==");
        successListener = null;
    }

    /**
     * 需要登录后自执行事件
     */
    public void loginAndNotify(Context context, String source, int loginInto, LoginListener loginListener) {
        afterLoginAutoExecute(context, source, loginInto, loginListener);
    }

}
