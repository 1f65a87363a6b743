/*
 * Shows the amount due for an order and sends the user to bank transfer. After initView copies the
 * order id, initDataOnlyOnce loads the confirmation info. Its observer stores the data, records
 * the amount and fills in the shop name and formatted amount. The pay button acts only once that
 * data exists. The screen is registered on EventBus from initView until onDestroy, so a
 * BackOrderDetailEvent posted elsewhere, for example by PaymentResultNotFoundActivity, finishes
 * it.
 */
package com.landalix.shoppingmall.ui.pay

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import com.api.apishoppingmall.model.ConfirmOrderInfoData
import com.landalix.shoppingmall.databinding.ActivityShopOrderPaymentBinding
import com.landalix.shoppingmall.router.BackOrderDetailEvent
import com.landalix.shoppingmall.viewmodels.ShopOrderPaymentViewModel
import com.nornelia.oilbasearchiteture.mvvm.BaseMvvmActivity
import helper.ActivityHelper
import fr.MoneyFormatter
import sk.IntentExtraDelegate
import de.greenrobot.event.EventBus
import res.LayoutIds
import statistics.StatisticsUtil

class ShopOrderPaymentActivity:BaseMvvmActivity<ActivityShopOrderPaymentBinding>() {

    companion object {
        var Intent.orderId:String by IntentExtraDelegate("order_id")

        @JvmStatic
        fun start(context: Context, orderIdParam: String){
            val intent = Intent(context, ShopOrderPaymentActivity::class.java)
            intent.orderId = orderIdParam
            context.startActivity(intent)
        }
    }
    private var orderId = ""
    private var confirmOrderInfo: ConfirmOrderInfoData? = null
    private val viewModel by viewModels<ShopOrderPaymentViewModel>()

    override fun initDataOnlyOnce() {
        super.initDataOnlyOnce()
        showLoadingDialog("获取订单支付信息...")
        viewModel.loadConfirmOrder(orderId)
    }

    override fun initListener() {
        binding.tbDepositPay.setOnRightMenuListener {
            ActivityHelper.goHome(this)
        }
        binding.rbtGoPay.setOnClickListener {
            // Before the confirmation info loads this is null, so taps do nothing.
            confirmOrderInfo?.let {
                StatisticsUtil.trackGoPayClick(it.paymentMoney.toString())
                // Only the order id is passed on; the amount is used just for tracking.
                BankTransferActivity.start(this,orderId)
            }
        }
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.getLoadState().observe(this){
            // Closes the loading dialog for any emitted load state, success or not.
            closeLoadingDialog()
        }
        viewModel.getConfirmOrderInfo().observe(this){
            confirmOrderInfo = it
            StatisticsUtil.trackOrderPayInfo(it.paymentMoney.toString())
            binding.tvShopName.text = it.shopName
            binding.ftRmbValue.text = MoneyFormatter.format(it.paymentMoney,"#,##0.00","0.00")
        }
    }

    override fun initView() {
        super.initView()
        // Must stay paired with the unregister in onDestroy; otherwise the bus keeps a reference
        // to the finished activity.
        EventBus.getDefault().register(this)
        orderId = intent.orderId
        initListener()
    }

    override val layoutId: Int
        get() = LayoutIds.activity_shop_order_payment

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
    /**
     * greenrobot EventBus finds this handler by its public onEvent name and parameter type.
     */
    fun onEvent(event: BackOrderDetailEvent){
        finish()
    }
}
