/*
 * Builds the two-button dialogs for the daily crude-oil closing-price subscription, using a new
 * DialogFactory on each call. The subscribe and push-consent flows share one shape. Their confirm
 * button closes the dialog, then calls the caller's listener only if notifications are enabled.
 * Otherwise it shows the notification prompt, whose confirm button opens the system settings.
 */
package app.subscribe

import android.app.Activity
import android.app.AlertDialog
import android.view.View
import app.resources15.DialogFactory
import app.util.AppContext
import app.util.NotificationUtils
import app.util.ToastUtils

/**
 * 订阅相关弹窗：取消订阅确认、推送订阅确认、开启通知提示
 */
class SubscribeDialogs {

    /**
     * A single shared DialogActions, which the flows also use to chain into the notification
     * prompt.
     */
    companion object {
        @JvmField
        val dialogs = DialogActions()
    }

    class DialogActions {

        /**
         * The caller's listener sits on the second button, "确定"; the first button, "取消", only
         * closes the dialog.
         */
        fun showCancelSubscriptionDialog(act: Activity, cancelDialogListener: DialogFactory.OnButtonClickListener) {
            val dialog = DialogFactory.newInstance(act)
            dialog.showDualButtonDialog("取消订阅提示",
                "您确定取消订阅吗？取消后您将不再收到每日原油收盘价的推送信息",
                "取消", "确定",
                DialogFactory.OnButtonClickListener { view, alertDialog -> dismissCancelDialog(view, alertDialog) },
                cancelDialogListener)
        }

        /**
         * Unlike the other dialogs, the caller's listener goes on the first button, "去开启", and the
         * second button only closes the dialog.
         */
        fun showNotificationDisabledDialog(activity: Activity?, okDialogListener: DialogFactory.OnButtonClickListener?) {
            val dialog = DialogFactory.newInstance(activity)
            dialog.showDualButtonDialog("开启消息通知",
                "您尚未开启应用消息通知，无法收到通知消息，建议您前往手机设置中开启通知",
                "去开启", "取消", okDialogListener,
                DialogFactory.OnButtonClickListener { view, alertDialog -> dismissNotificationDialog(view, alertDialog) })
        }

        fun showPushConsentDialog(act: Activity, okDialogListener: DialogFactory.OnButtonClickListener) {
            val dialog = DialogFactory.newInstance(act)
            dialog.showDualButtonDialog("订阅提示", "您是否接受每日原油收盘价推送？", "接收", "取消",
                DialogFactory.OnButtonClickListener { view, alertDialog ->
                    alertDialog.dismiss()
                    // The check runs after dismissing, so with notifications off the user gets the
                    // settings prompt instead of the subscription action.
                    if (NotificationUtils.isEnabled(act)) {
                        okDialogListener.onButtonClick(view, alertDialog)
                    } else {
                        dialogs.showNotificationDisabledDialog(act,
                            DialogFactory.OnButtonClickListener { view, alertDialog ->
                                alertDialog.dismiss()
                                NotificationUtils.openSettings(act)
                            })
                    }
                },
                DialogFactory.OnButtonClickListener { view, alertDialog ->
                    ToastUtils.show(AppContext.get(), "订阅已取消")
                    // Declining shows a cancelled toast before closing, unlike
                    // showSubscribeDialog, whose second button only closes.
                    alertDialog.dismiss()
                })
        }

        fun showSubscribeDialog(act: Activity, okDialogListener: DialogFactory.OnButtonClickListener) {
            val dialog = DialogFactory.newInstance(act)
            dialog.showDualButtonDialog("订阅提示", "订阅每日原油收盘价推送，第一时间获取当日收盘价", "订阅", "取消",
                DialogFactory.OnButtonClickListener { view, alertDialog ->
                    alertDialog.dismiss()
                    // The same gate as in showPushConsentDialog; the caller's listener receives
                    // the dialog already dismissed.
                    if (NotificationUtils.isEnabled(act)) {
                        okDialogListener.onButtonClick(view, alertDialog)
                    } else {
                        dialogs.showNotificationDisabledDialog(act,
                            DialogFactory.OnButtonClickListener { view, alertDialog ->
                                alertDialog.dismiss()
                                NotificationUtils.openSettings(act)
                            })
                    }
                },
                DialogFactory.OnButtonClickListener { view, alertDialog -> dismissSubscribeDialog(view, alertDialog) })
        }

        /**
         * Each of the three dismiss helpers only closes the dialog it is given and ignores the
         * view.
         */
        fun dismissSubscribeDialog(view: View?, alertDialog: AlertDialog) {
            alertDialog.dismiss()
        }

        fun dismissCancelDialog(view: View?, alertDialog: AlertDialog) {
            alertDialog.dismiss()
        }

        fun dismissNotificationDialog(view: View?, alertDialog: AlertDialog) {
            alertDialog.dismiss()
        }
    }
}
