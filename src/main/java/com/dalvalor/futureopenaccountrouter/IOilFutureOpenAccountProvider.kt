/*
 * Provider interface, extending BaseIProvider, with two entry points that start account opening
 * from an Activity or a FragmentActivity.
 */
package com.dalvalor.futureopenaccountrouter

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import org.ellalix.arouter.BaseIProvider

interface IOilFutureOpenAccountProvider : BaseIProvider{
    /**
     * 开启开户链条
     */
    fun startOpenAccount(activity: Activity)

    fun openFutureAccount(activity: FragmentActivity, tips: String)

}
