/*
 * Shows an announcement dialog whose title and body come from two static companion fields, so
 * callers set those fields before calling show(manager). The dialog has no title bar and ignores
 * outside touches. Its scrolling body is capped at a fraction of the screen height, and the
 * tv_roger view dismisses it.
 */
package com.landalix.trade.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import res.R
import app.ids5.StyleRes as ResStyle
import app.resources22.ViewIds
import app.util.AppContext
import app.util.ScreenUtil

class EvtaNixAnnouncementDialog : DialogFragment() {

    companion object {

        /**
         * These fields are shared by every instance and read only in initViews, so changing them
         * after the view is built does not update an open dialog. Both default to empty text.
         */
        var title = ""
        var content = ""

        /**
         * DialogFragment.show(transaction, tag) commits the transaction itself, so apply only
         * supplies it and no separate commit follows.
         */
        fun show(manager: FragmentManager) {
            manager.beginTransaction().apply {
                EvtaNixAnnouncementDialog().showSafely(this, "EvtaNixAnnouncementDialog")
            }
        }

    }

    fun showSafely(transaction: FragmentTransaction?, tag: String?) {
        // Skips showing when this instance is already added. The !! means the transaction must be
        // non-null.
        if (!isAdded) {
            show(transaction!!, tag)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, ResStyle.public_dialog_style)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_layout_trade_announcement, container, false)
            .apply {
                initViews(this)
            }
    }

    private fun initViews(rootView: View) {
        val slContent = rootView.findViewById<ScrollView>(ViewIds.sl_dialog_announcement_content)
        val clLayoutParams = slContent.layoutParams as ConstraintLayout.LayoutParams
        // The cap takes effect while the ScrollView height is match-constraint. For example, a
        // 2000 px screen gives 2000 × 0.4732 = 946.4, truncated to 946 px. The cast requires the
        // ScrollView's parent to be a ConstraintLayout.
        clLayoutParams.matchConstraintMaxHeight = (ScreenUtil.getScreenHeight(AppContext.get()) * 0.4732).toInt()
        slContent.layoutParams = clLayoutParams
        val titleTextView = rootView.findViewById<TextView>(ViewIds.tv_dialog_announcement_title)
        val contentTextView = rootView.findViewById<TextView>(ViewIds.tv_dialog_announcement_content)
        titleTextView.text = title
        contentTextView.text = content
        rootView.findViewById<TextView>(ViewIds.tv_roger).setOnClickListener { dismiss() }
    }

}
