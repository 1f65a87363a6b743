/*
 * Hosts the community screen: a two-tab bar ("最新", "关注") kept in step with a ViewPager that shows
 * one fragment per tab, and a floating publish button. Clicking a tab moves the pager, and swiping
 * the pager selects the tab. Clicking the tab that is already current scrolls that fragment to the
 * top and refreshes it. Fragments call back through PageMenuListener to slide the publish button
 * in or out and to return to the first page. A value stored in MessageCenter under
 * "community_newest_messageId" controls a dot on the first tab, and the stored value is removed in
 * onDestroy.
 */
package com.daldario.community.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.viewpager.widget.ViewPager
import login.LoginChecker
import com.alibaba.android.arouter.launcher.ARouter
import com.component.tab.TabButtonItem
import com.component.tab.TabScrollButton
import com.nornelia.oilbasearchiteture.base.AbstractActivity
import com.oildcommunity.publishrouter.IPublishProvider
import com.daldario.community.R
import com.daldario.community.adapter.VpCommunityPagerAdapter
import message.MessageCenter
import notifier.MessageNotifier
import app.community.LoginGuard
import app.util.ScreenUtil

class OilCommunityActivity : AbstractActivity(), OilCommunityCommonFragment.PageMenuListener {
    private lateinit var mTsbCommunityTab: TabScrollButton
    private lateinit var mVpCommunityFragment: ViewPager
    private lateinit var ivPublishCommunity: ImageView
    private val messageNotifier = MessageNotifier()
    private val tabItems = ArrayList<TabButtonItem>()
    /**
     * Starts at -1 so no first tab click equals it, and a first click never triggers
     * scrollToTopAndRefresh.
     */
    private var currentPosition = -1
    /**
     * Order matches tabItems: index 0 is the latest fragment and index 1 the follow fragment.
     * onTabChanged indexes this list by the pager's current item.
     */
    private val fragments: MutableList<OilCommunityCommonFragment> = ArrayList()
    /**
     * Built during construction with supportFragmentManager. setupPager attaches it to the pager
     * and gives it the fragments.
     */
    private val pagerAdapter = VpCommunityPagerAdapter(supportFragmentManager, 1)

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, OilCommunityActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_oil_community)
        setupExtras()
        setupViews()
        setupPublishButton()
        // Runs last, after setupViews has built the tab bar that getTabDot reads.
        observeNewMessage()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the notifier registered in registerListener, then removes the stored message id
        // from MessageCenter.
        messageNotifier.release()
        clearMessageCache()
    }

    /**
     * Both branches animate over 200 ms. Hiding moves the button down by its height plus its
     * bottom margin; for example, a height of 150 px and a margin of 160 px give 310 px. Showing
     * moves it back to 0.
     */
    override fun onShowPageMenuStatus(show: Boolean) {
        if (show) {
            ivPublishCommunity.animate().translationY(0f).setDuration(200).start()
        } else {
            val translationY = ivPublishCommunity.height + ((ivPublishCommunity.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
            ivPublishCommunity.animate().translationY(translationY.toFloat()).setDuration(200).start()
        }
    }

    private fun setupExtras() {
    }

    private fun setupViews() {
        val tabItemFirst = TabButtonItem()
        tabItemFirst.itemType = 1
        tabItemFirst.title = "最新"
        tabItems.add(tabItemFirst)
        val tabItemSecond = TabButtonItem()
        tabItemSecond.itemType = 0
        tabItemSecond.title = "关注"
        tabItems.add(tabItemSecond)
        mTsbCommunityTab = findViewById(R.id.tsb_community_tab)
        mTsbCommunityTab.setContentArray(tabItems)
        mVpCommunityFragment = findViewById(R.id.vp_community_fragment)
        // Every tab check goes through onTabChanged, which decides between refreshing the current
        // page and switching pages.
        mTsbCommunityTab.setOnCheckedChangeListener { position, _ ->
            onTabChanged(position)
        }
        mVpCommunityFragment.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                mTsbCommunityTab.selectPosition(position, false)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        setupPager()
        registerListener()
    }

    private fun onTabChanged(position: Int) {
        // A repeated click on the same tab refreshes the fragment the pager currently shows. The
        // pager is then set to the same position again.
        if (currentPosition == position) {
            val fragment = fragments[mVpCommunityFragment.currentItem]
            fragment.scrollToTopAndRefresh()
        }
        currentPosition = position
        mVpCommunityFragment.setCurrentItem(position)
    }

    private fun setupPager() {
        mVpCommunityFragment.adapter = pagerAdapter
        fragments.add(OilCommunityLatestFragment.create())
        fragments.add(OilCommunityFollowFragment.create())
        pagerAdapter.setData(fragments)
    }

    private fun getTabDot(): View? {
        // Expects the first tab's view to be a RelativeLayout whose child at index 1 is the dot.
        // Returns null if that view is missing.
        val contentLayout = mTsbCommunityTab.getTabView(0) as RelativeLayout?
        return contentLayout?.getChildAt(1)
    }

    private fun setupPublishButton() {
        ivPublishCommunity = findViewById(R.id.iv_publish_community)
        // The bottom margin is 8% of the screen height; a 2000 px screen gives 160 px.
        // onShowPageMenuStatus adds this margin when hiding the button.
        ivPublishCommunity.layoutParams = (ivPublishCommunity.layoutParams as RelativeLayout.LayoutParams).apply {
            setMargins(0, 0, 0, (ScreenUtil.getScreenHeight(this@OilCommunityActivity) * 0.08f).toInt())
        }
        ivPublishCommunity.setOnClickListener {
            onPublishClick(it)
        }
    }

    private fun onPublishClick(it: View) {
        // openPublish runs only after the login check passes. Inside it, LoginGuard checks the
        // nickname before the publish provider is looked up through ARouter.
        LoginChecker.getInstance().checkLogin(this, "", -1) { openPublish() }
    }


    private fun openPublish() {
        LoginGuard.checkNickThenInvoke(this) {
            val publishService = ARouter.getInstance().navigation(IPublishProvider::class.java)
            // If ARouter finds no IPublishProvider, the safe call skips opening the publish
            // screen.
            publishService?.openPublishStatus(this)
        }
    }

    private fun registerListener() {
        messageNotifier.register(this)
    }

    private fun resetPagerToFirst() {
        mVpCommunityFragment.setCurrentItem(0)
    }

    private fun handleNewMessage(messageId: Int) {
        // Posting to the tab bar defers the dot update until the tab bar's queued work runs,
        // instead of doing it inside the MessageCenter callback.
        mTsbCommunityTab.post({
            updateTabDot(messageId)
        })
    }

    private fun updateTabDot(messageId: Int) {
        // A positive message id shows the dot; zero or a negative id hides it.
        getTabDot()?.visibility = if (messageId > 0) View.VISIBLE else View.GONE
    }

    private fun clearMessageCache() {
        MessageCenter.getInstance().remove("community_newest_messageId")
    }

    override fun onSwitchNewLastPage() {
        // Switches to the first page after a 100 ms delay.
        mVpCommunityFragment.postDelayed(Runnable {
            resetPagerToFirst()
        }, 100)
    }

    private fun observeNewMessage() {
        // Every value observed under this key passes through handleNewMessage to update the dot.
        MessageCenter.getInstance().observe("community_newest_messageId") { handleNewMessage(it) }
    }
}
