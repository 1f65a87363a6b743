/*
 * Declares the remind contract on top of BaseIProvider: a check of whether the remind should show,
 * two dialog triggers that need a Context and a FragmentManager, and a setter for the remind mode.
 */
package com.landalix.pushswitchremindrouter

import android.content.Context
import androidx.fragment.app.FragmentManager
import org.ellalix.arouter.BaseIProvider

interface IOilPushSwitchRemindProvider : BaseIProvider {

    fun isRemindEnabled(
        context: Context,
    ) : Boolean

    fun showRemindDialog(
        context: Context,
        manager: FragmentManager
    )

    fun setRemindMode(mode : Int)

    fun showPushSwitchDialog(
        context: Context,
        manager: FragmentManager
    )

}
