/*
 * Response whose data is a ModifyPasswordModule.
 */
package com.alnobex.daldario.modules;

import com.kelin.mvvmlight.base.BaseRespModel;

public class ModifyPasswordModuleInfo extends BaseRespModel {
    public ModifyPasswordModule data;
}
