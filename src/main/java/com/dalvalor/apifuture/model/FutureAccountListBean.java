/*
 * Package-private serializable entry holding an account string and a new_jump string.
 */
package com.dalvalor.apifuture.model;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
class FutureAccountListBean implements Serializable{

    private String account;
    private String new_jump;

    public FutureAccountListBean() {
    }

}
