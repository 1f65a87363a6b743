/*
 * Holds an account response: a status code, a message and the nested account info.
 */
package com.alnobex.daldario.middleware.modules;

import com.daldario.oilnet.model.BaseModel;

/**
 * 开户/存管响应
 */

public class OpenAccountModule extends BaseModel {

    public int accountStatus;

    public String Message = "";

    public AccountInfoBean accountInfo = new AccountInfoBean();

    public static class AccountInfoBean {
        /**
         * account starts at -1, so a response without it stays apart from 0.
         */
        public int account  = -1;
        public String token;
    }
}
