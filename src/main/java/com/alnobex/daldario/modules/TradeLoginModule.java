/*
 * Login result holding an AccountInfoBean plus a message string.
 */
package com.alnobex.daldario.modules;

import com.daldario.oilnet.model.BaseModel;

/**
 * 交易登录的module。
 */
public class TradeLoginModule extends BaseModel {

    public AccountInfoBean accountInfo;

    public String message;


    /**
     * It is static nested and, unlike the outer class, it does not extend BaseModel.
     */
    public static class AccountInfoBean {

        public int account;
        public String accountType;
        public String appUserID;
        public String name;
        public String phone;
        public String token;
        public int IsDemoLogin;
    }
}
