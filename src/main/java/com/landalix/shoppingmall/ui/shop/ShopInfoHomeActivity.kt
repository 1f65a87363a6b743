/*
 * Shows a shop's home page: the shop id comes in through an intent extra, the view model loads the
 * shop's data, and an observer turns each result into either a status notice or a header plus a
 * three-page tab pager. Status 0 or 2 hides the header and background image and shows a text
 * block. Any other status fills the header and builds the pages. The tab strip and the pager drive
 * each other both ways, and every page change is logged by tab name.
 */
package com.landalix.shoppingmall.ui.shop

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.api.apishoppingmall.model.ShopInfoData
import com.component.tab.TabButtonItem
import com.landalix.shoppingmall.R
import com.landalix.shoppingmall.databinding.ActivityShopInfoHomeBinding
import com.landalix.shoppingmall.viewmodels.ShopInfoHomeViewModel
import com.nornelia.oilbasearchiteture.mvvm.BaseMvvmActivity
import popup.Tooltip
import app.media.ServiceClickHandler
import sk.IntentExtraDelegate
import xt.ColorUtil
import statistics.StatisticsUtil

class ShopInfoHomeActivity : BaseMvvmActivity<ActivityShopInfoHomeBinding>() {

    /**
     * Owns the shop data that the observer in initObserver passes to bindShopInfo.
     */
    private val viewModel by viewModels<ShopInfoHomeViewModel>()
    /**
     * The pages shown by the pager, in tab order. MyPagerAdapter reads this list directly, so page
     * positions match the order in which setupPager adds them.
     */
    private val fragments = arrayListOf<Fragment>()
    private val pagerAdapter by lazy { MyPagerAdapter(supportFragmentManager) }
    private val popupHelper by lazy { Tooltip(this) }
    /**
     * Starts empty and is filled from the intent in initView. The load call below reads it, so it
     * must already be set when initDataOnlyOnce runs.
     */
    private var shopId = ""
    private val menuHelper by lazy { ServiceClickHandler(this) }

    override val layoutId: Int
        get() = R.layout.activity_shop_info_home


    override fun initDataOnlyOnce() {
        super.initDataOnlyOnce()
        viewModel.loadShopInfo(shopId)
    }

    override fun initObserver() {
        super.initObserver()
        // Every value the view model emits goes through bindShopInfo, so one load response decides
        // the whole screen layout.
        viewModel.getShopInfo().observe(this) {
            bindShopInfo(it)
        }

    }

    /**
     * 绑定店铺信息
     */
    private fun bindShopInfo(data: ShopInfoData) {
        // Statuses 0 and 2 share the notice layout and differ only in the text shown; any other
        // value, including unknown ones, falls through to the normal header and pager.
        if (data.shopStatus == 2 || data.shopStatus == 0) {//冻结或者注销
            binding.titleBar.setBackgroundColor(
                ColorUtil.getColor(
                    this,
                    R.color.sk_title_bg_color
                )
            )
            binding.contentLayout.visibility = View.VISIBLE
            if (data.shopStatus == 2) {
                binding.descriptionText.text = "店铺已冻结"
            }
            if (data.shopStatus == 0) {
                binding.descriptionText.text = "店铺已注销"
            }
            binding.headerLayout.visibility = View.GONE
            binding.backgroundImage.visibility = View.GONE
            // In the notice layout this button closes the page through finish instead of acting on
            // the shop.
            binding.followButton.setOnClickListener {
                onBackClick(it)
            }
        } else {
            binding.contentLayout.visibility = View.GONE
            binding.headerLayout.visibility = View.VISIBLE
            updateHeader(data)
        }
    }

    override fun initView() {
        super.initView()
        // Reads the "shop_id" extra through the delegate in the companion object; without that
        // extra the id stays empty.
        shopId = intent.shopId

        // The decorative background image is shown only in day mode.
        if (ColorUtil.isNightMode(this)) {
            binding.backgroundImage.visibility = View.GONE
        } else {
            binding.backgroundImage.visibility = View.VISIBLE
        }

        binding.titleBar.setOnRightMenuListener { v ->
            showRightMenu(v)
        }

        binding.coverImage.setOnClickListener { v ->
            showDepositInfo(v)
        }

        StatisticsUtil.onShopHomeShow()
    }

    private fun updateHeader(data: ShopInfoData) {
        binding.setShopLogo(data.shopLogo)
        binding.setShopName(data.shopName)
        // A mainBusiness of 0 shows all three business labels, while 1 or 2 shows only the
        // matching label. For example, 2 gives zero = GONE, one = GONE and two = VISIBLE.
        binding.setMainBusinessZeroVisibility(if (data.mainBusiness == 0) View.VISIBLE else View.GONE)
        binding.setMainBusinessOneVisibility(if (TextUtils.equals(data.mainBusiness.toString(), "1") || data.mainBusiness == 0) View.VISIBLE else View.GONE)
        binding.setMainBusinessTwoVisibility(if (TextUtils.equals(data.mainBusiness.toString(), "2") || data.mainBusiness == 0) View.VISIBLE else View.GONE)
        setupPager(data)
    }

    private fun showRightMenu(iv: View) {
        val tv = binding.titleBar.rightView
        menuHelper.onServiceClick(tv)
    }

    private fun setupPager(data: ShopInfoData) {
        // The commodity page is keyed by the id from the intent, while the other two pages take
        // fields from the loaded data.
        fragments.add(ShopCommodityFragment.newInstance(shopId))
        fragments.add(ShopCompanyProfileFragment.newInstance(data.companyIntroduction))
        fragments.add(ShopBusinessProfileFragment.newInstance(data))
        // With three pages, a limit of 3 keeps every page alive, so switching tabs does not
        // rebuild them.
        binding.contentPager.offscreenPageLimit = 3
        binding.contentPager.adapter = pagerAdapter
        binding.tabScrollButton.setViewPager(binding.contentPager)
        // Checking a tab moves the pager, and onPageSelected below moves the tab selection back.
        // This keeps the two in step whichever one the user touches.
        binding.tabScrollButton.setOnCheckedChangeListener { index, checked ->
            onTabChecked(index, checked)
        }
        binding.contentPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Positions 0 to 2 match the order of the pages added above. Any other position
            // updates the tab but logs nothing.
            override fun onPageSelected(position: Int) {
                binding.tabScrollButton.selectPosition(position, true)
                when (position) {
                    0 -> StatisticsUtil.onShopTabSelect("店铺商品")
                    1 -> StatisticsUtil.onShopTabSelect("公司简介")
                    2 -> StatisticsUtil.onShopTabSelect("工商信息")
                }
            }
        })
    }

    inner class MyPagerAdapter(fm: FragmentManager) :
        FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getCount() = fragments.size

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        /**
         * Returning null means the adapter adds no state of its own to the pager's saved state.
         */
        override fun saveState(): Parcelable? {
            return null
        }
    }

    private fun showDepositInfo(view: View) {
        val s = "该店铺已缴纳保证金"
        showPopup(view, s)
    }

    private fun showPopup(view: View, s: String) {
        popupHelper.show(view, s)
    }

    private fun onTabChecked(index: Int, item: TabButtonItem) {
        binding.contentPager.currentItem = index
    }

    private fun onBackClick(view: View) {
        finish()
    }

    companion object {

        /**
         * Reads and writes the extra under "shop_id". An intent without it reads as the empty
         * string.
         */
        var Intent.shopId: String by IntentExtraDelegate("shop_id", "")

        @JvmStatic
        fun start(context: Context, shopIdParams: String) {
            val intent = Intent(context, ShopInfoHomeActivity::class.java)
            intent.shopId = shopIdParams
            context.startActivity(intent)
        }
    }

}
