/*
 * Adds an image grid to the text comment row. Construction inflates an image layout into the
 * binding's view stub once; each bind sets the text through the parent, then, when the comment has
 * an image list, sizes the grid and gives it a preview adapter built from that list.
 */
package com.landalix.shoppingmall.adapter.vh

import android.content.Context
import android.view.View

import androidx.databinding.ViewStubProxy

import com.api.apishoppingmall.model.ShopCommodityCommentData
import com.lzy.ninegrid.NineGridView
import com.landalix.shoppingmall.databinding.LayoutShopCommodityCommentBinding

import app.util.ScreenUtil
import com.android.sdk.util.ToastUtil

import app.ids4.ImageInfo
import app.ids4.ImagePreviewAdapter

import res.LayoutIds
import app.resources22.ViewIds

class CommodityCommentImageViewHolder(
    context: Context,
    binding: LayoutShopCommodityCommentBinding
) : CommodityCommentTextViewHolder(context, binding) {

    val viewContext = context
    var inflatedView: View? = null

    init {
        inflateImageStub(binding.vsCommentItemChangeContent)
    }

    override fun bind(position: Int, circleModule: ShopCommodityCommentData) {
        super.bind(position, circleModule)
        circleModule.imageList?.run {
            // The size is a third of the screen width after subtracting 12 twice and 8 twice in
            // px; e.g. a width of 1080 with dp2px giving 36 and 24 yields (1080-72-48)/3 = 320.
            val pHeight = (ScreenUtil.getScreenWidth(viewContext) - ToastUtil.dp2px(viewContext, 12f) * 2 - ToastUtil.dp2px(viewContext, 8f) * 2) / 3
            val imageInfo = mutableListOf<ImageInfo>()
            this.forEach {
                imageInfo.add(ImageInfo(it, it, 0, 0, 0, 0))
            }
            getNineGridView()?.setSingleImageSize(pHeight)
            getNineGridView()?.setAdapter(
                ImagePreviewAdapter(viewContext, imageInfo))
        }
    }

    fun inflateImageStub(proxy: ViewStubProxy) {
        val viewStub = proxy.viewStub
        viewStub?.layoutResource = LayoutIds.layout_shop_commodity_comment_item_image
        // If the stub is null, inflatedView stays null, so getNineGridView returns null and the
        // grid calls in bind do nothing.
        inflatedView = proxy.viewStub?.inflate()
    }

    fun getNineGridView(): NineGridView? {
        return inflatedView?.findViewById(ViewIds.ng_image)
    }
}
