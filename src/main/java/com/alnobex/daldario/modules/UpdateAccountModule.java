/*
 * Account-update result: a message, an int status and a nested bean with a token and int account,
 * all unset by default.
 */
package com.alnobex.daldario.modules;

import com.daldario.oilnet.model.BaseModel;

/**
 * <br> ClassName:   UpdateAccountModule
 */

public class UpdateAccountModule extends BaseModel{
    public String Message ;
    public AccountInfoBean accountInfo;
    public int accountStatus;


    public static class AccountInfoBean{

        public String token;
        public int account;

    }
}
