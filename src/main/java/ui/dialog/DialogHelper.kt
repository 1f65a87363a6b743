/*
 * Shows and hides one loading dialog for an Activity and keeps it in the dialog field. Both
 * operations are Activity extensions declared inside the class, so callers need a DialogHelper in
 * scope, for example through with(helper).
 */
package ui.dialog

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import app.resources15.DialogFactory

class DialogHelper {

    private var dialog: AlertDialog? = null

    private fun createDialog(ctx: Context, content: String?): AlertDialog {
        val dialog = DialogFactory.newInstance(ctx).createLoadingDialog(content).apply {
            setCanceledOnTouchOutside(true)
            setCancelable(true)
        }
        return dialog
    }


    fun Activity.showDialog(msg: String?) {
        // Both functions return early while the activity is finishing or destroyed, leaving the
        // field and any shown dialog untouched.
        if (isFinishing || isDestroyed) return

        // A fresh dialog is built on every call; an earlier one that is still showing is
        // dismissed first.
        dismissDialog()
        this@DialogHelper.dialog = createDialog(this, msg)

        if (this@DialogHelper.dialog?.isShowing == false) {
            DialogFactory.setTipsText(this@DialogHelper.dialog, msg)
            this@DialogHelper.dialog?.show()
        }
    }

    fun Activity.dismissDialog() {
        if (isFinishing || isDestroyed) {
            return
        }

        this@DialogHelper.dialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }
}
