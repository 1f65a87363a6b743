/*
 * Prompts a shop to pay its entry deposit right away. start opens this page through
 * PublicUtils.startFragmentActivity using this class's name, while newInstance returns a plain
 * Fragment. lazyLoad asks the view model for the margin, whose LiveData is observed in initData
 * and drives the displayed amount. The pay button hands over to ShopDepositPaymentFragment.
 */
package com.landalix.applymerchant.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.welnolin.finance.mvvm.MiddleMvvmFragment
import com.alnobex.daldario.middleware.util.PublicUtils
import com.landalix.applymerchant.databinding.FragmentDepositPaymentImmediatelyTipBinding
import com.landalix.applymerchant.ui.pay.ShopDepositPaymentFragment
import com.landalix.applymerchant.viewmodel.EntryDepositPaymentImmediatelyViewModel
import fr.MoneyFormatter
import res.LayoutIds
import app.tracking3.SellEventTracker

class EntryDepositPaymentImmediatelyTipFragment
    : MiddleMvvmFragment<FragmentDepositPaymentImmediatelyTipBinding>() {

    companion object {
        fun newInstance(): Fragment {
            return EntryDepositPaymentImmediatelyTipFragment()
        }

        fun start(context: Activity) {
            PublicUtils.startFragmentActivity(context, EntryDepositPaymentImmediatelyTipFragment::class.java.name)
        }
    }

    private val viewModel: EntryDepositPaymentImmediatelyViewModel by viewModels()

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_deposit_payment_immediately_tip
    }

    override fun lazyLoad() {
        super.lazyLoad()
        viewModel.loadMargin()
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        super.initData()
        viewModel.margin.observe(viewLifecycleOwner, { onPaymentAmountChanged(it) })
    }

    override fun initViews() {
        binding.payImmediatelyButton.setOnClickListener { onPayNowClicked(it) }
        // Tracked each time the views are initialised, not on every resume.
        SellEventTracker.trackResidencyApplicationConfirmPaymentExp()
    }

    // The exposure event receives the raw margin string before it is converted to a Double and
    // formatted with the same #,##0.00 pattern as the deposit page.
    private fun onPaymentAmountChanged(margin: String) {
        SellEventTracker.trackDepositEntryExp(margin)
        val value = MoneyFormatter.toDouble(margin)
        binding.iconTextView.text = MoneyFormatter.format(value, "#,##0.00", "0.00")
    }

    private fun onPayNowClicked(v: View) {
        SellEventTracker.trackResidencyApplicationConfirmPaymentClick()
        ShopDepositPaymentFragment.start(requireActivity())
    }
}
