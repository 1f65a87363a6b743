/*
 * Response whose data is a DepositBankModule.
 */
package com.alnobex.daldario.modules;

import com.kelin.mvvmlight.base.BaseRespModel;

public class DepositBankInfo extends BaseRespModel {
    public DepositBankModule data;
}
