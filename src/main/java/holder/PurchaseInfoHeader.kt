package holder

import android.view.View
import android.widget.TextView
import com.fenrotix.apitrade.model.EvtaNixProductModel
import res.R

/**
 * The purchase detail's head (layout_head_purchase_info, inflated into the detail's view stub):
 * the quantity wanted with its unit, the price offered with its unit and the category.
 */
class PurchaseInfoHeader(view: View) {
    private val weightText: TextView = view.findViewById(R.id.tv_weight)
    private val priceText: TextView = view.findViewById(R.id.tv_price)
    private val levelText: TextView = view.findViewById(R.id.tv_level)

    fun bind(data: EvtaNixProductModel) {
        weightText.text = "${data.weight ?: ""}${data.weightUnit ?: ""}"
        priceText.text = "${data.price ?: ""}${data.priceUnit ?: ""}"
        levelText.text = data.supplyLevel
    }
}
