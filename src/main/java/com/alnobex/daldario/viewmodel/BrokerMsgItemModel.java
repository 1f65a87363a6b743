/*
 * List-item view model built from a TradeBrokerMsg: the constructor sets the activity, then copies
 * the name, image URL and link into the bound fields.
 */
package com.alnobex.daldario.viewmodel;

import android.app.Activity;

import com.kelin.mvvmlight.base.BaseItemViewModel;
import com.alnobex.daldario.middleware.modules.TradeBrokerMsg;

public class BrokerMsgItemModel extends BaseItemViewModel{
    public String name = "";
    public String imgUrl = "";
    public String url = "";
    public String subtitle = "";

    public BrokerMsgItemModel(Activity activity, TradeBrokerMsg tradeBrokerMsg) {
        setActivity(activity);
        bindMsg(tradeBrokerMsg);
    }

    private void bindMsg(TradeBrokerMsg tradeBrokerMsg){
        imgUrl = tradeBrokerMsg.imgUrl;
        url = tradeBrokerMsg.url;
        name = tradeBrokerMsg.name;
        // One notifyChange after all the copies refreshes every bound property at once.
        notifyChange();
    }

}
