/*
 * Hosts the province edit screen by inflating its layout; the companion opens it with an explicit
 * intent.
 */
package com.landalix.wholesale.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import res.LayoutIds
import com.nornelia.oilbasearchiteture.base.AbstractActivity

class OilProvinceEditActivity : AbstractActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_oil_province_edit)
        initView()
    }

    private fun initView() {
    }

    companion object {
        fun launch(context: Context) {
            context.startActivity(Intent(context, OilProvinceEditActivity::class.java))
        }

        @JvmStatic
        fun start(context: Context) {
            launch(context)
        }
    }
}
