/*
 * Builds Glide requests for plain images, circle-cropped images, GIFs and custom targets. Each
 * public load method follows the same path: it picks a base RequestOptions, lets applyOptions add
 * placeholder, error and cross-fade settings, gets a RequestManager from requestManagerFor, then
 * loads the resource and passes it to into on a view or target. All entry points live in the
 * companion object, so they are called on the class itself and keep no state between calls.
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
import f.e.a.q.e.d_2

/***
 * 加载器
 */
class GlideLoader {

    companion object Loader {

        /***
         * 加载循环
         */
        @SuppressLint("CheckResult")
        fun loadGifLoop(
            requestBuilder: RequestBuilder<GifDrawable>,
            options: RequestOptions,
            imageView: ImageView,
            loopCount: Int
        ) {
            // -1 is loadGif's default and means no LoopCountListener is built. Any other value,
            // including zero or a negative number, is passed on to the listener.
            if (loopCount != -1) {
                // E0 runs before apply and into, because into starts the request with whatever the
                // builder holds at that moment.
                requestBuilder.E0(LoopCountListener(loopCount))
            }
            requestBuilder.apply(options).into(imageView)
        }

        fun <T> loadIntoView(
            requestBuilder: RequestBuilder<T>,
            options: RequestOptions,
            imageView: ImageView
        ) {
            requestBuilder.apply(options).into(imageView)
        }

        /**
         * Each call returns a new RequestOptions, so one load's placeholder or cross-fade settings
         * never carry over to another load.
         */
        fun defaultOptions(): RequestOptions {
            return RequestOptions().dontAnimate()
        }

        /**
         * Adds a CircleCrop transform on top of the same dontAnimate base used by defaultOptions.
         */
        fun circleOptions(): RequestOptions {
            return RequestOptions().dontAnimate().c().transform(CircleCrop())
        }

        /**
         * Only loadGif uses this one, so GIF loads are the only ones that skip dontAnimate.
         */
        fun emptyOptions(): RequestOptions {
            return RequestOptions()
        }

        /***
         * 获取requestManager
         */
        fun <T : Any> requestManagerFor(model: T): RequestManager {
            // The branch order matters. FragmentActivity is an Activity and every Activity is a
            // Context, so the most specific type must be matched first for Glide.with to pick the
            // matching overload.
            val requestManager: RequestManager = when (model) {
                is View -> {
                    Glide.with(model)
                }
                is Fragment -> {
                    Glide.with(model)
                }
                is FragmentActivity -> {
                    Glide.with(model)
                }
                is Activity -> {
                    Glide.with(model)
                }
                is Context -> {
                    Glide.with(model)
                }
                else -> {
                    // A model of any other type, for example a String, ends here before a request
                    // is built. It is thrown as a plain Throwable, which a catch for Exception
                    // will not catch.
                    throw Throwable("ctx params error")
                }
            }
            return requestManager
        }

        /***
         * 加入option参数
         */
        @SuppressLint("CheckResult")
        fun applyOptions(
            placeholder: Any?,
            error: Any?,
            options: RequestOptions,
            crossFade: Boolean
        ) {
            // A placeholder that is neither a Drawable nor an Int, null included, is ignored. A
            // Drawable goes to a0 and an Int resource id goes to Z.
            if (placeholder is Drawable) {
                options.a0(placeholder)
            }
            if (placeholder is Int) {
                options.Z(placeholder)
            }
            // The error value follows the same rule: a Drawable goes to k, an Int goes to j, and
            // anything else is dropped.
            if (error is Drawable) {
                options.k(error)
            }
            if (error is Int) {
                options.j(error)
            }
            // When crossFade is true, two more calls are made: j0(true) and a disk cache strategy
            // change. When it is false, the options stay as they were built.
            if (crossFade) {
                options.j0(true)
                options.diskCacheStrategy(DiskCacheStrategy.a)
            }
        }

        /**
         * 加载普通图片
         */
        fun <T : Any> loadImage(
            model: T,
            res: Any?,
            imageView: ImageView,
            placeholder: Any? = null,
            error: Any? = null,
            crossFade: Boolean = false
        ) {
            val options = defaultOptions()
            applyOptions(placeholder, error, options, crossFade)
            // The options are already complete here. They are joined to the builder only inside
            // loadIntoView, where apply runs before into.
            val requestBuilder = requestManagerFor(model).load(res)
            loadIntoView(requestBuilder, options, imageView)
        }

        /**
         * 加载圆形图片
         */
        fun <T : Any> loadCircleImage(
            model: T,
            res: Any?,
            imageView: ImageView,
            placeholder: Any? = null,
            error: Any? = null,
            crossFade: Boolean = false
        ) {
            val options = circleOptions()
            applyOptions(placeholder, error, options, crossFade)
            val requestBuilder = requestManagerFor(model).load(res)
            loadIntoView(requestBuilder, options, imageView)
        }

        /**
         * 加载Gif
         */
        @SuppressLint("CheckResult")
        fun <T : Any> loadGif(
            model: T,
            res: Any?,
            imageView: ImageView,
            placeholder: Any? = null,
            error: Any? = null,
            crossFade: Boolean = false,
            loopCount: Int = -1
        ) {
            val options = emptyOptions()
            applyOptions(placeholder, error, options, crossFade)
            // asGif comes before load so that the builder produces a GifDrawable, the type that
            // loadGifLoop and LoopCountListener expect.
            val requestBuilder = requestManagerFor(model).asGif().load(res)
            loadGifLoop(requestBuilder, options, imageView, loopCount)
        }

        /**
         * 默认option加载target
         */
        fun <T : Any> loadTarget(
            model: T,
            res: Any?,
            placeholder: Any?,
            error: Any?,
            crossFade: Boolean,
            target: d_2<ImageView, Drawable>
        ) {
            val options = defaultOptions()
            applyOptions(placeholder, error, options, crossFade)
            // Loads into a d_2 target instead of an ImageView, so the target decides how the
            // Drawable is shown.
            requestManagerFor(model).load(res).apply(options).into(target)
        }

        /**
         * option加载bitmap
         */
        fun <T : Any, V : View> loadBitmapOptions(
            model: T,
            res: Any?,
            options: RequestOptions,
            placeholder: Any?,
            error: Any?,
            crossFade: Boolean,
            target: d_2<V, Bitmap>
        ) {
            // Unlike the other loaders, this one uses the caller's options as given and does not
            // start from a new defaultOptions instance.
            applyOptions(placeholder, error, options, crossFade)
            requestManagerFor(model).asBitmap().load(res).apply(options).into(target)
        }

        /**
         * 默认option加载bitmap
         */
        fun <T : Any, V : View> loadBitmapTarget(
            model: T,
            res: Any?,
            placeholder: Any?,
            error: Any?,
            crossFade: Boolean,
            target: d_2<V, Bitmap>
        ) {
            val options = defaultOptions()
            applyOptions(placeholder, error, options, crossFade)
            // Does the same as loadBitmapOptions, but starts from defaultOptions.
            requestManagerFor(model).asBitmap().load(res).apply(options).into(target)
        }


        /**
         * Built only when loadGifLoop gets a loopCount other than -1. It keeps that count for the
         * moment the GIF is ready.
         */
        class LoopCountListener(private val loopCount: Int) :
            RequestListener<GifDrawable> {
            override fun onResourceReady (
                drawable: GifDrawable?,
                model: Any?,
                target: Target<GifDrawable?>?,
                dataSource: DataSource?,
                isFirstResource: Boolean
            ): Boolean {
               // The drawable parameter is nullable, so the count reaches m only when a resource
               // actually arrived.
               drawable?.m(loopCount)
                // Returning false lets Glide go on and place the drawable into the target as
                // usual.
                return false
            }

            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<GifDrawable?>?,
                isFirstResource: Boolean
            ): Boolean {
                // Returning false keeps Glide's normal failure handling.
                return false
            }
        }

    }


}
