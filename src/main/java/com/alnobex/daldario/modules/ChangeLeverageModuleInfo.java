/*
 * Response whose data is a list of leverage text entries.
 */
package com.alnobex.daldario.modules;

import com.kelin.mvvmlight.base.BaseRespModel;

import java.util.ArrayList;

public class ChangeLeverageModuleInfo extends BaseRespModel {
    public ArrayList<ChangeLeverageModule> data;
}
