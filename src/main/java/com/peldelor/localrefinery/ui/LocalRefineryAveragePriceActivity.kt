/*
 * Opens the inherited web view page for local refinery average prices, passing a fixed title and a
 * context-derived URL as intent extras.
 */
package com.peldelor.localrefinery.ui

import android.content.Context
import android.content.Intent

import com.alnobex.daldario.activitys.WebViewActivity

import config.Constants

/**
 * Local refinery average price page.
 */
class LocalRefineryAveragePriceActivity : WebViewActivity() {
    /**
     * Local refinery average price launcher
     */
    companion object {
        @JvmStatic
        fun start(context: Context){
            val intent = Intent(context, LocalRefineryAveragePriceActivity::class.java)
            intent.putExtra("title","山东地炼均价")
            // The URL is looked up from Constants on every start call, using the caller's context.
            intent.putExtra("url", Constants.getAveragePriceUrl(context))
            context.startActivity(intent)
        }
    }

}
