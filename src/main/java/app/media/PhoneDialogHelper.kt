/*
 * Shows a confirmation dialog and, on confirm, opens the dialer with the number filled in.
 */
package app.media

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.view.View
import app.resources15.DialogFactory

object PhoneDialogHelper {

    private fun dialPhoneFromDialog(phoneRes: String, context: Activity, view: View, dialog: AlertDialog) {
        // The dialog is closed before the dialer opens, so it is not left showing when the user
        // returns.
        dialog.dismiss()
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneRes"))
        context.startActivity(intent)
    }

    /**
     * 拨打电话前确认，使用系统的拨打电话功能，不需要申请权限
     */
    fun showCallConfirm(context: Activity, phoneRes: String) {
        val dialogFactory = DialogFactory.newInstance(context)
        dialogFactory.showSimpleDialog("即将拨打电话", "立即联系") { view, dialog ->
            dialPhoneFromDialog(phoneRes, context, view, dialog)
        }
    }
}
