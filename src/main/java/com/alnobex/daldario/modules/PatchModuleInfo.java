/*
 * Response wrapper whose data holds one PatchModule and is null until assigned.
 */
package com.alnobex.daldario.modules;

import com.kelin.mvvmlight.base.BaseRespModel;

public class PatchModuleInfo extends BaseRespModel {

    public PatchModule data;
}
