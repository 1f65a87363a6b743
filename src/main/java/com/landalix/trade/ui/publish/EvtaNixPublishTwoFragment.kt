package com.landalix.trade.ui.publish

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.trade.ui.PriceUnitSelectPopup
import app.trade.ui.WeightUnitSelectPopup
import app.util.DateUtils
import com.android.sdk.util.ToastUtil
import com.landalix.trade.R
import com.landalix.trade.adapter.PublishCacheRegionAdapter
import com.landalix.trade.databinding.FragmentEvtaNixPublishTwoBinding
import com.landalix.trade.ui.DescriptionTextWatcher
import com.syrotro.regionselector.RegionSelectorPopupWindow
import helper.ActivityHelper
import oil.trade.cache.TradePublishCache
import picker.DatePickerBuilder
import java.util.Date

/**
 * Second step of the publish flow: price and quantity (on a purchase page the quantity comes first
 * and the second row is the expected price), the delivery type of a purchase, the area, the phone
 * and the deadline, written into the shared EvtaNixPublishNewActivity.publishRequestData.
 */
class EvtaNixPublishTwoFragment :
    PublishStepFragment<FragmentEvtaNixPublishTwoBinding, EvtaNixPublishTwoFragment.PublishTwoListener>(EvtaNixPublishTwoFragment.PublishTwoListener::class.java) {

    private val regionPopup: RegionSelectorPopupWindow by lazy {
        RegionSelectorPopupWindow(requireActivity(), true, true, ::onRegionSelected)
    }

    interface PublishTwoListener {
        fun onPublishTwoNext()
    }

    override fun getLayoutId(): Int = R.layout.fragment_oil_trade_publish_two

    override fun initViews() {
        super.initViews()
        val data = EvtaNixPublishNewActivity.publishRequestData
        if (TextUtils.isEmpty(data.priceUnit)) {
            data.priceUnit = if (pageType == 0) viewModel.priceUnitLabel else viewModel.weightUnitLabel
        }
        if (TextUtils.isEmpty(data.weightUnit)) {
            data.weightUnit = if (pageType == 0) viewModel.weightUnitLabel else viewModel.priceUnitLabel
        }

        binding.tvPublishCount.text = viewModel.priceOrQuantityLabel
        binding.etPriceCountInput.hint = viewModel.priceOrQuantityHint
        binding.tvPublishExpectPrice.text = viewModel.quantityOrExpectedPriceLabel
        binding.etExpectPriceInput.hint = viewModel.quantityOrExpectedPriceHint
        // A supply page asks the price first and then the quantity; a purchase page the other way.
        if (pageType == 0) {
            binding.etPriceCountInput.setText(data.price)
            binding.tvPriceCountUnit.text = data.priceUnit
            binding.etExpectPriceInput.setText(data.weight)
            binding.tvExpectPriceUnit.text = data.weightUnit
        } else {
            binding.etPriceCountInput.setText(data.weight)
            binding.tvPriceCountUnit.text = data.weightUnit
            binding.etExpectPriceInput.setText(data.price)
            binding.tvExpectPriceUnit.text = data.priceUnit
        }

        // The unit beside each number is picked from the units the view model offers.
        binding.tvPriceCountUnit.setOnClickListener { if (pageType == 0) showPriceUnits(binding.tvPriceCountUnit) else showWeightUnits(binding.tvPriceCountUnit) }
        binding.tvExpectPriceUnit.setOnClickListener { if (pageType == 0) showWeightUnits(binding.tvExpectPriceUnit) else showPriceUnits(binding.tvExpectPriceUnit) }

        binding.clPublishDelivery.visibility = if (pageType == 0) View.GONE else View.VISIBLE
        showDeliveryType(data.deliveryType)
        binding.tvDeliveryOne.setOnClickListener { selectDeliveryType(1) }
        binding.iftDeliveryOne.setOnClickListener { selectDeliveryType(1) }
        binding.tvDeliveryTwo.setOnClickListener { selectDeliveryType(2) }
        binding.iftDeliveryTwo.setOnClickListener { selectDeliveryType(2) }

        binding.tvPublishRegion.text = viewModel.locationLabel
        showRegion(data.supplyArea)
        binding.tvSelectPublishRegion.setOnClickListener { showRegionPopup() }
        binding.iftRegionMore.setOnClickListener { showRegionPopup() }
        // The picker's provinces load now, so they are there when it opens.
        regionPopup.preload()
        // The areas used on earlier publishes of this page type.
        showUsed(binding.rvPublishRegion, PublishCacheRegionAdapter(requireContext()), TradePublishCache().getPublishRegions(pageType).items, ::onAreaPicked)

        binding.tvPublishContact.text = viewModel.phoneLabel
        binding.etPhoneNumberInput.hint = viewModel.phoneHint
        binding.etPhoneNumberInput.setText(data.phone)
        binding.tvGetPhone.setOnClickListener { viewModel.getUserPhone() }

        binding.tvPublishExpirationDate.text = viewModel.validUntilLabel
        showDeadline(data.deadline)
        binding.tvSelectPublishExpirationDate.setOnClickListener { showDatePicker() }
        binding.iftSelectPublishExpirationDate.setOnClickListener { showDatePicker() }

        binding.etPriceCountInput.addTextChangedListener(DescriptionTextWatcher())
        binding.etExpectPriceInput.addTextChangedListener(DescriptionTextWatcher())
        binding.etPhoneNumberInput.addTextChangedListener(DescriptionTextWatcher())
        binding.ivContactKefu.setOnClickListener { ActivityHelper.openCustomerService(activity) }
        binding.btnNext.setOnClickListener { onNextClick() }
    }

    override fun dataObserver() {
        super.dataObserver()
        // The account's phone fills the contact field (a failed request posts "" and clears it).
        viewModel.phoneData.observe(this) { phone ->
            binding.etPhoneNumberInput.setText(phone)
        }
    }

    private fun showPriceUnits(anchor: TextView) {
        val data = EvtaNixPublishNewActivity.publishRequestData
        val popup = PriceUnitSelectPopup(requireContext()) { _, unit ->
            // A dismissal reports (-1, null), which changes nothing.
            if (unit != null) {
                EvtaNixPublishNewActivity.isEdit = true
                data.priceUnit = unit.name
                anchor.text = unit.name
            }
        }
        popup.setData(viewModel.getPriceUnitList(data.priceUnit ?: ""))
        popup.showAsDropDown(anchor)
    }

    private fun showWeightUnits(anchor: TextView) {
        val data = EvtaNixPublishNewActivity.publishRequestData
        val popup = WeightUnitSelectPopup(requireContext()) { _, unit ->
            if (unit != null) {
                EvtaNixPublishNewActivity.isEdit = true
                data.weightUnit = unit.name
                anchor.text = unit.name
            }
        }
        popup.setData(viewModel.getWeightUnitList(data.weightUnit ?: ""))
        popup.showAsDropDown(anchor)
    }

    private fun selectDeliveryType(deliveryType: Int) {
        EvtaNixPublishNewActivity.isEdit = true
        EvtaNixPublishNewActivity.publishRequestData.deliveryType = deliveryType
        showDeliveryType(deliveryType)
    }

    private fun showDeliveryType(deliveryType: Int?) {
        showTick(binding.iftDeliveryOne, deliveryType == 1)
        showTick(binding.iftDeliveryTwo, deliveryType == 2)
    }

    private fun showTick(icon: android.widget.TextView, ticked: Boolean) {
        icon.setText(if (ticked) R.string.icons_tick_login else R.string.icons_untick_login)
        icon.setTextColor(ContextCompat.getColor(requireContext(), if (ticked) R.color.main_color else R.color.sk_dim_text))
    }

    private fun showRegionPopup() {
        regionPopup.showAtLocation(binding.root, Gravity.BOTTOM, 0, 0)
    }

    private fun onRegionSelected(province: String, city: String) {
        onAreaPicked(if (TextUtils.isEmpty(city)) province else city)
    }

    private fun onAreaPicked(area: String) {
        EvtaNixPublishNewActivity.isEdit = true
        EvtaNixPublishNewActivity.publishRequestData.supplyArea = area
        showRegion(area)
    }

    private fun showRegion(area: String?) {
        binding.tvSelectPublishRegion.text = if (TextUtils.isEmpty(area)) viewModel.locationHint else area
    }

    private fun showDeadline(deadline: String?) {
        binding.tvSelectPublishExpirationDate.text = if (TextUtils.isEmpty(deadline)) viewModel.validityHint else deadline
    }

    /**
     * The deadline is the picked day at 23:59; today is the earliest day offered.
     */
    private fun showDatePicker() {
        val deadline = EvtaNixPublishNewActivity.publishRequestData.deadline
        val initial = if (TextUtils.isEmpty(deadline)) Date() else DateUtils.parse(deadline, "yyyy-MM-dd HH:mm")
        DatePickerBuilder(requireActivity(), initial) { _, date, _ ->
            EvtaNixPublishNewActivity.isEdit = true
            val picked = DateUtils.format(date, "yyyy-MM-dd") + " 23:59"
            EvtaNixPublishNewActivity.publishRequestData.deadline = picked
            showDeadline(picked)
        }.setMinDate(Date()).show()
    }

    private fun onNextClick() {
        saveDraft()
        val data = EvtaNixPublishNewActivity.publishRequestData
        val first = if (pageType == 0) data.price else data.weight
        val phone = data.phone ?: ""
        when {
            TextUtils.isEmpty(first) -> ToastUtil.show(requireContext(), viewModel.priceOrQuantityHint)
            TextUtils.isEmpty(data.supplyArea) -> ToastUtil.show(requireContext(), viewModel.locationHint)
            TextUtils.isEmpty(phone) -> ToastUtil.show(requireContext(), viewModel.phoneHint)
            phone.length != 11 -> ToastUtil.show(requireContext(), viewModel.phoneErrorHint)
            TextUtils.isEmpty(data.deadline) -> ToastUtil.show(requireContext(), viewModel.validityHint)
            else -> listener?.onPublishTwoNext()
        }
    }

    /**
     * Copies the typed numbers and phone into the shared request.
     */
    override fun saveDraft() {
        val data = EvtaNixPublishNewActivity.publishRequestData
        val first = binding.etPriceCountInput.text.toString().trim()
        val second = binding.etExpectPriceInput.text.toString().trim()
        if (pageType == 0) {
            data.price = first
            data.weight = second
        } else {
            data.weight = first
            data.price = second
        }
        data.phone = binding.etPhoneNumberInput.text.toString().trim()
    }

    companion object {
        @JvmStatic
        fun newInstance(): EvtaNixPublishTwoFragment {
            return EvtaNixPublishTwoFragment()
        }
    }
}
