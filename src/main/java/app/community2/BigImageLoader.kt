package app.community2

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import app.res3.R
import xt.ColorUtil as ColorUtils
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.lzy.ninegrid.preview.SubsamplingScaleImagePreviewActivity
import image.ImageLoader
import transform.RoundTransform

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
        var requestBuilder: i1.f_2 = ImageLoader.instance.options
            .h()
            .d0(defaultBitmap)
            .f()
            .m(p0.b_2.PREFER_RGB_565)
        // With the default width of 0 no rounding is applied. Any positive width adds the same
        // rounded-corner transform, whatever its value.
        if (imageWidth > 0) {
            // 圆角处理
            val transform = RoundTransform(4, 1)
            requestBuilder = requestBuilder.o0(transform)
        }
        ImageLoader.instance.load<Bitmap>(imageView.context,
            bigUrl,
            requestBuilder,
            defaultBitmap,
            defaultBitmap,
            false,
            object : j1.d_2<SubsamplingScaleImageView, Bitmap>(imageView) {
                // A load error or placeholder is ignored, so the view keeps its current content.
                // The image is set only when a bitmap arrives.
                override fun g(errorDrawable: Drawable?) {}

                override fun h(resource: Bitmap, transition: k1.b_2<in Bitmap>?) {
                    imageView.setImage(s2.a_2.c(resource))
                }
                override fun l(placeholder: Drawable?) {}
            })
        // 点击查看大图
        if (clickToPreview) {
            // The listener is set only when preview is wanted. A view reused with clickToPreview =
            // false keeps any listener it already had.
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
