/*
 * Shows a two-tab shop home: a ViewPager whose pages come from the fragments list, with a tab
 * header made of two LinearLayouts kept in step with the pager. initViews builds the list and then
 * attaches the adapter and wires the tabs. The web home page always sits at index 0. A
 * business-card fragment from ARouter sits at index 1 only when the preference is on and a
 * provider is found. Tab clicks, page swipes and the tab event all move or follow currentItem, and
 * selectTab restyles the headers to match.
 */
package com.landalix.shoppingmall.ui.shop

import android.graphics.Typeface
import android.os.Parcelable
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.launcher.ARouter
import com.alnobex.daldario.middleware.common.preference.Preferences
import com.landalix.businesscardrouter.IBusinessCardProvider
import com.landalix.shoppingmall.databinding.FragmentShopMallHomeBinding
import com.veltarel.mvvm.BaseMvvmFragment

import events.ShopMallTabEvent

import app.net2.AppContextHolder

import app.media.ServiceClickHandler

import sq.a_2

import app.ids8.ColorResources
import res.LayoutIds

import config.Constants

import xt.ColorUtil

class ShopMallHomeFragment : BaseMvvmFragment<FragmentShopMallHomeBinding>() {

    companion object

    /**
     * Backing list that the adapter reads live; the index is both the pager position and the tab
     * index (0 = choiceness, 1 = find businesses), so the order of adds must match the header
     * order.
     */
    private val fragments: MutableList<Fragment> = ArrayList()

    /**
     * Lazy so that childFragmentManager is only touched once the fragment is attached; it is first
     * used when initViews assigns it to the pager.
     */
    private val pagerAdapter: MyPagerAdapter by lazy {
        MyPagerAdapter(childFragmentManager)
    }

    private val activityHelper by lazy {
        ServiceClickHandler(requireActivity())
    }

    override fun initViews() {
        // 注册事件总线
        a_2.a().c(this)

        super.initViews()
        binding.iftKefu.setOnClickListener { this.onKefuClick(it) }
        // Cleared first so that running initViews again rebuilds the pages rather than appending
        // duplicates.
        fragments.clear()
        val shopIndexHtml = Constants.getShopMallIndexHtml(requireContext())
        fragments.add(ShopMallWebHomeFragment.newInstance(shopIndexHtml))
        // 开启时添加名片页并显示找商家Tab
        if (Preferences.getInstance(AppContextHolder.getAppContext()).isBusinessCardEnabled()) {
            // The provider may be null; the find-businesses tab is then hidden, since page 1 is
            // missing.
            val provider = ARouter.getInstance().navigation(IBusinessCardProvider::class.java)
            if (provider != null) {
                fragments.add(provider.getCardFragment())
                binding.llFindBusinesses.visibility = View.VISIBLE
            } else {
                binding.llFindBusinesses.visibility = View.GONE
            }
        } else {
            binding.llFindBusinesses.visibility = View.GONE
        }
        // The list is complete before the adapter is attached, so getCount reports 1 or 2 from the
        // start; notifyDataSetChanged covers a lazy adapter that already existed before the list
        // was rebuilt.
        binding.viewPager.adapter = pagerAdapter
        pagerAdapter.notifyDataSetChanged()
        initTabListeners()

    }

    /**
     * Styles the headers directly, then moves the pager; if the page actually changes,
     * onPageSelected runs selectTab(0) again with the same result.
     */
    private fun onChoicenessClick(view: View) {
        highlightTab(binding.llChoiceness, binding.tvChoiceness, binding.ivChoiceness)
        dimTab(binding.llFindBusinesses, binding.tvFindBusinesses, binding.ivFindBusinesses)
        binding.viewPager.currentItem = 0
    }

    private fun onFindBusinessesClick(view: View) {
        highlightTab(binding.llFindBusinesses, binding.tvFindBusinesses, binding.ivFindBusinesses)
        dimTab(binding.llChoiceness, binding.tvChoiceness, binding.ivChoiceness)
        // Only reachable while the header is visible, which initViews allows only after page 1 has
        // been added.
        binding.viewPager.currentItem = 1
    }

    private fun onKefuClick(view: View) {
        activityHelper.onServiceClick(binding.iftKefu)
    }

    /**
     * Any index other than 0 counts as the find-businesses tab; e.g. onPageSelected(1) bolds that
     * header and dims the choiceness one.
     */
    private fun selectTab(index: Int) {
        if (index == 0) {
            highlightTab(binding.llChoiceness, binding.tvChoiceness, binding.ivChoiceness)
            dimTab(binding.llFindBusinesses, binding.tvFindBusinesses, binding.ivFindBusinesses)
        } else {
            highlightTab(binding.llFindBusinesses, binding.tvFindBusinesses, binding.ivFindBusinesses)
            dimTab(binding.llChoiceness, binding.tvChoiceness, binding.ivChoiceness)
        }
    }

    override fun onDestroyView() {
        a_2.a().d(this)
        super.onDestroyView()
    }

    /**
     * 隐藏显示变化事件
     *
     * @param hidden
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        val item = binding.viewPager.currentItem
        // The guard keeps currentItem inside the list, which may hold only one page; only the
        // visible page is told about the hidden change.
        if (item < fragments.size) {
            fragments[item].onHiddenChanged(hidden)
        }
    }

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_shop_mall_home
    }

    private fun initTabListeners() {

        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Keeps the header in step with swipes, which change pages without a tab click.
            override fun onPageSelected(position: Int) {
                selectTab(position)
            }

        })

        binding.llChoiceness.setOnClickListener{this.onChoicenessClick(it)}

        binding.llFindBusinesses.setOnClickListener{this.onFindBusinessesClick(it)}

        // 默认第一个选中
        selectTab(0)
    }

    /**
     * Returns early for a GONE header so the hidden tab is never restyled; otherwise the selected
     * look is 20dp bold text in the main text color with the underline shown.
     */
    private fun highlightTab(layout: LinearLayout, tv: TextView, line: ImageView) {
        if (layout.visibility == View.GONE) return
        val color = ColorUtil.getColor(context, ColorResources.sk_main_text)
        tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20f)
        tv.setTypeface(Typeface.DEFAULT_BOLD)
        tv.setTextColor(color)
        line.visibility = View.VISIBLE
    }

    /**
     * Unselected look is 18dp regular text in the secondary color; the underline is INVISIBLE
     * rather than GONE, so it keeps its space and the header does not shift when the tabs swap.
     */
    private fun dimTab(layout: LinearLayout, tv: TextView, line: ImageView) {
        if (layout.visibility == View.GONE) return
        val color = ColorUtil.getColor(context, ColorResources.sk_secondary_text)
        tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f)
        tv.setTextColor(color)
        tv.setTypeface(Typeface.DEFAULT)
        line.visibility = View.INVISIBLE
    }

    /**
     * ViewPager 的 Adapter
     * saveState 返回 null，不保存状态
     */
    private inner class MyPagerAdapter(fragmentManager: FragmentManager) : FragmentStatePagerAdapter(fragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        /**
         * Hands back the instances held in the list instead of creating new ones; with
         * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the current page reaches RESUMED.
         */
        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        /**
         * Reads the list size at call time, which is why initViews notifies after rebuilding the
         * list.
         */
        override fun getCount(): Int {
            return fragments.size
        }

        override fun saveState(): Parcelable? {
            // 设置为null
            return null
        }
    }

    /**
     * 切换到第一个Tab
     *
     * @param event 切换事件
     */
    fun onEvent(event: ShopMallTabEvent) {
        // Only the pager is moved; the headers follow through onPageSelected, which fires only if
        // the pager was not already on page 0.
        binding.viewPager.currentItem = 0
    }
}
