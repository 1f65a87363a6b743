/*
 * Binds a list row that only inflates the bottom-empty layout; view setup, binding and release do
 * nothing, so the row never shows price data.
 */
package app.refinery2

import android.view.View
import res.LayoutIds
import app.ui3.ItemBinder
import com.fenrotix.apirefinery.model.TalteVioPriceDetailsModule

class BottomEmptyPriceItem : ItemBinder<TalteVioPriceDetailsModule> {
    override fun getLayoutResId(): Int {
        return LayoutIds.item_oil_refinery_price_details_bottom_empty
    }

    override fun initView(itemView: View?) {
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
