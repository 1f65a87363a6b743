/*
 * Registers an IOilCompanyQuotationProvider with ARouter under the given path, so other modules
 * can open the quotation preview activity through the router instead of referencing it directly.
 */
package com.jalvonix.companyquotation.router

import android.app.Activity
import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Route
import com.jalvonix.companyquotation.CompanyQuotationPreviewActivity
import com.jalvonix.companyquotationrouter.IOilCompanyQuotationProvider

@Route(path = "/oilcompanyquotation/IOilCompanyQuotationProvider")
class OilCompanyQuotationRouter : IOilCompanyQuotationProvider {

    override fun init(context: Context?) {

    }

    override fun openCompanyQuotation(fromContext: Activity) {
        CompanyQuotationPreviewActivity.start(fromContext)
    }
}
