/*
 * A drop-down list popup for picking a shop trade type. The constructor inflates the layout, sets
 * its size, paints a day or night shadow card and connects a RecyclerView to the adapter. setData
 * fills the list and showAt displays it under an anchor. Tapping a row reports the choice through
 * selectCallBack, marks that row selected in the adapter and closes the popup.
 */
package app.trade

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.api.apishoppingmall.model.ShopTradeTypeData
import com.landalix.capitalaccount.adapter.TradeTypeFiltrateSelectAdapter
import com.veltarel.mvvm.BaseMvvmAdapter
import ui.drawable.ShadowDrawable
import app.ids.ColorRes2
import app.ids.IdRes2
import res.LayoutRes
import chart2.ColorUtils2
import util.DensityUtils

@SuppressLint("InflateParams")
internal class TradeTypePopup(
    private val context: Context,
    val selectCallBack: (Int, ShopTradeTypeData) -> Unit
) : PopupWindow(context), PopupWindow.OnDismissListener {

    val adapter = TradeTypeFiltrateSelectAdapter(context)
    /**
     * 8 dp padding, used by the shadow card, applied to the top and bottom of the content and
     * subtracted from the offsets in showAt.
     */
    private val padding = DensityUtils.dp2px(context, 8f)

    init {
        val view = LayoutInflater.from(context).inflate(LayoutRes.layout_popup_oil_trade_type_select, null)

        contentView = view
        // Width is fixed at 107 dp, and the height follows the list.
        width = DensityUtils.dp2px(context, 107f)
        height = ViewGroup.LayoutParams.WRAP_CONTENT

        contentView.setPadding(0, padding, 0, padding)
        // Night mode uses the filter background colour with the dark shadow. Day mode uses the
        // card colour with the day shadow. Both pass the same padding values.
        when (ColorUtils2.isNightMode(context)) {
            true -> ShadowDrawable.applyShadowBackground(
                view,
                ColorUtils2.getColor(context, ColorRes2.account_color_bg_filter_color),
                padding,
                ContextCompat.getColor(context, ColorRes2.account_color_bg_shadow),
                padding, 0, 0
            )
            false -> ShadowDrawable.applyShadowBackground(
                view,
                ColorUtils2.getColor(context, ColorRes2.sk_pop_bg_card_color),
                padding,
                ContextCompat.getColor(context, ColorRes2.account_color_bg_shadow_day),
                padding, 0, 0
            )
        }
        setupPopup()
        initRecyclerView(view)
    }

    private fun initRecyclerView(view: View) {
        val recyclerView = view.findViewById<RecyclerView>(IdRes2.rv_select)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        adapter.setOnItemClickListener(object : BaseMvvmAdapter.OnItemClickListener<ShopTradeTypeData> {
            override fun onItemClick(position: Int, data: ShopTradeTypeData) {
                // The caller is told first, then the adapter marks the item, then the popup
                // closes.
                selectCallBack.invoke(position, data)
                adapter.selectItem(data)
                dismiss()
            }
        })
    }

    private fun setupPopup() {
        // The popup is focusable and accepts outside touches, so a tap outside closes it. The null
        // background leaves the shadow card on the content view as the only background.
        isFocusable = true
        setBackgroundDrawable(null)
        setOnDismissListener(this)
        isOutsideTouchable = true
    }

    fun setData(data: List<ShopTradeTypeData>) {
        adapter.setData(data)
    }

    fun showAt(view: View?, offsetX: Int, offsetY: Int) {
        // Both offsets are moved back by the padding to allow for the padded shadow area. For
        // example, with a padding of 24 px, offsets (0, 0) become (-24, -24).
        showAsDropDown(view, offsetX - padding, offsetY - padding)
    }

    override fun showAsDropDown(anchor: View?, xoff: Int, yoff: Int) {
        super.showAsDropDown(anchor, xoff, yoff)
    }

    override fun onDismiss() {
    }

}
