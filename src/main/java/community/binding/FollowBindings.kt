/*
 * Data-binding adapters for follow buttons, loading indicators and badges on FollowsFansModel and
 * ShieldModel items. A follow status Int drives three adapters on the same button: background
 * colour and visibility, label text, and the add icon. Statuses 1 and 4 get the dim colour and
 * white text, 2 gets the yellow background and a visible add icon, and 3 or unknown values blank
 * or hide the parts. Badges and avatars reuse setVipBadge and bindAvatar from the community
 * bindings in this package.
 */
package community.binding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import app.res3.ColorRes2
import app.util.AppContext
import com.daldario.apicommunityserver.model.FollowsFansModel
import com.daldario.apicommunityserver.model.ShieldModel
import org.ellalix.widget.LoadingView
import org.veltarel.resource.IconFontTextView
import org.veltarel.resource.round.RoundConstraintLayout
import org.veltarel.resource.round.RoundLinearLayout
import chart2.ColorUtils2

@BindingAdapter("bindFollowBgStatus")
fun RoundLinearLayout.followBgStatus(status: Int) {
    setLinearFollowBg(status)
}

fun RoundLinearLayout.setLinearFollowBg(status: Int) {
    // 1 and 4 show the dim background and 2 the yellow one; 3 and any other value hide the layout
    // without changing its colour.
    when (status) {
        1 -> {
            this?.apply {
                visibility = View.VISIBLE
                setStaticColor(dimColor())
            }
        }
        2 -> this?.apply {
            visibility = View.VISIBLE
            setStaticColor(yellowColor())
        }
        3 -> this?.visibility = View.GONE
        4 -> this?.apply {
            setStaticColor(dimColor())
            visibility = View.VISIBLE
        }
        else -> this?.visibility = View.GONE
    }
}

/**
 * The same attribute is registered for RoundLinearLayout as well; data binding picks the adapter
 * by the view's type.
 */
@BindingAdapter("bindFollowBgStatus")
fun RoundConstraintLayout.constraintFollowBgStatus(status: Int) {
    setConstraintFollowBg(status)
}

@BindingAdapter("bindTitleFollowBgStatus")
fun RoundConstraintLayout.titleFollowBgStatus(status: Int) {
    // Uses the same constraint-layout logic under a separate attribute name.
    setConstraintFollowBg(status)
}

/**
 * Unlike the linear variant, this hides the layout for statuses 1 and 4 even after setting the dim
 * colour. Status 2 recolours it and makes it visible.
 */
fun RoundConstraintLayout.setConstraintFollowBg(status: Int) {
    when (status) {
        1 -> {
            this?.apply {
                setStaticColor(dimColor())
                visibility = View.GONE
            }
        }
        2 -> this?.apply {
            setStaticColor(yellowColor())
            visibility = View.VISIBLE
        }
        3 -> this?.visibility = View.GONE
        4 -> this?.apply {
            setStaticColor(dimColor())
            visibility = View.GONE
        }
        else -> this?.visibility = View.GONE
    }
}


@BindingAdapter("bindFollowTextStatus")
fun TextView.followTextStatus(status: Int) {
    setFollowText(status)
}

fun TextView.setFollowText(status: Int) {
    // Only 1 and 4 set a text colour (white); 2 changes the text alone, so it keeps whatever
    // colour the view had before.
    when (status) {
        1 -> this?.apply {
            setTextColor(whiteColor())
            text = "已关注"
        }
        2 -> this?.text = "关注"
        3 -> this?.text = ""
        4 -> this?.apply {
            setTextColor(whiteColor())
            text = "互相关注"
        }
        else -> this?.text = ""
    }
}

@BindingAdapter("bindFollowAddTextStatus")
fun IconFontTextView.bindFollowAddTextStatus(status: Int) {
    // Visible only for status 2, the one status that gives the button a yellow background.
    when (status) {
        1 -> this?.visibility = View.GONE
        2 -> this?.visibility = View.VISIBLE
        3 -> this?.visibility = View.GONE
        4 -> this?.visibility = View.GONE
        else -> this?.visibility = View.GONE
    }
}

@BindingAdapter("bindFollowLoadingStatus")
fun LoadingView.followLoadingStatus(status: Boolean) {
    setLoadingVisible(status)
}

fun LoadingView.setLoadingVisible(status: Boolean) {
    if (status) this?.visibility = View.VISIBLE
    else this?.visibility = View.GONE
}

@BindingAdapter("bindFollowFansAuthenticate")
fun ImageView.bindFollowFansAuthenticate(mModel: FollowsFansModel?) {
    mModel?.run {
        setVipBadge(this.authenticate, this.certification)
    }
}

@BindingAdapter("bindFollowFansImageAvatar")
fun ImageView.bindFollowFansImageAvatar(url: String?) {
    bindAvatar(url)
}

@BindingAdapter("bindShieldLoadingStatus")
fun LoadingView.shieldLoadingStatus(status: Boolean) {
    setLoadingVisible(status)
}

@BindingAdapter("bindShieldAuthenticate")
fun ImageView.bindShieldAuthenticate(mModel: ShieldModel?) {
    mModel?.run {
        setVipBadge(this.authenticate, this.certification)
    }
}

/**
 * Resolved against the context from AppContext rather than the bound view's context.
 */
fun dimColor(): Int {
    return ColorUtils2.getColor(AppContext.getContext(), ColorRes2.sk_dim_text)
}

fun whiteColor(): Int {
    return ContextCompat.getColor(AppContext.getContext(), ColorRes2.public_white)
}

fun yellowColor(): Int {
    return ContextCompat.getColor(AppContext.getContext(), ColorRes2.yellow_color)
}
