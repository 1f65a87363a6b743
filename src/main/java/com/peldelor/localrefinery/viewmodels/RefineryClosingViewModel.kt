/*
 * Drives a refinery closing screen: paged detail requests fill a title, a line chart and a closing
 * list, while three token-gated calls add, remove and fetch a favorite. Each request is a
 * RequestTask handed to addTask, and its nested ResultCallback calls back into this view model's
 * private helpers, so every UI-facing change goes through the UnPeekLiveData fields. The page
 * counter is advanced before a request, and the detail callback steps it back when a later page
 * fails. Favorite status lives in the shared DebugFlags.favoriteCodes collection: the callbacks
 * change it, isFavorite reads it, and push tags are kept in step with it.
 */
package com.peldelor.localrefinery.viewmodels

import android.text.TextUtils
import com.fenrotix.apirefinery.model.CloseDetailBean
import com.fenrotix.apirefinery.model.LineChartRefBean
import com.fenrotix.apirefinery.model.OilCloseRefBean
import com.fenrotix.apirefinery.model.OilClosingDetailData
import com.daldario.oilnet.model.BaseListResponse
import com.daldario.oilnet.model.BaseObjectResponse
import com.peldelor.localrefinery.model.ClosingTitleData
import com.veltarel.mvvm.BaseViewModel
import com.veltarel.mvvm.livedata.UnPeekLiveData
import app.push2.PushTags
import eh.ApiResult
import eh.CancelledResult
import eh.ErrorResult
import eh.ParsedResult
import com.daldario.oilnet.ResultCallback
import eh.SuccessResult
import app.net2.AppContextHolder
import com.android.sdk.util.ToastUtil
import state.ContentState
import state.EmptyState
import state.ErrorState
import state.ListState
import state.NoMoreState
import gl.RequestTask
import com.peldelor.localrefinery.R
import li.LoadGuard
import org.veltarel.account.UserData
import org.veltarel.net.CallRequest
import pd.ApiClient
import z6.DebugFlags

class RefineryClosingViewModel : BaseViewModel() {

    /**
     * Holds the page last requested. loadNextPage raises it before the request, and
     * LoadDetailCallback lowers it again when a page above 1 fails. For example, if page 3 fails
     * the counter goes back to 2, so the next loadNextPage asks for 3 again.
     */
    private var page: Int = 1
    val lineChartState = UnPeekLiveData<ListState>()
    val lineChartData = UnPeekLiveData<List<LineChartRefBean>>()
    val oilCloseState = UnPeekLiveData<ListState>()
    val oilCloseData = UnPeekLiveData<List<OilCloseRefBean>>()
    /**
     * Set once, from the first detail response that carries data; later pages and refresh never
     * overwrite it.
     */
    val titleData = UnPeekLiveData<ClosingTitleData>()

    private var loadGuard = LoadGuard()

    /**
     * Each of these is posted false together with a toast on error or cancellation.
     */
    val addFavoriteResult = UnPeekLiveData<Boolean>()
    val removeFavoriteResult = UnPeekLiveData<Boolean>()
    /**
     * Posted only when the fetched favorites list is present; the value is true when that list
     * contains DebugFlags.secondKey.
     */
    val favoriteState = UnPeekLiveData<Boolean>()

    private fun updateTitle(data: OilClosingDetailData) {
        // Only the first non-null detail fills the title, so it stays the same while more pages
        // load.
        if (titleData.value == null) {
            titleData.value = ClosingTitleData(data.date, data.title)
        }
    }

    /**
     * 获取标记状态并重置标记
     *
     * @return 重置前是否有标记
     */
    fun consumeLoadGuard(): Boolean {
        return loadGuard.isPending().also {
            loadGuard.clear()
        }
    }

    fun loadNextPage() {
        page++
        loadDetail(page)
    }

    fun refresh() {
        // Only the counter is reset here; chart, list and title values stay until a response
        // replaces them.
        page = 1
        loadDetail(page)
    }

    fun removeFavorite() {
        val accessToken = UserData.getInstance(AppContextHolder.getAppContext()).accessToken
        // With no token, nothing is queued and no result LiveData is posted; the same applies to
        // addFavorite and loadFavorites.
        if (TextUtils.isEmpty(accessToken)) return
        addTask(RemoveFavoriteCall(accessToken, this))
    }

    fun addFavorite() {
        val accessToken = UserData.getInstance(AppContextHolder.getAppContext()).accessToken
        if (TextUtils.isEmpty(accessToken)) return
        addTask(AddFavoriteCall(accessToken, this))
    }

    fun loadFavorites() {
        val accessToken = UserData.getInstance(AppContextHolder.getAppContext()).accessToken
        if (TextUtils.isEmpty(accessToken)) return
        addTask(FetchFavoritesCall(accessToken, this))
    }

    private fun loadDetail(page: Int) {
        addTask(LoadDetailCall(page, this))
    }

    fun isFavorite(): Boolean {
        // False when favoriteCodes is null or lacks the closing key.
        return DebugFlags.favoriteCodes?.contains(DebugFlags.secondKey) == true
    }

    private fun showLoading(loading: Boolean) {
        // Both sections get an ErrorState with showError true and no toast. Callers pass isLoading
        // true only when page 1 failed, and false after a later page was rolled back.
        lineChartState.value = ErrorState(showToast = false, showError = true, isLoading = loading)
        oilCloseState.value = ErrorState(showToast = false, showError = true, isLoading = loading)
    }

    /**
     * 显示折线图
     *
     * @param data 数据
     */
    private fun handleLineChartData(data: OilClosingDetailData) {
        // The empty state is shown only when no chart is displayed yet and this response has no
        // points; an earlier chart survives a response without points.
        if (lineChartData.value.isNullOrEmpty() && (data.lineChartRefBeans.isNullOrEmpty())) {
            lineChartState.value = EmptyState(
                AppContextHolder.getAppContext().getString(R.string.public_null_content), true
            )
            return
        }

        if (!data.lineChartRefBeans.isNullOrEmpty()) {
            lineChartData.value = data.lineChartRefBeans!!
        }

        // Also reached when only the previous chart is kept.
        lineChartState.value = ContentState()
    }

    /**
     * 折线图无数据时显示空状态
     *
     */
    private fun showLineChartEmpty() {
        // Called when the response body has no data; a chart already on screen keeps its state.
        if (lineChartData.value.isNullOrEmpty()) {
            lineChartState.value = EmptyState(
                AppContextHolder.getAppContext().getString(R.string.public_null_content), true
            )
        }
    }

    /**
     * 炼厂封盘无数据时显示空状态
     *
     */
    private fun showOilCloseEmpty() {
        if (oilCloseData.value.isNullOrEmpty()) {
            oilCloseState.value = EmptyState(
                AppContextHolder.getAppContext().getString(R.string.public_null_content), false
            )
        }
    }

    /**
     * 显示炼厂封盘
     *
     * @param data 数据
     */
    private fun handleOilCloseData(data: OilClosingDetailData) {
        // There are three cases. Nothing shown and nothing new gives EmptyState. Nothing new but
        // an earlier list gives NoMoreState. Otherwise the new items are shown.
        if (oilCloseData.value.isNullOrEmpty() && (data.oilCloseRefBeans.isNullOrEmpty())) {
            oilCloseState.value = EmptyState(
                AppContextHolder.getAppContext().getString(R.string.public_null_content), false
            )
        } else if (data.oilCloseRefBeans.isNullOrEmpty()) {
            oilCloseState.value = NoMoreState()
        } else {
            // Replaces the observed list with this response's items rather than appending them.
            oilCloseData.value = data.oilCloseRefBeans!!

            /**
             * 不足 20 条时视为没有更多
             */
            if (data.oilCloseRefBeans!!.size < 20) {
                // For example, 7 items give NoMoreState and exactly 20 give ContentState. A full
                // last page therefore allows one more request, which then ends in NoMoreState
                // through the empty branch.
                oilCloseState.value = NoMoreState()
            } else {
                oilCloseState.value = ContentState()
            }
        }
    }

    /**
     * Wraps one detail request for a fixed page; cancelRequest cancels the underlying call when
     * one exists.
     */
    public class LoadDetailCall(private val page: Int, private val model: RefineryClosingViewModel) : RequestTask<CallRequest<*>>() {

        override fun createRequest(): CallRequest<*> {
            return ApiClient.loadClosingDetail(page, LoadDetailCallback(model))
        }

        override fun cancelRequest(request: CallRequest<*>?) {
            request?.cancel()
        }

        public class LoadDetailCallback(private val model: RefineryClosingViewModel) : ResultCallback<BaseObjectResponse<OilClosingDetailData?>> {

            /**
             * Only SuccessResult changes the displayed data. Cancelled and error results either
             * roll the page back or, on page 1, show the error state.
             */
            override fun onResult(result: ApiResult<BaseObjectResponse<OilClosingDetailData?>>) {
                if (result is SuccessResult) {
                    // Both the response wrapper and its data can be null; either one being null
                    // leads to the empty-state path.
                    val data = result.data?.data
                    if (data != null) {
                        model.updateTitle(data)
                        model.handleLineChartData(data)
                        model.handleOilCloseData(data)
                    } else {
                        model.showLineChartEmpty()
                        model.showOilCloseEmpty()
                    }
                } else if (result is CancelledResult) {
                    // A failure past page 1 undoes the increment and shows a toast, keeping what
                    // is on screen. Page 1 has nothing to fall back to, so both sections show the
                    // error state with loading true.
                    if (model.page > 1) {
                        model.page--
                        ToastUtil.show(
                            AppContextHolder.getAppContext(), AppContextHolder.getAppContext().getString(R.string.public_network_fail)
                        )

                        model.showLoading(false)
                    } else {
                        model.showLoading(true)
                    }
                } else if (result is ErrorResult) {
                    if (model.page > 1) {
                        model.page--
                        ToastUtil.show(
                            AppContextHolder.getAppContext(), result.message ?: AppContextHolder.getAppContext().getString(R.string.public_network_fail)
                        )

                        model.showLoading(false)
                    } else {
                        model.showLoading(true)
                    }
                } else if (result is ParsedResult) {
                    // Put a header entry carrying the date in front of each non-empty detail list
                    result.data?.data?.oilCloseRefBeans?.forEach { bean ->
                        if (!bean.closeDetailBeans.isNullOrEmpty()) {
                            // Both date and lineDate copy the parent bean's date. add(0, ...)
                            // shifts the existing entries down, so a list of 3 becomes 4 with this
                            // entry first; null or empty lists are left untouched.
                            val detail = CloseDetailBean(date = bean.date, lineDate = bean.date)
                            bean.closeDetailBeans!!.add(0, detail)
                        }
                    }
                }
            }
        }
    }

    /**
     * Queued by addFavorite only when a token exists.
     */
    public class AddFavoriteCall(private val accessToken: String, private val model: RefineryClosingViewModel) : RequestTask<CallRequest<*>>() {

        override fun createRequest(): CallRequest<*> {
            return ApiClient.addFavorite(accessToken, AddFavoriteCallback(model))
        }

        override fun cancelRequest(request: CallRequest<*>?) {
            request?.cancel()
        }

        public class AddFavoriteCallback(private val model: RefineryClosingViewModel) : ResultCallback<BaseObjectResponse<Any?>> {

            override fun onResult(result: ApiResult<BaseObjectResponse<Any?>>) {
                if (result is SuccessResult) {
                    model.addFavoriteResult.value = true
                    // On success the shared favorite set and the push tag are updated together, so
                    // isFavorite reports true from then on.
                    DebugFlags.favoriteCodes.add(DebugFlags.secondKey)
                    PushTags.addTag(AppContextHolder.getAppContext(), DebugFlags.trackKey)
                } else if (result is ErrorResult) {
                    model.addFavoriteResult.value = false
                    ToastUtil.show(AppContextHolder.getAppContext(), result.message ?: AppContextHolder.getAppContext().getString(R.string.network_fail))
                } else if (result is CancelledResult) {
                    model.addFavoriteResult.value = false
                    ToastUtil.show(AppContextHolder.getAppContext(), AppContextHolder.getAppContext().getString(R.string.network_fail))
                }
            }
        }
    }

    public class RemoveFavoriteCall(private val accessToken: String, private val model: RefineryClosingViewModel) : RequestTask<CallRequest<*>>() {

        override fun createRequest(): CallRequest<*> {
            return ApiClient.removeFavorite(accessToken, RemoveFavoriteCallback(model))
        }

        override fun cancelRequest(request: CallRequest<*>?) {
            request?.cancel()
        }

        public class RemoveFavoriteCallback(private val model: RefineryClosingViewModel) : ResultCallback<BaseObjectResponse<Any?>> {

            override fun onResult(result: ApiResult<BaseObjectResponse<Any?>>) {
                if (result is SuccessResult) {
                    // On success the set, the result and the push tag change together, as in the
                    // add callback. On failure the set stays as it was and a toast is shown.
                    DebugFlags.favoriteCodes.remove(DebugFlags.secondKey)
                    model.removeFavoriteResult.value = true
                    PushTags.removeTag(AppContextHolder.getAppContext(), DebugFlags.trackKey)
                } else if (result is ErrorResult) {
                    model.removeFavoriteResult.value = false
                    ToastUtil.show(AppContextHolder.getAppContext(), result.message ?: AppContextHolder.getAppContext().getString(R.string.network_fail))
                } else if (result is CancelledResult) {
                    model.removeFavoriteResult.value = false
                    ToastUtil.show(AppContextHolder.getAppContext(), AppContextHolder.getAppContext().getString(R.string.network_fail))
                }
            }
        }
    }

    /**
     * Rebuilds the shared favorite set from the server response.
     */
    public class FetchFavoritesCall(private val accessToken: String, private val model: RefineryClosingViewModel) : RequestTask<CallRequest<*>>() {

        override fun createRequest(): CallRequest<*> {
            return ApiClient.fetchFavorites(accessToken, FetchFavoritesCallback(model))
        }

        override fun cancelRequest(request: CallRequest<*>?) {
            request?.cancel()
        }

        public class FetchFavoritesCallback(private val model: RefineryClosingViewModel) : ResultCallback<BaseListResponse<String>> {
            /**
             * Error and cancelled results are ignored, so the previous set and tag stay as they
             * were.
             */
            override fun onResult(result: ApiResult<BaseListResponse<String>>) {
                if (result is SuccessResult) {
                    // The set is cleared before the null check, so a success with null data leaves
                    // it empty and posts no favoriteState.
                    DebugFlags.favoriteCodes.clear()
                    result.data?.data?.let {
                        DebugFlags.favoriteCodes.addAll(it)
                        val isFavorite = DebugFlags.favoriteCodes.contains(DebugFlags.secondKey)

                        // The push tag is added or removed on every fetch to match the fetched
                        // list, even when it already matched.
                        if (isFavorite) {
                            PushTags.addTag(AppContextHolder.getAppContext(), DebugFlags.trackKey)
                        } else {
                            PushTags.removeTag(AppContextHolder.getAppContext(), DebugFlags.trackKey)
                        }
                        model.favoriteState.value = isFavorite
                    }
                }
            }
        }
    }
}
