/*
 * Sizes an image view to fit inside a square of maxSize pixels while keeping the aspect ratio, and
 * never enlarges a smaller image. It writes the width and height into the given layout params and
 * returns that same object.
 */
package app.json

import android.view.ViewGroup
import app.util.AppContext
import app.util.ToastUtils

class ImageLayout {
    companion object {
        // 图片最大边长，200dp换算后的像素值
        private val maxSize = ToastUtils.dpToPx(AppContext.getContext(), 200f)
        fun fitLayoutParams(
            layoutParams: ViewGroup.LayoutParams,
            width: Int, height: Int
        ): ViewGroup.LayoutParams {

            // An unknown size falls back to a full maxSize square.
            if (width == 0 || height == 0) {
                layoutParams.width = maxSize
                layoutParams.height = maxSize
                return layoutParams
            }

            if (width <= maxSize && height <= maxSize) {
                layoutParams.width = width
                layoutParams.height = height
            } else {
                if (width > height) {
                    layoutParams.width = maxSize
                    // The long side is clamped to maxSize and the other side is scaled to match.
                    // With maxSize 600, a 1200x800 image becomes 600x400.
                    layoutParams.height = (height.toFloat() / width * maxSize).toInt()
                } else {
                    layoutParams.width = (width.toFloat() / height * maxSize).toInt()
                    layoutParams.height = maxSize
                }
            }

            return layoutParams
        }
	}
}
