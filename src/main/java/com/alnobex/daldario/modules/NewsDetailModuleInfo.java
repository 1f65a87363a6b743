/*
 * Response whose data is a NewsDetailModule.
 */
package com.alnobex.daldario.modules;

import com.kelin.mvvmlight.base.BaseRespModel;

public class NewsDetailModuleInfo extends BaseRespModel {
    public NewsDetailModule data;
}
