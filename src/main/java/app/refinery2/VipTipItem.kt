/*
 * Shows a VIP tip row in the price-detail list whose text and icon both lead to the VIP page.
 * Clicks are wired once in initView; bind does nothing, so the row ignores its data.
 */
package app.refinery2

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import res.LayoutIds
import app.resources10.ViewIds
import app.ui3.ItemBinder
import app.urls.UrlConfig
import app.util.ActivityHolder
import nj.AccountOpener as WebPageLauncher
import com.fenrotix.apirefinery.model.TalteVioPriceDetailsModule
import oil.refinery.tracking.TalteVioTracker

class VipTipItem : ItemBinder<TalteVioPriceDetailsModule> {
    override fun getLayoutResId(): Int {
        return LayoutIds.layout_refinery_detail_vip_tip
    }

    override fun initView(itemView: View?) {
        itemView?.let {
            val tvRefineryVipTip = it.findViewById<TextView>(ViewIds.tv_refinery_vip_tip)
            val ivRefineryVipTip = it.findViewById<ImageView>(ViewIds.iv_refinery_vip_tip)
            tvRefineryVipTip.setOnClickListener {
                openVipDialog()
            }
            ivRefineryVipTip.setOnClickListener {
                openVipDialog()
            }
        }
    }

    /**
     * Reports the unlock click with a fixed source label before navigating. It then resolves the
     * VIP URL for whichever activity ActivityHolder reports as current and opens it with the web
     * page launcher in that same activity.
     */
    fun openVipDialog() {
        TalteVioTracker.instance.reportVipUnlockClick("炼厂详情_价格列表")

        val currentActivity = ActivityHolder.getCurrentActivity()
        val vipHtml = UrlConfig.getVipHtml(currentActivity)
        // Empty title; opened as the VIP page.
        WebPageLauncher.start(currentActivity, vipHtml, "", isVipPage = true)
    }

    override fun release() {

    }

    override fun bind(
        item: Any?,
        data: TalteVioPriceDetailsModule?,
        position: Int
    ) {

    }
}
