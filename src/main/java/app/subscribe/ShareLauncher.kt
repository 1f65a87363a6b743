/*
 * Opens the share popup for an oil-area page, with a link built by appending shareUrlPath to a
 * fixed share address; each launcher creates one popup and reuses it.
 */
package app.subscribe

import android.app.Activity
import android.view.View
import app.resources2.SharePopup

class ShareLauncher(act: Activity) {
    val activity: Activity
    val shareDialog: SharePopup

    init {
        this.activity = act
        this.shareDialog = SharePopup()
    }

    fun shareAreaLink(view: View, areaTitle: String, shareText: String, shareUrlPath: String) {
        val url = "https://share-host.example/oil-area-share/#/?type=" + shareUrlPath
        shareDialog.show(
            activity, view, areaTitle, shareText, url,
            "", null
        )
    }
}
