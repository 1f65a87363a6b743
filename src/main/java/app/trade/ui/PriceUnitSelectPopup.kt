/*
 * A dropdown popup that lists price units, 70 dp wide and as tall as its content. Tapping a row
 * reports its position and model to selectCallBack and then dismisses the popup. Every dismissal,
 * whether from a tap, an outside touch or back, then reports (-1, null). A single selection
 * therefore produces two callback calls, and the second one is (-1, null).
 */
package app.trade.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources22.ResLayout
import app.resources22.ViewIds
import app.util.ToastUtils
import com.landalix.trade.adapter.OilPriceUnitSelectAdapter
import com.landalix.trade.model.OilPriceUnitSelectModel
import com.veltarel.mvvm.BaseMvvmAdapter

/**
 * 价格单位选择弹窗
 *
 */
@SuppressLint("InflateParams")
class PriceUnitSelectPopup(
    private val context: Context,
    val selectCallBack: (position: Int, data: OilPriceUnitSelectModel?) -> Unit
) : PopupWindow(context),
    PopupWindow.OnDismissListener {

    //当前选中的项目
    private var selectedIndex = -1

    /**
     * The adapter is declared above the init block, so it already exists when initList attaches
     * it; property initializers and init blocks run in declaration order.
     */
    private val adapter = OilPriceUnitSelectAdapter(context)

    init {
        val inflater = LayoutInflater.from(context)
        val contentView = inflater.inflate(ResLayout.layout_popup_price_unit_select, null)
        setContentView(contentView)
        width = ToastUtils.dpToPx(context, 70f)
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        setupPopup()
        initList(contentView)
    }

    private fun initList(contentView: View) {
        val rvSelect = contentView.findViewById<RecyclerView>(ViewIds.rv_select)
        rvSelect.setLayoutManager(LinearLayoutManager(context))
        rvSelect.setAdapter(adapter)
        adapter.setOnItemClickListener(object : BaseMvvmAdapter.OnItemClickListener<OilPriceUnitSelectModel> {
            override fun onItemClick(position: Int, data: OilPriceUnitSelectModel) {
                selectCallBack.invoke(position, data)
                dismiss()  // 选择后关闭popup
            }
        })
    }

    /**
     * 设置数据
     */
    fun setData(data: List<OilPriceUnitSelectModel>) {
        // The list goes straight to the adapter, and the popup keeps no copy of it.
        adapter.setData(data)
    }

    private fun setupPopup() {
        // Focusable together with outside-touchable lets a tap outside or the back key close the
        // popup, and that runs onDismiss.
        isFocusable = true
        setBackgroundDrawable(null)
        setOnDismissListener(this)
        isOutsideTouchable = true
    }

    override fun onDismiss() {
        selectCallBack.invoke(-1, null)
    }

}
