package app.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.view.View

import utils.ViewBitmapUtil

/**
 * A laid-out view drawn into a bitmap of its size (ViewBitmapUtil) over a solid background; null
 * when the view has no size yet.
 */
object ViewCaptureUtils {

    @JvmStatic
    fun captureView(view: View, backgroundColor: Int): Bitmap? {
        val bitmap = ViewBitmapUtil.createBitmap(view) ?: return null
        Canvas(bitmap).drawColor(backgroundColor, PorterDuff.Mode.DST_OVER)
        return bitmap
    }
}
