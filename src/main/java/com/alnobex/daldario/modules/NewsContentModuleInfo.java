/*
 * Response whose data is a NewsContentModule.
 */
package com.alnobex.daldario.modules;

import com.kelin.mvvmlight.base.BaseRespModel;

public class NewsContentModuleInfo extends BaseRespModel {
    public NewsContentModule data;
}
