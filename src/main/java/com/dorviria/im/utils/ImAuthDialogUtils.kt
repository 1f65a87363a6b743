/*
 * Blocks chat until the user has real-name certification. checkCertification reads the current
 * user's certification field. When it equals "0", it shows a confirm dialog. The confirm button
 * closes the dialog and then calls an OnIdentityAuthenticationListener. The default
 * ToWebViewListener starts RealNameVerifier with WebViewActivity. The cancel button only closes
 * the dialog.
 */
package com.dorviria.im.utils

import android.app.Activity
import android.app.AlertDialog
import android.text.TextUtils
import android.view.View
import app.realname.RealNameVerifier
import app.util.AppContext
import com.alnobex.daldario.activitys.WebViewActivity
import com.zalvebex.oildialog.AlertDialogFactory
import org.veltarel.account.UserData

/**
 * 用于处理聊天室 认证逻辑工具类
 */
class ImAuthDialogUtils {

    companion object {

        /**
         * 检查用户是否认证
         */
        fun checkCertification(context: Activity): Boolean {
            // Returns true when the dialog was shown, which tells the caller to stop. Any other
            // value, including a null certification, returns false and shows no dialog.
            return if (TextUtils.equals(UserData.getInstance(AppContext.getContext()).user.certification, "0")) {
                showAuthDialog(context, ToWebViewListener(context))
                true
            } else {
                false
            }
        }

        fun showAuthDialog(activity: Activity, listener: OnIdentityAuthenticationListener) {
            AlertDialogFactory.create2(activity).showConfirmDialogWithTitle(
                "提示",
                "您尚未进行实名认证，无法在线沟通",
                "立即认证",
                "取消",
                { v, dialog -> onConfirmClick(listener, v, dialog) },
                { v, dialog -> onCancelClick(v, dialog) })
        }

        /**
         * The dialog is dismissed before the listener runs. A null listener just closes it.
         */
        fun onConfirmClick(listener: OnIdentityAuthenticationListener?, v: View, dialog: AlertDialog) {
            dialog.dismiss()
            listener?.onIdentityAuthentication()
        }

        fun onCancelClick(v: View, dialog: AlertDialog) {
            dialog.dismiss()
        }

        class ToWebViewListener(private val activity: Activity) : OnIdentityAuthenticationListener {
            override fun onIdentityAuthentication() {
                RealNameVerifier.start(activity, WebViewActivity::class.java)
            }
        }

        interface OnIdentityAuthenticationListener {
            fun onIdentityAuthentication()
        }
    }
}
