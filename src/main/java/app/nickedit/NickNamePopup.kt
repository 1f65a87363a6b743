/*
 * Shows a centered popup for editing a nickname. It inflates its layout, colors the views, and
 * wires the buttons to a NickPresenter. The presenter writes generated nicknames into the input
 * box and asks the popup to close. Showing the popup dims the host window to 0.3 alpha. Dismissing
 * it restores the alpha, hides the keyboard and releases the presenter. The context is cast to
 * Activity in both places, so it must be one.
 */
package app.nickedit

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.TextView

import app.address.WindowUtil
import util.KeyboardUtil

import app.ids7.ColorRes2
import res.LayoutRes
import app.ids7.ResourceIds

import nickname.NickPresenter

import org.ellalix.widget.IconFontCommonTextView
import org.veltarel.resource.round.RoundButton
import org.veltarel.resource.round.RoundLinearLayout

import chart2.ColorUtils2

class NickNamePopup(private val context: Context) : PopupWindow() {

    private var tipText = "--"

    /**
     * The presenter is built before the init block runs. Its callback writes to nickInput, which
     * only exists after bindViews. That is why start() is called only after bindViews in init.
     */
    private val nickPresenter = NickPresenter(object : NickPresenter.Callback {
        override fun onNickGenerated(nick: String) {
            nickInput.setText(nick)
            // This puts the cursor after the last character. For example, an 8-character nick
            // gives selection 8, so typing appends.
            nickInput.setSelection(nick.length)
        }

        override fun onDismiss() {
            dismiss()
        }
    })

    init {
        // This must be set before bindViews, which copies tipText into the tip view. Set later,
        // the view would show "--".
        tipText = "您已成功进入竞猜排行榜单，建议您修改默认昵称，提示您的排行榜影响力！"
        contentView = LayoutInflater.from(context).inflate(LayoutRes.popup_layout_edit_nick_name, null)
        bindViews(contentView)
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        setupPopup()
        nickPresenter.start()
        setOnDismissListener {
            // Passing a Context that is not an Activity throws ClassCastException here and in
            // showAtLocation.
            WindowUtil.resetAlpha(context as Activity)
            KeyboardUtil.hideKeyboard(context, nickInput)
            nickPresenter.release()
        }
    }

    private lateinit var nickInput: EditText

    private fun bindViews(contentView: View) {

        val mainTextColor = ColorUtils2.getColor(context, ColorRes2.sk_main_text)

        // The parameter and this.contentView are the same inflated view, because init passes
        // contentView in.
        this.contentView.setBackgroundColor(ColorUtils2.getColor(context, ColorRes2.sk_card_color))
        contentView.findViewById<TextView>(ResourceIds.tv_edit_nick_name_title).setTextColor(mainTextColor)

        contentView.findViewById<RoundLinearLayout>(ResourceIds.rll_input_nick_name).setBackgroundColor(ColorUtils2.getColor(context, ColorRes2.sk_card_infor))


        contentView.findViewById<TextView>(ResourceIds.tv_edit_nick_name_tip).let {
            it.setTextColor(mainTextColor)
            it.text = tipText
        }

        nickInput = contentView.findViewById<EditText>(ResourceIds.et_input_nick_name).also {
            it.setTextColor(ColorUtils2.getColor(context, ColorRes2.sk_main_text))
            it.setHintTextColor(ColorUtils2.getColor(context, ColorRes2.sk_light_text))
        }

        // The icon and its label both call refresh, so tapping either asks the presenter for a new
        // nick.
        val replaceNick: IconFontCommonTextView = contentView.findViewById(ResourceIds.ift_refresh_nick)

        val replaceTv: TextView = contentView.findViewById(ResourceIds.tv_refresh_nick)
        replaceTv.setTextColor(mainTextColor)

        replaceNick.setOnClickListener {
            nickPresenter.refresh()
        }

        replaceTv.setOnClickListener {
            nickPresenter.refresh()
        }

        contentView.findViewById<RoundButton>(ResourceIds.btn_confirm).setOnClickListener {
            // The raw text goes to the presenter unchanged. The popup closes only if the presenter
            // calls back onDismiss.
            nickPresenter.confirm(nickInput.text.toString())
        }

        contentView.findViewById<RoundButton>(ResourceIds.btn_cancel).setOnClickListener {
            dismiss()
        }
    }

    companion object {
        fun show(act: Activity, parent: View) {

            // The popup is shown at offset 0,0 with CENTER gravity, which centers it over the
            // parent's window.
            NickNamePopup(act).showAtLocation(parent, Gravity.CENTER, 0, 0)
        }
    }


    private fun setupPopup() {
        isFocusable = true
        setBackgroundDrawable(null)
        isOutsideTouchable = true
    }

    override fun showAtLocation(parent: View?, gravity: Int, x: Int, y: Int) {
        super.showAtLocation(parent, gravity, x, y)
        // The dim is applied only after the popup is on screen. The dismiss listener undoes it.
        WindowUtil.setAlpha(context as Activity, 0.3f)
    }
}
