/*
 * A full-screen bottom sheet for starting a trade post. showPopup asks the activity-scoped home
 * view model for the user's trade status and slides the content up. The observer registered once
 * in init shows a loading dialog while the request runs, and on content it shows the validity
 * panel only for vipLevel "1". The two publish entries check certification and nickname before
 * opening the publish screen. The service entries open a web page, and any dismissal cancels the
 * pending status request.
 */
package app.trade.ui

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.Space
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.oil.tracking.EvtaNixTracker
import nj.AccountOpener as WebPageLauncher
import app.resources15.DialogFactory
import res.R
import app.resources22.TradeAnimResources
import app.resources22.ViewIds
import state.LoadingState
import state.ContentState
import state.ErrorState
import state.ListState
import app.ui.dialog.PromptDialogs
import app.ui.dialog.WebViewLauncher
import app.urls.UrlConfig
import com.alibaba.android.arouter.launcher.ARouter
import com.landalix.trade.ui.publish.EvtaNixPublishNewActivity
import com.landalix.trade.viewmodels.EvtaNixHomeViewModel
import com.fenrotix.apitrade.model.TradeStatusData
import com.daldario.minerouter.IOilMineProvider
import org.veltarel.account.UserData
import org.veltarel.resource.round.RoundLinearLayout

/**
 * 交易发布弹窗
 *
 */
@SuppressLint("InflateParams")
class TradePublishPopup(private val activity: ComponentActivity) : PopupWindow(activity), PopupWindow.OnDismissListener {
    /**
     * Both animations are loaded once and reused for every show and hide.
     */
    private val showAnim = AnimationUtils.loadAnimation(activity, TradeAnimResources.anim_trade_publish_up)
    private val hideAnim = AnimationUtils.loadAnimation(activity, TradeAnimResources.anim_trade_publish_down)

    /**
     * Scoping to the activity returns the instance the activity already holds, so the status
     * LiveData is shared and not owned by the popup.
     */
    private val viewModel: EvtaNixHomeViewModel = ViewModelProvider(activity)
        .get(EvtaNixHomeViewModel::class.java)

    //动画内容区域
    private lateinit var consContent: ConstraintLayout

    /**
     * A single dialog is reused for every load, and only the state observer shows or dismisses it.
     */
    private val loadingDialog: AlertDialog = DialogFactory.newInstance(activity)
        .createLoadingDialog("正在加载")

    private lateinit var publishInfoLayout: ConstraintLayout //发布权限信息
    private lateinit var spaceView: Space //间距
    private lateinit var noPayLayout: RoundLinearLayout //未付费
    private lateinit var timeLayout: RoundLinearLayout //已开通，显示有效期
    private lateinit var validityDateView: TextView //有效期

    /**
     * 显示
     */
    fun showPopup(parentView: View) {
        // The request starts before the popup appears, and its results arrive through the observer
        // that init registered.
        viewModel.loadTradeStatus(UserData.getInstance(activity).accessToken)
        showAtLocation(parentView, Gravity.BOTTOM, 0, 0)
        // Only the inner content animates; the full-screen window itself appears at once.
        consContent.startAnimation(showAnim)
    }

    /**
     * 带动画隐藏
     */
    fun dismissWithAnimation() {
        // The popup is only dismissed when the slide-down ends. Each call replaces the listener on
        // the shared hideAnim.
        consContent.startAnimation(hideAnim)
        hideAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                dismiss() // 动画结束后再隐藏
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
    }

    init {
        val inflater = LayoutInflater.from(activity)
        val contentView = inflater.inflate(
            R.layout.pop_trade_publish,
            null
        )
        setContentView(contentView)
        publishInfoLayout = contentView.findViewById(ViewIds.cl_publish_info)
        spaceView = contentView.findViewById(ViewIds.space_publish)
        noPayLayout = contentView.findViewById(ViewIds.ll_valite_no_pay)
        timeLayout = contentView.findViewById(ViewIds.ll_valite_time)
        validityDateView = contentView.findViewById(ViewIds.tv_validity_date)
        // MATCH_PARENT in both directions makes the popup cover the whole screen.
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        setupPopup()
        bindViews(contentView)
        //观察状态
        observeState()
    }

    private fun observeState() {
        // The activity is the lifecycle owner, so the observer outlives each dismissal and stays
        // active across repeated showPopup calls on this instance.
        viewModel.tradeStateLive.observe(activity, Observer { state: ListState? ->
            if (state is LoadingState) {
                loadingDialog.show()
            } else if (state is ContentState) {
                loadingDialog.dismiss()
                // If tradeStatusLive holds null at this point, the panels keep the visibility they
                // already had.
                val tradeStatusData: TradeStatusData? = viewModel.tradeStatusLive.getValue()
                if (tradeStatusData != null) {
                    // Only vipLevel "1" shows the validity panel with the deadline. Any other
                    // value, including null, hides the whole publish-info block.
                    if (TextUtils.equals(tradeStatusData.vipLevel, "1")) {
                        publishInfoLayout.setVisibility(View.VISIBLE)
                        timeLayout.setVisibility(View.VISIBLE)
                        noPayLayout.setVisibility(View.GONE)
                        spaceView.setVisibility(View.VISIBLE)
                        validityDateView.setText(tradeStatusData.deadline)
                    } else {
                        publishInfoLayout.setVisibility(View.GONE)
                        timeLayout.setVisibility(View.GONE)
                        noPayLayout.setVisibility(View.GONE)
                        spaceView.setVisibility(View.GONE)
                    }
                }
            } else if (state is ErrorState) {
                // An error only closes the loading dialog, and the panels keep their previous
                // state.
                loadingDialog.dismiss()
            }
        })
    }

    private fun setupPopup() {
        isFocusable = true
        setBackgroundDrawable(null)
        setOnDismissListener(this)
        isOutsideTouchable = true
    }

    private fun bindViews(contentView: View) {
        consContent = contentView.findViewById(ViewIds.cons_content)
        // The empty area and the close icon both use the animated path. The entry buttons below
        // dismiss immediately instead.
        contentView.findViewById<View>(ViewIds.view_empty).setOnClickListener { v: View? ->
            dismissWithAnimation() // 点击空白区域关闭 popup
        }
        contentView.findViewById<ImageView>(ViewIds.iv_close).setOnClickListener { v: View? ->
            dismissWithAnimation() // 点击关闭按钮关闭 popup
        }
        // Each publish entry dismisses first, then records the tap, then runs the certification
        // check using the user read at click time.
        contentView.findViewById<ConstraintLayout>(ViewIds.cons_publish_consumer)
            .setOnClickListener { v: View? ->
                dismiss()
                val userModel = UserData.getInstance(activity).getUser()
                EvtaNixTracker.trackTradeContentCreateClick(
                    "发布供应",
                    userModel.certification
                )
                // Type 1 is the purchase page (0 is supply), as EvtaNixPublishNewActivity reads it.
                checkCertificationAndPublish(1, userModel.certification)
            }

        contentView.findViewById<ConstraintLayout>(ViewIds.cons_publish_producer)
            .setOnClickListener { v: View? ->
                dismiss()
                val userModel = UserData.getInstance(activity).getUser()
                EvtaNixTracker.trackTradeContentCreateClick(
                    "发布采购",
                    userModel.certification
                )
                checkCertificationAndPublish(0, userModel.certification)
            }

        contentView.findViewById<RoundLinearLayout>(ViewIds.ll_valite_no_pay)
            .setOnClickListener { v: View? ->
                dismiss()
                val userModel = UserData.getInstance(activity).getUser()
                EvtaNixTracker.trackTradeContentCreateClick(
                    "开通服务",
                    userModel.certification
                )
                //未付费，跳转H5
                WebViewLauncher.openWebView(activity)
            }

        // Paid users who tap the validity panel open the same web page as the unpaid entry, but no
        // tap is tracked.
        contentView.findViewById<RoundLinearLayout>(ViewIds.ll_valite_time)
            .setOnClickListener { v: View? ->
                dismiss()
                WebViewLauncher.openWebView(activity)
            }
    }

    override fun onDismiss() {
        // Any dismissal, animated or not, cancels the outstanding status request.
        viewModel.cancelRequest()
    }

    private fun checkCertificationAndPublish(type: Int, certification: String?) {
        // Certification passes only when the value is non-empty and not "0". Null, "" or "0" shows
        // the authentication prompt, whose confirm action opens the qualification page.
        if (!TextUtils.equals(certification, "0")
            && !TextUtils.isEmpty(certification)
        ) {
            goPublish(type)
        } else {
            //需要认证
            PromptDialogs.showPublishAuthDialog(activity) {
                WebPageLauncher.openWebPage(
                    activity,
                    UrlConfig.QUALIFICATION_CERTIFICATION_URL, "身份认证"
                )
            }
        }
    }


    private fun goPublish(type: Int) {
        //检查昵称
        val userModel = UserData.getInstance(activity).getUser()
        // A user without an edited nickname goes to the nickname editor of the routed mine module
        // instead of publishing. If no provider is registered, confirming does nothing.
        if (!userModel.isEditNick()) {
            PromptDialogs.showNicknameDialog(activity) {
                val userModule =
                    ARouter.getInstance().navigation(IOilMineProvider::class.java)
                if (userModule != null) {
                    userModule.openEditNickname(activity)
                }
            }
        } else {
            //发布
            EvtaNixPublishNewActivity.start(activity, type)
        }
    }
}
