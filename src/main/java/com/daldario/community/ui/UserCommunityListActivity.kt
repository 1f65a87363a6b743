/*
 * Shows a community user's profile page: a header with avatar, name, certification badges and
 * follower counts, above a pager that holds that user's posts fragment. onCreate reads uid, tab
 * and childType from intent extras, builds the views, then sets up the refresh, pull and follow
 * listeners and then the view-model observers. Each user-info result from viewModel.loadUserInfo
 * goes through update, which caches userData and rebinds the header. Block and unblock come from
 * the title menu popup's ShieldListener callbacks and change the cached defriend flag and the
 * posts fragment. Follow results are posted as EventBus FocusEvents, which this activity also
 * receives in onEvent.
 */
package com.daldario.community.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.component.tab.TabButtonItem
import com.nornelia.oilbasearchiteture.base.AbstractActivity
import com.daldario.apicommunityserver.model.CommunityUserData
import com.daldario.community.R
import com.daldario.community.adapter.VpCommunityPagerAdapter
import com.daldario.community.databinding.ActivityUserCommunityListBinding
import com.daldario.community.vm.UserCommunityUserInfoViewModel
import com.daldario.communityrouter.event.FocusEvent
import app.urls.UrlConfig
import de.greenrobot.event.EventBus
import sk.IntentExtraDelegate
import helper.CommunityNavigator
import app.community.LanreRoAnalytics
import app.community.ShieldHelper
import app.ui.imagebinding.ImageBindings
import community.binding.setVipBadge
import com.component.refreshlayout.smartrefresh.CommonSmartRefreshHeader
import app.auth.isLoggedIn
import app.auth.runIfLoggedIn
import app.auth.showLoginTip
import org.veltarel.account.UserData
import com.daldario.community.widget.UserCommunityTitleMenuPop
import popup.Tooltip
import nj.AccountOpener
import shield.ShieldResult
import app.net2.AppContextHolder
import fr.MoneyFormatter

/**
 * Serves as the block listener for its own title menu, so the popup's shield and cancelShield
 * choices come back to this class.
 */
class UserCommunityListActivity : AbstractActivity(), UserCommunityTitleMenuPop.ShieldListener {
    private lateinit var binding: ActivityUserCommunityListBinding
    private var tooltip: Tooltip? = null
    /**
     * Holds the last loaded profile and stays null until the first userInfo emission; shield,
     * cancelShield and onActionClick return early while it is null.
     */
    private var userData: CommunityUserData? = null
    /**
     * Assigned in setupViewPager, which onCreate runs through initView before the listeners and
     * observers that call reload and updateDefriendStatus are set.
     */
    private lateinit var mUserDynamicsFragment: UserDynamicsFragment

    private val viewModel: UserCommunityUserInfoViewModel by viewModels()

    /**
     * These are filled from intent extras in onCreate, before initView, because setupViewPager
     * reads uid and tab.
     */
    private var uid = ""
    private var tab = ""
    private var childType = ""
    private var defriendId = ""

    /**
     * Stays -1 until the tab group reports a checked position.
     */
    var selectedTab = -1


    private val fragments: MutableList<Fragment> = ArrayList()
    private val pagerAdapter = VpCommunityPagerAdapter(supportFragmentManager, 1)

    private fun setupViewPager() {
        // The tab group and the pager drive each other: a tab check moves the pager, and a page
        // selection moves the tab group, so the two stay in step.
        binding.tabGroup.setOnCheckedChangeListener { position: Int, item: TabButtonItem? ->
            onTabChecked(position, item)
        }

        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) { binding.tabGroup.selectPosition(position, false) }
            override fun onPageScrollStateChanged(state: Int) {}
        })

        binding.viewPager.adapter = pagerAdapter

        // The pager gets a single fragment, the posts list for this uid.
        mUserDynamicsFragment = UserDynamicsFragment.newInstance(uid)

        fragments.add(mUserDynamicsFragment)

        pagerAdapter.setData(fragments)

        // A publish-tab request moves the pager to index 1.
        if (TextUtils.equals(tab, PUBLISH_TAB)) {
            binding.viewPager.currentItem = 1
        }
    }

    private fun onTabChecked(position: Int, item: TabButtonItem?) {
        selectedTab = position
        binding.viewPager.setCurrentItem(position)
    }

    /**
     * Built on the first showMenu call; this activity is passed both as the context and as the
     * ShieldListener.
     */
    private val popupMenu by lazy { UserCommunityTitleMenuPop(this, this) }

    private fun initListener() {
        // A pull closes the refresh header after 1000 ms and reloads the header data and the posts
        // list side by side.
        binding.refreshLayout.setOnRefreshListener {
            binding.refreshLayout.finishRefresh(1 * 1000)
            viewModel.loadUserInfo(uid)
            mUserDynamicsFragment.reload()
        }

        // The layout params and starting height are captured once, when the listener is set, so
        // each pull resizes from that height. For example, percent 0.5 gives originalHeight + 100,
        // and percent 0 gives originalHeight back.
        val params = binding.headerBackground.layoutParams
        val originalHeight = binding.headerBackground.layoutParams.height
        binding.refreshHeader.setPullListener(object : CommonSmartRefreshHeader.PullListener {
            override fun onPull(percent: Float) {
                params.height = if (percent > 0) originalHeight + (200 * percent).toInt() else originalHeight
                params.height = originalHeight + (200 * percent).toInt()
                binding.headerBackground.layoutParams = params
            }
        })
        binding.setOnFollowClick { v: View -> onActionClick(v) }
    }

    private fun initView() {
        binding.refreshLayout.setEnableLoadMore(false)

        // The right menu stays hidden until bindUserInfo finds that the profile belongs to someone
        // else.
        binding.titleBar.setRightTextVisibility(View.GONE)
        binding.titleBar.setOnRightMenuListener { view -> showMenu(view) }

        setupViewPager()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initObserver() {
        // Each profile load rebinds the header, then passes the parsed defriend value to the posts
        // fragment with the flag false. The shield observers below pass true.
        viewModel.userInfo.observe(this) { data: CommunityUserData ->
            update(data)
            val defriend = data.defriend
            if (defriend != null) {
                mUserDynamicsFragment.updateDefriendStatus(MoneyFormatter.parseInt(defriend), false)
            }
        }


        // After a block succeeds, the cached flag is set to "1" at once, so isDefriended and the
        // menu see the block before the reload returns.
        viewModel.shieldLiveData.observe(this) { focusId: ShieldResult? ->
            defriendId = focusId?.uid ?: ""

            userData?.defriend = "1" // 拉黑

            viewModel.loadUserInfo(uid)
            mUserDynamicsFragment.updateDefriendStatus(1, true)
        }

        // Mirrors the block observer: it clears the flag to "0", reloads, and tells the fragment
        // with status 0.
        viewModel.getCancelShieldData().observe(this) {
            defriendId = ""

            userData?.defriend = "0" // 取消

            viewModel.loadUserInfo(uid)
            mUserDynamicsFragment.updateDefriendStatus(0, true)
        }

        // Broadcasts the follow result. Because this activity is registered and has
        // onEvent(FocusEvent), it also receives its own post.
        viewModel.getFocusData().observe(this) {
            EventBus.getDefault().post(FocusEvent(it.uid, it.status))
        }
    }

    private fun showMenu(view: View) {
        // Passes the block state so the popup can offer either block or unblock.
        popupMenu.showMenu(view, isDefriended)
    }

    /**
     * True only when defriend is exactly "1"; a null userData gives false.
     */
    val isDefriended: Boolean
        get() = TextUtils.equals(userData?.defriend, "1")

    fun openAttention(auid: String) {
        AttentionActivity.start(this, auid)
    }

    fun openFans(auid: String) {
        FansActivity.start(this, auid)
    }


    /**
     * The data is cached before binding because bindUserInfo reads isDefriended, which depends on
     * userData.
     */
    private fun update(data: CommunityUserData) {
        this.userData = data

        bindUserInfo(data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registration is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this)

        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_user_community_list)
        uid = intent.uid
        tab = intent.tab
        childType = intent.childType

        LanreRoAnalytics.reportOtherMainExposure(uid)

        initView()
        initListener()
        initObserver()


    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }


    /**
     * Clears the loading state that onActionClick set, applies the new focus status, and reloads
     * so the fan and follow counts refresh.
     */
    fun onEvent(event: FocusEvent) {
        binding.setLoading(false)
        binding.setFocusStatus(event.focusStatus)

        viewModel.loadUserInfo(uid)
    }

    /**
     * Reloads on every resume, including the first one right after onCreate has attached the
     * observers, so returning from the follow or fan lists shows fresh data.
     */
    override fun onResume() {
        super.onResume()

        viewModel.loadUserInfo(uid)
    }

    @SuppressLint("SetTextI18n", "UseKtx")
    fun bindCertification(userData: CommunityUserData) {
        // Certification "2" and "3" choose the badge icon, for example "3" gives the trade icon;
        // any other value, null included, hides the company name, icon and tag.
        if (TextUtils.equals(userData.certification, "2")) {
            bindTagBadge(userData, R.drawable.ic_enterprise_certification)
        } else if (TextUtils.equals(userData.certification, "3")) {
            bindTagBadge(userData, R.drawable.ic_community_trade_certification)
        } else {
            binding.companyNameText.visibility = View.GONE
            binding.certificationIcon.visibility = View.GONE
            binding.tagText.visibility = View.GONE
            binding.tagText.text = ""
        }
    }

    @SuppressLint("SetTextI18n", "UseKtx")
    fun bindTagBadge(userData: CommunityUserData, iconResId: Int) {
        // With no tag name, the certification icon is shown with a tooltip; otherwise a text tag
        // replaces it, and both open the same tooltip.
        val tagNameIsNull =TextUtils.isEmpty(userData.tagName)
        if (tagNameIsNull) {
            binding.tagText.visibility = View.GONE
            binding.tagText.text = ""

            binding.certificationIcon.visibility = View.VISIBLE
            binding.certificationIcon.setImageResource(iconResId)
            binding.certificationIcon.setOnClickListener { view: View ->
                showTooltip(view, "该用户已通过企业认证")
            }
        } else {
            binding.certificationIcon.visibility = View.GONE

            binding.tagText.visibility = View.VISIBLE
            binding.tagText.text = userData.tagName
            // tagColor must be a string that Color.parseColor accepts, such as #RRGGBB.
            if (!TextUtils.isEmpty(userData.tagColor)) {
                binding.tagText.setBackgroundColor(Color.parseColor(userData.tagColor))
            }
            binding.tagText.setOnClickListener { view: View ->
                showTooltip(
                    view,
                    "该用户已通过企业认证"
                )
            }
        }
        // An empty company name hides the line; otherwise it shows with the "认证：" prefix.
        binding.companyNameText.visibility = View.VISIBLE
        if (TextUtils.isEmpty(userData.companyName)) {
            binding.companyNameText.visibility = View.GONE
        } else {
            binding.companyNameText.visibility = View.VISIBLE
            binding.companyNameText.text = "认证：${userData.companyName}"
        }
    }

    @SuppressLint("SetTextI18n", "UseKtx")
    private fun bindUserInfo(data: CommunityUserData) { // 个人或认证主体用户
        // 认证标签、企业名称
        bindCertification(data)

        // The menu is hidden on the user's own profile, so the block options are offered only for
        // others.
        val isMine = TextUtils.equals(data.uid, UserData.getInstance(applicationContext).getUser().uid)
        if (isMine) {
            binding.titleBar.setRightTextVisibility(View.GONE)
        } else {
            binding.titleBar.setRightTextVisibility(View.VISIBLE)
        }
        ImageBindings.loadAvatar(
            binding.ivCommunityUserAvatar,
            data.avatar
        )

        // A null authenticate is read as "0"; any other value must be an integer string for toInt.
        val auth = data.authenticate ?: "0"
        binding.ivCommunityUserAuthenticate.setVipBadge(
                auth.toInt(),
                data.certification
            )

        binding.userNameText.text = data.name

        if (!TextUtils.isEmpty(data.signature)) {
            binding.signatureText.visibility = View.VISIBLE
            binding.signatureText.text = "简介：${data.signature}" //自我介绍
        } else {
            binding.signatureText.visibility = View.GONE
        }

        binding.ipPossessionText.text = "IP属地：${data.ipPossession}"
        val source = data.source


        // With source "1", the counts and follow button give way to a source entry that opens the
        // community navigator and reports the click.
        if (TextUtils.equals(source, "1")) { // 来源为1时隐藏粉丝、关注及关注按钮
            binding.fansCountText.visibility = View.GONE
            binding.focusCountText.visibility = View.GONE
            binding.focusLabel.visibility = View.GONE
            binding.fansLabel.visibility = View.GONE
            binding.followButton.visibility = View.GONE

            binding.sourceHint.visibility = View.VISIBLE
            binding.sourceEntry.visibility = View.VISIBLE

            binding.sourceEntry.setOnClickListener {
                CommunityNavigator.open(this)
                LanreRoAnalytics.reportOtherMainTransClick(uid)
            }
        } else {
            binding.fansCountText.visibility = View.VISIBLE
            binding.focusCountText.visibility = View.VISIBLE
            binding.focusLabel.visibility = View.VISIBLE
            binding.fansLabel.visibility = View.VISIBLE

            // The count and its label open the same list; nothing opens when uid is null.
            binding.focusCountText.setOnClickListener(View.OnClickListener { v: View? -> data.uid?.let { openAttention(it) } })
            binding.focusLabel.setOnClickListener(View.OnClickListener { v: View? -> data.uid?.let { openAttention(it) } })
            binding.fansLabel.setOnClickListener(View.OnClickListener { v: View? ->
                data.uid?.let { openFans(it) }
            })
            binding.fansCountText.setOnClickListener(View.OnClickListener { v: View? -> data.uid?.let { openFans(it) } })

            binding.sourceHint.visibility = View.GONE
            binding.sourceEntry.visibility = View.GONE

            // A blocked user gets no follow button; otherwise the binding's focus status is seeded
            // from data.focused, which onActionClick later reads.
            if (isDefriended) {
                binding.followButton.visibility = View.GONE // hide
            } else {
                binding.followButton.visibility = View.VISIBLE

                val focusedStatus: Int = MoneyFormatter.parseInt(data.focused)

                binding.setFocusStatus(focusedStatus)
                binding.setLoading(false)
            }

            binding.fansCountText.text = data.fans
            binding.focusCountText.text = data.focus
        }

        val showStatus = data.showStatus

        // For example, stayDays 30 shows "注册30天".
        if (showStatus == 1) { // 1不隐藏
            binding.stayDaysText.visibility = View.VISIBLE
            binding.stayDaysText.text = "注册" + data.stayDays + "天"
        } else {
            binding.stayDaysText.visibility = View.GONE
        }

        updateStatusVisibility(data)
    }

    /**
     * Shows the status block when any of the three statuses is 1, and toggles the person and pos
     * views each on its own flag; tradeStatus affects only the block.
     */
    fun updateStatusVisibility(data: CommunityUserData) {
        if ((data.personStatus == 1 || data.posStatus == 1)
            || data.tradeStatus == 1
        ) { // 1不隐藏
            binding.certificationStatusLayout.visibility = View.VISIBLE
        } else {
            binding.certificationStatusLayout.visibility = View.GONE
        }

        if (data.personStatus == 1) { // 1不隐藏
            binding.personStatusView.visibility = View.VISIBLE
        } else {
            binding.personStatusView.visibility = View.GONE
        }

        if (data.posStatus == 1) { // 1不隐藏
            binding.posStatusView.visibility = View.VISIBLE
        } else {
            binding.posStatusView.visibility = View.GONE
        }

        val myUid = UserData.getInstance(AppContextHolder.getContext()).getUser().uid

        if (TextUtils.equals(
                data.uid,
                myUid
            )
        ) { // 请认证个人和企业
            // On the user's own profile, both statuses at 1 hide the certify prompt, exactly one
            // at 1 shows it, and neither hides it. Both the button and the hint open the same
            // certification page.
            if (data.personStatus == 1 && data.posStatus == 1) {
                binding.certifyButton.visibility = View.GONE
                binding.certifyHint.visibility = View.GONE
            } else if ((data.personStatus == 1 || data.posStatus == 1)) {
                binding.certifyButton.visibility = View.VISIBLE
                binding.certifyHint.visibility = View.VISIBLE
                binding.certifyButton.setOnClickListener { view: View? ->
                    identityClick()
                }
                binding.certifyHint.setOnClickListener { view: View? ->
                    identityBadgeClick()
                }
            } else {
                binding.certifyButton.visibility = View.GONE
                binding.certifyHint.visibility = View.GONE
            }

            // Reached only when the profile belongs to the logged-in user.
            saveUserStatus(data)
        }
    }

    /**
     * Copies the profile's certification and status fields onto the stored login user and saves it
     * back.
     */
    fun saveUserStatus(userData: CommunityUserData) {
        val app = AppContextHolder.getContext()
        val loginModule = UserData.getInstance(app).getUser()

        loginModule.authenticate = MoneyFormatter.parseInt(userData.authenticate)
        loginModule.certification = userData.certification
        loginModule.shown = userData.shown
        loginModule.stayDays = userData.stayDays

        // 认证详情
        loginModule.posStatus = userData.posStatus
        loginModule.personStatus = userData.personStatus
        loginModule.tradeStatus = userData.tradeStatus
        UserData.getInstance(app).saveUser(loginModule)
    }


    /**
     * Needs a loaded profile with a non-empty uid; after the user confirms, the result comes back
     * through shieldLiveData.
     */
    override fun shield() {
        val module = userData
        if (module == null || TextUtils.isEmpty(module.uid)) {
            return
        }
        ShieldHelper.showShieldDialog(this) {
            viewModel.shieldUser(module.uid!!)
        }
    }

    override fun cancelShield() {
        val module = userData
        if (module == null || TextUtils.isEmpty(module.uid)) {
            return
        }
        // The result of the unblock comes back through getCancelShieldData.
        ShieldHelper.showUnshieldDialog(this) {
            viewModel.cancelShield(module.uid!!)
        }
    }

    /**
     * One Tooltip is created lazily and reused for later badge taps.
     */
    fun showTooltip(view: View, message: String) {
        if (tooltip == null) {
            tooltip = Tooltip(this)
        }
        tooltip?.show(view, message)
    }

    /**
     * Status 1 or 4 sends cancelFollow with that status, and 2 sends follow; any other status
     * sends no request. The loading state is cleared in onEvent when the follow result is posted.
     */
    private fun onActionClick(v: View) {
        val module = userData ?: return
        binding.setLoading(true)

        if (binding.getFocusStatus() == 1 || binding.getFocusStatus() == 4) {
            viewModel.cancelFollow(module.uid!!, binding.getFocusStatus()!!)
        } else if (binding.getFocusStatus() == 2) {
            viewModel.follow(module.uid!!, 2)
        }
    }

    private fun identityClick() {
        AccountOpener.open(
            this,
            UrlConfig.QUALIFICATION_CERTIFICATION_URL,
            "身份认证"
        )
    }

    private fun identityBadgeClick() {
        AccountOpener.open(
            this,
            UrlConfig.QUALIFICATION_CERTIFICATION_URL,
            "身份认证"
        )
    }

    /**
     * The extras are read and written through IntentExtraDelegate-backed extension properties on
     * Intent, under the keys below.
     */
    companion object {
        const val COMMUNITY_TAB = "community_tab"
        const val PUBLISH_TAB = "publish_tab"

        private val UID_KEY = IntentExtraDelegate("uid_key", "")
        private val TAB_KEY = IntentExtraDelegate("tab_key", "")
        private val TYPE_KEY = IntentExtraDelegate("type_key", "")

        private var Intent.uid by UID_KEY
        private var Intent.tab by TAB_KEY
        private var Intent.childType by TYPE_KEY

        /**
         * Opens the page only through runIfLoggedIn and sets only uid, so tab and childType fall
         * back to their delegate defaults.
         */
        @JvmStatic
        fun start(context: Context, uidParams: String) {
            runIfLoggedIn(context, "", -1) {
                val intent = Intent(context, UserCommunityListActivity::class.java)
                intent.uid = uidParams
                context.startActivity(intent)
            }
        }

        fun startPublishTab(context: Activity, uid: String, type: String) {
            startWithTabs(context, uid, PUBLISH_TAB, type)
        }

        /**
         * Sets all three extras; startPublishTab calls it with PUBLISH_TAB, which makes
         * setupViewPager select pager index 1.
         */
        fun startWithTabs(
            context: Activity,
            uid: String,
            tab: String,
            childType: String
        ) {
            runIfLoggedIn(context, "", -1) {
                val intent = Intent(context, UserCommunityListActivity::class.java)
                intent.uid = uid
                intent.tab = tab
                intent.childType = childType
                context.startActivity(intent)
            }
        }
    }
}
