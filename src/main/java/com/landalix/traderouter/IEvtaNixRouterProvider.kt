/*
 * Provider contract with one call, navigate, which receives an Activity.
 */
package com.landalix.traderouter

import android.app.Activity
import org.ellalix.arouter.BaseIProvider

interface IEvtaNixRouterProvider : BaseIProvider {
    fun navigate(activity: Activity)
}
