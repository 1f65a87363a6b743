package helper

import android.widget.ImageView
import imageloader.ImageLoaderHolder

/** Loads the image at url into this view, tied to the view's life. */
fun ImageView.load(url: String?) {
    ImageLoaderHolder.loadImage(this, url, this)
}
