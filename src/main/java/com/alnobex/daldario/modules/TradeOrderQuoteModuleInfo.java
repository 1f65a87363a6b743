/*
 * Declares no fields, so it carries only BaseRespModel members.
 */
package com.alnobex.daldario.modules;

import com.kelin.mvvmlight.base.BaseRespModel;

public class TradeOrderQuoteModuleInfo extends BaseRespModel {
}
