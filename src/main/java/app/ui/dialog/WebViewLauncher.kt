package app.ui.dialog

import android.app.Activity
import android.content.Intent
import app.urls.WebPageUrls
import com.alnobex.daldario.activitys.WebViewActivity

object WebViewLauncher {
    /**
     * Opens WebViewActivity at buyUrl, passed in the "url" extra.
     */
    fun openWebView(act: Activity) {
        val intent = Intent(act, WebViewActivity::class.java)
        intent.putExtra(
            "url", WebPageUrls.buyUrl
        )
        act.startActivity(intent)
    }
}
