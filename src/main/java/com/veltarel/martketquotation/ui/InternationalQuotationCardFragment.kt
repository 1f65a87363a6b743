/*
 * Shows a card of international quotes for three fixed ids, driven by an
 * InternationalQuotesController that is built in onViewCreated and started and stopped with the
 * fragment's resume and pause. Both the title text and the icon open the full quote list.
 */
package com.veltarel.martketquotation.ui

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.welnolin.finance.mvvm.MiddleMvvmFragment
import com.veltarel.martketquotation.databinding.FragmentInternationalQuotationBinding
import com.soldavo.loadingrouter.ILoadingProvider
import app.quotes.ui.InternationalQuotesController
import uk.BR
import res.LayoutIds
import al.AnalyticsUtils
import java.util.ArrayList

class InternationalQuotationCardFragment : MiddleMvvmFragment<FragmentInternationalQuotationBinding>(){
    companion object {}

    override fun getLayoutId() = LayoutIds.fragment_international_quotation

    private lateinit var internationalQuoteLogic: InternationalQuotesController

    /**
     * Restarts the current controller by stopping it and starting it again with the same false
     * flag that onResume uses.
     */
    fun refreshQuotes() {
        internationalQuoteLogic?.stop()
        internationalQuoteLogic?.let { it.start(false) }
    }

    override fun initViews() {
        super.initViews()
        binding.titleCardMoreText.setOnClickListener {
            openQuoteList()
        }
        binding.titleCardMoreIcon.setOnClickListener {
            openQuoteList()
        }
    }

    override fun onPause() {
        super.onPause()
        internationalQuoteLogic?.stop()
    }

    override fun onResume() {
        super.onResume()
        internationalQuoteLogic?.start(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val itemList: MutableList<String> = java.util.ArrayList()
        itemList.add("14")
        itemList.add("108")
        itemList.add("684")
        internationalQuoteLogic = InternationalQuotesController(activity, itemList)
        binding.setVariable(BR.itemViewModel, internationalQuoteLogic.viewModel)
    }

    fun openQuoteList() {
        // Logs the page visit before navigating, so the visit is recorded even when no provider is
        // found.
        AnalyticsUtils.trackPage("国际行情")
        val instance = ARouter.getInstance().navigation(ILoadingProvider::class.java)
        // ARouter returns the provider registered for ILoadingProvider; if none is registered, the
        // call is skipped and nothing opens.
        instance?.openQuoteList()
    }
}
