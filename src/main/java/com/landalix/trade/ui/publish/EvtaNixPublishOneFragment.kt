package com.landalix.trade.ui.publish

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import app.trade.ui.ClassificationSelectPopup
import com.android.sdk.util.ToastUtil
import com.landalix.trade.R
import com.landalix.trade.adapter.PublishCacheTypeAdapter
import com.landalix.trade.databinding.FragmentEvtaNixPublishOneBinding
import com.landalix.trade.ui.DescriptionTextWatcher
import helper.ActivityHelper
import oil.trade.cache.TradePublishCache

/**
 * First step of the publish flow: the title, the category (supplyLevel: one used before or one from the category popup) and the indicator, written
 * into the shared EvtaNixPublishNewActivity.publishRequestData; next moves on once title and
 * category are filled.
 */
class EvtaNixPublishOneFragment :
    PublishStepFragment<FragmentEvtaNixPublishOneBinding, EvtaNixPublishOneFragment.PublishOneListener>(EvtaNixPublishOneFragment.PublishOneListener::class.java) {

    /** The server's categories, each with its subcategories; the pick is "category subcategory". */
    private val classificationPopup: ClassificationSelectPopup by lazy {
        ClassificationSelectPopup(requireContext()) { result ->
            if (!TextUtils.isEmpty(result)) {
                EvtaNixPublishNewActivity.isEdit = true
                EvtaNixPublishNewActivity.publishRequestData.supplyLevel = result
                showSupplyLevel(result)
            }
        }
    }

    interface PublishOneListener {
        fun onPublishOneNext()
    }

    override fun getLayoutId(): Int = R.layout.fragment_oil_trade_publish_one

    override fun initViews() {
        super.initViews()
        val data = EvtaNixPublishNewActivity.publishRequestData

        binding.tvPublishTitle.text = viewModel.titleLabel
        binding.etPublishTitle.hint = viewModel.titleHint
        binding.etPublishTitle.setText(data.supplyTitle)
        binding.tvPublishType.text = viewModel.categoryTypeLabel
        binding.tvPublishIndicator.text = viewModel.indicatorLabel
        binding.etIndicatorTitle.hint = viewModel.indicatorHint
        binding.etIndicatorTitle.setText(data.indicator)
        showSupplyLevel(data.supplyLevel)
        binding.clSupply.visibility = if (pageType == 0) View.VISIBLE else View.GONE
        binding.clPurchase.visibility = if (pageType == 0) View.GONE else View.VISIBLE

        // The categories used on earlier publishes of this page type.
        showUsed(binding.rvPublishType, PublishCacheTypeAdapter(requireContext()), TradePublishCache().getPublishTypes(pageType).items) { item ->
            EvtaNixPublishNewActivity.isEdit = true
            EvtaNixPublishNewActivity.publishRequestData.supplyLevel = item
            showSupplyLevel(item)
        }

        binding.tvSelectPublishType.setOnClickListener { showClassificationPopup() }
        binding.iftTypeMore.setOnClickListener { showClassificationPopup() }
        binding.etPublishTitle.addTextChangedListener(DescriptionTextWatcher())
        binding.etIndicatorTitle.addTextChangedListener(DescriptionTextWatcher())
        binding.ivContactKefu.setOnClickListener { ActivityHelper.openCustomerService(activity) }
        binding.btnNext.setOnClickListener { onNextClick() }
    }

    private fun showClassificationPopup() {
        classificationPopup.showAtLocation(binding.root, Gravity.BOTTOM, 0, 0)
    }

    private fun showSupplyLevel(supplyLevel: String?) {
        binding.tvSelectPublishType.text = if (TextUtils.isEmpty(supplyLevel)) viewModel.categoryHint else supplyLevel
    }

    private fun onNextClick() {
        saveDraft()
        val data = EvtaNixPublishNewActivity.publishRequestData
        when {
            TextUtils.isEmpty(data.supplyTitle) -> ToastUtil.show(requireContext(), viewModel.titleHint)
            TextUtils.isEmpty(data.supplyLevel) -> ToastUtil.show(requireContext(), viewModel.categoryHint)
            else -> listener?.onPublishOneNext()
        }
    }

    /**
     * Copies the typed title and indicator into the shared request.
     */
    override fun saveDraft() {
        val data = EvtaNixPublishNewActivity.publishRequestData
        data.supplyTitle = binding.etPublishTitle.text.toString().trim()
        data.indicator = binding.etIndicatorTitle.text.toString().trim()
    }

    companion object {
        @JvmStatic
        fun newInstance(): EvtaNixPublishOneFragment {
            return EvtaNixPublishOneFragment()
        }
    }
}
