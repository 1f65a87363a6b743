/*
 * Pays the shop entry deposit from the user's account balance after the user enters a payment
 * password. lazyLoad fetches the margin info, which is stored and displayed. Tapping pay opens a
 * password popup. Finishing the password calls payMargin, and the paymentId it yields is passed to
 * loadBankOrderMarginPayment. When bankOrderMarginPayment arrives, the success path runs: it posts
 * PayShopDepositSuccessEvent, opens ApplyPaySuccessActivity and finishes the host. Any payError
 * hides the loading view and reports the error in both the popup and an alert.
 */
package com.landalix.applymerchant.ui.pay

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.view.Gravity
import android.view.View
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.api.apishoppingmall.model.BankOrderMarginPaymentData
import com.api.apishoppingmall.model.PaymentMarginInfoData
import com.welnolin.finance.mvvm.MiddleMvvmFragment
import com.alnobex.daldario.activitys.EmptyActivity
import com.alnobex.daldario.middleware.util.PublicUtils
import com.landalix.applymerchant.R
import com.landalix.applymerchant.databinding.FragmentShopDepositPaymentBinding
import com.landalix.applymerchant.model.PayErrorData
import com.landalix.applymerchant.router.PayShopDepositSuccessEvent
import com.landalix.applymerchant.viewmodel.ShopDepositPaymentViewModel
import com.landalix.capitalaccountrouter.IOilCapitalAccountProvider
import dialog.DialogBuilder
import de.greenrobot.event.EventBus
import helper.ActivityHelper
import app.quanovik.PasswordKeyboardPopup as PaymentPasswordDialog
import app.tracking.TrackingEvents
import app.tracking3.SellEventTracker
import fr.MoneyFormatter
import com.android.sdk.util.ToastUtil

class ShopDepositPaymentFragment : MiddleMvvmFragment<FragmentShopDepositPaymentBinding>() {
    companion object {
        /**
         * The fragment runs inside EmptyActivity, with PublicUtils choosing it by class name.
         */
        fun start(act: Activity) {
            val intent = Intent(act, EmptyActivity::class.java)
            PublicUtils.startFragmentIntent(act, ShopDepositPaymentFragment::class.java.name, intent)
        }
    }

    /**
     * Stays null until the first margin info arrives; until then a finished password entry sends
     * no payment.
     */
    private var paymentMarginInfo: PaymentMarginInfoData? = null

    private val viewModel: ShopDepositPaymentViewModel  by viewModels()

    /**
     * Built on first use, which is the first pay tap, and by then requireContext() has an attached
     * context.
     */
    private val popup: PaymentPasswordDialog by lazy {
        PaymentPasswordDialog(requireContext(), this::onPwdInputFinishCallBack, this::onForgetPassWord)
    }

    private fun onBackClick(view: View) {
        ActivityHelper.handleRightMenu(requireActivity())
    }

    private fun bindClickListeners() {
        binding.titleBar.setOnRightMenuListener { v -> onBackClick(v) }
        binding.btnPay.setOnClickListener { v -> onPayClick(v) }
    }

    private fun onPayClick(view: View) {
        SellEventTracker.trackResidencyApplicationPayClick()
        popup.showAtLocation(binding.rootLayout, Gravity.BOTTOM, 0, 0)
    }

    private fun onPaymentInfoChanged(data: PaymentMarginInfoData) {
        paymentMarginInfo = data
        // Margin and balance use the same pattern, so 5000 is shown as "5,000.00".
        binding.tvMargin.text =
            MoneyFormatter.format(data.margin, "#,##0.00", "0.00")
        binding.tvBalance.text =
            MoneyFormatter.format(data.accountBalance, "#,##0.00", "0.00")
    }

    /**
     * Its parameters match the alert's button callback; all it does is dismiss the dialog.
     */
    private fun dismissDialog(view: View, dialog: AlertDialog?) {
        dialog?.dismiss()
    }

    private fun onPayError(data: PayErrorData) {
        dismissLoading()
        // Falls back to the generic network-failure text when the server gives no message.
        val msg = data.errorMsg ?: getString(R.string.public_network_fail)
        popup.showError(msg)
        DialogBuilder.create(requireActivity()).showAlert(
            "提示", "支付失败，请稍后再试($msg)",
            "确定", this::dismissDialog
        )
    }

    /**
     * The value here is the paymentId emitted by the view model, not the typed password; this is
     * the second step of payment.
     */
    private fun onPasswordInput(s: String) {
        viewModel.loadBankOrderMarginPayment(s)
    }

    /**
     * The success event is posted before the success screen starts and the host finishes, so any
     * subscribers hear of it first.
     */
    private fun onPaySuccess(data: BankOrderMarginPaymentData) {
        popup.dismiss()
        ToastUtil.show(requireActivity().applicationContext, "店铺入驻保证金支付成功！")
        EventBus.getDefault().post(PayShopDepositSuccessEvent())
        ApplyPaySuccessActivity.start(requireActivity(), data)
        finishHostActivity()
    }

    private fun onForgetPassWord() {
        ARouter.getInstance().navigation<IOilCapitalAccountProvider>(IOilCapitalAccountProvider::class.java)?.openAccount(requireActivity())
    }

    private fun onPwdInputFinishCallBack(s: String) {
        // The account id comes from the loaded margin info, and the password is passed along with
        // it; loading is shown only when a request is actually sent.
        paymentMarginInfo?.let {
            showLoading("支付中...")
            viewModel.payMargin(it.balanceAcctId, s)
        }
    }

    override fun lazyLoad() {
        super.lazyLoad()
        viewModel.loadPaymentMarginInfo()
    }

    override fun initData() {
        super.initData()
        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed.
        viewModel.paymentMarginInfo
            .observe(viewLifecycleOwner) { data -> onPaymentInfoChanged(data) }
        viewModel.payError
            .observe(viewLifecycleOwner) { data -> onPayError(data) }
        viewModel.paymentId
            .observe(viewLifecycleOwner) { s -> onPasswordInput(s) }
        viewModel.bankOrderMarginPayment
            .observe(viewLifecycleOwner) { data -> onPaySuccess(data) }
    }

    override fun initViews() {
        super.initViews()
        bindClickListeners()
        TrackingEvents.reportPromiseMoneyExp()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_shop_deposit_payment
    }
}
