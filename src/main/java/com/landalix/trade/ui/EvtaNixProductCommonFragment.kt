/*
 * Shows a pull-to-refresh list of EvtaNixProductModel items held by EvtaNixProductViewModel, where
 * the show_type argument decides which filter bar is visible, which row holder each item gets,
 * which parent tab label the counts update and which item gestures edit, delete or refresh a
 * listing. setupViews reads the arguments, configures filters, list and listeners, then starts the
 * first load. initData observes the view model's LiveData for list state, loaded pages, counts,
 * delete results and refresh results. Every filter change (category, region, the "all" check, sort
 * key) writes a view-model field and then calls reloadProducts(true, isAllSelected). EventBus
 * events and a delayed main-thread runnable trigger the same reload.
 */
package com.landalix.trade.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.component.refreshlayout.recyclerview.AdapterItem
import com.component.refreshlayout.recyclerview.CommonRcvAdapter
import com.component.refreshlayout.recyclerview.PullToRefreshRecycleView
import com.welnolin.finance.mvvm.MiddleMvvmFragment
import com.alnobex.daldario.middleware.util.PublicUtils
import com.landalix.trade.databinding.FragmentTradeCommonBinding
import com.landalix.trade.ui.publish.EvtaNixPublishNewActivity
import com.landalix.trade.viewmodels.EvtaNixProductViewModel
import com.fenrotix.apitrade.model.EvtaNixProductModel
import app.trade.ui.TradeClassificationPopup
import app.region.RegionPopup
import app.ui.dialog.PromptDialogs
import org.veltarel.account.UserData
import app.ids.ColorRes2
import res.DrawableRes
import res.LayoutIds
import trade.home.ConsumerHomeHolder
import trade.home.ConsumerMineHolder
import trade.home.ConsumerMineVipHolder
import trade.home.ConsumerPersonHolder
import trade.home.ConsumerTradeProductViewHolder
import trade.home.ProducerHomeHolder
import trade.home.ProducerMallHolder
import trade.home.ProducerMineHolder
import trade.home.ProducerMineVipHolder
import trade.home.ProducerPersonHolder
import trade.home.ProducerTradeProductViewHolder
import trade.home.TradeProductViewHolder
import state.ContentState
import state.EmptyState
import state.ErrorState
import state.LoadingState
import de.greenrobot.event.EventBus
import de.greenrobot.event.EventBus as MessageBus
import app.oil.tracking.EvtaNixTracker
import xt.ColorUtil
import com.android.sdk.util.ToastUtil
import dialog.DialogBuilder
import sc.RefreshEvent
import sc.ReloadEvent
import sc.TypedEvent
import sc.TypedRefreshEvent
import app.login.showLoginPage

/**
 * Holders created with this fragment as their listener send item click, long-click, select and
 * dismiss callbacks here, and each callback indexes viewModel.products by position.
 */
class EvtaNixProductCommonFragment : MiddleMvvmFragment<FragmentTradeCommonBinding>(), TradeProductViewHolder.ItemEventListener {
    /**
     * Assigned only in initRecyclerView. The productListLive and deleteLive observers call notify
     * methods on it, so it must be set before those observers receive a value.
     */
    private lateinit var mAdapter: CommonRcvAdapter<EvtaNixProductModel>
    /**
     * Stays null when the fragment comes from newInstance, because the "uid" key is then absent.
     * It is passed to viewModel.keyword as it is.
     */
    private var uid: String? = ""
    private val viewModel: EvtaNixProductViewModel by viewModels()

    /**
     * Values "0" to "9" are handled by name across this class. An absent argument leaves it "" and
     * the generic fallbacks apply.
     */
    private var showType = ""
    /**
     * Pending sort key. It reaches viewModel.sortKey right away only while resumed; otherwise
     * onResume copies it over and reloads.
     */
    private var sortKey = ""

    /**
     * Lazy, so requireActivity is first called when a delete actually shows the dialog, after the
     * fragment is attached.
     */
    private val deleteLoading by lazy {
        DialogBuilder.create(requireActivity()).message("正在删除")
    }
    private val refreshLoading by lazy {
        DialogBuilder.create(requireActivity()).message("正在刷新")
    }

    /**
     * Both factories only fill arguments; readArguments reads them back in setupViews.
     */
    companion object Factory {
        fun newInstance(showType: String) = EvtaNixProductCommonFragment().apply {
            val bundle = Bundle().apply {
                putString("show_type", showType)
            }
            arguments = bundle
        }

        fun newInstanceForUser(showType: String, uid: String) = EvtaNixProductCommonFragment().apply {
            val bundle = Bundle().apply {
                putString("uid", uid)
                putString("show_type", showType)
            }
            arguments = bundle
        }
    }

    /**
     * A missing show_type becomes "", which matches no branch in initTabVisibility and picks the
     * default row holder.
     */
    private fun readArguments() {
        uid = arguments?.getString("uid")
        showType = arguments?.getString("show_type") ?: ""
    }

    /**
     * The last chosen category and region are both kept so each filter event can be tracked with
     * the pair.
     */
    private var selectedClassification = ""
    private var selectedRegion = ""
    /**
     * Each popup is built on first use and reused afterwards, so its selection callback and
     * dismiss listener are set only once.
     */
    private var classificationPopup: TradeClassificationPopup? = null
    private var regionPopup: RegionPopup? = null
    /**
     * Flipped by the check layout and passed to every reloadProducts call, so paging keeps the
     * same filter.
     */
    private var isAllSelected = false

    /**
     * Must run after readArguments, since it copies showType and uid into the view model. Both
     * filter bars are hidden first. Only "0" shows the supply bar and only "1" shows the purchase
     * bar, each together with the check layout.
     */
    private fun initTabVisibility() {
        viewModel.tabType = showType
        viewModel.keyword = uid
        viewModel.memberId = UserData.getInstance(requireContext()).accessToken
        binding.produceChooseLayout.supplyFilterLayout.setVisibility(View.GONE)
        binding.produceChooseLayout.purchaseFilterLayout.setVisibility(View.GONE)
        when (showType) {
            "0" //全部货源
            -> {
                binding.produceChooseLayout.supplyFilterLayout.setVisibility(View.VISIBLE)
                binding.produceChooseLayout.checkLayout.setVisibility(View.VISIBLE)
            }

            "1" //全部采购
            -> {
                binding.produceChooseLayout.purchaseFilterLayout.setVisibility(View.VISIBLE)
                binding.produceChooseLayout.checkLayout.setVisibility(View.VISIBLE)
            }
        }
    }

    private fun initListeners() {
        // Retrying after a network failure restarts from the first page with the current check
        // state.
        binding.setNetworkFailureHandler { viewModel.reloadProducts(true, isAllSelected) }
        binding.produceChooseLayout.purchaseCategoryButton.setOnClickListener { view -> showClassificationPopup(view) }
        binding.produceChooseLayout.purchaseRegionButton.setOnClickListener { view -> showRegionPopup(view) }
        binding.produceChooseLayout.supplyCategoryButton.setOnClickListener { view -> showClassificationPopup(view) }
        binding.produceChooseLayout.supplyRegionButton.setOnClickListener { view -> showRegionPopup(view) }
        val chooseLayout = binding.produceChooseLayout
        // The icon is picked from the value before it flips. For example, while isAllSelected is
        // false a tap shows the checked icon in main_color, sets the flag to true and reloads with
        // true.
        chooseLayout.checkLayout.setOnClickListener { view ->
            if (isAllSelected) {
                chooseLayout.checkIcon.setTextColor(
                    ColorUtil.getColor(
                        requireContext(),
                        ColorRes2.sk_main_sub_text
                    )
                )
                chooseLayout.checkIcon.setText(getString(DrawableRes.icon_all_shihuamaoyi_weigouxuan1))
            } else {
                chooseLayout.checkIcon.setTextColor(
                    ColorUtil.getColor(
                        requireContext(),
                        ColorRes2.main_color
                    )
                )
                chooseLayout.checkIcon.setText(getString(DrawableRes.icon_all_shihuamaoyi_gouxuan1))
            }
            isAllSelected = !isAllSelected
            viewModel.reloadProducts(true, isAllSelected)
            // Tracking is sent only for the "0" and "1" tabs, the only ones whose check layout is
            // made visible.
            if (TextUtils.equals(showType, "0")) {
                EvtaNixTracker.trackOnlyEffectiveClick("找供应")
            } else if (TextUtils.equals(showType, "1")) {
                EvtaNixTracker.trackOnlyEffectiveClick("找采购")
            }
        }
    }

    /**
     * Load-more is turned on, so scrolling to the end calls onLoadMore. That requests the next
     * page with a false first argument, unlike the reset reload used everywhere else.
     */
    private fun initRecyclerView() {
        mAdapter = createAdapter()
        binding.recycleView.layoutManager = LinearLayoutManager(binding.recycleView.context)
        binding.recycleView.setAutoLoadMore(true)
        binding.recycleView.setNoDateShow()
        binding.recycleView.setLoadMore(true)
        binding.recycleView.setAdapter(mAdapter)
        binding.recycleView.header.setHeaderBgColor(
            ColorUtil.getColor(
                requireContext(),
                ColorRes2.sk_card_color
            )
        )
        binding.recycleView.footer.setFooterBgColor(
            ColorUtil.getColor(
                requireContext(),
                ColorRes2.sk_card_color
            )
        )
        binding.recycleView.setLFRecyclerViewListener(object :
            PullToRefreshRecycleView.LFRecyclerViewListener {
            override fun onRefresh() {
                // The RefreshEvent is posted before the reload so other bus subscribers can
                // refresh alongside this list.
                MessageBus.getDefault().post(RefreshEvent())
                viewModel.reloadProducts(true, isAllSelected)
            }

            override fun onLoadMore() {
                viewModel.reloadProducts(false, isAllSelected)
            }

            override fun onRefreshFinished() {}
        })
    }

    /**
     * Called from outside with a new sort key. While not resumed the key is only stored, and
     * onResume notices that it differs from viewModel.sortKey and reloads then.
     */
    fun updateSortKey(key: String) {
        sortKey = key
        if (isResumed) {
            viewModel.sortKey = sortKey
            viewModel.reloadProducts(true, isAllSelected)
        }
    }

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_trade_common
    }

    /**
     * The order matters: showType must be read before initTabVisibility and createAdapter use it.
     * The isRegistered check avoids a second registration if setupViews runs again while onDestroy
     * has not yet unregistered.
     */
    override fun setupViews() {
        super.setupViews()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        readArguments()
        initTabVisibility()
        initRecyclerView()
        initListeners()
        binding.tradeStatusLayout.statusLayout.setBackgroundColor(
            ColorUtil.getColor(
                requireContext(),
                ColorRes2.sk_card_color
            )
        )
        viewModel.reloadProducts(true, isAllSelected)
    }

    /**
     * The repeated test "pageNumber == 1 and lastPubTimestamp equal to 0" marks a first-page load.
     * A null lastPubTimestamp fails the test, so that case is handled like a later page.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun initData() {
        super.initData()
        viewModel.stateLive.observe(this) { state ->
            when (state) {
                is ErrorState -> if (viewModel.pageNumber == 1 && viewModel.lastPubTimestamp != null && viewModel.lastPubTimestamp == 0L) {
                    binding.setViewModel(state)
                    binding.recycleView.visibility = View.GONE
                } else {
                    binding.recycleView.stopLoadMore()
                    binding.recycleView.setLoadError()
                }
                is EmptyState -> if (viewModel.pageNumber == 1 && viewModel.lastPubTimestamp != null && viewModel.lastPubTimestamp == 0L) {
                    showEmptyState()
                    binding.recycleView.visibility = View.GONE
                } else {
                    binding.recycleView.stopLoadMore()
                    binding.recycleView.setNoMoreData()
                }
                is LoadingState -> if (viewModel.pageNumber == 1 && viewModel.lastPubTimestamp != null && viewModel.lastPubTimestamp == 0L) {
                    binding.setViewModel(state)
                }

                is ContentState -> {
                    binding.setViewModel(state)
                    binding.recycleView.visibility = View.VISIBLE
                }

                else -> {
                }
            }
        }
        // The same first-page test decides whether the pull-down header or the load-more footer is
        // stopped. An empty emission disables further paging, and a non-empty one re-enables it.
        viewModel.productListLive.observe(this) {
            if (viewModel.pageNumber == 1 && viewModel.lastPubTimestamp != null && viewModel.lastPubTimestamp == 0L) {
                binding.recycleView.stopRefresh(true)
            } else {
                binding.recycleView.stopLoadMore()
            }
            if (it.isEmpty()) {
                binding.recycleView.setNoMoreData()
            } else {
                binding.recycleView.setNotNoMoreData()
                binding.recycleView.setLoadMoreState()
            }
            mAdapter.notifyDataSetChanged()
        }

        // Both counts go to updateTabCount, and showType alone decides which tab label changes, so
        // each fragment effectively uses one of the two counts.
        viewModel.sellCountLive.observe(this) { count ->
            updateTabCount(count)
        }
        viewModel.buyCountLive.observe(this) { count ->
            updateTabCount(count)
        }

        // Deletion relies on viewModel.selectedIndex being set by onItemLongClick before
        // deleteSupply. The list index is removed, and the adapter is notified at index plus one;
        // for example, index 2 is reported as position 3. The ReloadEvent then posted also reaches
        // this fragment's onEvent(ReloadEvent), which reloads the first page.
        viewModel.deleteLive.observe(
            this
        ) { state ->
            when (state) {
                is ContentState -> {
                    viewModel.products.removeAt(viewModel.selectedIndex)
                    mAdapter.notifyItemRemoved(viewModel.selectedIndex + 1)
                    deleteLoading.dismiss()
                    ToastUtil.show(requireActivity(), viewModel.message)
                    EventBus.getDefault().post(ReloadEvent())
                }
                is LoadingState -> deleteLoading.show()
                else -> {
                    ToastUtil.show(requireActivity(), viewModel.message)
                    deleteLoading.dismiss()
                }
            }
        }

        // On success the list reloads after the toast. On failure, resultCode 1024 shows a confirm
        // dialog whose action opens showLoginPage, 1026 shows a message dialog, and any other code
        // shows a toast.
        viewModel.refreshLive.observe(
            this
        ) { state ->
            when (state) {
                is ContentState -> {
                    refreshLoading.dismiss()
                    ToastUtil.show(requireActivity(), viewModel.message)
                    viewModel.reloadProducts(true, isAllSelected)
                    return@observe
                }
                is LoadingState -> refreshLoading.show()
                else -> {
                    refreshLoading.dismiss()
                    when (viewModel.resultCode) {
                        1024 -> PromptDialogs.showConfirmDialog(
                            requireActivity(),
                            viewModel.message
                        ) {
                            showLoginPage(
                                requireActivity(), "", -1
                            )
                        }
                        1026 -> PromptDialogs.showMessage(
                            requireActivity(),
                            viewModel.message
                        )
                        else -> {
                            ToastUtil.show(requireActivity(), viewModel.message)
                        }
                    }
                }
            }
        }

    }

    private fun updateTabCount(count: Int) {
        // A count of 0 shows the bare label, and any other count is shown in full-width brackets,
        // for example "供应（3）". Types "2" and "3" require the parent to be an
        // EvtaNixPersonTradeFragment, and "4" to "7" require an
        // EvtaNixMineCommonProductFragment; any other parent makes the cast throw. Other show
        // types do nothing here.
        when (showType) {
            "2" -> {
                val displayText = if (count == 0) "供应" else "供应（$count）"
                (parentFragment as EvtaNixPersonTradeFragment).setTabText(0, displayText)
            }

            "3" -> {
                val displayText = if (count == 0) "采购" else "采购（$count）"
                (parentFragment as EvtaNixPersonTradeFragment).setTabText(1, displayText)
            }

            "4", "6" -> {
                val displayText = if (count == 0) "展示中" else "展示中（$count）"
                (parentFragment as EvtaNixMineCommonProductFragment).setTabText(0, displayText)
            }

            "5", "7" -> {
                val displayText = if (count == 0) "已过期" else "已过期（$count）"
                (parentFragment as EvtaNixMineCommonProductFragment).setTabText(1, displayText)
            }
        }
    }

    /**
     * Items with mallSource equal to 1 get item type 1688. Only show types "0" and "8" check that
     * type, so for every other show type a mall item uses the same holder as the rest.
     */
    private fun createAdapter(): CommonRcvAdapter<EvtaNixProductModel> {
        return object : CommonRcvAdapter<EvtaNixProductModel>(viewModel.products) {
            override fun getItemType(item: EvtaNixProductModel?): Any {
                return if (item?.mallSource == 1) {
                    1688
                } else super.getItemType(item)
            }

            override fun createItem(type: Any?): AdapterItem<*> {
                // showType alone picks the row layout. Any value not listed falls back to the
                // plain EvtaNixProductAdapterItem with no listener.
                return when (showType) {
                    "0" //全部货源
                    -> if (type == 1688) {
                        // Holders given this fragment forward item gestures to the listener
                        // methods below. Those given null, for "2", "3", "8", "9" and the
                        // fallback, do not call back here.
                        ProducerMallHolder(requireContext(), this@EvtaNixProductCommonFragment)
                    } else {
                        ProducerHomeHolder(requireContext(), this@EvtaNixProductCommonFragment)
                    }

                    "1" //全部采购
                    -> ConsumerHomeHolder(requireContext(), this@EvtaNixProductCommonFragment)
                    "2"
                    -> ProducerPersonHolder(requireContext(), null)
                    "3"
                    -> ConsumerPersonHolder(requireContext(), null)
                    "4"
                    -> ProducerMineHolder(requireContext(), this@EvtaNixProductCommonFragment)
                    "5"
                    -> ProducerMineVipHolder(requireContext(), this@EvtaNixProductCommonFragment)
                    "6"
                    -> ConsumerMineHolder(requireContext(), this@EvtaNixProductCommonFragment)
                    "7"
                    -> ConsumerMineVipHolder(requireContext(), this@EvtaNixProductCommonFragment)
                    "8"
                    -> if (type == 1688) {
                        ProducerMallHolder(requireContext(), null)
                    } else {
                        ProducerTradeProductViewHolder(requireContext(), null)
                    }
                    "9"
                    -> ConsumerTradeProductViewHolder(requireContext(), null)
                    else -> TradeProductViewHolder(requireContext(), null)
                }
            }
        }
    }

    /**
     * A single instance is kept so onDestroyView can cancel every pending delayed reload with one
     * removeCallbacks call.
     */
    inner class RefreshRunnable : Runnable {
        override fun run() {
            viewModel.reloadProducts(true, isAllSelected)
        }
    }
    /**
     * Bound to the main looper, so the delayed reload runs on the UI thread, where the view model
     * and views are used.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val refreshRunnable = RefreshRunnable()

    /**
     * Dropping pending runnables here stops a delayed reload from running after the view, and its
     * binding, is gone.
     */
    override fun onDestroyView() {
        handler.removeCallbacks(refreshRunnable)
        super.onDestroyView()
    }

    /**
     * Pairs with the registration in setupViews. Events stop arriving only here, not when the view
     * is destroyed.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Show types "4" to "7" show the publish prompt. Every other type shows status 1 with a plain
     * empty message and hides the loading view.
     */
    private fun showEmptyState(){
        when(showType){
            "4","6"
                ,"5","7"
            -> {
                showPublishEmpty()
            }
            else -> {
                binding.tradeStatusLayout.statusLayout.setEmtpyText("暂无相关信息")
                binding.tradeStatusLayout.statusLayout.setStatus(1)
                binding.tradeStatusLayout.loadingView.visibility = View.GONE
            }
        }
    }

    /**
     * Only events whose type equals viewModel.requestKind count. The reload runs 1000 ms later
     * through the handler, and each matching event queues another run of the same runnable.
     */
    fun onEvent(event: TypedEvent) {
        if (TextUtils.equals(
                event.type,
                viewModel.requestKind
            )
        ) {
            handler.postDelayed(refreshRunnable, 1000)
        }
    }

    /**
     * Reloads when the sort key was changed while paused, or when no products are held yet, for
     * example after the first load failed or came back empty.
     */
    override fun onResume() {
        super.onResume()
        if (!TextUtils.equals(viewModel.sortKey, sortKey) || viewModel.products.isEmpty()) {
            viewModel.sortKey = sortKey
            viewModel.reloadProducts(true, isAllSelected)
        }
    }

    /**
     * Choosing "全部 全部" clears filterStatus and restores both default category labels. Any other
     * value becomes the filter and both labels. The arrows switch to the collapse icon while the
     * popup is open, and the dismiss listener switches them back.
     */
    private fun showClassificationPopup(view: View) {
        if (classificationPopup == null) {
            classificationPopup = TradeClassificationPopup(requireActivity()) { classification ->
                // 处理分类选择
                selectedClassification = classification
                EvtaNixTracker.trackTradeContentFilter(selectedClassification, selectedRegion)
                if (TextUtils.equals("全部 全部", classification)) {
                    viewModel.filterStatus = ""
                    binding.produceChooseLayout.purchaseCategoryText.setText("采购类别")
                    binding.produceChooseLayout.supplyCategoryText.setText("供应类别")
                } else {
                    viewModel.filterStatus = classification
                    binding.produceChooseLayout.purchaseCategoryText.setText(classification)
                    binding.produceChooseLayout.supplyCategoryText.setText(classification)
                }
                viewModel.reloadProducts(true, isAllSelected)
            }
            classificationPopup?.isOutsideTouchable = false
            // 设置popup消失时恢复箭头
            classificationPopup?.setOnDismissListener { resetClassificationArrow() }
        }
        binding.produceChooseLayout.purchaseCategoryArrow.setText(getString(DrawableRes.oil_ic_shouqi))
        binding.produceChooseLayout.supplyCategoryArrow.setText(getString(DrawableRes.oil_ic_shouqi))
        // The popup is shown 8 dp below the tapped button, converted to pixels for the current
        // screen.
        classificationPopup?.showAsDropDown(view, 0, ToastUtil.dpToPx(requireContext(), 8f))
    }

    private fun resetClassificationArrow() {
        binding.produceChooseLayout.purchaseCategoryArrow.setText(getString(DrawableRes.oil_ic_zhankai))
        binding.produceChooseLayout.supplyCategoryArrow.setText(getString(DrawableRes.oil_ic_zhankai))
    }

    /**
     * Choosing "全国" clears tradeMode and restores the default region labels. Any other region
     * becomes tradeMode and both labels, and the list reloads from the first page.
     */
    private fun showRegionPopup(view: View) {
        if (regionPopup == null) {
            regionPopup = RegionPopup(requireActivity()) { region ->
                // 处理地区选择
                selectedRegion = region
                EvtaNixTracker.trackTradeContentFilter(selectedClassification, selectedRegion)
                if (TextUtils.equals("全国", region)) {
                    viewModel.tradeMode = ""
                    binding.produceChooseLayout.purchaseRegionText.setText("收货地区")
                    binding.produceChooseLayout.supplyRegionText.setText("供货地区")
                } else {
                    viewModel.tradeMode = region
                    binding.produceChooseLayout.purchaseRegionText.setText(region)
                    binding.produceChooseLayout.supplyRegionText.setText(region)
                }
                viewModel.reloadProducts(true, isAllSelected)
            }
            regionPopup?.isOutsideTouchable = false
            // 设置popup消失时恢复箭头
            regionPopup?.setOnDismissListener { resetRegionArrow() }
        }
        binding.produceChooseLayout.purchaseRegionArrow.setText(getString(DrawableRes.oil_ic_shouqi))
        binding.produceChooseLayout.supplyRegionArrow.setText(getString(DrawableRes.oil_ic_shouqi))
        // The vertical offset adds the button's window y, its height and 8 dp. For example, a
        // button at y 300 px that is 40 px tall, with 8 dp equal to 24 px, gives an offset of 364.
        val location = IntArray(2)
        view.getLocationInWindow(location)
        regionPopup?.showAsDropDown(
            view,
            0,
            location[1] + view.height + ToastUtil.dpToPx(context, 8f)
        )
    }

    private fun resetRegionArrow() {
        binding.produceChooseLayout.purchaseRegionArrow.setText(getString(DrawableRes.oil_ic_zhankai))
        binding.produceChooseLayout.supplyRegionArrow.setText(getString(DrawableRes.oil_ic_zhankai))
    }

    /**
     * Status 4 shows a button labelled "去发布". The button opens EvtaNixHomeFragment in a fragment
     * activity through PublicUtils.
     */
    private fun showPublishEmpty() {
        binding.tradeStatusLayout.loadingView.visibility = View.GONE
        binding.tradeStatusLayout.statusLayout.setStatus(4)
        binding.tradeStatusLayout.statusLayout.setEmpty("暂无相关信息")
        binding.tradeStatusLayout.statusLayout.addButton.setText("去发布")
        binding.tradeStatusLayout.statusLayout.addButton.setOnClickListener { v: View? ->
            PublicUtils.startFragmentActivity(
                requireActivity(), EvtaNixHomeFragment::class.java.getName()
            )
        }
    }

    /**
     * Unlike onEvent(TypedEvent), a matching TypedRefreshEvent reloads at once, with no delay.
     */
    fun onEvent(event: TypedRefreshEvent) {
        if (TextUtils.equals(event.type, viewModel.requestKind)) {
            viewModel.reloadProducts(true, isAllSelected)
        }
    }

    /**
     * Every ReloadEvent reloads, whatever posted it, including this fragment after a successful
     * delete.
     */
    fun onEvent(event: ReloadEvent) {
        viewModel.reloadProducts(true, isAllSelected)
    }

    /**
     * Only show types "5" and "7" react, passing 0 or 1 and a mode of 2 to startModify. Any other
     * type returns without doing anything.
     */
    override fun onItemSelected(position: Int) {
        val type: Int
        when (showType) {
            "5" -> type = 0
            "7" -> type = 1
            else -> return
        }
        EvtaNixPublishNewActivity.startModify(
            requireActivity(),
            type,
            2,
            viewModel.products[position]
        )
    }

    /**
     * Only show types "4" and "6" react, passing 0 or 1 and a mode of 1 with the tapped product.
     */
    override fun onItemClick(position: Int) {
        val type: Int
        when (showType) {
            "4" -> type = 0
            "6" -> type = 1
            else -> return
        }
        EvtaNixPublishNewActivity.startModify(
            requireActivity(),
            type,
            1,
            viewModel.products[position]
        )
    }

    /**
     * The position is saved to selectedIndex only after the dialog is confirmed, so the deleteLive
     * observer removes the row that was confirmed. Both branches call deleteSupply; they differ
     * only in the dialog shown. A null id makes the !! throw.
     */
    override fun onItemLongClick(position: Int) {
        when (showType) {
            "4", //个人供应
            "5"
            -> PromptDialogs.showDeleteSupplierDialog(requireActivity()) {
                viewModel.selectedIndex = position
                viewModel.deleteSupply(viewModel.products[position].id!!)
            }

            "6", //个人采购
            "7"
            -> PromptDialogs.showDeletePurchaseDialog(requireActivity()) {
                viewModel.selectedIndex = position
                viewModel.deleteSupply(viewModel.products[position].id!!)
            }
        }
    }

    /**
     * Sends a refresh request for the item's id. Its loading, success and failure come back
     * through refreshLive in initData, and success reloads the list.
     */
    override fun onItemDismissed(position: Int) {
        viewModel.refreshSupply(viewModel.products[position].id!!)
    }

}
