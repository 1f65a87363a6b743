/*
 * Shows the review state of a submitted change to the shop's registration info, using the
 * ShopModifyModel passed in the launching Intent. initView picks the content fragment from the
 * status and commits it synchronously. A missing model, or any status other than 0 or 2, leaves
 * the container empty. The title bar's right menu closes the screen.
 */
package com.landalix.applymerchant.ui

import android.content.Context
import android.content.Intent
import android.view.View
import com.api.apishoppingmall.model.ShopModifyModel
import com.landalix.applymerchant.databinding.ActivityApplyModifyAuditStatusBinding
import com.nornelia.oilbasearchiteture.mvvm.BaseMvvmActivity
import helper.ActivityHelper
import sk.IntentExtraDelegate as IntentKey

/**
 * 入驻信息修改状态页,根据修改状态显示:
 * - 0: 待审核 → [ApplyModifyAuditingFragment]
 * - 2: 审核驳回 → [ApplyModifyFailFragment]
 */
class ApplyModifyAuditStatusActivity : BaseMvvmActivity<ActivityApplyModifyAuditStatusBinding>() {

    private var shopModifyModel: ShopModifyModel? = null
    override val layoutId: Int
        get() = v8.R.layout.activity_apply_modify_audit_status

    override fun initView() {
        super.initView()
        shouldOverridePendding = false
        // Read through the same delegate key that launch writes, so the two must stay in step.
        shopModifyModel = intent.modifyStatus
        shopModifyModel?.let { model ->
            supportFragmentManager.beginTransaction().apply {
                when (model.status) {
                    0 -> {
                        // Status 0 (pending review) needs no data, so the fragment gets no
                        // arguments.
                        replace(v8.R.id.fl_container, ApplyModifyAuditingFragment.newInstance())
                        commitNowAllowingStateLoss()
                    }

                    2 -> {
                        // Status 2 (rejected) passes the whole model to the failure fragment.
                        replace(v8.R.id.fl_container, ApplyModifyFailFragment.newInstance(model))
                        commitNowAllowingStateLoss()
                    }

                    else -> {
                    }
                }
            }
        }

        binding.titleBar.setOnRightMenuListener { onRightMenuClick(it) }
    }

    private fun onRightMenuClick(view: View?) {
        // Closes this screen through the shared helper.
        ActivityHelper.finishActivity(this)
    }

    companion object {
        internal val modifyStatusKey = IntentKey<ShopModifyModel>("modify_shop_status")
        var Intent.modifyStatus by modifyStatusKey

        /**
         * 启动修改入驻信息状态页
         * @param modifyStatusParam 入驻信息修改状态数据
         */
        fun launch(context: Context, modifyStatusParam: ShopModifyModel) {
            val intent = Intent(context, ApplyModifyAuditStatusActivity::class.java).apply {
                // Stored under modifyStatusKey, where initView reads it back through
                // intent.modifyStatus.
                modifyStatus = modifyStatusParam
            }
            context.startActivity(intent)
        }

        /**
         * Exposed as a static method for Java callers; it simply forwards to launch.
         */
        @JvmStatic
        fun start(context: Context, model: ShopModifyModel) {
            launch(context, model)
        }
    }
}
