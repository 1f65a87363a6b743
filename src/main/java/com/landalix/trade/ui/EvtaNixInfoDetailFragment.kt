package com.landalix.trade.ui

import action.ConfirmDialogs
import action.ContactHelper
import action.ShareDialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.databinding.ViewStubProxy
import androidx.fragment.app.viewModels
import androidx.viewpager.widget.ViewPager

import de.greenrobot.event.EventBus

import com.alibaba.android.arouter.launcher.ARouter
import com.welnolin.finance.mvvm.MiddleMvvmFragment
import com.alnobex.daldario.activitys.EmptyActivity
import com.alnobex.daldario.middleware.util.PublicUtils
import com.landalix.trade.databinding.FragmentEvtaNixInfoDetailBinding
import com.landalix.trade.ui.publish.EvtaNixPublishNewActivity
import com.landalix.trade.viewmodels.EvtaNixCollectViewModel
import com.landalix.trade.viewmodels.EvtaNixInfoDetailViewModel
import com.fenrotix.apitrade.model.EvtaNixProductModel
import com.daldario.communityrouter.IOilCommunityProvider
import com.evrito.imroute.IDorviRiaProvider
import com.veltarel.mvvm.extend.ParamViewModelFactory

import config.Urls

import display.DrawableProvider

import event.TradeUpdateEvent

import guide.GuideHelper

import holder.HotQuestionFlipper
import holder.ImageBanner
import holder.PurchaseInfoHeader
import holder.SupplyInfoHeader

import image.ImageLoader

import login.LoginHelper

import message.InfoUpdateEvent

import org.veltarel.account.UserData

import popup.ReportPopup

import res.R

import state.ContentState
import state.ErrorState
import state.LoadingState

import stats.TradeStats

import app.util.AppContext
import util.NumberUtil
import app.util.ScreenUtil
import com.android.sdk.util.ToastUtil

import v0.k_2

import web.WebPage

class EvtaNixInfoDetailFragment : MiddleMvvmFragment<FragmentEvtaNixInfoDetailBinding>() {
    companion object {
        fun getTypeExtra(activity: Activity): String? {
            return activity.intent.getStringExtra("type_key")
        }

        fun getIdExtra(activity: Activity): String? {
            return activity.intent.getStringExtra("id_key")
        }

        fun launchDetail(context: Activity, id: String) {
            // The detail page opens only after login succeeds; the id travels as the "id_key"
            // extra, and no type extra is set.
            LoginHelper.getInstance().runAfterLogin(context, "", -1) { startInEmptyActivity(context, id) }
        }

        private fun startInEmptyActivity(context: Activity, id: String) {
            val intent = Intent(context, EmptyActivity::class.java)
            intent.putExtra("id_key", id)
            PublicUtils.startActivity(
                context,
                EvtaNixInfoDetailFragment::class.java.name,
                intent
            )
        }
    }

    private var supplyHeader: SupplyInfoHeader? = null
    private var purchaseHeader: PurchaseInfoHeader? = null
    private var hotQuestionFlipper: HotQuestionFlipper? = null
    private var shareDialog: ShareDialog? = null

    // 交易类型
    private var tradeType = 0

    // 信息ID
    private var productId: String? = null

    // 详情图片数量
    private var imageCount: Int = 0

    // 产品信息详情数据
    private var productModel: EvtaNixProductModel? = null

    // 详情 VM
    private lateinit var mDetailInfoViewModel: EvtaNixInfoDetailViewModel

    // 按交易类型创建的详情 VM
    private val infoViewModelLazy by lazy {
        // The factory reads tradeType when the view model is first created, so this must not be
        // touched before onCreate has parsed the intent extra; otherwise the view model is built
        // with type 0.
        viewModels<EvtaNixInfoDetailViewModel> { ParamViewModelFactory(::createViewModelByType) }
    }

    // 收藏 VM
    private val collectViewModel by viewModels<EvtaNixCollectViewModel>()

    private val helperLazy = lazy { GuideHelper() }

    private val popupLazy = lazy {
        ReportPopup(requireActivity()) {
            reportReason(it)
        }
    }

    override val layoutId2: Int get() = R.layout.fragment_oil_trade_info_detail

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing or unparseable "type_key" extra is passed to NumberUtil.parseInt; launchDetail
        // never sets this extra, so the type comes from the loaded detail in bindProductData
        // instead.
        tradeType = NumberUtil.parseInt(getTypeExtra(requireActivity()))
        productId = getIdExtra(requireActivity())
        EventBus.getDefault().register(this)
    }

    override fun lazyLoad() {
        // Loading waits for a login check; cancelling login closes the host activity, failure
        // leaves the page in its loading state, and a null productId loads nothing.
        LoginHelper.getInstance().checkLogin(requireContext(), "", -1, object : LoginHelper.LoginCallback {
            override fun onLoginSuccess() {
                productId?.let {
                    mDetailInfoViewModel.loadDetail(it)
                }
            }

            override fun onLoginFailed() {
            }

            override fun onLoginCanceled() {
                requireActivity().finish()
            }
        })
    }

    override fun initViews() {
        // The loading state is shown before the view model exists so the page never flashes empty
        // content before the first pageState arrives.
        initLoadingState()
        initViewModel()
        initRefreshLayout()
        initLoadingState2()
        initPageListener()
        initHeader()
        initHotQuestions()
    }


    private fun initLoadingState2() {
    binding.refreshLayout.E(true)
    binding.refreshLayout.D(false)
    binding.refreshLayout.H { _ -> onRefreshRequested() }
    }

    override fun initData() {
        mDetailInfoViewModel.detailData.observe(viewLifecycleOwner) { bindProductData(it) }
        mDetailInfoViewModel.finishEvent.observe(viewLifecycleOwner) { onCloseEvent() }
        mDetailInfoViewModel.pageState.observe(viewLifecycleOwner) { showStateView(it) }
        collectViewModel.collectResult.observe(viewLifecycleOwner) { isCollect -> onCollectResult(isCollect) }
        collectViewModel.cancelCollectResult.observe(viewLifecycleOwner) { isCancelCollect ->
            onCancelCollectResult(isCancelCollect)
        }
        mDetailInfoViewModel.hotQuestionTrigger.observe(viewLifecycleOwner) { loadSellerInfo(it) }
        mDetailInfoViewModel.hotQuestions.observe(viewLifecycleOwner) { onHotQuestionsChanged(it) }
    }

    private fun initViewModel() {
        // Resolving the lazy here, from initViews, runs after onCreate, so createViewModelByType
        // sees the tradeType parsed from the intent rather than the default 0.
        mDetailInfoViewModel = infoViewModelLazy.value
    }

    private fun initLoadingState() {
        binding.setPageState(LoadingState())
        binding.setOnRetryListener { _ -> onRetry() }
    }

    private fun initRefreshLayout() {
        val lp = binding.rlTitleBar.layoutParams as FrameLayout.LayoutParams
        val statusBarHeight = ScreenUtil.getStatusBarHeight(requireContext())
        lp.setMargins(0, statusBarHeight, 0, 0)
        binding.rlTitleBar.layoutParams = lp

        binding.ivBack.setOnClickListener { onBackClick() }
        binding.ivShare.setOnClickListener { onShareSheetClick() }

    }

    private fun initHeader() {
        binding.tvReport.setOnClickListener { onMorePopupClick() }
        binding.ivReport.setOnClickListener { onMoreBtnClick() }
    }

    private fun initHotQuestions() {
        hotQuestionFlipper = HotQuestionFlipper(binding.cvfHotQuestion)
        binding.tvAsk.setOnClickListener { onChatClick() }
    }

    private fun initPageListener() {
        binding.vpImages.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            @SuppressLint("SetTextI18n")
            override fun onPageSelected(position: Int) {
                binding.tvImageIndex.text = "${position + 1}/$imageCount"
            }
        })
    }

    override fun onDestroyView() {
        hotQuestionFlipper?.stop()
        super.onDestroyView()
        // The bus is registered in onCreate but unregistered in onDestroyView, so a fragment whose
        // view is recreated registers once and unregisters on every view teardown.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Any info update on the bus reloads this item by id; the event content is not checked against
     * productId.
     */
    fun onEvent(event: InfoUpdateEvent) {
        productId?.let {
            mDetailInfoViewModel.loadDetail(it)
        }
    }

    fun onEvent(event: TradeUpdateEvent) {
        productId?.let {
            mDetailInfoViewModel.loadDetail(it)
        }
    }

    // 1000 正常，1022 已删除，1029 已冻结
    private fun showStateView(code: Int?) {
        when (code) {
            1000 -> {
                // The refresh layout is enabled for the known codes and disabled for the generic
                // error, where the retry listener from initLoadingState takes over.
                binding.refreshLayout.r(true)
                binding.flStateContainer.visibility = View.GONE
                binding.nsvContent.visibility = View.VISIBLE
                binding.flBottom.visibility = View.VISIBLE
                binding.ivShare.visibility = View.VISIBLE
                binding.setPageState(ContentState())
            }
            1022 -> {
                binding.refreshLayout.r(true)
                binding.flStateContainer.visibility = View.VISIBLE
                binding.nsvContent.visibility = View.GONE
                binding.flBottom.visibility = View.GONE
                binding.ivShare.visibility = View.GONE
                binding.setPageState(
                    ErrorState(code!!, "该内容已被删除", false, R.drawable.common_ic_wuneirong_empty, false)
                )
            }
            1029 -> {
                binding.refreshLayout.r(true)
                binding.flStateContainer.visibility = View.VISIBLE
                binding.nsvContent.visibility = View.GONE
                binding.flBottom.visibility = View.GONE
                binding.ivShare.visibility = View.GONE
                binding.setPageState(
                    ErrorState(code!!, "该内容已被冻结", false, R.drawable.common_ic_wuneirong_empty, false)
                )
            }
            else -> {
                binding.refreshLayout.r(false)
                binding.flStateContainer.visibility = View.VISIBLE
                binding.nsvContent.visibility = View.GONE
                binding.flBottom.visibility = View.GONE
                binding.ivShare.visibility = View.GONE
                binding.setPageState(ErrorState())
            }
        }
    }

    /** 收藏结果 */
    private fun onCollectResult(result: Boolean) {
        hideLoading()
        if (result) {
            ToastUtil.show(requireContext(), "收藏成功")
            // The model is updated locally so the icon changes without a reload; a later load
            // replaces it with the server value.
            productModel?.collectStatus = 1
            bindCollectIcon(productModel?.collectStatus)
        } else {
            // AppContext is used here while the other toasts use requireContext; both show the
            // same toast text.
            ToastUtil.show(AppContext.get(), "收藏失败")
        }
    }

    /** 取消收藏结果 */
    private fun onCancelCollectResult(result: Boolean) {
        hideLoading()
        if (result) {
            productModel?.collectStatus = 0
            bindCollectIcon(productModel?.collectStatus)
            ToastUtil.show(requireContext(), "取消收藏成功")
        } else {
            ToastUtil.show(requireContext(), "取消收藏失败")
        }
    }

    private fun loadSellerInfo(value: Boolean?) {
        // The trigger value is ignored; the hot question request needs the loaded model's uid and
        // is skipped while the model is null or the uid empty.
        if (!productModel?.uid.isNullOrEmpty()) {
            mDetailInfoViewModel.loadHotQuestions(productModel!!.uid!!)
        }
    }

    private fun onHotQuestionsChanged(result: List<String>) {
        if (productModel == null) {
            return
        }
        val uid = UserData.getInstance(context).user.uid
        val isOwn: Boolean = TextUtils.equals(uid, productModel!!.uid)
        // Hot questions are only offered to other users; the owner never sees the flipper, even
        // with questions present.
        if (isOwn) {
            binding.llHotQuestion.visibility = View.GONE
        } else {
            if (result.isEmpty()) {
                binding.llHotQuestion.visibility = View.GONE
            } else {
                binding.llHotQuestion.visibility = View.VISIBLE
                hotQuestionFlipper?.setQuestions(result)
            }
        }
    }

    private fun onRefreshRequested() {
        productId?.let {
            mDetailInfoViewModel.loadDetail(it)
        }
    }

    private fun onRetry() {
        binding.setPageState(LoadingState())
        productId?.let {
            mDetailInfoViewModel.loadDetail(it)
        }
    }

    private fun showSharePanel() {
        if (shareDialog == null) {
            shareDialog = ShareDialog(requireActivity())
        }
        val data = productModel
        if (data != null) {
            TradeStats.onShare(data)
            shareDialog?.show(data, binding.clDetailRoot, requireActivity())
        }
    }

    private fun bindCollectIcon(status: Int?) {
        // Any non-zero collectStatus counts as collected; null and 0 show the uncollected icon.
        if (status != null && status != 0) {
            binding.ivCollect.setImageDrawable(DrawableProvider.get(context, R.drawable.trade_ic_collect))
        } else {
            binding.ivCollect.setImageDrawable(DrawableProvider.get(context, R.drawable.trade_ic_uncollect))
        }
    }

    private fun bindProductData(data: EvtaNixProductModel) {
        // The type from the server overrides the intent value, and every later bind step branches
        // on tradeType, so this assignment must come before inflateHeadView and the bind calls.
        tradeType = NumberUtil.parseInt(data.type)
        mDetailInfoViewModel.setTradeType(tradeType)
        binding.setViewModel(mDetailInfoViewModel)
        TradeStats.onDetailShown(data)
        // productModel is stored before the bind steps because click handlers, collect results and
        // the hot question callbacks read this field rather than the argument.
        productModel = data
        // A ViewStub can inflate only once, and getViewStub returns null after inflation, so a
        // reload keeps the header inflated the first time and only rebinds it.
        inflateHeadView(binding.vsInfoHead)
        bindTypeViews()
        bindStatusBadge(data)
        bindImages(data)
        bindSupplyTitle(data)
        bindDataSourceBadge(data)
        bindSellerInfo(data)
        bindDetailFields(data)
        bindCollectIcon(data.collectStatus)
        bindShareVisibility(data.uid)
        bindDeliveryInfo(data)
        // Extra info is requested only after productModel is set, and loadSellerInfo later reads
        // productModel.uid when hotQuestionTrigger fires.
        requestExtraInfo(data)
    }

    private fun bindTypeViews() {
        if (tradeType == 0) {
            binding.llSupplyExtra.visibility = View.VISIBLE
        } else {
            binding.llSupplyExtra.visibility = View.GONE
        }
    }

    private fun bindDataSourceBadge(data: EvtaNixProductModel?) {
        if (data != null) {
            // The badge shows only for dataSource 1; null and every other value hide it.
            if (data.dataSource == null || data.dataSource != 1) {
                binding.tvDataSource.visibility = View.GONE
            } else {
                binding.tvDataSource.visibility = View.VISIBLE
            }
        }
    }

    private fun bindStatusBadge(data: EvtaNixProductModel) {
        val isOwn = TextUtils.equals(UserData.getInstance(context).user.uid, data.uid)
        if (isOwn) {
            binding.tvMine.visibility = View.VISIBLE
            bindOwnerButtons(data)
        } else {
            binding.tvMine.visibility = View.GONE
            bindBuyerButtons(data)
            bindBuyerCollect()
        }

        // Status "2" is treated as expired; for the owner the edit button then reads "重新发布" and
        // onEditClick opens the publisher in mode 2 instead of 1.
        if (TextUtils.equals(data.status, "2")) {
            binding.ivExpired.visibility = View.VISIBLE
            if (isOwn) {
                binding.btnEdit.text = "重新发布"
            }
        } else {
            binding.ivExpired.visibility = View.GONE
            if (isOwn) {
                binding.btnEdit.text = "修改"
            }
        }
    }

    // 非本人
    private fun bindBuyerButtons(productModel: EvtaNixProductModel) {
        binding.llBuyerBar.visibility = View.VISIBLE

        binding.ivCollect.setOnClickListener { onCollectClick(productModel) }
        // Consult appears only when source is "0" and showChat is 1; calling is always offered to
        // non-owners.
        if (TextUtils.equals(productModel.source, "0") && productModel.showChat == 1) {
            binding.tvConsult.visibility = View.VISIBLE
            binding.tvConsult.setOnClickListener { onContactClick(productModel) }
        } else {
            binding.tvConsult.visibility = View.GONE
        }
        binding.tvCall.setOnClickListener { onCallClick(productModel) }
    }

    // 供应信息首次查看时展示引导
    private fun bindBuyerCollect() {
        // markShown is called as soon as the guide appears, so the guide is shown at most once
        // even if the user never taps it.
        val shouldShow = helperLazy.value.shouldShow()
        if (tradeType == 0 && shouldShow) {
            binding.flGuide.visibility = View.VISIBLE
            binding.flGuide.setOnClickListener { onGuideDismiss() }
            helperLazy.value.markShown()
        } else {
            binding.flGuide.visibility = View.GONE
        }
    }

    private fun bindSupplyTitle(data: EvtaNixProductModel) {
        binding.tvTitle.text = data.supplyTitle
        if (tradeType == 0) {
            supplyHeader?.bind(data)
        } else {
            purchaseHeader?.bind(data)
        }
    }

    // 本人
    private fun bindOwnerButtons(productModel: EvtaNixProductModel) {
        binding.llOwnerBar.visibility = View.VISIBLE
        binding.btnEdit.setOnClickListener { onEditClick(productModel) }
        binding.btnClose.setOnClickListener { onActionClick(productModel) }
    }

    private fun onEditClick(data: EvtaNixProductModel) {
        // An empty type makes edit do nothing; otherwise the type is parsed again here rather than
        // reading tradeType.
        if (!TextUtils.isEmpty(data.type)) {
            if (TextUtils.equals(data.status, "2")) {
                EvtaNixPublishNewActivity.startModify(requireActivity(), NumberUtil.parseInt(data.type), 2, data)
            } else {
                EvtaNixPublishNewActivity.startModify(requireActivity(), NumberUtil.parseInt(data.type), 1, data)
            }
        }
    }

    private fun onActionClick(data: EvtaNixProductModel) {
        // The confirm dialog depends on tradeType, but both confirmations close the same way and
        // need a non-null id.
        if (this.tradeType == 0) {
            requireActivity().let {
                ConfirmDialogs.showSupplyConfirm(it) {
                    data.id?.let { infoId ->
                        mDetailInfoViewModel.closeInfo(infoId, UserData.getInstance(requireContext()).accessToken)
                    }
                }
            }
        } else {
            requireActivity().let {
                ConfirmDialogs.showPurchaseConfirm(it) {
                    data.id?.let { infoId ->
                        mDetailInfoViewModel.closeInfo(infoId, UserData.getInstance(requireContext()).accessToken)
                    }
                }
            }
        }
    }

    private fun onChatClick() {
        val question = hotQuestionFlipper?.currentQuestion()
        if (!TextUtils.isEmpty(question)) {
            // Chat opens only when a question is shown and the seller has both a nickname and uid;
            // the !! below rely on these checks.
            productModel?.nickName?.takeIf { it.isNotEmpty() }?.let {
                productModel?.uid?.takeIf { it.isNotEmpty() }?.let {
                    var provider = ARouter.getInstance().navigation(IDorviRiaProvider::class.java)
                    provider?.openChat(
                        context as Activity,
                        productModel!!.nickName!!,
                        productModel!!.uid!!,
                        question
                    )
                }
            }
        }
    }

    //------------------------------------Head--------------------------------------------------

    /** 收藏 / 取消收藏 */
    private fun onCollectClick(productModel: EvtaNixProductModel) {
        val id = productModel.id ?: return
        // A non-zero collectStatus toggles to cancel; only the collect path records a stat, and a
        // null id does nothing.
        if (productModel.collectStatus != null && productModel.collectStatus != 0) {
            showLoading("取消收藏...")
            collectViewModel.cancelCollect(id)
            return
        }
        TradeStats.onCollect(productModel)
        showLoading("正在收藏...")
        collectViewModel.collect(id)
    }

    /** 咨询，未认证时先引导认证 */
    private fun onContactClick(data: EvtaNixProductModel) {
        // Certification "0" means the current user must certify before consulting, so the dialog
        // links to the certification page instead.
        if (TextUtils.equals(UserData.getInstance(AppContext.get()).user.certification, "0")) {
            ConfirmDialogs.showCertificationDialog(requireActivity()) { openCertificationPage() }
            return
        }
        TradeStats.onConsult(data)
        ContactHelper.consult(requireActivity(), data)
    }

    /** 拨打电话 */
    private fun onCallClick(data: EvtaNixProductModel) {
        TradeStats.onCall(data)
        data.phone?.let {
            ContactHelper.call(requireActivity(), it)
        }
    }

    /** 关闭引导 */
    private fun onGuideDismiss() {
        binding.flGuide.visibility = View.GONE
    }

    //-----------------------------------Head--------------------------------------------------

    // 详情图片
    @SuppressLint("SetTextI18n")
    private fun bindImages(data: EvtaNixProductModel) {
        if (!data.images.isNullOrEmpty()) {
            binding.vpImages.visibility = View.VISIBLE
            binding.ivDefaultImage.visibility = View.GONE
            // imageCount is kept for the page listener, which shows position + 1 of this count,
            // e.g. the third of 5 images reads "3/5".
            imageCount = data.images!!.size
            binding.tvImageIndex.text = "1/$imageCount"
            ImageBanner.show(requireActivity(), data.images!!, binding.vpImages)
        } else {
            binding.vpImages.visibility = View.GONE
            // With no images the index reads "1/1" over a placeholder chosen by trade type.
            binding.tvImageIndex.text = "1/1"
            binding.ivDefaultImage.visibility = View.VISIBLE

            if (tradeType == 0) {
                binding.ivDefaultImage.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.trade_ic_big_sell)
            } else {
                binding.ivDefaultImage.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.trade_ic_big_buy)
            }
        }
    }

    // 配送方式
    private fun bindDeliveryInfo(data: EvtaNixProductModel?) {
        if (data == null) {
            return
        }
        if (tradeType == 0) {
            binding.llAddress.visibility = View.VISIBLE
            binding.llPickupInfo.visibility = View.GONE
        } else {
            // For purchases only deliveryType 2 shows pickup info; null or any other value shows
            // the delivery address.
            if (data.deliveryType == null || data.deliveryType != 2) {
                binding.llAddress.visibility = View.VISIBLE
                binding.tvAddressLabel.text = "配送地址"
                binding.llPickupInfo.visibility = View.GONE
            } else {
                binding.llAddress.visibility = View.GONE
                binding.llPickupInfo.visibility = View.VISIBLE
            }
        }
    }

    private fun bindShareVisibility(uid: String?) {
        // Owners cannot report their own item, so both report entries are hidden for them.
        val isOwn = TextUtils.equals(uid, UserData.getInstance(requireContext()).user.uid)
        if (isOwn) {
            binding.ivReport.visibility = View.GONE
            binding.tvReport.visibility = View.GONE
        } else {
            binding.ivReport.visibility = View.VISIBLE
            binding.tvReport.visibility = View.VISIBLE
        }
    }

    private fun bindDetailFields(data: EvtaNixProductModel) {
        binding.tvLevel.text = data.supplyLevel
        if (TextUtils.isEmpty(data.indicator)) {
            binding.tvIndicator.text = "无"
        } else {
            binding.tvIndicator.text = data.indicator
        }
        binding.tvArea.text = data.supplyArea
        binding.tvPubTime.text = data.pubTime
        binding.tvDeadline.text = data.deadline

        if (TextUtils.isEmpty(data.introduction)) {
            binding.tvIntroduction.text = "无"
        } else {
            binding.tvIntroduction.text = data.introduction
        }
    }

    //-----------------------------------Seller------------------------------------------------

    private fun bindSellerInfo(data: EvtaNixProductModel) {
        // 头像
        ImageLoader.load(
            requireContext(), data.avatar, binding.ivAvatar,
            ImageLoader.options().a0(R.drawable.ic_common_avatar).m0(k_2())
        )
        // Certification 0 or source "1" hides the whole seller block and skips the click handler;
        // the avatar is still loaded first.
        if (data.certification == 0 || TextUtils.equals(data.source, "1")) {
            // 无认证
            binding.clSeller.visibility = View.GONE
            return
        }

        when (data.certification) {
            1 -> {
                // Type 1 hides the badge even though its image is set.
                binding.ivCertification.visibility = View.GONE
                binding.ivCertification.setImageResource(R.drawable.ic_personal_certification)
            }
            2 -> {
                binding.ivCertification.visibility = View.VISIBLE
                binding.ivCertification.setImageResource(R.drawable.ic_enterprise_certification)
            }
            3 -> {
                binding.ivCertification.visibility = View.VISIBLE
                binding.ivCertification.setImageResource(R.drawable.ic_community_trade_certification)
            }
            else -> {
                binding.ivCertification.visibility = View.VISIBLE
                binding.ivCertification.setImageResource(R.drawable.ic_enterprise_certification)
            }
        }

        binding.clSeller.visibility = View.VISIBLE
        binding.tvNickName.text = data.nickName
        if (!TextUtils.isEmpty(data.company)) {
            binding.tvCompany.visibility = View.VISIBLE
            binding.tvCompany.text = data.company
        } else {
            binding.tvCompany.visibility = View.GONE
        }

        binding.clSeller.setOnClickListener { onOpenCommunityClick() }
    }

    private fun onOpenCommunityClick() {
        val communityService =
            ARouter.getInstance().navigation(IOilCommunityProvider::class.java)
        communityService?.let {
            val data = productModel
            if (data != null) {
                TradeStats.onOpenHome(data)
                // Opening the home page needs both uid and type; the stat is recorded even when
                // they are missing.
                if (data.uid != null && data.type != null) {
                    it.openUserCommunityListByType(requireActivity(), data.uid!!, data.type!!)
                }
            }
        }
    }

    private fun openCertificationPage() {
        WebPage.open(requireActivity(), Urls.QUALIFICATION_CERTIFICATION_URL, "身份认证")
    }

    //---------------------------------Head extra----------------------------------------------
    private fun requestExtraInfo(data: EvtaNixProductModel) {
        // Extra info needs a non-empty uid and type; empty strings skip the request.
        if (!TextUtils.isEmpty(data.uid) && !TextUtils.isEmpty(data.type)) {
            mDetailInfoViewModel.loadExtra(data.uid!!, data.type!!)
        }
    }

    //--------------------------------------------------------------------------------------

    private fun inflateHeadView(vs: ViewStubProxy) {
        if (tradeType == 0) {
            vs.getViewStub()?.setLayoutResource(R.layout.layout_head_supply_info)
            vs.getViewStub()?.inflate()?.let {
                supplyHeader = SupplyInfoHeader(it)
            }
        } else {
            vs.getViewStub()?.setLayoutResource(R.layout.layout_head_purchase_info)
            vs.getViewStub()?.inflate()?.let {
                purchaseHeader = PurchaseInfoHeader(it)
            }
        }
    }

    private fun createViewModelByType(): EvtaNixInfoDetailViewModel {
        return EvtaNixInfoDetailViewModel(tradeType)
    }

    private fun onShareSheetClick() {
        showSharePanel()
    }

    private fun onMoreBtnClick() {
        getPopup().showAtLocation(binding.clDetailRoot, Gravity.BOTTOM, 0, 0)
    }

    private fun onMorePopupClick() {
        getPopup().showAtLocation(binding.clDetailRoot, Gravity.BOTTOM, 0, 0)
    }

    private fun onBackClick() {
        finishHostActivity()
    }

    // 举报原因
    private fun reportReason(reasonResult: String) {
        productModel?.let {
            it.id?.let { id ->
                mDetailInfoViewModel.report(reasonResult, id)
            }
        }
    }

    private fun onCloseEvent() {
        requireActivity().finish()
    }

    private fun getPopup(): ReportPopup {
        return popupLazy.value
    }
}
