/*
 * Drives the combined search results: it loads information-and-variety results and refinery oil
 * results, and it toggles focus on a refinery oil. Each of these is a RequestTask handed to the
 * base view model through addTask. Each request class captures its parameters and the view model,
 * and its callback writes straight into the view model's private holders. The information query
 * fills informationData and stateData, the oil query fills refineryOilData, and a successful focus
 * change fills focusData. The getters expose those holders to the UI. Only the information query
 * ever sets stateData.
 */
package com.veltarel.search.vm

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.fenrotix.apirefinery.model.SearchRefineryOilInfoData
import com.daldario.oilnet.model.BaseObjectResponse
import com.veltarel.mvvm.BaseViewModel
import com.veltarel.mvvm.livedata.UnPeekLiveData
import com.veltarel.search.model.SearchInformationAndVarietyData
import com.veltarel.search.model.SearchRefineryFocusData
import eh.ApiResult
import eh.CancelledResult
import eh.ErrorResult
import com.daldario.oilnet.ResultCallback
import eh.SuccessResult
import app.net2.AppContextHolder
import com.android.sdk.util.ToastUtil
import gl.RequestTask
import org.veltarel.account.UserData
import org.veltarel.net.CallRequest
import pd.ApiClient
import rl.R
import app.search.net.SearchClusterApi
import app.search.net.SearchCallback
import state.EmptyState
import state.EmptyStateBase
import state.PlaceholderState

/**
 * 全部列表数据
 */
class SearchAllViewModel : BaseViewModel() {
    // 资讯数据
    private var informationMutable: UnPeekLiveData<SearchInformationAndVarietyData> = UnPeekLiveData.Builder<SearchInformationAndVarietyData>().setEnabled(true).build()
    /**
     * Alias of informationMutable, so both names refer to the same holder.
     */
    private var informationData: UnPeekLiveData<SearchInformationAndVarietyData> = informationMutable
    // 状态信息
    private var stateMutable: MutableLiveData<EmptyStateBase> = MutableLiveData()
    /**
     * Alias of stateMutable; every write goes to the same holder.
     */
    private val stateData: MutableLiveData<EmptyStateBase> = stateMutable
    // 炼厂信息
    private val refineryOilData = UnPeekLiveData<SearchRefineryOilInfoData>()
    // 关注信息
    private val focusData = UnPeekLiveData<SearchRefineryFocusData>()

    /**
     * Forwards only when oilSubs and oilCd are non-empty and isFocus is known. This guard is what
     * keeps the oilCd!! in FocusRequest from throwing. margin and surplus are always passed as
     * null from here.
     */
    fun searchIfValid(oilSubs: String, oilCd: String?, isFocus: Boolean?) {
        if (!TextUtils.isEmpty(oilSubs) && !TextUtils.isEmpty(oilCd) && isFocus != null) {
            toggleFocus(oilSubs, oilCd, isFocus, null, null)
        }
    }

    /**
     * An empty uid is turned into null, so the query carries no user id rather than an empty one.
     */
    fun queryInformationAndVariety(condition: String, page: Int){
        var accessId: String? = UserData.getInstance(AppContextHolder.get()).user.uid
        if (TextUtils.isEmpty(accessId)) {
            accessId = null
        }
        addTask(InformationRequest(condition, page, accessId, this))
    }

    /**
     * An empty access token is likewise turned into null before the request is built.
     */
    fun queryRefineryOil(condition: String) {
        var accessToken: String? = UserData.getInstance(AppContextHolder.get()).accessToken
        if (TextUtils.isEmpty(accessToken)) {
            accessToken = null
        }
        addTask(RefineryOilRequest(condition, accessToken, this))
    }

    /**
     * Unlike the two queries, this passes the token through unchanged, whether it is empty or not.
     */
    private fun toggleFocus(oilSubs: String, oilCd: String?, isFocus: Boolean, margin: String?, surplus: String?) {
        val userToken = UserData.getInstance(AppContextHolder.get()).accessToken
        addTask(FocusRequest(userToken, oilSubs, oilCd, isFocus, margin, surplus, this))
    }


    class InformationRequest(private val condition: String, private val page: Int, private val uid: String?, private val model: SearchAllViewModel) : RequestTask<CallRequest<*>>() {
        override fun execute(): CallRequest<*> {
            // The page size is fixed at 5 for this combined view.
            return SearchClusterApi.queryInformationAndVariety(condition, page, 5, uid, InformationCallback(model))
        }

        override fun cancel(request: CallRequest<*>?) {
            request?.cancel()
        }

        class InformationCallback(private val model: SearchAllViewModel) : SearchCallback<BaseObjectResponse<SearchInformationAndVarietyData>> {
            override fun onSuccess(result: BaseObjectResponse<SearchInformationAndVarietyData>?) {
                // Any response with data counts as success, and the status code is not checked. A
                // response without data shows the generic server error text.
                if (result?.data != null) {
                    model.stateData.value = PlaceholderState()
                    model.informationData.value = result.data
                } else {
                    model.stateData.value = EmptyState(AppContextHolder.get().getString(R.string.tr_error_sever))
                }
            }

            override fun onAsyncSuccess(result: BaseObjectResponse<SearchInformationAndVarietyData>?) {
            }

            override fun onFailed(code: Int, errorMsg: String?) {
                model.stateData.value = EmptyState(AppContextHolder.get().getString(R.string.tr_error_sever))
            }
        }
    }

    class RefineryOilRequest(private val condition: String, private val accessToken: String?, private val model: SearchAllViewModel) : RequestTask<CallRequest<*>>() {
        override fun execute(): CallRequest<*> {
            // Only condition and accessToken vary per call; the other arguments are fixed strings.
            return ApiClient.queryRefineryOilInfo(condition, "1", accessToken, "1", "5", RefineryOilCallback(model))
        }

        override fun cancel(request: CallRequest<*>?) {
            request?.cancel()
        }

        class RefineryOilCallback(private val model: SearchAllViewModel) : ResultCallback<BaseObjectResponse<SearchRefineryOilInfoData>> {
            override fun onResult(result: ApiResult<BaseObjectResponse<SearchRefineryOilInfoData>>) {
                // Only a successful result with data updates refineryOilData. Cancelled results,
                // error results and a success without data leave every holder unchanged, so the UI
                // receives no signal for them.
                if (result is SuccessResult) {
                    if (result.value()?.data != null) {
                        model.refineryOilData.value = result.value()?.data
                    }
                } else if (result is CancelledResult) {

                } else if (result is ErrorResult) {

                }
            }
        }
    }

    class FocusRequest(private val accessToken: String?, private val oilSubs: String, private val oilCd: String?, private val isFocus: Boolean, private val margin: String?, private val surplus: String?, private val model: SearchAllViewModel) : RequestTask<CallRequest<*>>() {
        override fun execute(): CallRequest<*> {
            // oilCd!! throws if oilCd is null. searchIfValid, the only shown caller, rules that
            // out.
            return ApiClient.setFocus(accessToken, oilSubs, oilCd!!, isFocus, margin, surplus, FocusCallback(isFocus, model, oilSubs))
        }

        override fun cancel(request: CallRequest<*>?) {
        }

        class FocusCallback(private val isFocus: Boolean, private val model: SearchAllViewModel, private val oilSubs: String): ResultCallback<BaseObjectResponse<Boolean>> {
            override fun onResult(result: ApiResult<BaseObjectResponse<Boolean>>) {
                if (result is SuccessResult) {
                    // Success needs a non-null response, non-null data and status 1000. The
                    // Boolean inside data is not examined. The toast text depends on isFocus, and
                    // focusData is posted only here, carrying the requested focus flag and the
                    // oilSubs it applied to.
                    if (result.value() != null && result.value()?.data != null && result.value()?.status?.equals(1000) == true) {
                        if (isFocus) {
                            ToastUtil.show(AppContextHolder.get(), "关注成功")
                        } else {
                            ToastUtil.show(AppContextHolder.get(), "取消关注成功")
                        }
                        model.focusData.value = SearchRefineryFocusData(isFocus, oilSubs)
                    } else {
                        if (isFocus) {
                            ToastUtil.show(AppContextHolder.get(), "关注失败")
                        } else {
                            ToastUtil.show(AppContextHolder.get(), "取消关注失败")
                        }
                    }
                } else if (result is CancelledResult || result is ErrorResult) {
                    if (isFocus) {
                        ToastUtil.show(AppContextHolder.get(), "关注失败")
                    } else {
                        ToastUtil.show(AppContextHolder.get(), "取消关注失败")
                    }
                }
            }
        }
    }

    fun getFocusData(): UnPeekLiveData<SearchRefineryFocusData> {
        return focusData
    }

    fun getInformationData(): UnPeekLiveData<SearchInformationAndVarietyData> {
        return informationData
    }

    fun getRefineryOilData(): UnPeekLiveData<SearchRefineryOilInfoData> {
        return refineryOilData
    }

    /**
     * Returned as MutableLiveData, so callers can also write to it.
     */
    fun getStateData(): MutableLiveData<EmptyStateBase> {
        return stateData
    }
}
