/*
 * A fragment that shows exclusive reports in a three-column grid, asking ExclusiveReportViewModel
 * to load them on lazy load and on reload(). Tapping a report first passes a login check. It then
 * shows the report's type description, records the report as dismissed in ReportPreferences, posts
 * ExclusiveReportDismissEvent and opens the report's action URL if present. The fragment registers
 * with EventBus in initViews and unregisters in onDestroyView, so it receives ThemeChangedEvent to
 * redraw items only while its view exists.
 */
package com.landalix.exclusivereport

import android.annotation.SuppressLint
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.welnolin.finance.mvvm.MiddleMvvmFragment
import com.landalix.exclusivereport.adapter.ExclusiveReportAdapter
import com.landalix.exclusivereport.databinding.FragmentExclusiveReportCardBinding
import com.landalix.exclusivereport.viewmodels.ExclusiveReportViewModel
import com.landalix.exclusivereport.widget.GridMiddleItemDecoration
import com.fenrotix.apirefinery.model.OilExclusiveData
import com.veltarel.mvvm.BaseMvvmAdapter
import login.LoginChecker
import nj.AccountOpener
import de.greenrobot.event.EventBus
import res.LayoutRes
import v9.ReportPreferences
import w9.TypeDescHelper
import com.android.sdk.util.Logger
import theme.ThemeChangedEvent
import event.ExclusiveReportDismissEvent

/**
 * 独家报告卡片
 */
class ExclusiveReportCardFragment : MiddleMvvmFragment<FragmentExclusiveReportCardBinding>() {

    private val viewModel by viewModels<ExclusiveReportViewModel>()

    companion object {
        fun createInstance(): ExclusiveReportCardFragment {
            return ExclusiveReportCardFragment()
        }
    }

    override fun getLayoutId(): Int = LayoutRes.fragment_exclusive_report_card

    /**
     * Loading waits for lazyLoad rather than view creation.
     */
    override fun lazyLoad() {
        super.lazyLoad()

        viewModel.loadReports()
    }

    override fun initData() {
        super.initData()

        // Observing with viewLifecycleOwner stops adapter updates once the view is destroyed.
        viewModel.exclusiveReports.observe(viewLifecycleOwner) {
            adapter.setData(it)
        }
    }

    override fun initViews() {
        super.initViews()

        // Must stay paired with the unregister in onDestroyView. EventBus rejects registering the
        // same subscriber twice.
        EventBus.getDefault().register(this)

        binding.rvAverageList.layoutManager = GridLayoutManager(requireContext(), 3)

        binding.rvAverageList.adapter = adapter
        binding.rvAverageList.addItemDecoration(GridMiddleItemDecoration(requireContext(), 4, 0, 3))
    }

    override fun onDestroyView() {
        super.onDestroyView()

        EventBus.getDefault().unregister(this)
    }

    /**
     * Built on first access, which needs an attached context; the click handler runs only after
     * the login check succeeds.
     */
    private val adapter: ExclusiveReportAdapter by lazy {
        ExclusiveReportAdapter(requireContext()).apply {
            setOnItemClickListener(object : BaseMvvmAdapter.OnItemClickListener<OilExclusiveData> {
                override fun onItemClick(position: Int, data: OilExclusiveData) {
                    LoginChecker.getInstance().checkLogin(requireActivity(), "", -1) {
                        onReportClick(data)
                    }
                }
            })
        }
    }

    private fun markDismissed(itemData: OilExclusiveData) {
        Logger.debug("TestNewsDialog", "===onDismiss=000=")
        // Stores the report id under its reportType and clears that type's flag, then notifies
        // listeners.
        ReportPreferences.getEditor().addDismissed(itemData.reportType, itemData.id.toString())
        ReportPreferences.getEditor().putFlag(itemData.reportType, false)
        EventBus.getDefault().post(ExclusiveReportDismissEvent())
    }

    private fun onReportClick(itemData: OilExclusiveData) {
        // A null typeDesc is shown as an empty string.
        TypeDescHelper.show(itemData.typeDesc ?: "")
        // 点击即移除弹窗
        markDismissed(itemData)
        // A report with no action URL is still marked dismissed.
        itemData.actionUrl?.let {
            AccountOpener.openUrl(requireActivity(), it, "")
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun onEvent(event: ThemeChangedEvent) {
        adapter.notifyDataSetChanged()
    }

    /**
     * Lets the owner trigger a fresh load without recreating the fragment.
     */
    fun reload() {
        viewModel.loadReports()
    }
}
