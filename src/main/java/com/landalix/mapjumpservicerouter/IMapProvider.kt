/*
 * Declares the provider contract for opening a map at a location.
 */
package com.landalix.mapjumpservicerouter

import android.app.Activity
import org.ellalix.arouter.BaseIProvider

interface IMapProvider : BaseIProvider {
    fun openMap(activity : Activity?, location : String)
}
