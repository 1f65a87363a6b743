/*
 * Base data-binding fragment that adds page-hit tracking, a single reusable loading dialog, a
 * toast helper and a stateController. pageHitHelper is created in onCreate from the class name and
 * the lifecycle, and stateController is attached to the view in onViewCreated.
 */
package com.welnolin.finance.mvvm

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.veltarel.mvvm.BaseMvvmFragment
import dialog.DialogBuilder
import org.ellalix.analytics.MANPageHitHelper
import com.android.sdk.util.ToastUtil

abstract class MiddleMvvmFragment<DB : ViewDataBinding> : BaseMvvmFragment<DB>(), MANPageHitHelper.PageHitCallback {
    protected var pageHitHelper: MANPageHitHelper? = null

    /**
     * Null when no dialog is held; dismissLoading clears it, so the next showLoading builds a new
     * dialog with fresh tips.
     */
    var loadingDialog: AlertDialog? = null

    /** The page's load state, shown on its NetworkFailureLayout (nfl_failure) where it has one. */
    val stateController = StateController()

    /**
     * 关闭loading动画
     */
    open fun dismissLoading() {
        loadingDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
        loadingDialog = null
    }

    /**
     * 显示loading
     */
    open fun showLoading(tips: String) {
        // An existing dialog is shown again with its old text, and the new tips argument is not
        // applied.
        if (loadingDialog == null) {
            loadingDialog = DialogBuilder.getInstance(context).showLoadingDialog(tips).apply {
                setCancelable(true)
                setCanceledOnTouchOutside(true)
            }
        } else {
            loadingDialog?.show()
        }
    }

    fun showToast(msg: String?) {
        // A null message, or a fragment with no context, shows no toast.
        msg ?: return
        context?.applicationContext?.let { ToastUtil.showToast(it,msg) }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null until onCreate has run.
        pageHitHelper = MANPageHitHelper(this.javaClass.simpleName, lifecycle, this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view found by that id is passed to attach; it is null if the layout has no such
        // view.
        stateController.attach(view.findViewById(com.alnobex.daldario.R.id.nfl_failure))
    }
}
