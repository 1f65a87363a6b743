/*
 * Response wrapper whose data holds one RegisterModule.
 */
package com.alnobex.daldario.modules;

import com.kelin.mvvmlight.base.BaseRespModel;

public class RegisterModuleInfo extends BaseRespModel {


    public RegisterModule data;
}
