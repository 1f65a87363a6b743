/*
 * Supplies the text for a supply-or-purchase publish form and the options for its price and weight
 * unit pickers. Each label and hint is a getter that picks one of two strings from tradeType, or
 * from publishState for the submit button, so the constructor values fix every answer. Each unit
 * picker keeps a master list that is filled on first use. Each unit getter refills one shared
 * filtered list without the currently chosen unit and returns that same object, so a list a caller
 * already holds changes on the next call.
 */
package com.landalix.trade.viewmodels

import android.text.TextUtils
import com.landalix.trade.model.OilPriceUnitSelectModel
import com.landalix.trade.model.OilWeightUnitSelectModel
import com.syrotro.im.viewmodels.IMViewModel

// tradeType 0 is a supply post, any other value a purchase post;
// publishState 1 edits an existing post, 2 republishes one.
open class EvtaNixPublishUIViewModel(val tradeType: Int, val publishState: Int) : IMViewModel() {

    val indicatorLabel = "指标"
    val indicatorHint = "请输入产品指标"
    val indicatorLengthHint = "请输入50个字符以内的产品指标"
    val phoneLabel = "手机号码"
    val phoneHint = "请输入手机号码"
    val phoneErrorHint = "请输入正确的手机号码"

    val validUntilLabel = "有效期至"
    val validityHint = "请选择发布有效期"
    /**
     * For a supply post the first numeric field asks for price and the second for quantity; a
     * purchase post swaps them.
     */
    val priceOrQuantityLabel: String
        get() = if (tradeType == 0) "供应价格" else "采购数量"

    val priceOrQuantityHint: String
        get() = if (tradeType == 0) "请输入供应价格" else "请输入采购数量"

    val areaLabel: String
        get() = if (tradeType == 0) "供应地区" else "采购地区"

    val classifyLabel: String
        get() = if (tradeType == 0) "供应分类" else "采购分类"

    val locationLabel: String
        get() = if (tradeType == 0) "供货地区" else "收货地区"
    val locationHint: String
        get() = if (tradeType == 0) "请选择供货地区" else "请选择收货地区"

    val titleLabel: String
        get() = if (tradeType == 0) "供应标题" else "采购标题"
    val titleHint: String
        get() = if (tradeType == 0) "请输入供应标题" else "请输入采购标题"
    val titleLengthHint: String
        get() = if (tradeType == 0) "请输入30个字符以内的供应标题" else "请输入30个字符以内的采购标题"

    val publishTitle: String
        get() = if (tradeType == 0) "发布供应" else "发布采购"

    val categoryTypeLabel: String
        get() = if (tradeType == 0) "供应类别" else "采购类别"

    val categoryHint: String
        get() = if (tradeType == 0) "请选择供应类别" else "请选择采购类别"
    /**
     * Any publishState other than 1 or 2, such as 0, falls through to the plain publish text.
     */
    val submitButtonText: String
        get() = if (publishState == 1) "修改提交" else if (publishState == 2) "重新发布" else "发布"

    /**
     * These unit labels follow the field order rather than their names: for a purchase post
     * weightUnitLabel gives 元/吨, shown beside the expected-price field.
     */
    val weightUnitLabel: String
        get() = if (tradeType == 0) "吨" else "元/吨"
    val priceUnitLabel: String
        get() = if (tradeType == 0) "元/吨" else "吨"

    val descriptionHint: String
        get() = if (tradeType == 0) "简要说明您的厂家、产品、名称、指标、价格、数量等信息，表明您的优势所在，以吸引更多客户。请勿在简介中输入联系方式，以防系统封帖。"
        else "简要说明您需要的产品、名称、指标、数量、价格等信息，表明您的采购需求，以匹配合适的供应商。请勿在简介中输入联系方式，以防系统封帖。"

    val introWarning: String
        get() = if (tradeType == 0) "请不要在供应简介中输入联系方式" else "请不要在采购简介中输入联系方式"

    val introLengthHint: String
        get() = if (tradeType == 0) "请输入200个字符以内的供应简介" else "请输入200个字符以内的采购简介"

    val introLabel: String
        get() = if (tradeType == 0) "供应简介（选填）" else "采购描述（选填）"

    val quantityOrExpectedPriceLabel: String
        get() = if (tradeType == 0) "供应数量" else "预期价格"

    val quantityOrExpectedPriceHint: String
        get() = if (tradeType == 0) "请输入供应数量" else "请输入预期价格"

    /**
     * priceUnits is the master list; filteredPriceUnits is cleared and refilled by every
     * getPriceUnitList call.
     */
    val priceUnits: MutableList<OilPriceUnitSelectModel> = mutableListOf<OilPriceUnitSelectModel>()
    val filteredPriceUnits: MutableList<OilPriceUnitSelectModel> =
        mutableListOf<OilPriceUnitSelectModel>()

    fun getPriceUnitList(unitName: String = "元/吨"): MutableList<OilPriceUnitSelectModel> {
        filteredPriceUnits.clear()
        // The list is filled only while empty, so repeated calls add no duplicates and always hand
        // back the same model instances.
        if (priceUnits.size == 0) {
            priceUnits.add(OilPriceUnitSelectModel("元/吨", false))
            priceUnits.add(OilPriceUnitSelectModel("元/千克", false))
            priceUnits.add(OilPriceUnitSelectModel("议价", false))
        }
        // With unitName "元/千克" the result holds 元/吨 then 议价, in the order they were added; a name
        // matching no entry returns all three.
        for (model in priceUnits) {
            if (TextUtils.equals(unitName, model.name)) {
                continue
            }
            filteredPriceUnits.add(model)
        }
        // The same list object is returned on every call, and the next call replaces its contents.
        return filteredPriceUnits
    }

    val weightUnits: MutableList<OilWeightUnitSelectModel> = mutableListOf<OilWeightUnitSelectModel>()
    val filteredWeightUnits: MutableList<OilWeightUnitSelectModel> =
        mutableListOf<OilWeightUnitSelectModel>()

    /**
     * Works like getPriceUnitList for weights: the default "吨" returns 千克 then 议量.
     */
    fun getWeightUnitList(unitName: String = "吨"): MutableList<OilWeightUnitSelectModel> {
        filteredWeightUnits.clear()
        if (weightUnits.size == 0) {
            weightUnits.add(OilWeightUnitSelectModel("吨", false))
            weightUnits.add(OilWeightUnitSelectModel("千克", false))
            weightUnits.add(OilWeightUnitSelectModel("议量", false))
        }
        for (model in weightUnits) {
            if (TextUtils.equals(unitName, model.name)) {
                continue
            }
            filteredWeightUnits.add(model)
        }
        return filteredWeightUnits
    }

    /**
     * The image field is optional for both trade types; only the supply or purchase wording
     * changes.
     */
    val imageLabel: String
         get() = if (tradeType == 0) "供应图片（选填）" else "采购图片（选填）"

}
