/*
 * Builds the list of entries for a services menu and publishes it as a single value. Up to two
 * entries depend on stored preferences and are added first. Seven entries follow in a fixed order
 * every time. Each call builds a new list and replaces the previous value, so the result holds
 * seven to nine items.
 */
package com.daldario.personaldetail.vm

import com.alnobex.daldario.middleware.common.preference.Preferences
import com.daldario.personaldetail.model.CommonServiceData
import com.veltarel.mvvm.BaseViewModel
import com.veltarel.mvvm.livedata.UnPeekLiveData
import app.net2.AppContextHolder
import iconres.IconRes

class MoreServiceViewModel : BaseViewModel() {
    val commonServices = UnPeekLiveData<List<CommonServiceData>>()

    fun loadCommonServices() {
        val list = mutableListOf<CommonServiceData>()
        // Only a stored status of exactly 1 adds this entry; any other value skips it.
        if (Preferences.getInstance(AppContextHolder.context).getFuturesAccountStatus() == 1) {
            list.add(CommonServiceData(
                name = "期货开户",
                iconFont = AppContextHolder.context.getString(IconRes.icon_ic_mine_qhkh)))
        }
        // With the futures status at 0 and isAdShow true, the list has eight entries, and this one
        // comes first.
        if (Preferences.getInstance(AppContextHolder.context).isAdShow()) {
            list.add(CommonServiceData(
                name = "广告招商",
                iconFont = AppContextHolder.context.getString(IconRes.icon_ic_mine_ggzs)))
        }
        // The remaining entries are unconditional, so their order here is their order in the
        // published list.
        list.add(CommonServiceData(
            name = "联系我们",
            iconFont = AppContextHolder.context.getString(IconRes.icon_contact_me)))
        list.add(CommonServiceData(
            name = "意见反馈",
            iconFont = AppContextHolder.context.getString(IconRes.icon_feedback)))
        list.add(CommonServiceData(
            name = "商务合作",
            iconFont = AppContextHolder.context.getString(IconRes.icon_business_contact)))
        list.add(CommonServiceData(
            name = "投诉举报",
            iconFont = AppContextHolder.context.getString(IconRes.icon_report)))
        list.add(CommonServiceData(
            name = "风险提示",
            iconFont = AppContextHolder.context.getString(IconRes.icon_risk_rip)))
        list.add(CommonServiceData(
            name = "分享APP",
            iconFont = AppContextHolder.context.getString(IconRes.icon_share)))
        list.add(CommonServiceData(
            name = "免广告",
            iconFont = AppContextHolder.context.getString(IconRes.icon_free_adv)))
        commonServices.value = list
    }
}
