/*
 * Shows a card of international quotes whose ids come from the user's saved dark-quote setting,
 * falling back to three fixed ids when nothing is saved. setupQuoteLogic builds an
 * InternationalQuotesController for those ids and binds its view model to the layout. The
 * fragment's resume and pause start and stop that controller, and a QuoteRefreshEvent on the
 * EventBus rebuilds it.
 */
package com.veltarel.martketquotation.ui

import android.text.TextUtils
import com.google.gson.reflect.TypeToken
import com.welnolin.finance.mvvm.MiddleMvvmFragment
import com.alnobex.daldario.middleware.common.preference.SettingData
import com.veltarel.martketquotation.databinding.FragmentDarkInternationalQuotationBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.soldavo.loadingrouter.ILoadingProvider
import app.quotes.ui.InternationalQuotesController
import app.net2.AppContextHolder
import app.util.GsonHolder
import quoteevent.QuoteRefreshEvent
import de.greenrobot.event.EventBus
import uk.BR
import res.LayoutIds
import java.util.ArrayList

class DarkInternationalQuotationCardFragment : MiddleMvvmFragment<FragmentDarkInternationalQuotationBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(): DarkInternationalQuotationCardFragment {
            return DarkInternationalQuotationCardFragment()
        }
    }

    private lateinit var internationalQuoteLogic: InternationalQuotesController

    override fun getLayoutId(): Int = LayoutIds.fragment_dark_international_quotation

    override fun initViews() {
        // Registered here and unregistered in onDestroyView, so events arrive only while the view
        // exists.
        EventBus.getDefault().register(this)
        super.initViews()
        binding.queryFlagIcon.setOnClickListener {
            activity?.let { it1 ->
                ARouter.getInstance().navigation(ILoadingProvider::class.java)?.openQuoteList()
            }
        }
        setupQuoteLogic()
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    fun onEvent(event: QuoteRefreshEvent) {
        // Skips the rebuild when the fragment is no longer attached, since setupQuoteLogic uses
        // its activity and binding.
        if (isAdded)
            setupQuoteLogic()
    }

    override fun onPause() {
        super.onPause()
        internationalQuoteLogic?.stop()
    }

    override fun onResume() {
        super.onResume()
        internationalQuoteLogic?.start(false)
    }

    class ArrayStringTypeToken : TypeToken<ArrayList<String>>()

    fun setupQuoteLogic() {
        var itemList: MutableList<String> = ArrayList()
        val userSelectQuoteIds = SettingData.getInstance(AppContextHolder.getContext()).getDarkQuoteKinds()
        if (TextUtils.isEmpty(userSelectQuoteIds)) {
            // 未设置时使用默认行情
            itemList.add("179198")
            itemList.add("179197")
            itemList.add("164458")
        } else {
            // The saved value is parsed as a JSON array of id strings, so ["179198","164458"]
            // yields a two-item list.
            itemList = GsonHolder.getGsonIns().fromJson(userSelectQuoteIds, ArrayStringTypeToken().type)
        }
        /**
         * Stops the previous controller before it is replaced, so the old one does not keep
         * running unreferenced.
         */
        if (::internationalQuoteLogic.isInitialized) internationalQuoteLogic.stop()
        internationalQuoteLogic = InternationalQuotesController(activity, itemList)
        binding.setVariable(BR.itemViewModel, internationalQuoteLogic.viewModel)
        /**
         * Starts only when the fragment is already resumed; otherwise onResume starts it.
         */
        if (isResumed) internationalQuoteLogic.start(false)
    }

    fun refreshQuotes() {
        internationalQuoteLogic?.stop()
        internationalQuoteLogic?.let { it.start(false) }
    }
}
