/*
 * Loads a remote image with Glide as a bitmap into a SubsamplingScaleImageView, and can make the
 * view open a full preview when tapped. loadBigImage builds the request, hands the result to the
 * view through a custom target, then attaches the click listener. openPreview passes the URL and
 * the view's current size to the preview activity.
 */
package app.community2

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import app.res3.R
import xt.ColorUtil as ColorUtils
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.lzy.ninegrid.preview.SubsamplingScaleImagePreviewActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.davemorrissey.labs.subscaleview.ImageSource
import org.ellalix.img.transform.Glide4RoundCornerTransform

/**
 * 大图加载
 */
object BigImageLoader {
    /**
     * 大图加载
     */
    @JvmStatic
    fun loadBigImage(imageView: SubsamplingScaleImageView, bigUrl: String, imageWidth: Int = 0, clickToPreview: Boolean = true, ) {
        // 默认显示这个图片
        imageView.setMinimumScaleType(4)
        val defaultBitmap = ColorUtils.loadDrawable(imageView.context, R.drawable.common_ic_oil_cover_default)
        var requestBuilder: RequestBuilder<Bitmap> = Glide.with(imageView.context).asBitmap().load(bigUrl)
            .placeholder(defaultBitmap)
            .error(defaultBitmap)
            .format(DecodeFormat.PREFER_RGB_565)
        // Any positive imageWidth only turns on the rounded-corner transform; the value itself is
        // not used anywhere else.
        if (imageWidth > 0) {
            // 圆角处理
            val transform = Glide4RoundCornerTransform(4, 1)
            requestBuilder = requestBuilder.transform(transform)
        }
        // Memory and disk caching are both turned off, so each call fetches and decodes the image
        // again.
        requestBuilder.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(object : CustomViewTarget<SubsamplingScaleImageView, Bitmap>(imageView) {
                // The view only changes in onResourceReady, so a failed or cleared load leaves
                // whatever image the view already shows.
                override fun onLoadFailed(errorDrawable: Drawable?) {}

                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    imageView.setImage(ImageSource.bitmap(resource))
                }
                override fun onResourceCleared(placeholder: Drawable?) {}
            })
        // 点击查看大图
        if (clickToPreview) {
            // When clickToPreview is false, no listener is set here, so a listener set earlier on
            // the same view stays in place.
            imageView.setOnClickListener { v: View -> openPreview(bigUrl, v) }
        }
    }

    /**
     * 打开预览界面
     */
    @JvmStatic
    private fun openPreview(bigUrl: String, v: View) {
        //进入图片预览界面
        SubsamplingScaleImagePreviewActivity.startSingleImage(v.context as Activity, v.width, v.height, bigUrl, v)
    }
}
