/*
 * Shows a dialog asking the user to read and accept three agreements before logging in. onCreate
 * applies the dialog style, onCreateDialog removes the title and lets a touch outside cancel the
 * dialog, and onCreateView inflates the layout and fills it through setupAgreementText. That
 * method builds one string with the three agreement names highlighted and wires the two buttons,
 * both of which just dismiss the dialog. The companion show method is the way to open it.
 */
package com.alnobex.daldario.login

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.alnobex.daldario.R

class LoginAgreementDialog: DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate because the style has to be in place before onCreateDialog builds the
        // dialog.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.public_dialog_style)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).also {
            it.requestWindowFeature(Window.FEATURE_NO_TITLE)
            it.setCanceledOnTouchOutside(true)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_layout_login_agreement_tip, container, false).also {
            setupAgreementText(it)
        }
    }

    private fun setupAgreementText(view: View){

        val descStr1 = "登录示例应用，请先阅读并同意"
        val descStr2 = "《中国移动认证服务条款》"
        val descStr3 = "和"
        val descStr4 = "《用户使用协议》"
        val descStr5 = "、"
        val descStr6 = "《用户隐私协议》"

        // Each span range below is a running sum of the part lengths, so the ranges stay aligned
        // if a part's text changes. With the current text, the three names cover [14, 26), [27,
        // 35) and [36, 44) of the 44-character string. The inclusive-exclusive flag only matters
        // for later insertions, which this fixed string never receives.
        val spanStr = SpannableString("$descStr1$descStr2$descStr3$descStr4$descStr5$descStr6")

        //中国移动认证服务条款
        spanStr.setSpan(object : ClickableSpan() {
            // Replaces ClickableSpan's default link look with the main colour and no underline;
            // when the fragment has no context, the paint is left as it is.
            override fun updateDrawState(ds: TextPaint) {
                context?.let {
                    ds.color = ContextCompat.getColor(it, R.color.main_color)
                    ds.isUnderlineText = false
                }
            }

            override fun onClick(widget: View) {
            }
        }, descStr1.length, (descStr1 + descStr2).length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        //用户使用协议
        spanStr.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                context?.let {
                    ds.color = ContextCompat.getColor(it, R.color.main_color)
                    ds.isUnderlineText = false
                }
            }

            override fun onClick(widget: View) {
            }
        }, (descStr1 + descStr2 + descStr3).length, (descStr1 + descStr2 + descStr3 + descStr4).length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        //用户隐私协议
        spanStr.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                context?.let {
                    ds.color = ContextCompat.getColor(it, R.color.main_color)
                    ds.isUnderlineText = false
                }
            }

            override fun onClick(widget: View) {
            }
        }, (descStr1 + descStr2 + descStr3 + descStr4 + descStr5).length, (descStr1 + descStr2 + descStr3 + descStr4 + descStr5 + descStr6).length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)


        // The span string replaces whatever text the layout declares for tv_content.
        view.findViewById<TextView>(R.id.tv_content).text = spanStr

        view.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            onCancelClick(it)
        }

        view.findViewById<TextView>(R.id.tv_ok).setOnClickListener {
            onOkClick(it)
        }
    }

    /**
     * Cancel and OK both only dismiss the dialog; neither passes a result back from this class.
     */
    private fun onCancelClick(view: View){
        dismiss()
    }

    private fun onOkClick(view: View){
        dismiss()
    }

    /**
     * show does nothing when the context is not a FragmentActivity, because it needs that
     * activity's support fragment manager; the tag names the fragment inside that manager.
     */
    companion object Companion {
        /** Asks the user to accept the agreements first (a sign-in form whose box is unticked). */
        fun show(context: Context) {
            (context as? FragmentActivity)?.let { LoginAgreementDialog().show(it.supportFragmentManager, "LoginAgreementDialog") }
        }
    }
}
