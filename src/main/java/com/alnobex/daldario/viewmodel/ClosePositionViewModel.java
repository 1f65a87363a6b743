/*
 * Row view model for a closed position that reuses TradePositionItem, relabels the current price
 * as the close price and supplies a two-entry menu. A click on menuCommand2 goes through
 * ClosePositionClickBinding, which builds menuDialog2 from menuItems on first use. bindItem drops
 * the dialog so the next one carries the new trade, and onMenuItemClick maps the chosen position
 * back to an action.
 */
package com.alnobex.daldario.viewmodel;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

import com.alnobex.daldario.middleware.modules.SingleMenuModule;
import com.alnobex.daldario.middleware.modules.TradeModule;
import com.alnobex.daldario.trade.BR;

public class ClosePositionViewModel extends TradePositionItem {

    /**
     * Package-private so ClosePositionClickBinding can create and reuse it; null means the next
     * click builds a fresh dialog.
     */
    AlertDialog menuDialog2;

    public final com.kelin.mvvmlight.command.Consumer<View> menuCommand2 = new com.kelin.mvvmlight.command.Consumer<>(ClosePositionClickBinding.create(this));

    public ClosePositionViewModel(Activity context, TradeModule trade, int directionAsset, PositionCallback callback) {
        super(context, trade, directionAsset, callback, -1);

        currentPriceLabel = "平仓价";
        notifyPropertyChanged(BR.currentPriceLabel);
    }

    @Override
    protected void initMenuItems() {
        // The order of these entries must match the positions handled in onMenuItemClick.
        String[] menuItemStrings = {"新交易", "查看行情"};

        menuItems.clear();
        for (int i = 0; i < menuItemStrings.length; ++i) {
            SingleMenuModule module = new SingleMenuModule();
            module.menuItemText = menuItemStrings[i];

            menuItems.add(module);
        }
    }

    @Override
    public void bindItem(TradeModule trade, int directionAsset, PositionCallback callback) {
        super.bindItem(trade, directionAsset, callback);
        // The next menu click builds a new dialog titled with this trade's symbol.
        menuDialog2 = null;

        openTimeText = trade.openTime;
        // Revocable trades hide the view bound to visibility with INVISIBLE, which keeps its
        // layout space, and label the close time as a cancellation time.
        if (revocable) {
            visibility = View.INVISIBLE;
            remark = "撤单时间:  " + trade.closeTime;
        } else {
            visibility = View.VISIBLE;
            remark = "平仓时间:  " + trade.closeTime;
        }
    }

    // 菜单点击：0 为新交易，1 为查看行情
    void onMenuItemClick(AdapterView parent, View itemView, int position, long id, AlertDialog dialog) {
        menuDialog2.dismiss();
        switch (position) {
            case 0:
                openOrderPage();
                break;
            case 1:
                openQuoteDetail();
                break;
            default:
                break;
        }
    }
}
