/*
 * Response wrapper whose data holds a single OpenAccountUploadImageModule.
 */
package com.alnobex.daldario.modules;

import com.kelin.mvvmlight.base.BaseRespModel;

public class OpenAccountUploadImageModuleInfo extends BaseRespModel {

    public OpenAccountUploadImageModule data;
}
