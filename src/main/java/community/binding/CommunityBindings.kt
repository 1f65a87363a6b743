/*
 * Data-binding adapters and helpers that render community posts and comments: comment text with
 * tappable nicknames and an author badge, like state, nickname colour, VIP or certification
 * badges, and avatars. buildCommentSpan and buildReplySpan turn the nickname(s), label and content
 * into one emoji-converted SpannableString. They add ClickableSpans over the nicknames and let
 * appendAuthorTag draw a badge image over padding spaces, and setClickableText then puts the
 * result on the view with SpanClickMovement. Every author check compares a uid with the shared
 * CommunityCommentAdapter.commentKey, and badge and nickname colour both key off auth levels 1 to
 * 3.
 */
package community.binding

import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import app.auth.isLoggedIn
import app.community.SpanClickMovement
import app.res3.ColorRes2
import app.res3.DrawableIds
import app.util.AppContext
import com.daldario.apicommunityserver.model.LanreRoCommentModel
import com.daldario.apicommunityserver.model.LanreRoModule
import com.daldario.community.adapter.CommunityCommentAdapter
import com.daldario.community.ui.UserCommunityListActivity
import emoji.EmojiImageSpan
import emoji.EmojiManager
import app.image.ImageLoader2
import chart2.ColorUtils2
import com.android.sdk.glide.AvatarTransformation

@BindingAdapter("bindCommunityImage")
fun bindImageUrl(iv: ImageView, url: String?) {
    // Uses the loader's default options only; unlike bindAvatar, no placeholder or transformation
    // is added here.
    ImageLoader2.load(iv.context, url, iv, ImageLoader2.defaultOptions())
}

/**
 * 评论数据绑定
 */
@BindingAdapter("bindReplyContent")
fun bindReplyContent(tvReplayContent: TextView, model: LanreRoCommentModel?) {
    // A null model leaves the view's current text in place; isReply equal to 1 selects the
    // two-name reply layout, and any other value selects the single-name comment layout.
    model?.run {
        if (model.isReply == 1)
            tvReplayContent.setClickableText(buildReplySpan(model))
        else
            tvReplayContent.setClickableText(buildCommentSpan(model))
    }
}

@BindingAdapter("bindCommunityLikeStatus")
fun bindLikeStatus(tv: TextView, model: LanreRoModule?) {
    var drawableRes: Drawable?
    var textColor = ColorUtils2.getColor(tv.context, ColorRes2.sk_secondary_text)
    model?.let {
        drawableRes = if (it.liked) {
            textColor = ContextCompat.getColor(tv.context, ColorRes2.yellow_color)
            ColorUtils2.getDrawable(AppContext.getContext(), DrawableIds.community_ic_item_liked)
        } else {
            ColorUtils2.getDrawable(AppContext.getContext(), DrawableIds.community_ic_item_unlike)
        }
    } ?: run {
        drawableRes = ColorUtils2.getDrawable(AppContext.getContext(), DrawableIds.community_ic_item_unlike)
    }
    tv.setTextColor(textColor)
    drawableRes?.let {
        tv.setCompoundDrawablesWithIntrinsicBounds(
                drawableRes,
                null,
                null,
                null)
    }
}

fun buildCommentSpan(model: LanreRoCommentModel): SpannableString {
    val commenter = model.nick ?: "已注销"
    // Author nicknames get three trailing spaces so appendAuthorTag can draw the badge over one of
    // them. For example, nick "Ann" gives tag "Ann   " (6 chars), the click span covers 0..6 and
    // the badge sits on index 4.
    val tag = if (TextUtils.equals(model.uid, CommunityCommentAdapter.commentKey)) "$commenter   " else commenter
    val content = EmojiManager.getInstance().convertToSpannable(AppContext.getContext(), "$tag: ${model.content}")
    //昵称点击事件
    if (!TextUtils.isEmpty(commenter)) {
        // Skipped only when nick is an empty string; a null nick has already become the fallback
        // text and still gets a span.
        content.setSpan(createUserClickSpan(model.uid), 0, tag.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    //是否是作者
    if (TextUtils.equals(model.uid, CommunityCommentAdapter.commentKey))
        appendAuthorTag(content, tag)

    return content
}

fun buildReplySpan(model: LanreRoCommentModel): SpannableString {
    // "已注销" stands in for a missing nickname on either side, as in buildCommentSpan.
    var commenter = model.nick ?: "已注销"
    val replyNick = model.replyNick ?: "已注销"
    val commenterTag: String
    //评论者是作者
    if (TextUtils.equals(model.uid, CommunityCommentAdapter.commentKey)) {
        commenter = "$commenter   "
        commenterTag = "回复 "
    } else {
        commenterTag = " 回复 "
    }
    // The text is built from the commenter, label, reply nickname, optional padding, then ":
    // content". For author "Ann" replying to "Bo", commenter is "Ann   " (6) and the label has no
    // leading space (3), so the reply click span runs from 6+3=9 to 9+2=11. A non-author commenter
    // gets the label with a leading space, so the names stay separated.
    var tag = commenterTag + replyNick
    //被回复者是作者
    if (TextUtils.equals(model.replyUid, CommunityCommentAdapter.commentKey)) {
        tag = "$tag   "
    }
    val content = EmojiManager.getInstance().convertToSpannable(AppContext.getContext(), "$commenter$tag: ${model.content}")
    // Both click spans are added only when nick and replyNick are non-empty, because the offsets
    // use the real replyNick length; if either name is a fallback, neither nickname is tappable.
    if (!TextUtils.isEmpty(model.nick) && !TextUtils.isEmpty(model.replyNick)) {
        val tagLength = model.replyNick.length
        //评论者点击事件
        content.setSpan(createUserClickSpan(model.uid), 0, commenter.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        //回复者点击事件
        content.setSpan(createUserClickSpan(model.replyUid), commenter.length + commenterTag.length, commenter.length + commenterTag.length + tagLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    //是否是作者
    if (TextUtils.equals(model.uid, CommunityCommentAdapter.commentKey))
        // The commenter badge lands on the commenter's padding, and the replied-to badge on the
        // padding after the reply nickname; each prefix passed must exactly match the start of the
        // text.
        appendAuthorTag(content, commenter)
    if (TextUtils.equals(model.replyUid, CommunityCommentAdapter.commentKey))
        appendAuthorTag(content, "$commenter$tag")
    return content
}

fun appendAuthorTag(content: SpannableString, commenter: String) {
    // Covers the second-to-last character of the prefix, which is the middle of the three padding
    // spaces; the prefix must be at least two characters long.
    content.setSpan(EmojiImageSpan(AppContext.getContext(), DrawableIds.ic_circle_coment_auther), commenter.length - 2, commenter.length - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
}

fun Int.setNickColor(tvName: TextView) {
    // The receiver is an auth level: 1 to 3 give yellow, while 4 and every other value give the
    // main text colour.
    when (this) {
        1, 2, 3 -> tvName.setTextColor(ContextCompat.getColor(AppContext.getContext(), ColorRes2.yellow_color))
        4 -> tvName.setTextColor(ColorUtils2.getColor(AppContext.getContext(), ColorRes2.sk_main_text))
        else -> tvName.setTextColor(ColorUtils2.getColor(AppContext.getContext(), ColorRes2.sk_main_text))
    }
}

fun TextView.setClickableText(string: SpannableString) {
    text = string
    // On a TextView, setting a movement method turns focusable, clickable and long-clickable back
    // on, so the three resets below must come after it; span taps are then handled by the movement
    // method.
    movementMethod = SpanClickMovement.getInstance()
    isFocusable = false
    isClickable = false
    isLongClickable = false
    setLinkTextColor(ContextCompat.getColor(context, ColorRes2.sk_blue_color))
}

fun createUserClickSpan(uid: String): ClickableSpan {
    return object : ClickableSpan() {
        override fun updateDrawState(ds: TextPaint) {
            ds.run {
                // Blue with no underline, set here explicitly instead of using the view's link
                // colour.
                color = ColorUtils2.getColor(AppContext.getContext(), ColorRes2.sk_blue_color)
                isUnderlineText = false
            }
        }

        override fun onClick(widget: View) {
            // A tap opens the user's list only from a TextView, with a non-empty uid and a
            // logged-in user; otherwise it does nothing.
            if (widget is TextView && !TextUtils.isEmpty(uid) && isLoggedIn()) {
                UserCommunityListActivity.start(widget.context, uid)
            }
        }
    }
}

@BindingAdapter("bindCommentNickColor")
fun TextView.bindCommentNickColor(model: LanreRoCommentModel?) {
    model?.let {
        it.auth.setNickColor(this)
    }
}

@BindingAdapter("bindCommentUploader")
fun TextView.bindCommentUploader(model: LanreRoCommentModel?) {
    model?.let { setAuthorTag(it, this) }
}

fun setAuthorTag(model: LanreRoCommentModel, view: TextView) {
    // For the author, the text becomes three spaces with the badge drawn over index 1; for anyone
    // else the text is cleared so that no earlier badge remains.
    if (TextUtils.equals(model.uid, CommunityCommentAdapter.commentKey)) {
        val tag = "   "
        val content = SpannableString(tag)
        content.setSpan(EmojiImageSpan(AppContext.getContext(), DrawableIds.ic_circle_coment_auther), tag.length - 2, tag.length - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        view.text = content
    } else
        view.text = ""
}

@BindingAdapter("bindCommentUserVip")
fun ImageView.bindCommentUserVip(model: LanreRoCommentModel?) {
    model?.run {
        setVipBadge(this.auth, this.certification)
    }
}

@BindingAdapter("bindCircleUserVip")
fun ImageView.bindVip(model: LanreRoModule?) {
    model?.run {
        setVipBadge(this.authenticate, this.certification)
    }
}

fun ImageView.setVipBadge(auth: Int, certification: String?) {
    // VIP levels 1 to 3 take priority; only for other levels does certification "1", "2" or "3"
    // choose a badge, and any other certification hides the view.
    val isVip = when (auth) {
        1, 2, 3 -> {
            this.visibility = View.VISIBLE
            this.setImageResource(DrawableIds.ic_vip_middle)
            true
        }
        else -> {
            this.visibility = View.GONE
            false
        }
    }
    //非会员时按认证类型显示标识
    if (!isVip) {
        if (TextUtils.equals(certification, "1")) {
            this.visibility = View.VISIBLE
            this.setImageResource(DrawableIds.ic_personal_certification_blue)
        } else if (TextUtils.equals(certification, "2")) {
            this.visibility = View.VISIBLE
            this.setImageResource(DrawableIds.ic_agency_certification_organe)
        } else if (TextUtils.equals(certification, "3")) {
            this.visibility = View.VISIBLE
            this.setImageResource(DrawableIds.ic_trade_certification)
        } else {
            this.visibility = View.GONE
        }
    }
}

@BindingAdapter("bindCommentUserAvatar")
fun ImageView.bindCommentAvatar(url: String?) {
    bindAvatar(url)
}

fun ImageView.bindAvatar(url: String?) {
    // A null or empty url sets the default avatar directly; otherwise that image serves as the
    // placeholder while the loader fetches and transforms the real one.
    if (!TextUtils.isEmpty(url)) {
        ImageLoader2.load(context, url, this, ImageLoader2.defaultOptions().placeholder(DrawableIds.ic_common_avatar)
                .transform(AvatarTransformation()))
    }
    else this.setImageResource(DrawableIds.ic_common_avatar)
}

@BindingAdapter("bindCommunityNickColor")
fun TextView.bindCommunityNickColor(model: LanreRoModule?) {
    model?.let {
        it.authenticate.setNickColor(this)
    }
}
