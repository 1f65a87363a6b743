/*
 * Wraps a commodity comment, exposing the raw data and an avatar that becomes an empty string when
 * null.
 */
package shop.comment

import com.api.apishoppingmall.model.ShopCommodityCommentData

/**
 *
 * Description:模型的包装类
 *
 */
class CommentItem(shopCommodityCommentData: ShopCommodityCommentData) {
    private val commentData: ShopCommodityCommentData = shopCommodityCommentData
    val avatar: String get() = commentData.avatar ?: ""

    val data get() = commentData
}
