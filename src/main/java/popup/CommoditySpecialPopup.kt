/*
 * Full-screen popup that lists fixed specials for a commodity type in a three-column grid and
 * reports the chosen one. loadSpecials fills the adapter for a type. Pressing confirm passes the
 * adapter's selected special, possibly null, to tagCallBack and closes the popup. Tapping the tag
 * frame or outside closes it with no callback.
 */
package popup

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.landalix.shopmanagement.R
import com.landalix.shopmanagement.adapter.CommoditySpecialAdapter
import com.landalix.shopmanagement.model.OilSpecial

class CommoditySpecialPopup(
    private val context: Context,
    private val tagCallBack: (OilSpecial?) -> Unit
) : PopupWindow(), PopupWindow.OnDismissListener {

    /**
     * Kotlin runs this block before the adapter and commodityType initializers declared below it,
     * so the methods called here must not read those two fields.
     */
    init {
        contentView = LayoutInflater.from(context)
            .inflate(R.layout.layout_popup_commodity_special_select, null)
        width = LinearLayout.LayoutParams.MATCH_PARENT
        height = LinearLayout.LayoutParams.MATCH_PARENT
        bindViews()
        setupPopup()
    }

    private val adapter: CommoditySpecialAdapter = CommoditySpecialAdapter(context)

    private var commodityType = "-1"

    private fun bindViews() {
        contentView.findViewById<FrameLayout>(R.id.fl_special_tag).setOnClickListener(::onTagClick)
        rvSpecial = contentView.findViewById(R.id.rv_special)
        rvSpecial.layoutManager = GridLayoutManager(context, 3)
        contentView.findViewById<TextView>(R.id.tv_confirm).setOnClickListener(::onConfirmClick)
    }

    /**
     * A repeated call with the current type returns early. "2" loads ids 3, 4 and 5, "1" loads ids
     * 1 and 2, and any other type loads an empty list; a first call with "1" differs from the
     * initial "-1" and shows two items.
     */
    fun loadSpecials(commodityType: String) {
        if (TextUtils.equals(this.commodityType, commodityType)) {
            return
        }
        this.commodityType = commodityType
        val list = ArrayList<OilSpecial>()
        if (TextUtils.equals(commodityType, "2")) {
            list.add(OilSpecial(3, "国标98#"))
            list.add(OilSpecial(4, "国标95#"))
            list.add(OilSpecial(5, "国标92#"))
        } else if (TextUtils.equals(commodityType, "1")) {
            list.add(OilSpecial(1, "国标0#"))
            list.add(OilSpecial(2, "国标-10#"))
        }
        adapter.setData(list)
        rvSpecial.adapter = adapter
    }

    private fun setupPopup() {
        isFocusable = true
        setBackgroundDrawable(BitmapDrawable())
        setOnDismissListener(this)
        isOutsideTouchable = true
    }

    private fun onTagClick(view: View) {
        dismiss()
    }

    lateinit var rvSpecial: RecyclerView

    private fun onConfirmClick(view: View) {
        tagCallBack(adapter.getSelectedSpecial())
        dismiss()
    }

    /**
     * Empty, so a dismissal on its own reports nothing to tagCallBack.
     */
    override fun onDismiss() {

    }
}
