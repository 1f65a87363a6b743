/*
 * Service interface that lets other modules open the account-opening and withdrawal flows from an
 * Activity.
 */
package com.landalix.capitalaccountrouter

import android.app.Activity
import org.ellalix.arouter.BaseIProvider

/**
 * 对外提供的服务接口
 */
interface IOilCapitalAccountProvider : BaseIProvider {

    fun openAccount(activity: Activity)

    fun openWithdraw(activity: Activity)
}
