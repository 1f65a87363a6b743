/*
 * Response wrapper whose data field holds a single LoginModule.
 */
package com.alnobex.daldario.middleware.modules;

import com.kelin.mvvmlight.base.BaseRespModel;

public class LoginModuleInfo extends BaseRespModel {
	public LoginModule data;
}
