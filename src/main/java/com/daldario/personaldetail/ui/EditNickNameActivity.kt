/*
 * Lets the user edit their nickname. The field starts with the stored nick, or 用户 followed by the
 * uid when none is set. A NickPresenter supplies generated nicks, takes the typed name on save and
 * can close the screen. initView fills the field before presenter.start() runs, and the
 * presenter's first generated nick is skipped, so the prefilled text stays. Results from the view
 * model's regionLiveData appear as toasts, a success also closes the screen, and the presenter is
 * released in onDestroy.
 */
package com.daldario.personaldetail.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.component.oiltitlebar.TitleActionBar
import com.nornelia.oilbasearchiteture.base.AbstractActivity
import com.daldario.personaldetail.vm.PersonalInfoViewModel
import eh.ApiResult
import eh.SuccessResult
import com.android.sdk.util.ToastUtil
import app.ids.ColorRes2
import res.LayoutIds
import hh.PersonalDetailIds
import nickname.NickPresenter
import org.veltarel.account.UserData
import org.veltarel.resource.round.RoundButton

class EditNickNameActivity : AbstractActivity() {

    private lateinit var etName: EditText
    private val viewModel: PersonalInfoViewModel by viewModels()
    /**
     * Becomes false after the first onNickGenerated; only later calls write into etName, and the
     * first call never touches it.
     */
    private var firstUpdate = true

    private val presenter = NickPresenter(object : NickPresenter.Callback {
        override fun onNickGenerated(nick: String) {
            // 首次回调不覆盖输入框中已填入的昵称
            if (!firstUpdate) {
                etName.setText(nick)
                // Puts the cursor at the end, for example at index 6 for 用户1024, so typing
                // continues after the nick.
                etName.setSelection(nick.length)
            }
            firstUpdate = false
        }

        override fun onDismiss() {
            finish()
        }
    })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_edit_nick_name)
        initView()
        presenter.start()
        viewModel.regionLiveData.observe(this) { result: ApiResult<*>? ->
            handleResult(
                result!!
            )
        }
    }

    override fun onDestroy() {
        // The presenter is released before the activity's own teardown runs.
        presenter.release()
        super.onDestroy()
    }

    private fun initView() {
        val titleBar = findViewById<TitleActionBar>(PersonalDetailIds.tb_edit_name)
        // 设置标题栏的标题颜色
        titleBar.setRightTitleTextColor(ContextCompat.getColor(this, ColorRes2.yellow_color))
        etName = findViewById(PersonalDetailIds.et_name)

        findViewById<RoundButton>(PersonalDetailIds.rbt_save_nick).setOnClickListener { view: View ->
            onSaveClick(
                view
            )
        }

        // 清空
        findViewById<View>(PersonalDetailIds.iv_delete)
            .setOnClickListener { view: View -> onDeleteClick(view) }

        // The icon and the text label both ask the presenter for another nick; tapping the label
        // also changes its text to 换一个.
        val iftRefresh = findViewById<View>(PersonalDetailIds.ift_refresh_nick)
        val tvRefreshNick = findViewById<TextView>(PersonalDetailIds.tv_refresh_nick)
        iftRefresh.setOnClickListener { view: View -> onRefreshNickClick(view) }
        tvRefreshNick.setOnClickListener { view: View ->
            onRefreshNickClickWithText(
                tvRefreshNick,
                view
            )
        }

        fillNickName()
    }

    private fun fillNickName() {
        val module = UserData.getInstance(applicationContext).user
        var nickName = module.nick
        if (TextUtils.isEmpty(nickName)) {
            // For example, an empty nick with uid 1024 becomes 用户1024.
            nickName = "用户" + module.uid
        }
        etName.setText(nickName)
        etName.setSelection(nickName.length)
    }

    override fun onPause() {
        super.onPause()
        // Focus is dropped while paused and requested again in onResume, so the field holds focus
        // only while the screen is in front.
        etName.clearFocus()
    }

    override fun onResume() {
        super.onResume()
        etName.requestFocus()
    }

    private fun onSaveClick(v: View) {
        val nickName = etName.text.toString()
        // The field's text goes to the presenter unchanged, including an empty string.
        presenter.confirm(nickName)
    }

    private fun onDeleteClick(v: View) {
        clearNickName()
    }

    private fun onRefreshNickClick(v: View) {
        presenter.refresh()
    }

    private fun onRefreshNickClickWithText(tvRefreshNick: TextView, v: View) {
        tvRefreshNick.text = "换一个"
        presenter.refresh()
    }

    private fun handleResult(result: ApiResult<*>) {
        if (result is SuccessResult<*>) {
            // The success data is cast to String for the toast before the screen closes; any other
            // result only shows its message and keeps the screen open.
            ToastUtil.show(applicationContext, result.data as String)
            finish()
        } else {
            ToastUtil.show(applicationContext, result.message)
        }
    }

    private fun clearNickName() {
        etName.setText("")
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, EditNickNameActivity::class.java)
            context.startActivity(intent)
        }
    }
}
