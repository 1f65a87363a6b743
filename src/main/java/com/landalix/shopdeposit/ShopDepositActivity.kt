package com.landalix.shopdeposit

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import res.LayoutIds
import nj.AccountOpener as WebPageLauncher
import app.support.WeChatHelper
import app.util.NumberFormatter

import com.api.apishoppingmall.model.ShopDepositData
import com.landalix.shopdeposit.adapter.ShopDepositAdapter
import com.landalix.shopdeposit.databinding.ActivityShopDepositBinding
import com.landalix.shopdeposit.vm.ShopDepositViewModel
import com.nornelia.oilbasearchiteture.mvvm.BaseMvvmActivity

import state.LoadingState
import request.ILoadState
import state.ListState

class ShopDepositActivity : BaseMvvmActivity<ActivityShopDepositBinding>() {

    private val viewModel by viewModels<ShopDepositViewModel>()
    private val adapter: ShopDepositAdapter by lazy { ShopDepositAdapter(this) }

    override fun getLayoutId(): Int {
        return LayoutIds.activity_shop_deposit
    }

    override fun initView() {
        super.initView()
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        // Retry resets the loading status first, so the error view clears before the records are
        // requested again.
        binding.reloadListener = object : ILoadState<ListState> {
            override fun restart(status: Int) {
                binding.loadingStatus = LoadingState()
                viewModel.loadRecords()
            }

        }
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.depositData.observe(this) {
            updateShopDepositView(it)
        }
        viewModel.state.observe(this) {
            onLoadingStateChanged(it)
        }
    }

    override fun initListener() {
        super.initListener()
        binding.titleBar.setOnRightMenuListener {
            WeChatHelper.showServiceDialog(this@ShopDepositActivity)
        }
        // The statement link and its tip open the same rule page, so both stay in step.
        binding.marginStatement.setOnClickListener {
            WebPageLauncher.openRule(
                this,
                "https://docs.example/oil-illustrate-page/#/MarginStatement",
                "保证金说明"
            )
        }
        binding.marginStatementTip.setOnClickListener {
            WebPageLauncher.openRule(
                this,
                "https://docs.example/oil-illustrate-page/#/MarginStatement",
                "保证金说明"
            )
        }

        // Hiding the banner lasts only until the next data update, which sets its visibility
        // again.
        binding.alertCloseButton.setOnClickListener {
            binding.alertBanner.visibility = View.GONE
        }
    }

    override fun initDataOnlyOnce() {
        super.initDataOnlyOnce()
        viewModel.loadRecords()
    }

    @SuppressLint("SetTextI18n")
    fun updateShopDepositView(data: ShopDepositData) {
        // The adapter is told to redraw after its records are replaced; skipping the notify leaves
        // the old rows shown.
        adapter.setRecords(data.recordList)
        adapter.notifyDataChanged()
        binding.marginBalanceText.text =
            NumberFormatter.format(data.marginBalance, "#,##0.00", "0.00")
        // Exact comparison with 0.0: any nonzero amount, even a tiny one, shows the banner, the
        // hint and focuses the input.
        if (data.awaitAddAmount == 0.0) {
            binding.alertBanner.visibility = View.GONE
            binding.awaitAddHint.visibility = View.GONE
            binding.amountInput.clearFocus()
        } else {
            binding.alertBanner.visibility = View.VISIBLE
            binding.awaitAddHint.visibility = View.VISIBLE
            binding.amountInput.requestFocus()
            // The amount is scaled before formatting, then shown with two decimals and thousands
            // separators, e.g. 1234.5 becomes "1,234.50".
            binding.awaitAddAmountText.text =
                NumberFormatter.format(
                    NumberFormatter.scale(data.awaitAddAmount, 2, 4),
                    "#,##0.00",
                    "0.00"
                )
        }
    }

    private fun onLoadingStateChanged(status: ListState) {

        binding.loadingStatus = status
    }


    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, ShopDepositActivity::class.java)
            context.startActivity(intent)
        }
    }
}
