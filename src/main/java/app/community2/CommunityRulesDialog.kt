/*
 * Shows the community rules dialog only when CommunityCache.isEnabled() is false and the no-tips
 * flag is unset, and calls setEnabled(true) before building the dialog. The two callbacks are
 * passed in the same order as the button labels: the first opens the rules in a web page, and the
 * second records the no-tips flag. Both then dismiss the stored dialog, and dismissDialog lets the
 * host close it early.
 */
package app.community2

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.view.View
import app.resources15.DialogFactory
import com.alnobex.daldario.activitys.WebViewActivity
import community.cache.CommunityCache

/**
 * 说明:社区规则弹窗
 */
class CommunityRulesDialog {
    private var agreement = CommunityCache()
    /** 对话框  */
    private var dialog: AlertDialog? = null

    /**
     * 窗口显示
     */
    fun showRulesDialog(activity: Activity?) {
        if (CommunityCache.isEnabled()) {
            return
        }
        if (!agreement.isNotShowTips()) {
            CommunityCache.setEnabled(true)
            dialog = DialogFactory.newInstance(activity)
                .showDualButtonDialog("原油社区规则",
                    "原油社区是为示例应用用户建立的一个原油相关内容讨论的平台。发布暴力、血腥、淫秽色情等信息者，一经发现，视情节严重程度对发布该内容的账号予以封号。用户头像、昵称以及简介涉及敏感时政、反动、色情及广告等内容时，限期修改；逾期未改，将视情节严重程度予以封号。浏览社区内容时请注意鉴别内容可靠性，勿轻信他人，谨防诈骗信息，如发现可疑内容，随时向客服反馈。",
                    "详细规则",
                    "我知道了",
                    { view, alertDialog -> openRulesPage(activity, view, alertDialog) })
                    { view, alertDialog -> declineRules(view, alertDialog) }
        }
    }

    /**
     * 我知道了：之后不再提示
     */
    private fun declineRules(view: View, alertDialog: AlertDialog) {
        agreement.setNotShowTips()
        // This dismisses through the stored dialog field, not the alertDialog parameter; the field
        // is null only if no dialog was created.
        if (null != dialog) {
            dialog!!.dismiss()
        }
    }

    /**
     *  打开详细规则页面
     */
    private fun openRulesPage(activity: Activity?, view: View, alertDialog: AlertDialog) {
        val intent = Intent(activity, WebViewActivity::class.java)
        intent.putExtra("title", "原油社区规则")
        intent.putExtra("url", "https://rules.example/agreement/58ba4157d24b68323946c2e7e9fb0f4ea691d106/index.html")
        activity?.startActivity(intent)
        if (null != dialog) {
            dialog!!.dismiss()
        }
    }

    /**
     * 对话框取消
     */
    fun dismissDialog() {
        // Does nothing if no dialog was created or if it has already closed.
        if (null != dialog && dialog!!.isShowing) {
            dialog!!.dismiss()
        }
    }
}
