/*
 * Renders one feed post. `bind` clears any leftover like animation, then fills the tag, the reply
 * preview, the content text and its expand button. Last, it sets a `LanreRoModuleItem` as
 * `itemVm`. The companion handlers read `itemVm` back from the binding and route to one of: the
 * post detail, the author page, a generic jump for `message_type` 9, or the adapter's item menu
 * and like refresh. Like and report are gated behind login. The reply carousel is created lazily,
 * reused across binds, and stopped in `recycle`.
 */
package com.daldario.community.adapter.vh

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.animation.AnimationUtils
import app.util.ScreenUtil
import com.android.sdk.util.ToastUtil
import app.community.LoginGuard
import app.community.LanreRoAnalytics
import circlehelper.ColorStringUtil
import app.community.CommentCarousel
import app.community.TextLayoutHelper
import com.alnobex.daldario.middleware.util.PublicUtils
import com.daldario.apicommunityserver.model.LanreRoCommentModel
import com.daldario.apicommunityserver.model.LanreRoModule
import com.daldario.community.adapter.CommunityListAdapter
import com.daldario.community.databinding.LayoutCircleItemBaseBinding
import com.daldario.community.ui.CommunityDetailActivity
import com.daldario.community.ui.UserCommunityListActivity
import communityres.BindingVariables
import communityres.R
import emoji.EmojiManager
import app.image.ImageLoader2
import com.android.sdk.glide.AvatarTransformation
import app.community.trade.LanreRoModuleItem
import app.auth.isLoggedIn
import app.auth.runIfLoggedIn
import app.auth.showLoginTip
import xt.ColorUtil

open class CommunityViewHolder(
    val context: Context,
    private val communityAdapter: CommunityListAdapter,
    val binding: LayoutCircleItemBaseBinding
) : CommonCommunityViewHolder(binding.root) {
    /**
     * Created the first time a bound post has more than one comment, then kept for the holder's
     * lifetime. Each later bind hands it a fresh comment list.
     */
    private var replyPreviewAdapter //回复预览
            : CommentCarousel? = null
    /**
     * Fixed once in init; it is the width used to measure how many lines the content text would
     * take.
     */
    val contentWidth //内容最大宽度
            : Int

    override fun bind(position: Int, circleModule: LanreRoModule) {
        // A recycled holder may still show the like animation from its previous post, so it is
        // hidden before anything else.
        binding.likeAnimView.visibility = View.GONE
        bindTag(circleModule)
        //回复数据初始化
        bindReplies(circleModule.comment_list)
        bindContent(circleModule)
        // Set after the views are filled. Every click handler reads the post from this variable
        // rather than from a field.
        binding.setVariable(BindingVariables.itemVm, LanreRoModuleItem(position, circleModule))
        binding.executePendingBindings()
    }

    @SuppressLint("SetTextI18n")
    fun bindTopComment(topComment: LanreRoCommentModel?) {
        // A null comment leaves the avatar and text showing whatever the previous post put there.
        if (topComment == null) {
            return
        }
        ImageLoader2.load(
            context,
            topComment.avatar,
            binding.avatarImage,
            ImageLoader2.defaultOptions().override(ToastUtil.dp2px(context, 24f)).transform(
                AvatarTransformation()
            ).placeholder(
                R.drawable.ic_common_avatar
            )
        )
        // Builds "nick：content" with a full-width colon and converts any emoji codes into image
        // spans in the same string.
        val content: SpannableString = EmojiManager.getInstance().convertToSpannable(
            context, topComment.nick + "\uff1a" + topComment.content
        )
        val foregroundColorSpan =
            ForegroundColorSpan(ColorUtil.getColor(context, R.color.sk_main_text))
        // Only the nick range gets the main text color. For nick "Ann" and content "hi" the text
        // is "Ann：hi", and the span covers indices 0 to 3, leaving the colon and content
        // uncolored. Inclusive-inclusive means text inserted at either edge also takes the color.
        if (!TextUtils.isEmpty(topComment.nick)) {
            content.setSpan(
                foregroundColorSpan,
                0,
                topComment.nick.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
        binding.topCommentText.text = content
    }

    fun bindContent(listModel: LanreRoModule) {
        // The text shown comes from `contentExpression`, but whether it and the expand button
        // appear is decided by `content` being empty.
        binding.contentText.text = listModel.contentExpression
        if (!TextUtils.isEmpty(listModel.content)) {
            //根据文本宽度和显示区域的宽度限制，计算出的最终显示的文本的行数。（用于判断是否存在全文）
            val lineCount = TextLayoutHelper.measureLineCount(binding.contentText, contentWidth, false)
            binding.contentText.visibility = View.VISIBLE
            binding.expandButton.visibility =
                if (lineCount > binding.contentText.maxLines) View.VISIBLE else View.GONE
        } else {
            binding.contentText.visibility = View.GONE
            binding.expandButton.visibility = View.GONE
        }
    }

    fun bindReplies(data: List<LanreRoCommentModel>?) {
        // A null or empty list hides the whole reply block and its divider. Otherwise the first
        // comment is always shown as the top comment.
        if (data != null && data.isNotEmpty()) {
            binding.replyLayout.visibility = View.VISIBLE
            binding.repliesDivider.visibility = View.VISIBLE
            val topComment = data[0]
            bindTopComment(topComment)
            // The carousel runs only for two or more comments. With exactly one, only the top
            // comment line is filled.
            if (data.size > 1) {
                if (replyPreviewAdapter == null) {
                    replyPreviewAdapter = CommentCarousel(this, data)
                }
                replyPreviewAdapter!!.setComments(data)
                //只有在这个函数里调用 show()
                replyPreviewAdapter!!.start()
            }
        } else {
            binding.replyLayout.visibility = View.GONE
            binding.repliesDivider.visibility = View.GONE
        }
    }

    //显示标签
    fun bindTag(circleModule: LanreRoModule) {
        // The tag shows only when it has a name and the certification is exactly "2" or "3". Any
        // other value, including null, hides it and clears its text.
        if (!TextUtils.isEmpty(circleModule.tagName)
            && (TextUtils.equals(circleModule.certification, "2")
                    || TextUtils.equals(circleModule.certification, "3"))
        ) {
            binding.tagText.visibility = View.VISIBLE
            binding.tagText.text = circleModule.tagName
            // `Color.parseColor` throws on strings it cannot parse, so the color is validated
            // first. When the check fails, the tag keeps whatever background it already had.
            if (!TextUtils.isEmpty(circleModule.tagColor)
                && ColorStringUtil.isValidColor(circleModule.tagColor)
            ) {
                binding.tagText.setBackgroundColor(Color.parseColor(circleModule.tagColor))
            }
        } else {
            binding.tagText.visibility = View.GONE
            binding.tagText.text = ""
        }
    }

    /**
     * Stops the carousel when the holder is recycled. The same instance is restarted by the next
     * `bindReplies` that has two or more comments.
     */
    override fun recycle() {
        if (replyPreviewAdapter != null) {
            replyPreviewAdapter!!.stop()
        }
    }
    companion object {
        fun onItemClick(
            holder: CommunityViewHolder,
            v: View
        ) {
            val model = holder.binding.itemVm
            val module = model?.circleModule
            if (module != null) {
                // Posts with `message_type` 9 go through `PublicUtils.commonJump` with their
                // `advUrl` and an empty Intent instead of opening the detail screen.
                if (module.message_type == 9) {
                    PublicUtils.commonJump(holder.context, module.advUrl, Intent())
                } else {
                    CommunityDetailActivity.start(holder.context, module)
                }
            }
        }

        //长按
        fun onItemLongClick(
            holder: CommunityViewHolder,
            v: View
        ): Boolean {
            val model = holder.binding.itemVm
            val module = model?.circleModule
            // A long press on a type 9 post is not consumed and shows no menu. Every other case,
            // including no bound model, shows the adapter menu and consumes the press.
            if (module != null && module.message_type == 9) {
                return false
            }
            getAdapter(holder).showItemMenu(v, model?.circleModule)
            return true
        }

        fun onCommentClick(
            holder: CommunityViewHolder,
            v: View
        ) {
            val model = holder.binding.itemVm
            // Opens the same adapter menu as a long press, but without the type 9 exclusion.
            getAdapter(holder).showItemMenu(v, model?.circleModule)
        }

        //点赞
        fun onShareClick(
            holder: CommunityViewHolder,
            view: View
        ) {
            // Runs only for a logged-in user, and then only after `LoginGuard`'s nick check
            // passes. The animation choice reads `liked` before the adapter refresh: an unliked
            // post plays the like animation, and an already liked one hides it. The adapter is
            // then asked to refresh that post, and the like is reported with the post id and
            // author uid.
            runIfLoggedIn(holder.context, "", -1) {
                LoginGuard.invokeThenCheckNick(holder.context) {
                    val model = holder.binding.itemVm
                    if (model != null) {
                        if (!model.circleModule.liked) {
                            holder.binding.likeAnimView.visibility = View.VISIBLE
                            holder.binding.likeAnimView.setAnimation(
                                AnimationUtils.loadAnimation(
                                    holder.context, R.anim.circle_like
                                )
                            )
                        } else {
                            holder.binding.likeAnimView.visibility = View.GONE
                        }
                        getAdapter(holder).refreshCircle(model.circleModule.id)
                        val id = model.circleModule.id
                        val uid = model.circleModule.uid
                        LanreRoAnalytics.reportLikeWithUid(id, uid)
                    }
                }
            }
        }

        //登录后跳转详情
        fun onReportClick(
            holder: CommunityViewHolder,
            view: View?
        ) {
            // Requires login, then opens the detail screen for the bound post with the extra
            // argument 1.
            runIfLoggedIn(holder.context, "", -1) {
                CommunityDetailActivity.start(
                    holder.context, holder.binding.itemVm?.circleModule, 1
                )
            }
        }

        //点击用户跳转详情
        fun onUserClick(
            holder: CommunityViewHolder,
            view: View?
        ) {
            val model = holder.binding.itemVm
            val module = model?.circleModule
            if (module != null) {
                UserCommunityListActivity.start(holder.context, module.uid)
            }
        }

        fun getAdapter(holder: CommunityViewHolder): CommunityListAdapter {
            // Returns the list adapter passed to the constructor, which owns the item menu and the
            // like refresh.
            return holder.communityAdapter
        }
    }

    init {
        val padding = ToastUtil.dp2px(context, 12f)
        // For example, a 1080px screen at density 3 gives 1080 - 36 - 36 = 1008px.
        contentWidth = ScreenUtil.getScreenWidth(context) - padding - padding
        // Listeners are attached once per holder. They pass `this`, so each handler reads the post
        // bound at click time.
        binding.root.setOnClickListener { v ->
            onItemClick(
                this,
                v
            )
        }
        binding.root.setOnLongClickListener { v ->
            onItemLongClick(this, v)
        }
        binding.commentButton.setOnClickListener { v ->
            onCommentClick(
                this,
                v
            )
        }
        binding.shareButton.setOnClickListener { v ->
            onShareClick(
                this,
                v
            )
        }
        binding.reportButton.setOnClickListener { v: View? ->
            onReportClick(
                this,
                v
            )
        }
        binding.userArea.setOnClickListener { v: View? ->
            onUserClick(
                this,
                v
            )
        }
    }
}
