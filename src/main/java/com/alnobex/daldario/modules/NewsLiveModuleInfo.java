/*
 * Response wrapper whose data field lists NewsLiveModule entries and stays null until assigned.
 */
package com.alnobex.daldario.modules;

import com.kelin.mvvmlight.base.BaseRespModel;

import java.util.ArrayList;

public class NewsLiveModuleInfo extends BaseRespModel {
    public ArrayList<NewsLiveModule> data;
}
