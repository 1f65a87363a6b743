/*
 * Converts dp to pixels using the system display metrics rather than an app Context, so at density
 * 2.75, 16 dp gives 44.0 px, left unrounded.
 */
package app.display

import android.content.res.Resources
import android.util.TypedValue

object DensityUtil {
    /**
     * 将dp转换为与之相等的px
     */
    @JvmStatic
    fun dpToPx(dp: Int): Float {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp.toFloat(), Resources.getSystem().displayMetrics)
    }
}
