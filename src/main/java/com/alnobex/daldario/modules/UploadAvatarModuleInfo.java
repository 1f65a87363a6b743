/*
 * Response wrapper carrying an UploadAvatarModule as its data payload.
 */
package com.alnobex.daldario.modules;

import com.kelin.mvvmlight.base.BaseRespModel;

/**
 * <br> ClassName:   UploadAvatarModuleInfo
 */

public class UploadAvatarModuleInfo extends BaseRespModel{
    public UploadAvatarModule data;
}
