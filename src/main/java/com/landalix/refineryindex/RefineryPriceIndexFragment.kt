/*
 * Shows the refinery price index as a progress view and explains that index in a dialog. The
 * fragment-scoped view model fetches the index in lazyLoad and again in refreshIndex, and the
 * observer registered in initData carries each scoreData value to the view. Tapping the query icon
 * records an analytics event and then opens the explanation dialog.
 */
package com.landalix.refineryindex

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.welnolin.finance.mvvm.MiddleMvvmFragment
import com.landalix.refineryindex.databinding.FragmentRefineryPriceIndexBinding
import com.landalix.refineryindex.viewmodels.RefineryPriceIndexViewModel
import app.analytics.TrackEvents
import dialog.DialogBuilder

class RefineryPriceIndexFragment : MiddleMvvmFragment<FragmentRefineryPriceIndexBinding>() {

    val viewModel: RefineryPriceIndexViewModel by viewModels()

    companion object {
        fun newInstance(): RefineryPriceIndexFragment {
            return RefineryPriceIndexFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (arguments != null) {
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_refinery_price_index

    override fun lazyLoad() {
        super.lazyLoad()
        viewModel.fetchPriceIndex()

    }

    override fun initData() {
        super.initData()
        // Bound to viewLifecycleOwner so that updates stop once the view is destroyed.
        viewModel.scoreData.observe(viewLifecycleOwner) {
            //更新指数进度
            updateIndexProgress(it)
        }
    }

    private fun updateIndexProgress(priceIndex: Double) {
        // toInt truncates toward zero, so an index of 72.9 is drawn as 72.
        binding.refineryIndexView.setValueAndLayoutParams(priceIndex.toInt())
    }

    override fun initViews() {
        super.initViews()

        binding.ivQueryFlag.setOnClickListener {
            onIndexInfoClick(it)
        }
    }


    fun onIndexInfoClick(view: View) {
        TrackEvents.trackJalreRoDetail("炼厂指数")

        // The confirm action only dismisses the dialog and starts no other work.
        DialogBuilder.create(requireContext())
            .showConfirm(
                resources.getString(R.string.refinery_index_title),
                resources.getString(R.string.refinery_index_content),
                { _, dialog -> dialog?.dismiss() })
    }


    /**
     * 刷新指数
     */
    fun refreshIndex() {
        // Runs the same fetch as lazyLoad, and the new value reaches the view through the
        // scoreData observer.
        viewModel.fetchPriceIndex()
    }
}
