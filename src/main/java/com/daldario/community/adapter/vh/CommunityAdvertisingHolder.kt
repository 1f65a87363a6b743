/*
 * Renders an advertising entry in the community list: its text, then either one size-limited image
 * or a nine-image grid, plus tap handling. The image layout is inflated once from a view stub when
 * the holder is created, and the image views are looked up in it on each access. bind reports an
 * impression with "0" whenever the module has a promotion id. A tap that reaches jumpToAction
 * opens the page, Flutter route or web URL chosen by actionType, then reports "1". A long press
 * and the arrow icon both hand the bound module to the adapter's item menu.
 */
package com.daldario.community.adapter.vh

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.databinding.ViewStubProxy
import com.alibaba.android.arouter.launcher.ARouter
import com.alnobex.daldario.middleware.util.PublicUtils
import com.lzy.ninegrid.NineGridView
import com.daldario.apicommunityserver.model.LanreRoModule
import com.daldario.community.adapter.CommunityListAdapter
import com.daldario.community.databinding.LayoutCircleItemAdvBinding
import com.daldario.community.widget.CircleLimitImageView
import app.ids4.ImageInfo as GridImageInfo
import app.ids4.ImagePreviewAdapter as NineGridAdapter
import helper.AdReporter
import imagebinding.TextBindingAdapters
import app.community.trade.LanreRoModuleItem
import org.veltarel.flutterroute.IFlutterService
import org.veltarel.resource.round.RoundFrameLayout
import res.BindingVariables
import res.ColorRes
import res.LayoutRes
import app.resources22.ViewIds
import xt.ColorUtil
import app.util.ToastUtils as DensityUtil
import com.android.sdk.util.NumberUtils as NumberUtil
import app.util.ScreenUtil

/**
 * 描述：社区广告视图
 */
class CommunityAdvertisingHolder(
    val context: Context, private val communityAdapter: CommunityListAdapter,
    private val binding: LayoutCircleItemAdvBinding
) : CommonCommunityViewHolder(binding.root) {
    /**
     * Must stay declared above init: Kotlin runs property initializers and init blocks in source
     * order, so an initializer placed after init would reset the view inflated there.
     */
    private var inflatedView: View? = null
    private var imageMaxWidth: Int = 0

    init {
        binding.root.setOnClickListener { onItemClick(this, it) }
        binding.root.setOnLongClickListener { onItemLongClick(this, it) }
        binding.arrowIcon.setOnClickListener(
            View.OnClickListener { v: View ->
                onActionClick(
                    this,
                    v
                )
            }
        )
        // Screen width minus 12 dp on each side; if dp2px returns 36 for 12, a 1080 px screen
        // gives 1008.
        imageMaxWidth = DensityUtil.dp2px(context, 12f).let { ScreenUtil.getScreenWidth(context) - it - it }
        inflateImageStub(binding.vsCircleItemChangeContent)
    }

    private fun onActionClick(viewHolder: CommunityAdvertisingHolder, v: View) {
        // The module comes from the current binding and is null before the first bind; the adapter
        // receives it as is.
        viewHolder.communityAdapter.showItemMenu(v, binding.circleItem?.circleModule)
    }

    private fun onItemLongClick(viewHolder: CommunityAdvertisingHolder, v: View): Boolean {
        viewHolder.communityAdapter.showItemMenu(v, binding.circleItem?.circleModule)
        // true marks the long press as handled, which keeps onItemClick from firing as well.
        return true
    }

    private fun onItemClick(viewHolder: CommunityAdvertisingHolder, v: View) {
        val module = binding.circleItem?.circleModule
        // Only ads with a promotion id navigate; taps on other rows do nothing.
        module?.takeIf { !TextUtils.isEmpty(module.advPromotionId) }?.let {
            viewHolder.jumpToAction(viewHolder.context as Activity, module)
        }
    }

    override fun bind(position: Int, circleModule: LanreRoModule) {
        binding.actionButton.setTextColor(ColorUtil.getColor(context, ColorRes.sk_dim_text))
        binding.actionButton.setBorderColor(ColorUtil.getColor(context, ColorRes.sk_dim_text))
        bindContent(circleModule)
        bindImages(circleModule)
        val viewModel = LanreRoModuleItem(position, circleModule)
        // The click handlers read the module back from this binding variable, so it must be set on
        // every bind.
        binding.setVariable(BindingVariables.circleItem, viewModel)
        binding.executePendingBindings()
        // The impression is reported on every bind, so a row that scrolls back into view reports
        // again.
        if (!TextUtils.isEmpty(circleModule.advPromotionId)) {
            AdReporter.report(circleModule.advPromotionId, "0")
        }
    }

    fun inflateImageStub(adStub: ViewStubProxy) {
        // ViewStubProxy.viewStub is null once the stub has been inflated, in which case
        // inflatedView stays null and every image getter returns null.
        adStub.viewStub?.setLayoutResource(LayoutRes.layout_community_item_image)
        inflatedView = adStub.viewStub?.inflate()
    }

    override fun recycle() {}


    fun jumpToAction(activity: Activity, module: LanreRoModule?) {
        module?.let {
            // actionType is matched exactly; any other value opens nothing but still reaches the
            // "1" report below.
            if (TextUtils.equals(it.actionType, "PAGE")) {
                PublicUtils.commonJump(activity, module.androidAction, Intent())
            } else if (TextUtils.equals(it.actionType, "FLUTTER_PAGE")) {
                var flutterService: IFlutterService? = null
                // If no IFlutterService is registered, navigation yields null and openUrl is
                // skipped.
                flutterService = ARouter.getInstance()
                    .navigation(IFlutterService::class.java)
                flutterService?.openUrl(activity, module.flutterAction)
            } else if (TextUtils.equals(it.actionType, "HTML5")) {
                PublicUtils.commonJump(activity, module.h5url, Intent())
            }
            AdReporter.report(module.advPromotionId, "1")
        }

    }

    fun bindContent(module: LanreRoModule) {
        binding.contentText.text = module.content
    }

    fun bindImages(module: LanreRoModule) {
        val images = module.images
        // A single image is sized within screen-based bounds; several go into the nine grid
        if (images.size == 1) {
            val model = images[0]
            singleImageView?.let {
                val sourceWidth = NumberUtil.parseInt(model.image_width)
                val sourceHeight = NumberUtil.parseInt(model.image_height)
                // Bounds are in dp: the max width is imageMaxWidth converted back, the max height
                // is 0.618 of it, and the minimum arguments are a quarter of the max width and
                // 0.732 of the max height; a 336 dp width gives a 207.648 max height and minimum
                // arguments of 84 and about 152.
                val maxWidth = DensityUtil.px2dp(context, imageMaxWidth.toFloat())
                val maxHeight = maxWidth * 0.618f
                it.setMaxHeightWidth(maxHeight, maxWidth)
                it.setMinHeightWidth(maxWidth / 4, maxHeight * 0.732f)
                it.updateImageSize(sourceWidth.toFloat(), sourceHeight.toFloat())

                val realWidthHeight = it.realWidthHeight
                val realW = realWidthHeight[0]
                val realH = realWidthHeight[1]
                // A computed size of zero or less falls back to the size parsed from the model.
                val width = if (realW > 0) realW else sourceWidth
                val height = if (realH > 0) realH else sourceHeight
                val imgUrl = model.image_big
                it.setImageSize(width.toFloat(), height.toFloat())
                TextBindingAdapters.loadImage(it, imgUrl)
            }
            singleImageContainer?.visibility = View.VISIBLE
            singleImageView?.visibility = View.VISIBLE
            nineGridView?.visibility = View.GONE
        } else {
            // Every count other than one, including zero, takes the grid path; an empty list gives
            // the grid an empty adapter.
            singleImageContainer?.visibility = View.GONE
            singleImageView?.visibility = View.GONE
            nineGridView?.visibility = View.VISIBLE
            val imageInfo: MutableList<GridImageInfo> = arrayListOf()
            module.images.forEach {
                // Only the small and original URLs are passed; the four numeric fields are left at
                // 0.
                imageInfo.add(GridImageInfo(it.image_small, it.image_original, 0, 0, 0, 0))
            }
            nineGridView?.adapter = NineGridAdapter(context, imageInfo)
        }
    }

    /**
     * Each access runs findViewById on the inflated stub layout and returns null if nothing was
     * inflated.
     */
    val singleImageView: CircleLimitImageView?
        get() {
            return inflatedView?.findViewById(ViewIds.civ_single_image)
        }

    val singleImageContainer: RoundFrameLayout?
        get() {
            return inflatedView?.findViewById(ViewIds.fl_single_image)
        }

    val nineGridView: NineGridView?
        get() {
            return inflatedView?.findViewById(ViewIds.ng_image)
        }
}
