/*
 * Response wrapper whose data lists QuoteTradeBrokersMsg pairs of code and name.
 */
package com.alnobex.daldario.modules;

import com.kelin.mvvmlight.base.BaseRespModel;

import java.util.List;

public class QuoteTradeBrokerMsgInfo extends BaseRespModel {

    public List<QuoteTradeBrokersMsg> data;
}
