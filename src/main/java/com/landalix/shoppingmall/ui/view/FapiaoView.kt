/*
 * Order-detail row that shows an order's invoice title and remark and opens FapiaoDialog with the
 * full invoice fields. setFapiaoData writes the enterprise name into binding.c and the remark into
 * binding.e, falling back to a fixed text when either is empty. It also copies the invoice fields
 * from OrderDetailData into invoiceTitle. Clicks on binding.a and binding.b always open the
 * dialog; binding.c opens it only while hasInvoice is true and otherwise shows a toast.
 */
package com.landalix.shoppingmall.ui.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.api.apishoppingmall.model.InvoiceTitle
import com.api.apishoppingmall.model.OrderDetailData
import com.landalix.shoppingmall.databinding.LayoutOrderFapiaoViewBinding
import res.LayoutIds
import com.android.sdk.util.ToastUtil

class FapiaoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    lateinit var binding: LayoutOrderFapiaoViewBinding

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            LayoutIds.layout_order_fapiao_view,
            this,
            true
        )
        binding.a.setOnClickListener(::onEditClick)
        binding.b.setOnClickListener(::onTitleClick)
        binding.c.setOnClickListener(::onInvoiceClick)
    }

    /**
     * Starts as an empty InvoiceTitle, so the dialog always gets a non-null value; setFapiaoData
     * overwrites the fields of this same instance rather than replacing it.
     */
    var invoiceTitle: InvoiceTitle = InvoiceTitle()

    /**
     * True until setFapiaoData runs, so an early click on binding.c opens the dialog with the
     * empty title.
     */
    private var hasInvoice = true

    fun setFapiaoData(detailData: OrderDetailData) {
        // Also updates hasInvoice from whether the name is empty.
        setFapiaoTitle(detailData.enterpriseName)

        setOrderRemark(detailData.remark)

        invoiceTitle.bank = detailData.bank
        invoiceTitle.bankAccount = detailData.bankAccount
        invoiceTitle.enterpriseAddress = detailData.enterpriseAddress
        invoiceTitle.enterpriseName = detailData.enterpriseName
        invoiceTitle.telephoneNumber = detailData.telephoneNumber
        invoiceTitle.usci = detailData.usci
    }

    private fun setOrderRemark(remark: String?) {
        // Null and "" both produce the fallback text.
        binding.e.text = if (TextUtils.isEmpty(remark)) "无" else remark
    }

    private fun setFapiaoTitle(enterpriseName: String?) {
        if (!TextUtils.isEmpty(enterpriseName)) {
            hasInvoice = true
            binding.c.text = enterpriseName
        } else {
            hasInvoice = false
            binding.c.text = "无"
        }
    }

    private fun onEditClick(view: View) {
        showFapiaoDialog()
    }

    private fun onTitleClick(view: View) {
        showFapiaoDialog()
    }

    private fun onInvoiceClick(view: View) {
        if (hasInvoice) {
            showFapiaoDialog()
        } else {
            // Uses the application context for the toast rather than the view's own context.
            ToastUtil.show(context.applicationContext, "暂无发票")
        }
    }

    fun showFapiaoDialog() {
        // Copying into a local lets the smart cast below apply, since the View.getContext getter
        // cannot be smart cast.
        val context = context
        // For any other context type, for example a ContextThemeWrapper, no dialog is shown.
        if (context is FragmentActivity) {
            val manager = context.supportFragmentManager
            FapiaoDialog.show(manager, invoiceTitle)
        }
    }
}
