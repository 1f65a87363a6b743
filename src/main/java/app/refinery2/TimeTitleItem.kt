package app.refinery2

import android.view.View
import android.widget.TextView
import res.LayoutIds
import app.resources10.ViewIds
import app.ui3.ItemBinder
import com.fenrotix.apirefinery.model.TalteVioPriceDetailsModule

/**
 * Header naming the history list as discounted prices or listed prices.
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
            if (discounted) {
                tabTime.text = "历史优惠价"
            } else {
                tabTime.text = "历史挂牌价"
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
