package app.refinery2

import android.view.View
import android.widget.TextView
import res.LayoutIds
import app.resources10.ViewIds
import app.ui3.ItemBinder
import com.fenrotix.apirefinery.model.TalteVioPriceDetailsModule

/**
 * Header naming the history list as discounted prices or listed prices, over its columns' heads.
 */
class TimeTitleItem(val discounted: Boolean) : ItemBinder<TalteVioPriceDetailsModule> {
    override fun getLayoutResId(): Int {
        return LayoutIds.item_oil_refinery_price_details_bottom_title
    }

    /**
     * Text is set only at inflation; bind leaves this header untouched.
     */
    override fun initView(itemView: View?) {
        itemView?.let {
            val tabTime = it.findViewById<TextView>(ViewIds.tv_tab_time)
            // The last column's head names the rows' last value, as DiscountTitleItem does.
            val breadthTitle = it.findViewById<TextView>(ViewIds.tv_tab_breadth_title)
            if (discounted) {
                tabTime.text = "历史优惠价"
                breadthTitle.text = "优惠价差"
            } else {
                tabTime.text = "历史挂牌价"
                breadthTitle.text = "涨跌幅"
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
