/*
 * Sets up the header above the price columns, naming the last column either the discount spread or
 * the price change, matching what BottomPriceItem shows for the same flag. The label is fixed once
 * in initView and bind does nothing, so it never changes with position.
 */
package app.refinery2

import android.view.View
import android.widget.TextView
import res.LayoutIds
import app.resources10.ViewIds
import app.ui3.ItemBinder
import com.fenrotix.apirefinery.model.TalteVioPriceDetailsModule

class DiscountTitleItem(val discounted: Boolean) : ItemBinder<TalteVioPriceDetailsModule> {
    override fun getLayoutResId(): Int {
        return LayoutIds.item_oil_refinery_price_details_bottom_tab_title
    }

    override fun initView(itemView: View?) {
        itemView?.let {
            val tvDiscount = it.findViewById<TextView>(ViewIds.tv_tab_breadth_title)
            if (discounted) {
                tvDiscount.text = "优惠价差"
            } else {
                tvDiscount.text = "涨跌幅"
            }
        }
    }

    override fun release() {
    }

    override fun bind(
        item: Any?,
        data: TalteVioPriceDetailsModule?,
        position: Int
    ) {

    }
}
