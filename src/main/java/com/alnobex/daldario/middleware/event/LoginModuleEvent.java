/*
 * Carries the modules package's LoginModule, not the account package's LoginModule that LoginEvent
 * holds.
 */
package com.alnobex.daldario.middleware.event;

import com.alnobex.daldario.middleware.modules.LoginModule;

public class LoginModuleEvent {

    public LoginModuleEvent(LoginModule module) {
        this.module = module;
    }

    public LoginModule module;
}
