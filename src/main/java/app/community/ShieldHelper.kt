/*
 * Asks for confirmation before a user is shielded or unshielded, but only while a flag in a
 * shared, lazily created CommunityCache says so. Each entry point checks its own flag. While the
 * flag is set, a two-button dialog is shown, and the positive button clears the flag, runs the
 * caller's callback and dismisses. The negative button only dismisses, so the action is skipped
 * and the flag stays set. When the flag is not set, the callback runs at once with no dialog.
 */
package app.community

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.view.View
import app.resources15.DialogFactory
import community.cache.CommunityCache

/**
 * 屏蔽用户相关的弹窗逻辑
 */
class ShieldHelper {

    companion object {

        /**
         * Created on the first call to either method and shared by both afterwards.
         */
        private val settingsLazy = lazy {
            CommunityCache()
        }
        private val settings: CommunityCache
            get() = settingsLazy.value

        @JvmStatic
        fun showUnshieldDialog(activity: Context, cancelShieldCallBack: () -> Unit) {
            if (settings.isFirstCancelShield()) {
                val dialog = DialogFactory.newInstance(activity).showDualButtonDialog("提示", "取消屏蔽后对方帖子将会出现在列表中，确定取消屏蔽该用户吗？",
                        "确定", "取消", { _: View?, newDialog: AlertDialog? ->
                    settings.clearFirstCancelShield()
                    cancelShieldCallBack.invoke()
                    newDialog?.dismiss()
                }, { _: View?, newDialog: AlertDialog? ->
                    newDialog?.dismiss()
                })
                // Calls show() only when the returned dialog is not already visible.
                if (!dialog.isShowing) {
                    dialog.show()
                }
            } else {
                cancelShieldCallBack.invoke()
            }
        }

        @JvmStatic
        fun showShieldDialog(activity: Context, shieldCallBack: () -> Unit) {
            // Uses a flag separate from the unshield one, so each action asks for confirmation
            // independently.
            if (settings.isFirstShield()) {
                val dialog = DialogFactory.newInstance(activity).showDualButtonDialog("提示", "屏蔽后对方帖子将不会出现在列表中，确定要屏蔽该用户吗？",
                        "确定", "取消", { _: View?, newDialog: AlertDialog? ->
                    settings.clearFirstShield()
                    shieldCallBack.invoke()
                    newDialog?.dismiss()
                }, { _: View?, newDialog: AlertDialog? ->
                    newDialog?.dismiss()
                })
                if (!dialog.isShowing) {
                    dialog.show()
                }
            } else {
                shieldCallBack.invoke()
            }
        }
    }
}
