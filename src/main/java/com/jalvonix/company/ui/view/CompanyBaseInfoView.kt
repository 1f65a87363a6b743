/*
 * Shows a company's registration date, industry and operating scope as a single reusable view.
 * Each of the three constructors inflates the same layout into this FrameLayout and looks up the
 * three TextViews, so the lateinit fields are set before setData can be called. setData copies the
 * matching fields of CompanyDetailData into those views.
 */
package com.jalvonix.company.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.fenrotix.companyquotation.model.CompanyDetailData
import com.jalvonix.company.R

class CompanyBaseInfoView : FrameLayout {
    private lateinit var registerDateView : TextView
    private lateinit var industryView : TextView
    private lateinit var opScopeView : TextView

    constructor(context: Context) : super(context) {
        // With attachToRoot set to true, the layout's views become children of this FrameLayout,
        // and the returned parent is this view itself.
        val parent = LayoutInflater.from(this.context).inflate(R.layout.layout_view_company_base_info, this, true)

        registerDateView = parent.findViewById(R.id.tv_company_date)
        industryView = parent.findViewById(R.id.tv_company_type)
        opScopeView = parent.findViewById(R.id.tv_company_business_scope)
    }

    /**
     * This is the constructor the framework uses when the view is declared in an XML layout.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val parent = LayoutInflater.from(this.context).inflate(R.layout.layout_view_company_base_info, this, true)

        registerDateView = parent.findViewById(R.id.tv_company_date)
        industryView = parent.findViewById(R.id.tv_company_type)
        opScopeView = parent.findViewById(R.id.tv_company_business_scope)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        val parent = LayoutInflater.from(this.context).inflate(R.layout.layout_view_company_base_info, this, true)

        registerDateView = parent.findViewById(R.id.tv_company_date)
        industryView = parent.findViewById(R.id.tv_company_type)
        opScopeView = parent.findViewById(R.id.tv_company_business_scope)
    }


    fun setData(data: CompanyDetailData?) {
        // A null argument leaves the text from the previous call on screen.
        data?.let {
            registerDateView.text = it.registerDate
            industryView.text = it.industry
            opScopeView.text = it.opScope
        }
    }
}
