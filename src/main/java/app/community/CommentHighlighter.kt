/*
 * Fades a view's background from the comment highlight color to the skin's card color over 800 ms,
 * so a comment row flashes and then settles into the normal card look.
 */
package app.community

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import androidx.core.content.ContextCompat
import res.ColorRes
import xt.ColorUtil as ColorUtils
import app.util.AppContext

/**
 * Animates the comment highlight background color.
 */
fun animateHighlight(view: View, isLandscape: Boolean) {
    // The end color depends on orientation: landscape uses ColorRes.sk_card_color and portrait
    // uses ColorRes.sk_card_infor, both read through the current skin.
    val colorfulAnimation: ValueAnimator = ObjectAnimator.ofInt(
        view, "backgroundColor",
        *intArrayOf(
            ContextCompat.getColor(
                AppContext.get(),
                ColorRes.circle_popup_comment_item_highlight_bg
            ),
            if (isLandscape) ColorUtils.getSkinColor(AppContext.get(), ColorRes.sk_card_color)
            else ColorUtils.getSkinColor(AppContext.get(), ColorRes.sk_card_infor)
        )
    )
    colorfulAnimation.duration = 800
    // Without the ARGB evaluator, ofInt would step through the packed color as a plain integer and
    // flash unrelated colors.
    colorfulAnimation.setEvaluator(ArgbEvaluator())
    colorfulAnimation.start()
}
