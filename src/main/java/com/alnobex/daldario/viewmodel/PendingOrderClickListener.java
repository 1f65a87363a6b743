/*
 * Submit handler for the pending-order form. It checks, in order, that a price was entered, that
 * the price is at least stopDistance from the current quote for the chosen side, that lots were
 * entered, and that validateOrder does not object. It stops at the first failure with a prompt or
 * message. It then picks a trade-type code from the side and from whether the entered price is
 * below or at/above the quote, and places the order.
 */
package com.alnobex.daldario.viewmodel;

import android.text.TextUtils;
import android.view.View;

import app.resource.ResourceIds;

final class PendingOrderClickListener implements com.kelin.mvvmlight.command.SimpleConsumer {

    private final PendingOrderViewModel owner;

    private PendingOrderClickListener(PendingOrderViewModel owner) {
        this.owner = owner;
    }

    public static com.kelin.mvvmlight.command.SimpleConsumer create(PendingOrderViewModel pOwner) {
        return new PendingOrderClickListener(pOwner);
    }

    @Override
    public void accept(final Object view) {
        // Shows the empty-price prompt in two places, under the input and through showOrderError,
        // before giving up.
        if (TextUtils.isEmpty(owner.priceInput.inputText)) { // 要查看输入的价格是否为空.为空则不下单了
            owner.priceInput.setPrompt(owner.getActivity().getApplicationContext().getResources().getString(ResourceIds.StringIds.m_trade_error_delegate_empty));
            owner.priceInput.setVisibility(View.VISIBLE);
            owner.showOrderError(owner.getActivity().getApplicationContext().getResources().getString(ResourceIds.StringIds.m_trade_error_delegate_empty));
            return;
        }
        if (owner.orderType == 0) {
            // Buy orders (orderType 0) compare against buyPrice, all others against sellPrice.
            // Example: buy quote 1.2000, entered 1.1995, stopDistance 0.0010 gives a gap of
            // 0.0005, so the order is rejected with the stopLevel prompt.
            if (Math.abs(com.android.sdk.util.NumberUtils.subtract(owner.lotsSeekBar.buyPrice, com.android.sdk.util.NumberUtils.toDouble(owner.priceInput.inputText))) < owner.stopDistance) { // 不能小于当前的止损距离
                owner.priceInput.setVisibility(View.VISIBLE);
                owner.priceInput.setPrompt(owner.getActivity().getApplicationContext().getResources().getString(ResourceIds.StringIds.m_trade_error_delegate) + owner.stopLevel + "点");
                owner.showOrderError(owner.priceInput.prompt);
                return;
            }
        } else if (Math.abs(com.android.sdk.util.NumberUtils.subtract(owner.lotsSeekBar.sellPrice, com.android.sdk.util.NumberUtils.toDouble(owner.priceInput.inputText))) < owner.stopDistance) {
            owner.priceInput.setVisibility(View.VISIBLE);
            owner.priceInput.setPrompt(owner.getActivity().getApplicationContext().getResources().getString(ResourceIds.StringIds.m_trade_error_delegate) + owner.stopLevel + "点");
            owner.showOrderError(owner.priceInput.prompt);
            return;
        }
        if (TextUtils.isEmpty(owner.lotsField.inputText)) {
            owner.showMessage(owner.getActivity().getApplicationContext().getResources().getString(ResourceIds.StringIds.m_trade_error_lots_empty));
            return;
        }
        // A true result from validateOrder ends the click without placing the order.
        if (owner.validateOrder()) { // 下单前再验证一次
            return;
        }
        // Buy side: a price below the buy quote gives "3", at or above it gives "1". Sell side:
        // below the sell quote gives "0", at or above it gives "2". Example: buy quote 1.2000 with
        // entered 1.1900 gives "3".
        String tradeType = "1";
        if (owner.orderType == 0) {
            if (com.android.sdk.util.NumberUtils.subtract(owner.lotsSeekBar.buyPrice, com.android.sdk.util.NumberUtils.toDouble(owner.priceInput.inputText)) > 0) {
                tradeType = "3";
            } else {
                tradeType = "1";
            }
        } else {
            if (com.android.sdk.util.NumberUtils.subtract(owner.lotsSeekBar.sellPrice, com.android.sdk.util.NumberUtils.toDouble(owner.priceInput.inputText)) > 0) {
                tradeType = "0";
            } else {
                tradeType = "2";
            }
        }
        // Sends the entered text as the price, "1" for the buy side and "0" otherwise, then the
        // computed trade type.
        owner.placeOrder("1", owner.priceInput.inputText, owner.orderType == 0 ? "1" : "0", tradeType, true);
    }
}
