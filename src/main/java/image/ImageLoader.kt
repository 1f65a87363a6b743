package image

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

/**
 * Loads pictures into views (Glide).
 */
object ImageLoader {

    /**
     * Loads [url] into [view]; [placeholder] shows meanwhile, [error] on failure; [circle] crops
     * round. [owner] is the Context or View the load lives with.
     */
    fun load(owner: Any, url: Any?, view: ImageView, placeholder: Drawable?, error: Drawable?, circle: Boolean) {
        val manager = if (owner is View) Glide.with(owner) else Glide.with(owner as Context)
        var options = RequestOptions().placeholder(placeholder).error(error)
        if (circle) {
            options = options.circleCrop()
        }
        manager.load(url).apply(options).into(view)
    }
}
