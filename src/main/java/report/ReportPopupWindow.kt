/*
 * Shows a full-width popup where the user picks a report reason from a three-column grid and
 * submits it. The fixed reason list is loaded into ReportSelectAdapter once, at construction.
 * Tapping an item toggles its selection, and either confirm view passes the selected text to the
 * callback and closes the popup. Each showing clears the previous selection and dims the host
 * window to 0.7 alpha; dismissing restores it.
 */
package report

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.landalix.trade.adapter.ReportSelectAdapter
import com.veltarel.mvvm.BaseMvvmAdapter
import org.ellalix.widget.IconFontCommonTextView
import res.R
import app.resources22.ViewIds
import app.address.WindowUtil
import app.util.ToastUtils

/**
 * Description: 举报弹窗
 */
class ReportPopupWindow constructor(
    private val context: Context,
    private val confirmReportCallBack: (String) -> Unit
): PopupWindow(context), PopupWindow.OnDismissListener {

    /**
     * Filled once by loadReasons during init; the adapter receives this list.
     */
    private val reportReasons = ArrayList<String>()

    private val adapter: ReportSelectAdapter

    /**
     * The adapter must be assigned before bindViews, which sets it on the RecyclerView and loads
     * data into it.
     */
    init {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_popup_report, null)
        contentView = view
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        setupPopup()
        adapter = ReportSelectAdapter(context)
        bindViews(view)
    }

    /**
     * With nothing selected, a toast is shown and the popup stays open; the callback only ever
     * receives non-empty text.
     */
    private fun submitReport() {
        val result = adapter.getSelectedText()
        if (TextUtils.isEmpty(result)) {
            ToastUtils.showToast(context, "您尚未选择举报内容")
            return
        }
        confirmReportCallBack(result)
        dismiss()
    }

    private fun loadReasons() {
        reportReasons.add("广告营销")
        reportReasons.add("虚假不实")
        reportReasons.add("诈骗信息")
        reportReasons.add("售卖假货")
        reportReasons.add("其他")
    }

    private fun bindViews(view: View) {
        val confirmView = view.findViewById<TextView>(ViewIds.tv_report_confirm)
        // The container view and the text view both submit, so a tap on either area works the same
        // way.
        view.findViewById<View>(ViewIds.view_report_confirm).setOnClickListener {
            submitReport()
        }
        confirmView.setOnClickListener {
            submitReport()
        }
        view.findViewById<IconFontCommonTextView>(ViewIds.ift_close_report).setOnClickListener {
            dismiss()
        }

        view.findViewById<RecyclerView>(ViewIds.rv_report_select).run {
            layoutManager = GridLayoutManager(this@ReportPopupWindow.context, 3)
            adapter = this@ReportPopupWindow.adapter
        }

        // 添加数据
        loadReasons()
        adapter.setData(reportReasons)

        // A click only toggles the tapped index; submitting reads whatever the adapter reports as
        // selected.
        adapter.setOnItemClickListener(object : BaseMvvmAdapter.OnItemClickListener<String> {
            override fun onItemClick(i: Int, data: String) {
                adapter.toggleSelection(i)
            }
        })
    }

    private fun setupPopup() {
        isFocusable = true
        setBackgroundDrawable(null)
        // Registers this class as its own dismiss listener, so onDismiss runs however the popup
        // closes.
        setOnDismissListener(this)
        isOutsideTouchable = true
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun showAtLocation(parent: View, gravity: Int, x: Int, y: Int) {
        super.showAtLocation(parent, gravity, x, y)
        // Clearing happens only when something is selected, so a fresh popup skips the full
        // refresh.
        if (adapter.hasSelection()) {
            adapter.clearSelection()
            adapter.notifyDataSetChanged()
        }
        WindowUtil.setAlpha(context, 0.7f)
    }

    /**
     * Undoes the dimming applied in showAtLocation.
     */
    override fun onDismiss() {
        WindowUtil.resetAlpha(context)
    }
}
