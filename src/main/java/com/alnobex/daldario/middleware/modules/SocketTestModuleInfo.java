/*
 * Wraps a response whose data field carries one SocketTestModel, or null when absent.
 */
package com.alnobex.daldario.middleware.modules;

import com.kelin.mvvmlight.base.BaseRespModel;

/**
 * socket模拟model外层包装
 */

public class SocketTestModuleInfo extends BaseRespModel {

    public SocketTestModel data;

}
