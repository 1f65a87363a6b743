/*
 * Response whose data is a list of MT4 server entries.
 */
package com.alnobex.daldario.modules;

import com.kelin.mvvmlight.base.BaseRespModel;

import java.util.List;

public class MT4ServerModuleInfo extends BaseRespModel {

    public List<MT4ServerModel> data;

}
