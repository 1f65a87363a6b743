/*
 * Response wrapper carrying a WithdrawalApplyModule in data and a WithdrawApplyModule in popup.
 */
package com.alnobex.daldario.modules;

import com.kelin.mvvmlight.base.BaseRespModel;

/**
 * <br> ClassName:   WithdrawalApplyModuleInfo
 */

public class WithdrawalApplyModuleInfo extends BaseRespModel{
    public WithdrawalApplyModule data;
    public WithdrawApplyModule popup;
}
