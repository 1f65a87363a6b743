/*
 * Shows a toast whose whole content is the privacy tip layout, centred on screen with no offset.
 */
package app.net

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Toast
import res.LayoutRes

/**
 * 居中显示隐私提示的 Toast
 */
class PrivacyTipToast {
    companion object {

        fun show(appContext: Context) {
            val toast = Toast(appContext)
            val inflater = LayoutInflater.from(appContext)
            // The layout is inflated with no parent because the toast hosts the view itself.
            val tipsView = inflater.inflate(LayoutRes.login_layout_toast_privacy_tip, null)
            toast.view = tipsView
            toast.setGravity(Gravity.CENTER, 0, 0)
            // A duration of 0 equals Toast.LENGTH_SHORT.
            toast.duration = 0
            toast.show()
        }

    }
}
