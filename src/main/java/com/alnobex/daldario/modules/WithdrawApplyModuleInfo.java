/*
 * Response wrapper carrying a WithdrawApplyModule in popup, not data.
 */
package com.alnobex.daldario.modules;

import com.kelin.mvvmlight.base.BaseRespModel;

/**
 * <br> ClassName:   WithdrawApplyModuleInfo
 */

public class WithdrawApplyModuleInfo extends BaseRespModel{
    public WithdrawApplyModule popup;
}
