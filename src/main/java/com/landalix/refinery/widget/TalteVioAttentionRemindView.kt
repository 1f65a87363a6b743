/*
 * Decides on each resume whether to show a reminder banner, which prompts the user to open a price
 * setting, and keeps the banner hidden until then. Two network queries run in parallel as
 * suspending calls built on callbacks: whether the attention list has entries, and an open-status
 * string. The banner shows only for a logged-in user whose status is not "1" and whose list is
 * non-empty, and then only if the first-show flag is set, or if reminders are not disabled and the
 * timer has elapsed. Closing the banner restarts that timer, and onDestroy cancels the request
 * handles.
 */
package com.landalix.refinery.widget

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.coroutineScope
import pd.ApiClient
import eh.ApiResult
import eh.CancelledResult
import eh.ErrorResult
import com.daldario.oilnet.ResultCallback
import eh.SuccessResult
import xt.ColorUtil
import com.alnobex.daldario.activitys.EmptyActivity
import com.alnobex.daldario.middleware.common.preference.SettingData
import com.alnobex.daldario.middleware.util.PublicUtils
import com.fenrotix.apirefinery.model.TalteVioAttentionData
import com.daldario.oilnet.model.BaseListResponse
import com.daldario.oilnet.model.BaseObjectResponse
import events.RemindEvents
import ht.FontLoader
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import org.veltarel.account.UserData
import org.veltarel.net.CallRequest
import refinery.R
import android.app.Activity
import remind.RemindTimer

class TalteVioAttentionRemindView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), LifecycleObserver {

    /**
     * Only observeLifecycle sets these, and onResume runs only through the observer it registers,
     * so they are initialised before use.
     */
    private lateinit var lifecycle: Lifecycle
    private lateinit var type: String
    private lateinit var startTime: String
    /**
     * queryFocus dereferences this with !!, so it must be non-null by the time a logged-in user
     * resumes the view.
     */
    private var extra: String? = null

    /**
     * Holds the latest attention-list request so onDestroy can cancel it; each resume replaces it.
     */
    private var priceListData: CallRequest<BaseListResponse<TalteVioAttentionData>>? = null

    private var queryRefinery: CallRequest<BaseObjectResponse<String>>? = null

    init {
        val contentView = LayoutInflater.from(context).inflate(R.layout.item_my_focus_bottom_remind, this)
        setBackgroundColor(ColorUtil.getColor(context, R.color.sk_dim_text_96))

        val closeIv = contentView.findViewById<TextView>(R.id.ift_close)
        FontLoader.applyIconFont(closeIv, context, context.getString(R.string.icons_k_close))

        contentView.findViewById<View>(R.id.fl_close).setOnClickListener { onCloseClicked(it) }

        contentView.findViewById<View>(R.id.btn_open).setOnClickListener { onOpenClicked(it) }

        // Stays hidden until onResume has both query results.
        visibility = View.GONE
    }

    fun observeLifecycle(life: Lifecycle, type: String, startTime: String, oil: String?) {
        this.lifecycle = life
        this.type = type
        this.startTime = startTime
        this.extra = oil
        // A lifecycle registry brings a new observer up to its current state, so adding this while
        // already resumed triggers onResume at once.
        life.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        priceListData?.cancel()

        queryRefinery?.cancel()

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // An empty token skips both queries, so a logged-out user never sees the banner.
        if (TextUtils.isEmpty(UserData.getInstance(context).user.accessToken)) {
            visibility = View.GONE
            return
        }

        // Both async calls start before either await, so the wait equals the slower request, and
        // destroying the lifecycle cancels this scope.
        lifecycle.coroutineScope.launch {
            val isFocus = async { queryFocus() }
            val isOPen = async { queryOpenStatus(UserData.getInstance(context).user.accessToken) }

            val isAttention = isFocus.await()
            val openStatus = isOPen.await()
            // This first-show path skips the timer and leaves the flag set, so the banner
            // reappears on later resumes until it is closed or another branch clears the flag.
            if (openStatus != "1" && isAttention && SettingData.getInstance(context).isRemindFirstShow()) {
                visibility = View.VISIBLE
            } else {

                // Every branch below clears the first-show flag. For example, with status "0", a
                // non-empty list and the flag already false, the result depends only on the
                // disabled setting and the timer.
                visibility = if (openStatus == "1") {
                    SettingData.getInstance(context).setRemindFirstShow(false)
                    View.GONE
                } else {
                    if (!isAttention) {
                        SettingData.getInstance(context).setRemindFirstShow(false)
                        View.GONE
                    } else {
                        if (openStatus != "1" && isAttention) {
                            SettingData.getInstance(context).setRemindFirstShow(false)

                            if (SettingData.getInstance(context).isRemindDisabled() || !RemindTimer.getInstance().isTimeUp()) {
                                View.GONE
                            } else {
                                View.VISIBLE
                            }
                        } else {
                            SettingData.getInstance(context).setRemindFirstShow(false)
                            View.GONE
                        }
                    }
                }
            }
        }
    }

    /**
     * Clearing first-show sends later resumes through the timer check, and restarting the timer
     * keeps the banner hidden until it elapses.
     */
    private fun onCloseClicked(view: View) {
        visibility = View.GONE
        SettingData.getInstance(context).setRemindClosed(true)
        SettingData.getInstance(context).setRemindFirstShow(false)

        RemindTimer.getInstance().start()
    }

    /**
     * Casting context to Activity means the view must be inflated with an Activity context.
     */
    private fun onOpenClicked(view: View) {
        val intent = Intent(context, EmptyActivity::class.java)
        PublicUtils.startFragmentIntent(context as Activity,
            "com.alnobex.daldario.fragments.SettingPriceFragment", intent)
        RemindEvents.onOpenSetting()
    }

    /**
     * Stores the request handle as the call is issued so onDestroy can cancel it; the callback
     * resumes the continuation once.
     */
    private suspend fun queryFocus() = suspendCancellableCoroutine<Boolean> { continuation ->
        val accessToken = UserData.getInstance(context).user.accessToken
        priceListData = ApiClient.getAttentionList(
                type, accessToken, startTime,
                extra!!,
                FocusResultCallback(continuation))
    }

    /**
     * Resumes true only for a successful response with a non-empty data list; cancellation and
     * errors resume false, so the await never throws.
     */
    private class FocusResultCallback(private val cont: CancellableContinuation<Boolean>) :
        ResultCallback<BaseListResponse<TalteVioAttentionData>> {
        override fun onResult(result: ApiResult<BaseListResponse<TalteVioAttentionData>>) {
            if (result is SuccessResult) {
                val content = result.response
                if (content != null && content.data != null && content.data.size != 0) {
                    cont.resume(true)
                } else {
                    cont.resume(false)
                }
            } else if (result is CancelledResult) {
                cont.resume(false)
            } else if (result is ErrorResult) {
                cont.resume(false)
            }
        }
    }

    private suspend fun queryOpenStatus(token: String) = suspendCancellableCoroutine<String> { continuation ->
        queryRefinery = ApiClient.getOpenStatus(token, OpenResultCallback(continuation))
    }

    /**
     * A successful response with data yields the server string; a missing body, cancellation or
     * error yields "-1", which onResume treats like any status other than "1".
     */
    private class OpenResultCallback(private val cont: CancellableContinuation<String>) :
        ResultCallback<BaseObjectResponse<String>> {
        override fun onResult(result: ApiResult<BaseObjectResponse<String>>) {
            if (result is SuccessResult) {
                val content = result.response
                if (content != null && content.data != null) {
                    cont.resume(content.data)
                } else {
                    cont.resume("-1")
                }
            } else if (result is CancelledResult) {
                cont.resume("-1")
            } else if (result is ErrorResult) {
                cont.resume("-1")
            }
        }
    }
}
