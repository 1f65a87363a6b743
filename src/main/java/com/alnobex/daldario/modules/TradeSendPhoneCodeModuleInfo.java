/*
 * Unlike the sibling wrappers, data here is a plain int that defaults to 0.
 */
package com.alnobex.daldario.modules;

import com.kelin.mvvmlight.base.BaseRespModel;

public class TradeSendPhoneCodeModuleInfo extends BaseRespModel {

    public int data;
}
