/*
 * Response wrapper whose data is a list of WithdrawalRecordModule entries, null until filled.
 */
package com.alnobex.daldario.modules;

import com.kelin.mvvmlight.base.BaseRespModel;

import java.util.ArrayList;

/**
 * <br> ClassName:   WithdrawalRecordModuleInfo
 */

public class WithdrawalRecordModuleInfo extends BaseRespModel {
    public ArrayList<WithdrawalRecordModule> data;
}
