/*
 * A view model for a diesel price guessing feature. It submits the user's rise, fall or stable
 * vote, then reloads the vote summary and the list of recent predictors into UnPeekLiveData. Each
 * network call is wrapped in a RequestTask handed to addTask: createRequest issues the ApiClient
 * call, and cancelRequest cancels the returned request. computePercents is a local calculation
 * that mutates a given OilPricePredictData in place, filling its client-side totals and rounded
 * percentages.
 */
package com.landalix.dieselguess.vm

import android.text.TextUtils
import com.fenrotix.apirefinery.model.LastPricePredictPersonData
import com.fenrotix.apirefinery.model.OilPricePredictData
import com.daldario.oilnet.model.BaseListResponse
import com.daldario.oilnet.model.BaseObjectResponse
import com.veltarel.mvvm.BaseViewModel
import com.veltarel.mvvm.livedata.UnPeekLiveData
import eh.ApiResult
import eh.ErrorResult
import com.daldario.oilnet.ResultCallback
import eh.SuccessResult
import app.net2.AppContextHolder
import fr.MoneyFormatter
import com.android.sdk.util.ToastUtil
import gl.RequestTask
import org.veltarel.account.UserData
import org.veltarel.net.CallRequest
import pd.ApiClient

class OilDieselGuessViewModel : BaseViewModel() {
    /**
     * Set only on a success with a non-null body, so a failed load leaves the previous summary in
     * place.
     */
    val predictData = UnPeekLiveData<OilPricePredictData>()
    /**
     * Set only on a success with a non-null list, so failures keep the last list shown.
     */
    val personList = UnPeekLiveData<List<LastPricePredictPersonData>>()

    /**
     * 提交看涨/看跌/看稳
     */
    fun submitPredict(predictTrends: String) {
        val userData = UserData.getInstance(AppContextHolder.getContext())
        // Without a token the vote is dropped silently, with no request and no toast.
        if (TextUtils.isEmpty(userData.accessToken)) {
            return
        }
        addTask(object : RequestTask<CallRequest<*>>() {
            override fun createRequest(): CallRequest<*> {
                return ApiClient.submitPredictTrend(userData.accessToken, predictTrends, object : ResultCallback<BaseObjectResponse<Any>> {
                    override fun onResult(result: ApiResult<BaseObjectResponse<Any>>) {
                        when (result) {
                            is SuccessResult -> {
                                // Trend codes "1", "2" and "0" select the rise, fall and stable
                                // toasts. Any other code that succeeds shows no toast but still
                                // triggers both reloads.
                                if (TextUtils.equals(predictTrends, "1")) {
                                    ToastUtil.showToast(AppContextHolder.getContext(), "已选择看涨")
                                } else if (TextUtils.equals(predictTrends, "2")) {
                                    ToastUtil.showToast(AppContextHolder.getContext(), "已选择看跌")
                                } else if (TextUtils.equals(predictTrends, "0")) {
                                    ToastUtil.showToast(AppContextHolder.getContext(), "已选择看稳")
                                }
                                // 请求预测结果
                                loadPredictData()
                                // The two reloads are separate tasks, so their results may arrive
                                // in either order.
                                loadPersonList()
                            }
                            is ErrorResult -> {
                                // Uses a generic failure text when the error carries no message.
                                ToastUtil.showToast(AppContextHolder.getContext(), result.message ?: "请求失败")
                            }
                        }
                    }
                })
            }

            override fun cancelRequest(request: CallRequest<*>?) {
                request?.cancel()
            }
        })
    }

    /**
     * 加载用户选择的情况
     */
    fun loadPredictData() {
        val userData = UserData.getInstance(AppContextHolder.getContext())
        addTask(object : RequestTask<CallRequest<*>>() {
            override fun createRequest(): CallRequest<*> {
                // Unlike submitPredict, the token is not checked before sending.
                return ApiClient.fetchPredictData(userData.accessToken, object : ResultCallback<BaseObjectResponse<OilPricePredictData>> {
                    override fun onResult(result: ApiResult<BaseObjectResponse<OilPricePredictData>>) {
                        when (result) {
                            is SuccessResult -> {
                                // ErrorResult has no branch, and a null outer or inner data also
                                // leaves predictData unchanged.
                                result.data?.data?.let {
                                    predictData.value = it
                                }
                            }
                        }
                    }
                })
            }

            override fun cancelRequest(request: CallRequest<*>?) {
                request?.cancel()
            }
        })
    }

    /**
     * 计算本地实时的数据
     */
    fun computePercents(data: OilPricePredictData) {
        // Sums the three vote counts; if all are zero every percentage is taken as 0 instead of
        // dividing by zero.
        var totalPersonNum = data.fall + data.rise + data.constant
        // clientRealTotal counts only real votes. addPersonNum is added later and only to
        // clientTotal.
        data.clientRealTotal = totalPersonNum
        // 涨的人数占比
        var percentRiseNum = if (data.clientRealTotal > 0) (data.rise.toFloat() / data.clientRealTotal) * 100f else 0f
        // Rounded to zero decimals from the float's string form. For example, rise 2 of 3 votes
        // gives 66.67, which becomes "67"; stable 1 gives "33"; fall is left 100 - 67 - 33 = 0.
        data.clientRisePercent = MoneyFormatter.round("$percentRiseNum", 0)
        var percentStableNum = if (data.clientRealTotal > 0) (data.constant.toFloat() / data.clientRealTotal) * 100f else 0f
        data.clientStablePercent = MoneyFormatter.round("$percentStableNum", 0)
        // Fall is taken as the remainder so the three rounded percentages add to exactly 100 when
        // votes exist, e.g. 33.4 and 33.4 round to 33 and 33, leaving 34 for fall.
        val fall = if (data.clientRealTotal > 0) 100 - MoneyFormatter.parseInt(data.clientRisePercent) - MoneyFormatter.parseInt(data.clientStablePercent) else 0
        data.clientFallPercent = "$fall"

        // The displayed total adds addPersonNum to the real votes, while the percentages use only
        // real votes. For example, 3 votes plus addPersonNum 10 shows 13.
        data.clientTotal = data.clientRealTotal + data.addPersonNum
    }

    /**
     * 加载列表
     */
    fun loadPersonList() {
        addTask(object : RequestTask<CallRequest<*>>() {
            override fun createRequest(): CallRequest<*> {
                // The predictor list is fetched without an access token.
                return ApiClient.fetchPersonList(object : ResultCallback<BaseListResponse<LastPricePredictPersonData>> {
                    override fun onResult(result: ApiResult<BaseListResponse<LastPricePredictPersonData>>) {
                        if (result is SuccessResult) {
                            result.data?.data?.let {
                                personList.value = it
                            }
                        }
                    }
                })
            }

            override fun cancelRequest(request: CallRequest<*>?) {
                request?.cancel()
            }
        })
    }

}
