/*
 * Dropdown popup that shows filter options in a vertical list and reports taps through
 * selectCallBack. setData replaces the options. Tapping one reports its position and model, marks
 * it selected, refreshes the list and dismisses. Every dismissal then calls selectCallBack(-1,
 * null), so a tap produces two callbacks in a row, and closing without a tap produces only the
 * (-1, null) one.
 */
package popup

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.landalix.shopmanagement.R
import com.landalix.shopmanagement.adapter.ShopCommodityFiltrateSelectAdapter
import com.landalix.shopmanagement.model.ShopCommodityFiltrateModel
import com.veltarel.mvvm.BaseMvvmAdapter

@SuppressLint("InflateParams")
class OilKindFiltratePopup(
    private val context: Context,
    val selectCallBack: (Int, ShopCommodityFiltrateModel?) -> Unit
) : PopupWindow(context), PopupWindow.OnDismissListener {

    /**
     * Declared before init, so it already exists when bindList attaches it to the list.
     */
    val adapter: ShopCommodityFiltrateSelectAdapter = ShopCommodityFiltrateSelectAdapter(context)

    init {
        val view = LayoutInflater.from(context).inflate(
            R.layout.layout_popup_oil_kind_filtrate,
            null
        )
        contentView = view
        width = LinearLayout.LayoutParams.MATCH_PARENT
        height = LinearLayout.LayoutParams.WRAP_CONTENT
        setupPopup()
        bindList(view)
    }

    private fun bindList(popupView: View) {
        val rvSelect = popupView.findViewById<RecyclerView>(R.id.rv_select)
        rvSelect.layoutManager = LinearLayoutManager(context)
        rvSelect.adapter = adapter
        adapter.setOnItemClickListener(object :
            BaseMvvmAdapter.OnItemClickListener<ShopCommodityFiltrateModel> {
            // The callback runs before isSelect is set, so it sees the model as it was; dismiss
            // comes last and triggers onDismiss.
            override fun onItemClick(pos: Int, data: ShopCommodityFiltrateModel) {
                selectCallBack(pos, data)
                data.isSelect = true
                adapter.notifyDataSetChanged()
                dismiss()
            }
        })

    }

    private fun setupPopup() {
        isFocusable = true
        setBackgroundDrawable(null)
        setOnDismissListener(this)
        isOutsideTouchable = true
    }

    fun setData(data: List<ShopCommodityFiltrateModel>) {
        adapter.setData(data)
    }

    override fun onDismiss() {
        selectCallBack(-1, null)
    }

}
