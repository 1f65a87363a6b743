/*
 * Defines a provider contract, through BaseIProvider, that supplies one Fragment and shows any
 * fragment handed to it.
 */
package com.taltevio.refineryindexrouter

import androidx.fragment.app.Fragment
import org.ellalix.arouter.BaseIProvider

interface ITalteVioIndexProvider : BaseIProvider {
    val indexFragment: Fragment
    fun showFragment(fragment: Fragment)
}
