/*
 * Renders a mixed refinery price list in a RecyclerView and picks one of three card layouts from
 * each item's itemType: 1 gives a statistics card, 2 a diesel exclusive-report card, and any other
 * value a price card. onBindViewHolder reads the matching field of the item and passes it to
 * bindPriceItem, bindStatistics or bindExclusiveReport. Price cards nest a two-column grid of
 * per-specification prices, and a tap on one posts a RefineryDetailJumpEvent on the default
 * EventBus rather than opening a screen directly. The vip flag, set through setVip, decides
 * whether the statistics and report cards show content or unlock prompts, and it applies only to
 * cards bound after it changes.
 */
package com.landalix.refinery.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.landalix.refinery.databinding.ItemLayoutRefineryDieselExclusiveReportBinding
import com.landalix.refinery.databinding.ItemLayoutRefineryPriceCardBinding
import com.landalix.refinery.databinding.ItemLayoutRefineryPriceStatisticsCardBinding
import com.landalix.refinery.model.TalteVioPriceCardItemData
import com.landalix.refinery.router.RefineryDetailJumpEvent
import com.landalix.refinery.ui.TalteVioActivity
import com.fenrotix.apirefinery.model.EfficientRefineryInfoData
import com.fenrotix.apirefinery.model.OilExclusiveData
import com.fenrotix.apirefinery.model.TalteVioPriceTodayUpdateData
import com.fenrotix.apirefinery.model.TodayPriceOil
import com.veltarel.mvvm.BaseMvvmAdapter
import app.util.ActivityHolder
import app.util.DateUtils
import fr.MoneyFormatter
import app.ids.ColorRes2
import res.LayoutIds
import state.ContentState
import state.ErrorState
import v9.ReportPreferences
import nj.AccountOpener
import emoji.EmojiImageSpan
import pa.StatTracker
import de.greenrobot.event.EventBus
import va.ExclusiveReportModel
import com.android.sdk.util.Logger
import config.Constants

/**
 * 品种价格列表card - adapter
 */
class RefineryPriceListCardAdapter(context: Context) :
    BaseMvvmAdapter<TalteVioPriceCardItemData?, RecyclerView.ViewHolder>(context) {
    /**
     * Shared by the report card handlers: putReportId records an opened report by its reportType,
     * and isReported decides whether the unread dot is shown.
     */
    var statTracker = ReportPreferences.edit()

    //是否是会员
    private var vip = false
    /**
     * Every item must be non-null, because the !! throws on a null entry.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position]!!.itemType
    }

    /**
     * Each branch casts the inflated binding to that layout's binding class, so a layout ID and
     * its cast must be changed together.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            1 -> return RefineryStatisticsVh(
                inflateBindingWithListeners(
                    parent,
                    LayoutIds.item_layout_refinery_price_statistics_card,
                    false, false
                ) as ItemLayoutRefineryPriceStatisticsCardBinding
            )
            2 -> return RefineryDieselExclusiveReportVh(
                inflateBindingWithListeners(
                    parent,
                    LayoutIds.item_layout_refinery_diesel_exclusive_report,
                    false,
                    false
                ) as ItemLayoutRefineryDieselExclusiveReportBinding
            )
            else -> return RefineryPriceVh(
                inflateBindingWithListeners(
                    parent,
                    LayoutIds.item_layout_refinery_price_card,
                    false,
                    false
                ) as ItemLayoutRefineryPriceCardBinding
            )
        }
    }

    /**
     * Each holder type reads only its own field of the item. When that field is null, the bind
     * method returns early and the recycled views keep whatever they showed before.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is RefineryPriceVh) {
            bindPriceItem(
                holder,
                position,
                items[position]!!.priceData
            )
        } else if (holder is RefineryStatisticsVh) {
            bindStatistics(holder, position, items[position]!!.statisticsData)
            // The statistics card opens TalteVioActivity from the adapter's context. This listener
            // is set again on every bind.
            holder.binding.root.setOnClickListener { v: View? ->
                context.startActivity(
                    Intent(context, TalteVioActivity::class.java)
                )
            }
        } else if (holder is RefineryDieselExclusiveReportVh) {
            bindExclusiveReport(
                holder,
                position,
                items[position]!!.dieselExclusiveData
            )
        }
    }

    /**
     * Fills one price card. The top divider is hidden only on the first row, and the discount tag
     * shows when either the diesel or the gasoline discount flag is set.
     */
    fun bindPriceItem(
        vh: RefineryPriceVh,
        pos: Int,
        updateData: TalteVioPriceTodayUpdateData?
    ) {
        updateData ?: return
        val binding = vh.binding
        if (pos == 0) {
            binding.topDivider.visibility = View.INVISIBLE
        } else {
            binding.topDivider.visibility = View.VISIBLE
        }
        // A tap on the card body jumps to the first listed price, while a tap on the discount tag
        // jumps to the 0# diesel entry if one exists.
        vh.binding.root.setOnClickListener { v: View? -> openFirstPriceDetail(updateData) }
        if (updateData.dieselOilDiscountFlag || updateData.gasolineDiscountFlag) {
            binding.discountTag.visibility = View.VISIBLE
            binding.discountTag.setOnClickListener { v: View? ->
                openDefaultPriceDetail(
                    updateData
                )
            }
        } else {
            binding.discountTag.visibility = View.GONE
        }
        binding.nameText.text = updateData.name
        // The timestamp is multiplied by 1000 before formatting, for example 1700000000 becomes
        // 1700000000000. The statistics card passes its timestamp on unscaled.
        binding.timeText.text = DateUtils.format(
            updateData.timestamp * 1000,
            "HH:mm"
        )
        // The divider is reset to visible first because either empty list below hides it, and a
        // recycled card would otherwise keep it hidden. It ends up visible only when both lists
        // have entries.
        binding.middleDivider.visibility = View.VISIBLE
        if (updateData.dieselOilList.isNullOrEmpty()) {
            binding.dieselOilLayout.visibility = View.GONE
            binding.middleDivider.visibility = View.GONE
        } else {
            binding.dieselOilLayout.visibility = View.VISIBLE
            bindPriceList(binding.rvDieselOilPrice, updateData.dieselOilList!!)
        }
        if (updateData.gasolineList.isNullOrEmpty()) {
            binding.gasolineOilLayout.visibility = View.GONE
            binding.middleDivider.visibility = View.GONE
        } else {
            binding.gasolineOilLayout.visibility = View.VISIBLE
            bindPriceList(binding.rvGasolineOilPrice, updateData.gasolineList!!)
        }
        binding.executePendingBindings()
    }

    /**
     * A new two-column vertical grid and adapter are built on every bind, replacing any adapter
     * left over from a recycled row.
     */
    fun bindPriceList(
        view: RecyclerView,
        list: List<TodayPriceOil>
    ) {
        view.layoutManager = GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
        val priceAdapter = RefinerySpecificationPriceAdapter(context)
        view.adapter = priceAdapter
        priceAdapter.setData(list)
    }

    /**
     * 跳转默认的价格（有优惠信息的）
     */
    fun openDefaultPriceDetail(updateData: TalteVioPriceTodayUpdateData) {
        // Looks for the diesel entry whose specification is exactly "0#", then falls back to the
        // first diesel entry, then to the first gasoline entry. If both lists are empty, nothing
        // is posted. For example, diesel specifications ["-10#", "0#"] pick the second entry.
        var jumpItem: TodayPriceOil? = null
        if (!updateData.dieselOilList.isNullOrEmpty()) {
            for (oil in updateData.dieselOilList!!) {
                if (TextUtils.equals("0#", oil.specification)) {
                    jumpItem = oil
                    break
                }
            }
            if (jumpItem == null) {
                jumpItem = updateData.dieselOilList!![0]
            }
        }
        if (jumpItem == null && !updateData.gasolineList.isNullOrEmpty()) {
            jumpItem = updateData.gasolineList!![0]
        }
        if (jumpItem != null) {
            // The sixth event argument is true here and false in openFirstPriceDetail, which is
            // the only difference between the two jump events.
            EventBus.getDefault().post(
                RefineryDetailJumpEvent(
                    jumpItem.indexId,
                    jumpItem.date,
                    jumpItem.specification,
                    jumpItem.oilType,
                    jumpItem.area,
                    true,
                    jumpItem.company
                )
            )
        }
    }

    /**
     * 跳转到第一个价格详情
     */
    fun openFirstPriceDetail(updateData: TalteVioPriceTodayUpdateData) {
        // Uses the same fallback order without the "0#" search: the first diesel entry, or else
        // the first gasoline entry.
        var jumpItem: TodayPriceOil? = null
        if (!updateData.dieselOilList.isNullOrEmpty()) {
            jumpItem = updateData.dieselOilList!![0]
        }
        if (jumpItem == null && !updateData.gasolineList.isNullOrEmpty()) {
            jumpItem = updateData.gasolineList!![0]
        }
        if (jumpItem != null) {
            EventBus.getDefault().post(
                RefineryDetailJumpEvent(
                    jumpItem.indexId,
                    jumpItem.date,
                    jumpItem.specification,
                    jumpItem.oilType,
                    jumpItem.area,
                    false,
                    jumpItem.company
                )
            )
        }
    }

    /**
     * Fills the diesel distribution card. VIP users get a ContentState and an
     * ExclusiveReportModel. Other users get an ErrorState, a visible tip, and a tap target on the
     * tip text that opens the unlock page.
     */
    @SuppressLint("SetTextI18n")
    fun bindStatistics(
        vh: RefineryStatisticsVh,
        pos: Int,
        data: EfficientRefineryInfoData?
    ) {
        data ?: return
        val binding = vh.binding
        if (pos == 0) {
            // The dash line is hidden only on the first row, which matches the top-divider rule on
            // price cards.
            binding.gkdDashLineOne.visibility = View.INVISIBLE
        } else {
            binding.gkdDashLineOne.visibility = View.VISIBLE
        }
        binding.tvRefineryName.text = "0#柴油涨跌分布"
        // This timestamp is formatted as given, without the ×1000 scaling used on price cards.
        binding.tvRefineryDate.text = DateUtils.format(data.timestamp, "HH:mm")
        // Both branches set the tip visibility and dieselData, so a recycled card never keeps the
        // state from the other branch.
        if (vip) {
            binding.dieselData = ContentState()
            val vipTipVo = binding.priceInfoCard
            vipTipVo.vipTipLayout.visibility = View.GONE
            //用户是vip
            binding.exclusiveData = ExclusiveReportModel(
                data
            )
        } else {
            binding.priceInfoCard.vipTipLayout.visibility = View.VISIBLE
            binding.dieselData = ErrorState(
                1055
            )
            binding.priceInfoCard.vipTipText
                .setOnClickListener { v: View? -> showVipUnlockDialog() }
        }
        binding.executePendingBindings()
    }

    /**
     * 跳转VIP解锁
     */
    fun showVipUnlockDialog() {
        // Opens the VIP page URL from Constants on whichever activity is current, then records the
        // unlock tap.
        val activity = ActivityHolder.getCurrentActivity()
        val source = Constants.getVipHtml(activity)
        AccountOpener.openUrlWithOptions(
            activity,
            source,
            "",
            isVipPage = true
        )
        //统计
        StatTracker.track(false, "立即解锁", "--", "--")
    }

    /**
     * 点击独家报告标题后跳转链接
     */
    private fun onDieselReportClick(
        data: OilExclusiveData,
        adapter: RefineryPriceListCardAdapter,
        binding: ItemLayoutRefineryDieselExclusiveReportBinding,
        view: View
    ) {
        // Does something only when the report has an actionUrl. It then records the click, opens
        // the URL using the adapter's context cast to Activity (the cast throws for any other
        // context), saves the report id under its reportType and hides the unread dot.
        val actionUrl = data.actionUrl
        if (actionUrl != null) {
            StatTracker.trackReport(vip, "柴油当日总结", "--", "0#柴油", data.id.toString())
            AccountOpener.openUrl(adapter.context as Activity, actionUrl, "")
            //点击上报
            adapter.statTracker.putReportId(data.reportType, data.id.toString())
            binding.unreadDot.visibility = View.GONE
        }
    }

    private fun onDieselReportLinkClick(
        data: OilExclusiveData,
        adapter: RefineryPriceListCardAdapter,
        binding: ItemLayoutRefineryDieselExclusiveReportBinding,
        v: View
    ) {
        // Handles taps on the report content with the same steps as a tap on the whole card.
        val url = data.actionUrl
        if (url != null) {
            StatTracker.trackReport(vip, "柴油当日总结", "--", "0#柴油", data.id.toString())
            AccountOpener.openUrl(adapter.context as Activity, url, "")
            //点击上报
            adapter.statTracker.putReportId(data.reportType, data.id.toString())
            binding.unreadDot.visibility = View.GONE
        }
    }

    /**
     * 点击解锁
     */
    private fun onUnlockButtonClick(
        adapter: RefineryPriceListCardAdapter,
        view: View
    ) {
        // Sends the unlock button to the same VIP page as the tip text on the statistics card.
        adapter.showVipUnlockDialog()
    }

    /**
     * 绑定柴油独家报告
     */
    fun bindExclusiveReport(
        vh: RefineryDieselExclusiveReportVh,
        pos: Int,
        oilProfessionalData: OilExclusiveData?
    ) {
        oilProfessionalData ?: return
        val binding = vh.binding
        // All three listeners capture this row's data and binding, and they are replaced on each
        // bind, so a recycled card acts on its current report.
        binding.root.setOnClickListener { v: View ->
            onDieselReportClick(
                oilProfessionalData,
                this,
                binding,
                v
            )
        }
        // The dot is shown when statTracker returns true for this reportType, and hidden
        // otherwise.
        if (statTracker.isReported(oilProfessionalData.reportType)) {
            binding.unreadDot.visibility = View.VISIBLE
        } else {
            binding.unreadDot.visibility = View.GONE
        }
        binding.reportContent.setOnClickListener { v: View ->
            onDieselReportLinkClick(
                oilProfessionalData,
                this,
                binding,
                v
            )
        }
        binding.unlockButton.setOnClickListener { v: View -> onUnlockButtonClick(this, v) }
        // Only a non-empty typeDesc updates typeText, with its line breaks removed.
        if (!TextUtils.isEmpty(oilProfessionalData.typeDesc)) {
            binding.typeText.text = oilProfessionalData.typeDesc?.replace("\n", "") ?: "--"
        }
        // reportTime arrives as a string. A parsed value of 0 or less is shown as "--", and a
        // positive value is multiplied by 1000 before HH:mm formatting, for example "3600" becomes
        // 3600000.
        val reportTime = MoneyFormatter.parseLong(oilProfessionalData.reportTime)
        val timeText: String
        timeText = if (reportTime > 0) {
            DateUtils.format(reportTime * 1000, "HH:mm")
        } else {
            "--"
        }
        binding.reportTimeText.text = timeText
        val vipIcon =
            EmojiImageSpan(context, ColorRes2.oil_ic_exclusive_vip)
        // The two leading spaces give the icon a character to cover: the span replaces index 0,
        // and the second space separates the icon from the title.
        val reportTitle = SpannableString("  " + oilProfessionalData.reportTitle)
        reportTitle.setSpan(vipIcon, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.titleText.text = reportTitle
        //处理解锁按钮是否可见
        if (vip) {
            binding.unlockButton.visibility = View.GONE
        } else {
            binding.unlockButton.visibility = View.VISIBLE
        }
    }

    inner class RefineryPriceVh(val binding: ItemLayoutRefineryPriceCardBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class RefineryStatisticsVh(val binding: ItemLayoutRefineryPriceStatisticsCardBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class RefineryDieselExclusiveReportVh(val binding: ItemLayoutRefineryDieselExclusiveReportBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Only stores the flag and triggers no rebind, so visible cards keep their old VIP state until
     * they are bound again.
     */
    fun setVip(vip: Boolean) {
        Logger.debug("TestVip", "===$vip")
        this.vip = vip
    }
}
