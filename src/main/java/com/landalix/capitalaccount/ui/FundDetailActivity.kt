/*
 * Shows one capital record in detail and sends the user on to a matching product or order page.
 * start() writes tradeId and businessType into the launching intent. initView reads them back and
 * attaches the process list. initDataOnlyOnce passes them to the view model, so the load only uses
 * them if initView has run first. Each record the view model emits is stored in orderDetail and
 * bound to the header. Then showStatus picks which time, payment-method, fee and progress rows to
 * show from the intent's businessType, firing a matching exposure event for most codes.
 */
package com.landalix.capitalaccount.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View

import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.api.apishoppingmall.model.BankCapitalItemData
import com.landalix.capitalaccount.adapter.CapitalProcessAdapter
import com.landalix.capitalaccount.databinding.ActivityFundDetailBinding
import com.landalix.capitalaccount.viewmodels.FundDetailViewModel
import com.landalix.shoppingmallrouter.IOilShoppingMallProvider
import com.nornelia.oilbasearchiteture.mvvm.BaseMvvmActivity

import helper.ActivityHelper

import fr.MoneyFormatter

import res.LayoutIds

import app.analytics2.EventTracker

import org.veltarel.account.UserData

import sk.IntentExtraDelegate

import imageloader.ImageLoaderHolder

class FundDetailActivity : BaseMvvmActivity<ActivityFundDetailBinding>() {
    /**
     * Delivers loaded records through fundDetail, which initObserver watches.
     */
    private val viewModel: FundDetailViewModel by viewModels()
    /**
     * Created on first use with the activity as context. setupRecyclerView attaches this same
     * instance and showProcess fills it, so both must touch this one object.
     */
    private val adapter: CapitalProcessAdapter by lazy { CapitalProcessAdapter(this) }
    /**
     * Most recently observed record, null until the first emission. The click handlers skip
     * tracking and navigation while it is null.
     */
    private var orderDetail: BankCapitalItemData? = null
    /**
     * Nullable so the load can call orEmpty, which turns a null into "" before it reaches the view
     * model.
     */
    private var tradeId: String? = ""
    /**
     * Chooses the branch in showStatus. That method reads this intent value, not the record's own
     * businessType.
     */
    private var businessType: String? = ""


    override val layoutId: Int
        get() = LayoutIds.activity_fund_detail

    /**
     * Both ids go through orEmpty, so the view model always receives non-null strings.
     */
    override fun initDataOnlyOnce() {
        super.initDataOnlyOnce()
        viewModel.loadFundDetail(tradeId.orEmpty(), businessType.orEmpty())

    }

    /**
     * The order-number text and its icon lead to the same navigation. The third button only tracks
     * the tap and closes the screen.
     */
    override fun initListener() {
        super.initListener()

        binding.tvOrderNumber.setOnClickListener(::onOrderClick)
        binding.iftOrderNumber.setOnClickListener(::onViewDetailClick)
        binding.rbtContractKefu.setOnClickListener(::onActionClick)
    }

    /**
     * The observer is tied to this activity's lifecycle. Every emission replaces the stored record
     * and rebinds the whole screen.
     */
    override fun initObserver() {
        super.initObserver()
        viewModel.fundDetail.observe(this, Observer {
            onOrderDetailChanged(it)
        })

    }

    /**
     * The record is stored before binding, so later taps act on the same data that is on screen.
     */
    private fun onOrderDetailChanged(it: BankCapitalItemData) {
        this.orderDetail = it
        bindOrderDetail(it)
    }

    /**
     * The extras are copied into fields here, because initDataOnlyOnce and showStatus read the
     * fields rather than the intent.
     */
    override fun initView() {
        super.initView()

        tradeId = intent.tradeId
        businessType = intent.businessType

        setupRecyclerView()
    }

    private fun onOrderClick(v: View) {
        openDetailPage()
    }

    private fun onViewDetailClick(v: View) {
        openDetailPage()
    }

    /**
     * The click is tracked only once a record exists, but the activity is finished either way.
     */
    private fun onActionClick(v: View) {
        orderDetail?.run {
            EventTracker.trackFundDetailsContactCustomerClick(amount, orderNumber, tradeId, businessType)
        }
        ActivityHelper.finishActivity(this)
    }

    /**
     * The qualified this@FundDetailActivity is needed because inside apply a bare adapter would
     * mean the RecyclerView's own property.
     */
    private fun setupRecyclerView() {
        binding.rvProcessList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@FundDetailActivity.adapter
        }
    }

    /**
     * The provider comes from a safe-called lookup, so both navigation calls are skipped when it
     * is null.
     */
    private fun openDetailPage() {
        val provider = ARouter.getInstance().navigation(IOilShoppingMallProvider::class.java)

        orderDetail?.run {
            EventTracker.trackFundDetailsOrderNumClick(amount, orderNumber, tradeId, businessType)
        }

        // Navigation needs a non-null orderId, which is this inside run. If oriBuyerUid equals the
        // logged-in uid, the product page opens; otherwise the order page opens. TextUtils.equals
        // counts two nulls as equal, so a null buyer uid with a null user uid opens the product
        // page.
        orderDetail?.orderId?.run {
            if (TextUtils.equals(
                    orderDetail?.oriBuyerUid,
                    UserData.getInstance(applicationContext).user.uid
                )
            ) {
                provider?.openProductDetail(this@FundDetailActivity, this)

            } else {
                provider?.openOrderDetail(this@FundDetailActivity, this)

            }
        }

    }

    /**
     * Fills the header rows, then hands off to showStatus. The logo loads only when its URL is
     * non-empty; otherwise the view keeps whatever it showed before.
     */
    @SuppressLint("SetTextI18n")
    private fun bindOrderDetail(data: BankCapitalItemData) = binding.run {

        if (!TextUtils.isEmpty(data.fromOrToLogo)) {
            ImageLoaderHolder.loadImage(
                    this@FundDetailActivity,
                    data.fromOrToLogo,
                    rivAvatar
                )
        }
        tvBankUsername.text = data.fromOrTo
        // A parsed amount above zero gets a leading plus sign. Zero and anything below are shown
        // exactly as formatted.
        val price = MoneyFormatter.parse(data.amount)
        val formatPrice = MoneyFormatter.format(price, "#,##0.00", "0.00")
        if (price > 0) {
            ifctMoneyNumber.text = "+$formatPrice"
        } else {
            ifctMoneyNumber.text = formatPrice
        }

        tvTradeType.text = data.tradeDesc

        // The order row shows only for a non-null, non-empty number. The container and the text
        // are toggled together so no empty row remains.
        if (data.orderNumber?.isNotEmpty() == true) {
            clOrderNumber.visibility = View.VISIBLE
            tvOrderNumber.visibility = View.VISIBLE
            tvOrderNumber.setText(data.orderNumber)

        } else {
            clOrderNumber.visibility = View.GONE
            tvOrderNumber.visibility = View.GONE
        }

        // The trade code row is hidden when the record has no tradeId, even though one was passed
        // in the intent.
        if (data.tradeId?.isNotEmpty() == true) {
            clTradeCode.visibility = View.VISIBLE

            tvTradeCode.text = data.tradeId
        } else {
            clTradeCode.visibility = View.GONE
        }
        showStatus(data)
    }

    /**
     * A null businessType becomes "" and falls to else, as do codes such as 3, 13, 15 and 16. On
     * else no row is touched, so rows keep their layout or earlier state. Every branch except 12,
     * 14 and 17 sends an exposure event. The time-row title is one string for 1, 2, 4, 7, 9, 10
     * and 17, another for 5, 6, 8 and 12, and a third for 14.
     */
    @SuppressLint("SetTextI18n")
    private fun showStatus(data: BankCapitalItemData) = binding.run {
        when (businessType ?: "") {
            "0" -> {
                EventTracker.trackFundDetailsOrderPayExposure(
                    data.amount,
                    data.orderNumber,
                    data.tradeId,
                    data.businessType,
                    data.recordAt,
                    data.paymentMethod
                )


                // Code 0 leaves the time title unset, because showRecordAndPayment sets only the
                // value.
                showRecordAndPayment(data)
            }
            "1" -> {

                EventTracker.trackFundDetailsMoneyBreachInExposure(
                    data.amount,
                    data.orderNumber,
                    data.tradeId,
                    data.businessType,
                    data.recordAt
                )

                // Codes 1, 2, 4, 7, 9 and 10 repeat this pattern: the payment method is hidden,
                // and the time row is shown only when recordAt is non-empty.
                clPaymentMethod.visibility = View.GONE

                if (data.recordAt?.isNotEmpty() == true) {
                    clPaymentTime.visibility = View.VISIBLE
                    tvPaymentTimeTitle.text = "到账时间"
                    tvPaymentTime.text = data.recordAt
                } else {
                    clPaymentTime.visibility = View.GONE
                }
            }
            "2" -> {
                EventTracker.trackFundDetailsMoneyInExposure(
                    data.amount,
                    data.orderNumber,
                    data.tradeId,
                    data.businessType,
                    data.recordAt
                )

                clPaymentMethod.visibility = View.GONE

                if (data.recordAt?.isNotEmpty() == true) {
                    clPaymentTime.visibility = View.VISIBLE
                    tvPaymentTimeTitle.text = "到账时间"
                    tvPaymentTime.text = data.recordAt
                } else {
                    clPaymentTime.visibility = View.GONE
                }

            }
            "4" -> {
                EventTracker.trackFundDetailsMoneyOrderOutExposure(
                    data.amount,
                    data.orderNumber,
                    data.tradeId,
                    data.businessType,
                    data.recordAt
                )

                clPaymentMethod.visibility = View.GONE

                if (data.recordAt?.isNotEmpty() == true) {
                    clPaymentTime.visibility = View.VISIBLE
                    tvPaymentTimeTitle.text = "到账时间"
                    tvPaymentTime.text = data.recordAt
                } else {
                    clPaymentTime.visibility = View.GONE
                }

            }

            "5" -> {
                EventTracker.trackFundDetailsMoneyBreachOutExposure(
                    data.amount,
                    data.orderNumber,
                    data.tradeId,
                    data.businessType,
                    data.recordAt,
                    data.paymentMethod
                )

                clPaymentMethod.visibility = View.GONE

                if (data.recordAt?.isNotEmpty() == true) {
                    clPaymentTime.visibility = View.VISIBLE
                    tvPaymentTimeTitle.text = "支付时间"
                    tvPaymentTime.text = data.recordAt


                } else {
                    clPaymentTime.visibility = View.GONE
                }
            }
            "6" -> {
                EventTracker.trackFundDetailsMoneyOrderInExposure(
                    data.amount,
                    data.orderNumber,
                    data.tradeId,
                    data.businessType,
                    data.recordAt,
                    data.paymentMethod
                )


                // Codes 6 and 8 show the payment method row unconditionally, even when
                // paymentMethod is empty or null.
                clPaymentMethod.visibility = View.VISIBLE
                tvPaymentMethod.text = data.paymentMethod
                if (data.recordAt?.isNotEmpty() == true) {
                    clPaymentTime.visibility = View.VISIBLE
                    tvPaymentTimeTitle.text = "支付时间"
                    tvPaymentTime.text = data.recordAt

                } else {
                    clPaymentTime.visibility = View.GONE
                }

            }
            "7" -> {
                EventTracker.trackFundDetailsMoneySettledInExposure(
                    data.amount,
                    data.orderNumber,
                    data.tradeId,
                    data.businessType,
                    data.recordAt
                )

                clPaymentMethod.visibility = View.GONE

                if (data.recordAt?.isNotEmpty() == true) {
                    clPaymentTime.visibility = View.VISIBLE
                    tvPaymentTimeTitle.text = "到账时间"
                    tvPaymentTime.text = data.recordAt
                } else {
                    clPaymentTime.visibility = View.GONE
                }
            }
            "8" -> {
                EventTracker.trackFundDetailsMoneySettledOutExposure(
                    data.amount,
                    data.orderNumber,
                    data.tradeId,
                    data.businessType,
                    data.recordAt,
                    data.paymentMethod
                )


                clPaymentMethod.visibility = View.VISIBLE
                tvPaymentMethod.text = data.paymentMethod

                if (data.recordAt?.isNotEmpty() == true) {
                    clPaymentTime.visibility = View.VISIBLE
                    tvPaymentTimeTitle.text = "支付时间"
                    tvPaymentTime.text = data.recordAt
                } else {
                    clPaymentTime.visibility = View.GONE
                }
            }
            "9" -> {
                EventTracker.trackSellOrderExposure(
                    data.amount,
                    data.orderNumber,
                    data.tradeId,
                    data.businessType,
                    data.recordAt
                )

                clPaymentMethod.visibility = View.GONE

                if (data.recordAt?.isNotEmpty() == true) {
                    clPaymentTime.visibility = View.VISIBLE
                    tvPaymentTimeTitle.text = "到账时间"
                    tvPaymentTime.text = data.recordAt
                } else {
                    clPaymentTime.visibility = View.GONE
                }

            }

            "10" -> {
                EventTracker.trackFundDetailsMoneyOrderRefundExposure(
                    data.amount,
                    data.orderNumber,
                    data.tradeId,
                    data.businessType,
                    data.recordAt,
                    data.paymentMethod
                )

                clPaymentMethod.visibility = View.GONE

                if (data.recordAt?.isNotEmpty() == true) {
                    clPaymentTime.visibility = View.VISIBLE
                    tvPaymentTimeTitle.text = "到账时间"
                    tvPaymentTime.text = data.recordAt
                } else {
                    clPaymentTime.visibility = View.GONE
                }
            }

            "11" -> {
                // Code 11 sends serviceFee plus a trailing null to the tracker. It hides both time
                // and payment rows, then shows the fee and the withdrawal progress.
                EventTracker.trackFundDetailsMoneyOutExposure(
                    data.amount,
                    data.orderNumber,
                    data.tradeId,
                    data.businessType,
                    data.serviceFee,
                    data.recordAt,
                    null
                )

                clPaymentMethod.visibility = View.GONE
                clPaymentTime.visibility = View.GONE
                showServiceFee(data.serviceFee)
                showProcess(data)
            }

            "12" -> {
                // Code 12 sets rows the same way as code 5 but sends no exposure event.
                clPaymentMethod.visibility = View.GONE
                if (data.recordAt?.isNotEmpty() == true) {
                    clPaymentTime.visibility = View.VISIBLE
                    tvPaymentTimeTitle.text = "支付时间"
                    tvPaymentTime.text = data.recordAt
                } else {
                    clPaymentTime.visibility = View.GONE
                }
            }

            "14" -> {
                // Code 14 uses its own time title and also shows the fee and progress, again with
                // no tracking.
                clPaymentMethod.visibility = View.GONE
                if (data.recordAt?.isNotEmpty() == true) {
                    clPaymentTime.visibility = View.VISIBLE
                    tvPaymentTimeTitle.text = "退回时间"
                    tvPaymentTime.text = data.recordAt
                } else {
                    clPaymentTime.visibility = View.GONE
                }
                showServiceFee(data.serviceFee)
                showProcess(data)
            }

            "17" -> {
                // Code 17 never touches clPaymentMethod, so that row keeps its previous
                // visibility.
                if (data.recordAt?.isNotEmpty() == true) {
                    clPaymentTime.visibility = View.VISIBLE
                    tvPaymentTimeTitle.text = "到账时间"
                    tvPaymentTime.text = data.recordAt
                } else {
                    clPaymentTime.visibility = View.GONE
                }
            }
            else -> Unit
        }
    }

    /**
     * Used only by code 0. Each row is shown only when its value is non-empty, and the title keeps
     * its layout text.
     */
    private fun showRecordAndPayment(data: BankCapitalItemData) = binding.run {
        //显示到账时间
        if (data.recordAt?.isNotEmpty() == true) {
            clPaymentTime.visibility = View.VISIBLE
            tvPaymentTime.text = data.recordAt
        } else {
            clPaymentTime.visibility = View.GONE
        }
        //支付方式
        if (data.paymentMethod?.isNotEmpty() == true) {
            clPaymentMethod.visibility = View.VISIBLE

            tvPaymentMethod.text = data.paymentMethod
        } else {
            clPaymentMethod.visibility = View.GONE
        }
    }

    /**
     * Progress is shown only for a non-empty process list. The adapter also gets step and status
     * so it can mark where the record stands.
     */
    private fun showProcess(data: BankCapitalItemData) = binding.run {
        val process = data.process
        if (process == null || process.isEmpty()) {
            llWithdrawCashProgress.visibility = View.GONE
        } else {
            llWithdrawCashProgress.visibility = View.VISIBLE

            adapter.setProcessData(process, data.step, data.status)
        }
    }

    /**
     * The fee row is made visible on every call, even when serviceFee is null. The formatted value
     * is given a trailing currency unit.
     */
    private fun showServiceFee(serviceFee: String?) = binding.run {
        val fee = MoneyFormatter.parse(serviceFee)
        val feeStr = MoneyFormatter.format(fee, "#0.00", "0.00")
        clTradeServiceFee.visibility = View.VISIBLE
        tvTradeServiceFeeValue.text = "${feeStr}元"
    }

    companion object {
        /**
         * Extension properties that store these values as intent extras under fixed keys. start()
         * writes them and initView reads them.
         */
        var Intent.tradeId: String by IntentExtraDelegate<String>("tradeId")
        var Intent.businessType: String by IntentExtraDelegate<String>("businessType")

        /**
         * A null argument is not written at all, so the launched intent simply lacks that extra,
         * rather than holding a null.
         */
        @JvmStatic
        fun start(context: Context, tradeId: String?, businessType: String?) {
            context.startActivity(Intent(context, FundDetailActivity::class.java).apply {
                tradeId?.run {
                    this@apply.tradeId = this
                }
                businessType?.run {
                    this@apply.businessType = this
                }
            })
        }
    }

}
