/*
 * Dims or restores an Activity's whole window through its alpha, and throws ClassCastException for
 * any context that is not an Activity.
 */
package app.community

import android.app.Activity
import android.content.Context
import android.view.WindowManager

/**
 * Small helpers for window alpha changes.
 */
class WindowAlphaHelper {

    companion object {

        fun setWindowAlpha(context: Context, alpha: Float) {
            val lp = (context as Activity).window.attributes
            lp.alpha = alpha
            // The attributes must be assigned back for the window to apply the new alpha.
            context.window.attributes = lp
            context.window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }

        fun resetWindowAlpha(context: Context) {
            val lp = (context as Activity).window.attributes
            // The FLAG_DIM_BEHIND set by setWindowAlpha stays on.
            lp.alpha = 1f
            context.window.attributes = lp
        }
    }
}
