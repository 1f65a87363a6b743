/*
 * Row view model for one pending order, reusing the position-row base with type 1. It relabels the
 * open price as the order price, shows the order time and supplies a four-item menu. It also
 * builds the cancel confirmation, whose OK button sends the revoke through the owning list view
 * model.
 */
package com.alnobex.daldario.viewmodel;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

import com.alnobex.daldario.middleware.b.DialogHelper;
import com.alnobex.daldario.middleware.modules.SingleMenuModule;
import com.alnobex.daldario.middleware.modules.TradeModule;
import com.alnobex.daldario.res.BR;

public class TradePendingItemViewModel extends TradePositionItem {
    /**
     * The list view model that created this row. CancelConfirmListener calls its cancelOrder.
     */
    TradePendingViewModel owner;

    public TradePendingItemViewModel(Activity context, TradeModule module, int position,
            PositionCallback callback, TradePendingViewModel owner) {
        super(context, module, position, callback, 1);
        this.owner = owner;

        setOpenPriceLabel("挂单价");
        openTimeText = "委托时间: " + module.openTime;
        notifyPropertyChanged(BR.openTimeText);
    }

    /**
     * Cached by MenuClickListener on the first open and dismissed by MenuItemClickListener.
     */
    AlertDialog menuDialog3;

    public final com.kelin.mvvmlight.command.Consumer<View> cancelCommand = new com.kelin.mvvmlight.command.Consumer<>(CancelClickListener.create(this));
    public final com.kelin.mvvmlight.command.Consumer<View> menuCommand3 = new com.kelin.mvvmlight.command.Consumer<>(MenuClickListener.create(this));

    @Override
    protected void initMenuItems() {
        // The order must match the position switch in MenuItemClickListener, or items will trigger
        // the wrong actions.
        final String[] items = {"新交易", "查看行情", "止盈止损", "撤销"};
        // Clearing first keeps the items from doubling if this runs more than once.
        menuItems.clear();
        for (int i = 0; i < items.length; i++) {
            SingleMenuModule model = new SingleMenuModule();
            model.menuItemText = items[i];
            menuItems.add(model);
        }
    }

    /**
     * Shows a confirmation listing the side (买 or 卖), symbol, volume and order price. Only the
     * dialog's positive button cancels the order; the other button gets a null listener.
     */
    final void toggleSelected() {
        String orderType = this.buy ? "买" : "卖";
        String prompt = "确认撤销此单吗?" + "\n" + symbol + "\n" + orderType + " "
                + tradeModule.volume + "手\n挂单价格 " + openPriceText;

        DialogHelper.create(getActivity())
                .showCustomConfirmDialog("提示", prompt,
                        "", "", CancelConfirmListener.create9(this), null);
    }
}
