/*
 * Order-form row that displays the chosen invoice title and holds editable text read back as
 * remark. Setting fapiaoData writes the enterprise name into binding.e in the main text color, or
 * a fixed placeholder in the dim color when the name is empty. Clicks on binding.e and binding.c
 * both reach the one OnFapiaoClickListener registered through setOnFapiaoClickCallBack.
 * resetFapiao blanks the current InvoiceTitle in place and restores the placeholder.
 */
package com.landalix.shoppingmall.ui.view

import android.content.Context
import android.text.InputFilter
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import xt.ColorUtil
import com.api.apishoppingmall.model.InvoiceTitle
import com.landalix.shoppingmall.databinding.LayoutOrderFapiaoEditViewBinding
import app.ui.dialog.MaxLengthInputFilter
import app.ids8.ColorResources
import res.LayoutIds

class FapiaoEditView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Declared lateinit but assigned in init before any other member can use it.
     */
    lateinit var binding: LayoutOrderFapiaoEditViewBinding

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            LayoutIds.layout_order_fapiao_edit_view,
            this,
            true
        )
        // Function references, so each handler receives the clicked View.
        binding.e.setOnClickListener(::onEditClick)
        binding.c.setOnClickListener(::onRemarkClick)
        // Input into binding.b passes through a MaxLengthInputFilter built with 50, the context
        // and a message string.
        binding.b.filters = arrayOf<InputFilter>(
            MaxLengthInputFilter(
                50,
                context,
                "请输入50字以内的备注"
            )
        )
    }

    /**
     * Null until setOnFapiaoClickCallBack runs; clicks before that do nothing.
     */
    private var callBack: OnFapiaoClickListener? = null

    /**
     * Read from binding.b on every access, so it reflects the latest edit.
     */
    val remark: String
        get() = binding.b.text.toString()

    /**
     * Null is stored but leaves binding.e as it was. For example, enterpriseName "" gives the
     * placeholder in dim color, while a non-empty name is shown in main color.
     */
    var fapiaoData: InvoiceTitle? = null
        set(value) {
            field = value
            value?.let {
                if (!TextUtils.isEmpty(it.enterpriseName)) {
                    binding.e.text = it.enterpriseName
                    binding.e.setTextColor(
                        ColorUtil.getColor(context, ColorResources.sk_main_text)
                    )
                } else {
                    binding.e.text = "选填"
                    binding.e.setTextColor(
                        ColorUtil.getColor(context, ColorResources.sk_dim_text)
                    )
                }
            }
        }

    fun setOnFapiaoClickCallBack(callBack: OnFapiaoClickListener) {
        this.callBack = callBack
    }

    /**
     * Fields are cleared on the existing object, so every other holder of the same InvoiceTitle
     * sees them blank; id and isDefault become 0. With fapiaoData null, only binding.e is reset.
     */
    fun resetFapiao() {
        fapiaoData?.let {
            it.bank = ""
            it.bankAccount = ""
            it.bindUid = ""
            it.enterpriseAddress = ""
            it.enterpriseName = ""
            it.id = 0
            it.isDefault = 0
            it.telephoneNumber = ""
            it.usci = ""
        }
        binding.e.text = "选填"
        binding.e.setTextColor(
            ColorUtil.getColor(context, ColorResources.sk_dim_text)
        )
    }

    private fun onEditClick(view: View) {
        callBack?.onFapiaoClick()
    }

    /**
     * Fires the same callback as onEditClick, so a listener cannot tell which view was tapped.
     */
    private fun onRemarkClick(view: View) {
        callBack?.onFapiaoClick()
    }

    interface OnFapiaoClickListener {

        fun onFapiaoClick()
    }
}
