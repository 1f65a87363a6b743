/*
 * Shows a 70 dp wide dropdown of weight units that the caller fills through setData. A click
 * reports the position and item through selectCallBack and then dismisses. Because onDismiss also
 * calls selectCallBack with (-1, null), a pick is followed by a second call with those values.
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
import com.landalix.trade.adapter.OilWeightUnitSelectAdapter
import com.landalix.trade.model.OilWeightUnitSelectModel
import com.veltarel.mvvm.BaseMvvmAdapter

@SuppressLint("InflateParams")
class WeightUnitSelectPopup(
    private val context: Context,
    val selectCallBack: (position: Int, item: OilWeightUnitSelectModel?) -> Unit
) : PopupWindow(context), PopupWindow.OnDismissListener {
    private val unitAdapter = OilWeightUnitSelectAdapter(context)
    private var selectedIndex = -1

    init {
        val view =
            LayoutInflater.from(context).inflate(ResLayout.layout_popup_weight_unit_select, null)
        contentView = view
        // The width is fixed at 70 dp, converted to pixels by ToastUtils.dp2px, and the height
        // follows the list.
        width = ToastUtils.dp2px(context, 70f)
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        setUpWindow()
        initRecyclerView(view)
    }

    private fun initRecyclerView(rootView: View) {
        val rvSelect = rootView.findViewById<RecyclerView>(ViewIds.rv_select)
        rvSelect.layoutManager = LinearLayoutManager(context)
        rvSelect.adapter = unitAdapter
        unitAdapter.setOnItemClickListener(object : BaseMvvmAdapter.OnItemClickListener<OilWeightUnitSelectModel> {
            override fun onItemClick(position: Int, data: OilWeightUnitSelectModel) {
                // Reports the pick before dismissing, so the caller sees (position, item) first
                // and then (-1, null) from onDismiss.
                selectCallBack(position, data)
                dismiss()
            }
        })
    }

    private fun setUpWindow() {
        // Focusable plus outside-touchable lets a touch outside close the window, which also fires
        // the (-1, null) callback.
        isFocusable = true
        setBackgroundDrawable(null)
        setOnDismissListener(this)
        isOutsideTouchable = true
    }

    override fun onDismiss() {
        // Fires on every dismissal, so callers can treat -1 with a null item as "closed".
        selectCallBack(-1, null)
    }

    /**
     * Replaces the adapter's list and can be called before or after the window is shown.
     */
    fun setData(data: List<OilWeightUnitSelectModel>) {
        unitAdapter.setData(data)
    }

}
