/*
 * Data-binding adapters that load URLs into ImageViews through ImageLoader2, each with its own
 * placeholder and Glide transform. Message pictures get 4-pixel rounded corners and avatars a
 * circle crop. A separate adapter shows or hides a VIP badge from an integer code.
 */
package app.ui.imagebinding

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.alnobex.daldario.R
import app.util.AppContext
import app.image.ImageLoader2
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

/**
 * <图片>
 * DataBinding绑定工具类的属性
 */
@Suppress("unused")
object ImageBindings {

    /**
     * <消息图片>
     * 消息内容中图片加载
     */
    @JvmStatic
    @BindingAdapter("bindMsgContentPicture")
    fun setMsgContentPicture(iv: ImageView, url: String?) {
        // A null or empty URL returns without touching the view, so a recycled view keeps its
        // previous image rather than showing the placeholder.
        if (TextUtils.isEmpty(url)) return
        ImageLoader2.load(
            AppContext.get(), url, iv,
            RequestOptions()
                .transform(RoundedCorners(4))
                .placeholder(R.drawable.ic_msg_default)
        )
    }

    /**
     * <消息图标>
     * 消息图标加载
     */
    @JvmStatic
    @BindingAdapter("bindMsgIconImg")
    fun setMsgIconImg(iv: ImageView, url: String?) {
        if (TextUtils.isEmpty(url)) return
        // Loads with the view's own context, whereas setMsgContentPicture uses AppContext.get().
        ImageLoader2.load(iv.context, url, iv, R.drawable.ic_msg_default)
    }

    /**
     * <头像>
     * 用户头像
     */
    @JvmStatic
    @BindingAdapter("bindUserAvatar")
    fun setUserAvatar(iv: ImageView, url: String?) {
        if (!TextUtils.isEmpty(url)) {
            loadAvatar(iv, url)
        }
    }

    /**
     * Callable directly, without the empty check in setUserAvatar, so a null or empty url is
     * passed on to ImageLoader2.
     */
    @JvmStatic
    fun loadAvatar(iv: ImageView, url: String?) {
        ImageLoader2.load(
            iv.context,
            url, iv,
            RequestOptions()
                .placeholder(R.drawable.ic_common_avatar)
                .transform(CircleCrop())
        )
    }

    /**
     * <VIP>
     * 显示VIP标识
     */
    @JvmStatic
    @BindingAdapter("bindUserVip")
    fun setUserVip(iv: ImageView, auth: Int) {
        showVipIcon(iv, auth)
    }

    /**
     * 会员认证图标绑定
     */
    @JvmStatic
    fun showVipIcon(ivAuth: ImageView, auth: Int) {
        // Codes 1, 2 and 3 all show the same badge. Any other value, such as 0 or 4, sets GONE, so
        // the badge takes no layout space.
        when (auth) {
            1, 2, 3 -> {
                ivAuth.visibility = View.VISIBLE
                ivAuth.setImageResource(R.drawable.ic_vip_middle)
            }
            else -> ivAuth.visibility = View.GONE
        }
    }

}
