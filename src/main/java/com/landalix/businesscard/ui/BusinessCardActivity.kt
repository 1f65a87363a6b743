/*
 * Screen that only sets the business card layout as its content. start and launch both open it
 * with a plain Intent from any Context, and start is the static entry point for Java callers.
 */
package com.landalix.businesscard.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.nornelia.oilbasearchiteture.base.AbstractActivity

import res.LayoutIds

class BusinessCardActivity : AbstractActivity() {
    companion object {

        @JvmStatic
        fun start(context: Context) {
            launch(context)
        }

        fun launch(context: Context) {
            val intent = Intent(context, BusinessCardActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(LayoutIds.act_layout_business_card)



    }

}
