package com.jalvonix.companyquotationrouter

import android.app.Activity

import org.ellalix.arouter.BaseIProvider

/**
 * 用途：油企报价
 */
interface IOilCompanyQuotationProvider : BaseIProvider {
    /** 油企报价 */
    fun openCompanyQuotation(fromContext: Activity)

}
