/*
 * Bottom-anchored popup whose wheel lists industries loaded asynchronously from IndustryRepository
 * when the window is constructed. showPopup dims the screen, shows the window, then moves the
 * wheel to the industry whose title matches. OK reports the item at the wheel's current position
 * to the listener and closes the popup; Cancel only closes it. Every dismissal runs onDismiss,
 * which undoes the dim. Because loading is asynchronous, a selectIndustry call made before the
 * data arrives finds no matching title.
 */
package com.daldario.personaldetail.widget

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.component.wheelview.WheelView
import app.net2.AppContextHolder
import com.daldario.personaldetail.model.IndustryModel
import com.daldario.personaldetail.model.IndustryModelInfo
import resource.R
import adapter.IndustryWheelAdapter
import repository.IndustryRepository
import app.util.AppContext
import com.android.sdk.util.ToastUtil
import volley.NetError
import popup.PopupDimHelper
import xt.ColorUtil

class IndustryPopupWindow(private val context: Context) : PopupWindow(), PopupWindow.OnDismissListener {

    /**
     * Assigned in initViews during init, before any public method can run.
     */
    private lateinit var wvIndustry: WheelView

    private lateinit var industryWheelAdapter: IndustryWheelAdapter

    /**
     * When this is null, OK just closes the popup.
     */
    private var listener: OnIndustrySelectListener? = null

    init {
        val contentView = LayoutInflater.from(context).inflate(R.layout.layout_pop_industry_select, null)
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT

        // The content view must be set before initViews looks up its children.
        setContentView(contentView)
        initViews(contentView)
        setupPopup()
    }

    private fun initViews(contentView: View) {
        wvIndustry = contentView.findViewById(R.id.wv_industry)
        wvIndustry.setDrawShadows(false)
        wvIndustry.setWheelBackgroundColor(ColorUtil.getColor(context, R.color.sk_pop_bg_card_color))
        // 行业wheel初始化
        industryWheelAdapter = IndustryWheelAdapter(context)
        wvIndustry.setViewAdapter(industryWheelAdapter)
        // The request starts at construction, and its response replaces the wheel's data.
        IndustryRepository.instance.loadIndustries(object : AppContextHolder.RequestListener<IndustryModelInfo> {
            override fun onResponse(info: IndustryModelInfo?) {
                info?.let {
                    industryWheelAdapter.setIndustries(it.data!!, true)
                }
            }

            override fun onModelReady(info: IndustryModelInfo?) {}

            // On failure only a toast is shown, and the wheel keeps whatever the adapter already
            // held.
            override fun onErrorResponse(error: NetError) {
                ToastUtil.show(AppContext.getContext(), "获取行业信息失败")
            }

        })

        val tvIndustryCancel = contentView.findViewById<TextView>(R.id.tv_industry_cancel)
        val tvIndustryOk = contentView.findViewById<TextView>(R.id.tv_industry_ok)

        tvIndustryCancel.setOnClickListener(::onCancelClicked)
        tvIndustryOk.setOnClickListener(::onOkClicked)
    }

    private fun onCancelClicked(view: View) {
        dismiss()
    }

    private fun onOkClicked(view: View) {
        // If no item exists at the current position, nothing is reported, but the popup still
        // closes.
        industryWheelAdapter.itemAt(wvIndustry.currentItem)?.let { item ->
            listener?.onIndustrySelectListener(item)
        }

        dismiss()
    }

    /**
     * An empty or null title resets the wheel to 0; a title with no match leaves the position
     * unchanged. For example, with titles [A, B, C], "C" selects index 2.
     */
    fun selectIndustry(industry: String?) {
        if (TextUtils.isEmpty(industry)) {
            wvIndustry.currentItem = 0
            return
        }

        var index = 0

        for (item in industryWheelAdapter.industries()) {
            if (TextUtils.equals(industry, item.title)) {
                wvIndustry.currentItem = index
                break
            }
            index++
        }

    }

    private fun setupPopup() {
        // A background drawable together with focus lets outside touches and the back key dismiss
        // the popup.
        setBackgroundDrawable(BitmapDrawable())
        isFocusable = true
        setOnDismissListener(this)
    }

    fun showPopup(anchorView: View?, industry: String?) {
        // Pairs with the restore in onDismiss, so the dim is undone however the popup is closed.
        PopupDimHelper.dim(context)
        showAtLocation(anchorView, Gravity.BOTTOM, 0, 0)
        // The preset selection is applied after the window is shown.
        selectIndustry(industry)
    }

    fun setOnIndustrySelectListener(listener: OnIndustrySelectListener) {
        this.listener = listener
    }

    override fun onDismiss() {
        PopupDimHelper.restore(context)
    }

    interface OnIndustrySelectListener {
        fun onIndustrySelectListener(model: IndustryModel)
    }
}
