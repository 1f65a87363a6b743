/*
 * Binding adapter for the "bindImg" attribute: a null or empty string returns at once, and any
 * other string goes to ImageLoader.load together with the ImageView.
 */
package app.binding5

import android.text.TextUtils
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import image.ImageLoader

object ImageBindingAdapter {
    @JvmStatic
    @BindingAdapter("bindImg")
    fun bindImage(iv: ImageView, s: String?) {
        if (TextUtils.isEmpty(s)) {
            return
        }
        ImageLoader.load(
            iv,
            s,
            iv,
            null,
            null,
            false
        )
    }
}
