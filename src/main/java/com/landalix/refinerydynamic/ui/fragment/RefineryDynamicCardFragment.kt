/*
 * Home-screen card that cycles refinery dynamic items through flippers and shows either the VIP
 * layout or the normal layout, depending on the VIP status LiveData. Carousel data feeds
 * refineryDynamicVfh, and a second flipper that is created lazily receives buildCarouselList when
 * the status is false. A ViewModel listener reports new items, and they are loaded at once while
 * the fragment is visible. Otherwise they are deferred through shouldRefreshOnResume until
 * onResume or onHiddenChanged(false). EventBus login and refresh events reload the VIP status
 * after a short delay, and a message counter triggers a one-off update toast.
 */
package com.landalix.refinerydynamic.ui.fragment

import android.view.View
import androidx.fragment.app.viewModels
import de.greenrobot.event.EventBus
import com.welnolin.finance.mvvm.MiddleMvvmFragment
import com.landalix.refinerydynamic.R
import com.landalix.refinerydynamic.databinding.FragmentRefineryDynamicCardBinding
import com.landalix.refinerydynamic.ui.DeviceDynamicDetailActivity
import com.landalix.refinerydynamic.ui.RefineryDynamicActivity
import com.landalix.refinerydynamic.vm.RefineryDynamicCardViewModel
import config.Constants
import com.alnobex.daldario.middleware.event.RefreshEvent
import helper.FlipperHelper
import com.android.sdk.util.Logger
import b7.LoginStateEvent
import nj.AccountOpener
import statistics.Tracker
import message.MessageCenter
import app.util.ActivityHolder
import app.net2.AppContextHolder
import com.android.sdk.util.ToastUtil

class RefineryDynamicCardFragment : MiddleMvvmFragment<FragmentRefineryDynamicCardBinding>() {

    private lateinit var refineryDynamicVfh: FlipperHelper
    private var vipFlipperHelper: FlipperHelper? = null
    private val viewModel: RefineryDynamicCardViewModel by viewModels()

    /**
     * Kept up to date by onPause, onResume and onHiddenChanged, and read by the listener to decide
     * between loading now and deferring.
     */
    private var isHidden = false
    /**
     * Starts true, so the first onResume loads the carousel and the first non-empty result may
     * show the toast.
     */
    private var shouldRefreshOnResume = true

    companion object Factory {

        fun newInstance(): RefineryDynamicCardFragment {
            return RefineryDynamicCardFragment()
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_refinery_dynamic_card

    override fun initViews() {
        super.initViews()
        // Registration here is paired with unregister in onDestroyView, so events only reach a
        // fragment that has a live view.
        EventBus.getDefault().register(this)
        refineryDynamicVfh = FlipperHelper(binding.cvfRefineryDynamicFlipper)
        refineryDynamicVfh.setOnItemClickListener {
            vipCardClick(it)
        }

        binding.tvMore.setOnClickListener {
            refineryDynamicMoreClick(it)
        }
        binding.tvMoreSecondary.setOnClickListener {
            refineryDynamicMoreClick(it)
        }
        binding.btnVip.setOnClickListener {
            vipCardLogin(it)
        }
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        refineryDynamicVfh.stop()
        vipFlipperHelper?.stop()
        // Clearing the reference makes updateVipFlipper build a new helper for the next view's
        // flipper.
        vipFlipperHelper = null
        super.onDestroyView()
    }

    override fun initData() {
        viewModel.getCarousels().observe(viewLifecycleOwner) {
            // An empty list leaves the flipper and both flags unchanged.
            if (it.isNotEmpty()) {
                refineryDynamicVfh.setData(it)
                val dynamicEventCounter = MessageCenter.getInstance().getCounter("device.dynamic.v1.new")
                Logger.debug("TestPriceCard", "==dynamic=11=initObserver==")
                // The toast needs pending counter items and a load that was requested while the
                // flag was true. For example, the listener fires while the card is hidden, the
                // flag becomes true, the card is shown and reloaded, and the new data then
                // triggers the toast.
                if (dynamicEventCounter.count() > 0) {
                    // 有更新
                    if (shouldRefreshOnResume) {
                        // 弹Toast
                        Logger.debug("TestPriceCard", "==dynamic=22=initObserver==")
                        val context = AppContextHolder.appContext()
                        ToastUtil.showToast(context, "炼厂动态已更新")
                    }
                    // The counter is cleared even when no toast is shown, so the same items are
                    // not announced later.
                    dynamicEventCounter.clear()
                }
                // Any non-empty result ends the deferred-refresh request.
                shouldRefreshOnResume = false
            }
        }
        viewModel.getVipStatus().observe(viewLifecycleOwner) {
            if (it) {
                showVipCard()
            } else {
                showDynamicCard()
            }
        }
        // The callback receives a count, and only a positive count causes a reload or a deferred
        // one.
        viewModel.registerListener {
            if (it > 0) {
                if (isHidden) {
                    shouldRefreshOnResume = true
                } else {
                    viewModel.loadCarousel()
                }
            }
        }
    }

    fun refresh() {
        // The guard skips the loads when the fragment is not attached to an activity.
        if (isAdded) {
            viewModel.loadCarousel()
            viewModel.loadVipStatus()
        }
    }

    private fun loadCarouselIfNeeded() {
        if (shouldRefreshOnResume) {
            viewModel.loadCarousel()
        }
    }

    /**
     * Show/hide transactions do not always pair with onPause/onResume, so visibility is tracked
     * here as well.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        isHidden = hidden
        if (!hidden) {
            loadCarouselIfNeeded()
        }
        Logger.debug("TestPriceCard", "=Parent=dynamic=onHiddenChanged==${hidden}=")
    }

    override fun onPause() {
        super.onPause()
        // While the fragment is paused, new-item notifications only set the flag and do not load.
        isHidden = true
    }

    override fun onResume() {
        super.onResume()
        isHidden = false
        loadCarouselIfNeeded()
        // The VIP status is fetched on every resume, unlike the carousel, which is fetched only
        // when flagged.
        viewModel.loadVipStatus()
    }

    private fun vipCardLogin(it: View) {
        vipAccountManager()
    }

    private fun vipAccountManager() {
        val currentActivity = ActivityHolder.getCurrentActivity()
        // The account page opens from whatever activity ActivityHolder reports as current, with
        // the VIP page flag set.
        AccountOpener.open(
            currentActivity,
            Constants.getVipHtml(currentActivity),
            "",
            isVipPage = true
        )

        Tracker.track(
            false,
            "立即解锁",
            "炼厂动态"
        )
    }

    private fun showVipCard() {
        // With status true, the VIP layout is shown, refineryDynamicVfh runs and the second
        // flipper is stopped.
        refineryDynamicVfh.start()
        binding.vipCard.visibility = View.VISIBLE
        binding.normalCard.visibility = View.GONE
        updateVipFlipper(true)
    }

    private fun showDynamicCard() {
        refineryDynamicVfh.stop()
        binding.vipCard.visibility = View.GONE
        binding.normalCard.visibility = View.VISIBLE
        updateVipFlipper(false)
    }

    /**
     * True only stops the second flipper. False fills it with buildCarouselList from the
     * ViewModel.
     */
    private fun updateVipFlipper(isVIP: Boolean) {
        // The VIP flipper is created lazily on the first status change and reused until the view is destroyed.
        if (vipFlipperHelper == null) {
            vipFlipperHelper = FlipperHelper(binding.cvfRefineryDynamicFlipperVip)
        }
        if (isVIP) {
            vipFlipperHelper?.stop()
        } else {
            vipFlipperHelper?.setData(viewModel.buildCarouselList())
        }
    }


    /** 动态卡片点击 **/

    private fun vipCardClick(it: View) {
        // Nothing happens when the flipper has no current item. Otherwise the item's id opens the
        // device dynamic detail, and the tracker receives the title, or "--" when the title is
        // null.
        refineryDynamicVfh.currentData()?.apply {
            if (id != null) {
                val id = this.id ?: return@apply
                DeviceDynamicDetailActivity.start(requireActivity(), id)
                Tracker.track(
                    true,
                    "动态信息",
                    title ?: "--"
                )
            }
        }
    }

    private fun refineryDynamicMoreClick(it: View) {
        RefineryDynamicActivity.start(requireActivity())
        Tracker.track(
            true,
            "查看更多",
            "--"
        )
    }

    /**
     * EventBus 2 delivers to public methods named onEvent, matched by their parameter type. Only
     * login transitions schedule a refresh.
     */
    fun onEvent(event: LoginStateEvent) {
        if (event.isLogin()) {
            scheduleRefresh()
        }
    }

    fun onEvent(event: RefreshEvent) {
        scheduleRefresh()
    }

    private fun scheduleRefresh() {
        // The VIP status reload runs 500 ms later, posted on the card container view.
        binding.cardContainer.postDelayed({
            viewModel.loadVipStatus()
        }, 500)
    }

}
