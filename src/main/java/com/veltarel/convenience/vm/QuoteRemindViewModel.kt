/*
 * Backs the price-reminder screens. It checks user input against a quote's current price, sends
 * create, update and delete requests through RemindRequests, and loads the reminder list together
 * with live quotes. Results reach the UI only through the MutableLiveData fields: each request
 * callback writes an ApiResult into one of them. Loading the list is a two-step chain, where
 * loadRemindList fetches reminders and loadRemindQuotes then fetches their quotes, merges prices
 * in and flattens everything into adapter rows. The create, update, delete and list-loading
 * methods read the access token from UserData first and return silently when it is empty.
 */
package com.veltarel.convenience.vm

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.alnobex.daldario.middleware.modules.QuoteModule
import com.fenrotix.apiquotes.model.GetQuotesDetailModule
import com.daldario.oilnet.model.BaseListResponse
import com.daldario.oilnet.model.BaseObjectResponse
import com.veltarel.convenience.model.IndexBoolAction
import com.veltarel.convenience.model.QuoteNoticeItemParam
import com.veltarel.convenience.model.RemindItemModelInfo
import com.veltarel.convenience.model.RemindQuoteItemBeanAdapt
import com.veltarel.mvvm.BaseViewModel
import eh.ApiResult
import result.EmptyResult
import eh.ErrorResult
import eh.ParsedResult
import com.daldario.oilnet.ResultCallback
import eh.SuccessResult
import remind.PriceRemindSupport
import app.net2.AppContextHolder
import app.util.GsonHolder
import fr.MoneyFormatter
import com.android.sdk.util.ToastUtil
import gl.RequestTask
import org.json.JSONArray
import org.veltarel.account.UserData
import org.veltarel.net.CallRequest
import com.android.sdk.util.Logger
import app.remind.RemindRequests
import app.remind.RequestHelper
import app.remind.ResponseCallback

class QuoteRemindViewModel : BaseViewModel() {

    /**
     * Filled by loadQuoteDetail. The submitRemind parameter of the same name shadows this field,
     * so validation there uses whatever quote the caller passes.
     */
    val quoteDetail = MutableLiveData<ApiResult<QuoteModule>>()

    /**
     * Each of these result fields is created on first access. saveResult receives
     * SuccessResult(true) or the server's error code and message from submitRemind.
     */
    val saveResult: MutableLiveData<ApiResult<Boolean>> by lazy { MutableLiveData() }
    val deleteResult: MutableLiveData<ApiResult<Boolean>> by lazy { MutableLiveData() }
    val updateResult: MutableLiveData<ApiResult<Boolean>> by lazy { MutableLiveData() }
    /**
     * updateIndexRemind puts the row position here in both outcomes: inside IndexBoolAction on
     * success, and as the error code on failure.
     */
    val actionResult: MutableLiveData<ApiResult<IndexBoolAction>> by lazy { MutableLiveData() }


    /**
     * Receives the flattened header-and-condition rows built by loadRemindQuotes. It gets
     * EmptyResult when the server returns no reminders and ErrorResult(-1) on failure.
     */
    val remindListResult: MutableLiveData<ApiResult<List<RemindQuoteItemBeanAdapt>>> by lazy { MutableLiveData() }

    private val messageResult: MutableLiveData<ApiResult<String>> by lazy { MutableLiveData() }


    /**
     * Sent as a string by submitRemind. addPriceRemind takes its own pageSize parameter, which
     * shadows this field.
     */
    var pageSize = 24

    /**
     * Set to true only by submitRemind before its request. Several request callbacks set it back
     * to false.
     */
    val loadingState = MutableLiveData<Boolean>()


    /**
     * Checks the up and fall conditions, then creates a reminder. With a current price of 100, an
     * up value of 105 passes and 95 is rejected, while a fall value of 95 passes and 105 is
     * rejected. A checked box with an empty input is also rejected. Each rejection shows a toast
     * and sends nothing.
     */
    fun submitRemind(
        quoteDetail: QuoteModule?,
        isCycle: Boolean,
        checkUpValue: Boolean,
        inputUpValue: String,
        checkFallValue: Boolean,
        inputFallValue: String,
        soundPush: Boolean,
    ) {
        quoteDetail ?: run {
            showToast("获取品种信息失败")
            return
        }

        // Conditions are tagged "0" for the up price and "1" for the fall price. If neither box is
        // checked, the list stays empty and is still sent.
        val paramList = ArrayList<QuoteNoticeItemParam>()

        if (checkUpValue) {
            if (TextUtils.isEmpty(inputUpValue) || MoneyFormatter.parseDouble(inputUpValue) < quoteDetail.doubleNowPrice) {
                showToast("您设置的第一个条件价格低于当前价")
                return
            }
            paramList.add(QuoteNoticeItemParam("0", inputUpValue))
        }

        if (checkFallValue) {
            if (TextUtils.isEmpty(inputFallValue) || MoneyFormatter.parseDouble(inputFallValue) > quoteDetail.doubleNowPrice) {
                showToast("您设置的第二个条件价格高于当前价")
                return
            }
            paramList.add(QuoteNoticeItemParam("1", inputFallValue))
        }

        // An empty token returns without a toast and before loadingState is raised, so nothing on
        // screen changes.
        val token = UserData.getInstance(AppContextHolder.context).user.accessToken
        if (TextUtils.isEmpty(token)) {
            return
        }
        loadingState.value = true

        // soundPush picks PUSH over SMS. The cycle flag is encoded as "0" when isCycle is true.
        val remindWay = if (soundPush) "PUSH" else "SMS"
        val cycle = if (isCycle) "0" else "1"
        // The whole condition list travels as one JSON string in the request.
        val paramData = GsonHolder.getGson().toJson(paramList)
        Logger.debug("TestGson", paramData.toString())

        RemindRequests.requestReport(token, quoteDetail.id, quoteDetail.name, quoteDetail.nowPrice,
            remindWay, cycle, pageSize.toString(), "", paramData,
            object : ResultCallback<BaseObjectResponse<String>> {
                override fun onResult(result: ApiResult<BaseObjectResponse<String>>) {
                    // ParsedResult is ignored here. Every other outcome clears the loading flag
                    // and writes saveResult, and unknown result types are reported as code -1.
                    when (result) {
                        is SuccessResult -> {
                            loadingState.value = false
                            saveResult.value = SuccessResult(true)
                        }
                        is ErrorResult -> {
                            loadingState.value = false
                            saveResult.value = ErrorResult(result.code, result.message)
                        }
                        is ParsedResult -> {}
                        else -> {
                            loadingState.value = false
                            saveResult.value = ErrorResult(-1, "")
                        }
                    }
                }
            }
        )
    }

    /**
     * Updates an existing reminder's price. The new price must be non-empty. It must be at or
     * above the current price for an up reminder, and at or below it for a fall reminder. An item
     * that is neither up nor fall skips the comparison. The pageSize argument, not the field, is
     * what gets sent.
     */
    fun addPriceRemind(
        remindItem: RemindQuoteItemBeanAdapt?,
        isCycle: Boolean,
        checkAlarmClick: Boolean,
        pageSize: Int,
        isAlarmSwitchOpen: Boolean,
        newPrice: String?,
        quoteDetail: QuoteModule?
    ) {
        val token = UserData.getInstance(AppContextHolder.context).user.accessToken
        if (TextUtils.isEmpty(token)) {
            return
        }

        // A null item or a missing token returns with no feedback, while a null quote shows a
        // toast.
        remindItem ?: return

        quoteDetail ?: run {
            showToast("获取品种信息失败")
            return
        }

        if (TextUtils.isEmpty(newPrice)) {
            showToast("价格不得为空")
            return
        } else {
            if (remindItem.isUp) {
                if (TextUtils.isEmpty(newPrice) || MoneyFormatter.parseDouble(newPrice) < quoteDetail.doubleNowPrice) {
                    showToast("您设置的价格低于当前价")
                    return
                }
            } else if (remindItem.isFall) {
                if (MoneyFormatter.parseDouble(newPrice) > quoteDetail.doubleNowPrice) {
                    showToast("您设置的价格高于当前价")
                    return
                }
            }
        }

        // Here isCycle maps to "1", and an open alarm switch maps to "0".
        RemindRequests.requestUpdateRemind(
            token,
            remindItem.id,
            quoteDetail.nowPrice,
            if (isCycle) "1" else "0",
            if (checkAlarmClick) "PUSH" else "SMS",
            pageSize.toString(),
            if (isAlarmSwitchOpen) "0" else "1",
            newPrice,
            object : ResultCallback<BaseObjectResponse<Boolean>> {
                override fun onResult(result: ApiResult<BaseObjectResponse<Boolean>>) {
                    // Any result other than success or ParsedResult becomes ErrorResult(-1) on
                    // updateResult.
                    when (result) {
                        is SuccessResult -> {
                            loadingState.value = false
                            updateResult.value = SuccessResult(true)
                        }
                        is ParsedResult -> {}
                        else -> {
                            loadingState.value = false
                            updateResult.value = ErrorResult(-1, "")
                        }
                    }
                }
            })
    }

    /**
     * Deletes a single reminder by sending its id as a one-element list. The id must be non-null,
     * or the !! throws.
     */
    fun deleteRemind(remindItem: RemindQuoteItemBeanAdapt?) {
        remindItem ?: return
        val token = UserData.getInstance(AppContextHolder.context).user.accessToken
        if (TextUtils.isEmpty(token)) {
            return
        }

        RemindRequests.requestDeleteReminds(token, mutableListOf(remindItem.id!!), object :
            ResultCallback<BaseObjectResponse<Boolean>> {
            override fun onResult(result: ApiResult<BaseObjectResponse<Boolean>>) {
                // Failure shows a toast and clears loading but leaves deleteResult untouched, so
                // only success reaches its observer.
                when (result) {
                    is SuccessResult -> {
                        loadingState.value = false
                        showToast("删除成功")
                        deleteResult.value = SuccessResult(true)
                    }
                    is ParsedResult -> {}
                    else -> {
                        showToast("删除失败")
                        loadingState.value = false
                    }
                }
            }
        })
    }

    private fun showToast(msg: String) {
        ToastUtil.show(AppContextHolder.context, msg)
    }

    /**
     * Re-sends an existing reminder with its stored type, buySell and point, changing the cycle
     * flag and the period value computed below.
     */
    fun updateIndexRemind(remindData: RemindQuoteItemBeanAdapt?, isCycle: Boolean, pos: Int) {
        remindData ?: return
        val stTime = MoneyFormatter.parseLong(remindData.startTimeStamp)
        val endTime = MoneyFormatter.parseLong(remindData.endTimeStamp)

        // 86400000 ms = 1 day
        val days = (endTime - stTime).toInt() / 86400000
        val actualTime = when (days) {
            7 -> {
                168
            }
            15 -> 360
            else -> {
                24
            }
        }

        val token = UserData.getInstance(AppContextHolder.context).user.accessToken
        if (TextUtils.isEmpty(token)) {
            return
        }

        val qid = remindData.id
        // A price stored as "--" is sent as "0".
        val price = if (TextUtils.equals("--", remindData.price)) "0" else remindData.price

        // actualTime fills the same argument slot that addPriceRemind fills with pageSize.
        RemindRequests.requestUpdateRemind(
            token,
            qid,
            price,
            if (isCycle) "1" else "0",
            remindData.type,
            actualTime.toString(),
            remindData.buySell,
            remindData.point,
            object : ResultCallback<BaseObjectResponse<Boolean>> {
                override fun onResult(result: ApiResult<BaseObjectResponse<Boolean>>) {
                    when (result) {
                        is SuccessResult -> {
                            actionResult.value = SuccessResult(IndexBoolAction(isCycle, pos))
                        }
                        is ParsedResult -> {}
                        else -> {
                            actionResult.value = ErrorResult(pos, "")
                        }
                    }
                }
            })
    }

    /**
     * 更新推送列表的实时价格
     */
    private fun loadRemindQuotes(remindList: List<RemindItemModelInfo>) {
        // Only the quote ids go to the batch request. The reminder objects are later updated in
        // place, so the caller's list is changed as well.
        val ids = remindList.map { it.qid }
        addTask(object : RequestTask<CallRequest<*>>() {
            override fun create(): CallRequest<*> {
                // The ids are sent as a JSON array string. The cancel override below cancels
                // this request with the task.
                return RemindRequests.requestBatchQuotes(JSONArray(ids).toString(), null, object :
                    ResultCallback<BaseListResponse<QuoteModule>> {
                    override fun onResult(result: ApiResult<BaseListResponse<QuoteModule>>) {
                        when (result) {
                            is ParsedResult -> {}
                            is SuccessResult -> {
                                // Quote fields are merged only when status is 1000 and the
                                // returned list is non-empty. Otherwise the rows below are still
                                // built from the reminders' own values.
                                val response = result.data
                                val quotesList: List<QuoteModule>?
                                if (response.status == 1000) {
                                    quotesList = response.data
                                    if (!quotesList.isNullOrEmpty()) {
                                        for (remind in remindList) {
                                            for (item in quotesList) {
                                                // Matching is by id, and the first match wins. The
                                                // nested scan costs reminders times quotes
                                                // comparisons.
                                                if (TextUtils.equals(remind.qid, item.id)) {
                                                    // The price is stored as the text of the double, so
                                                    // 12.5 becomes "12.5".
                                                    remind.price = item.doubleNowPrice.toString()
                                                    remind.mp = item.mp
                                                    remind.marginString = item.marginString
                                                    remind.showCode = item.showCode
                                                    remind.qName = item.name
                                                    remind.digits = item.digits
                                                    break
                                                }
                                            }
                                        }
                                    }
                                }

                                //解析成adapt
                                val remindQuoteItemList = ArrayList<RemindQuoteItemBeanAdapt>()
                                // Each quote becomes one type-0 header row followed by one type-1
                                // row per condition. For two quotes with two and one conditions,
                                // the result is: header q1 (isLastQuote false), condition
                                // (isLastCondition false), condition (true), header q2
                                // (isLastQuote true), condition (true). Quotes with no conditions
                                // add no rows, yet they still count when isLastQuote is computed.
                                for (i in remindList.indices) {
                                    val remindQuote = remindList[i]
                                    val mRemindItemBeanList = remindQuote.remindParamList
                                    val isLastQuote = i == remindList.size - 1
                                    if (!mRemindItemBeanList.isNullOrEmpty()) {
                                        val quoteId = remindQuote.qid
                                        val quoteName = remindQuote.qName
                                        val quotePrice = remindQuote.price
                                        val quoteDigits = remindQuote.digits
                                        val quoteMp = remindQuote.mp
                                        val quoteMarginString = remindQuote.marginString
                                        val quoteShowCode = remindQuote.showCode
                                        //1st add one itemQuote info
                                        remindQuoteItemList.add(
                                            RemindQuoteItemBeanAdapt(
                                                0, isLastQuote, false, quoteId, quoteName, quotePrice, quoteMp,
                                                quoteMarginString, digits = quoteDigits, showCode = quoteShowCode
                                            )
                                        )
                                        //2ed add its condition list
                                        for (j in mRemindItemBeanList.indices) {
                                            val remindItem = mRemindItemBeanList[j]
                                            val isLastCondition = j == mRemindItemBeanList.size - 1
                                            remindQuoteItemList.add(
                                                RemindQuoteItemBeanAdapt(
                                                    1, false, isLastCondition,
                                                    //-------quote info-----------
                                                    quoteId, quoteName, quotePrice, quoteMp,
                                                    quoteMarginString,
                                                    //-------condition info--------
                                                    remindItem.createTimeStamp,
                                                    remindItem.startTimeStamp,
                                                    remindItem.endTimeStamp,
                                                    remindItem.status,
                                                    remindItem.compare,
                                                    remindItem.point,
                                                    id = remindItem.id,
                                                    digits = quoteDigits,
                                                    floatPoint = remindItem.floatPoint,
                                                    buySell = remindItem.buySell,
                                                    type = remindItem.type
                                                )
                                            )
                                        }
                                    }
                                    remindListResult.value = SuccessResult(remindQuoteItemList)
                                }
                            }
                            else -> {
                                // Any result other than ParsedResult or success reports
                                // ErrorResult(-1) on remindListResult.
                                remindListResult.value = ErrorResult(-1, "")
                            }
                        }
                    }
                })
            }

            override fun cancel(request: CallRequest<*>?) {
                request?.cancel()
            }
        })
    }

    /**
     * Fetches the user's reminders for accountId. A non-empty list is handed to loadRemindQuotes,
     * which publishes the final rows, while an empty or null list yields EmptyResult.
     */
    fun loadRemindList(accountId: String?) {
        val token = UserData.getInstance(AppContextHolder.context).user.accessToken
        if (TextUtils.isEmpty(token)) {
            return
        }
        addTask(object : RequestTask<CallRequest<*>>() {
            override fun create(): CallRequest<*> {
                // The isEmpty check above ensures token is non-null here. The trailing !! throws
                // if requestRemindList returns null.
                return RemindRequests.requestRemindList(token!!, accountId, object :
                    ResultCallback<BaseListResponse<RemindItemModelInfo>> {
                    override fun onResult(result: ApiResult<BaseListResponse<RemindItemModelInfo>>) {
                        when (result) {
                            is SuccessResult -> {
                                val contentList = result.data.data
                                if (contentList.isNullOrEmpty()) {
                                    remindListResult.value = EmptyResult()
                                } else {
                                    loadRemindQuotes(contentList)
                                }
                            }
                            is ParsedResult -> {
                            }
                            else -> {
                                remindListResult.value = ErrorResult(-1, "")
                            }
                        }
                    }
                })!!
            }

            override fun cancel(request: CallRequest<*>?) {
                request?.cancel()
            }
        })
    }

    /**
     * Loads one quote's details after checking PriceRemindSupport. An unsupported id gets a toast
     * and no request.
     */
    fun loadQuoteDetail(quoteId: String?) {

        // 过滤不支持的品种
        if (!PriceRemindSupport.isSupported(quoteId)) {
            ToastUtil.show(AppContextHolder.context, "暂不支持添加提醒")
            return
        }

        addTask(object : RequestTask<CallRequest<*>>() {
            override fun create(): CallRequest<*> {
                return RequestHelper.getQuotesDetail(quoteId, object :
                    ResponseCallback<BaseObjectResponse<GetQuotesDetailModule>> {

                    override fun onSuccess(response: BaseObjectResponse<GetQuotesDetailModule>?) {
                        // The quote is taken from the response body and given the body's minPrice
                        // before publishing. Success uses postValue while the error paths use
                        // setValue. The return inside let keeps the error line from overwriting a
                        // found quote.
                        val body = response?.data
                        body?.quotes?.let { obj ->
                            obj.minPrice = body.minPrice
                            quoteDetail.postValue(SuccessResult(obj))
                            return
                        }
                        quoteDetail.value = ErrorResult(-1000, "")
                    }

                    override fun onFailure(code: Int, msg: String?) {
                        quoteDetail.value = ErrorResult(-1000, "")
                    }

                    // This callback is left empty, so only onSuccess and onFailure publish a
                    // result.
                    override fun onAsyncSuccess(response: BaseObjectResponse<GetQuotesDetailModule>?) {
                    }
                })
            }

            override fun cancel(request: CallRequest<*>?) {
                request?.cancel()
            }
        })
    }

    /**
     * Returns a hint text when the fall input is strictly below a non-zero current price. With a
     * current price of 10.0, an input of 9.5 gives the hint. An input of 10.0, an empty input, a
     * null quote or a zero price give an empty string.
     */
    fun checkLowerPriceHint(nowPrice: QuoteModule?, inputFallValue: String): String {
        if (TextUtils.isEmpty(inputFallValue)) {
            return ""
        }

        val inputValueDouble = MoneyFormatter.parseDouble(inputFallValue)
        if (nowPrice != null &&
            inputValueDouble != nowPrice.doubleNowPrice &&
            nowPrice.doubleNowPrice != 0.00 &&
            inputValueDouble < nowPrice.doubleNowPrice
        ) {
            return "低于当前价"
        }

        return ""
    }

    /**
     * Does the same as checkLowerPriceHint for the up input. With a current price of 10.0, an
     * input of 10.5 gives the hint, and 10.0 or less gives an empty string.
     */
    fun checkHigherPriceHint(nowPrice: QuoteModule?, inputUpValue: String): String {
        if (TextUtils.isEmpty(inputUpValue)) {
            return ""
        }

        val inputValueDouble = MoneyFormatter.parseDouble(inputUpValue)
        if (nowPrice != null &&
            inputValueDouble != nowPrice.doubleNowPrice &&
            nowPrice.doubleNowPrice != 0.00 &&
            inputValueDouble > nowPrice.doubleNowPrice
        ) {
            return "高于当前价"
        }

        return ""
    }
}
