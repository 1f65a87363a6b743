/*
 * Hosts the entry deposit screen in its own layout. start opens it with an explicit Intent from
 * whichever Context the caller passes.
 */
package com.landalix.applymerchant.ui

import android.content.Context
import android.content.Intent
import com.landalix.applymerchant.databinding.ActivityEntryDepositFragmentBinding
import com.nornelia.oilbasearchiteture.mvvm.BaseMvvmActivity
import res.LayoutIds

class EntryDepositFragmentActivity : BaseMvvmActivity<ActivityEntryDepositFragmentBinding>() {
    override val layoutId: Int
        get() = LayoutIds.activity_entry_deposit_fragment


    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, EntryDepositFragmentActivity::class.java))
        }
    }
}
