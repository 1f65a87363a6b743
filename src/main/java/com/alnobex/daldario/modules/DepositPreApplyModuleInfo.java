/*
 * Response whose data is a single string, empty by default.
 */
package com.alnobex.daldario.modules;

import com.kelin.mvvmlight.base.BaseRespModel;

public class DepositPreApplyModuleInfo extends BaseRespModel {
    public String data = "";
}
