/*
 * Order-detail block of time rows plus the order number, each row a pair of binding views. Each
 * time setter writes its string into one view and shows it with its partner, or hides both when
 * the string is empty. setOrderDeliveryTime picks the self pick-up pair (n, m) or the delivery
 * pair (f, e) from selfPickUp and hides the other, so setViewBySelfPickUp must come first;
 * changing the flag later does not redraw. Clicks on binding.j and binding.b both reach one
 * registered OnTimeVoucherClickListener.
 */
package com.landalix.shoppingmall.ui.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.landalix.shoppingmall.databinding.LayoutOrderDetailOrderTimeVoucherBinding
import res.LayoutIds

class OrderDetailOrderTimeVoucherView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Initialized at its declaration, which Kotlin runs before the init block below that uses it.
     */
    val binding: LayoutOrderDetailOrderTimeVoucherBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        LayoutIds.layout_order_detail_order_time_voucher,
        this,
        true
    )

    init {
        binding.j.setOnClickListener(::onFirstTimeClick)
        binding.b.setOnClickListener(::onSecondTimeClick)
    }

    private var callBack: OnTimeVoucherClickListener? = null

    /**
     * The default false selects the delivery pair.
     */
    private var selfPickUp = false

    /**
     * These views only hide here; only setOrderDeliveryTime shows them again.
     */
    fun hideSelfPickUpTimeRow() {
        binding.n.visibility = View.GONE
        binding.m.visibility = View.GONE
    }

    fun hideDeliveryTimeRow() {
        binding.f.visibility = View.GONE
        binding.e.visibility = View.GONE
    }

    fun setOrderCreateTime(createTime: String) {
        if (!TextUtils.isEmpty(createTime)) {
            binding.d.text = createTime
            binding.d.visibility = View.VISIBLE
            binding.c.visibility = View.VISIBLE
        } else {
            binding.d.visibility = View.GONE
            binding.c.visibility = View.GONE
        }
    }

    fun setOrderDeliveryTime(deliveryTime: String) {
        if (!TextUtils.isEmpty(deliveryTime)) {
            // Example: selfPickUp true with "10:00" puts the time in n, shows n and m, and hides f
            // and e.
            if (selfPickUp) {
                binding.n.text = deliveryTime
                binding.n.visibility = View.VISIBLE
                binding.m.visibility = View.VISIBLE

                hideDeliveryTimeRow()
            } else {
                binding.f.text = deliveryTime
                binding.f.visibility = View.VISIBLE
                binding.e.visibility = View.VISIBLE

                hideSelfPickUpTimeRow()
            }
        } else {
            // An empty time leaves neither pair visible.
            hideDeliveryTimeRow()
            hideSelfPickUpTimeRow()
        }
    }

    fun setOrderSignatureTime(signatureTime: String) {
        if (!TextUtils.isEmpty(signatureTime)) {
            binding.p.text = signatureTime
            binding.p.visibility = View.VISIBLE
            binding.o.visibility = View.VISIBLE
        } else {
            binding.p.visibility = View.GONE
            binding.o.visibility = View.GONE
        }
    }

    /**
     * No empty check, so an empty number shows as blank text.
     */
    fun setOrderNumber(orderNumber: String) {
        binding.h.text = orderNumber
    }

    fun showPaymentTime(paymentTime: String, paymentState: Int) {
        // Both conditions must hold: state 0 with a time hides the pair, and so does state 1 with
        // an empty time.
        if ((paymentState != 0) && !TextUtils.isEmpty(paymentTime)) {
            binding.l.text = paymentTime
            binding.l.visibility = View.VISIBLE
            binding.k.visibility = View.VISIBLE
        } else {
            binding.l.visibility = View.GONE
            binding.k.visibility = View.GONE
        }
    }

    private fun onFirstTimeClick(view: View) {
        callBack?.onTimeVoucherClick()
    }

    private fun onSecondTimeClick(view: View) {
        callBack?.onTimeVoucherClick()
    }

    fun setOnOrderTimeVoucherCallBack(timeVoucherCallBack: OnTimeVoucherClickListener) {
        callBack = timeVoucherCallBack
    }

    /**
     * Only stores the flag; it takes effect at the next setOrderDeliveryTime call.
     */
    fun setViewBySelfPickUp(selfPickUp: Boolean) {
        this.selfPickUp = selfPickUp
    }

    interface OnTimeVoucherClickListener {

        fun onTimeVoucherClick()
    }
}
