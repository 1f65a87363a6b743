/*
 * Base ViewBinding fragment that, in onCreate, creates a page-hit helper keyed by the concrete
 * class's simple name and bound to its lifecycle.
 */
package com.welnolin.finance.mvvm

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.veltarel.mvvm.BaseViewBindingFragment
import org.ellalix.analytics.MANPageHitHelper

abstract class MiddleViewBindingFragment<VB : ViewBinding> : BaseViewBindingFragment<VB>(),
    MANPageHitHelper.PageHitCallback {

    /**
     * Declared lateinit, so reading it before onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pageHitHelper: MANPageHitHelper


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pageHitHelper = MANPageHitHelper(this::class.java.simpleName,lifecycle, this)


    }

}
