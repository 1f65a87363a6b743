/*
 * Shows the user's three paid services (a refinery Pro membership, an oil-using company membership
 * and an ad-free right), each as a state label, an action button and a description. Opening the
 * page goes through a login check first. Once the page is shown, it asks the view model for all
 * three statuses, and one observer per LiveData rewrites the matching row. Later resumes and login
 * state events reload the statuses; those events arrive over EventBus between the registration in
 * initView and the unregistration in onDestroy. Tapping a row records a click whose arguments
 * depend on the button's current text, then opens that service's page.
 */
package com.daldario.personaldetail.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import b7.LoginStateEvent
import com.landalix.apivipservice.model.VipUserServiceStatus
import com.fenrotix.companyquotation.model.UserSearchServiceStatus
import com.nornelia.oilbasearchiteture.mvvm.BaseMvvmActivity
import com.daldario.personaldetail.databinding.ActivityMineVipServiceBinding
import com.daldario.personaldetail.vm.MineVipServiceViewModel
import login.LoginChecker
import app.util.DateUtils
import app.ids.ColorRes2
import res.LayoutRes
import app.tracking4.ClickTracker
import nj.AccountOpener
import de.greenrobot.event.EventBus
import config.Constants
import xt.ColorUtil

// 我的-增值服务
class MineVipServiceActivity : BaseMvvmActivity<ActivityMineVipServiceBinding>() {
    /**
     * Holds the three status LiveData observed in initObserver, and takes the load calls issued
     * from onResume, onEvent and refreshAll.
     */
    val viewModel by viewModels<MineVipServiceViewModel>()
    /**
     * Separates the first onResume, which loads at once, from later ones, which go through
     * refreshDelayed; onResume clears it after either branch.
     */
    private var isFirstResume = true

    companion object {

        @JvmStatic
        fun start(context: Context) {
            // Forwards to checkAndStart, so this entry point also passes the login check.
            checkAndStart(context)
        }

        private fun launchActivity(context: Context) {
            context.startActivity(Intent(context, MineVipServiceActivity::class.java))
        }

        fun checkAndStart(context: Context) {
            // The activity is launched only from the callback handed to the login check, never
            // directly here.
            LoginChecker.getInstance().checkLogin(context, "", -1) { launchActivity(context) }
        }
    }

    override val layoutId: Int
        get() = LayoutRes.activity_mine_vip_service

    override fun initView() {
        super.initView()
        // The login state events below reach the page from here on; onDestroy unregisters it.
        EventBus.getDefault().register(this)

        // 暗黑模式
        if (ColorUtil.isDarkTheme(applicationContext)) {
            // A dark theme paints the page with the card color, a light theme with the plain
            // background color.
            binding.root.setBackgroundColor(ColorUtil.getColor(applicationContext, ColorRes2.sk_card_color))
        } else {
            binding.root.setBackgroundColor(ColorUtil.getColor(applicationContext, ColorRes2.sk_bg_color))
        }
    }

    override fun initListener() {
        super.initListener()
        // The method references fit View.OnClickListener because each handler takes the clicked
        // View, which it ignores.
        binding.tvPro.setOnClickListener(::onProClick)
        binding.tvOilCompany.setOnClickListener(::onOilCompanyClick)
        binding.tvAdFree.setOnClickListener(::onAdFreeClick)
    }

    override fun initDataOnlyOnce() {
        super.initDataOnlyOnce()
        // 加载一次
        viewModel.loadCompanyServiceStatus()
    }

    override fun onResume() {
        super.onResume()
        // On the first resume all three statuses load immediately; on any later resume the reload
        // waits 500 ms through refreshDelayed.
        if (isFirstResume) {
            viewModel.loadRefineryProStatus()
            viewModel.loadCompanyServiceStatus()
            viewModel.loadVipServiceStatus()
        } else {
            refreshDelayed()
        }
        isFirstResume = false
    }

    @SuppressLint("SetTextI18n")
    override fun initObserver() {
        super.initObserver()
        // Each status LiveData drives exactly one row, and using the activity as lifecycle owner
        // stops updates once it is destroyed.
        viewModel.refineryProStatus.observe(this) {
            updateProStatus(it)
        }
        viewModel.companyServiceStatus.observe(this) {
            updateOilCompanyStatus(it)
        }
        viewModel.vipServiceStatus.observe(this) {
            updateAdFreeStatus(it)
        }
    }

    fun onProClick(view: View) {
        // The button reads 前往续费 only after updateProStatus has seen an opened subscription, so its
        // text picks the tracking slot: an opened service is reported in the second argument, any
        // other state in the first.
        if (TextUtils.equals("前往续费", binding.tvPro.text)) {
            ClickTracker.trackOpenedServicePageClick("", "炼厂Pro会员前往续费")
        } else {
            ClickTracker.trackOpenedServicePageClick("炼厂Pro会员立即开通", "")
        }
        showProDialog()
    }

    fun onOilCompanyClick(view: View) {
        if (TextUtils.equals("前往续费", binding.tvOilCompany.text)) {
            ClickTracker.trackOpenedServicePageClick("", "用油企业会员前往续费")
        } else {
            ClickTracker.trackOpenedServicePageClick("用油企业会员立即开通", "")
        }
        showOilCompanyDialog()
    }

    fun onAdFreeClick(view: View) {
        if (TextUtils.equals("前往续费", binding.tvAdFree.text)) {
            ClickTracker.trackOpenedServicePageClick("", "免广告权益")
        } else {
            ClickTracker.trackOpenedServicePageClick("免广告权益", "")
        }
        showAdFreeDialog()
    }

    fun showProDialog() {
        AccountOpener.open(this, Constants.getVipHtml(this), "", isVipPage = true)
    }

    fun showOilCompanyDialog() {
        AccountOpener.open(this, Constants.OIL_COMPANY_VIP_SERVICE, "用油企业服务开通")
    }

    fun showAdFreeDialog() {
        AccountOpener.open(this, Constants.getAdsVipServiceHtml(applicationContext), "免广告")
    }

    @SuppressLint("SetTextI18n")
    private fun updateProStatus(statusData: VipUserServiceStatus) {
        // A subStatus of "1" counts as opened; any other value, null included, shows the
        // not-opened row, since TextUtils.equals accepts null. subEndTime is parsed with toLong
        // and formatted as yyyy-MM-dd; when it is null, the description keeps whatever text it had
        // before.
        if (TextUtils.equals("1", statusData.subStatus)) {
            binding.tvProState.text = "已开通"
            binding.tvPro.text = "前往续费"
            statusData.subEndTime?.let {
                binding.tvProDesc.text = "有效期至" + DateUtils.format(it.toLong(), "yyyy-MM-dd")
            }
        } else {
            binding.tvProState.text = "未开通"
            binding.tvPro.text = "立即开通"
            binding.tvProDesc.text = "开通炼厂Pro会员即可解锁全部炼厂功能"
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateOilCompanyStatus(statusData: UserSearchServiceStatus) {
        // Same rule as updateProStatus, applied to the company membership row and its own status
        // type.
        if (TextUtils.equals("1", statusData.subStatus)) {
            binding.tvOilCompanyState.text = "已开通"
            binding.tvOilCompany.text = "前往续费"
            statusData.subEndTime?.let {
                binding.tvOilCompanyDesc.text = "有效期至" + DateUtils.format(it.toLong(), "yyyy-MM-dd")
            }
        } else {
            binding.tvOilCompanyState.text = "未开通"
            binding.tvOilCompany.text = "立即开通"
            binding.tvOilCompanyDesc.text = "开通用油企业会员即可解锁全部企业联系方式"
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateAdFreeStatus(statusData: VipUserServiceStatus) {
        // Same rule again for the ad-free row, which shares VipUserServiceStatus with the Pro row.
        if (TextUtils.equals("1", statusData.subStatus)) {
            binding.tvAdFreeState.text = "已开通"
            binding.tvAdFree.text = "前往续费"
            statusData.subEndTime?.let {
                binding.tvAdFreeDesc.text = "有效期至" + DateUtils.format(it.toLong(), "yyyy-MM-dd")
            }
        } else {
            binding.tvAdFreeState.text = "未开通"
            binding.tvAdFree.text = "立即开通"
            binding.tvAdFreeDesc.text = "开通免广告权益即可畅享开屏、首页、现货无广告打扰"
        }
    }

    override fun onDestroy() {
        // Unregisters before the superclass teardown, pairing the register call in initView so
        // events stop reaching this page.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    fun onEvent(event: LoginStateEvent) {
        // The event decides whether the Pro and ad-free statuses need reloading, while the company
        // status is reloaded on every login state event.
        if (event.shouldRefreshRefineryPro()) {
            viewModel.loadRefineryProStatus()
        }
        viewModel.loadCompanyServiceStatus()

        if (event.shouldRefreshVipService()) {
            viewModel.loadVipServiceStatus()
        }
    }

    private fun refreshAll() {
        viewModel.loadCompanyServiceStatus()
        viewModel.loadRefineryProStatus()
        viewModel.loadVipServiceStatus()
    }

    fun refreshDelayed() {
        // Posting on the root view runs refreshAll on the main thread after a fixed 500 ms.
        binding.root.postDelayed({ refreshAll() }, 500L)
    }
}
