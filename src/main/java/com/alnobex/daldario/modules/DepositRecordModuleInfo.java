/*
 * Response whose data is a list of deposit records.
 */
package com.alnobex.daldario.modules;

import com.kelin.mvvmlight.base.BaseRespModel;

import java.util.ArrayList;

public class DepositRecordModuleInfo extends BaseRespModel {
    public ArrayList<DepositRecordModule> data;
}
