/*
 * Shows a four-column grid of common services, loads its list lazily and hands any tapped entry to
 * ServiceActions. setupViews builds the adapter and the grid, and initData observes the view
 * model's list and pushes each emission into the adapter. lazyLoad asks the view model to fetch
 * the list.
 */
package com.daldario.personaldetail.ui

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.welnolin.finance.mvvm.MiddleMvvmFragment
import com.daldario.personaldetail.adapter.MineCommonServiceAdapter
import com.daldario.personaldetail.databinding.FragmentMoreServicesBinding
import com.daldario.personaldetail.model.CommonServiceData
import com.daldario.personaldetail.vm.MoreServiceViewModel
import com.veltarel.mvvm.BaseMvvmAdapter
import res.LayoutRes
import app.industry.ServiceActions

/**
 * 更多服务Fragment
 */
class MoreServicesFragment : MiddleMvvmFragment<FragmentMoreServicesBinding>() {

    private val viewModel by viewModels<MoreServiceViewModel>()
    /**
     * Assigned in setupRecyclerView; bindServices reads it, so that setup has to have run before
     * the list observer delivers data.
     */
    private lateinit var adapter: MineCommonServiceAdapter

    companion object {
    }

    override fun getLayoutId(): Int = LayoutRes.fragment_more_services

    override fun setupViews() {
        super.setupViews()
        setupRecyclerView()
    }

    override fun lazyLoad() {
        super.lazyLoad()
        viewModel.loadCommonServices()
    }

    override fun initData() {
        super.initData()
        // Observing with viewLifecycleOwner ties the subscription to the fragment's view rather
        // than to the fragment itself.
        viewModel.commonServices.observe(viewLifecycleOwner) { services ->
            bindServices(services)
        }
    }

    private fun setupRecyclerView() {
        adapter = MineCommonServiceAdapter(requireContext())
        // 初始化服务实体
        val serviceNavigator = ServiceActions(this)
        binding.rvServices.apply {
            layoutManager = GridLayoutManager(context, 4)
            // Inside apply, a bare adapter would mean the RecyclerView's own property, so the
            // qualified form is needed to assign the fragment's adapter.
            adapter = this@MoreServicesFragment.adapter
        }

        // 设置点击事件
        adapter.setOnItemClickListener(object :
            BaseMvvmAdapter.OnItemClickListener<CommonServiceData> {
            override fun onItemClick(pos: Int, item: CommonServiceData) {
                serviceNavigator.handleService(item)
            }
        })
    }

    private fun bindServices(data: List<CommonServiceData>) {
        adapter.setData(data)
    }
}
