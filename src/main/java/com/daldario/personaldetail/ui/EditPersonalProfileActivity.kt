/*
 * Edits a user's signature. The current text and a result code arrive as Intent extras, and the
 * text is shown in an edit field with a live length counter. Tapping the title bar's right menu
 * sends the text to PersonalInfoViewModel.updateSignature. The activity observes
 * signatureLiveData: on success it toasts the returned data, returns the saved text under
 * KEY_RES_SIGNATURE with the caller's result code, and finishes. Any other result only toasts its
 * message. start launches the activity for a result, and getResultSignature reads the reply.
 */
package com.daldario.personaldetail.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.component.oiltitlebar.TitleActionBar
import com.nornelia.oilbasearchiteture.base.AbstractActivity
import com.daldario.personaldetail.R
import com.daldario.personaldetail.vm.PersonalInfoViewModel
import eh.ApiResult
import eh.SuccessResult
import com.android.sdk.util.ToastUtil
import sk.IntentExtraDelegate

/**
 * 编辑改签名
 */
class EditPersonalProfileActivity : AbstractActivity() {

    private lateinit var tvProfileCount: TextView
    private lateinit var etPersonalProfile: EditText                  // 用户输入个人签名的编辑框
    private val viewModelLazy = viewModels<PersonalInfoViewModel>()     // 引入了viewModels
    private var signature: String = ""
    /**
     * Read from the launching Intent instead of a fixed RESULT_OK, so the caller picks the code
     * that setResult reports.
     */
    private var resultCode: Int = 0

    private fun handleResult(result: ApiResult<String>) {
        when (result) {
            is SuccessResult -> {
                ToastUtil.show(applicationContext, result.data)
                // The signature field was last set by saveSignature, so the caller receives
                // exactly the text that was submitted.
                setResult(
                    resultCode,
                    Intent().apply {
                        // Inside apply, a bare signature is the new Intent's (empty) extra.
                        putExtra(KEY_RES_SIGNATURE, this@EditPersonalProfileActivity.signature)
                    })
                finish()
            }
            else -> {
                // A failed save leaves the activity open, so the user can edit and save again.
                ToastUtil.show(applicationContext, result.message)
            }
        }

    }

    fun initView() {
        (findViewById<View>(R.id.tb_personal_profile) as TitleActionBar).also {
            it.setRightTitleTextColor(ContextCompat.getColor(this, R.color.yellow_color))
            it.setOnRightMenuListener(::onSaveClick)
        }

        tvProfileCount = findViewById<View>(R.id.tv_profile_count) as TextView
        etPersonalProfile = findViewById<View>(R.id.et_personal_profile) as EditText
        etPersonalProfile?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable?) {
                s?.also {
                    // E.g. seven characters show "7/20".
                    tvProfileCount.text = "${it.length}/20"
                }
            }

        })

        // Runs after the TextWatcher is attached, so prefilling the text also sets the counter.
        if (!TextUtils.isEmpty(signature)){
           etPersonalProfile.setText(signature)
        }
    }

    private fun onSaveClick(view: View) {
        saveSignature()
    }

    private fun saveSignature() {
        // Kept in the field so handleResult can return it once the view model answers.
        signature = etPersonalProfile.text.toString()
        viewModel.updateSignature(signature)
    }


    /**
     * Each access reads the viewModels lazy delegate, which returns the same instance for this
     * activity every time.
     */
    private val viewModel: PersonalInfoViewModel
        get() {
            return viewModelLazy.value
        }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_personal_profile)
        // Extras are read before initView, because initView prefills the field from signature.
        signature = intent.signature
        resultCode = intent.resCode
        initView()

        // Observed with the activity as lifecycle owner, so results are delivered only while it is
        // at least started.
        viewModel.signatureLiveData.observe(this) {
            handleResult(it)
        }
    }

    override fun onPause() {
        super.onPause()
        // Focus is dropped while paused and requested again in onResume.
        etPersonalProfile.clearFocus();
    }

    override fun onResume() {
        super.onResume()
        etPersonalProfile.requestFocus();
    }

    companion object {

        const val KEY_SIGNATURE = "key_signature"
        const val KEY_RES_CODE: String = "key_res_code"
        const val KEY_RES_SIGNATURE: String = "key_res_signature"

        /**
         * Extension properties on Intent, built from IntentExtraDelegate with a key and a default;
         * start writes them and onCreate reads them.
         */
        private val signatureExtra = IntentExtraDelegate(KEY_SIGNATURE, "")
        var Intent.signature by signatureExtra

        private val resCodeExtra = IntentExtraDelegate(KEY_RES_CODE, 0)
        var Intent.resCode by resCodeExtra

        /**
         * Returns null when the reply Intent lacks the extra.
         */
        fun getResultSignature(intent: Intent): String? {
            return intent.getStringExtra(KEY_RES_SIGNATURE)
        }

        @JvmStatic
        fun start(context: Activity, signatureParams: String, reqCode: Int, resCode: Int) {
            val intent = Intent(context, EditPersonalProfileActivity::class.java)

            intent.signature = signatureParams
            intent.resCode = resCode
            // reqCode identifies the request in the caller's onActivityResult, while resCode comes
            // back as the result code.
            context.startActivityForResult(intent, reqCode)
        }
    }

}
