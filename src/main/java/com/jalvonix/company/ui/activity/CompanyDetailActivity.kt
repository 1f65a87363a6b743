/*
 * Shows one company's detail screen, loaded by the id stored in the launching intent's
 * "company_id" extra. The view model's detail result fills the header and the two pager pages,
 * which are a contact page and a base-info page. It also sets the collect icon and the cached
 * `collectStatus`, which decides whether a tap collects or uncollects. A retry from the network
 * state and a `VipEvent` on the default EventBus both reload the same company. The bus
 * registration lasts from `onCreate` to `onDestroy`.
 */
package com.jalvonix.company.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.viewpager.widget.ViewPager
import app.ids8.ColorResources
import res.LayoutResources
import app.res3.StringResources
import app.navigation.MapChooser
import com.jalvonix.company.adapter.CompanyCharacterTagAdapter as TagAdapter
import com.fenrotix.companyquotation.model.CompanyDetailData
import com.nornelia.oilbasearchiteture.mvvm.BaseMvvmActivity
import com.jalvonix.company.adapter.CompanyDetailSubPagerAdapter
import com.jalvonix.company.databinding.ActivityCompanyDetailBinding
import com.jalvonix.company.ui.view.CompanyBaseInfoView
import com.jalvonix.company.ui.view.CompanyContactView
import com.jalvonix.company.viewmodel.CompanyDetailViewModel
import trade.companycover.CompanyCoverBindings
import app.net2.AppContextHolder
import com.android.sdk.util.ToastUtil
import state.LoadingState
import event.VipEvent as RefreshVipEvent
import app.analytics5.EnterpriseTracker
import sk.IntentExtraDelegate
import de.greenrobot.event.EventBus as EventBusManager
import imageloader.ImageLoaderHolder
import xt.ColorUtil

class CompanyDetailActivity : BaseMvvmActivity<ActivityCompanyDetailBinding>() {
    /**
     * Created lazily on the first detail that carries tags, then reused by later reloads.
     */
    private val subAdapter: TagAdapter by lazy {
        TagAdapter(this)
    }
    private val viewModel: CompanyDetailViewModel by viewModels()

    /**
     * Stays empty until a detail with a non-null address arrives. A later null address keeps the
     * previous value, which the map chooser uses.
     */
    private var address: String = ""
    private var companyId: String = ""
    /**
     * Assigned in `initView`. The detail observer dereferences both views, so `initView` must run
     * before the first detail is emitted.
     */
    private lateinit var contactView: CompanyContactView
    private lateinit var baseInfoView: CompanyBaseInfoView


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Pairs with the unregister in `onDestroy`. Without it, the default bus would keep
        // delivering to, and referencing, a destroyed activity.
        EventBusManager.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBusManager.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun initDataOnlyOnce() {
        super.initDataOnlyOnce()
        companyId = intent.idParam
        // The loading state is set before the request so the layout shows loading until
        // `stateLiveData` replaces it.
        binding.setCompany(LoadingState())
        viewModel.loadDetail(companyId)
    }

    override val layoutId: Int
        get() = LayoutResources.activity_company_detail

    companion object {
        /**
         * Extension property over the extra "company_id" with "" as its default. `start` writes it
         * and `initDataOnlyOnce` and `onEvent` read it.
         */
        var Intent.idParam by IntentExtraDelegate("company_id", "")

        @JvmStatic
        fun start(context: Context, id: String) {
            context.startActivity(Intent(context, CompanyDetailActivity::class.java)
                    .apply {
                        idParam = id
                    })
        }
    }

    override fun initListener() {
        super.initListener()
        // Retry ignores its argument, resets to the loading state and requests the same
        // `companyId` again.
        binding.setNetworkState { _ ->
            binding.setCompany(LoadingState())
            viewModel.loadDetail(companyId)
        }

        // A tab index maps straight to a pager page, because both follow the list order built in
        // `initView`.
        binding.tabOilCompanyContent.setOnCheckedChangeListener { index, item ->
            binding.vpCompanyContent.currentItem = index

        }

        binding.ivLocation.setOnClickListener {
            // `which` is the chooser's option index. Only 0 to 2 are tracked, each with its own
            // label, and other values are ignored.
            MapChooser.openChooser(this@CompanyDetailActivity, address, object : MapChooser.Companion.ChoiceListener {
                override fun onChoice(which: Int) {
                    when (which) {
                        0 -> EnterpriseTracker.trackEnterpriseDetailsClick("地图导航", "腾讯地图")
                        1 -> EnterpriseTracker.trackEnterpriseDetailsClick("地图导航", "高德地图")
                        2 -> EnterpriseTracker.trackEnterpriseDetailsClick("地图导航", "百度地图")
                    }

                }
            })
        }

        binding.vpCompanyContent.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Page 1 is `baseInfoView`, given the list order in `initView`.
            override fun onPageSelected(position: Int) {
                if (position == 1) {
                    EnterpriseTracker.trackEnterpriseDetailsClick("基本信息", "")
                }
            }

        })

        // `collectStatus` stays null until a detail or a collect result arrives, so taps before
        // then do nothing. Status 1 means collected, so a tap uncollects, and any other value
        // collects. The icon changes only when the result observers report success.
        binding.iftCollect.setOnClickListener {
            collectStatus?.let {
                when (it) {
                    1 -> {
                        viewModel.uncollect(companyId)
                        EnterpriseTracker.trackOilEnterprisesCollectClick("取消收藏")
                    }
                    else -> {
                        viewModel.collect(companyId)
                        EnterpriseTracker.trackOilEnterprisesCollectClick("已收藏")
                    }
                }
            }
        }
    }

    private var collectStatus: Int? = null
    // 更新搜藏图标
    private fun updateCollectIcon(status: Int) {
        collectStatus = status
        // Only 1 counts as collected and gets the main color. Any other status shows the
        // not-collected icon.
        if (status == 1) {
            binding.iftCollect.setTextColor(ColorUtil.getColor(applicationContext, ColorResources.main_color))
            binding.iftCollect.text = getString(StringResources.icon_ic_qyxq_sc)
        } else {
            binding.iftCollect.text = getString(StringResources.icon_ic_qyxq_wsc)
            binding.iftCollect.setTextColor(ColorUtil.getColor(applicationContext, ColorResources.sk_main_sub_text))
        }
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.detailLiveData.observe(this) {
            it.address?.let {
                address = it
            }

            // A null status leaves both the icon and `collectStatus` as they were.
            it.collectStatus?.let {
                updateCollectIcon(it)
            }
            bindData(it)
            contactView.setData(it)
            baseInfoView.setData(it)
        }

        // On success, passing 1 also sets `collectStatus`, so the next tap uncollects. On failure,
        // the icon and status are left unchanged.
        viewModel.collectState.observe(this) {
            if (it) {
                updateCollectIcon(1)
                ToastUtil.showToast(AppContextHolder.getContext(), "已收藏")
            } else {
                ToastUtil.showToast(AppContextHolder.getContext(), "收藏失败")
            }
        }

        viewModel.uncollectState.observe(this) {
            if (it) {
                updateCollectIcon(0)
                ToastUtil.showToast(AppContextHolder.getContext(), "取消收藏")
            } else {
                ToastUtil.showToast(AppContextHolder.getContext(), "取消收藏失败")
            }
        }

        // Forwards each state to the same binding setter that receives the `LoadingState` before a
        // load.
        viewModel.stateLiveData.observe(this) {
            binding.setCompany(it)
        }
    }

    override fun initView() {
        super.initView()
        EnterpriseTracker.trackEnterpriseDetails()
        contactView = CompanyContactView(this)
        baseInfoView = CompanyBaseInfoView(this)
        // Insertion order fixes the page indices: contact is 0 and base info is 1.
        val list = mutableListOf<View>().apply {
            add(contactView)
            add(baseInfoView)
        }
        binding.vpCompanyContent.setAdapter(CompanyDetailSubPagerAdapter(list))
        // Called after the adapter is set, so the tab bar can link to a pager that already has
        // pages.
        binding.tabOilCompanyContent.setViewPager(binding.vpCompanyContent)
    }

    private fun loadLogo(logo: CompanyDetailData) {
        val binding = this.binding
        // The drawable is chosen by company type and serves as the local default, the placeholder
        // and the error image.
        val defaultDrawable = CompanyCoverBindings.industryIconRes(logo.type)
        // the shared default logo is shown from local resources instead of being downloaded
        if (TextUtils.equals("https://static.example/trade/enterprise_logo.png", logo.logo)) {
            binding.ivCompanyCover.setImageDrawable(ColorUtil.getDrawable(binding.ivCompanyCover.context, defaultDrawable))
        } else {
            val drawable = ColorUtil.getDrawable(binding.ivCompanyCover.context, defaultDrawable)
            ImageLoaderHolder.loadImage(this, logo.logo, this.binding.ivCompanyCover,
                    drawable, drawable,
                    false)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindData(logo: CompanyDetailData?) {
        // A null detail leaves every header view unchanged.
        if (logo != null) {
            val binding = this.binding
            loadLogo(logo)

            binding.tvCompanyName.text = logo.company
            // The adapter is attached only when tags are non-null. Null tags leave the earlier
            // tags on screen.
            logo.tags?.let {
                this.binding.tgCompanyCharacter.setAdapter(subAdapter)
                subAdapter.setTags(it)
            }

            // String templates render a null field as the text "null", not an empty string.
            binding.tvLegalRepresentative.text = "${logo.legalPerson}"
            binding.tvRegisteredCapital.text = "${logo.registerCapital}"
            binding.tvCompanyAddress.text = "${logo.address}"
        }
    }

    /**
     * The default EventBus delivers the event here by parameter type. It reloads with the id read
     * from the intent again, which is the same value stored in `companyId`.
     */
    fun onEvent(refreshVipEvent: RefreshVipEvent) {
        viewModel.loadDetail(intent.idParam)
    }
}
