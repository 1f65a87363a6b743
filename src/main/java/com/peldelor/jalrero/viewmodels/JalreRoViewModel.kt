/*
 * Backs a home screen that loads price, news, reminder, membership and guess data and formats an
 * adjustment-price countdown. Each load method wraps one API call in a RequestTask handed to
 * addTask. createRequest builds the CallRequest with a result callback and cancelRequest cancels
 * it. Results are pushed into UnPeekLiveData fields that the screen reads through the getters.
 * renderAdjustPrice stores the binding and data, then starts the countdown. Every tick rewrites
 * the shared text buffer and redraws the tip. When the time runs out, loadAdjustPrice is called
 * again after a short delay.
 */
package com.peldelor.jalrero.viewmodels

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import androidx.fragment.app.FragmentActivity
import com.alnobex.daldario.middleware.common.preference.Preferences
import com.landalix.apivipservice.model.CompanyAuthUserServiceStatus
import com.landalix.apivipservice.model.VipUserServiceStatus
import com.fenrotix.apirefinery.model.DemandDynamicsData
import com.fenrotix.apirefinery.model.GuessLastResultData
import com.fenrotix.apirefinery.model.OilClosingData
import com.fenrotix.apitrade.model.EvtaNixNewsData
import com.fenrotix.apiwholesale.model.AdjustPriceDiffData
import com.fenrotix.companyquotation.model.UserSearchServiceStatus
import com.daldario.oilnet.model.BaseListResponse
import com.daldario.oilnet.model.BaseObjectResponse
import com.peldelor.jalrero.databinding.FragmentJalreRoBinding
import com.peldelor.jalrero.ui.CompanyAuthExpiryDialog
import com.peldelor.jalrero.ui.RefineryProExpiryDialog
import com.veltarel.mvvm.BaseViewModel
import com.veltarel.mvvm.livedata.UnPeekLiveData
import eh.ApiResult
import eh.CancelledResult
import eh.ErrorResult
import com.daldario.oilnet.ResultCallback
import eh.SuccessResult
import remind.RemindStore
import org.ellalix.utils.ShortCountDownUtil as AdjustCountdown
import app.net2.AppContextHolder
import gl.RequestTask
import org.veltarel.account.UserData
import org.veltarel.net.CallRequest
import pd.ApiClient
import sd.WholesaleApi as FenroTixClient
import api.CompanyApi as UserSearchApi
import app.cache.JalreRoCache as GuessManager
import vipapi.VipServiceApi as UserServiceApi
import com.android.sdk.util.Logger
import z6.DebugFlags
import java.util.regex.Pattern

class JalreRoViewModel : BaseViewModel() {
    /**
     * Stays false until the first isReadyToShow call, which only sets it and returns false, so
     * readiness is reported from the second call on.
     */
    private var checked = false
    /**
     * Set by renderAdjustPrice so later countdown ticks can reach the tip text; while null,
     * updateAdjustCountdown builds the text but shows nothing.
     */
    var binding: FragmentJalreRoBinding? = null
    /**
     * formatCountdown reads adjustStatus from this to pick the wording, so it must be assigned
     * before the countdown text is built.
     */
    var adjustPriceData: AdjustPriceDiffData? = null
    private val guessManager = GuessManager()
    /**
     * Single buffer reused for every countdown text; formatCountdown clears it only for positive
     * seconds, so a zero or negative value leaves the previous text in place.
     */
    private val adjustCountText = StringBuilder()
    /**
     * Bound to the main looper so the delayed reload posted at countdown end runs on the UI
     * thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Makes refreshGuessResult skip its first call and load on every call after it.
     */
    private var firstRefresh = true
    /**
     * Each callback redraws the tip with the remaining value; once it reaches zero or below, the
     * adjustment window is fetched again 500 ms later.
     */
    private val countDown = AdjustCountdown { remaining ->
        updateAdjustCountdown(remaining)
        if (remaining <= 0) {
            handler.postDelayed({ loadAdjustPrice() }, 500)
        }
    }

    private val oilClosingLiveData = UnPeekLiveData<OilClosingData>()
    private val tradeNewsLiveData = UnPeekLiveData<List<EvtaNixNewsData>>()
    private val adjustPriceLiveData = UnPeekLiveData<AdjustPriceDiffData>()
    private val guessResultLiveData = UnPeekLiveData<GuessLastResultData?>()
    private val demandDynamicsLiveData = UnPeekLiveData<List<DemandDynamicsData>>()
    private val vipStatusLiveData = UnPeekLiveData<VipUserServiceStatus>()
    /**
     * Starts true and is cleared before the first company-auth request, so that request is sent at
     * most once per ViewModel, even if it fails.
     */
    private var userServiceChecked = true
    private val companyAuthLiveData = UnPeekLiveData<CompanyAuthUserServiceStatus>()

    @SuppressLint("SetTextI18n")
    fun renderAdjustPrice(binding: FragmentJalreRoBinding, adjustPriceDiffData: AdjustPriceDiffData) {
        // Both are kept so countdown ticks and formatCountdown can use them after this method
        // returns.
        this.binding = binding
        this.adjustPriceData = adjustPriceDiffData

        // 设置调价信息文本
        if (!TextUtils.isEmpty(adjustPriceDiffData.adjustDetail)) {
            binding.adjustPriceCard.infoText.text = adjustPriceDiffData.adjustDetail
        }

        // Worked example: 90061 seconds gives 1 day, 1 hour and 1 minute in formatCountdown.
        val second = adjustPriceDiffData.adjustDifferSecond
        // Order matters here: the text is drawn at once instead of waiting for the first tick, and
        // any running countdown is stopped before a new one starts, so only one timer writes to
        // the card.
        if (second != null && second > 0) {
            updateAdjustCountdown(second)
            stopAdjustCountdown()
            startAdjustCountdown(second)
        } else {
            // A null, zero or negative remainder is shown as one second left. With status 0 that
            // reads "下次调价还有0天0小时"; otherwise it reads "调价已公布，还有0小时1分钟落实".
            formatCountdown(1)
            binding.adjustPriceCard.dayTipText.text = highlightNumbers(adjustCountText.toString())
        }
    }

    fun showRefineryProExpiry(activity: FragmentActivity, days: String) {
        // The dialog opens only while guessManager reports a pending state, and that state is
        // marked right after showing.
        if (guessManager.isRefineryVipPending()) {
            RefineryProExpiryDialog.show12(activity.supportFragmentManager, days)
            guessManager.markRefineryVip()
        }
    }

    @SuppressLint("SetTextI18n")
    fun updateAdjustCountdown(second: Int) {
        // Builds the text into the shared buffer and then applies number highlighting; with no
        // binding yet, the chain stops and nothing changes.
        formatCountdown(second)
        binding?.adjustPriceCard?.dayTipText?.text = highlightNumbers(adjustCountText.toString())
    }

    fun formatCountdown(second: Int) {
        // Worked example: 90061 s gives days = 1, hours = 3661 / 3600 = 1 and min = 61 / 60 = 1.
        // Status 0 yields "下次调价还有1天1小时", which drops minutes. Any other status yields
        // "调价已公布，还有1小时1分钟落实", which drops days. Hours are taken from the remainder after whole
        // days.
        if (second > 0) {
            val days = second / SECONDS_IN_A_DAY
            val hours = (second % SECONDS_IN_A_DAY) / SECONDS_IN_AN_HOUR
            val min = ((second % SECONDS_IN_A_DAY) % SECONDS_IN_AN_HOUR) / 60
            adjustCountText.clear()
            // A null adjustPriceData counts as not equal to 0 and takes the second wording.
            val isAdjusted = adjustPriceData?.adjustStatus == 0
            if (isAdjusted) {
                adjustCountText.append("下次调价还有")
                adjustCountText.append("${days}天")
                adjustCountText.append("${hours}小时")
            } else {
                adjustCountText.append("调价已公布，还有")
                adjustCountText.append("${hours}小时")
                // Under one minute left, min is 0, so "1分钟" is shown instead of "0分钟".
                val minText = if (second >= 1 && second <= 59 && min == 0) {
                    "1分钟"
                } else {
                    "${min}分钟"
                }
                adjustCountText.append(minText)
                adjustCountText.append("落实")
            }
        }
    }

    /**
     * 主页需求动态
     */
    fun loadNewsIfEnabled() {
        val context = AppContextHolder.getContext()
        // Demand news is requested only when Preferences reports a logged-in user.
        val isNewsEnable = Preferences.getInstance(context).isLogin()
        if (!isNewsEnable) {
            return
        }
        // addTask takes the task; createRequest builds the call with its callback and
        // cancelRequest lets the task stop an in-flight call.
        addTask(object : RequestTask<CallRequest<*>>() {

            override fun cancelRequest(callRequest: CallRequest<*>?) {
                callRequest?.cancel()
            }

            override fun createRequest(): CallRequest<*> {
                return ApiClient.getDemandDynamics(object : ResultCallback<BaseListResponse<DemandDynamicsData>> {
                    override fun onResult(apiResult: ApiResult<BaseListResponse<DemandDynamicsData>>) {
                        // Success with items publishes them. Success with no body or an empty
                        // list, an error and a cancel each publish an empty list, so observers get
                        // a value for these three outcomes.
                        if (apiResult is SuccessResult) {
                            if (apiResult.data != null && !apiResult.data!!.data.isNullOrEmpty()) {
                                demandDynamicsLiveData.value = apiResult.data!!.data
                            } else {
                                demandDynamicsLiveData.value = mutableListOf()
                            }
                        } else if (apiResult is ErrorResult) {
                            demandDynamicsLiveData.value = mutableListOf()
                        } else if (apiResult is CancelledResult) {
                            demandDynamicsLiveData.value = mutableListOf()
                        }
                    }
                })
            }
        })
    }

    /**
     * 主页点亮提醒图标
     */
    fun loadRemindSettings() {
        // No access token means no request and no change to reminder state.
        val token = UserData.getInstance(AppContextHolder.getContext()).getAccessToken()
        if (TextUtils.isEmpty(token)) {
            return
        }
        addTask(object : RequestTask<CallRequest<*>>() {

            override fun cancelRequest(callRequest: CallRequest<*>?) {
                callRequest?.cancel()
            }

            override fun createRequest(): CallRequest<*> {
                return ApiClient.getRemindSettings(token, object : ResultCallback<BaseListResponse<String>> {
                    override fun onResult(apiResult: ApiResult<BaseListResponse<String>>) {
                        if (apiResult is SuccessResult) {
                            // The shared list is cleared on every success before refilling, so it
                            // holds only the server's latest keys; a success with no body leaves
                            // it empty and skips all marking.
                            DebugFlags.remindList.clear()
                            val data = apiResult.data
                            if (data != null && data.data != null) {
                                DebugFlags.remindList.addAll(data.data)
                                // Each of the three keys drives its own id: a present key marks it
                                // enabled and a missing key marks it disabled.
                                val adjust = DebugFlags.remindList.contains(DebugFlags.firstKey)
                                if (adjust) {
                                    RemindStore.markEnabled(DebugFlags.firstId)
                                } else {
                                    RemindStore.markDisabled(AppContextHolder.getContext(), DebugFlags.firstId)
                                }
                                val closing = DebugFlags.remindList.contains(DebugFlags.secondKey)
                                if (closing) {
                                    RemindStore.markEnabled(DebugFlags.secondId)
                                } else {
                                    RemindStore.markDisabled(AppContextHolder.getContext(), DebugFlags.secondId)
                                }
                                val today = DebugFlags.remindList.contains(DebugFlags.thirdKey)
                                if (today) {
                                    RemindStore.markEnabled(DebugFlags.thirdId)
                                } else {
                                    RemindStore.markDisabled(AppContextHolder.getContext(), DebugFlags.thirdId)
                                }
                                // A sync is requested only when at least one of the three
                                // reminders came back enabled.
                                if (adjust || closing || today) {
                                    RemindStore.syncRemind(AppContextHolder.getContext())
                                }
                            }
                        }
                    }
                })
            }
        })
    }

    /**
     * 主页认证企业到期
     */
    fun loadCompanyAuthStatus() {
        val token = UserData.getInstance(AppContextHolder.getContext()).getAccessToken()
        if (TextUtils.isEmpty(token)) {
            return
        }
        // Later calls return here without a request once the flag has been cleared.
        if (!userServiceChecked) return
        userServiceChecked = false

        addTask(object : RequestTask<CallRequest<*>>() {
            override fun createRequest(): CallRequest<*> {
                return UserServiceApi.queryCompanyAuthStatus(token, object : ResultCallback<BaseObjectResponse<CompanyAuthUserServiceStatus>> {
                    override fun onResult(apiResult: ApiResult<BaseObjectResponse<CompanyAuthUserServiceStatus>>) {
                        // Only a success with a body publishes; errors and cancels leave the
                        // LiveData unchanged.
                        if (apiResult is SuccessResult) {
                            val data = apiResult.data
                            if (data != null && data.data != null) {
                                companyAuthLiveData.value = data.data
                            }
                        } else if (apiResult is ErrorResult) {
                        } else if (apiResult is CancelledResult) {
                        }
                    }
                })
            }

            override fun cancelRequest(callRequest: CallRequest<*>?) {
                callRequest?.cancel()
            }
        })
    }


    /**
     * 搜索授权是否开通
     */
    fun loadUserSearchStatus() {
        val token = UserData.getInstance(AppContextHolder.getContext()).getAccessToken()
        if (TextUtils.isEmpty(token)) {
            return
        }
        addTask(object : RequestTask<CallRequest<*>>() {

            override fun createRequest(): CallRequest<*> {
                return UserSearchApi.getSearchServiceStatus(token, object : ResultCallback<BaseObjectResponse<UserSearchServiceStatus>> {
                    override fun onResult(apiResult: ApiResult<BaseObjectResponse<UserSearchServiceStatus>>) {
                        if (apiResult is SuccessResult) {
                            val data = apiResult.data
                            if (data != null && data.data != null) {
                                // Only the exact string "1" counts as subscribed; any other value,
                                // including null, stores false.
                                val status = TextUtils.equals(data.data.subStatus, "1")
                                UserData.getInstance(AppContextHolder.getContext()).setCompanySearch(status)
                            }
                        } else if (apiResult is ErrorResult) {
                        } else if (apiResult is CancelledResult) {
                        }
                    }
                })
            }

            override fun cancelRequest(callRequest: CallRequest<*>?) {
                callRequest?.cancel()
            }
        })
    }

    /**
     * 主页vip到期
     */
    fun loadVipStatus() {
        val token = UserData.getInstance(AppContextHolder.getContext()).getAccessToken()
        if (TextUtils.isEmpty(token)) {
            return
        }

        addTask(object : RequestTask<CallRequest<*>>() {

            override fun createRequest(): CallRequest<*> {
                return UserServiceApi.queryVipStatus(token, object : ResultCallback<BaseObjectResponse<VipUserServiceStatus>> {
                    override fun onResult(apiResult: ApiResult<BaseObjectResponse<VipUserServiceStatus>>) {
                        if (apiResult is SuccessResult) {
                            val data = apiResult.data
                            if (data != null && data.data != null) {
                                // Publishes the status for the screen and also stores the
                                // subscription flag in UserData, using the same "1" rule as the
                                // search status.
                                vipStatusLiveData.value = data.data
                                val status = TextUtils.equals(data.data.subStatus, "1")
                                UserData.getInstance(AppContextHolder.getContext()).setRefineryVip(status)
                            }
                        } else if (apiResult is ErrorResult) {
                        } else if (apiResult is CancelledResult) {
                        }
                    }
                })
            }

            override fun cancelRequest(callRequest: CallRequest<*>?) {
                callRequest?.cancel()
            }
        })
    }


    /**
     * Every run of digits gets bold style and a 10 dp size. In "下次调价还有1天12小时", "1" and "12" are
     * styled and the Chinese text is left as is. The pattern is compiled again on each call.
     */
    fun highlightNumbers(text: String): SpannableString {
        val spannableString = SpannableString(text)
        val pattern: Pattern = Pattern.compile("\\d+")
        val matcher = pattern.matcher(text)
        while (matcher.find()) {
            val start = matcher.start()
            val end = matcher.end()

            // 设置加粗
            spannableString.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            // 设置字体大小（10dp）
            spannableString.setSpan(AbsoluteSizeSpan(10, true), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannableString
    }


    /**
     * The stored counter gates the guess entry. Above 2 it is closed, exactly 2 means available,
     * and any lower value is advanced through increasePushOpenShow while reporting false, so
     * earlier calls return false before 2 is reached.
     */
    fun isGuessAvailable(): Boolean {
        val c = guessManager.getPushOpenShow()
        if (c > 2) return false
        // Returning true here does not advance the counter; consumeGuessChance does that, which
        // can push it past 2 and close the entry.
        if (c == 2) return true
        guessManager.increasePushOpenShow()
        return false
    }


    fun isReadyToShow(): Boolean {
        // 首次调用只做标记，不展示
        if (!checked) {
            checked = true
            return false
        }
        // From the second call on, readiness follows whether the theme guide has been shown.
        return guessManager.isThemeGuideShown()
    }

    fun refreshGuessResult() {
        // The first call only clears the flag, so the initial load must come from elsewhere; later
        // calls reload the last guess result.
        if (!firstRefresh) {
            loadGuessLastResult()
        }
        firstRefresh = false
        Logger.debug("TestGuess", "==refreshGuessLastResult==")
    }

    fun setGuessResultValue(guessResultValue: String) {
        // Stored in guessManager, so getGuessValue returns it afterwards.
        guessManager.guessResult = guessResultValue
    }

    fun resetGuess() {
        guessManager.hideThemeGuide()
    }

    fun showCompanyAuthExpiry(activity: FragmentActivity, days: String) {
        CompanyAuthExpiryDialog.show11(activity.supportFragmentManager, days)
    }

    fun isGuessEnabled(): Boolean {
        return Preferences.getInstance(AppContextHolder.getContext()).isGuessEnabled()
    }

    fun startAdjustCountdown(remaining: Int) {
        // Callers stop any running countdown first, as renderAdjustPrice does.
        countDown.start(remaining)
    }

    fun stopAdjustCountdown() {
        countDown.stop()
    }

    fun consumeGuessChance() {
        // Advances the same counter that isGuessAvailable checks.
        guessManager.increasePushOpenShow()
    }

    /**
     * 查询调价窗口
     */
    fun loadAdjustPrice() {
        // Unlike the other loaders there is no empty-token check; the token is read when the
        // request is built, which also covers the reload posted at countdown end.
        addTask(object : RequestTask<CallRequest<*>>() {
            override fun createRequest(): CallRequest<*> {
                val token = UserData.getInstance(AppContextHolder.getContext()).getAccessToken()
                return FenroTixClient.fetchAdjustPriceDiff(token, object : ResultCallback<BaseObjectResponse<AdjustPriceDiffData>> {

                    override fun onResult(apiResult: ApiResult<BaseObjectResponse<AdjustPriceDiffData>>) {
                        if (apiResult is SuccessResult) {
                            val data = apiResult.data
                            // Only a success with a body publishes new data, so a failed reload
                            // keeps the last adjustment data.
                            if (data != null && data.data != null) {
                                adjustPriceLiveData.value = data.data
                            }
                        }
                    }
                })
            }

            override fun cancelRequest(callRequest: CallRequest<*>?) {
                callRequest?.cancel()
            }
        })
    }

    fun getAdjustPriceLiveData(): UnPeekLiveData<AdjustPriceDiffData> {
        return adjustPriceLiveData
    }


    fun getOilClosingLiveData(): UnPeekLiveData<OilClosingData> {
        return oilClosingLiveData
    }

    /**
     * 收盘价
     */
    fun loadOilClosing() {
        addTask(object : RequestTask<CallRequest<*>>() {
            override fun createRequest(): CallRequest<*> {
                return ApiClient.getOilClosing(object : ResultCallback<BaseObjectResponse<OilClosingData>> {
                    override fun onResult(apiResult: ApiResult<BaseObjectResponse<OilClosingData>>) {
                        if (apiResult is SuccessResult) {
                            // Only a success with a body publishes; every other result keeps the
                            // previous closing data.
                            if (apiResult.data != null && apiResult.data!!.data != null) {
                                oilClosingLiveData.value = apiResult.data!!.data
                            }
                        }
                        // 其他状态忽略
                    }
                })
            }

            override fun cancelRequest(callRequest: CallRequest<*>?) {
                callRequest?.cancel()
            }
        })
    }


    // ---------- Data Getters ----------
    fun getDemandDynamicsLiveData(): UnPeekLiveData<List<DemandDynamicsData>> {
        return demandDynamicsLiveData
    }

    fun getGuessResultLiveData(): UnPeekLiveData<GuessLastResultData?> {
        return guessResultLiveData
    }

    fun getGuessValue(): String {
        return guessManager.guessResult
    }

    fun getCompanyAuthLiveData(): UnPeekLiveData<CompanyAuthUserServiceStatus> {
        return companyAuthLiveData
    }

    fun getVipStatusLiveData(): UnPeekLiveData<VipUserServiceStatus> {
        return vipStatusLiveData
    }

    /**
     * 猜涨猜跌上次结果
     */
    fun loadGuessLastResult() {
        val token = UserData.getInstance(AppContextHolder.getContext()).getAccessToken()
        if (TextUtils.isEmpty(token)) {
            return
        }
        addTask(object : RequestTask<CallRequest<*>>() {

            override fun cancelRequest(callRequest: CallRequest<*>?) {
                callRequest?.cancel()
            }

            override fun createRequest(): CallRequest<*> {
                return ApiClient.getGuessLastResult(token, object : ResultCallback<BaseObjectResponse<GuessLastResultData>> {
                    override fun onResult(apiResult: ApiResult<BaseObjectResponse<GuessLastResultData>>) {
                        if (apiResult is SuccessResult) {
                            // A success with no body publishes null, which the nullable LiveData
                            // type allows, so observers must handle a missing result.
                            guessResultLiveData.value = if (apiResult.data != null) apiResult.data!!.data else null
                        }
                        // 其他状态忽略
                    }
                })
            }
        })

    }

    companion object {
        /**
         * 86400 seconds; formatCountdown divides by this for whole days before using the remainder
         * for hours.
         */
        private const val SECONDS_IN_A_DAY = 24 * 3600
        private const val SECONDS_IN_AN_HOUR = 3600
    }
}
