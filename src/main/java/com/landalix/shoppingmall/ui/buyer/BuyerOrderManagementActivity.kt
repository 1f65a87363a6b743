/*
 * Hosts four BuyerOrderListFragment pages in a ViewPager that is tied to a tab control, and builds
 * each page with its own filter string. initView reads the requested filter from the launching
 * intent. setupViewPager then creates the pages, attaches the adapter and tabs, and jumps to the
 * page whose filter matches. Tab clicks move the pager, and page changes reselect the tab and log
 * a tab statistic, so the two stay in step. Callers pass the filter in through start, which writes
 * it with the companion's Intent extension property.
 */
package com.landalix.shoppingmall.ui.buyer

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.landalix.shoppingmall.databinding.ActivityBuyerOrderManamentBinding
import com.nornelia.oilbasearchiteture.mvvm.BaseMvvmActivity
import app.media.ServiceClickHandler
import sk.IntentExtraDelegate
import res.LayoutIds
import statistics.StatisticsUtil

/**
 * 采购订单
 */
class BuyerOrderManagementActivity : BaseMvvmActivity<ActivityBuyerOrderManamentBinding>() {

    /**
     * Lazy, so the adapter is built on first access in setupViewPager, from the activity's
     * supportFragmentManager.
     */
    private val pagerAdapter by lazy { MyPagerAdapter(supportFragmentManager) }
    /**
     * Pages read by the adapter by position; their order must match the tab order and the indices
     * chosen in setupViewPager's when block.
     */
    @JvmField
    val fragments: MutableList<Fragment> = ArrayList()
    private val rightMenuPopup: ServiceClickHandler by lazy {
        ServiceClickHandler(this@BuyerOrderManagementActivity)
    }

    /**
     * Set from the intent in initView before setupViewPager reads it to pick the first page shown.
     */
    internal var orderType: String = ""

    override fun initListener() {
        // Setting currentItem fires onPageSelected below whenever the page actually changes, which
        // logs the tab.
        binding.tabScrollButton.setOnCheckedChangeListener { position, _ ->
            binding.viewPager.currentItem = position
        }
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(pos: Int) {
                // Positions 0 to 3 follow the order of fragments; any other position logs nothing
                // but still reselects the tab.
                when (pos) {
                    0 -> StatisticsUtil.trackTab("全部")
                    1 -> StatisticsUtil.trackTab("待付款")
                    2 -> StatisticsUtil.trackTab("待发货")
                    3 -> StatisticsUtil.trackTab("待收货")
                }
                // Keeps the tab highlight in step when the page changes by swiping rather than by
                // a tab click.
                binding.tabScrollButton.selectPosition(pos, true)
            }

            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        })
    }

    override fun initView() {
        super.initView()
        // Must run before setupViewPager, because the initial page depends on it.
        orderType = intent.orderType
        binding.titleBar.setOnRightMenuListener {
            rightMenuPopup.onServiceClick(binding.titleBar.rightView)
        }
        setupViewPager()

        StatisticsUtil.trackPageShow()
    }

    internal fun setupViewPager() {
        // The order of these four adds defines the page indices 0 to 3 that the when blocks rely
        // on.
        fragments.add(BuyerOrderListFragment.newInstance(""))
        fragments.add(BuyerOrderListFragment.newInstance("1,2,3"))
        fragments.add(BuyerOrderListFragment.newInstance("4"))
        fragments.add(BuyerOrderListFragment.newInstance("5"))
        // A limit of 4 is at least the page count minus one, so no page's fragment view is torn
        // down while switching.
        binding.viewPager.offscreenPageLimit = 4
        binding.viewPager.adapter = pagerAdapter
        binding.tabScrollButton.setViewPager(binding.viewPager)
        // An unmatched filter leaves the pager on its default page and logs no tab here. Page 0 is
        // logged explicitly because setting currentItem to the page already shown does not fire
        // onPageSelected.
        when (orderType) {
            "" -> {
                StatisticsUtil.trackTab("全部")
                binding.viewPager.currentItem = 0
            }
            "1,2,3" -> {
                StatisticsUtil.trackTab("待付款")
                binding.viewPager.currentItem = 1
            }
            "4" -> {
                StatisticsUtil.trackTab("待发货")
                binding.viewPager.currentItem = 2
            }
            "5" -> {
                StatisticsUtil.trackTab("待收货")
                binding.viewPager.currentItem = 3
            }
        }
    }

    override val layoutId: Int
        get() = LayoutIds.activity_buyer_order_manament

    /**
     * With this behavior only the visible page reaches RESUMED; the other pages stop at STARTED.
     */
    private inner class MyPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getItem(position: Int): Fragment = fragments[position]

        override fun getCount(): Int = fragments.size

        /**
         * Returning null means the adapter contributes no saved state to restore.
         */
        override fun saveState(): Parcelable? = null

    }

    companion object {
        /**
         * Reads and writes the filter as an Intent extra under KEY_ORDER_TYPE; start writes it and
         * initView reads it.
         */
        private var Intent.orderType: String by IntentExtraDelegate(KEY_ORDER_TYPE, "")

        @JvmStatic
        fun start(context: Context, orderTypeParam: String) {
            val intent = Intent(context, BuyerOrderManagementActivity::class.java)
            intent.orderType = orderTypeParam
            context.startActivity(intent)
        }

        private const val KEY_ORDER_TYPE = "order_type"

    }
}
