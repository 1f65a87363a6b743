/*
 * Shows a card with the last, expected and next price adjustment dates, plus a crude oil rate with
 * a forecast of the next price change, all loaded through AdjustPriceCardViewModel. Loading starts
 * in lazyLoad, and initData attaches observers tied to the view lifecycle. Each LiveData emission
 * redraws its own half of the card. Tapping either the title text or its icon records the same
 * tracking event and opens AdjustPriceDetailActivity.
 */
package com.landalix.wholesale.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.obnoro.OilTracking
import com.welnolin.finance.mvvm.MiddleMvvmFragment
import com.landalix.wholesale.R
import com.landalix.wholesale.databinding.FragmentAdjustPriceCardBinding
import com.landalix.wholesale.viewmodel.AdjustPriceCardViewModel
import com.fenrotix.apiwholesale.model.AdjustPriceDiffData
import com.fenrotix.apiwholesale.model.OilPriceRateData
import kotlin.math.abs
import com.android.sdk.util.NumberUtils
import chart2.ColorUtils2

class AdjustPriceCardFragment : MiddleMvvmFragment<FragmentAdjustPriceCardBinding>() {

    private val viewModel by viewModels<AdjustPriceCardViewModel>()

    override fun getLayoutId(): Int = R.layout.fragment_adjust_price_card

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments

    }

    override fun lazyLoad() {
        super.lazyLoad()

        // The two requests start one after the other and update separate LiveData, so neither half
        // of the card waits for the other.
        viewModel.loadAdjustPriceDiff()
        viewModel.loadOilPriceRate()
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        super.initData()

        viewModel.diffLiveData.observe(viewLifecycleOwner) {
            showAdjustDiff(it)
        }
        viewModel.rateLiveData.observe(viewLifecycleOwner) {
            showPriceRate(it)
        }

    }

    override fun initViews() {
        super.initViews()

        bindClickListeners()

    }

    private fun showAdjustDiff(data: AdjustPriceDiffData) {
        binding.apply {
            tvLastAdjustDate.text = data.preAdjustDate
            tvExceptAdjustDate.text = data.adjustDiffer
            tvNextAdjustDate.text = data.nextAdjustDate
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showPriceRate(data: OilPriceRateData) {
        binding.apply {
            tvOilRate.text = "原油变化率：${data.rate}"
            // The rate is compared as a whole number, and its sign picks both the forecast text
            // and the arrow icon.
            val priceRate = NumberUtils.toInt(data.priceRate)
            if (priceRate > 0) {
                tvOilPriceForecast.text = "油价预测：上调${data.priceRate}元/吨"
                ivOilAdjustDirection.visibility = View.VISIBLE
                ivOilAdjustDirection.setImageDrawable(ColorUtils2.getDrawable(context, R.drawable.wholesale_ic_adjust_price_up))
            } else if (priceRate < 0) {
                // This branch shows the parsed value without its sign, so a priceRate of "-50" is
                // shown as 50. The raise branch shows the raw string instead.
                tvOilPriceForecast.text = "油价预测：${"下调"}${"${abs(priceRate)}"}${"元/吨"}"
                ivOilAdjustDirection.visibility = View.VISIBLE
                ivOilAdjustDirection.setImageDrawable(ColorUtils2.getDrawable(context, R.drawable.oil_ic_adjust_price_down))
            } else {
                tvOilPriceForecast.text = "油价预测：不作调整"
                // GONE is used instead of INVISIBLE, so the arrow leaves no empty space when no
                // change is forecast.
                ivOilAdjustDirection.visibility = View.GONE
            }
        }
    }

    private fun bindClickListeners() {
        binding.apply {
            tvTitleCardMore.setOnClickListener { onDetailClick(it) }
            ivTitleCardMore.setOnClickListener { onHeaderClick(it) }
        }
    }

    private fun onDetailClick(view: View) {
        OilTracking.reportPriceChangeClick()
        AdjustPriceDetailActivity.start(requireActivity())
    }

    private fun onHeaderClick(view: View) {
        OilTracking.reportPriceChangeClick()
        AdjustPriceDetailActivity.start(requireActivity())
    }

}
