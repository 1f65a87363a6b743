/*
 * Shares a trade product through a ShareSheet with WeChat chat, WeChat Moments and copy-link
 * options. share builds the detail URL from the product id and takes a current timestamp. It then
 * shows the sheet with a ShareCallback that holds both values. When an option is tapped, the
 * callback calls back into this helper's Sharer, image fallback and clipboard code. The sheet is
 * created on first use and reused afterwards.
 */
package app.ui.dialog

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.text.TextUtils
import android.view.View
import app.resources2.ShareSheet
import app.resources2.Sharer
import app.urls.WebPageUrls
import app.util.DateUtils
import app.util.ToastUtils
import com.fenrotix.apitrade.model.EvtaNixProductModel
import com.umeng.socialize.bean.SHARE_MEDIA

class ShareHelper(act: Activity) {

    private val activity: Activity = act

    private val shareHelper: Sharer = Sharer(activity)

    private var sharePopup: ShareSheet? = null

    /**
     * Uses the first image. If the list is null or empty, or its first entry is empty, it falls
     * back to the sell placeholder for type "0" and the buy placeholder otherwise.
     */
    private fun getProductImage(productModel : EvtaNixProductModel) : String {
        var image = ""
        if (productModel.images != null && productModel.images!!.isNotEmpty()) {
            image = productModel.images!![0]
        }
        if (TextUtils.isEmpty(image)) {
            image = if (TextUtils.equals(productModel.type, "0")) {
                "https://static3.trade.example/trade/sell.png"
            } else {
                "https://static3.trade.example/trade/buy.png"
            }
        }
        return image
    }

    private fun copyToClipboard(activity: Activity, url: String) {
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.text = url
        ToastUtils.show(activity.applicationContext, "复制成功")
    }

    class ShareCallback(private val model: EvtaNixProductModel,
                        private val helper: ShareHelper,
                        private val url: String,
                        private val time: String,
                        private val activity: Activity): ShareSheet.ShareSheetListener{
        override fun onWeixinClick() {
            // Chat shares pick a supply or purchase message by type and put the title second,
            // while Moments passes the title first with an empty second field.
            val content =
                if (model.type == "0") "我发现了一条有用的供应信息分享给你" else "我发现了一条有用的采购信息分享给你"
            helper.shareHelper.share(
                content, model.supplyTitle, url, time,
                helper.getProductImage(model), SHARE_MEDIA.WEIXIN, ""
            )
        }

        override fun onMomentsClick() {
            helper.shareHelper.share(
                model.supplyTitle, "", url, time,
                helper.getProductImage(model), SHARE_MEDIA.WEIXIN_CIRCLE, ""
            )
        }

        override fun onCopyLinkClick() {
            helper.copyToClipboard(activity, url)
        }

    }

    fun share(productModel: EvtaNixProductModel, view: View, act: Activity) {
        if (sharePopup == null) {
            sharePopup = ShareSheet()
        }
        // The timestamp is taken at share time with minute precision, in the form yyyy-MM-dd
        // HH:mm.
        val times = DateUtils.formatTime(System.currentTimeMillis(), "yyyy-MM-dd HH:mm")
        val url = WebPageUrls.tradeDetailUrl + productModel.id

        sharePopup?.show(act, view, ShareCallback(productModel, this, url, times, act))
    }
}
