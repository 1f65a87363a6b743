/*
 * Lets other modules reach the exclusive report feature through the router for availability,
 * fragment creation and refresh, without referencing its classes.
 */
package com.landalix.exclusivereportrouter

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import org.ellalix.arouter.BaseIProvider

interface IExclusiveReportProvider : BaseIProvider {
    /**
     * 判断是否有专项报告可查看
     */
    fun isReportAvailable(): Boolean

    /**
     * 创建对话框
     */
    fun createDialogFragment(): DialogFragment

    /**
     * 刷新
     */
    fun refreshFragment(fragment: Fragment)

    /**
     * 创建卡片
     */
    fun createCardFragment(): Fragment
}
