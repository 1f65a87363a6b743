/*
 * Shows the detail of one dynamic for a device id passed in the starting Intent. onCreate reads
 * the id, loadData asks RepairStatisticsViewModel for the detail, and observers push the loading
 * state and the result into the binding. A retry from the network-state view resets to loading and
 * loads again. setDetail picks the title bar text from the type and logs what it shows.
 */
package com.landalix.refinerydynamic.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils

import androidx.activity.viewModels

import com.landalix.refinerydynamic.databinding.ActivityDeviceDynamicDetailBinding
import com.landalix.refinerydynamic.vm.RepairStatisticsViewModel
import com.fenrotix.apirefinery.model.DynamicDetailData
import com.nornelia.oilbasearchiteture.mvvm.BaseMvvmActivity

import res.LayoutResources
import app.analytics3.AnalyticsEvents
import app.extras.IntentNumberDelegate

import state.LoadingState

class DeviceDynamicDetailActivity : BaseMvvmActivity<ActivityDeviceDynamicDetailBinding>() {
    val viewModel by viewModels<RepairStatisticsViewModel>()
    private var deviceId = -1

    companion object {
        /**
         * Reads and writes the id as an Intent extra under "id_key", and an Intent without that
         * extra yields -1.
         */
        var Intent.id: Int by IntentNumberDelegate("id_key", -1)

        @JvmStatic
        fun start(context: Context, deviceId: Int) {
            context.startActivity(Intent(context, DeviceDynamicDetailActivity::class.java).apply {
                this.id = deviceId
            })
        }
    }

    override val layoutId: Int get() = LayoutResources.activity_device_dynamic_detail

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        deviceId = intent.id
    }

    override fun initView() {
        binding.setDynamicState(LoadingState())
    }

    override fun initDataOnlyOnce() {
        super.initDataOnlyOnce()
        loadData()
    }

    override fun initListener() {
        super.initListener()

        binding.setNetworkState {
            binding.setDynamicState(LoadingState())
            loadData()
        }
    }

    fun loadData() {
        // -1 means no id was passed, so no request is made.
        if (deviceId != -1) {
            viewModel.loadDetail(deviceId.toString())
        }
    }

    override fun initObserver() {
        super.initObserver()

        // A null detail is ignored, so the view keeps what it already shows.
        viewModel.detailLiveData.observe(this) { it?.let { setDetail(it) } }
        viewModel.stateLiveData.observe(this) { binding.setDynamicState(it) }
    }

    fun setDetail(detail: DynamicDetailData) {
        // Type "4" matches the price-adjustment tab and "0" the device tab in
        // RefineryDynamicActivity. A null or any other type falls through to the generic title.
        when {
            TextUtils.equals("0", detail.type) -> {
                binding.titleBar.setTitle("装置动态")
            }
            TextUtils.equals("4", detail.type) -> {
                binding.titleBar.setTitle("炼厂调价")
            }
            else -> {
                binding.titleBar.setTitle("详情")
            }
        }

        binding.setTitle(detail.title)
        binding.setTime(detail.time)
        val dynamics = detail.dynamics
        // With a null or empty list the content view is not set and "" is logged. Otherwise only
        // the first entry's content is shown and logged.
        val content = if (!dynamics.isNullOrEmpty()) {
            val dynamicContent = dynamics[0].dynamicContent
            binding.setContent(dynamicContent)
            dynamicContent
        } else {
            ""
        }

        AnalyticsEvents.logPriceAdjustment(detail.title,content)
    }
}
