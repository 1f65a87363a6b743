package com.landalix.trade.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import android.widget.PopupWindow
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.component.tab.TabButtonItem
import com.welnolin.finance.mvvm.MiddleMvvmFragment
import com.alnobex.daldario.activitys.WebViewActivity
import com.alnobex.daldario.middleware.util.PublicUtils
import com.landalix.trade.databinding.FragmentEvtaNixHomeBinding
import com.landalix.trade.viewmodels.JalreRoTradeServiceAnnouncementViewModel
import com.landalix.trade.viewmodels.JalreRoTradeServiceExpireViewModel
import com.landalix.trade.viewmodels.EvtaNixIMViewModel
import com.fenrotix.apiim.model.IMLastReply
import com.fenrotix.apitrade.model.AnnouncementInfoData
import com.altarel.oilmessageroute.IOilMessageProvider
import com.daldario.activerouter.IActiveProvider
import com.evrito.imroute.IDorviRiaProvider
import com.belmelor.pushrouter.IOilPushProvider
import app.trade.ui.TradePublishPopup as PublishPopup
import login.LoginChecker
import message.MessageCenter
import message.MessageListener
import org.veltarel.account.UserData
import res.LayoutIds
import app.resource.ResourceIds
import oil.trade.cache.AnnouncementCache as TradeHomeCache
import sc.ReloadEvent
import de.greenrobot.event.EventBus
import app.oil.tracking.EvtaNixTracker
import com.android.sdk.util.Logger
import config.Constants
import app.ui.dialog.PromptDialogs
import app.urls.WebPageUrls
import nj.AccountOpener

class EvtaNixHomeFragment : MiddleMvvmFragment<FragmentEvtaNixHomeBinding>(), MessageListener {

    private val pagerAdapterLazy = lazy { MyPagerAdapter(childFragmentManager) }
    private val expireViewModelLazy = viewModels<JalreRoTradeServiceExpireViewModel>()
    private val imViewModelLazy = viewModels<EvtaNixIMViewModel>()
    private val announcementViewModelLazy = viewModels<JalreRoTradeServiceAnnouncementViewModel>()

    private val announcementDialogHelper = TradeHomeCache()

    private var imTipPopup: PopupWindow? = null

    private val pagerAdapter by pagerAdapterLazy
    private val expireViewModel by expireViewModelLazy
    private val imViewModel by imViewModelLazy
    private val announcementViewModel by announcementViewModelLazy

    private fun initActiveBanner() {
        val activeProvider = ARouter.getInstance().navigation(IActiveProvider::class.java) ?: return
        val bannerFragment = activeProvider.getBannerFragment() ?: return
        // commitNowAllowingStateLoss runs the replace at once and does not throw if state is
        // already saved; the banner is skipped when the provider or its fragment is absent.
        childFragmentManager.beginTransaction().apply {
            replace(ResourceIds.fl_banner, bannerFragment)
        }.commitNowAllowingStateLoss()
    }

    private fun initTabs() {
        // The list is cleared first, so a second setupViews on a recreated view does not append
        // duplicate pages. The two pages are created with the arguments "0" and "1", in that
        // order.
        fragmentList.clear()
        fragmentList.add(EvtaNixProductCommonFragment.newInstance("0"))
        fragmentList.add(EvtaNixProductCommonFragment.newInstance("1"))
        binding.viewPager.adapter =pagerAdapter
        // The adapter reads fragmentList directly, so it must be told the list changed after it
        // was rebuilt.
        pagerAdapter.notifyDataSetChanged()
        binding.tabTrade.setViewPager(binding.viewPager)
    }

    private fun initMessageEntry() {
        binding.flNotification.setOnClickListener(this::onMessageClick)
        // The listener receives unread counts through setUnreadCount and updates the red point.
        MessageCenter.instance().register("letter_unread_num", this, true)
    }

    private fun initTabAndMenuListeners() {
        binding.tabTrade.setOnCheckedChangeListener(this::onTabChecked)
        binding.titlebar.setOnRightMenuListener(this::onSearchClick)
        binding.ivPublish.setOnClickListener(this::onPublishClick)
    }


    override fun setupViews() {
        super.setupViews()
        // Registration here is paired with the unregister in onDestroyView, so every view lifetime
        // registers exactly once.
        EventBus.getDefault().register(this)
        initMessageEntry()
        loadImStatus()
        initActiveBanner()
        initTabs()
        initTabAndMenuListeners()
    }



    /**
     * lazyLoad starts the network loads; their results reach the observers set in initData.
     */
    override fun lazyLoad() {
        super.lazyLoad()
        expireViewModel.checkExpired()
        announcementViewModel.loadAnnouncement()
        imViewModel.fetchLastReply(
                UserData.getInstance(
                        requireContext().applicationContext
                ).accessToken
        )
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        super.initData()

        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
        // are attached again with the next view.
        expireViewModel.getExpired().observe(viewLifecycleOwner, this::onImTipChanged)
        announcementViewModel.getAnnouncement().observe(viewLifecycleOwner, this::onAnnouncementChanged)
        imViewModel.lastReplyLiveData.observe(viewLifecycleOwner, this::onImReplyChanged)

    }

    /**
     * The IM session is logged out and both buses are unregistered before super tears the view
     * down, so no callback touches the binding after it is gone.
     */
    override fun onDestroyView() {
        imViewModel.logout()
        MessageCenter.instance().unregister("letter_unread_num", this)
        EventBus.getDefault().unregister(this)
        imTipPopup?.dismiss()
        imTipPopup = null
        super.onDestroyView()
    }


    private fun onMessageClick(@Suppress("UNUSED_PARAMETER") view: View) {
        openMessageCenter()
    }

    private fun onAnnouncementChanged(oilAnnouncementData: AnnouncementInfoData) {
        showAnnouncement(oilAnnouncementData)
    }

    private fun onImReplyChanged(imReplyMessageModel: IMLastReply) {
        showImTip(imReplyMessageModel)
    }

    private fun onAnnouncementClick(@Suppress("UNUSED_PARAMETER") view: View) {
        openWebPage()
    }

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_oil_trade_home
    }

    /**
     * Event-bus callback: a ReloadEvent fetches the announcement again.
     */
    fun onEvent(reloadEvent: ReloadEvent) {
        announcementViewModel.loadAnnouncement()
    }

    private val fragmentList:MutableList<Fragment> = mutableListOf()

    override fun onCountChanged(count: Int) = binding.letterRedPointMsg.setNum(count)

    private fun openWebPage() {
        startActivity(
            Intent(
                requireActivity(),
                WebViewActivity::class.java
            ).apply {
                putExtra("url", Constants.getWebUrl(requireContext()))
            })
    }

    private fun loadImStatus() {
        imViewModel.connectIm()
    }

    private fun openMessageCenter() {
        // Push is started before the message center opens.
        initPushService()
        ARouter.getInstance().navigation(IOilMessageProvider::class.java)?.openMessageCenter(requireActivity())
    }

    private fun showAnnouncement(oilAnnouncementData: AnnouncementInfoData) {
        // Only status 1 shows the banner; any other value hides it, even if a previous load had
        // shown it.
        if (oilAnnouncementData.status != 1) {
            binding.llAnnouncement.visibility = View.GONE
        } else {
            binding.llAnnouncement.visibility = View.VISIBLE
            binding.llAnnouncement.setOnClickListener(this::onAnnouncementClick)
            binding.tvAnnouncementContent.text = "公告：${oilAnnouncementData.name}"
            // windowStatus 1 adds a popup dialog on top of the banner.
            if (oilAnnouncementData.windowStatus == 1) {
                // The dialog opens at most once per announcement id; markShown runs right after
                // show, so a later reload of the same id keeps only the banner.
                if (!announcementDialogHelper.isAnnouncementRead(oilAnnouncementData.id)) {
                    EvtaNixAnnouncementDialog.title = oilAnnouncementData.name ?: "--"
                    EvtaNixAnnouncementDialog.content = oilAnnouncementData.windowContent ?: "--"
                    EvtaNixAnnouncementDialog.show(childFragmentManager)
                    announcementDialogHelper.markAnnouncementRead(oilAnnouncementData.id)
                }
            }
        }
    }

    private fun onTabChecked(position: Int, item: TabButtonItem) {
        binding.viewPager.currentItem = position
        EvtaNixTracker.trackTradeMainTab(item.title)
    }

    private fun showImTip(imReplyMessageModel: IMLastReply) {
        val lastMessageId = announcementDialogHelper.getLastImtMessage()
        // The same message id that was last handled is skipped, so re-delivered LiveData values
        // (for example after the view is recreated) do not pop the tip again. An empty stored id
        // never blocks a message.
        if (!TextUtils.isEmpty(lastMessageId) && TextUtils.equals(lastMessageId, imReplyMessageModel.messageId)) {
            return
        }

        val provider = ARouter.getInstance().navigation(IDorviRiaProvider::class.java)
        if (provider != null) {
            // Any tip already on screen is dismissed before a new one is built, so at most one IM
            // tip popup is showing.
            if (imTipPopup != null) {
                if (imTipPopup!!.isShowing) {
                    imTipPopup?.dismiss()
                }
            }
            // All four fields must be non-empty before the popup is built; the !! below rely on
            // this check.
            if (!imReplyMessageModel.lastMsgFromAccount.isNullOrEmpty() &&
                !imReplyMessageModel.nickName.isNullOrEmpty() &&
                !imReplyMessageModel.avatar.isNullOrEmpty() &&
                !imReplyMessageModel.content.isNullOrEmpty()
            ) {
                imTipPopup = provider.createOrderPopup(
                    requireActivity(),
                    binding.rootLayout,
                    imReplyMessageModel.lastMsgFromAccount!!,
                    imReplyMessageModel.nickName!!,
                    imReplyMessageModel.avatar!!,
                    imReplyMessageModel.content!!
                )
            }
        }
        // The id is recorded even when no popup was built (no IM provider or a missing field), so
        // that reply is not retried on the next emission.
        announcementDialogHelper.saveImtMessage(imReplyMessageModel.messageId)
    }

    private fun onSearchClick(@Suppress("UNUSED_PARAMETER") view: View) {
        EvtaNixTracker.trackTradeContentSearch()
        PublicUtils.startFragmentActivity(requireActivity(), EvtaNixSearchFragment::class.java.name)
    }

    private fun onPublishClick(@Suppress("UNUSED_PARAMETER") view: View) {
        // The publish popup opens only after the login check passes.
        LoginChecker.getInstance().checkLogin(context, "", -1) {
            showPublishPopup()
        }
    }

    private fun showPublishPopup() {
        EvtaNixTracker.trackTradeContentCreate()
        val publishPopup = PublishPopup(requireActivity())
        publishPopup.showPopup(binding.rootLayout)
    }

    private fun initPushService() {
        val pushProvider = ARouter.getInstance().navigation(IOilPushProvider::class.java)
        pushProvider?.initPush(requireActivity().applicationContext)
    }

    /**
     * 服务到期提醒弹窗
     */
    private fun onImTipChanged(isTip: Boolean) {
        if (isTip) {
            EvtaNixTracker.trackServerEndExp()
            PromptDialogs.showRenewDialog(requireActivity()) {
                onImTipConfirmed()
            }
        }
    }

    /**
     * Confirming the reminder logs a tracking event with false and opens the IM tip page.
     */
    private fun onImTipConfirmed() {
        EvtaNixTracker.trackServerEndClick(false)
        AccountOpener.openWebPage(requireActivity(), WebPageUrls.buyUrl, "")
    }

    inner class MyPagerAdapter(fm: FragmentManager) :
        FragmentStatePagerAdapter(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getCount(): Int {
            return fragmentList.size
        }

        override fun getItem(position: Int): Fragment {
            return fragmentList[position]
        }

        /**
         * Returning null means the pager saves no fragment state, so after a restore the pages are
         * rebuilt from fragmentList instead of from saved instances.
         */
        override fun saveState(): Parcelable? {
            return null
        }
    }


}
