package dialog

import android.app.Activity
import app.resources15.DialogFactory

/**
 * Asks before a collected entry is removed ("确认删除该收藏吗？", as the trade screens ask); the
 * action runs on confirm, cancel only closes the dialog.
 */
object ConfirmDialogHelper {

    fun show(activity: Activity, onConfirm: () -> Unit) {
        DialogFactory.newInstance(activity).showConfirmDialogNoTitle("确认删除该收藏吗？", "确定", "取消",
            { _, dialog ->
                dialog.dismiss()
                onConfirm()
            },
            { _, dialog -> dialog.dismiss() })
    }
}
