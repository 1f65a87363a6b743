/*
 * Response wrapper whose data is a ModifyUserMsgModule, a class with no fields.
 */
package com.alnobex.daldario.middleware.modules;

import com.kelin.mvvmlight.base.BaseRespModel;

public class ModifyUserMsgModuleInfo extends BaseRespModel {
	public ModifyUserMsgModule data;
}
