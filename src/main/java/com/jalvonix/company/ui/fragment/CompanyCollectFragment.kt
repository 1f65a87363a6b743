/*
 * Shows a paged list of the user's collected companies and lets them open or remove entries. The
 * list view model feeds two streams: load states, which set the binding and stop the refresh or
 * load-more spinners on srlCompany, and pages of items, which either replace or extend the
 * adapter. A second view model handles removal, and its result closes the loading dialog and shows
 * a toast. The first load starts in lazyLoad. Each collect or company change event delivered
 * through EventBus reloads the list from the first page. The EventBus registration made in
 * initViews is ended in onDestroyView.
 */
package com.jalvonix.company.ui.fragment

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.welnolin.finance.mvvm.MiddleMvvmFragment
import com.fenrotix.apitrade.model.CollectCompanyItemData
import com.jalvonix.company.R
import com.jalvonix.company.adapter.CompanyCollectListAdapter
import com.jalvonix.company.databinding.FragmentCompanyCollectBinding
import com.jalvonix.company.ui.activity.CompanyDetailActivity
import com.jalvonix.company.viewmodel.CompanyCollectListViewModel
import com.jalvonix.company.viewmodel.CompanyCollectViewModel
import com.veltarel.mvvm.BaseMvvmAdapter
import dialog.ConfirmDialogHelper
import sc.CollectEvent as CollectChangeEvent
import event.CompanyChangeEvent
import de.greenrobot.event.EventBus
import state.NoMoreDataState
import state.LoadingState
import app.net2.AppContextHolder
import com.android.sdk.util.ToastUtil

class CompanyCollectFragment : MiddleMvvmFragment<FragmentCompanyCollectBinding>() {
    /**
     * Both view models come from viewModels(), so they are scoped to this fragment rather than to
     * its view.
     */
    private val listViewModel by viewModels<CompanyCollectListViewModel>()
    private val collectViewModel by viewModels<CompanyCollectViewModel>()

    override fun getLayoutId(): Int {
        return R.layout.fragment_company_collect
    }

    /**
     * The adapter is built on first access and needs a context, so it must not be touched before
     * the fragment is attached.
     */
    private val adapter by lazy {
        CompanyCollectListAdapter(requireContext())
    }
    override fun initData() {
        super.initData()
        // These observers are tied to viewLifecycleOwner, so they stop receiving updates once the
        // view is destroyed.
        listViewModel.statusLiveData.observe(viewLifecycleOwner) {
            binding.setCompany(it)
            // At the list's end both the refresh and the load-more spinners on srlCompany are stopped,
            // further paging is turned off, and the footer shows that nothing more will load.
            if (it is NoMoreDataState) {
                binding.srlCompany.closeHeaderOrFooter()
                binding.srlCompany.setEnableLoadMore(false)
                adapter.showNoMoreData()
            } else {
                // Any state other than NoMoreDataState only ends whichever spinner is currently
                // running.
                if (binding.srlCompany.isRefreshing) {
                    binding.srlCompany.finishRefresh()
                }
                if (binding.srlCompany.isLoading) {
                    binding.srlCompany.finishLoadMore()
                }
            }
        }

        listViewModel.dataLiveData.observe(viewLifecycleOwner) {
            // The view model's page position decides replace or append: the first page after a
            // refresh replaces every row, and page 2 is added after it.
            if (listViewModel.isFirstPage()) {
                adapter.setData(it)
            } else {
                adapter.addAll2(it)
            }
        }

        collectViewModel.uncollectState.observe(viewLifecycleOwner) {
            // The loading dialog opened by the long-click handler is closed on both outcomes, and
            // true or false picks which toast is shown.
            dismissLoading()
            if (it) {
                ToastUtil.show(AppContextHolder.getContext(), "已删除，收藏信息不再展示")
            } else {
                ToastUtil.show(AppContextHolder.getContext(), "删除收藏失败")
            }
        }

    }

    companion object {
        fun newInstance(): CompanyCollectFragment {
            return CompanyCollectFragment()
        }
    }

    override fun initViews() {
        super.initViews()
        EventBus.getDefault().register(this)
        binding.srlCompany.setOnRefreshListener {
            // A refresh undoes the end-of-list state set by NoMoreDataState by hiding the footer
            // and turning load-more back on before reloading.
            adapter.hideNoMoreData()
            binding.srlCompany.setEnableLoadMore(true)
            listViewModel.refresh()
        }
        binding.srlCompany.setOnLoadMoreListener {
            listViewModel.loadNextPage()
        }

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@CompanyCollectFragment.adapter
        }

        adapter.setOnItemClickListener(object: BaseMvvmAdapter.OnItemClickListener<CollectCompanyItemData> {
            override fun onItemClick(position: Int, data: CollectCompanyItemData) {
                // Items without a businessId ignore clicks, and items with status 0 show a toast
                // instead of opening the detail screen.
                data.businessId?.let {
                    if (data.status == 0) {
                        ToastUtil.show(requireActivity().applicationContext, "该企业信息已失效")
                        return@let
                    }
                    CompanyDetailActivity.start(requireActivity(), it)
                }
            }
        })

        adapter.setOnItemLongClickListener(object: BaseMvvmAdapter.OnItemLongClickListener<CollectCompanyItemData> {
            override fun onItemLongClick(position: Int, data: CollectCompanyItemData) {
                ConfirmDialogHelper.show(requireActivity()) {
                    // Items without a businessId start no removal and show no loading dialog.
                    data.businessId?.let { id ->
                        showLoading("删除收藏中...")
                        collectViewModel.uncollect(id)
                    }

                }
            }
        })
    }

    override fun onDestroyView() {
        // This ends the registration made in initViews, so EventBus stops holding and calling this
        // fragment once its view is gone.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    override fun lazyLoad() {
        super.lazyLoad()
        refreshData()
    }

    // Shows the loading state and reloads the first page.
    fun refreshData() {
        binding.setCompany(LoadingState())
        listViewModel.refresh()
    }

    /**
     * EventBus finds handlers by the onEvent name and parameter type, so a collect change and a
     * company change each trigger a full reload.
     */
    fun onEvent(event: CollectChangeEvent) {
        refreshData()
    }

    fun onEvent(event: CompanyChangeEvent) {
        refreshData()
    }

}
