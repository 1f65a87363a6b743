/*
 * Shows a shop's deposit: its record list, its margin balance and, when an amount is still owed, a
 * tip banner with a top-up row. The view model loads data at start, and again when the failure
 * layout is tapped. Its data LiveData fills the views, and its ListState LiveData is bound to the
 * layout for the loading and failure display. Taps on the title bar open a customer-service
 * dialog, and taps on the description views open a margin-statement web page.
 */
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
import org.ellalix.widget.NetworkFailureLayout
import state.ListState

class ShopDepositActivity : BaseMvvmActivity<ActivityShopDepositBinding>() {

    private val viewModel by viewModels<ShopDepositViewModel>()
    private val adapter: ShopDepositAdapter by lazy { ShopDepositAdapter(this) }

    override val layoutId: Int
        get() = LayoutIds.activity_shop_deposit

    override fun initView() {
        super.initView()
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        binding.setNetworkFailureState(object : NetworkFailureLayout.ErrorClickListener {
            override fun onErrorClick(status: Int) {
                // The layout is switched to a loading state before the reload, so the failure view
                // is replaced while the retry runs.
                binding.setViewModel(LoadingState())
                viewModel.loadDeposit()
            }

        })
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.getDepositData().observe(this) {
            updateShopDepositView(it)
        }
        viewModel.getUiState().observe(this) {
            onLoadingStateChanged(it)
        }
    }

    override fun initListener() {
        super.initListener()
        binding.tabTitleBar.setOnRightMenuListener {
            WeChatHelper.showServiceDialog(this@ShopDepositActivity)
        }
        // The text view and the icon view both open the same margin-statement page.
        binding.tvSdDescFlag.setOnClickListener {
            WebPageLauncher.openRule(
                this,
                "https://docs.example/oil-illustrate-page/#/MarginStatement",
                "保证金说明"
            )
        }
        binding.iftSdDescFlag.setOnClickListener {
            WebPageLauncher.openRule(
                this,
                "https://docs.example/oil-illustrate-page/#/MarginStatement",
                "保证金说明"
            )
        }

        // Only the tip banner is hidden here; the next data update shows it again if an amount is
        // still owed.
        binding.iftCloseDepositTip.setOnClickListener {
            binding.llDepositTip.visibility = View.GONE
        }
    }

    override fun initDataOnlyOnce() {
        super.initDataOnlyOnce()
        // This is the initial load; after it, only the failure-layout retry reloads the data.
        viewModel.loadDeposit()
    }

    @SuppressLint("SetTextI18n")
    fun updateShopDepositView(data: ShopDepositData) {
        adapter.setData(data.recordList)
        // The thousands-separated, two-decimal pattern turns, for example, a balance of 12345.6
        // into 12,345.60.
        binding.iftRmbValue.text =
            NumberFormatter.format(data.marginBalance, "#,##0.00", "0.00")
        // The test is an exact comparison with zero, so any nonzero owed amount, however small,
        // shows the tip and the top-up row. A zero amount hides both and clears focus from the tip
        // text.
        if (data.awaitAddAmount == 0.0) {
            binding.llDepositTip.visibility = View.GONE
            binding.llDepositTopUp.visibility = View.GONE
            binding.tvDepositTip.clearFocus()
        } else {
            binding.llDepositTip.visibility = View.VISIBLE
            binding.llDepositTopUp.visibility = View.VISIBLE
            binding.tvDepositTip.requestFocus()
            binding.iftDepositTopUpRmbValue.text =
                NumberFormatter.format(
                    NumberFormatter.scale(data.awaitAddAmount.toString(), 2, 4),
                    "#,##0.00",
                    "0.00"
                )
        }
    }

    private fun onLoadingStateChanged(status: ListState) {

        // Each ListState goes straight to the layout binding, the same path the retry uses for its
        // LoadingState.
        binding.setViewModel(status)
    }


    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, ShopDepositActivity::class.java)
            context.startActivity(intent)
        }
    }
}
