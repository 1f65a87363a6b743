/*
 * Fills one row of a price-history list from a TalteVioPriceDetailsModule, switching every shown
 * value between discounted and listed figures by the constructor flag. initView keeps the row
 * view, and bind later uses it to stripe odd rows, so the background step is skipped if bind runs
 * before initView. Texts and colours are set through the adapter item passed to bind. In listed
 * mode a flag can also appear that opens the adjust-price dialog.
 */
package app.refinery2

import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.ids8.ColorResources
import app.res3.DrawableIds
import res.LayoutIds
import app.resources10.ViewIds
import app.subscribe.PriceColors
import chart2.ColorUtils2 as ResourceUtils
import app.ui3.ItemBinder
import com.component.refreshlayout.recyclerview.CommonRcvAdapter
import com.landalix.refinery.ui.adjust.RefineryAdjustPriceDialogFragment
import com.fenrotix.apirefinery.model.TalteVioPriceDetailsModule
import org.veltarel.resource.round.RoundButton

class BottomPriceItem(
    val activity: FragmentActivity,
    val discounted: Boolean,
) : ItemBinder<TalteVioPriceDetailsModule> {
    private var itemView: View? = null

    /**
     * Tests the low bit: position 3 gives 3 and 1 = 1, so it is odd; position 4 gives 0, so it is
     * even.
     */
    fun isOddRow(position: Int): Boolean {
        return position and 0x1 != 0
    }

    fun getAmountText(data: TalteVioPriceDetailsModule): String? {
        return if (discounted) {
            data.upDownDiscountedAmount
        } else {
            data.upAndDownAmount
        }
    }

    fun getPriceText(data: TalteVioPriceDetailsModule): String? {
        return if (discounted) {
            data.discountedPrice
        } else {
            data.price
        }
    }

    fun getChangeText(data: TalteVioPriceDetailsModule): String? {
        return if (discounted) {
            data.discountedPriceSpread
        } else {
            data.upAndDownChange
        }
    }

    override fun bind(
        item: Any?,
        data: TalteVioPriceDetailsModule?,
        position: Int
    ) {
        if (data == null) return
        // Throws ClassCastException if the adapter passes any other item type.
        val rcvItem = item as CommonRcvAdapter.RcvAdapterItem
        //设置背景
        itemView?.let {
            if (isOddRow(position)) {
                it.background = ResourceUtils.getDrawable(
                    activity,
                    DrawableIds.oil_refinery_shape_price_details_bottom_bg
                )
            } else {
                // Clearing matters when the same view was given the striped background for an
                // earlier odd position.
                it.background = null
            }
        }

        val amountText = getAmountText(data)
        rcvItem.setText(ViewIds.tv_tab_forehead, amountText)

        //涨跌幅/优惠价差
        rcvItem.setText(ViewIds.tv_tab_breadth, getChangeText(data))

        rcvItem.setText(ViewIds.tv_tab_price, getPriceText(data))

        //时间
        rcvItem.setText(ViewIds.tv_tab_time, data.date)

        // Both price and amount take the colour derived from the amount text, so the price is
        // coloured by its change, not by its own value.
        rcvItem.setTextColor(ViewIds.tv_tab_price, PriceColors.priceColor(amountText))
        rcvItem.setTextColor(ViewIds.tv_tab_forehead, PriceColors.priceColor(amountText))

        //涨跌幅/优惠价差、调价标识
        val flag = rcvItem.findView<RoundButton>(ViewIds.btn_adjust_flag)
        // Discounted rows show a spread in the fixed main text colour and never the adjust flag;
        // listed rows colour the change through PriceColors and show the flag only when adjustDesc
        // is non-empty.
        if (discounted) {
            //优惠价差
            rcvItem.setTextColor(ViewIds.tv_tab_breadth, ResourceUtils.getColor(activity, ColorResources.sk_main_text))
            flag.visibility = View.INVISIBLE
        } else {
            //涨跌幅
            rcvItem.setTextColor(
                ViewIds.tv_tab_breadth, PriceColors.priceColor(getChangeText(data))
            )
            //调价标识
            if (TextUtils.isEmpty(data.adjustDesc)) {
                // INVISIBLE rather than GONE keeps the flag's space in the layout.
                flag.visibility = View.INVISIBLE
            } else {
                flag.visibility = View.VISIBLE
                flag.text = data.adjustDesc
                // Opens the adjust-price dialog for this row's index id, company and date.
                flag.setOnClickListener {
                    RefineryAdjustPriceDialogFragment.show(
                        activity.supportFragmentManager, data.indexId!!, data.company!!, data.date!!
                    )
                }
            }
        }
    }

    override fun getLayoutResId(): Int {
        return LayoutIds.item_oil_refinery_price_details_bottom
    }

    override fun initView(itemView: View?) {
        this.itemView = itemView
    }

    override fun release() {
    }
}
