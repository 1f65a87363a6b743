/*
 * Swaps between two EvtaNixUserProductFragment children in one container, with a tab strip as the
 * switch. setupViews reads uid and childType from the arguments, reuses or creates both children,
 * adds each at most once, and shows the one chosen by childType in a single synchronous
 * transaction. After that, the tab listener calls switchTab, which hides one child, shows the
 * other and records it in currentFragment.
 */
package com.landalix.trade.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.welnolin.finance.mvvm.MiddleMvvmFragment
import com.google.android.material.tabs.TabLayout
import com.landalix.trade.databinding.FragmentTradePersonTradeBinding
import com.veltarel.tablayout.GKDTabLayout
import delegate.OrderTypeKey
import app.ids.ColorRes2
import res.LayoutIds
import res.ResourceDrawables
import app.resource.ResourceIds
import xt.ColorUtil

class EvtaNixPersonTradeFragment: MiddleMvvmFragment<FragmentTradePersonTradeBinding>() {

    /**
     * If the argument is absent, the empty default is what both children receive.
     */
    private var uid = ""
    private var childType = "" //0 供应 1需求

    private lateinit var mEvtaNixUserProducer: EvtaNixUserProductFragment
    private lateinit var mEvtaNixUserConsumer: EvtaNixUserProductFragment
    /**
     * Assigned in setupViews only when childType is empty, "0" or "1". Otherwise it is first set
     * when switchTab runs.
     */
    private lateinit var currentFragment: EvtaNixUserProductFragment

    override fun setupViews() {
        super.setupViews()
        arguments?.uid?.let {
            uid = it
        }
        arguments?.childType?.let {
            childType = it
        }

        // Looking up by tag first reuses children that the child manager restored after
        // recreation, instead of stacking a second copy in the container.
        mEvtaNixUserProducer = childFragmentManager.findFragmentByTag("producer") as? EvtaNixUserProductFragment
            ?: EvtaNixUserProductFragment.newInstance(showType = "2", uid = uid, pageType = 0)
        mEvtaNixUserConsumer = childFragmentManager.findFragmentByTag("consumer") as? EvtaNixUserProductFragment
            ?: EvtaNixUserProductFragment.newInstance(showType = "3", uid = uid, pageType = 1)


        // The commit is immediate, so both children are attached before setupTabLayout selects a
        // tab and triggers switchTab.
        childFragmentManager.beginTransaction().apply {
            // The isAdded check lets a reused child stay where it is. Only newly created ones are
            // added under their tag.
            if (!mEvtaNixUserProducer.isAdded) add(ResourceIds.fl_trade_personal, mEvtaNixUserProducer, "producer")
            if (!mEvtaNixUserConsumer.isAdded) add(ResourceIds.fl_trade_personal, mEvtaNixUserConsumer, "consumer")
            // With childType "" or "0", the producer is shown and tab 0 selected. With "1", the
            // consumer is shown and tab 1 selected. Any other value changes neither visibility nor
            // the tab here.
            when {
                TextUtils.isEmpty(childType) || TextUtils.equals(childType, "0") -> {
                    hide(mEvtaNixUserConsumer)
                    currentFragment = mEvtaNixUserProducer
                    show(mEvtaNixUserProducer)
                    binding.tabLayout.selectTab(0)
                }
                TextUtils.equals(childType, "1") -> {
                    hide(mEvtaNixUserProducer)
                    currentFragment = mEvtaNixUserConsumer
                    show(mEvtaNixUserConsumer)
                    binding.tabLayout.selectTab(1)
                }
                else -> {

                }
            }
        }.commitNowAllowingStateLoss()

        setupTabLayout()
    }

    private fun setupTabLayout() {
        binding.tabLayout.setOnTabSelectedListener(object : GKDTabLayout.TabStateListener {
            override fun onTabSelectedStyle(tab: TabLayout.Tab?, v: View?, iv: TextView?, tv: ImageView?) {
                v?.background = ColorUtil.getDrawable(context, ResourceDrawables.tab_four_item_bg_selected)
                iv?.setTextColor(ColorUtil.getColor(context, ColorRes2.tab_main_color))
                // Selection styling and the page switch happen together. The tab's position
                // decides which child becomes visible.
                tab?.position?.let {
                    switchTab(it)
                }
            }

            override fun onTabUnselectedStyle(tab: TabLayout.Tab?, v: View?, iv: TextView?, tv: ImageView?) {
                v?.background = ColorUtil.getDrawable(context, ResourceDrawables.tab_four_item_bg)
                iv?.setTextColor(ColorUtil.getColor(context, ColorRes2.tab_secondary_text_color))
                tab?.position?.let {
                    switchTab(it)
                }
            }

        })

        // Selects the tab chosen from childType after setup, which triggers switchTab through the
        // listener.
        binding.tabLayout.setTabSelect(if (TextUtils.equals(childType, "1")) 1 else 0)
    }

    /**
     * Position 0 shows the producer. Every other position shows the consumer.
     */
    private fun switchTab(position: Int) {
        if (position == 0) {
            currentFragment = mEvtaNixUserProducer
            switchFragment(mEvtaNixUserConsumer, mEvtaNixUserProducer)
        } else {
            currentFragment = mEvtaNixUserConsumer
            switchFragment(mEvtaNixUserProducer, mEvtaNixUserConsumer)
        }
    }

    /**
     * Hiding and showing in one transaction means the container never shows both children or
     * neither between the two steps.
     */
    private fun switchFragment(hideFragment: Fragment, showFragment: Fragment) {
        childFragmentManager.beginTransaction()
            .hide(hideFragment)
            .show(showFragment)
            .commitNowAllowingStateLoss()
    }

    override fun getLayoutId()= LayoutIds.fragment_trade_person_trade

    /**
     * position must be 0 or 1, and the binding must exist.
     */
    fun setTabText(position: Int, content: String) {
        binding.tabLayout.getTabTextView(position).text = content
    }

    companion object {
        /**
         * uid and childType are Bundle extension properties delegated to OrderTypeKey with keys
         * "uid_key" and "type_key". setupViews keeps its empty defaults whenever either yields
         * null.
         */
        private val uidKey = OrderTypeKey("uid_key", "")
        val Bundle.uid by uidKey

        private val typeKey = OrderTypeKey("type_key", "")
        val Bundle.childType by typeKey
    }

}
