/*
 * Response wrapper whose data field holds a list of ImgModule entries.
 */
package com.alnobex.daldario.middleware.modules;

import com.kelin.mvvmlight.base.BaseRespModel;

import java.util.ArrayList;

public class GetImgModuleInfo extends BaseRespModel {
	public ArrayList<ImgModule> data;
}
