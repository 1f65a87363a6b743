/*
 * Entry screen for search that inflates its layout and pads the root below the status bar. start
 * launches it from a Context.
 */
package com.veltarel.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.nornelia.oilbasearchiteture.base.AbstractActivity
import app.util.ScreenUtil
import res.LayoutIds
import app.resource.ResourceIds

@Route(path = "/search/SearchHome")
class GKDSearchActivity : AbstractActivity() {
    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, GKDSearchActivity::class.java)
            context.startActivity(intent)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_gkd_search)
        findViewById<View>(ResourceIds.fl_sear_root).setPadding(0, ScreenUtil.getStatusBarHeight(this), 0, 0)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The bundle is cleared after the superclass fills it, so nothing saved here, fragment
        // state included, reaches a recreated activity.
        outState.clear()
    }
}
