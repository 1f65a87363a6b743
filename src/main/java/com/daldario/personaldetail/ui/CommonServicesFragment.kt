/*
 * Shows a four-column grid of common services whose content depends on whether a bound phone is
 * present. Login, logout, refresh and successful login-state events, and each resume, call
 * loadBindPhone. The bindPhone observer calls loadServices(true) for a non-empty value and
 * loadServices(false) otherwise, and the services observer passes the list to the adapter.
 * Event-bus registration spans onCreateView to onDestroyView, and a tapped service is handed to
 * CommonServiceDispatcher.
 */
package com.daldario.personaldetail.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import b7.LoginStateEvent
import com.welnolin.finance.mvvm.MiddleMvvmFragment
import com.daldario.personaldetail.adapter.MineCommonServiceAdapter
import com.daldario.personaldetail.databinding.FragmentCommonServicesBinding
import com.daldario.personaldetail.model.CommonServiceData
import com.daldario.personaldetail.route.RefreshMineEvent
import com.daldario.personaldetail.vm.CommonServiceViewModel
import com.veltarel.mvvm.BaseMvvmAdapter
import com.alnobex.daldario.middleware.event.LoginEvent
import com.alnobex.daldario.middleware.event.LogoutEvent as LogoutEvent2
import res.LayoutIds
import app.industry.CommonServiceDispatcher
import app.eventbus.EventBusManager

class CommonServicesFragment : MiddleMvvmFragment<FragmentCommonServicesBinding>() {

    private val viewModel: CommonServiceViewModel by viewModels()

    private lateinit var mineCommonServiceAdapter: MineCommonServiceAdapter
    /**
     * True until the first onResume ends; it decides whether a resume reloads at once or after a
     * delay.
     */
    private var isFirstLoad = true

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_common_services
    }

    override fun setupViews() {
        super.setupViews()
        setupRecyclerView()
    }

    override fun initData() {
        super.initData()
        // Needs setupRecyclerView to have run already, because updateList uses the lateinit
        // adapter.
        viewModel.services.observe(viewLifecycleOwner) { list: List<CommonServiceData> ->
            updateList(
                list
            )
        }
        viewModel.bindPhone.observe(viewLifecycleOwner) { keyword: String? ->
            onKeywordChanged(
                keyword
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Registering here and unregistering in onDestroyView keeps the onEvent handlers below
        // active only while the fragment has a view.
        EventBusManager.getInstance().register(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBusManager.getInstance().unregister(this)
    }


    fun onEvent(event: RefreshMineEvent?) {
        viewModel.loadBindPhone()
    }

    override fun onResume() {
        super.onResume()
        // 首次加载，不延迟
        if (!isFirstLoad) {
            refreshDelayed()
        } else {
            viewModel.loadBindPhone()
        }
        isFirstLoad = false
    }

    private fun setupRecyclerView() {
        mineCommonServiceAdapter = MineCommonServiceAdapter(requireContext())
        val presenter = CommonServiceDispatcher(this, viewModel)
        with(binding.rvServices) {
            layoutManager = GridLayoutManager(context, 4)
            adapter = mineCommonServiceAdapter
        }
        // Each tapped item goes to the dispatcher, which was built with this fragment and its view
        // model.
        mineCommonServiceAdapter.setOnItemClickListener(object : BaseMvvmAdapter.OnItemClickListener<CommonServiceData> {
            override fun onItemClick(position: Int, data: CommonServiceData) {
                presenter.handleService(data)
            }
        })
    }


    fun onEvent(event: LoginEvent) {
        viewModel.loadBindPhone()
    }

    fun onEvent(event: LogoutEvent2) {
        viewModel.loadBindPhone()
    }

    /**
     * Only a successful login state triggers a reload; a failed one is ignored.
     */
    fun onEvent(h5SuccessEvent: LoginStateEvent) {
        if (h5SuccessEvent.isSuccess){
            viewModel.loadBindPhone()
        }
    }

    private fun refreshData() {
        viewModel.loadBindPhone()
    }

    private fun updateList(list: List<CommonServiceData>) {
        mineCommonServiceAdapter.setData(list)
    }

    private fun onKeywordChanged(keyword: String?) {
        // TextUtils.isEmpty treats both null and "" as empty, so either one leads to
        // loadServices(false).
        if (!TextUtils.isEmpty(keyword)) {
            viewModel.loadServices(true)
        } else {
            viewModel.loadServices(false)
        }
    }

    private fun refreshDelayed() {
        with(binding.root) {
            // Posting on the root view runs refreshData on the main thread 500 ms later.
            postDelayed(
                { refreshData() },
                500
            )
        }
    }

    companion object {
    }


}
