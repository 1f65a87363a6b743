/*
 * Binds one product model's price, price unit, weight and weight unit to five text views that are
 * looked up once in the constructor. A "议价" price unit hides the price and currency flag. Any
 * other unit shows them with the model's price, and the unit and weight fields are filled in every
 * case.
 */
package app.trade.ui

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import app.resources22.ViewIds
import com.fenrotix.apitrade.model.EvtaNixProductModel

/**
 * 商品信息绑定帮助类
 *
 */
class OilProductHolder(view: View) {
    val priceView: TextView = view.findViewById(ViewIds.tv_price)
    val priceUnitView: TextView = view.findViewById(ViewIds.tv_price_unit)
    val countView: TextView = view.findViewById(ViewIds.tv_count)
    val countUnitView: TextView = view.findViewById(ViewIds.tv_count_unit)
    val rmbFlagView: TextView = view.findViewById(ViewIds.tv_rmb_flag)

    @SuppressLint("SetTextI18n")
    fun bind(evtaNixProductModel: EvtaNixProductModel) {
        // TextUtils.equals only matches an exact "议价". A null unit does not match, so it takes the
        // priced branch.
        if (TextUtils.equals(evtaNixProductModel.priceUnit, "议价")) {
            priceView.setVisibility(View.GONE)
            rmbFlagView.setVisibility(View.GONE)
        } else {
            val price = evtaNixProductModel.price
            // A null price clears the previous text so reused views show no stale value.
            if (price != null) {
                priceView.setText(price)
            } else {
                priceView.setText("")
            }
            // Visibility is restored here because a view that earlier showed a "议价" item may still
            // have both views hidden.
            priceView.setVisibility(View.VISIBLE)
            rmbFlagView.setVisibility(View.VISIBLE)
        }
        priceUnitView.setText(evtaNixProductModel.priceUnit)
        countView.setText(evtaNixProductModel.weight)
        // weightUnit is converted with toString() before it is displayed.
        countUnitView.setText(evtaNixProductModel.weightUnit.toString())
    }
}
