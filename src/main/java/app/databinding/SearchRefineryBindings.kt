/*
 * Binding adapters that switch a follow control between a focused and an unfocused look, driven by
 * a nullable focus flag. The icon, the container and the label each have their own adapter, and
 * each treats null the same as false. Focused colours are resolved through ColorUtils2 with the
 * application context, and unfocused ones through ContextCompat with the view's own context.
 */
package app.databinding

import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import app.res8.ColorRes2
import app.res8.StringIds
import app.util.AppContext
import chart2.ColorUtils2
import org.veltarel.resource.IconFontTextView
import org.veltarel.resource.round.RoundLinearLayout

object SearchRefineryBindings {

    @JvmStatic
    @BindingAdapter("bindSearchRefineryFocusIftColor")
    fun setRefineryFocusIconColor(tv: IconFontTextView, focus: Boolean?){
        if(focus != null && focus){
            // The glyph and its colour change together, so this one binding covers the whole icon
            // state.
            tv.setText(StringIds.ic_success_search)
            tv.setTextColor(ColorUtils2.getColor(AppContext.getInstance(), ColorRes2.sk_light_text))
        }else{
            tv.setText(StringIds.ic_add_secrch)
            tv.setTextColor(ContextCompat.getColor(tv.context, ColorRes2.main_color));
        }
    }
    @JvmStatic
    @BindingAdapter("bindSearchRefineryFocusLayout")
    fun setRefineryFocusLayout(focusLinearlayout: RoundLinearLayout, focus: Boolean?){
       if(focus != null && focus){
           // Fill and border colours are resolved to color values.
           focusLinearlayout.setStaticColor(ColorUtils2.getColor(AppContext.getInstance(), ColorRes2.sk_card_infor_50))
           focusLinearlayout.setBorderColor(ColorUtils2.getColor(AppContext.getInstance(), ColorRes2.sk_dim_text))
       }else{
           // The unfocused fill and border use the same colour resources as focus values 0 and 2
           // in SearchUserBindings.setUserFocusLayout.
           focusLinearlayout.setStaticColor(ContextCompat.getColor(focusLinearlayout.context, ColorRes2.yellow_color_10))
           focusLinearlayout.setBorderColor(ContextCompat.getColor(focusLinearlayout.context, ColorRes2.main_color))
       }
    }

    @JvmStatic
    @BindingAdapter("bindSearchRefineryFocusTextColor")
    fun setRefineryFocusTextColor(tv: TextView, focus: Boolean?) {
        if(focus != null && focus){
            tv.setTextColor(ColorUtils2.getColor(AppContext.getInstance(), ColorRes2.sk_light_text))
            // Both colour and text are set here, so this adapter alone decides the label for
            // either state.
            tv.text = "已关注"
        }else{
            tv.setTextColor(ContextCompat.getColor(tv.context, ColorRes2.main_color))
            tv.text = "关注"
        }
    }

}
