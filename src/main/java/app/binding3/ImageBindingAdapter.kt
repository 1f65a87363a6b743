/*
 * Data-binding adapter for the bindImg attribute that loads an image URL into an ImageView,
 * passing the default oil cover drawable for both fallback slots of ImageLoader.load.
 */
package app.binding3

import android.text.TextUtils
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import image.ImageLoader
import res.ResourceDrawables
import xt.ColorUtil as ColorUtils

object ImageBindingAdapter {

    @BindingAdapter("bindImg")
    @JvmStatic
    fun loadImage(
        iv: ImageView,
        url: String?
    ) {
        // A null or empty URL returns early, so the view keeps whatever image it already showed.
        if (TextUtils.isEmpty(url)) {
            return
        }

        val defaultDrawable =
            ColorUtils.getDrawable(
                iv.context,
                ResourceDrawables.common_ic_oil_cover_default
            )

        ImageLoader.load(iv, url, iv, defaultDrawable, defaultDrawable, false)
    }
}
