package di

import android.content.res.Resources
import android.view.ViewGroup

/**
 * The size an image message is shown at: its own aspect ratio, its longer side 120dp (an image of
 * unknown size keeps the layout's).
 */
object ImageSizeHelper {
    fun resizeLayoutParams(params: ViewGroup.LayoutParams, width: Int, height: Int): ViewGroup.LayoutParams {
        if (width <= 0 || height <= 0) return params
        val side = (120 * Resources.getSystem().displayMetrics.density).toInt()
        if (width >= height) {
            params.width = side
            params.height = side * height / width
        } else {
            params.height = side
            params.width = side * width / height
        }
        return params
    }
}
