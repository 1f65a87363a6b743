/*
 * Response wrapper whose data lists TestModule entries.
 */
package com.alnobex.daldario.modules;

import com.kelin.mvvmlight.base.BaseRespModel;

import java.util.ArrayList;

public class TestModuleInfo extends BaseRespModel {
    public ArrayList<TestModule> data;
}
