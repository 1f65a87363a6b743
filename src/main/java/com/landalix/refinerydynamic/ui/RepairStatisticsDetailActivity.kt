/*
 * Shows the detail of one repair record whose integer id arrives as an Intent extra, and renders
 * its dynamics in a read-only SmartTable. The id is read in onCreate, and loadDetail then asks
 * RepairStatisticsViewModel for the record, but only when the id is not -1. The detail LiveData
 * fills the two header texts and either builds table data or switches to the empty state. A
 * separate state LiveData drives the loading and network views, and a retry action sets the
 * loading state again before reloading.
 */
package com.landalix.refinerydynamic.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.bin.david.form.core.SmartTable
import com.bin.david.form.data.style.FontStyle
import com.bin.david.form.data.style.LineStyle
import com.landalix.refinerydynamic.R
import com.landalix.refinerydynamic.databinding.ActivityRepairStatisticsBinding
import com.landalix.refinerydynamic.vm.RepairStatisticsViewModel
import com.nornelia.oilbasearchiteture.mvvm.BaseMvvmActivity
import sk.IntentExtraDelegate
import helper.NoDrawStyle
import xt.ColorUtil
import state.EmptyState
import state.LoadingState
import table.TableData
import com.android.sdk.util.ToastUtil
import utils.toSafeInt

class RepairStatisticsDetailActivity : BaseMvvmActivity<ActivityRepairStatisticsBinding>() {

    private val viewModel by viewModels<RepairStatisticsViewModel>()
    private lateinit var mTableRepair: SmartTable<*>
    /**
     * A value of -1 means no id was supplied, and loadDetail then makes no request.
     */
    private var repairId: Int = -1

    companion object {
        /**
         * Reads and writes an Int extra under "id_key", returning -1 when the extra is absent.
         */
        private val idKey = IntentExtraDelegate<Int>("id_key", -1)

        /**
         * This extension property lets start write the id and onCreate read it through the same
         * delegate and key.
         */
        var Intent.id: Int by idKey

        @JvmStatic
        fun start(
            context: Context,
            id: Int
        ) {
            context.startActivity(Intent(context, RepairStatisticsDetailActivity::class.java).apply {
                this.id = id
            })
        }
    }

    override val layoutId: Int get() = R.layout.activity_repair_statistics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This stays -1 if the launching Intent did not go through start or lacked the extra.
        repairId = intent.id
    }

    override fun initView() {
        super.initView()
        // The loading state is shown until stateLiveData or the detail observer replaces it.
        binding.dynamicState = LoadingState()
        mTableRepair = binding.tableRepair
        mTableRepair.config.apply {
            g0(false)
            h0(false)
            i0(false)
            // The 10dp value is converted to pixels once and the same number is passed to both
            // setters.
            ToastUtil.dp2px(this@RepairStatisticsDetailActivity, 10f).let {
                n0(it)
                Y(it)
            }
            // The two font styles below use 12dp in the sub-text color and 15dp in the main-text
            // color.
            j0(NoDrawStyle())
            X(FontStyle().apply {
                setTextColor(ColorUtil.getColor(this@RepairStatisticsDetailActivity, R.color.sk_main_sub_text))
                setTextSize(ToastUtil.dp2px(this@RepairStatisticsDetailActivity, 12f))
            })
            b0(FontStyle().apply {
                setTextColor(ColorUtil.getColor(this@RepairStatisticsDetailActivity, R.color.sk_main_text))
                setTextSize(ToastUtil.dp2px(this@RepairStatisticsDetailActivity, 15f))
            })
            a0(LineStyle().apply {
                setColor(
                    ColorUtil.getColor(
                        this@RepairStatisticsDetailActivity,
                        R.color.sk_weak_line
                    )
                )
            })
            W(LineStyle().apply {
                setWidth(0f)
            })
        }

        // Vertical scrolling and zoom are turned off, so the table does not handle those gestures
        // itself.
        mTableRepair.setCanVerticalScroll(false)
        mTableRepair.setZoom(false)
        // The icon is hidden while the table scrolls and shown again depending on the table's state
        mTableRepair.setOnScrollListener(object : SmartTable.c_2 {
            override fun a(dx: Float, dy: Float) {
                binding.icon.visibility = View.GONE
            }

            override fun b() {
                if (mTableRepair.m()) {
                    binding.icon.visibility = View.GONE
                } else {
                    binding.icon.visibility = View.VISIBLE
                }
            }
        })
    }

    override fun initListener() {
        super.initListener()
        // The retry callback shows loading again before repeating the same guarded request.
        binding.setNetworkState {
            binding.dynamicState = LoadingState()
            loadDetail()
        }
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.detailLiveData.observe(this) { data ->
            binding.valueText = data?.title
            binding.titleText = data?.time
            data?.type.toSafeInt().let { type ->
                if (data?.dynamics.isNullOrEmpty()) {
                    binding.dynamicState = EmptyState()
                } else {
                    // The numeric type decides how createTableData lays out the dynamics list.
                    val tableData = data?.dynamics?.let { viewModel.createTableData(type, it) }
                    // The table is declared with a star projection, so its row type is restored here
                    @Suppress("UNCHECKED_CAST")
                    (mTableRepair as SmartTable<Any?>).setTableData(tableData as TableData<Any?>?)
                }
            }
        }
        // Every state the ViewModel emits overwrites dynamicState, including the EmptyState set by
        // the detail observer.
        viewModel.stateLiveData.observe(this) { state ->
            binding.dynamicState = state
        }
    }

    override fun initDataOnlyOnce() {
        super.initDataOnlyOnce()
        // Only the first load goes through here, and later reloads come from the retry callback.
        loadDetail()
    }

    private fun loadDetail() {
        if (repairId != -1) {
            viewModel.loadDetail(repairId.toString())
        }
    }
}
