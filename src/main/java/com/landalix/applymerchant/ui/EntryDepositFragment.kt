/*
 * Shows the entry deposit amount and lets the shop apply to close the shop. lazyLoad asks the view
 * model for the margin, and initData observes two LiveData values. The margin value is formatted
 * into the amount text. The submitted value turns the button into a non-clickable label once the
 * close request succeeds. The close request is sent only from the confirmation dialog's positive
 * button.
 */
package com.landalix.applymerchant.ui

import android.app.AlertDialog
import android.view.View
import androidx.fragment.app.viewModels
import com.welnolin.finance.mvvm.MiddleMvvmFragment
import com.landalix.applymerchant.databinding.FragmentEntryDepositBinding
import com.landalix.applymerchant.viewmodel.EntryDepositViewModel
import app.net2.AppContextHolder
import fr.MoneyFormatter
import dialog.DialogBuilder
import org.veltarel.account.UserData
import res.LayoutIds
import app.tracking3.SellEventTracker

class EntryDepositFragment : MiddleMvvmFragment<FragmentEntryDepositBinding>() {
    companion object {
        fun newInstance(): EntryDepositFragment {
            return EntryDepositFragment()
        }
    }

    private val viewModel: EntryDepositViewModel by viewModels()

    override fun getLayoutId() = LayoutIds.fragment_entry_deposit

    override fun lazyLoad() {
        super.lazyLoad()
        viewModel.loadMargin()
    }


    override fun initData() {
        super.initData()
        viewModel.submitted.observe(viewLifecycleOwner, { onDepositStatusChanged(it) })
        viewModel.margin.observe(viewLifecycleOwner, { onDepositAmountChanged(it) })
    }

    override fun initViews() {
        val context = requireContext().applicationContext
        val userData = UserData.getInstance(context)
        // When shopStatus is 4, the button gets the already-applied label and no click listener,
        // so the dialog cannot be opened.
        if (userData.shopStatus == 4) {
            binding.depositButton.text = "已申请注销店铺"
        } else {
            binding.depositButton.setOnClickListener { onCancelDepositClicked(it) }
        }
        binding.run {
            // The tip text depends only on shopRole: 2 selects the paid text, and any other value
            // selects the unpaid text.
            if (UserData.getInstance(requireContext()).shopRole == 2) {
                depositTipText.text = "已缴纳"
            } else {
                depositTipText.text = "未缴纳"
            }
        }

    }

    /**
     * A false value changes nothing, so a failed submission leaves the button active for another
     * attempt.
     */
    private fun onDepositStatusChanged(submitted: Boolean) {
        if (submitted) {
            binding.depositButton.text = "已申请注销店铺"
            binding.depositButton.isClickable = false
        }
    }

    private fun onDepositAmountChanged(margin: String) {
        val value = MoneyFormatter.toDouble(margin)
        // The string is first converted to a Double. Under the #,##0.00 pattern, 1234.5 would read
        // 1,234.50.
        binding.depositAmountText.text = MoneyFormatter.format(value, "#,##0.00", "0.00")
    }

    private fun onCancelDepositClicked(view: View) {
        SellEventTracker.trackDepositEntryCancelStoreClick()
        DialogBuilder.from(context)
                .showConfirmDialog("提示", "您确定要注销店铺吗？注销后将对您的店铺及全部商品将进行删除，且不可恢复。",
                        "我再想想", "确定",
                        { vv: View, d: AlertDialog -> d.dismiss() },
                        { v: View, d: AlertDialog -> onCancelDepositConfirmed(v, d) })
    }

    private fun onCancelDepositConfirmed(v: View, d: AlertDialog) {
        SellEventTracker.trackDepositEntryCancelStoreConfirmClick()
        SellEventTracker.trackSellStoreInfoLogoutClick()

        //申请注销店铺
        val shopId = UserData.getInstance(AppContextHolder.getAppContext()).shopId
        // shopId is read from UserData at confirm time, and the dialog is dismissed only after the
        // submit call is made. The outcome arrives later through submitted.
        viewModel.submitDeposit(shopId)
        d.dismiss()
    }

    override fun onResume() {
        super.onResume()
        SellEventTracker.trackSellStoreInfoExp("入驻保证金", "")
    }
}
