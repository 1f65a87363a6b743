/*
 * Shows a modal prompt about push notifications. Callers use the companion showDialog, which opens
 * a fresh fragment transaction and passes it to showSafely. Building the view wires the two
 * buttons and reports an exposure. Each button reports a click and then dismisses the dialog. The
 * settings button also opens the system notification settings.
 */
package com.landalix.pushswitchremind

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import app.util.NotificationUtils
import brinono.reportPushButtonClick
import brinono.reportPushExposure
import brinono.R

class PushSwitchRemindDialogFragment : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.push_switch_dialog_style)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // 移除标题
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Touches outside the dialog do not cancel it, so the user has to choose one of the two
        // buttons.
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_push_switch_dialog, container, false)
        bindClickListeners(view)
        initViews()
        // This runs on every view creation, so a recreated view reports the exposure again.
        reportPushExposure()
        return view
    }

    fun bindClickListeners(view: View) {
        view.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            onCancelClick(it)
        }
        view.findViewById<TextView>(R.id.tv_go_setting).setOnClickListener {
            onGoSettingClick(it)
        }
    }

    fun initViews() {

    }


    private fun onCancelClick(view: View) {
        reportPushButtonClick("")
        dismissDialog()
    }

    private fun onGoSettingClick(view: View) {
        reportPushButtonClick("")
        dismissDialog()
        NotificationUtils.openNotificationSettings(requireContext())
    }

    fun dismissDialog() {
        // The state-loss variant does not throw if the host has already saved its state, for
        // example when the user taps during a pause.
        dismissAllowingStateLoss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun showDialog(manager: FragmentManager) {
            val fragment = PushSwitchRemindDialogFragment()
            // Each call builds a new instance and transaction; the tag lets the dialog be looked
            // up later through the manager.
            fragment.showSafely(manager.beginTransaction(), "PushSwitchRemindDialogFragment")
        }
    }

    fun showSafely(transaction: FragmentTransaction?, tag: String?) {
        // Calling show on an instance that is already added would make the framework reject a
        // second add of the same fragment.
        if (!isAdded) {
            show(transaction!!, tag)
        }
    }
}
