/*
 * Checks the trade publish form field by field and writes each accepted value into the request
 * model as it goes, so a failure partway leaves earlier fields already written. The tab decides
 * which of the two amount inputs means price and which means weight. An empty amount is accepted
 * only when its unit is the negotiable value. With showToast true, the first failing field shows
 * its tip from the view model and returns false. With showToast false, no check can fail, so the
 * call always returns true and empty required fields keep their earlier model values.
 */
package app.ui.dialog

import android.text.TextUtils
import app.util.AppContext
import app.util.Validator
import app.util.ToastUtils
import com.landalix.trade.databinding.FragmentEvtaNixPublishBinding
import com.landalix.trade.model.TradePublishRequestModel
import com.landalix.trade.viewmodels.EvtaNixPublishViewMode

/**
 * 发布表单校验器
 */
object TradePublishValidator {

    /**
     * 校验发布参数，校验失败时显示 Toast 并返回 false
     * @param showToast 是否显示错误提示
     */
    fun validate(
        binding: FragmentEvtaNixPublishBinding,
        mPublishRequestModel: TradePublishRequestModel,
        mPublishViewModel: EvtaNixPublishViewMode,
        tab: Int,
        showToast: Boolean = true
    ): Boolean {
        var priceUnit: String?
        val weightUnit: String?
        val phone: String
        // Type is stored before any check, so it is set even when validation fails.
        mPublishRequestModel.type = tab.toString()
        val supplyTitle = binding.etSupplyTitle.text
        if (!TextUtils.isEmpty(supplyTitle)) {
            mPublishRequestModel.supplyTitle = supplyTitle.toString()
        } else if (showToast) {
            ToastUtils.show(AppContext.get(), mPublishViewModel.supplyTitleTip)
            return false
        }
        val supplyLevel = binding.tvSupplyLevel.text
        if (!TextUtils.isEmpty(supplyLevel)) {
            mPublishRequestModel.supplyLevel = supplyLevel.toString()
        } else if (showToast) {
            ToastUtils.show(AppContext.get(), mPublishViewModel.supplyLevelTip)
            return false
        }
        val indicator = binding.etIndicator.text
        if (!TextUtils.isEmpty(indicator)) {
            mPublishRequestModel.indicator = indicator.toString()
        } else {
            mPublishRequestModel.indicator = ""
        }
        // Tab 0 reads this input as price and any other tab as weight; the second input below
        // takes the opposite role.
        val price_or_weight = binding.etPriceOrWeight.text
        if (!TextUtils.isEmpty(price_or_weight)) {
            if (tab == 0) {
                mPublishRequestModel.price = price_or_weight.toString()
            } else {
                mPublishRequestModel.weight = price_or_weight.toString()
            }
        } else if (tab == 0) {
            // An empty price passes only when priceUnit is "议价". For example, tab 0 with an empty
            // input and unit "议价" stores price ""; any other unit fails with priceOrWeightTip.
            priceUnit = mPublishRequestModel.priceUnit
            if (!TextUtils.equals("议价", priceUnit)) {
                if (showToast) {
                    ToastUtils.show(
                        AppContext.get(),
                        mPublishViewModel.priceOrWeightTip
                    )
                    return false
                }
            } else {
                mPublishRequestModel.price = ""
            }
        } else {
            weightUnit = mPublishRequestModel.weightUnit
            if (!TextUtils.equals("议量", weightUnit)) {
                if (showToast) {
                    ToastUtils.show(
                        AppContext.get(),
                        mPublishViewModel.priceOrWeightTip
                    )
                    return false
                }
            } else {
                mPublishRequestModel.weight = ""
            }
        }
        val weight_or_price = binding.etWeightOrPrice.text
        if (!TextUtils.isEmpty(weight_or_price)) {
            if (tab == 0) {
                mPublishRequestModel.weight = weight_or_price.toString()
            } else {
                mPublishRequestModel.price = weight_or_price.toString()
            }
        } else if (tab == 0) {
            // Here priceUnit holds weightUnit, so an empty weight on tab 0 passes only for "议量".
            priceUnit = mPublishRequestModel.weightUnit
            if (!TextUtils.equals("议量", priceUnit)) {
                if (showToast) {
                    ToastUtils.show(
                        AppContext.get(),
                        mPublishViewModel.weightOrPriceTip
                    )
                    return false
                }
            } else {
                mPublishRequestModel.weight = ""
            }
        } else {
            priceUnit = mPublishRequestModel.priceUnit
            if (!TextUtils.equals("议价", priceUnit)) {
                if (showToast) {
                    ToastUtils.show(
                        AppContext.get(),
                        mPublishViewModel.weightOrPriceTip
                    )
                    return false
                }
            } else {
                mPublishRequestModel.price = ""
            }
        }
        val supplyArea = binding.tvSupplyArea.text
        if (!TextUtils.isEmpty(supplyArea)) {
            mPublishRequestModel.supplyArea = supplyArea.toString()
        } else if (showToast) {
            ToastUtils.show(AppContext.get(), mPublishViewModel.supplyAreaTip)
            return false
        }
        // When showToast is false, a non-empty phone is neither validated nor stored, while an
        // empty phone still clears the stored value.
        phone = binding.etPhone.text.toString()
        if (!TextUtils.isEmpty(phone)) {
            if (showToast) {
                if (Validator.isMobile(phone)) {
                    mPublishRequestModel.phone = phone
                } else {
                    ToastUtils.show(AppContext.get(), mPublishViewModel.phoneErrorTip)
                    return false
                }
            }
        } else {
            mPublishRequestModel.phone = ""
            if (showToast) {
                ToastUtils.show(AppContext.get(), mPublishViewModel.phoneEmptyTip)
                return false
            }
        }
        val supplyDate = binding.tvDeadline.text
        if (!TextUtils.isEmpty(supplyDate)) {
            mPublishRequestModel.deadline = supplyDate.toString()
        } else if (showToast) {
            ToastUtils.show(AppContext.get(), mPublishViewModel.deadlineTip)
            return false
        }
        val introduction = binding.etIntroduction.text
        if (!TextUtils.isEmpty(introduction)) {
            // Introduction text that Validator.isLooseMobile accepts is rejected with
            // introductionTip. Any other non-empty text is stored, and empty text leaves the old
            // value.
            if (showToast && Validator.isLooseMobile(introduction.toString())) {
                ToastUtils.show(AppContext.get(), mPublishViewModel.introductionTip)
                return false
            }
            mPublishRequestModel.introduction = introduction.toString()
        }
        // With no original images, the images field is set to the empty list "[]"; otherwise it is
        // left as already set.
        if (mPublishRequestModel.imagesOrigin == null || mPublishRequestModel.imagesOrigin!!.isEmpty()) {
            mPublishRequestModel.images = "[]"
        }
        return true
    }
}
