/*
 * Lets the user choose between two quote display styles, spread and up/down, shown as two bordered
 * frames. On creation it reads showStyle from QuoteSettings and highlights the matching frame.
 * Each tap logs an event and calls a selector, which draws a 2dp yellow border on the chosen
 * frame, clears the other frame's border, and saves the style code at once. The value 2 means
 * spread and any other value shows up/down. Because opening the screen runs a selector, a stored 0
 * is rewritten as 1.
 */
package com.veltarel.martketquotation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.nornelia.oilbasearchiteture.base.AbstractActivity
import jl.DensityUtil
import res.ColorRes
import res.IdRes
import res.LayoutRes
import org.veltarel.resource.round.RoundFrameLayout
import qh.QuoteSettings
import sh.EventTracker

class QuoteSelectShowStyleActivity : AbstractActivity() {


    companion object {
        /**
         * Lets Java callers use QuoteSelectShowStyleActivity.open(context); the Intent carries no
         * extras.
         */
        @JvmStatic
        fun open(context: Context) {
            context.startActivity(Intent(context, QuoteSelectShowStyleActivity::class.java))
        }
    }

    /**
     * Assigned in onCreate; calling either selector before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var llUpDownStyle: RoundFrameLayout
    lateinit var llSpreadStyle: RoundFrameLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutRes.activity_quote_select_show_style)

        llSpreadStyle = findViewById<View>(IdRes.fl_spread_style) as RoundFrameLayout
        llUpDownStyle = findViewById<View>(IdRes.fl_updown_style) as RoundFrameLayout
        // Runs after both frames are found, because each selector touches both of them.
        applyStoredStyle()
        llSpreadStyle.setOnClickListener { onSpreadStyleClick(this, it) }
        llUpDownStyle.setOnClickListener { onUpDownStyleClick(this, it) }
    }

    fun applyStoredStyle() {
        val currentStyle = QuoteSettings.getInstance().showStyle
        // Example: showStyle 2 selects spread, while 1, 0 or 5 all fall through to up/down.
        if (currentStyle == 2) {
            selectSpreadStyle()
        } else {
            selectUpDownStyle()
        }
    }

    private fun onSpreadStyleClick(activity: QuoteSelectShowStyleActivity, view: View) {
        EventTracker.trackEvent("")
        // 选择点差
        activity.selectSpreadStyle()
    }

    private fun onUpDownStyleClick(activity: QuoteSelectShowStyleActivity, view: View) {
        EventTracker.trackEvent("")
        activity.selectUpDownStyle()
    }

    fun selectSpreadStyle() {
        llSpreadStyle.setBorderColorResId(ColorRes.yellow_color)
        llSpreadStyle.setBorderWidth(DensityUtil.dpToPx(this, 2f))
        // Color 0 is fully transparent; together with width 0 it hides the other frame's border.
        llUpDownStyle.setBorderColor(0)
        llUpDownStyle.setBorderWidth(0)
        // Saved on every tap, with no separate confirm step.
        QuoteSettings.getInstance().showStyle = 2
    }

    fun selectUpDownStyle() {
        llUpDownStyle.setBorderColorResId(ColorRes.yellow_color)
        llUpDownStyle.setBorderWidth(DensityUtil.dpToPx(this, 2f))
        llSpreadStyle.setBorderColor(0)
        llSpreadStyle.setBorderWidth(0)
        QuoteSettings.getInstance().showStyle = 1
    }
}
