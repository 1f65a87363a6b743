/*
 * Binds an image source to an ImageView through ImageLoader, returning early on null or empty
 * sources without touching the view.
 */
package ui.drawable

import android.text.TextUtils
import android.widget.ImageView

import app.image.ImageLoader

object ImageBinder {
    fun loadImage(iv: ImageView, s: String?) {
        if (TextUtils.isEmpty(s)) return
        ImageLoader.display(iv, s, iv, null, null, false)
    }
}
