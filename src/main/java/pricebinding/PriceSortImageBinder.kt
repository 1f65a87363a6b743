/*
 * Data-binding adapters that set a sort icon on an ImageView from a sort-type string, with one
 * adapter for the price column and one for the margin column. Each column shows the up or down
 * icon only for its own type and the default icon for the other column's types. For example,
 * "margin_up" gives the price image the default icon and the margin image the up icon. A null view
 * makes each call do nothing, and a null or unrecognised type leaves the current image unchanged.
 */
package pricebinding

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import res.Drawables

object PriceSortImageBinder {
    @BindingAdapter("priceSortImg")
    @JvmStatic
    fun bindPriceSortImg(view: ImageView?, type: String?) {
        applyPriceSortIcon(view, type)
    }

    @BindingAdapter("marginSortImg")
    @JvmStatic
    fun bindMarginSortImg(view: ImageView?, type: String?) {
        applyMarginSortIcon(view, type)
    }

    @JvmStatic
    fun applyPriceSortIcon(view: ImageView?, type: String?) {
        if (type == null) return
        when (type) {
            "normal" -> view?.setImageResource(Drawables.mq_ic_price_ic_default)
            "price_up" -> view?.setImageResource(Drawables.mq_ic_price_ic_up)
            "price_down" -> view?.setImageResource(Drawables.mq_ic_price_ic_down)
            "margin_up" -> view?.setImageResource(Drawables.mq_ic_price_ic_default)
            "margin_down" -> view?.setImageResource(Drawables.mq_ic_price_ic_default)
        }
    }

    @JvmStatic
    fun applyMarginSortIcon(view: ImageView?, type: String?) {
        if (type == null) return
        when (type) {
            "normal" -> view?.setImageResource(Drawables.mq_ic_price_ic_default)
            "margin_up" -> view?.setImageResource(Drawables.mq_ic_price_ic_up)
            "margin_down" -> view?.setImageResource(Drawables.mq_ic_price_ic_down)
            "price_up" -> view?.setImageResource(Drawables.mq_ic_price_ic_default)
            "price_down" -> view?.setImageResource(Drawables.mq_ic_price_ic_default)
        }
    }
}
