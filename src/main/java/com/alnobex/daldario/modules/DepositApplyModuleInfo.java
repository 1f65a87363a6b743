/*
 * Response whose data is a DepositApplyModule.
 */
package com.alnobex.daldario.modules;

import com.kelin.mvvmlight.base.BaseRespModel;

public class DepositApplyModuleInfo extends BaseRespModel {
    public DepositApplyModule data;
}
