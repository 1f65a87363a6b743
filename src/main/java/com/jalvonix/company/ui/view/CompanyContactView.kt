/*
 * Shows a company's mobile numbers, fixed-line numbers and email addresses as rows of inflated
 * item layouts inside three containers, which the constructors look up once. setData is the only
 * public entry point. It passes the same CompanyDetailData to three builders, and each one clears
 * its container and then adds either one unfilled row or one row per value. Each filled row
 * displays a masked value, while its copy and dial buttons use the raw value and record the click
 * with EnterpriseTracker first.
 */
package com.jalvonix.company.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import bf.R
import com.fenrotix.companyquotation.model.CompanyDetailData
import app.contact.ContactHelper
import app.analytics5.EnterpriseTracker
import app.dialog.maskEmail
import app.dialog.maskPhone
import org.ellalix.widget.GKDSolidLine

/**
 * The three constructors repeat the same inflation and lookups. The view therefore works whether
 * it is built in code or from XML, with or without a default style attribute.
 */
class CompanyContactView : FrameLayout {

    /**
     * Holds the mobile-number rows; setPhoneView rebuilds it on every setData call.
     */
    lateinit var llPhone: LinearLayout
    lateinit var div_phone: GKDSolidLine

    /**
     * Holds the fixed-line rows; setTelephoneView rebuilds it.
     */
    lateinit var llTelePhone: LinearLayout
    lateinit var div_fixed_line_telephone: GKDSolidLine

    /**
     * Bound to R.id.ll_email; setEmailView fills it with one row per email address.
     */
    lateinit var validationMobileLin: LinearLayout



    constructor(context: Context):super(context) {
        val layoutInflater = LayoutInflater.from(context)
        // attachToRoot is true, so the layout becomes a child of this FrameLayout and inflate
        // returns this view itself. That is why the lookups below find the new children.
        val view = layoutInflater.inflate(R.layout.layout_view_company_conatct, this, true)

        llPhone = view.findViewById(R.id.ll_phone)
        div_phone = view.findViewById(R.id.line_phone)
        llTelePhone = view.findViewById(R.id.ll_fixed_line_telephone)
        div_fixed_line_telephone = view.findViewById(R.id.line_fixed_line_telephone)

        validationMobileLin = view.findViewById(R.id.ll_email)
    }
    constructor(context: Context, attrs: AttributeSet?) :super(context, attrs){
        val layoutInflater = LayoutInflater.from(context)
        val view = layoutInflater.inflate(R.layout.layout_view_company_conatct, this, true)

        llPhone = view.findViewById(R.id.ll_phone)
        div_phone = view.findViewById(R.id.line_phone)
        llTelePhone = view.findViewById(R.id.ll_fixed_line_telephone)
        div_fixed_line_telephone = view.findViewById(R.id.line_fixed_line_telephone)

        validationMobileLin = view.findViewById(R.id.ll_email)
    }


    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int):super(context, attrs, defStyleAttr) {
        val layoutInflater = LayoutInflater.from(context)
        val view = layoutInflater.inflate(R.layout.layout_view_company_conatct, this, true)

        llPhone = view.findViewById(R.id.ll_phone)
        div_phone = view.findViewById(R.id.line_phone)
        llTelePhone = view.findViewById(R.id.ll_fixed_line_telephone)
        div_fixed_line_telephone = view.findViewById(R.id.line_fixed_line_telephone)

        validationMobileLin = view.findViewById(R.id.ll_email)
    }

    /**
     * Clears the container first, so repeated setData calls replace the rows instead of adding to
     * them. A null or empty list gives a single row left exactly as the layout defines it, with no
     * text and no listener. Otherwise one row is added per address, in list order.
     */
    private fun setEmailView(data:CompanyDetailData){
        validationMobileLin.removeAllViews()
        val emailList = data.email
        if(emailList.isNullOrEmpty()){
            // Inflated against the container so it gets the right layout params, but not attached;
            // addView attaches it.
            val view1 = LayoutInflater.from(this.context).inflate(R.layout.layout_view_email,
                validationMobileLin, false)
            validationMobileLin.addView(view1)
        }
        else{
            data.email?.forEachIndexed { index, s ->
                val view1 = LayoutInflater.from(this.context).inflate(R.layout.layout_view_email,
                    validationMobileLin, false)

                val emailFlagTv = view1.findViewById<TextView>(R.id.tv_email_flag)
                // Only the first row keeps its label visible. Later rows use INVISIBLE instead of
                // GONE, so the label still takes up space and the values line up. With three
                // addresses, row 0 shows the label and rows 1 and 2 hide it.
                if(index > 0){
                    emailFlagTv.visibility = View.INVISIBLE
                }
                else{
                    emailFlagTv.visibility = View.VISIBLE
                }

                val emailTv = view1.findViewById<TextView>(R.id.tv_email)
                // The row displays the masked form, but the copy button below copies the raw
                // address s.
                emailTv.text = maskEmail(s)

                val copyIv = view1.findViewById<ImageView>(R.id.iv_copy)
                copyIv.setVisibility(View.VISIBLE)
                // The click is tracked before copying. s is captured per row, so each button
                // copies its own entry.
                copyIv.setOnClickListener {
                    EnterpriseTracker.trackEnterpriseDetailsClick("复制", s)
                    ContactHelper.copyContact(copyIv.context, s)
                }

                validationMobileLin.addView(view1)
            }
        }
    }


    /**
     * Follows the same flow as setEmailView, using data.phone, but each filled row also gets a
     * dial button.
     */
    private fun setPhoneView(data: CompanyDetailData){
        llPhone.removeAllViews()
        val phoneList = data.phone
        if(phoneList.isNullOrEmpty()){
            val view1 = LayoutInflater.from(this.context).inflate(R.layout.layout_view_phone,
                llPhone, false)
            llPhone.addView(view1)
        }
        else{
            data.phone?.forEachIndexed { index, s ->
                val view1 = LayoutInflater.from(this.context).inflate(R.layout.layout_view_phone,
                    llPhone, false)

                val phoneFlagTv = view1.findViewById<TextView>(R.id.tv_phone_flag)
                if(index > 0){
                    phoneFlagTv.visibility = View.INVISIBLE
                }
                else{
                    phoneFlagTv.visibility = View.VISIBLE
                }

                val phoneTv = view1.findViewById<TextView>(R.id.tv_phone)
                phoneTv.text = maskPhone(s)

                val phoneIv = view1.findViewById<ImageView>(R.id.iv_copy)
                phoneIv.setVisibility(View.VISIBLE)
                phoneIv.setOnClickListener { v ->
                    EnterpriseTracker.trackEnterpriseDetailsClick("复制", s)
                    ContactHelper.copyContact(phoneIv.context, s)
                }

                val callIv = view1.findViewById<ImageView>(R.id.iv_phone)
                callIv.setVisibility(View.VISIBLE)
                // After recording the click, this passes the raw number and the ocid from the same
                // data object to ContactHelper.showCallDialog.
                callIv.setOnClickListener{ v ->
                    EnterpriseTracker.trackEnterpriseDetailsClick("拨号", s)
                    ContactHelper.showCallDialog(callIv.context, s, data.ocid)
                }

                llPhone.addView(view1)
            }
        }
    }

    /**
     * Mirrors setPhoneView for data.telephone with the fixed-line row layout, which uses the same
     * view ids for the label, number, copy and dial views.
     */
    private fun setTelephoneView(data: CompanyDetailData){
        llTelePhone.removeAllViews()
        val telePhoneList = data.telephone
        if(telePhoneList.isNullOrEmpty()){
            val view1 = LayoutInflater.from(this.context).inflate(
                R.layout.layout_view_telephone,
                llTelePhone, false
            )
            llTelePhone.addView(view1)
        }
        else{
            data.telephone?.forEachIndexed { index, s ->
                val view1 = LayoutInflater.from(this.context).inflate(
                    R.layout.layout_view_telephone,
                    llTelePhone, false
                )

                val phoneFlagTv = view1.findViewById<TextView>(R.id.tv_phone_flag)
                if(index > 0){
                    phoneFlagTv.visibility = View.INVISIBLE
                }
                else{
                    phoneFlagTv.visibility = View.VISIBLE
                }

                val phoneTv = view1.findViewById<TextView>(R.id.tv_phone)
                phoneTv.text = maskPhone(s)

                val phoneIv = view1.findViewById<ImageView>(R.id.iv_copy)
                phoneIv.setVisibility(View.VISIBLE)
                phoneIv.setOnClickListener { v ->
                    EnterpriseTracker.trackEnterpriseDetailsClick("复制", s)
                    ContactHelper.copyContact(phoneIv.context, s)
                }

                val callIv = view1.findViewById<ImageView>(R.id.iv_phone)
                callIv.setVisibility(View.VISIBLE)
                callIv.setOnClickListener{ v ->
                    EnterpriseTracker.trackEnterpriseDetailsClick("拨号", s)
                    ContactHelper.showCallDialog(callIv.context, s, data.ocid)
                }

                llTelePhone.addView(view1)
            }
        }
    }

    /**
     * A null argument returns at once and leaves the previous rows on screen. Otherwise the
     * sections are rebuilt in the order mobile, fixed line, email.
     */
    fun setData(data: CompanyDetailData?){
        data ?: return

        setPhoneView(data)
        setTelephoneView(data)
        setEmailView(data)
    }

}
