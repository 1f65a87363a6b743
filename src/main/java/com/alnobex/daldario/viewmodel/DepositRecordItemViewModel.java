/*
 * Turns one DepositRecordModule into display strings for a deposit history row. The constructor
 * resolves four colours and then calls bindRecord. bindRecord formats rate and amounts to two
 * decimals, prefixes the currency signs, and picks a status label and colour.
 */
package com.alnobex.daldario.viewmodel;

import android.app.Activity;

import com.android.sdk.util.NumberUtils;
import app.resource.ResourceIds;
import com.alnobex.daldario.modules.DepositRecordModule;

public class DepositRecordItemViewModel extends com.kelin.mvvmlight.base.BaseViewModel {

    public String createTime = "";


    public String rateText = "";
    public String rmbAmountText = "";
    public String usdAmountText = "";

    public String orderIdText = "";

    public String statusText = "";

    public int statusColor;
    public int greenColor;
    public int redColor;
    public int grayColor;
    public int yellowColor;

    DepositRecordModule module;

    /**
     * The colours are resolved before bindRecord runs, because bindRecord assigns them to
     * statusColor.
     */
    public DepositRecordItemViewModel (Activity activity, DepositRecordModule module) {
        setActivity(activity);
        this.module = module;
        greenColor = activity.getResources().getColor(ResourceIds.Colors.main_color_green);
        redColor = activity.getResources().getColor(ResourceIds.Colors.main_color_red);
        grayColor = activity.getResources().getColor(ResourceIds.Colors.main_color_gray);
        yellowColor = activity.getResources().getColor(ResourceIds.Colors.main_color_yellow);
        bindRecord();
    }

    //  绑定记录数据
    public void bindRecord() {
        // Copies fields from module, so calling it again after the module changes refreshes the
        // text.
        createTime = module.createTime;

        rateText = NumberUtils.format(module.rate, 2, false);
        rmbAmountText = "¥" + NumberUtils.format(module.RMBAmount, 2, false);
        usdAmountText = "$" + NumberUtils.format(module.USDAmount, 2, false);
        orderIdText = "编号: " + module.ID;

        // statusOrder 0 is failure in red, 1 is success in green and 9 is voided in gray. Any
        // other value leaves statusText and statusColor unchanged, which is "" and 0 on the first
        // bind.
        if(module.statusOrder == 0)
        {
            statusText = "入金失败";
            statusColor = redColor;
        }
        else if(module.statusOrder == 1)
        {
            statusText = "入金成功";
            statusColor = greenColor;
        }
        else if(module.statusOrder == 9)
        {
            statusText = "已作废";
            statusColor = grayColor;
        }

    }

    public final com.kelin.mvvmlight.command.Consumer clickCommand = new com.kelin.mvvmlight.command.Consumer<>(new com.kelin.mvvmlight.command.Action() {
        @Override
        public void run() {
        }
    });
}
