/*
 * Response whose data is a GetImageCodeModule.
 */
package com.alnobex.daldario.modules;

import com.kelin.mvvmlight.base.BaseRespModel;

public class GetImageCodeModuleInfo extends BaseRespModel {
    public GetImageCodeModule data;
}
