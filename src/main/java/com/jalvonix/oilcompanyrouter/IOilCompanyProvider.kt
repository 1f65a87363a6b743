/*
 * Provider contract that lets other modules open the oil company page or embed its Fragment.
 */
package com.jalvonix.oilcompanyrouter

import android.app.Activity

import androidx.fragment.app.Fragment

import org.ellalix.arouter.BaseIProvider

/**
 * 用途：油企
 */
interface IOilCompanyProvider : BaseIProvider {
    /** 油企 */
    fun openCompanyPage(fromContext: Activity)

    fun getCompanyFragment(): Fragment

}
