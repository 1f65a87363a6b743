/*
 * Shows a screen of business contact details bound to BusinessContactViewModel through data
 * binding, underlines the phone and email text, and is opened by callers through start().
 */
package com.daldario.personaldetail.ui

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.nornelia.oilbasearchiteture.base.AbstractActivity
import com.daldario.personaldetail.databinding.ActivityBusinessContactBinding
import com.daldario.personaldetail.vm.BusinessContactViewModel
import hh.BindingVariableIds
import res.LayoutIds

class BusinessContactActivity : AbstractActivity(){

    private val viewModel: BusinessContactViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewDataBinding = DataBindingUtil.setContentView<ActivityBusinessContactBinding>(
            this,
            LayoutIds.activity_business_contact
        )
        // Binds the view model so the layout's expressions can read it; the id has to match the
        // variable the layout declares.
        viewDataBinding.setVariable(BindingVariableIds.viewModel, viewModel)
        // 带下划线的电话
        viewDataBinding.phoneText.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        viewDataBinding.phoneText.paint.isAntiAlias = true
        // 带下划线的邮箱
        viewDataBinding.emailText.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        viewDataBinding.emailText.paint.isAntiAlias = true
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, BusinessContactActivity::class.java)
            context.startActivity(intent)
        }
    }
}
