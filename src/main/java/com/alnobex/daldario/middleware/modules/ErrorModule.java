/*
 * Response type with no fields of its own beyond BaseRespModel.
 */
package com.alnobex.daldario.middleware.modules;

import com.kelin.mvvmlight.base.BaseRespModel;

public class ErrorModule extends BaseRespModel {
}
