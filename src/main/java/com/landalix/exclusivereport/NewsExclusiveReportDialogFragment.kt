/*
 * Shows exclusive reports in a two-column grid dialog, fed by ExclusiveReportViewModel with
 * reports of type 3 filtered out. onCreateView sets up the grid, registers the observer and then
 * asks the view model to load, and each emitted list replaces the adapter's data. A tap on a row
 * goes to onDetail, and a tap on its look-more area goes to onLookMore through the adapter
 * callback. Each path tracks the click, marks the report's type as read, opens a URL if one is set
 * and dismisses the dialog. An ExclusiveReportDismissEvent is posted on EventBus whenever the view
 * is destroyed.
 */
package com.landalix.exclusivereport

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.landalix.exclusivereport.adapter.NewsExclusiveReportAdapter
import com.landalix.exclusivereport.viewmodels.ExclusiveReportViewModel
import com.landalix.exclusivereport.widget.GridMiddleItemDecoration
import com.fenrotix.apirefinery.model.OilExclusiveData
import com.veltarel.mvvm.BaseMvvmAdapter

import nj.AccountOpener
import de.greenrobot.event.EventBus
import v9.ReportPreferences
import w9.ReportTracker
import com.android.sdk.util.Logger
import event.ExclusiveReportDismissEvent

import org.ellalix.widget.IconFontCommonTextView

class NewsExclusiveReportDialogFragment: DialogFragment() {

    /**
     * viewModels() scopes the view model to this fragment, so it survives recreation of the
     * dialog's view.
     */
    private val viewModel: ExclusiveReportViewModel by viewModels()
    /**
     * Created lazily because requireContext() throws before the fragment is attached; the first
     * access is in initViews during onCreateView.
     */
    private val adapter by lazy {
        NewsExclusiveReportAdapter(requireContext(), ::onLookMore).apply {
            setOnItemClickListener(object : BaseMvvmAdapter.OnItemClickListener<OilExclusiveData> {
                override fun onItemClick(position: Int, data: OilExclusiveData) {
                    onDetail(data)
                }
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before onCreateDialog builds the dialog from it.
        setStyle(STYLE_NORMAL, R.style.public_dialog_style)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.apply {
            // The title feature has to be dropped before the fragment sets the dialog's content
            // view.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCanceledOnTouchOutside(true)
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_fragment_news_exclusiver_report, container, false)
        initViews(view)
        initEmptyState()
        observeData()
        loadData()
        return view
    }

    private fun initViews(view: View) {
        view.findViewById<IconFontCommonTextView>(R.id.iv_dialog_close).setOnClickListener {
            dismiss()
        }
        view.findViewById<RecyclerView>(R.id.rv_news_exclusive_report).apply {
            // Two columns per row.
            layoutManager = GridLayoutManager(requireContext(), 2)
            adapter = this@NewsExclusiveReportDialogFragment.adapter
            addItemDecoration(GridMiddleItemDecoration(requireContext(), 4, 0, 2))
        }
    }

    private fun initEmptyState() {

    }

    private fun loadData(){
        viewModel.loadReports()
    }

    private fun observeData() {
        viewModel.exclusiveReports.observe(this) { reports ->
            // 不展示类型为 3 的报告
            val list = reports.filter {
                // Report types [1, 3, 2] give a list of types [1, 2].
                it.reportType != 3
            }
            adapter.setData(list)
        }
    }

    override fun onDestroyView() {
        // 事件传递
        EventBus.getDefault().post(ExclusiveReportDismissEvent())
        // The event is posted before super runs, each time the view is torn down, whether by the
        // close icon, an outside touch or a row action.
        super.onDestroyView()
    }

    private fun onLookMore(report: OilExclusiveData){
        // A null typeDesc is tracked as an empty string, and the id is converted to a string for
        // the tracker.
        ReportTracker.track(report.typeDesc ?: "", "查看更多", report.id.toString())

        markReported(report)
        // With no listUrl nothing opens, but the report is still marked and the dialog still
        // closes.
        report.listUrl?.let { listUrl->
            AccountOpener.openListUrl(requireActivity(), listUrl, "")
        }
        dismiss()
    }

    private fun onDetail(report: OilExclusiveData){
        ReportTracker.track(report.typeDesc ?: "", "详情", report.id.toString())
        markReported(report)
        report.actionUrl?.let { actionUrl->
            AccountOpener.openActionUrl(requireActivity(), actionUrl, "")
        }
        dismiss()
    }

    /**
     * 标记已阅
     */
    private fun markReported(report: OilExclusiveData){
        Logger.d("TestNewsDialog", "===onDismiss=000=")
        // Stored per reportType, so marking a second report of the same type replaces the first
        // id.
        ReportPreferences.edit().putReportId(report.reportType, report.id.toString())
        // Hides that whole report type, not just this report.
        ReportPreferences.edit().putReportVisible(report.reportType, false)
    }
}
