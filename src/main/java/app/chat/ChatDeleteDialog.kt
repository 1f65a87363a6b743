/*
 * Shows a two-button confirmation dialog for deleting a chat. The confirm button dismisses the
 * dialog and then runs onDelete, while the cancel button only dismisses it.
 */
package app.chat

import android.content.Context
import app.resources15.DialogFactory

/**
 * 聊天删除对话框
 */
class ChatDeleteDialog {

    companion object {
        /**
         * 显示删除确认对话框
         */
        fun showDeleteConfirm(
            context: Context,
            onDelete: () -> Unit
        ) {
            DialogFactory.newInstance(context).showDualButtonDialog(
                "提示",
                "确认删除该聊天吗？",
                "确认",
                "取消",
                { view, dialog ->
                    dialog.dismiss()
                    // onDelete runs only after the user confirms, and after the dialog is
                    // dismissed.
                    onDelete()
                },
                { view, dialog ->
                    dialog.dismiss()
                }
            )
        }
    }
}
