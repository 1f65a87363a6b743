package com.alnobex.daldario.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.alnobex.daldario.R;
import com.alnobex.daldario.viewmodel.TradeOrderViewModel;

/**
 * An order's result, shown as a toast in the middle of the screen (the order pages hold only the
 * application context): its title (the model's amountText, e.g. 下单失败) and its text (the
 * product name or the reason), then direction, lots and price when the model has them.
 */
public class TradeResultDialog {

    public static Toast show(Context context, TradeOrderViewModel model) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_toast_order, null);
        ((TextView) view.findViewById(R.id.toast_order_title)).setText(model.amountText);
        StringBuilder text = new StringBuilder(model.productName == null ? "" : model.productName);
        if (model.selected) {
            for (String part : new String[]{model.directionText, model.statusText, model.priceText}) {
                if (!TextUtils.isEmpty(part)) {
                    text.append(' ').append(part);
                }
            }
        }
        ((TextView) view.findViewById(R.id.toast_order_text)).setText(text);
        Toast toast = new Toast(context);
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
        return toast;
    }
}
