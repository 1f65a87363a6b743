/*
 * Response wrapper whose data holds one SendPhoneCodeModel.
 */
package com.alnobex.daldario.modules;

import com.kelin.mvvmlight.base.BaseRespModel;

public class SendPhoneCodeModelInfo extends BaseRespModel {

    public SendPhoneCodeModel data;
}
