/*
 * Shows a read-only quotation preview with a single button that opens the edit screen; it loads no
 * data and holds no state of its own.
 */
package com.jalvonix.companyquotation

import android.content.Context
import android.content.Intent
import android.view.View
import com.nornelia.oilbasearchiteture.mvvm.BaseMvvmActivity
import com.jalvonix.companyquotation.databinding.ActivityCompanyQuotationPreviewBinding

class CompanyQuotationPreviewActivity : BaseMvvmActivity<ActivityCompanyQuotationPreviewBinding>() {

    override val layoutId: Int
        get() = R.layout.activity_company_quotation_preview

    override fun initListener() {
        super.initListener()
        // The button with this id leads to editing from this screen, not to generating a
        // quotation.
        binding.btnGenerateQuotation.setOnClickListener { onEditClick(it) }
    }

    fun onEditClick(v: View) {
        CompanyQuotationEditActivity.start(this)
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, CompanyQuotationPreviewActivity::class.java))
        }
    }
}
