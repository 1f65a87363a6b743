/*
 * Router provider contract for returning a Fragment or attaching one.
 */
package com.mivivo.dieselguessrouter

import androidx.fragment.app.Fragment
import org.ellalix.arouter.BaseIProvider

interface OilDieselGuessBaseIProvider : BaseIProvider {
    fun getFragment(): Fragment?
    fun attachFragment(fragment: Fragment)
}
