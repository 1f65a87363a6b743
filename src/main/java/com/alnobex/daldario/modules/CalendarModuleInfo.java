/*
 * Response whose data is a list of calendar text entries.
 */
package com.alnobex.daldario.modules;

import com.kelin.mvvmlight.base.BaseRespModel;

import java.util.ArrayList;

public class CalendarModuleInfo extends BaseRespModel {
    public ArrayList<CalendarModule> data;
}
