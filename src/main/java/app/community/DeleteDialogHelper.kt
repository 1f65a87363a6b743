/*
 * Shows a two-button dialog that asks the user to confirm deleting a post. The confirm button
 * shows a toast, runs the caller's callback and closes the dialog, and the cancel button only
 * closes it.
 */
package app.community

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.view.View
import app.resources15.DialogFactory
import app.util.ToastUtils

/**
 * Utility for showing delete confirmation dialogs.
 */
class DeleteDialogHelper {

    companion object {

        /**
         * Show a delete confirmation dialog.
         *
         * @param activity Activity context used by dialog factory.
         * @param deleteCallBack Callback invoked after user confirms deletion.
         */
        fun showDeleteDialog(
            activity: Context,
            deleteCallBack: () -> Unit
        ) {
            val dialog: Dialog = DialogFactory.newInstance(activity).showDualButtonDialog(
                "提示",
                "帖子删除后将无法恢复，是否确认删除？", "确认删除", "取消",
                { dialog1: View?, dialog: AlertDialog? -> confirmDelete(activity, deleteCallBack, dialog1, dialog) }
            ) { dialog1: View?, dialog: AlertDialog? -> dismissDialog(dialog1, dialog) }
            // show() is called only when the factory has not already displayed the dialog, so it
            // is not shown a second time.
            if (!dialog.isShowing) {
                dialog.show()
            }
        }

        private fun confirmDelete(
            activity: Context,
            deleteCallBack: () -> Unit,
            view: View?,
            dialog: AlertDialog?
        ) {
            ToastUtils.show(activity.applicationContext, "正在删除")
            // The callback runs synchronously before dismiss, so if it throws, the dialog stays
            // open.
            deleteCallBack.invoke()
            dialog?.dismiss()
        }

        /**
         * The View argument is ignored, and only the AlertDialog is closed.
         */
        private fun dismissDialog(dialog: View?, dialog1: AlertDialog?) {
            dialog1?.dismiss()
        }
    }
}
