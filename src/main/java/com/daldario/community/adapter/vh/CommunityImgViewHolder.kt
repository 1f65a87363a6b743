/*
 * Extends the common community row with images. super.bind fills the shared parts first; then a
 * single image is drawn in a size-limited view, or several go into a nine-image grid. The image
 * layout comes from a view stub inflated once in init, and the three view getters search it on
 * each access. Sizing follows the same steps as the advertising row, except that the width limit
 * is the inherited contentWidth.
 */
package com.daldario.community.adapter.vh

import android.content.Context
import android.view.View
import androidx.databinding.ViewStubProxy
import com.lzy.ninegrid.NineGridView
import com.daldario.apicommunityserver.model.LanreRoModule
import com.daldario.community.adapter.CommunityListAdapter
import com.daldario.community.databinding.LayoutCircleItemBaseBinding
import com.daldario.community.widget.CircleLimitImageView
import app.ids4.ImageInfo as GridImageInfo
import app.ids4.ImagePreviewAdapter as NineGridAdapter
import imagebinding.TextBindingAdapters
import com.android.sdk.util.Logger
import org.veltarel.resource.round.RoundFrameLayout
import res.LayoutRes
import app.resources22.ViewIds
import app.util.ToastUtils as DensityUtil
import com.android.sdk.util.NumberUtils as NumberUtil

class CommunityImgViewHolder(
    context: Context, communityAdapter: CommunityListAdapter,
    binding: LayoutCircleItemBaseBinding
) : CommunityViewHolder(context, communityAdapter, binding) {
    /**
     * Declared before init so that its initializer runs first; placed after init, it would
     * overwrite the view inflated there.
     */
    private var inflatedView: View? = null

    init {
        inflateImageStub(binding.vsCircleItemChangeContent)
    }

    fun inflateImageStub(changeContent: ViewStubProxy) {
        changeContent.viewStub?.setLayoutResource(LayoutRes.layout_community_item_image)
        // viewStub is null after the first inflation, which leaves inflatedView null and makes
        // every image step in bind a no-op.
        inflatedView = changeContent.viewStub?.inflate()
    }

    override fun bind(position: Int, circleModule: LanreRoModule) {
        super.bind(position, circleModule)
        val images = circleModule.images
        // A single image is sized within the content width; several go into the nine grid
        if (images.size == 1) {
            val model = images[0]
            singleImageView?.let {
                val sourceWidth = NumberUtil.parseInt(model.image_width)
                val sourceHeight = NumberUtil.parseInt(model.image_height)
                // contentWidth is converted to dp; the height limit is 0.618 of it, and the
                // minimum arguments are a quarter of the width and 0.732 of the max height, so 300
                // dp gives 185.4, 75 and about 135.7.
                val maxWidth = DensityUtil.px2dp(context, contentWidth.toFloat())
                val maxHeight = maxWidth * 0.618f
                it.setMaxHeightWidth(maxHeight, maxWidth)
                it.setMinHeightWidth(maxWidth / 4, maxHeight * 0.732f)
                it.updateImageSize(sourceWidth.toFloat(), sourceHeight.toFloat())

                val realWidthHeight = it.realWidthHeight
                val realW = realWidthHeight[0]
                val realH = realWidthHeight[1]
                // Falls back to the model's parsed size when the view reports zero or less.
                val width = if (realW > 0) realW else sourceWidth
                val height = if (realH > 0) realH else sourceHeight
                // Debug text only: the original URL, then "-t", then the chosen size converted by
                // dp2px; if dp2px gives 600 and 360, it ends in "-t600x360". It does not affect
                // which image loads.
                val txt = model.image_original + "-t" +
                        "${DensityUtil.dp2px(context, width.toFloat())}x${DensityUtil.dp2px(context, height.toFloat())}"
                Logger.debug("TestLimitWH", "=bindViewHolder: $txt")

                // The large URL is loaded, not the original URL used in the log text.
                val imgUrl = model.image_big
                it.setImageSize(width.toFloat(), height.toFloat())
                TextBindingAdapters.loadImage(it, imgUrl)
            }
            singleImageContainer?.visibility = View.VISIBLE
            singleImageView?.visibility = View.VISIBLE
            nineGridView?.visibility = View.GONE
        } else {
            // Every count other than one, including zero, shows the grid; no images give an empty
            // grid adapter.
            singleImageContainer?.visibility = View.GONE
            singleImageView?.visibility = View.GONE
            nineGridView?.visibility = View.VISIBLE
            val imageInfo: MutableList<GridImageInfo> = arrayListOf()
            circleModule.images.forEach {
                imageInfo.add(GridImageInfo(it.image_small, it.image_original, 0, 0, 0, 0))
            }
            nineGridView?.adapter = NineGridAdapter(context, imageInfo)
        }
    }

    val nineGridView: NineGridView?
        get() {
            return inflatedView?.findViewById(ViewIds.ng_image)
        }

    val singleImageView: CircleLimitImageView?
        get() {
            return inflatedView?.findViewById(ViewIds.civ_single_image)
        }

    val singleImageContainer: RoundFrameLayout?
        get() {
            return inflatedView?.findViewById(ViewIds.fl_single_image)
        }
}
