/*
 * Shows two product-list pages for the signed-in user in a swipeable pager with a tab strip,
 * picking the pair of list codes from the "type" argument. setupViews refills the shared fragments
 * list, attaches the lazily built adapter to the pager, binds the tab strip to it and then styles
 * and selects the tabs. The adapter reads fragments on each call, so the list must be filled
 * before the adapter is attached and notified.
 */
package com.landalix.trade.ui

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.viewModels
import com.welnolin.finance.mvvm.MiddleMvvmFragment
import com.google.android.material.tabs.TabLayout
import com.landalix.trade.databinding.FragmentTradeMineCommonBinding
import com.landalix.trade.viewmodels.EvtaNixProductViewModel
import com.veltarel.tablayout.GKDTabLayout
import org.veltarel.account.UserData
import app.ids.ColorRes2
import res.LayoutIds
import res.ResourceDrawables
import xt.ColorUtil

class EvtaNixMineCommonProductFragment: MiddleMvvmFragment<FragmentTradeMineCommonBinding>() {

    private val viewModel: EvtaNixProductViewModel by viewModels()
    private val fragments = mutableListOf<Fragment>()

    override fun setupViews() {
        super.setupViews()
        // Clearing first keeps a repeated setupViews, as when the view is rebuilt for the same
        // fragment instance, from adding pages on top of the previous two.
        fragments.clear()

        val type = arguments?.getString("type")
        // The uid is read from the stored user each time the view is set up and is passed to both
        // pages.
        val uid = UserData.getInstance(requireContext()).user.uid

        // Only "0" selects codes "4" and "5". Any other value, including a missing argument
        // (null), selects "6" and "7".
        if (type == "0") {
            fragments.add(EvtaNixProductCommonFragment.newInstanceForUser("4", uid))
            fragments.add(EvtaNixProductCommonFragment.newInstanceForUser("5", uid))
        } else {
            fragments.add(EvtaNixProductCommonFragment.newInstanceForUser("6", uid))
            fragments.add(EvtaNixProductCommonFragment.newInstanceForUser("7", uid))
        }

        binding.viewPager.adapter = pagerAdapter
        // The adapter is created once per fragment instance, so notifying makes the pager read
        // getCount again from the refilled list.
        pagerAdapter.notifyDataSetChanged()
        binding.tabLayout.setViewPager(binding.viewPager)
        setupTabLayout()

        initExtras()
    }

    private fun setupTabLayout() {
        binding.tabLayout.setOnTabSelectedListener(object : GKDTabLayout.TabStateListener {
            override fun onTabSelectedStyle(tab: TabLayout.Tab?, v: View?, iv: TextView?, tv: ImageView?) {
                v?.background = ColorUtil.getDrawable(context, ResourceDrawables.tab_four_item_bg_selected)
                iv?.setTextColor(ColorUtil.getColor(context, ColorRes2.tab_main_color))
            }

            override fun onTabUnselectedStyle(tab: TabLayout.Tab?, v: View?, iv: TextView?, tv: ImageView?) {
                v?.background = ColorUtil.getDrawable(context, ResourceDrawables.tab_four_item_bg)
                iv?.setTextColor(ColorUtil.getColor(context, ColorRes2.tab_secondary_text_color))
            }

        })

        // Runs after the listener is installed, so tab 0 gets the selected background and text
        // colour.
        binding.tabLayout.setTabSelect(0)
    }

    private val pagerAdapter by lazy {
        MyPagerAdapter(childFragmentManager)
    }

    /**
     * Serves pages straight from fragments by position. Because saveState returns null, no page
     * state is kept for restore, and only the visible page is resumed.
     */
    inner class MyPagerAdapter(fm: FragmentManager): FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun saveState(): Parcelable? {
            return null
        }

        override fun getCount(): Int {
            return fragments.size
        }

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

    }

    override fun getLayoutId()= LayoutIds.fragment_trade_mine_common

    private fun initExtras() {
    }

    /**
     * position must be an existing tab index (0 or 1 here), and the view binding must exist when
     * this is called.
     */
    fun setTabText(position: Int, content: String) {
        binding.tabLayout.getTabTextView(position).text = content
    }

    companion object {
        fun newInstance(type: String): Fragment {
            return EvtaNixMineCommonProductFragment().apply {
                val bundle = Bundle()
                bundle.putString("type", type)
                arguments = bundle
            }
        }
    }

}
