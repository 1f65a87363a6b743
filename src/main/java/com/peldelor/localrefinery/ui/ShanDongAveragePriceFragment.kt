/*
 * Shows the Shandong local refinery average prices as a three-column grid. initViews attaches the
 * adapter and points both the "more" icon and text at the same login-gated navigation. initData
 * observes the view model's averageData and passes each emitted list to the adapter. lazyLoad and
 * refreshData both call loadAverageData, so every reload reaches the grid only through that
 * observer.
 */
package com.peldelor.localrefinery.ui

import analytics.EventTracker
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.welnolin.finance.mvvm.MiddleMvvmFragment
import com.peldelor.localrefinery.R
import com.peldelor.localrefinery.adapter.ShanDongAveragePriceAdapter
import com.peldelor.localrefinery.databinding.FragmentShanDongAveragePriceBinding
import com.peldelor.localrefinery.viewmodels.ShanDongAverageCardViewModel
import login.LoginChecker

class ShanDongAveragePriceFragment : MiddleMvvmFragment<FragmentShanDongAveragePriceBinding>() {

    private val viewModel by viewModels<ShanDongAverageCardViewModel>()
    /**
     * Built lazily because requireContext() needs an attached fragment; it is first touched in
     * initViews.
     */
    private val adapter by lazy { ShanDongAveragePriceAdapter(requireContext()) }

    override fun getLayoutId(): Int = R.layout.fragment_shan_dong_average_price

    override fun initViews() {
        super.initViews()
        binding.ivTitleCardMore.setOnClickListener { navigateToDetail() }
        binding.tvTitleCardMore.setOnClickListener { navigateToDetail() }
        binding.rvAverageList.apply {
            layoutManager = GridLayoutManager(requireContext(), 3)
            adapter = this@ShanDongAveragePriceFragment.adapter
        }
    }

    override fun initData() {
        super.initData()
        // A null emission becomes an empty list, so the grid is cleared rather than left
        // unchanged.
        viewModel.averageData.observe(viewLifecycleOwner) { list ->
            adapter.setData(list.orEmpty())
        }
    }

    override fun lazyLoad() {
        super.lazyLoad()
        viewModel.loadAverageData()
    }

    private fun navigateToDetail() {
        EventTracker.track("今日山东地炼均价")
        // The detail screen opens only inside the callback handed to checkLogin.
        LoginChecker.getInstance().checkLogin(activity, "", -1) {
            LocalRefineryAveragePriceActivity.start(requireActivity())
        }
    }

    /**
     * Public so a host can force a reload; the result arrives through the averageData observer.
     */
    fun refreshData() {
        viewModel.loadAverageData()
    }

    companion object {
        fun createInstance(): ShanDongAveragePriceFragment {
            return ShanDongAveragePriceFragment()
        }
    }
}
