/*
 * Shows a seller's orders as four SellerOrderListFragment pages in a ViewPager tied to a tab bar,
 * and routes a picked upload file to the page on screen. initView registers for events, then
 * setupViewPager fills the page list, attaches the adapter and binds the tabs. Swipes and tab taps
 * keep the pager, the tab bar and currentFragment in step. An OrderSelectFileUploadEvent stores
 * its flag, order id and invoice type and opens the picker through addFile. When UploadActivity
 * later calls handlerSelectFileResult with a path, those stored values go with it to
 * currentFragment.uploadFormFile, so they must be set before the picker returns.
 */
package com.landalix.shoppingmall.ui.seller

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.component.tab.TabButtonItem
import com.landalix.shoppingmall.databinding.ActivitySellerOrderManagementBinding
import com.landalix.shoppingmall.router.OrderSelectFileUploadEvent
import app.media.ServiceClickHandler
import res.LayoutIds
import statistics.StatisticsUtil
import app.eventbus.EventBusManager

/**
 * 功能描述：销售订单主页
 */
class SellerOrderManagementActivity : UploadActivity<ActivitySellerOrderManagementBinding>() {

    /**
     * Serves pages straight from the activity's fragments list, so the list must be filled before
     * the adapter is attached; with BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the page on screen
     * is resumed.
     */
    inner class MyPagerAdapter(fm: FragmentManager) :
        FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun saveState(): Parcelable? {
            return null
        }

        override fun getCount(): Int {
            return fragments.size
        }

    }

    /**
     * The index matches both the pager position and the tab position, 0 to 3 once setupViewPager
     * has run.
     */
    private val fragments = mutableListOf<SellerOrderListFragment>()
    private val pagerAdapter by lazy { MyPagerAdapter(supportFragmentManager) }
    /**
     * selectFlag, orderId and invoiceType hold the values of the latest upload event, starting at
     * -1, "" and -1, and each new event overwrites all three before they are passed unchanged to
     * uploadFormFile.
     */
    private var selectFlag = -1
    private var orderId = ""
    private var invoiceType = -1
    /**
     * Null only until setupViewPager sets it to the first page; after that it follows every page
     * change.
     */
    private var currentFragment: SellerOrderListFragment? = null

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, SellerOrderManagementActivity::class.java)
            context.startActivity(intent)
        }
    }

    override val layoutId: Int
        get() = LayoutIds.activity_seller_order_management

    override fun initView() {
        // Registers this activity with EventBusManager so onEvent can be delivered; onDestroy unregisters
        // it with d.
        EventBusManager.getInstance().register(this)
        super.initView()
        setupViewPager()
        StatisticsUtil.trackSellerOrderPage()
    }

    override fun onDestroy() {
        EventBusManager.getInstance().unregister(this)
        super.onDestroy()
    }

    override fun initListener() {
        binding.titleActionBar.setOnRightMenuListener {
            showPopupMenu(it)
        }
        binding.tabScrollButton.setOnCheckedChangeListener { position, tabBarItem ->
            onTabSelected(position, tabBarItem)
        }
        binding.orderViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Positions 0 to 3 each log one tab name; the page then becomes currentFragment and
            // the tab bar is moved to match, so a swipe also updates the tabs.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        StatisticsUtil.trackSellerOrderTab("全部订单")
                    }
                    1 -> {
                        StatisticsUtil.trackSellerOrderTab("待接单")
                    }
                    2 -> {
                        StatisticsUtil.trackSellerOrderTab("待发货")
                    }
                    3 -> {
                        StatisticsUtil.trackSellerOrderTab("已完成")
                    }
                }
                currentFragment = fragments[position]
                binding.tabScrollButton.selectPosition(position, true)
            }

        })
    }

    /**
     * Changing currentItem fires onPageSelected, which is where currentFragment is updated.
     */
    private fun onTabSelected(position: Int, tabBarItem: TabButtonItem?) {
        binding.orderViewPager.currentItem = position
    }

    private fun showPopupMenu(view: View) {
        menu.onServiceClick(binding.titleActionBar.rightView)
    }

    /**
     * Created on the first tap of the title bar's right menu and reused after that.
     */
    private val menu: ServiceClickHandler by lazy {
        ServiceClickHandler(this)
    }

    /**
     * Pages are built with the arguments "", "1", "4" and "7" in tab order; an offscreen limit of
     * 4 keeps all three non-current pages alive, and the tabs are bound only after the adapter is
     * set.
     */
    private fun setupViewPager() {
        fragments.add(SellerOrderListFragment.newInstance(""))
        fragments.add(SellerOrderListFragment.newInstance("1"))
        fragments.add(SellerOrderListFragment.newInstance("4"))
        fragments.add(SellerOrderListFragment.newInstance("7"))
        binding.orderViewPager.offscreenPageLimit = 4
        binding.orderViewPager.adapter = pagerAdapter
        binding.tabScrollButton.setViewPager(binding.orderViewPager)
        currentFragment = fragments[0]
    }

    /**
     * If no page has been set yet, the path is dropped.
     */
    override fun handlerSelectFileResult(filePath: String) {
        currentFragment?.uploadFormFile(filePath, selectFlag, orderId, invoiceType)
    }

    /**
     * 选择文件上传
     */
    fun onEvent(selectFile: OrderSelectFileUploadEvent) {
        selectFlag = selectFile.flag
        orderId = selectFile.orderId
        invoiceType = selectFile.invoiceType
        addFile()
    }

}
