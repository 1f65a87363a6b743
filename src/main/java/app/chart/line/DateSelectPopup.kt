/*
 * Shows a 70dp-wide, focusable popup that lists OilDateSelectModel entries in a RecyclerView and
 * reports the user's choice through selectCallBack. The init block inflates the layout, sizes the
 * window, sets up its dismiss behaviour and then connects the list to the adapter. Tapping an item
 * sends (position, item) and then closes the popup. Because every dismissal also sends (-1, null),
 * the receiver gets that pair after each real selection and on its own when the popup closes some
 * other way.
 */
package app.chart.line

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alnobex.daldario.R
import app.resource4.ViewIds
import app.util.ToastUtils
import com.landalix.wholesale.adapter.OilDateSelectAdapter
import com.landalix.wholesale.model.OilDateSelectModel
import com.veltarel.mvvm.BaseMvvmAdapter

@SuppressLint("InflateParams")
class DateSelectPopup(
    private val context: Context,
    val selectCallBack: (position: Int?, item: OilDateSelectModel?) -> Unit
) : PopupWindow(context), PopupWindow.OnDismissListener {

    /*** 选择position*/
    var selectedIndex: Int = -1

    /**
     * This property initializer runs before the init block, so setupList can already attach the
     * adapter.
     */
    private val adapter: OilDateSelectAdapter = OilDateSelectAdapter(context)

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_popup_date_select, null)
        contentView = view
        // dpToPx turns the fixed 70dp width into pixels for this device.
        width = ToastUtils.dpToPx(context, 70f)
        height = WindowManager.LayoutParams.WRAP_CONTENT
        setupPopup()
        setupList(view)
    }

    /**
     * 初始化列表
     */
    fun setupList(view: View) {
        var rv: RecyclerView = view.findViewById(ViewIds.rv_select)
        rv.layoutManager = LinearLayoutManager(context)
        rv.adapter = adapter
        adapter.setOnItemClickListener(object :
            BaseMvvmAdapter.OnItemClickListener<OilDateSelectModel> {
            override fun onItemClick(position: Int, item: OilDateSelectModel) {
                selectCallBack.invoke(position, item)
                // dismiss() fires onDismiss, so the (-1, null) callback follows straight after the
                // item callback.
                dismiss()
            }
        })
    }

    fun clearSelection() {
        adapter.clearSelection()
    }

    fun setData(mutableList: MutableList<OilDateSelectModel>) {
        // setData gives the list straight to the adapter, and the popup keeps no copy of its own.
        adapter.setData(mutableList)

    }

    /**
     * 初始化popupWindow
     */
    fun setupPopup() {
        isFocusable = true
        setBackgroundDrawable(null)
        setOnDismissListener(this)
        // Touching outside the popup closes it, and that dismissal also reports -1 through
        // onDismiss.
        isOutsideTouchable = true
    }

    /**
     * 关闭时以 -1 回调，表示未选中
     */
    override fun onDismiss() {
        selectCallBack.invoke(-1, null)
    }

}
