/*
 * Shows a fallback screen for a payment whose result was not found, carrying an optional order id
 * in the launching Intent. The id is copied into a field when listeners are wired. The title bar's
 * right menu goes to ServiceClickHandler. The back button goes home. The contact button posts
 * BackOrderDetailEvent, opens the buyer order detail only when an id exists, and then always
 * closes this screen.
 */
package com.landalix.shoppingmall.ui.pay

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.landalix.shoppingmall.databinding.ActivityPaymentResultNotFoundBinding
import com.landalix.shoppingmall.router.BackOrderDetailEvent
import com.landalix.shoppingmall.ui.buyer.BuyerOrderDetailActivity
import com.nornelia.oilbasearchiteture.mvvm.BaseMvvmActivity
import helper.ActivityHelper
import app.media.ServiceClickHandler
import sk.IntentExtraDelegate
import de.greenrobot.event.EventBus
import res.LayoutIds

class PaymentResultNotFoundActivity : BaseMvvmActivity<ActivityPaymentResultNotFoundBinding>() {

    companion object {
        /**
         * Intent extension stored under the key "orderId", which differs from the "order_id" key
         * used by the other payment screens.
         */
        private var Intent.orderId:String by IntentExtraDelegate("orderId")
        @JvmStatic
        fun start(context: Context, orderIdParam: String){
            val intent = Intent(context, PaymentResultNotFoundActivity::class.java)
            // An empty id is never written, so the extra stays absent.
            if (!TextUtils.isEmpty(orderIdParam)){
                intent.orderId = orderIdParam
            }
            context.startActivity(intent)
        }
    }

    private var orderId = ""
    /**
     * Lazy, so the handler is created only on the first right-menu tap.
     */
    private val presenter: ServiceClickHandler by lazy {
        ServiceClickHandler(this)
    }

    override fun initListener() {
        super.initListener()
        orderId = intent.orderId
        binding.titleBar.setOnRightMenuListener {
            presenter.onServiceClick(binding.titleBar.rightView)
        }

        binding.backButton.setOnClickListener {
            ActivityHelper.goHome(this)
        }

        binding.contactServiceButton.setOnClickListener {
            // The event is posted before the detail screen starts; ShopOrderPaymentActivity
            // finishes itself on receiving it.
            EventBus.getDefault().post(BackOrderDetailEvent())
            if(!TextUtils.isEmpty(orderId)){
                BuyerOrderDetailActivity.start(this,orderId)
            }
            // Runs whether or not an order id was available.
            this@PaymentResultNotFoundActivity.finish()
        }
    }

    override val layoutId: Int
        get() = LayoutIds.activity_payment_result_not_found
}
