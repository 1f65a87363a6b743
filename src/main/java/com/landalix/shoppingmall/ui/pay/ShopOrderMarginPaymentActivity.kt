/*
 * Pays an order's margin from an account balance after the user enters a trade password. initView
 * copies the order id and wires the listeners, and initDataOnlyOnce then loads the margin info, so
 * that step relies on orderId already holding the extra. The margin-info observer keeps the data
 * and shows the margin and the balance. The pay button opens a password popup whose callback
 * starts payOrder. Payment runs as a chain of observers: a payment id triggers loadBankPayData,
 * and the resulting data ends the flow with a toast, a success event, the success screen and
 * finish. Failures close the loading dialog and show the message both in the popup and in a tip
 * dialog.
 */
package com.landalix.shoppingmall.ui.pay

import android.content.Context
import android.content.Intent
import android.view.Gravity
import androidx.activity.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.api.apishoppingmall.model.PaymentMarginInfoData
import com.landalix.capitalaccountrouter.IOilCapitalAccountProvider
import com.landalix.shoppingmall.databinding.ActivityShopOrderPaymentMarginBinding
import com.landalix.shoppingmall.router.OrderMarginPaySuccessEvent
import com.landalix.shoppingmall.viewmodels.ShopOrderMarginPaymentViewModel
import com.nornelia.oilbasearchiteture.mvvm.BaseMvvmActivity
import helper.ActivityHelper
import fr.MoneyFormatter
import com.android.sdk.util.ToastUtil
import dialog.DialogBuilder
import app.quanovik.PasswordKeyboardPopup as PaymentPasswordDialog
import sk.IntentExtraDelegate
import de.greenrobot.event.EventBus
import res.LayoutIds
import res.R
import statistics.StatisticsUtil

class ShopOrderMarginPaymentActivity:BaseMvvmActivity<ActivityShopOrderPaymentMarginBinding>() {

    companion object {
        /**
         * Public Intent extension keyed "order_id", written by start and read back in initView.
         */
        var Intent.orderId:String by IntentExtraDelegate("order_id")
        @JvmStatic
        fun start(context: Context,orderIdParam: String){
            val intent = Intent(context, ShopOrderMarginPaymentActivity::class.java)
            intent.orderId = orderIdParam
            context.startActivity(intent)
        }
    }
    private var orderId = ""
    private var marginInfo: PaymentMarginInfoData? = null
    private val viewModel by viewModels<ShopOrderMarginPaymentViewModel>()
    /**
     * Lazy popup created on the first pay tap; its two callbacks are the method references below.
     */
    private val payDialog by lazy {
        PaymentPasswordDialog(this,this::onPwdInputFinishCallBack,this::onForgetPassWord)
    }
    private fun onForgetPassWord(){
        // If no provider is registered, the safe call skips opening the account screen.
        val loginService = ARouter.getInstance().navigation(IOilCapitalAccountProvider::class.java)
        loginService?.openAccount(this)

    }
    private fun onPwdInputFinishCallBack(pwd:String){
        // Until margin info has loaded, a finished password entry is ignored and no loading dialog
        // appears, because balanceAcctId comes from that data.
        marginInfo?.let {
            showLoadingDialog("支付中...")
            viewModel.payOrder(orderId = orderId,payBalanceAcctId = it.balanceAcctId,tradePassword = pwd)
        }

    }

    override fun initDataOnlyOnce() {
        super.initDataOnlyOnce()
        showLoadingDialog("获取订单支付信息...")
        viewModel.loadMarginInfo(orderId)
    }

    override fun initListener() {
        binding.tbDepositPay.setOnRightMenuListener {
            ActivityHelper.goHome(this)
        }
        binding.rbtGoPay.setOnClickListener {
            StatisticsUtil.trackMarginPayClick()
            payDialog.showAtLocation(binding.rootLayout,Gravity.BOTTOM,0,0)
        }
    }

    override fun initObserver() {
        super.initObserver()
        // First step of payment: a payment id from payOrder triggers the bank-pay data load.
        viewModel.getPaymentId().observe(this){
            viewModel.loadBankPayData(it)
        }
        viewModel.getLoadState().observe(this){
            // Any emitted load state closes the loading dialog, whatever its value.
            closeLoadingDialog()
        }
        viewModel.getPayError().observe(this){error->
            closeLoadingDialog()
            // Falls back to the generic network-failure string when the error carries no message.
            val errMsg = error.errorMsg?:getString(R.string.public_network_fail)
            payDialog.showError(errMsg)
            DialogBuilder.create(this@ShopOrderMarginPaymentActivity)
                .showTipDialog("提示","支付失败，请稍后再试($errMsg)",
                    "确定"){ _, dialog ->
                    dialog?.dismiss()
                }
        }
        viewModel.getMarginInfo().observe(this){
            marginInfo = it
            // The "#,##0.00" pattern groups thousands and keeps two decimals.
            binding.iftRmbValue.text = MoneyFormatter.format(it.margin,"#,##0.00","0.00")
            binding.tvRemainingSumValue.text = MoneyFormatter.format(it.accountBalance,"#,##0.00","0.00")


        }
        // Final step of the chain: this data is handed to the success screen before this screen
        // finishes.
        viewModel.getBankPayData().observe(this){
            payDialog.dismiss()
            ToastUtil.show(applicationContext, "订单保证金支付成功！")
            EventBus.getDefault().post(OrderMarginPaySuccessEvent())
            PayOrderMarginSuccessActivity.start(this,it)
            finish()
        }
    }

    override fun initView() {
        super.initView()
        orderId = intent.orderId
        // initListener is called explicitly here, after orderId is set.
        initListener()
        StatisticsUtil.trackMarginPayPageShow()
    }


    override val layoutId: Int get() = LayoutIds.activity_shop_order_payment_margin
}
