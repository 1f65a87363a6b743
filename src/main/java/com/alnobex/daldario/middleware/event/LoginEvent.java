package com.alnobex.daldario.middleware.event;

import org.veltarel.account.LoginModule;

/**
 * A user logged in; the login's module where the sender has it.
 */
public class LoginEvent {
    public LoginModule loginModule;

    public LoginEvent() {
    }

    public LoginEvent(LoginModule loginModule) {
        this.loginModule = loginModule;
    }
}
