package refinerydialog

import android.app.Activity
import android.view.View
import app.util.DateUtils
import config.Constants
import share.ShareDialog

/**
 * The share menu of the local refinery pages: shares a page's card (type "1" the closing prices,
 * "2" the production-to-sales ratio) with its title and description, linking the Shandong
 * refinery share page of today, as RefineryPriceShareActivity loads it.
 */
class RatioPopup(private val activity: Activity) {

    fun show(anchor: View, title: String, content: String, type: String) {
        val url = Constants.getPriceShareHtml(activity) + DateUtils.format(System.currentTimeMillis(), "yyyy-MM-dd")
        ShareDialog().show(activity, anchor, title, content, url, null, object : ShareDialog.ShareCallback {
            override fun onCancel() {}
            override fun onWeixinCircle() {}
            override fun onWeixin() {}
        })
    }
}
