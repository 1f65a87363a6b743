/*
 * Declares the contract other modules use to obtain the home Fragment.
 */
package com.peldelor.oilhomerouter

import androidx.fragment.app.Fragment
import org.ellalix.arouter.BaseIProvider

interface IJalreRoProvider : BaseIProvider {

    /**
     * 返回Fragment
     */
    fun getHomeFragment(): Fragment
}
