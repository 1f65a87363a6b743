package com.alnobex.daldario.modules;

import com.kelin.mvvmlight.base.BaseRespModel;

/**
 * <br> ClassName:   VersionModuleInfo
 * <br> Description:  版本更新Model类
 */

public class VersionModuleInfo extends BaseRespModel {

    /**
     * Version update payload; null if absent from the response.
     */
    public VersionModule data;
}
