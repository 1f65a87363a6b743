/*
 * Shows a commodity's details and its comment list. When a snapshot order id is present, it shows
 * that order's transaction snapshot instead. start, wrapped in runIfLoggedIn, and startSnapShoot
 * each write one id into the Intent. initView reads that id to set the title and the order menu,
 * and loadDetail asks ShopCommodityDetailViewModel for the detail and, for regular commodities,
 * the first comment page. initObserver turns the results into bound text, an error state or paged
 * comment updates, and pull-to-refresh, retry and OrderCommitOrderSuccessEvent all run loadDetail
 * again.
 */
package com.landalix.shoppingmall.ui.shop

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.auth.runIfLoggedIn
import com.api.apishoppingmall.model.ShopCommodityDetailData
import com.lzy.ninegrid.preview.SubsamplingScaleImagePreviewActivity
import com.landalix.shoppingmall.BR
import com.landalix.shoppingmall.R
import com.landalix.shoppingmall.adapter.ShopCommodityCommentAdapter
import com.landalix.shoppingmall.databinding.ActivityShoppingCommodityDetailBinding
import com.landalix.shoppingmall.router.OrderCommitOrderSuccessEvent
import com.landalix.shoppingmall.viewmodels.ShopCommodityDetailViewModel
import com.nornelia.oilbasearchiteture.mvvm.BaseMvvmActivity
import app.orderdetail.CommodityDetailText
import de.greenrobot.event.EventBus
import app.extras.IntentStringDelegate
import state.ContentState
import state.ErrorState
import app.navigation.MapChooser
import app.shopui.CertificationPopup
import app.media.PhoneDialogHelper
import app.media.ServiceClickHandler
import app.support.WeChatHelper
import app.tracking.TrackingEvents
import app.util.AppContext
import app.util.ToastUtils

class ShoppingCommodityDetailActivity : BaseMvvmActivity<ActivityShoppingCommodityDetailBinding>() {
    private val viewModel: ShopCommodityDetailViewModel by viewModels()

    private val detailBinder = CommodityDetailText()
    private var commodityDetail: ShopCommodityDetailData? = null

    /**
     * Set once the detail reports an unavailable status and never cleared, so from then on the
     * network-state callback closes the screen instead of reloading.
     */
    private var commodityMissing = false

    /**
     * Stays empty for launches through startSnapShoot, because only one of the two extras is
     * written.
     */
    private var commodityId: String = ""

    /**
     * A non-empty value puts readIntentArgs, loadDetail and the detail observer into snapshot
     * mode.
     */
    private var snapShootOrderId: String = ""

    companion object {
        /**
         * The keys given to IntentStringDelegate are what link start and startSnapShoot to
         * readIntentArgs.
         */
        var Intent.commodityId: String by IntentStringDelegate("commodity_id")

        var Intent.snapShootOrderId: String by IntentStringDelegate("snapShootOrderId")

        @JvmStatic
        fun start(context: Context, commodityIdParam: String) {
            runIfLoggedIn(context, "", -1) {
                val intent = Intent(context, ShoppingCommodityDetailActivity::class.java)
                intent.commodityId = commodityIdParam
                context.startActivity(intent)
            }
        }

        @JvmStatic
        fun startSnapShoot(context: Context, snapShootOrderIdParam: String) {
            val intent = Intent(context, ShoppingCommodityDetailActivity::class.java)
            intent.snapShootOrderId = snapShootOrderIdParam
            context.startActivity(intent)
        }
    }

    private fun readIntentArgs() {
        commodityId = intent.commodityId
        snapShootOrderId = intent.snapShootOrderId
        // Snapshot mode hides the order menu and retitles the toolbar; otherwise the regular title
        // is set and the menu is shown.
        if (!TextUtils.isEmpty(snapShootOrderId)) {
            TrackingEvents.trackBuyTransactionSnapshotsExp()
            binding.llOrderMenu.visibility = View.GONE
            binding.tbCommodityDetail.setTitle("交易快照")
        } else {
            binding.tbCommodityDetail.setTitle("商品详情")
            binding.llOrderMenu.visibility = View.VISIBLE
        }
    }

    private val shareHelper by lazy { CertificationPopup(this) }
    private val moreMenu by lazy { ServiceClickHandler(this) }
    private val commentAdapter by lazy { ShopCommodityCommentAdapter(this) }

    override val layoutId: Int
        get() = R.layout.activity_shopping_commodity_detail

    private fun setupCommentList() {
        binding.rvCommodityComment.run {
            layoutManager = LinearLayoutManager(this@ShoppingCommodityDetailActivity)
            adapter = commentAdapter
        }
    }

    private fun loadDetail() {
        // ContentState replaces any earlier error view before the new request starts.
        binding.setViewModel(ContentState())
        if (!TextUtils.isEmpty(snapShootOrderId)) {
            //交易快照详情
            viewModel.loadDetailByOrder(snapShootOrderId)
        } else {
            //常规商品详情
            viewModel.loadDetail(commodityId)
            // Comments are requested only for regular commodities; snapshot mode never loads them.
            viewModel.reloadComments(commodityId)
        }
    }

    override fun initDataOnlyOnce() {
        super.initDataOnlyOnce()
        loadDetail()
    }

    override fun initListener() {
        super.initListener()
        binding.setNetworkState {
            // After an unavailable status, the error state has no retry and only a return button,
            // so this callback finishes the activity; in every other case it runs the full load
            // again.
            if (commodityMissing) {
                finish()
            } else {
                loadDetail()
            }
        }
        binding.kefuLayout.run {
            // 初始禁用加载更多
            setEnableLoadMore(false)
            // 刷新、加载回调
            setOnRefreshListener {
                loadDetail()
            }
            setOnLoadMoreListener {
                // The comment observer decides after each page whether load more stays enabled.
                viewModel.loadNextPage(commodityId)
            }
        }
        binding.tbCommodityDetail.setOnRightMenuListener {
            TrackingEvents.reportContactCustomerClick()
            moreMenu.onServiceClick(binding.tbCommodityDetail.rightView)
        }
        binding.rbtOrderImmediately.setOnClickListener {
            ToastUtils.showToast(
                AppContext.get(),
                "暂不支持，请联系客服"
            )
        }
        binding.iftPhoneContactKefu.setOnClickListener {
            TrackingEvents.reportContactCustomerClick()
            PhoneDialogHelper.showCallConfirm(
                this@ShoppingCommodityDetailActivity,
                "13000000000"
            )
        }
        binding.tvPhoneContactKefu.setOnClickListener {
            TrackingEvents.reportContactCustomerClick()
            PhoneDialogHelper.showCallConfirm(
                this@ShoppingCommodityDetailActivity,
                "13000000000"
            )
        }
        binding.view16.setOnClickListener {
            // Does nothing until a detail has been accepted; it passes the clicked view's size and
            // the view itself along with the report URL.
            commodityDetail?.let { k ->
                SubsamplingScaleImagePreviewActivity.startSingleImage(
                    this@ShoppingCommodityDetailActivity,
                    it.width,
                    it.height,
                    k.testReportUrl,
                    it
                )
            }
        }
        binding.oilDepotAddressText.setOnClickListener {
            // The visible text is used as the place name for the map chooser. Empty text opens
            // nothing, and isEmpty has already ruled out null before the non-null assertion.
            val organizeWindowName = binding.oilDepotAddressText.text?.toString()
            if (!TextUtils.isEmpty(organizeWindowName)) {
                MapChooser.openChooser(this, organizeWindowName!!, null)
            }
        }
        binding.ivOnlineKefu.setOnClickListener {
            WeChatHelper.showServiceDialog(this@ShoppingCommodityDetailActivity)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initObserver() {
        super.initObserver()
        viewModel.getDetailLoaded().observe(this) {
            // Ends a pull-to-refresh once the detail request reports completion; loads not started
            // by a refresh are left alone.
            if (binding.kefuLayout.isRefreshing()) {
                binding.kefuLayout.finishRefresh()
            }
        }

        // Outside snapshot mode, statuses -1, 0, 2 and 3 replace the page with an error that
        // cannot be retried, and the detail is not stored. Snapshots are bound whatever their
        // status. executePendingBindings applies the new text immediately.
        viewModel.getDetail().observe(this) { k ->
            if (TextUtils.isEmpty(snapShootOrderId)
                && (k.commodityStatus == -1 || k.commodityStatus == 0 || k.commodityStatus == 2 || k.commodityStatus == 3)
            ) {
                binding.setViewModel(ErrorState(-1, "商品不存在或已被下架", iconRes = R.drawable.sm_ic_spxq, showRetry = false, buttonText = "返回"))
                commodityMissing = true
            } else {
                commodityDetail = k
                detailBinder.setCommodity(k)
                binding.setVariable(BR.detail, detailBinder)
                binding.executePendingBindings()
            }
        }

        viewModel.getComments().observe(this) {
            // Example: a first page of 4 comments shows the section, ends the refresh with no more
            // data, shows the footer, disables load more and replaces the list. A 10-item page
            // while paging appends instead. An empty first page clears the list and hides the
            // section.
            if (viewModel.isPaging() || it.isNotEmpty()) {
                binding.llCommodityComment.visibility = View.VISIBLE
                // 数据满 10 条，显示加载更多，否则显示无更多数据、不再触发加载更多
                binding.kefuLayout.setEnableLoadMore(true)
                
                // Any page under 10 items is treated as the last one, so load more is switched off
                // again right after being enabled above.
                if (it.size < 10) {
                    if (viewModel.isPaging()) {
                        binding.kefuLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        binding.kefuLayout.finishRefreshWithNoMoreData()
                    }
                    commentAdapter.showNoMoreData()
                    binding.kefuLayout.setEnableLoadMore(false)
                } else {
                    if (viewModel.isPaging()) {
                        binding.kefuLayout.finishLoadMore()
                    }
                    commentAdapter.hideNoMoreData()
                    binding.kefuLayout.resetNoMoreData()
                }
                
                // Paging appends through addAll2, while a first page or a refresh replaces the
                // adapter contents.
                if (viewModel.isPaging()) {
                    commentAdapter.addAll2(it)
                } else {
                    commentAdapter.setData(it)
                }
            } else {
                commentAdapter.setData(it)
                binding.kefuLayout.setEnableLoadMore(false)
                binding.llCommodityComment.visibility = View.GONE
            }
        }
    }

    override fun initView() {
        super.initView()
        // Paired with the unregister call in onDestroy, so order-success events arrive for the
        // whole life of the screen.
        EventBus.getDefault().register(this)
        underlinePrice()
        // 交易快照也用此页面
        readIntentArgs()
        setupCommentList()
        TrackingEvents.reportGoodsDetailExposure()
    }

    private fun underlinePrice() {
        binding.oilDepotAddressText.paint.run {
            // Assigning flags replaces every existing paint flag, including anti-aliasing, which
            // is why isAntiAlias is set again afterwards.
            flags = Paint.UNDERLINE_TEXT_FLAG
            isAntiAlias = true
        }
    }

    fun onEvent(event: OrderCommitOrderSuccessEvent) {
        // Reloads the detail after a successful order and, for regular commodities, the first
        // comment page.
        loadDetail()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
