/*
 * Sets up an image carousel from a list of URLs and opens a full-screen preview when a page is
 * tapped. setupBanner chooses looping and auto-turning from the list size, installs the page
 * holders and sends clicks through onBannerClick. onBannerClick checks the position and the
 * holder's view before openPreview builds one ImageInfo per URL from that view's geometry.
 * openPreview then starts the preview activity with no transition.
 */
package app.trade.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.ids4.ImageInfo
import app.ids4.StatusBarUtils
import com.component.banner.ConvenientBanner
import com.lzy.ninegrid.preview.SubsamplingScaleImagePreviewActivity
import com.component.banner.holder.Holder

/**
 * 轮播图通用工具类
 * 封装 ConvenientBanner 的初始化逻辑和点击预览事件
 */
object ImageBannerHelper {

    /**
     * 初始化轮播图
     * @param context Activity，用于启动图片预览
     * @param imgList 图片列表
     * @param cbBanner ConvenientBanner 控件
     */
    fun setupBanner(context: Activity, imgList: List<String>, cbBanner: ConvenientBanner<String>) {
        if (imgList.isNotEmpty()) {
            // A single image neither loops nor turns. Two or more images loop and advance every
            // 5000 ms.
            if (imgList.size <= 1) {
                cbBanner.setAutoTurning(false)
                cbBanner.setCanLoop(false)
                cbBanner.stopTurning()
            } else {
                cbBanner.setAutoTurning(true)
                cbBanner.setCanLoop(true)
                cbBanner.startTurning(5000)
            }
            // Each page gets its own holder; the click reads the most recently created one, whose
            // page shares the banner's size and Y position.
            var bannerViewHolder: BannerViewHolder? = null
            cbBanner.setPages(
                { BannerViewHolder().also { bannerViewHolder = it } as Holder<String> },
                imgList,
            ).setOnItemClickListener { position ->
                bannerViewHolder?.let { onBannerClick(imgList, it, context, position) }
            }
            cbBanner.setVisibility(View.VISIBLE)
        } else {
            // An empty list stops any running turn and hides the banner completely, so it takes no
            // layout space.
            cbBanner.stopTurning()
            cbBanner.setVisibility(View.GONE)
        }
    }

    private fun onBannerClick(
        imgList: List<String>,
        bannerViewHolder: BannerViewHolder,
        context: Activity,
        position: Int,
    ) {
        // Positions outside the list are ignored, and so are clicks that arrive before the holder
        // has a root view.
        if (position < imgList.size) {
            val view = bannerViewHolder.rootView
            if (view != null) {
                openPreview(context, view, position, imgList)
            }
        }
    }

    // 打开图片预览的代码
    fun openPreview(activity: Activity, view: View, position: Int, imgList: List<String>) {
        val imageInfos: ArrayList<ImageInfo> = ArrayList()
        for (imgUrl in imgList) {
            val imageInfo = ImageInfo(imgUrl, imgUrl, 0, 0, 0, 0)
            imageInfo.imageViewWidth = view.width
            imageInfo.imageViewHeight = view.height
            // Every entry gets the clicked view's size and position, because the same view is
            // measured on each pass.
            val locations = IntArray(2)
            view.getLocationInWindow(locations)
            imageInfo.imageViewX = 0
            // X is fixed at 0, and Y is measured from below the status bar, with a negative height
            // clamped to 0. A view at window Y 300 with a 60 px status bar gives imageViewY 240.
            imageInfo.imageViewY = locations[1] - maxOf(StatusBarUtils.getStatusBarHeight(view.context), 0)
            imageInfos.add(imageInfo)
        }
        val intent = Intent(activity, SubsamplingScaleImagePreviewActivity::class.java)
        val bundle = Bundle()
        bundle.putSerializable("IMAGE_INFO", imageInfos)
        bundle.putInt("CURRENT_ITEM", position)
        intent.putExtras(bundle)
        activity.startActivity(intent)
        // Passing 0 for both animations turns off the window transition.
        activity.overridePendingTransition(0, 0)
    }
}
