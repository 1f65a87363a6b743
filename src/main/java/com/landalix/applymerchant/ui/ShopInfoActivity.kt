/*
 * Shows the shop's details and its entry deposit as two swipeable pages, each with a tab, and
 * tells the user when a change to the shop is under audit. Shop info is loaded once at start and
 * again whenever an ApplyShopInfoEditEvent arrives over EventBus. Each load result reaches
 * handleShopModify through the shopModify observer. The tab strip and the ViewPager update each
 * other, so a swipe moves the tab and a tab tap moves the page. EventBus is registered in initView
 * and unregistered in onDestroy, so events are only received while the activity exists.
 */
package com.landalix.applymerchant.ui

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.api.apishoppingmall.model.ShopModifyModel
import com.component.tab.TabButtonItem
import com.landalix.applymerchant.R
import com.landalix.applymerchant.databinding.ActivityShopInfoBinding
import com.landalix.applymerchant.router.ApplyShopInfoEditEvent
import com.landalix.applymerchant.viewmodel.ShopInfoViewModel
import com.nornelia.oilbasearchiteture.mvvm.BaseMvvmActivity
import de.greenrobot.event.EventBus
import helper.ActivityHelper
import org.veltarel.account.UserData
import tips.TipStatusStore

class ShopInfoActivity : BaseMvvmActivity<ActivityShopInfoBinding>() {
    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, ShopInfoActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Holds the pages the adapter shows, filled once in setupPager; the adapter reads its count
     * and items straight from this list.
     */
    val fragments: MutableList<Fragment> = ArrayList()

    private val viewModel: ShopInfoViewModel by viewModels()

    private val pagerAdapter: MyPagerAdapter by lazy {
        MyPagerAdapter(supportFragmentManager)
    }

    /**
     * Status 0 closes this screen and opens the audit status screen in its place. Status 2 opens
     * the audit screen on top of this one, unless the current user has turned the hint off. Any
     * other status does nothing.
     */
    private fun handleShopModify(model: ShopModifyModel) {
        if (model.status == 0) {
            shouldOverridePendding = false
            finish()
            // finish() is called before the launch, so the audit screen replaces this one rather
            // than stacking on it.
            ApplyModifyAuditStatusActivity.launch(this, model)
        } else if (model.status == 2) {
            // Only shown while the user has not turned off this hint
            val userId = UserData.getInstance(this).user.uid
            val tipStatus = TipStatusStore.getInstance()
            val noLongerHints = tipStatus.isNoLongerHint(userId)
            if (!noLongerHints) {
                shouldOverridePendding = false
                ApplyModifyAuditStatusActivity.launch(this, model)
            }
        }
    }

    override fun initDataOnlyOnce() {
        super.initDataOnlyOnce()
        viewModel.loadShopInfo()
    }

    override fun initListener() {
        super.initListener()
        binding.titleBar.setOnRightMenuListener { v -> onBackClick(v) }
        binding.tbShop.setOnCheckedChangeListener { index, value -> onTabSelected(index, value) }
        binding.vpShop.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Swipes move the tab strip to match; onTabSelected handles the other direction.
            override fun onPageSelected(position: Int) {
                binding.tbShop.setPosition(position, true)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.shopModify.observe(this) { data -> handleShopModify(data) }
    }

    override fun initView() {
        super.initView()
        // Under greenrobot EventBus 2, the subscriber methods are the ones named onEvent, so
        // onEvent below starts receiving events here.
        EventBus.getDefault().register(this)
        setupPager()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_shop_info
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    private fun setupPager() {
        fragments.add(ApplyMerchantShowInfoFragment.newInstance())
        fragments.add(EntryDepositFragment.newInstance())
        // The adapter is attached only after both pages are added, so getCount reports 2 from the
        // start.
        binding.vpShop.adapter = pagerAdapter
        binding.tbShop.setViewPager(binding.vpShop)
    }

    private fun onBackClick(view: View) {
        ActivityHelper.handleRightMenu(this)
    }

    private fun onTabSelected(index: Int, value: TabButtonItem) {
        binding.vpShop.currentItem = index
    }

    /**
     * Reloading sends a fresh shopModify value, so handleShopModify runs again after an edit.
     */
    fun onEvent(event: ApplyShopInfoEditEvent) {
        viewModel.loadShopInfo()
    }

    /**
     * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is resumed. saveState
     * returns null, so the adapter keeps no state of its own across recreation.
     */
    inner class MyPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun saveState(): Parcelable? {
            return null
        }

        override fun getCount(): Int {
            return fragments.size
        }

        /**
         * index is always within 0 until fragments.size, and the pages are the instances created
         * up front.
         */
        override fun getItem(index: Int): Fragment {
            return fragments[index]
        }
    }
}
