/*
 * Shows a bottom card of international quotes for three fixed ids, with a text control that flips
 * the orientation of three grids. The tab name is read from the arguments in onCreateView and sent
 * to analytics with each toggle. The quote controller is created in onViewCreated, then started
 * and stopped with resume and pause.
 */
package com.veltarel.martketquotation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.welnolin.finance.mvvm.MiddleMvvmFragment
import com.veltarel.martketquotation.databinding.FragmentInternationalQuotationBottomBinding
import app.quotes.ui.InternationalQuotesController
import uk.BR
import res.LayoutIds
import uk.QuoteStrings
import al.AnalyticsUtils
import java.util.ArrayList

class InternationalQuotationBottomCardFragment : MiddleMvvmFragment<FragmentInternationalQuotationBottomBinding>() {

    private lateinit var internationalQuoteLogic: InternationalQuotesController
    /**
     * Starts true, but initViews calls refreshAll once, so the view opens with it false and shows
     * the ic_all_sq text. The first click sets it back to true.
     */
    private var isExpanded = true
    private var tabName: String = ""

    companion object {
        @JvmStatic
        fun newInstance(tabName: String): InternationalQuotationBottomCardFragment {
            val fragment = InternationalQuotationBottomCardFragment()
            val bundle = Bundle().apply {
                putString("tabName", tabName)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int = LayoutIds.fragment_international_quotation_bottom

    override fun initViews() {
        super.initViews()
        refreshAll()



        binding.controlPriceText.setOnClickListener {
            refreshAll()
            // Logs the state after the flip, so from the opening false the first click reports
            // true.
            AnalyticsUtils.trackToggle(tabName, isExpanded)
        }
    }

    fun refreshAll() {
        // Each call flips all three grids together, so their orientations stay in step with each
        // other and with isExpanded.
        binding.gridRight.toggleOrientation()
        binding.gridCenter.toggleOrientation()
        binding.gridLeft.toggleOrientation()
        updateToggleText()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Missing arguments or a missing key give an empty tab name.
        tabName = arguments?.getString("tabName") ?: ""
        return super.onCreateView(inflater, container, savedInstanceState)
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
        val itemList: MutableList<String> = ArrayList()
        itemList.add("14")
        itemList.add("108")
        itemList.add("684")
        internationalQuoteLogic = InternationalQuotesController(activity, itemList)
        binding.setVariable(BR.itemViewModel, internationalQuoteLogic.viewModel)
    }

    fun updateToggleText() {
        isExpanded = !isExpanded
        if (isExpanded)
            binding.controlPriceText.text = getString(QuoteStrings.ic_all_zk)
        else
            binding.controlPriceText.text = getString(QuoteStrings.ic_all_sq)
    }
}
