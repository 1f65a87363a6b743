/*
 * Shows the user's collected items as a paged list with pull-to-refresh and load-more.
 * OilUserCollectListViewModel publishes pages, a loading state and a cancel result through
 * LiveData, and the observers feed the adapter, the refresh layout and toasts. Item clicks open
 * the detail screen, and deletes ask for confirmation first. The fragment is registered with
 * EventBusManager from onCreateView to onDestroyView, where CancelEvent removes the matching row
 * and AddEvent calls refresh().
 */
package com.landalix.trade.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.welnolin.finance.mvvm.MiddleMvvmFragment
import com.landalix.trade.adapter.EvtaNixCollectAdapter
import com.landalix.trade.databinding.FragmentEvtaNixCollectBinding
import com.landalix.trade.viewmodels.OilUserCollectListViewModel
import com.fenrotix.apitrade.model.EvtaNixCollectProductModel
import com.veltarel.mvvm.BaseMvvmAdapter
import app.ui.dialog.PromptDialogs
import event.AddEvent
import event.CancelEvent
import app.eventbus.EventBusManager
import app.resources22.ResLayout
import state.NoMoreDataState
import state.EmptyState
import state.LoadingState
import app.util.AppContext
import app.util.ToastUtils

class EvtaNixCollectFragment: MiddleMvvmFragment<FragmentEvtaNixCollectBinding>(){

    companion object

    private val viewModel by viewModels<OilUserCollectListViewModel>()

    /**
     * Assigned in initAdapter. Every observer and listener below dereferences this field, so any
     * access before initAdapter throws.
     */
    private lateinit var mEvtaNixCollectAdapter: EvtaNixCollectAdapter

    override fun getLayoutId(): Int {
        return ResLayout.fragment_oil_trade_collect
    }

    override fun initData() {
        super.initData()
        viewModel.refresh()
    }

    override fun initObserver() {
        viewModel.run {
            getCollectList().observe(viewLifecycleOwner) {
                if (it != null){
                    // A page of 1 or lower replaces the adapter contents, and any later page, such
                    // as 2 after loadMore, is appended. A null emission changes nothing.
                    if (viewModel.getPage() <= 1){
                        mEvtaNixCollectAdapter.setData(it)
                    }else{
                        mEvtaNixCollectAdapter.addData(it)
                    }
                }
            }
            getLoadingStatus().observe(viewLifecycleOwner) {
                // Each state goes to the binding first. Only NoMoreDataState reaches the adapter's
                // showNoMoreData; every other state leaves the adapter untouched and acts only on
                // the refresh layout.
                getBinding().setLoadingStatus(it)
                if (it is NoMoreDataState){
                    getBinding().refreshLayout.n()
                    getBinding().refreshLayout.D(false)
                    mEvtaNixCollectAdapter.showNoMoreData()
                }else{
                    if (getBinding().refreshLayout.x()){
                        getBinding().refreshLayout.o()
                    }
                    if (getBinding().refreshLayout.w()){
                        getBinding().refreshLayout.j()
                    }
                }
            }
            getCancelResult().observe(viewLifecycleOwner) {
                // True shows a deletion toast and false a failure toast. This observer does not
                // remove the row itself.
                if (it){
                    ToastUtils.showToast(AppContext.get(),"已删除，收藏信息不再展示")
                }else{
                    ToastUtils.showToast(AppContext.get(),"取消收藏失败")
                }
            }
        }
    }

    override fun initView() {
        super.initView()
        initAdapter()
        initListeners()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Registering here pairs with unregistering in onDestroyView, so event handling is tied to
        // the lifetime of the view and its binding.
        EventBusManager.getInstance().register(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBusManager.getInstance().unregister(this)
    }

    private fun initAdapter() {
        getBinding().run {
            setLoadingStatus(LoadingState())
            mEvtaNixCollectAdapter = EvtaNixCollectAdapter(requireActivity())
            getBinding().recyclerView.layoutManager = LinearLayoutManager(requireActivity())
            getBinding().recyclerView.adapter = mEvtaNixCollectAdapter
        }
    }

    private fun initListeners() {
        getBinding().run {
            setOnRetryClick {
                setLoadingStatus(LoadingState())
                viewModel.refresh()
            }

            refreshLayout.H {
                // Clears the no-more-data footer before refreshing, so a list that had reached its
                // end can page again.
                mEvtaNixCollectAdapter.resetNoMoreData()
                getBinding().refreshLayout.D(true)
                viewModel.refresh()
            }
            refreshLayout.G {
                viewModel.loadMore()
            }
        }

        // run gives access to EvtaNixInfoDetailFragment's companion start() inside the listener.
        EvtaNixInfoDetailFragment.run {
            mEvtaNixCollectAdapter.setOnItemClickListener(object : BaseMvvmAdapter.OnItemClickListener<EvtaNixCollectProductModel>() {
                override fun onItemClick(position: Int, data: EvtaNixCollectProductModel) {
                    // Items with a null or empty type, or without a non-empty businessId, are
                    // ignored. Only the id is passed to the detail screen.
                    if (data.type.isNullOrEmpty()) return
                    data.businessId?.let {
                        if (it.isNotEmpty()) {
                            start(requireActivity(), it)
                        }
                    }
                }
            })
        }

        mEvtaNixCollectAdapter.run {
            setOnItemDeleteListener(object : BaseMvvmAdapter.OnItemDeleteListener<EvtaNixCollectProductModel>(){
                override fun onItemDelete(position: Int, data: EvtaNixCollectProductModel) {
                    // The cancel request is sent only after the user confirms and only when the
                    // item has a businessId. The outcome arrives through getCancelResult.
                    PromptDialogs.showDeleteFavoriteDialog(requireActivity()) {
                        data.businessId?.let {
                            viewModel.cancelCollect(it)
                        }
                    }
                }
            })
        }
    }

    fun onEvent(cancel: CancelEvent){
        // The loop does not stop at a match, so the last item with an equal businessId wins, and
        // TextUtils.equals treats two nulls as equal. For example, ids [a, b, a] with event a give
        // index 2, and only that row is removed.
        var targetPosition = -1
        val list = mEvtaNixCollectAdapter.getData()
        list.forEachIndexed { index, evtaNixCollectProductModel ->
            if (TextUtils.equals(evtaNixCollectProductModel.businessId, cancel.businessId)){
                targetPosition = index
            }
        }
        if (targetPosition > -1){
            list.removeAt(targetPosition)
            mEvtaNixCollectAdapter.notifyItemRemoved(targetPosition)
            // An emptied list after removal shows the empty state.
            if (list.size == 0){
                getBinding().setLoadingStatus(EmptyState())
            }
        }
    }

    fun onEvent(add: AddEvent){
        // Any addition triggers a full refresh instead of inserting the new item locally.
        viewModel.refresh()
    }

}
