/*
 * Response wrapper whose data holds one SwitchModule.
 */
package com.alnobex.daldario.modules;

import com.kelin.mvvmlight.base.BaseRespModel;

public class SwitchModuleInfo extends BaseRespModel {

    public SwitchModule data;
}
