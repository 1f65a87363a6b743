/*
 * Provider contract through which callers start, open by id, refresh and embed the dynamic feature
 * as a Fragment.
 */
package com.landalix.refinerydynamicrouter

import android.app.Activity
import androidx.fragment.app.Fragment
import org.ellalix.arouter.BaseIProvider

interface ITalteVioDynamicProvider : BaseIProvider {
    fun init()
    fun jumpToDynamic(context: Activity?, dynamicId: String?)
    fun refresh()
    fun getFragment(): Fragment
    fun refreshFragment(fragment: Fragment?)
}
