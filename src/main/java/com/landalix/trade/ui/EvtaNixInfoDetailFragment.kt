/*
 * Shows the detail page of one supply or purchase listing inside a generic host activity. Viewers
 * can collect, share, report, call or chat about it; the owner can edit or delete it. The listing
 * id and type are read from the host intent in onCreate, and the type decides how the detail view
 * model is built and which header layout is inflated. Loads come from lazyLoad behind a login
 * check, from pull-to-refresh, retry and EventBus events, and all of them call loadProductDetail
 * with the same id. Observers set in initData pass results to bindProductData, showStateView and
 * the collect callbacks, and productModel keeps the last loaded listing for every click handler.
 */
package com.landalix.trade.ui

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
import com.bumptech.glide.request.RequestOptions
import com.welnolin.finance.mvvm.MiddleMvvmFragment
import com.alnobex.daldario.activitys.EmptyActivity
import com.alnobex.daldario.activitys.WebViewActivity
import com.alnobex.daldario.middleware.util.PublicUtils
import com.landalix.trade.databinding.FragmentEvtaNixInfoDetailBinding
import com.landalix.trade.ui.publish.EvtaNixPublishNewActivity
import com.landalix.trade.viewmodels.EvtaNixCollectViewModel
import com.landalix.trade.viewmodels.EvtaNixInfoDetailViewModel
import com.fenrotix.apiim.model.IMSendTipData
import com.fenrotix.apitrade.model.EvtaNixProductModel
import com.daldario.communityrouter.IOilCommunityProvider
import com.evrito.imroute.IDorviRiaProvider
import com.veltarel.mvvm.extend.ParamViewModelFactory

import app.urls.UrlConfig

import app.image.ImageLoader2
import app.oil.tracking.EvtaNixTracker as TradeStats
import app.trade.ui.HotQuestionFlipper
import app.trade.ui.ImageBannerHelper as ImageBanner
import app.ui.dialog.ProductTradeActions as ContactHelper
import app.ui.dialog.PromptDialogs as ConfirmDialogs
import app.ui.dialog.ShareHelper as ShareDialog

import holder.PurchaseInfoHeader
import holder.SupplyInfoHeader

import login.LoginChecker as LoginHelper

import oil.trade.cache.ContactPhoneCache as GuideHelper

import org.veltarel.account.UserData

import report.ReportPopupWindow as ReportPopup

import res.R

import sc.ReloadEvent as TradeUpdateEvent
import sc.TypedEvent as InfoUpdateEvent

import state.ContentState
import state.ErrorState
import state.LoadingState

import app.util.AppContext
import com.android.sdk.util.NumberUtils as NumberUtil
import app.util.ScreenUtil
import com.android.sdk.util.ToastUtil

class EvtaNixInfoDetailFragment : MiddleMvvmFragment<FragmentEvtaNixInfoDetailBinding>() {
    companion object {
        /**
         * Reads the listing type from the host activity's intent under "type_key" and returns null
         * when the intent carries no such extra.
         */
        fun getTypeExtra(activity: Activity): String? {
            return activity.intent.getStringExtra("type_key")
        }

        fun getIdExtra(activity: Activity): String? {
            return activity.intent.getStringExtra("id_key")
        }

        /**
         * The actual launch runs inside LoginHelper's callback, so this path only opens the page
         * once the login check calls back.
         */
        fun launchDetail(context: Activity, id: String) {
            LoginHelper.getInstance().checkLogin(context, "", -1) { startInEmptyActivity(context, id) }
        }

        /**
         * Puts only the listing id into an intent for EmptyActivity, and PublicUtils hosts this
         * fragment there by class name. onCreate reads the id back through getIdExtra with the
         * same "id_key".
         */
        private fun startInEmptyActivity(context: Activity, id: String) {
            val intent = Intent(context, EmptyActivity::class.java)
            intent.putExtra("id_key", id)
            PublicUtils.startFragmentIntent(
                context,
                EvtaNixInfoDetailFragment::class.java.name,
                intent
            )
        }
    }

    /**
     * inflateHeadView sets only one of the two headers, chosen by tradeType. The other stays null,
     * and bindSupplyTitle skips it through the safe call.
     */
    private var supplyHeader: SupplyInfoHeader? = null
    private var purchaseHeader: PurchaseInfoHeader? = null
    private var hotQuestionFlipper: HotQuestionFlipper? = null
    /**
     * Created on the first share and reused for every share after that.
     */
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
        // Built on first access, which happens in initViewModel. The factory calls
        // createViewModelByType, so the view model gets the tradeType held at that moment: the
        // value parsed from the intent in onCreate, not the type of the loaded listing.
        viewModels<EvtaNixInfoDetailViewModel> { ParamViewModelFactory(::createViewModelByType) }
    }

    // 收藏 VM
    private val collectViewModel by viewModels<EvtaNixCollectViewModel>()

    /**
     * Created on first use in bindBuyerCollect. Its stored flag decides whether the contact phone
     * guide is shown.
     */
    private val helperLazy = lazy { GuideHelper() }

    /**
     * Built the first time the report popup opens and needs the fragment attached because of
     * requireActivity. The reason picked in the popup goes to reportReason.
     */
    private val popupLazy = lazy {
        ReportPopup(requireActivity()) {
            reportReason(it)
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_oil_trade_info_detail

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // tradeType and productId are read here, before initViews, because infoViewModelLazy
        // passes tradeType into the view model when it is first accessed.
        tradeType = NumberUtil.parseInt(getTypeExtra(requireActivity()))
        productId = getIdExtra(requireActivity())
        EventBus.getDefault().register(this)
    }

    /**
     * Every load goes through the login check. A null productId skips the request and leaves the
     * LoadingState that initLoadingState set.
     */
    override fun lazyLoad() {
        LoginHelper.getInstance().checkLogin(requireContext(), "", -1) {
            productId?.let {
                mDetailInfoViewModel.loadProductDetail(it)
            }
        }
    }

    /**
     * Order matters: initViewModel must run before anything reads mDetailInfoViewModel, which is
     * lateinit and throws if read before it is assigned. initLoadingState runs first so the
     * loading state is set before any other setup.
     */
    override fun initViews() {
        initLoadingState()
        initViewModel()
        initRefreshLayout()
        initRefreshListener()
        initPageListener()
        initHeader()
        initHotQuestions()
    }


    private fun initRefreshListener() {
    // Only pull-to-refresh is enabled. A refresh requests the same id again, and showStateView
    // ends it with finishRefresh once a status code arrives.
    binding.srlDetailRefresh.setEnableRefresh(true)
    binding.srlDetailRefresh.setEnableLoadMore(false)
    binding.srlDetailRefresh.setOnRefreshListener { _ -> onRefreshRequested() }
    }

    override fun initData() {
        // The observers are tied to viewLifecycleOwner, so they go away with the view and are
        // added again when it is rebuilt. This needs mDetailInfoViewModel already set by
        // initViewModel. Any delete result closes the page, whatever value it carries.
        mDetailInfoViewModel.productLiveData.observe(viewLifecycleOwner) { bindProductData(it) }
        mDetailInfoViewModel.deleteResultLiveData.observe(viewLifecycleOwner) { onCloseEvent() }
        mDetailInfoViewModel.statusLiveData.observe(viewLifecycleOwner) { showStateView(it) }
        collectViewModel.getCollected().observe(viewLifecycleOwner) { isCollect -> onCollectResult(isCollect) }
        collectViewModel.getUncollected().observe(viewLifecycleOwner) { isCancelCollect ->
            onCancelCollectResult(isCancelCollect)
        }
        mDetailInfoViewModel.tipListLiveData.observe(viewLifecycleOwner) { onHotQuestionsChanged(it) }
    }

    private fun initViewModel() {
        mDetailInfoViewModel = infoViewModelLazy.value
    }

    private fun initLoadingState() {
        binding.setEventHandler(LoadingState())
        // Retry from the network failure state goes to onRetry, which restores LoadingState and
        // reloads.
        binding.setNetworkFailureState { onRetry() }
    }

    private fun initRefreshLayout() {
        // Moves the content down by the status bar height. The cast assumes clInfoDetail sits in a
        // FrameLayout; any other parent throws ClassCastException here.
        val lp = binding.clInfoDetail.layoutParams as FrameLayout.LayoutParams
        val statusBarHeight = ScreenUtil.getStatusBarHeight(requireContext())
        lp.setMargins(0, statusBarHeight, 0, 0)
        binding.clInfoDetail.layoutParams = lp

        binding.ivTitleBack.setOnClickListener { onBackClick() }
        binding.ivTitleShare.setOnClickListener { onShareSheetClick() }

    }

    private fun initHeader() {
        binding.tvReport.setOnClickListener { onMorePopupClick() }
        binding.iftReport.setOnClickListener { onMoreBtnClick() }
    }

    private fun initHotQuestions() {
        // The flipper wraps the hot question view. onChatClick uses its last shown message to
        // decide whether the consult button opens a chat.
        hotQuestionFlipper = HotQuestionFlipper(binding.cvfHotQuestion)
        binding.rbtConsultingQuestion.setOnClickListener { onChatClick() }
    }

    private fun initPageListener() {
        binding.cbInfoImg.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            @SuppressLint("SetTextI18n")
            override fun onPageSelected(position: Int) {
                // ViewPager positions start at 0, so with 3 images the second page shows "2/3".
                // bindImages sets imageCount before it fills the banner.
                binding.rbtImgIndicator.text = "${position + 1}/$imageCount"
            }
        })
    }

    override fun onDestroyView() {
        // Stops the flipper together with the view. initHotQuestions creates a new flipper when
        // the view is rebuilt.
        hotQuestionFlipper?.stopFlip()
        super.onDestroyView()
    }

    override fun onDestroy() {
        // The bus is registered in onCreate and unregistered here, so it stays registered while the
        // view is recreated.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * This version of EventBus calls public methods named onEvent, matched by parameter type, so
     * the name and signature must stay. Both events reload the current listing by its id and
     * ignore the event's content.
     */
    fun onEvent(event: InfoUpdateEvent) {
        productId?.let {
            mDetailInfoViewModel.loadProductDetail(it)
        }
    }

    /**
     * Same reload as the handler above, for the other event type.
     */
    fun onEvent(event: TradeUpdateEvent) {
        productId?.let {
            mDetailInfoViewModel.loadProductDetail(it)
        }
    }

    // 1000 正常，1022 已删除，1029 已冻结
    private fun showStateView(code: Int?) {
        // Every branch ends the refresh and switches the same four views. A null or unknown code
        // takes the else branch, which marks the refresh as failed and uses the default
        // ErrorState. Example: 1029 hides the content, the contact bar and share, and shows the
        // empty layout with the frozen message.
        when (code) {
            1000 -> {
                binding.srlDetailRefresh.finishRefresh(true)
                binding.emptylayout.visibility = View.GONE
                binding.nslDetailContent.visibility = View.VISIBLE
                binding.clContact.visibility = View.VISIBLE
                binding.ivTitleShare.visibility = View.VISIBLE
                binding.setEventHandler(ContentState())
            }
            1022 -> {
                binding.srlDetailRefresh.finishRefresh(true)
                binding.emptylayout.visibility = View.VISIBLE
                binding.nslDetailContent.visibility = View.GONE
                binding.clContact.visibility = View.GONE
                binding.ivTitleShare.visibility = View.GONE
                binding.setEventHandler(
                    ErrorState(code!!, "该内容已被删除", false, R.drawable.common_ic_wuneirong_empty, false)
                )
            }
            1029 -> {
                binding.srlDetailRefresh.finishRefresh(true)
                binding.emptylayout.visibility = View.VISIBLE
                binding.nslDetailContent.visibility = View.GONE
                binding.clContact.visibility = View.GONE
                binding.ivTitleShare.visibility = View.GONE
                binding.setEventHandler(
                    ErrorState(code!!, "该内容已被冻结", false, R.drawable.common_ic_wuneirong_empty, false)
                )
            }
            else -> {
                binding.srlDetailRefresh.finishRefresh(false)
                binding.emptylayout.visibility = View.VISIBLE
                binding.nslDetailContent.visibility = View.GONE
                binding.clContact.visibility = View.GONE
                binding.ivTitleShare.visibility = View.GONE
                binding.setEventHandler(ErrorState())
            }
        }
    }

    /** 收藏结果 */
    private fun onCollectResult(result: Boolean) {
        // Sets collectStatus locally instead of reloading, so the icon changes at once. If
        // productModel is null the status stays null and bindCollectIcon shows the uncollected
        // icon.
        dismissLoading()
        if (result) {
            ToastUtil.show(requireContext(), "收藏成功")
            productModel?.collectStatus = 1
            bindCollectIcon(productModel?.collectStatus)
        } else {
            ToastUtil.show(AppContext.get(), "收藏失败")
        }
    }

    /** 取消收藏结果 */
    private fun onCancelCollectResult(result: Boolean) {
        dismissLoading()
        if (result) {
            // Setting the local status to 0 makes the next onCollectClick send collect again.
            productModel?.collectStatus = 0
            bindCollectIcon(productModel?.collectStatus)
            ToastUtil.show(requireContext(), "取消收藏成功")
        } else {
            ToastUtil.show(requireContext(), "取消收藏失败")
        }
    }

    private fun loadSellerInfo() {
        // The hot question request needs the loaded model's uid and is skipped while the model is
        // null or the uid empty.
        if (!productModel?.uid.isNullOrEmpty()) {
            mDetailInfoViewModel.loadTipList(productModel!!.uid!!)
        }
    }

    private fun onHotQuestionsChanged(result: List<IMSendTipData>) {
        // The result is ignored until a listing has loaded. The strip is hidden for the listing's
        // owner even when tips arrive, and also for an empty list. Example: a viewer whose uid
        // equals productModel.uid never sees the strip.
        if (productModel == null) {
            return
        }
        val uid = UserData.getInstance(context).user.uid
        val isOwn: Boolean = TextUtils.equals(uid, productModel!!.uid)
        if (isOwn) {
            binding.rclHotQuestion.visibility = View.GONE
        } else {
            if (result.isEmpty()) {
                binding.rclHotQuestion.visibility = View.GONE
            } else {
                binding.rclHotQuestion.visibility = View.VISIBLE
                hotQuestionFlipper?.setTips(result)
            }
        }
    }

    private fun onRefreshRequested() {
        // Unlike onRetry, keeps the current content on screen while the refresh runs.
        productId?.let {
            mDetailInfoViewModel.loadProductDetail(it)
        }
    }

    private fun onRetry() {
        binding.setEventHandler(LoadingState())
        productId?.let {
            mDetailInfoViewModel.loadProductDetail(it)
        }
    }

    private fun showSharePanel() {
        // The dialog is created even before a listing loads. Tracking and the share sheet itself
        // both wait for productModel to be non-null.
        if (shareDialog == null) {
            shareDialog = ShareDialog(requireActivity())
        }
        val data = productModel
        if (data != null) {
            TradeStats.trackTradeContentDetailShare(data)
            shareDialog?.share(data, binding.container, requireActivity())
        }
    }

    private fun bindCollectIcon(status: Int?) {
        // Any non-null, non-zero status counts as collected, for example 1. Null and 0 show the
        // uncollected icon.
        if (status != null && status != 0) {
            binding.ivCollect.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.trade_ic_collect))
        } else {
            binding.ivCollect.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.trade_ic_uncollect))
        }
    }

    private fun bindProductData(data: EvtaNixProductModel) {
        // Order matters. tradeType takes the listing's own type before any bind step reads it.
        // productModel is stored before the header, badges and click handlers that use it.
        // requestExtraInfo runs last because loadSellerInfo reads productModel.
        tradeType = NumberUtil.parseInt(data.type)
        mDetailInfoViewModel.type = tradeType
        binding.setViewModel(mDetailInfoViewModel)
        TradeStats.trackJalreRoTradeDetailExp(data)
        productModel = data
        inflateHeadView(binding.vTipLable)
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
        requestExtraInfo(data)
    }

    private fun bindTypeViews() {
        // Type 0 is handled as supply across the fragment: the supply header, delete-supplier
        // dialog, sell image and delivery row all follow it. Every other value takes the purchase
        // side.
        if (tradeType == 0) {
            binding.llPriceTip.visibility = View.VISIBLE
        } else {
            binding.llPriceTip.visibility = View.GONE
        }
    }

    private fun bindDataSourceBadge(data: EvtaNixProductModel?) {
        if (data != null) {
            // Only a dataSource of exactly 1 shows the transfer tip. Null and every other value
            // hide it.
            if (data.dataSource == null || data.dataSource != 1) {
                binding.tvTransferTip.visibility = View.GONE
            } else {
                binding.tvTransferTip.visibility = View.VISIBLE
            }
        }
    }

    private fun bindStatusBadge(data: EvtaNixProductModel) {
        // Ownership compares the logged-in uid with the listing uid. The owner gets the type label
        // and the edit/delete menu; everyone else gets the contact bar, collect and the phone
        // guide.
        val isOwn = TextUtils.equals(UserData.getInstance(context).user.uid, data.uid)
        if (isOwn) {
            binding.tvInfoType.visibility = View.VISIBLE
            bindOwnerButtons(data)
        } else {
            binding.tvInfoType.visibility = View.GONE
            bindBuyerButtons(data)
            bindBuyerCollect()
        }

        // Status "2" shows the expired mark and, for the owner, relabels the edit button.
        // onEditClick reads the same status to choose mode 2 over 1.
        if (TextUtils.equals(data.status, "2")) {
            binding.ivTradeExpired.visibility = View.VISIBLE
            if (isOwn) {
                binding.btnModify.text = "重新发布"
            }
        } else {
            binding.ivTradeExpired.visibility = View.GONE
            if (isOwn) {
                binding.btnModify.text = "修改"
            }
        }
    }

    // 非本人
    private fun bindBuyerButtons(productModel: EvtaNixProductModel) {
        // The listeners capture this load's model, so each reload replaces them with the fresh
        // one. Online chat shows only when source is "0" and showChat is 1. Example: source "1"
        // hides it whatever showChat holds.
        binding.llContactWay.visibility = View.VISIBLE

        binding.ivCollect.setOnClickListener { onCollectClick(productModel) }
        if (TextUtils.equals(productModel.source, "0") && productModel.showChat == 1) {
            binding.rbtOnlineImmediately.visibility = View.VISIBLE
            binding.rbtOnlineImmediately.setOnClickListener { onContactClick(productModel) }
        } else {
            binding.rbtOnlineImmediately.visibility = View.GONE
        }
        binding.rbtContactImmediately.setOnClickListener { onCallClick(productModel) }
    }

    // 供应信息首次查看时展示引导
    private fun bindBuyerCollect() {
        // The guide appears only for type 0 while the helper still reports it. hideContactPhone is
        // called right after showing it, so later loads take the else branch for as long as the
        // helper keeps that flag.
        val shouldShow = helperLazy.value.isContactPhoneShown
        if (tradeType == 0 && shouldShow) {
            binding.flSupplyContactPhoneGuid.visibility = View.VISIBLE
            binding.flSupplyContactPhoneGuid.setOnClickListener { onGuideDismiss() }
            helperLazy.value.hideContactPhone()
        } else {
            binding.flSupplyContactPhoneGuid.visibility = View.GONE
        }
    }

    private fun bindSupplyTitle(data: EvtaNixProductModel) {
        // Binds whichever header inflateHeadView created for the same tradeType. The other header
        // is null, so its call is skipped.
        binding.tvInfoTitle.text = data.supplyTitle
        if (tradeType == 0) {
            supplyHeader?.bind(data)
        } else {
            purchaseHeader?.bind(data)
        }
    }

    // 本人
    private fun bindOwnerButtons(productModel: EvtaNixProductModel) {
        binding.llModifyMenu.visibility = View.VISIBLE
        binding.btnModify.setOnClickListener { onEditClick(productModel) }
        binding.btnDelete.setOnClickListener { onActionClick(productModel) }
    }

    private fun onEditClick(data: EvtaNixProductModel) {
        // An empty type does nothing. Mode 2 is passed for an expired listing (status "2") and 1
        // otherwise, which matches the button text set in bindStatusBadge.
        if (!TextUtils.isEmpty(data.type)) {
            if (TextUtils.equals(data.status, "2")) {
                EvtaNixPublishNewActivity.startModify(requireActivity(), NumberUtil.parseInt(data.type), 2, data)
            } else {
                EvtaNixPublishNewActivity.startModify(requireActivity(), NumberUtil.parseInt(data.type), 1, data)
            }
        }
    }

    private fun onActionClick(data: EvtaNixProductModel) {
        // Supply and purchase differ only in the confirmation dialog. Both confirm paths call
        // deleteSupply with the listing id and the user's access token, and a missing id makes the
        // confirm do nothing. The result comes back through deleteResultLiveData, which closes the
        // page.
        if (this.tradeType == 0) {
            requireActivity().let {
                ConfirmDialogs.showDeleteSupplierDialog(it) {
                    data.id?.let { infoId ->
                        mDetailInfoViewModel.deleteSupply(infoId, UserData.getInstance(requireContext()).accessToken)
                    }
                }
            }
        } else {
            requireActivity().let {
                ConfirmDialogs.showDeletePurchaseDialog(it) {
                    data.id?.let { infoId ->
                        mDetailInfoViewModel.deleteSupply(infoId, UserData.getInstance(requireContext()).accessToken)
                    }
                }
            }
        }
    }

    private fun onChatClick() {
        // Chat opens only when the flipper has a last message and the listing has a non-empty
        // nickname and uid. The chat provider comes from ARouter and may be null, in which case
        // nothing happens. The cast requires the fragment's context to be an Activity.
        val question = hotQuestionFlipper?.getLastMessage()
        if (!TextUtils.isEmpty(question)) {
            productModel?.nickName?.takeIf { it.isNotEmpty() }?.let {
                productModel?.uid?.takeIf { it.isNotEmpty() }?.let {
                    var provider = ARouter.getInstance().navigation(IDorviRiaProvider::class.java)
                    provider?.openChat(
                        context as Activity,
                        productModel!!.uid!!,
                        productModel!!.nickName!!
                    )
                }
            }
        }
    }

    //------------------------------------Head--------------------------------------------------

    /** 收藏 / 取消收藏 */
    private fun onCollectClick(productModel: EvtaNixProductModel) {
        // A listing without an id ignores the tap. A non-zero collectStatus sends uncollect;
        // anything else is tracked and sends collect. The loading dialog stays until
        // onCollectResult or onCancelCollectResult dismisses it.
        val id = productModel.id ?: return
        if (productModel.collectStatus != null && productModel.collectStatus != 0) {
            showLoading("取消收藏...")
            collectViewModel.uncollect(id)
            return
        }
        TradeStats.trackTradeContentDetailCollect(productModel)
        showLoading("正在收藏...")
        collectViewModel.collect(id)
    }

    /** 咨询，未认证时先引导认证 */
    private fun onContactClick(data: EvtaNixProductModel) {
        // If the viewer's own certification is "0", the real-name dialog opens and the method
        // returns; confirming that dialog opens openCertificationPage. Any other value sends the
        // listing to IM.
        if (TextUtils.equals(UserData.getInstance(AppContext.get()).user.certification, "0")) {
            ConfirmDialogs.showRealNameDialog(requireActivity()) { openCertificationPage() }
            return
        }
        TradeStats.trackTradeContentDetailOnlineCon(data)
        ContactHelper.sendProductToIm(requireActivity(), data)
    }

    /** 拨打电话 */
    private fun onCallClick(data: EvtaNixProductModel) {
        // The tap is tracked even when the listing has no phone; in that case no dialog opens.
        TradeStats.trackTradeContentDetailContract(data)
        data.phone?.let {
            ContactHelper.showCallOrCopyDialog(requireActivity(), it)
        }
    }

    /** 关闭引导 */
    private fun onGuideDismiss() {
        binding.flSupplyContactPhoneGuid.visibility = View.GONE
    }

    //-----------------------------------Head--------------------------------------------------

    // 详情图片
    @SuppressLint("SetTextI18n")
    private fun bindImages(data: EvtaNixProductModel) {
        // With images, their count feeds the page indicator, which starts at "1/3" for three
        // images. Without images, one placeholder picked by tradeType is shown and the indicator
        // reads "1/1". The cast requires cbInfoImg to be a ConvenientBanner.
        if (!data.images.isNullOrEmpty()) {
            binding.cbInfoImg.visibility = View.VISIBLE
            binding.ivInfoImg.visibility = View.GONE
            imageCount = data.images!!.size
            binding.rbtImgIndicator.text = "1/$imageCount"
            ImageBanner.setupBanner(requireActivity(), data.images!!, binding.cbInfoImg as com.component.banner.ConvenientBanner<String>)
        } else {
            binding.cbInfoImg.visibility = View.GONE
            binding.rbtImgIndicator.text = "1/1"
            binding.ivInfoImg.visibility = View.VISIBLE

            if (tradeType == 0) {
                binding.ivInfoImg.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.trade_ic_big_sell)
            } else {
                binding.ivInfoImg.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.trade_ic_big_buy)
            }
        }
    }

    // 配送方式
    private fun bindDeliveryInfo(data: EvtaNixProductModel?) {
        if (data == null) {
            return
        }
        // Supply listings always show the delivery row and keep the layout's flag text. Only
        // purchases rewrite that text.
        if (tradeType == 0) {
            binding.clDelivery.visibility = View.VISIBLE
        } else {
            // For purchases only deliveryType 2 (pickup) hides the delivery row; null or any other
            // value shows the delivery address.
            if (data.deliveryType == null || data.deliveryType != 2) {
                binding.clDelivery.visibility = View.VISIBLE
                binding.tvDeliveryFlag.text = "配送地址"
            } else {
                binding.clDelivery.visibility = View.GONE
            }
        }
    }

    private fun bindShareVisibility(uid: String?) {
        // Despite its name, this switches the two report entry points: hidden on the viewer's own
        // listing, shown on everyone else's.
        val isOwn = TextUtils.equals(uid, UserData.getInstance(requireContext()).user.uid)
        if (isOwn) {
            binding.iftReport.visibility = View.GONE
            binding.tvReport.visibility = View.GONE
        } else {
            binding.iftReport.visibility = View.VISIBLE
            binding.tvReport.visibility = View.VISIBLE
        }
    }

    private fun bindDetailFields(data: EvtaNixProductModel) {
                // An empty indicator or introduction falls back to "无". Region and dates are shown
                // as they come.
                if (TextUtils.isEmpty(data.indicator)) {
            binding.tvIndicator.text = "无"
        } else {
            binding.tvIndicator.text = data.indicator
        }
        binding.tvRegion.text = data.supplyArea
        binding.tvPublishDate.text = data.pubTime
        binding.tvValidityDate.text = data.deadline

        if (TextUtils.isEmpty(data.introduction)) {
            binding.tvInfoDesc.text = "无"
        } else {
            binding.tvInfoDesc.text = data.introduction
        }
    }

    //-----------------------------------Seller------------------------------------------------

    private fun bindSellerInfo(data: EvtaNixProductModel) {
        // 头像
        ImageLoader2.load(
            requireContext(), data.avatar, binding.ivAvatar,
            RequestOptions().placeholder(R.drawable.ic_common_avatar).circleCrop()
        )
        // Certification 0, or source "1" whatever the certification, hides the whole publisher row
        // and never attaches its click listener. Example: certification 2 with source "0" shows
        // the enterprise badge, the name and the company if one is set.
        if (data.certification == 0 || TextUtils.equals(data.source, "1")) {
            // 无认证
            binding.llPublishUserInfo.visibility = View.GONE
            return
        }

        when (data.certification) {
            1 -> {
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

        binding.llPublishUserInfo.visibility = View.VISIBLE
        binding.tvName.text = data.nickName
        if (!TextUtils.isEmpty(data.company)) {
            binding.tvCertificationInfo.visibility = View.VISIBLE
            binding.tvCertificationInfo.text = data.company
        } else {
            binding.tvCertificationInfo.visibility = View.GONE
        }

        binding.llPublishUserInfo.setOnClickListener { onOpenCommunityClick() }
    }

    private fun onOpenCommunityClick() {
        // The tap is tracked once a listing has loaded. The publisher's community list then opens
        // by uid and type, but only when both are present and ARouter returns the provider.
        val communityService =
            ARouter.getInstance().navigation(IOilCommunityProvider::class.java)
        communityService?.let {
            val data = productModel
            if (data != null) {
                TradeStats.trackTradeDetailUidClick(data)
                if (data.uid != null && data.type != null) {
                    it.openUserCommunityListByType(requireActivity(), data.uid!!, data.type!!)
                }
            }
        }
    }

    private fun openCertificationPage() {
        // Opens the certification page in WebViewActivity, passing the URL and a title as extras.
        val intent = Intent(requireActivity(), WebViewActivity::class.java)
        intent.putExtra("url", UrlConfig.QUALIFICATION_CERTIFICATION_URL)
        intent.putExtra("title", "身份认证")
        startActivity(intent)
    }

    //---------------------------------Head extra----------------------------------------------
    private fun requestExtraInfo(data: EvtaNixProductModel) {
        // Needs both uid and type. loadSellerInfo then requests hot questions for that uid, and
        // the answer reaches onHotQuestionsChanged through tipListLiveData.
        if (!TextUtils.isEmpty(data.uid) && !TextUtils.isEmpty(data.type)) {
            loadSellerInfo()
        }
    }

    //--------------------------------------------------------------------------------------

    private fun inflateHeadView(vs: ViewStubProxy) {
        // Runs on every bindProductData call. The safe calls let it inflate only while the data
        // binding proxy still returns its ViewStub, which it stops doing after inflation, so a
        // reload keeps the header inflated first.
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
        // Called through ParamViewModelFactory when the view model is first created. Later type
        // changes reach the view model only through the type field set in bindProductData.
        return EvtaNixInfoDetailViewModel(tradeType)
    }

    private fun onShareSheetClick() {
        showSharePanel()
    }

    private fun onMoreBtnClick() {
        // Both report entry points open the same lazily built popup at the bottom of the
        // container.
        getPopup().showAtLocation(binding.container, Gravity.BOTTOM, 0, 0)
    }

    private fun onMorePopupClick() {
        getPopup().showAtLocation(binding.container, Gravity.BOTTOM, 0, 0)
    }

    private fun onBackClick() {
        finishHostActivity()
    }

    // 举报原因
    private fun reportReason(reasonResult: String) {
        // A report needs a loaded listing with an id. The reason string comes from the popup
        // callback set up in popupLazy.
        productModel?.let {
            it.id?.let { id ->
                mDetailInfoViewModel.reportInfo(reasonResult, id)
            }
        }
    }

    private fun onCloseEvent() {
        // After a delete, the whole host activity finishes, not only this fragment.
        requireActivity().finish()
    }

    private fun getPopup(): ReportPopup {
        return popupLazy.value
    }
}
