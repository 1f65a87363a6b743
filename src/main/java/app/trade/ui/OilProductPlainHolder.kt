/*
 * Looks up five text views once and fills them from a product model on each bind call. A "议价"
 * price unit hides the price and currency flag. Any other unit, including null, shows them with
 * the model's price or an empty text.
 */
package app.trade.ui

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import app.resources22.ViewIds
import com.fenrotix.apitrade.model.EvtaNixProductModel

class OilProductPlainHolder(view: View) {
    val priceView: TextView = view.findViewById(ViewIds.tv_price)
    val priceUnitView: TextView = view.findViewById(ViewIds.tv_price_unit)
    val countView: TextView = view.findViewById(ViewIds.tv_count)
    val countUnitView: TextView = view.findViewById(ViewIds.tv_count_unit)
    val rmbFlagView: TextView = view.findViewById(ViewIds.tv_rmb_flag)

    fun bind(evtaNixProductModel: EvtaNixProductModel) {
        if (TextUtils.equals(evtaNixProductModel.priceUnit, "议价")) {
            priceView.setVisibility(View.GONE)
            rmbFlagView.setVisibility(View.GONE)
        } else {
            val price = evtaNixProductModel.price
            // A null price clears whatever text the view held before.
            if (price != null) {
                priceView.setText(price)
            } else {
                priceView.setText("")
            }
            // Both views are made visible on every bind, because a reused view that last showed a
            // "议价" item would otherwise stay hidden.
            priceView.setVisibility(View.VISIBLE)
            rmbFlagView.setVisibility(View.VISIBLE)
        }
        // The unit and weight fields are set in both branches, so a "议价" item still shows that
        // unit text.
        priceUnitView.setText(evtaNixProductModel.priceUnit)
        countView.setText(evtaNixProductModel.weight)
        countUnitView.setText(evtaNixProductModel.weightUnit)
    }
}
