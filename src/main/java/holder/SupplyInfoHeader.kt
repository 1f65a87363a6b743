package holder

import android.view.View
import android.widget.TextView
import com.fenrotix.apitrade.model.EvtaNixProductModel
import res.R

/**
 * The supply detail's head (layout_head_supply_info, inflated into the detail's view stub): the
 * price with its unit, the quantity with its unit and the category.
 */
class SupplyInfoHeader(view: View) {
    private val priceText: TextView = view.findViewById(R.id.tv_price)
    private val weightText: TextView = view.findViewById(R.id.tv_weight)
    private val levelText: TextView = view.findViewById(R.id.tv_level)

    fun bind(data: EvtaNixProductModel) {
        priceText.text = "${data.price ?: ""}${data.priceUnit ?: ""}"
        weightText.text = "${data.weight ?: ""}${data.weightUnit ?: ""}"
        levelText.text = data.supplyLevel
    }
}
