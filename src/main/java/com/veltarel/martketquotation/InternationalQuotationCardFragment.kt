/*
 * Shows an international quote card whose layout is bound to the quoteData of a lazily built
 * QuoteHelper. The helper is resumed in onResume and paused in onPause, so its activity follows
 * the fragment's foreground lifecycle. Tapping either switch control logs a click and asks the
 * ILoadingProvider obtained through ARouter to switch to the quote tab.
 */
package com.veltarel.martketquotation

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.welnolin.finance.mvvm.MiddleMvvmFragment
import com.veltarel.martketquotation.databinding.FragmentInternationalQuotationBinding
import com.soldavo.loadingrouter.ILoadingProvider
import oh.BindingRes
import res.LayoutRes
import sh.EventTracker
import uh.QuoteHelper

class InternationalQuotationCardFragment : MiddleMvvmFragment<FragmentInternationalQuotationBinding>() {

    companion object

    /**
     * Built on first use, which is onViewCreated, so activity is already attached when it is read.
     */
    val helper by lazy {
        QuoteHelper(activity)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }
    override fun getLayoutId(): Int {
        return LayoutRes.fragment_international_quotation
    }
    override fun initView() {
        super.initView()
        getBinding().switchTabText.setOnClickListener {
            navigateToQuoteTab()
        }
        getBinding().switchTabButton.setOnClickListener {
            navigateToQuoteTab()
        }
    }

    fun navigateToQuoteTab() {
        EventTracker.trackClick("")
        // The ?. call skips the tab switch when ARouter returns no provider.
        ARouter.getInstance()
            .navigation(ILoadingProvider::class.java)
            ?.switchQuoteTab()
    }

    override fun onResume() {
        super.onResume()
        helper.resume(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hands the helper's quoteData object to the layout's quoteData variable for its binding
        // expressions.
        getBinding().setVariable(BindingRes.quoteData, helper.quoteData)
    }
    override fun onPause() {
        super.onPause()
        helper.pause()
    }
    /**
     * Pauses before resuming so the helper restarts from a paused state instead of receiving a
     * second resume.
     */
    fun resetHelper() {
        helper.pause()
        helper.resume(false)
    }
}
