/*
 * Wraps Glide loading in static helpers. Each load function builds a RequestOptions object and
 * lets applyOptions change it in place with placeholder, error and cache settings. It then picks a
 * RequestManager from whatever host object is passed, applies the options to the request and sends
 * it into an ImageView or a custom target. Because the options object is mutated, applyOptions has
 * to run before the options are applied to the request. GIF loads can attach a listener that sets
 * the animation's loop count once the drawable is ready.
 */
package app.image

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import j1.d_2

class ImageLoader {
    companion object {

        /**
         * Returning false from both callbacks lets Glide carry on with its normal handling, so the
         * target still receives the drawable or the error; the only extra effect is the
         * setLoopCount call on a non-null drawable.
         */
        class GifLoopListener(private val loopCount: Int) : RequestListener<GifDrawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<GifDrawable>,
                isFirstResource: Boolean
            ): Boolean {
                return false
            }

            override fun onResourceReady(
                resource: GifDrawable?,
                model: Any?,
                target: Target<GifDrawable>,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                resource?.setLoopCount(loopCount)
                return false
            }
        }
        /**
         * Each options factory returns a new object, so changes made by applyOptions never carry
         * over between requests; loadImage, loadIntoTarget and loadBitmapIntoTarget start from
         * these options.
         */
        fun dontAnimateOptions(): RequestOptions {
            return RequestOptions().dontAnimate() as RequestOptions
        }

        fun circleCropOptions(): RequestOptions {
            return ((RequestOptions().dontAnimate().c() as RequestOptions)
                .transform(CircleCrop())) as RequestOptions
        }

        fun defaultOptions(): RequestOptions {
            return RequestOptions()
        }

        /**
         * Cases are tested from top to bottom, so FragmentActivity must come before Activity, and
         * Activity before Context, or the broader Context overload of Glide.with would be picked.
         * Any other host throws a Throwable, which a catch of Exception does not catch.
         */
        fun getRequestManager(host: Any): RequestManager {
            return when (host) {
                is View -> Glide.with(host)
                is Fragment -> Glide.with(host)
                is FragmentActivity -> Glide.with(host)
                is Activity -> Glide.with(host)
                is Context -> Glide.with(host)
                else -> throw Throwable("ctx params error")
            }
        }

        /**
         * Changes options in place and ignores the builders returned, which is why CheckResult is
         * suppressed. Placeholder and error each accept a Drawable or an Int; anything else,
         * including null, leaves that setting untouched.
         */
        @SuppressLint("CheckResult")
        fun applyOptions(
            placeholder: Any?,
            error: Any?,
            options: RequestOptions,
            skipCache: Boolean
        ) {
            if (placeholder is Drawable) {
                options.d0(placeholder)
            }
            if (placeholder is Int) {
                options.c0(placeholder)
            }
            if (error is Drawable) {
                options.k(error)
            }
            if (error is Int) {
                options.j(error)
            }
            // When skipCache is false, nothing related to caching is written, so the defaults of
            // the options object stand.
            if (skipCache) {
                options.m0(true)
                options.diskCacheStrategy(DiskCacheStrategy.b)
            }
        }

        fun showInto(
            requestBuilder: RequestBuilder<*>, options: RequestOptions,
            view: ImageView
        ) {
            requestBuilder.apply(options).into(view)
        }

        @SuppressLint("CheckResult")
        fun showGif(
            requestBuilder: RequestBuilder<GifDrawable>, options: RequestOptions,
            view: ImageView, loopCount: Int
        ) {
            // -1, the default in loadGif, means no listener is attached. Any other value, such as
            // 2, is passed to setLoopCount when the resource is ready.
            if (loopCount != -1) {
                requestBuilder.H0(GifLoopListener(loopCount))
            }
            requestBuilder.apply(options).into(view)
        }

        fun loadImage(
            host: Any, model: Any?, imageView: ImageView,
            placeholder: Any? = null, error: Any? = null, skipCache: Boolean = false
        ) {
            val options = dontAnimateOptions()
            applyOptions(placeholder, error, options, skipCache)
            // The request manager is resolved only after the options are complete, and an
            // unsupported host throws here before anything is loaded.
            val requestBuilder = getRequestManager(host).load(model)
            showInto(requestBuilder, options, imageView)
        }

        fun loadCircleImage(
            host: Any, model: Any?, imageView: ImageView,
            placeholder: Any? = null, error: Any? = null, skipCache: Boolean = false
        ) {
            val options = circleCropOptions()
            applyOptions(placeholder, error, options, skipCache)
            val requestBuilder = getRequestManager(host).load(model)
            showInto(requestBuilder, options, imageView)
        }

        @SuppressLint("CheckResult")
        fun loadGif(
            host: Any, model: Any?, imageView: ImageView,
            placeholder: Any? = null, error: Any? = null,
            skipCache: Boolean = false, loopCount: Int = -1
        ) {
            // GIFs start from plain options, without the no-animation setting used for static
            // images.
            val options = defaultOptions()
            applyOptions(placeholder, error, options, skipCache)
            val requestBuilder = getRequestManager(host).asGif().load(model)
            showGif(requestBuilder, options, imageView, loopCount)
        }

        fun loadIntoTarget(
            host: Any, model: Any?,
            placeholder: Any?, error: Any?, skipCache: Boolean,
            target: d_2<ImageView, Drawable>
        ) {
            val options = dontAnimateOptions()
            applyOptions(placeholder, error, options, skipCache)
            getRequestManager(host).load(model).apply(options).into(target)
        }

        /**
         * Unlike the other loaders, this one mutates the options the caller passes in, so reusing
         * one object carries placeholder, error and cache settings into later calls.
         */
        fun <T : View> loadBitmapWithOptions(
            host: Any, model: Any?, options: RequestOptions,
            placeholder: Any?, error: Any?, skipCache: Boolean,
            target: d_2<T, Bitmap>
        ) {
            applyOptions(placeholder, error, options, skipCache)
            getRequestManager(host).asBitmap().load(model).apply(options).into(target)
        }

        fun <T : View> loadBitmapIntoTarget(
            host: Any, model: Any?,
            placeholder: Any?, error: Any?, skipCache: Boolean,
            target: d_2<T, Bitmap>
        ) {
            val options = dontAnimateOptions()
            applyOptions(placeholder, error, options, skipCache)
            getRequestManager(host).asBitmap().load(model).apply(options).into(target)
        }
    }
}
