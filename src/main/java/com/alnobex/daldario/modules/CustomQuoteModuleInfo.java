/*
 * Response with no payload beyond the base response fields.
 */
package com.alnobex.daldario.modules;

import com.kelin.mvvmlight.base.BaseRespModel;

public class CustomQuoteModuleInfo extends BaseRespModel {
}
