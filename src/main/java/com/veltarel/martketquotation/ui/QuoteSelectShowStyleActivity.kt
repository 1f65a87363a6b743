/*
 * Lets the user pick between two quote display styles, spread and up/down, stored as 2 and 1 in
 * QuoteStyleManager. Each select method outlines the chosen frame with a yellow 2dp border, clears
 * the other frame's border and stores the style. Clicks therefore take effect at once, with no
 * confirm step.
 */
package com.veltarel.martketquotation.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.nornelia.oilbasearchiteture.base.AbstractActivity
import com.android.sdk.util.ToastUtil
import org.veltarel.resource.round.RoundFrameLayout
import app.resources22.ColorIds
import app.ids.IdRes2
import res.LayoutIds
import xk.QuoteStyleManager
import al.AnalyticsUtils

class QuoteSelectShowStyleActivity : AbstractActivity() {

    lateinit var llSpreadStyle : RoundFrameLayout
    lateinit var llUpDownStyle : RoundFrameLayout


    companion object{
        fun launch(context: Context){
            context.startActivity(Intent(context,QuoteSelectShowStyleActivity::class.java))
        }

        @JvmStatic
        fun start(context: Context){
            launch(context)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_quote_select_show_style)
        llSpreadStyle = findViewById<View>(IdRes2.fl_spread_style) as RoundFrameLayout
        llUpDownStyle = findViewById<View>(IdRes2.fl_updown_style) as RoundFrameLayout
        // Runs before the listeners are set, marking the stored style when the screen opens. It
        // also writes the style back, so any stored value other than 2 becomes 1.
        setQuoteStyle()
        llSpreadStyle.setOnClickListener {
            AnalyticsUtils.trackClick("点差模式")
            selectSpreadStyle()

        }
        llUpDownStyle.setOnClickListener {
            AnalyticsUtils.trackClick("涨跌模式")
            selectUpDownStyle()
        }
    }

    fun setQuoteStyle(){
        if(QuoteStyleManager.getInstance().style == 2) {
            selectSpreadStyle()
        }else{
            selectUpDownStyle()
        }
    }

    fun selectSpreadStyle() {
        llSpreadStyle.setBorderColorResId(ColorIds.yellow_color);
        // ToastUtil.dp2px turns 2dp into pixels for this screen's density.
        llSpreadStyle.setBorderWidth(ToastUtil.dp2px(this,2f))
        llUpDownStyle.setBorderColorResId(0);
        // Resource id 0 and width 0 remove the border from the frame that was not chosen.
        llUpDownStyle.setBorderWidth(0)
        QuoteStyleManager.getInstance().style = 2
    }

    fun selectUpDownStyle() {
        llUpDownStyle.setBorderColorResId(ColorIds.yellow_color);
        llUpDownStyle.setBorderWidth(ToastUtil.dp2px(this,2f))
        llSpreadStyle.setBorderColorResId(0);
        llSpreadStyle.setBorderWidth(0)
        QuoteStyleManager.getInstance().style = 1
    }

}
