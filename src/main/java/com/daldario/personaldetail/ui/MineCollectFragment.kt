/*
 * Hosts a tabbed ViewPager whose pages come from two router-resolved providers: a business-card
 * list fragment and a company fragment. setupViews rebuilds the page list, leaving out any
 * provider or fragment that resolves to null. It then attaches the adapter and connects the tab
 * bar to the pager, with tab selections switching the page. launch opens the fragment through
 * PublicUtils.startFragmentActivity.
 */
package com.daldario.personaldetail.ui

import android.app.Activity
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.alibaba.android.arouter.launcher.ARouter
import com.component.tab.TabButtonItem
import com.welnolin.finance.mvvm.MiddleMvvmFragment
import com.alnobex.daldario.middleware.util.PublicUtils
import com.landalix.businesscardrouter.IBusinessCardProvider
import com.jalvonix.oilcompanyrouter.IOilCompanyProvider
import com.daldario.personaldetail.R
import com.daldario.personaldetail.databinding.FragmentMineCollectBinding

class MineCollectFragment : MiddleMvvmFragment<FragmentMineCollectBinding>() {

    private val fragments = mutableListOf<Fragment>()

    override fun getLayoutId(): Int = R.layout.fragment_mine_collect

    override fun setupViews() {
        super.setupViews()
        // Cleared first, so a repeated setupViews call does not append duplicate pages.
        fragments.clear()

        // 添加名片Fragment
        ARouter.getInstance().navigation(IBusinessCardProvider::class.java)?.getListFragment()?.let {
            fragments.add(it)
        }
        // 添加机构Fragment
        ARouter.getInstance().navigation(IOilCompanyProvider::class.java)?.getCompanyFragment()
            ?.let {
                fragments.add(it)
            }

        binding.viewPager.adapter = pagerAdapter
        // Fires after the list is filled, so the pager reads the current count, which is 0 to 2
        // pages.
        pagerAdapter.notifyDataSetChanged()
        binding.tabScrollButton.setViewPager(binding.viewPager)
        bindTabListener()
    }

    /**
     * Lazy, so every setupViews call reuses one adapter.
     */
    private val pagerAdapter by lazy {
        // Uses this fragment's child fragment manager, so pages are hosted inside this fragment.
        MyPagerAdapter(childFragmentManager)
    }

    private fun bindTabListener() {
        binding.tabScrollButton.setOnCheckedChangeListener(::onTabSelected)
    }

    private fun onTabSelected(position: Int, item: TabButtonItem) {
        binding.viewPager.currentItem = position
    }

    /**
     * With this behavior only the visible page reaches resumed; the other pages stop at started.
     */
    inner class MyPagerAdapter(fm: FragmentManager) :
        FragmentStatePagerAdapter(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getCount(): Int {
            return fragments.size
        }

        override fun getItem(position: Int): Fragment {
            // Returns the prebuilt instance rather than creating one; position runs from 0 to
            // fragments.size - 1.
            return fragments[position]
        }

        override fun saveState(): Parcelable? {
            // Returning null means the adapter writes no page state when the pager saves its
            // state.
            return null
        }
    }

    companion object Launcher {
        @JvmStatic
        fun launch(context: Activity) {
            PublicUtils.startFragmentActivity(context, MineCollectFragment::class.java.name)
        }
    }
}
