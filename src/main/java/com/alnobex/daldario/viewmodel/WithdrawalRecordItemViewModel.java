/*
 * Builds the display text for one withdrawal record row. The constructor resolves four colors from
 * the activity's resources, then bindData formats the rate and amounts to two decimals, adds
 * currency prefixes and maps statusBank to a label and a color.
 */
package com.alnobex.daldario.viewmodel;

import android.app.Activity;
import android.content.res.Resources;

import com.android.sdk.util.NumberUtils;
import com.alnobex.daldario.resources.R;
import com.alnobex.daldario.modules.WithdrawalRecordModule;

public class WithdrawalRecordItemViewModel extends com.kelin.mvvmlight.base.BaseViewModel {
    WithdrawalRecordModule module;

    public String createTime = "";

    public String rateText = "";
    public String rmbAmountText = "";
    public String usdAmountText = "";
    public String idText = "";
    public String statusText = "";
    public String feeText;

    public int redColor;
    public int greenColor;
    public int yellowColor;
    public int grayColor;
    public int statusColor;

    public WithdrawalRecordItemViewModel(Activity context, WithdrawalRecordModule withdrawalRecordModule) {
        setActivity(context);
        this.module = withdrawalRecordModule;
        Resources resources = context.getResources();
        greenColor = resources.getColor(R.color.main_color_green);
        redColor = resources.getColor(R.color.main_color_red);
        grayColor = resources.getColor(R.color.main_color_gray);
        yellowColor = resources.getColor(R.color.main_color_yellow);

        // The colors must be loaded first because bindData copies one of them into statusColor.
        this.bindData();
    }

    public void bindData() {
        createTime = module.createTime;
        rateText = NumberUtils.format(module.rate, 2, false);
        rmbAmountText = "¥" + NumberUtils.format(module.RMBAmount, 2, false);
        usdAmountText = "$" + NumberUtils.format(module.USDAmount, 2, false);
        idText = "编号: " + module.ID;
        feeText = "$" + NumberUtils.format(module.fee, 2, false);
        // statusBank 0 is red, 1 is yellow and 2 is green; any other code leaves statusText "" and
        // statusColor at 0.
        if (module.statusBank == 0) {
            statusText = "未打款";
            statusColor = redColor;
        } else if (module.statusBank == 1) {
            statusText = "已审核";
            statusColor = yellowColor;
        } else if (module.statusBank == 2) {
            statusText = "出金成功";
            statusColor = greenColor;
        }
    }

    /**
     * A bound command whose action is empty, so a click on the row does nothing.
     */
    public final com.kelin.mvvmlight.command.Consumer emptyCommand = new com.kelin.mvvmlight.command.Consumer<>(new com.kelin.mvvmlight.command.Action() {
        @Override
        public void run() {

        }
    });
}
