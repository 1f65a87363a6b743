/*
 * Hosts the capital account info screen. initView swaps CapitalAccountInfoFragment into
 * fl_content, and start is the launcher the router calls.
 */
package com.landalix.capitalaccount.ui

import android.content.Context
import android.content.Intent
import com.landalix.capitalaccount.databinding.ActivityCapitalAccountBinding
import com.nornelia.oilbasearchiteture.mvvm.BaseMvvmActivity
import res.LayoutIds
import app.resources22.ViewIds

/**
 * 资金账户：展示 CapitalAccountInfoFragment
 */
class CapitalAccountActivity : BaseMvvmActivity<ActivityCapitalAccountBinding>()
{
    override val layoutId: Int
        get() = LayoutIds.activity_capital_account

    override fun initView() {
        super.initView()
        showCapitalAccountInfo()
    }

    /**
     * Each call creates a new fragment and replaces whatever is in fl_content. The immediate
     * commit attaches it before initView returns, and the state-loss variant avoids the exception
     * thrown once state has been saved.
     */
    fun showCapitalAccountInfo() {
        supportFragmentManager.beginTransaction().apply {
            // 将容器视图替换为 CapitalAccountInfoFragment
            replace(ViewIds.fl_content, CapitalAccountInfoFragment())
            // 立即执行事务（同步）
            commitNowAllowingStateLoss()
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // No extras or flags are set; the router passes an Activity here.
            context.startActivity(Intent(context, CapitalAccountActivity::class.java))
        }
    }
}
