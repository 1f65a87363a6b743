/*
 * Shows a dialog with a tip text from its arguments, above an editable nickname field with
 * refresh, confirm and cancel controls. The companion launchers build the dialog with one of two
 * fixed tip texts and show it only while the FragmentManager has not saved its state. Refresh taps
 * go to the presenter's refresh, and confirm passes the field's current text to its confirm. The
 * presenter answers through its callback, which either fills the field or dismisses the dialog.
 * The presenter is started once the view is inflated and released when the view is destroyed.
 */
package com.daldario.personaldetail.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.daldario.personaldetail.R
import nickname.NickPresenter
import org.ellalix.widget.IconFontCommonTextView
import org.veltarel.resource.round.RoundButton
import com.android.sdk.util.Logger

/**
 * 编辑或生成昵称的对话框
 */
class EditNickNameDialog : DialogFragment() {

    /**
     * Stays "--" when there are no arguments or no "tipContent" string; readArguments sets it in
     * onCreate, before bindViews shows it.
     */
    private var tipContent: String = "--"
    private lateinit var etInputNickName: EditText

    /**
     * The callback writes to etInputNickName, a lateinit field that exists only after bindViews
     * has run, so nothing may trigger it before onCreateView.
     */
    private val presenter = NickPresenter(object : NickPresenter.Callback {
        override fun onNickGenerated(nick: String) {
            etInputNickName.setText(nick)
            // Puts the caret after the last character, e.g. at index 6 for a 6-character nickname,
            // so typing continues at the end.
            etInputNickName.setSelection(nick.length)
        }

        override fun onDismiss() {
           // Lets the presenter close the dialog itself, without a button tap in this class.
           dismiss()
        }
    })

    private fun bindViews(root : View){
        val nickTip = root.findViewById<TextView>(R.id.tv_edit_nick_name_tip)
        nickTip.text = tipContent

        etInputNickName = root.findViewById<EditText>(R.id.et_input_nick_name)

        val iftRefreshNick = root.findViewById<IconFontCommonTextView>(R.id.ift_refresh_nick)
        val tvRefreshNick = root.findViewById<TextView>(R.id.tv_refresh_nick)
        // The icon and its text label are separate views, so both get a listener and both call the
        // same refresh.
        iftRefreshNick.setOnClickListener(::onIconRefreshClick)
        tvRefreshNick.setOnClickListener(::onTextRefreshClick)

        val confirmBtn = root.findViewById<RoundButton>(R.id.btn_confirm)
        confirmBtn.setOnClickListener(::onConfirmClick)

        val cancelBtn = root.findViewById<RoundButton>(R.id.btn_cancel)
        cancelBtn.setOnClickListener(::onCancelClick)
    }

    private fun onIconRefreshClick(v: View) {
        presenter.refresh()
    }

    private fun onTextRefreshClick(v: View) {
        presenter.refresh()
    }

    private fun onConfirmClick(v: View) {
        // Passes the raw field text, without trimming or checking it here.
        presenter.confirm(etInputNickName.text.toString())
    }

    private fun onCancelClick(v: View) {
        dismiss()
    }

    /**
     * 从bundle中解析参数
     */
    private fun readArguments() {
        arguments?.let {
            // The "--" default also covers a bundle that lacks the key.
            tipContent = it.getString("tipContent", "--")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, which is why it is called in onCreate
        // rather than in onCreateView.
        setStyle(STYLE_NORMAL, R.style.public_dialog_style)
        readArguments()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.dialog_layout_edit_nick_name, container, false)
        bindViews(root)
        // Started only after bindViews, so a callback that fires at once already finds the edit
        // field.
        presenter.start()
        return root
    }

    override fun onDestroyView() {
        Logger.d("TestNickDialog", "==onDestroyView==")
        // Released before super.onDestroyView, while the views the callback writes to still exist.
        presenter.release()
        super.onDestroyView()
    }

    companion object Launcher {
        /**
         * 负责启动dialog
         */
        fun showCommunityTip(manager: FragmentManager, tag: String) {
            // DialogFragment.show commits a transaction, which throws IllegalStateException once
            // state is saved, so the call is skipped.
            if (manager.isStateSaved) return
            val showTip2Dialog = EditNickNameDialog()
            val bundle = Bundle()
            bundle.putString("tipContent", "社区用户都有独特昵称，个性昵称可以让大家更快认识您，试试生成一个？")
            showTip2Dialog.arguments = bundle
            showTip2Dialog.show(manager, tag)
        }

        /**
         * Same steps as showCommunityTip; only the tip text differs.
         */
        fun showDefaultNickTip(manager: FragmentManager, tag: String) {
            if (manager.isStateSaved) return
            val showTip2Dialog = EditNickNameDialog()
            val bundle = Bundle()
            bundle.putString(
                "tipContent",
                "您正在使用系统默认昵称，我们为您定制了专属个性昵称！一键生成试试？"
            )
            showTip2Dialog.arguments = bundle
            showTip2Dialog.show(manager, tag)
        }
    }
}
