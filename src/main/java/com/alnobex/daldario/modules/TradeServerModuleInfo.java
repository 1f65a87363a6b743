/*
 * Response wrapper whose data lists ItemServerMsg entries from the middleware modules package.
 */
package com.alnobex.daldario.modules;

import com.kelin.mvvmlight.base.BaseRespModel;
import com.alnobex.daldario.middleware.modules.ItemServerMsg;

import java.util.List;

public class TradeServerModuleInfo extends BaseRespModel {

    public List<ItemServerMsg> data;


}
