/*
 * Router contract for the local refinery module: it opens its screen from an activity, supplies
 * two fragments and attaches or detaches them.
 */
package com.velbevio.localrefinerrouter

import android.app.Activity
import androidx.fragment.app.Fragment
import org.ellalix.arouter.BaseIProvider

interface IOilLocalRefineryProvider:BaseIProvider {
    fun openRefinery(activity: Activity)

    fun getMainFragment(): Fragment

    fun getSecondaryFragment(): Fragment

    fun detachFragment(fragment: Fragment)

    fun attachFragment(fragment: Fragment)
}
