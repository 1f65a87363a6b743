package helper

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import app.net.ArticleOpener
import com.daldario.oilnet.model.BaseResp1014

/**
 * Shows the notice a login answer carries (status 1014): its title and text, a cancel button and
 * the notice's own button, which opens what the notice points at.
 */
object LoginErrorHelper {
    @JvmStatic
    fun handle(activity: Activity?, rsp: BaseResp1014?) {
        if (activity == null || rsp == null || activity.isFinishing) {
            return
        }
        val builder = AlertDialog.Builder(activity)
            .setTitle(rsp.dialog_title)
            .setMessage(rsp.dialog_text)
            .setNegativeButton(rsp.cancel_btn_text, null)
        rsp.dialog_button?.let {
            builder.setPositiveButton(it.btn_text) { _, _ -> ArticleOpener.openArticle(activity, rsp) }
        }
        builder.show()
    }
}
