/*
 * Dims or restores an Activity window by copying its layout params, changing alpha and assigning
 * them back, which is what applies the change; both methods cast the context to Activity, so any
 * other Context throws ClassCastException.
 */
package app.address

import android.app.Activity
import android.content.Context
import android.view.WindowManager

class WindowUtil {
    companion object {
        /**
         * 窗口透明度相关
         */
        @JvmStatic
        fun resetAlpha(context: Context) {
            val lp: WindowManager.LayoutParams = (context as Activity).window.attributes
            // Only alpha is restored here; the FLAG_DIM_BEHIND flag that setAlpha adds stays set.
            lp.alpha = 1f
            context.window.attributes = lp
        }

        @JvmStatic
        fun setAlpha(context: Context, alpha: Float = 0.7f) {
            val lp: WindowManager.LayoutParams = (context as Activity).window.attributes
            lp.alpha = alpha //0.0-1.0
            context.window.attributes = lp
            context.window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }

    }
}
