/*
 * Response wrapper whose data holds one RegisterPasswordModule.
 */
package com.alnobex.daldario.modules;

import com.kelin.mvvmlight.base.BaseRespModel;

public class RegisterPasswordModuleInfo extends BaseRespModel {

    public RegisterPasswordModule data;
}
