/*
 * Wraps one CommunityNotice and exposes computed getters that turn its fields into the text spans,
 * colors and visibility values that a notice row binds. Nothing is cached: each getter reads
 * notice again on every access and fetches colors through the app context. msgType selects the
 * behavior, with "COMMENT", "RECOMMENT" and "LIKE" compared as exact strings. titleSpan builds a
 * sentence from the nickname and passes it to spanTitleStringBuilder, which colors the name.
 */
package community.notice

import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import app.res.ColorResources
import app.util.AppContext
import app.util.DateUtils
import com.daldario.apimsgbox.model.CommunityNotice
import emoji.EmojiManager
import chart2.ColorUtils2

/**
 * 社区通知列表项的数据包装类
 *
 * 封装了通知消息在不同状态下的显示逻辑。
 *
 * @property notice 原始的社区通知数据对象
 */
class NoticeItem(//原始通知对象
    val notice: CommunityNotice
) {


    /**
     * 获取通知内容的Span样式
     *
     * 根据通知类型设置不同的内容显示：
     * - COMMENT/RECOMMENT: 显示评论内容
     * - 其他类型: 返回空字符串
     *
     * @return SpannableString 处理后的内容文本
     */
    val contentSpan: SpannableString
        get() {
            // Only comment and reply notices show the comment body. All other types, and an empty
            // body, give an empty span, so the view can always be set without a null check.
            if (TextUtils.equals(notice.msgType, "COMMENT") || TextUtils.equals(
                    notice.msgType, "RECOMMENT"
                )
            ) {
                if (TextUtils.isEmpty(notice.content)) return SpannableString("")
                return EmojiManager.getInstance().convertToSpannable(AppContext.getContext(), notice.content)
            } else {
                return SpannableString("")
            }
        }

    /**
     * 获取完整的消息内容Span
     *
     * @return SpannableString 完整的消息内容
     */
    val msgContentSpan: SpannableString
        get() {
            if (TextUtils.isEmpty(notice.msgContent)) return SpannableString("")
            return EmojiManager.getInstance().convertToSpannable(AppContext.getContext(), notice.msgContent)
        }


    /**
     * 构建标题高亮显示的Span
     *
     * 创建一个高亮显示特定文本的SpannableString，使用蓝色前景色来标记重要信息
     *
     * @param text 要显示的完整文本
     * @param highlightText 需要高亮显示的文本片段
     * @return 构建好的SpannableString，如果输入无效则返回null
     */
    fun spanTitleStringBuilder(text: String?, highlightText: String?): SpannableString? {
        // Null or empty input returns null, so callers must handle a missing title.
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(highlightText)) return null
        val span = SpannableString(text)
        val colorSpan = ForegroundColorSpan(
            ColorUtils2.getColor(
                AppContext.getContext(),
                ColorResources.sk_blue_color
            )
        )
        val start = 0
        // The color runs from index 0 for the length of highlightText, so it marks the right text
        // only when text starts with highlightText, which titleSpan ensures. For nickname "Ann",
        // "Ann 评论了您的帖子" is colored from index 0 up to 3.
        val end = highlightText!!.length
        span.setSpan(colorSpan, start, end, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return span
    }

    /**
     * 获取通知标题的高亮Span
     *
     * 根据通知类型生成不同的标题文本：
     * - COMMENT: "用户名 评论了您的帖子"
     * - RECOMMENT: "用户名 回复了您的评论"
     * - LIKE: "用户名 赞了您的帖子"
     * - 其他: "用户名"
     *
     * @return SpannableString 处理后的标题文本，高亮显示用户名
     */
    val titleSpan: SpannableString?
        get() {
            val title: String? = if (TextUtils.equals(
                    notice.msgType,
                    "COMMENT"
                )
            ) {
                notice.nickname + " 评论了您的帖子"
            } else if (TextUtils.equals(notice.msgType, "RECOMMENT")) {
                notice.nickname + " 回复了您的评论"
            } else if (TextUtils.equals(notice.msgType, "LIKE")) {
                notice.nickname + " 赞了您的帖子"
            } else {
                notice.nickname
            }
            // A null or empty nickname makes this return null, whatever the type.
            return spanTitleStringBuilder(title, notice.nickname)
        }

    /**
     * 获取已读/未读状态的分割线颜色
     *
     * @return 分割线的颜色值
     */
    val readLineColor: Int
        get() {
            // Only readStatus 0 selects sk_card_line, while null and every other value use
            // sk_weak_line. readTextColor applies the same test.
            return if (notice.readStatus == null || notice.readStatus != 0) ColorUtils2.getColor(
                AppContext.getContext(),
                ColorResources.sk_weak_line
            )
            else ColorUtils2.getColor(AppContext.getContext(), ColorResources.sk_card_line)
        }

    /**
     * 获取已读/未读状态的文本颜色
     *
     * @return 文本的颜色值
     */
    val readTextColor: Int
        get() {
            return if (notice.readStatus == null || notice.readStatus != 0) ColorUtils2.getColor(
                AppContext.getContext(),
                ColorResources.sk_card_color
            )
            else ColorUtils2.getColor(AppContext.getContext(), ColorResources.sk_card_infor)
        }

    /**
     * 获取格式化后的时间显示
     *
     * @return 格式化后的时间字符串，格式为"MM-dd HH:mm"
     */
    val formattedTime: String
        get() {
            // A missing timestamp gives an empty string rather than a formatted placeholder.
            return if (notice.timestamp != null) DateUtils.formatTime(
                notice.timestamp!!.toLong(),
                "MM-dd HH:mm"
            )
            else ""
        }

    /**
     * 获取图片区域的显示状态
     *
     * 根据是否存在图片URL来决定图片区域是否显示
     *
     * @return View.VISIBLE或View.GONE
     */
    val imageVisibility: Int
        get() {
            // isEmpty covers both a null URL and an empty one.
            return if (TextUtils.isEmpty(notice.msgImage)) View.GONE else View.VISIBLE
        }

    /**
     * 获取点赞图标的显示状态
     *
     * 当通知类型为LIKE时显示点赞图标
     *
     * @return View.VISIBLE或View.GONE
     */
    val likeIconVisibility: Int
        get() {
            // This matches the same "LIKE" type that gives the "赞了您的帖子" title.
            return if (TextUtils.equals(notice.msgType, "LIKE")) View.VISIBLE else View.GONE
        }
}
