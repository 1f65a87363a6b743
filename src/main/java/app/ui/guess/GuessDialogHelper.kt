/*
 * Shows a two-button dialog with a prediction result. "查看详情" closes it and, inside runIfLoggedIn,
 * opens the Flutter route "/guess_detail" with the id in a params map. "我知道了" only closes it.
 */
package app.ui.guess

import android.app.Activity
import android.app.AlertDialog
import app.auth.runIfLoggedIn
import app.resources15.DialogFactory
import com.alibaba.android.arouter.launcher.ARouter
import org.veltarel.flutterroute.IFlutterService

class GuessDialogHelper {

    companion object {

        fun showGuessResult(act: Activity, guessResult:String,id: String) {
            DialogFactory.newInstance(act).showDualButtonDialog("预测结果", guessResult,
                    "查看详情", "我知道了",
                    { _, dialog ->
                        openGuessDetail(act,id,dialog)
                    }, { _, dialog ->
                dismissDialog( dialog)
            })
        }


        private fun dismissDialog( dialog: AlertDialog) {
            dialog.dismiss()
        }

        private fun openGuessDetail(act: Activity,id: String, dialog: AlertDialog) {
            // Dismissed before the login check, so the dialog closes whatever runIfLoggedIn then
            // does with the block.
            dialog.dismiss()
            runIfLoggedIn(act, "", -1) {
                // If the router returns no IFlutterService, the ?.let skips navigation and nothing
                // opens.
                ARouter.getInstance().navigation(IFlutterService::class.java)?.let {
                    val map = HashMap<String, Any>()
                    map["id"] = id
                    it.openWithParams(act, "/guess_detail", map)
                }
            }
        }

    }

}
