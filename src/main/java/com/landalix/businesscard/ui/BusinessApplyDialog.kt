/*
 * Shows a dialog with four text fields, checks them in order for emptiness, then sends them with
 * the signed-in user's access token through ApiClient.applyBusinessCard. The first empty field
 * stops the submission with a toast. The result callback either shows a success toast and
 * dismisses, or shows the error or cancellation message, falling back to a fixed failure text when
 * that message is missing. Callers open it through the companion show, which builds a fresh dialog
 * on every call.
 */
package com.landalix.businesscard.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.daldario.oilnet.model.BaseObjectResponse

import res.LayoutIds
import res.StyleIds
import app.resources22.ViewIds

import eh.ApiResult
import eh.CancelledResult
import eh.ErrorResult
import com.daldario.oilnet.ResultCallback
import eh.SuccessResult

import app.net2.AppContextHolder
import util.KeyboardUtil
import com.android.sdk.util.ToastUtil

import org.veltarel.account.UserData

import pd.ApiClient

class BusinessApplyDialog : DialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set here, before the dialog is built, so that it takes effect.
        setStyle(STYLE_NORMAL, StyleIds.public_dialog_style)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(LayoutIds.dialog_layout_business_apply, container, false)

        initViews(root)


        return root
    }

    private fun initViews(root: View) {
        // Views are looked up once; the click listener below reads their text only when confirm is
        // pressed, so later edits are what get sent.
        val nameView = root.findViewById<EditText>(ViewIds.et_apply_name)
        val phoneView = root.findViewById<EditText>(ViewIds.et_phone_number)
        val companyView = root.findViewById<EditText>(ViewIds.et_company_name)
        val desc = root.findViewById<EditText>(ViewIds.et_desc)

        root.findViewById<TextView>(ViewIds.tv_cancel_apply).setOnClickListener {
            dismiss()
        }

        root.findViewById<TextView>(ViewIds.tv_confirm_apply).setOnClickListener {

            val nameText = nameView.text
            val phoneText = phoneView.text
            val companyText = companyView.text
            val desc2 = desc.text

            // Checks run in field order and stop at the first empty one, so one click shows at
            // most one toast; whitespace-only input passes because nothing trims it.
            if (nameText.isNullOrEmpty()) {
                ToastUtil.show(requireContext(), "\u8bf7\u8f93\u5165\u8054\u7cfb\u4eba\u59d3\u540d")
                return@setOnClickListener
            }

            if (phoneText.isNullOrEmpty()) {
                ToastUtil.show(requireContext(), "\u8bf7\u8f93\u5165\u60a8\u7684\u8054\u7cfb\u7535\u8bdd")
                return@setOnClickListener
            }

            if (companyText.isNullOrEmpty()) {
                ToastUtil.show(requireContext(), "\u8bf7\u8f93\u5165\u60a8\u7684\u4f01\u4e1a\u540d\u79f0")
                return@setOnClickListener
            }

            if (desc2.isNullOrEmpty()) {
                ToastUtil.show(requireContext(), "\u8bf7\u8f93\u5165\u60a8\u7684\u9700\u6c42\u63cf\u8ff0")
                return@setOnClickListener
            }

            // The token is read only after all four fields pass, at the moment of submission.
            val accessToken = UserData.getInstance(AppContextHolder.getAppContext()).user.accessToken

            val realName = nameText.toString()
            val mobileNum = phoneText.toString()
            val companyName = companyText.toString()
            val desc3 = desc2.toString()

            submitApply(realName, mobileNum, companyName, desc3, accessToken)
        }
    }

    private fun submitApply(
        realName: String,
        mobileNum: String,
        companyName: String,
        desc: String,
        accessToken: String,
    ) {
        ApiClient.applyBusinessCard(
                realName,
                mobileNum,
                companyName,
                desc,
                accessToken,
                object : ResultCallback<BaseObjectResponse<Any>> {
                    override fun onResult(result: ApiResult<BaseObjectResponse<Any>>) {
                        // Toasts in this callback use the application context because the result
                        // may arrive after the dialog is detached, where requireContext would
                        // throw.
                        if (result is SuccessResult) {
                            ToastUtil.show(
                                AppContextHolder.getAppContext(),
                                "\u63d0\u4ea4\u6210\u529f\uff0c\u8bf7\u7b49\u5f85\u5ba2\u670d\u4eba\u5458\u8054\u7cfb"
                            )
                            // The isAdded check keeps dismiss from running on a fragment that has
                            // already left its manager.
                            if (isAdded) {
                                dismiss()
                            }
                        } else if (result is ErrorResult) {
                            // Error and cancelled results both go through showMessage; any other
                            // result type is ignored.
                            showMessage(result.message())
                        } else if (result is CancelledResult) {
                            showMessage(result.message())
                        }
                    }
                })
    }

    /**
     * Shows the given message when it has text; a null or empty message falls back to a fixed
     * failure text.
     */
    private fun showMessage(message : String?) {
        if (!message.isNullOrEmpty()) {
            ToastUtil.show(AppContextHolder.getAppContext(), message)
        } else {
            ToastUtil.show(AppContextHolder.getAppContext(), "\u7533\u8bf7\u63d0\u4ea4\u5931\u8d25")
        }
    }

    override fun onDestroyView() {
        // Hides the keyboard before the view is torn down, since one of the dialog's fields may
        // still hold focus.
        KeyboardUtil.hideKeyboard(requireActivity())
        super.onDestroyView()
    }

    companion object {

        /**
         * Each call creates a new dialog; the tag is handed to the FragmentManager unchanged and
         * may be null.
         */
        fun show(manager: FragmentManager, tag : String?) {
            BusinessApplyDialog().show(manager, tag)
        }

    }

}
