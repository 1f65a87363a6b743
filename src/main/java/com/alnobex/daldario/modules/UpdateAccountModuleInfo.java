/*
 * Response wrapper carrying an UpdateAccountModule as its data payload.
 */
package com.alnobex.daldario.modules;

import com.kelin.mvvmlight.base.BaseRespModel;

/**
 * <br> ClassName:   UpdateAccountModuleInfo
 */

public class UpdateAccountModuleInfo extends BaseRespModel{
    public UpdateAccountModule data;
}
