/*
 * Binding adapters for one user row in search results. The follow container and its label are
 * styled from a numeric focus value, and the avatar is loaded through ImageLoader along with a
 * default avatar drawable. The follow container is also hidden when the row belongs to the
 * signed-in user, whose uid is read from UserData.
 */
package app.databinding

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import app.res8.ColorRes2
import res.DrawableRes
import app.util.AppContext
import chart2.ColorUtils2
import com.veltarel.search.model.SearchUserResult
import image.ImageLoader
import org.veltarel.account.UserData
import org.veltarel.resource.round.RoundLinearLayout

object SearchUserBindings {

    @JvmStatic
    @BindingAdapter("bindSearchUserFocusLayout")
    fun setUserFocusLayout(focusLinearlayout: RoundLinearLayout,result: SearchUserResult?){
        if (result == null) {
            focusLinearlayout.visibility = View.GONE
            return
        }
        // A row whose uid equals the current user's uid hides the button, whatever its focus
        // value.
        val userId = UserData.getInstance(AppContext.getInstance()).user.uid
        if (TextUtils.equals(result.uid ?: "", userId)) {
            focusLinearlayout.visibility = View.GONE
        }else when(result.focus) {
            0, 2 -> {
                focusLinearlayout.visibility = View.VISIBLE
                focusLinearlayout.setStaticColor(ContextCompat.getColor(focusLinearlayout.context, ColorRes2.yellow_color_10))
                focusLinearlayout.setBorderColor(ContextCompat.getColor(focusLinearlayout.context, ColorRes2.main_color))
            }
            3 -> {
                focusLinearlayout.visibility = View.GONE
            }
            else -> {
                focusLinearlayout.visibility = View.VISIBLE
                focusLinearlayout.setStaticColor(ColorUtils2.getColor(AppContext.getInstance(), ColorRes2.sk_card_infor_20))
                focusLinearlayout.setBorderColor(ColorUtils2.getColor(AppContext.getInstance(), ColorRes2.sk_light_text))
            }
        }

    }

    @JvmStatic
    @BindingAdapter("bindSearchUserFocusTextColor")
    fun setUserFocusTextColor(tv: TextView, integer: Int?) {
        // This uses the same value mapping as setUserFocusLayout, so label and container agree. A
        // null value falls to the else branch and shows the focused text colour.
        when(integer) {
            0, 2 -> {
                val color = ContextCompat.getColor(tv.context, ColorRes2.main_color)
                tv.visibility = View.VISIBLE
                tv.setTextColor(color)
            }
            3 -> {
                tv.visibility = View.GONE
            }
            else -> {
                tv.visibility = View.VISIBLE
                tv.setTextColor(ColorUtils2.getColor(AppContext.getInstance(), ColorRes2.sk_light_text));
            }
        }
    }

    @JvmStatic
    @BindingAdapter("bindSearchUserAvatar")
    fun setUserAvatar(ivAvatar: ImageView, url: String){
        // The view's own context is used both for loading and for resolving the default avatar
        // drawable passed with the URL.
        ImageLoader.load(ivAvatar.context, url, ivAvatar, ContextCompat.getDrawable(ivAvatar.context, DrawableRes.ic_common_avatar), null, false)
    }

    @JvmStatic
    @BindingAdapter("bindSearchUserVip")
    fun setUserVip(ivVip: ImageView, result: SearchUserResult) {

    }

}
