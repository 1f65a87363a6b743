/*
 * Serializable holder for one exchange's code, status, name and icon, plus its list of account
 * entries.
 */
package com.dalvalor.apifuture.model;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

@Keep
public class FutureAccountData implements Serializable {
   private String exchange_code;
   private String status;
   private String exchange_name;
   private String exchange_icon;
   private List<FutureAccountListBean> account_list;
}
