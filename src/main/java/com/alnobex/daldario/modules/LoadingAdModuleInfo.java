/*
 * Response whose data is a list of loading adverts, empty by default.
 */
package com.alnobex.daldario.modules;

import com.kelin.mvvmlight.base.BaseRespModel;

import java.util.ArrayList;

public class LoadingAdModuleInfo extends BaseRespModel {
    public ArrayList<LoadingAdModule> data = new ArrayList<>();
}
