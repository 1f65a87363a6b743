/*
 * Response wrapper carrying a UserInfoModule as its data payload.
 */
package com.alnobex.daldario.modules;

import com.kelin.mvvmlight.base.BaseRespModel;

/**
 * <br> ClassName:   UserInfoModuleInfo
 */

public class UserInfoModuleInfo extends BaseRespModel{
    public UserInfoModule data;
}
