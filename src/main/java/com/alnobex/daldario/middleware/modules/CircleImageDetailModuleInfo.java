/*
 * Response wrapper whose data field holds a single CircleImageDetailModule.
 */
package com.alnobex.daldario.middleware.modules;

import com.kelin.mvvmlight.base.BaseRespModel;

public class CircleImageDetailModuleInfo extends BaseRespModel {
	public CircleImageDetailModule data;
}
