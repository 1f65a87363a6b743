/*
 * Wraps a response whose data field carries one OpenAccountModule, or null when absent.
 */
package com.alnobex.daldario.middleware.modules;

import com.kelin.mvvmlight.base.BaseRespModel;

/**
 * 开户结构体外层包装
 */

public class OpenAccountModuleInfo extends BaseRespModel{

    public OpenAccountModule data;
}
