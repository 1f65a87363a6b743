/*
 * A router service interface that opens wholesale retail from a caller's Activity.
 */
package com.landalix.wholesalerouter

import android.app.Activity

import org.ellalix.arouter.BaseIProvider

/**
 * 描述:批发零售业务入口（路由服务接口）
 */
interface IOilWholesaleRetailProvider: BaseIProvider {

    fun openWholesaleRetail(activity: Activity)

}
