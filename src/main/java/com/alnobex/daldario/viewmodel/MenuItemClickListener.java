/*
 * Handles a choice in the row's "more" menu. It closes the cached menu, then maps the clicked
 * position to a row action, following the item order set in initMenuItems.
 */
package com.alnobex.daldario.viewmodel;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

import com.alnobex.daldario.middleware.b.DialogHelper;

final class MenuItemClickListener implements DialogHelper.MenuItemClickListener {

    private final TradePendingItemViewModel owner;

    private MenuItemClickListener(TradePendingItemViewModel owner) {
        this.owner = owner;
    }

    public static DialogHelper.MenuItemClickListener create10(TradePendingItemViewModel pOwner) {
        return new MenuItemClickListener(pOwner);
    }

    @Override
    public void onItemClick2(AdapterView parent, View view, int position, long id, AlertDialog dialog) {
        // Dismisses the cached field rather than the dialog argument. MenuClickListener sets
        // menuDialog3 before the menu can be clicked.
        owner.menuDialog3.dismiss();
        // Positions outside 0 to 3 do nothing. Position 3 opens the same cancel confirmation as
        // the row's cancel button.
        switch (position) {
            case 0: // 新交易
                owner.openOrderPage();
                break;
            case 1: // 查看行情
                owner.openQuoteDetail();
                break;
            case 2: // 止盈止损
                owner.openSetProfitLose();
                break;
            case 3: // 撤单
                owner.toggleSelected();
                break;
        }
    }
}
