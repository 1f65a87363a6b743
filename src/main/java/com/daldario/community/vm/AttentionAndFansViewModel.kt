/*
 * Loads one user's follows or fans list page by page and sends follow or unfollow requests for
 * single rows. Results go out through three UnPeekLiveData streams: the list, its load state and a
 * focus result. `refresh` resets `page` to 1 and `loadNextPage` raises it before fetching. The
 * list request reads `page` when it builds the call, and the list callback moves `page` back on
 * failure. Follow and unfollow callbacks post a `LanreRoFocusModel` stamped with the row's uid and
 * position, and build one locally when the call fails.
 */
package com.daldario.community.vm

import com.daldario.apicommunityserver.model.FollowsFansData
import com.daldario.apicommunityserver.model.FollowsFansModel
import com.daldario.apicommunityserver.model.LanreRoFocusModel
import com.daldario.oilnet.model.BaseObjectResponse
import com.veltarel.mvvm.BaseViewModel
import com.veltarel.mvvm.livedata.UnPeekLiveData
import eh.ApiResult
import eh.CancelledResult
import eh.ErrorResult
import com.daldario.oilnet.ResultCallback
import eh.SuccessResult
import app.net2.AppContextHolder
import com.android.sdk.util.ToastUtil
import state.ContentState
import state.EmptyState
import state.ErrorState
import state.NoMoreDataState
import state.ListState
import gl.RequestTask
import org.veltarel.account.UserData
import org.veltarel.net.CallRequest
import api.CircleApi

class AttentionAndFansViewModel : BaseViewModel() {

    /**
     * Each successful non-empty response replaces the value with that page's rows alone, so it
     * holds one page, not everything loaded so far.
     */
    private val followsFansListData = UnPeekLiveData<List<FollowsFansModel>>()
    val followsFansList get() = followsFansListData

    private val loadStateData = UnPeekLiveData<ListState>()
    val loadState get() = loadStateData

    //关注
    private val focusData = UnPeekLiveData<LanreRoFocusModel>()
    val focus get() = focusData

    /**
     * The page the latest list request asked for. It only drops back on error or cancel, and never
     * below 1, so after a failed page 3 it is 2 again and the next `loadNextPage` retries page 3.
     */
    var page = 1
        private set

    fun refresh(pageType: String, uid: String) {
        page = 1
        fetchFollowsFans(pageType, uid)
    }

    /**
     * The increment comes first because `FollowsFansListRequest` reads `model.page` when it builds
     * the call.
     */
    fun loadNextPage(pageType: String, uid: String) {
        page++
        fetchFollowsFans(pageType, uid)
    }

    private fun fetchFollowsFans(pageType: String, uid: String) {
        // Each fetch gets its own callback, which holds this view model so it can write `page` and
        // the private LiveData.
        val callback = FollowsFansListCallback(this)
        // The token is read anew on every call, so each request carries whatever token `UserData`
        // holds at that moment.
        val accessToken = UserData.getInstance(AppContextHolder.getContext()).accessToken
        addTask(FollowsFansListRequest(pageType, this, accessToken, uid, callback))
    }

    /**
     * `status` is never sent to the server. It is only copied into the local model that is posted
     * when the call errors or is cancelled.
     */
    fun follow(uid: String, uniqueId: Int, status: Int) {
        val accessToken = UserData.getInstance(AppContextHolder.getContext()).accessToken
        addTask(FollowRequest(accessToken, uid, this, uniqueId, status))
    }

    fun cancelFollow(uid: String, uniqueId: Int, status: Int) {
        val accessToken = UserData.getInstance(AppContextHolder.getContext()).accessToken
        addTask(CancelFollowRequest(accessToken, uid, this, uniqueId, status))
    }

    /**
     * `pageType` "1" asks for the users this uid follows, and any other value asks for its fans.
     * The page number is sent as a string.
     */
    class FollowsFansListRequest(
        private val pageType: String,
        private val model: AttentionAndFansViewModel,
        private val accessToken: String,
        private val uid: String,
        private val callback: FollowsFansListCallback,
    ) : RequestTask<CallRequest<*>>() {

        override fun createRequest(): CallRequest<*> {
            return if (pageType == "1") {//我关注的
                CircleApi.followsList(model.page.toString(), accessToken, uid, callback)
            } else {//粉丝
                CircleApi.fansList(model.page.toString(), accessToken, uid, callback)
            }
        }

        override fun cancelRequest(request: CallRequest<*>?) {
            request?.cancel()
        }

    }

    class FollowsFansListCallback(
        private val model: AttentionAndFansViewModel
    ) : ResultCallback<BaseObjectResponse<FollowsFansData>> {
        override fun onResult(result: ApiResult<BaseObjectResponse<FollowsFansData>>) {
            when (result) {
                is SuccessResult -> {
                    // Either the response body or its `data` may be null, and a null at either
                    // level ends up in the fallback below.
                    val data = result.data?.data
                    data?.list?.let {
                        if (it.isNotEmpty()) {
                            // Fewer than 10 rows marks the last page, so the list state becomes
                            // NoMoreDataState (no more to load) instead of ContentState; a full page
                            // of 10 leaves paging open.
                            if (it.size < 10)
                                model.loadStateData.value = NoMoreDataState()
                            else
                                model.loadStateData.value = ContentState()
                            model.followsFansListData.value = it
                        } else {
                            // An empty first page (a first load or a refresh) clears the list and
                            // shows the empty screen; after earlier pages it just ends paging, and
                            // the shown list is kept.
                            if (model.page == 1 || model.followsFansList.value == null) {
                                model.followsFansListData.value = emptyList()
                                model.loadStateData.value = EmptyState()
                            } else
                                model.loadStateData.value = NoMoreDataState()
                        }
                        // This return keeps a present list, even an empty one, from reaching the
                        // fallback, which handles only a missing body, data or list.
                        return
                    }
                    // A missing list is treated like an empty one. On page 1, or when nothing has
                    // been shown yet, it clears the list to `EmptyState`; on page 2 or later it
                    // only marks `NoMoreDataState`.
                    if (model.page == 1 || model.followsFansList.value == null) {
                        model.followsFansListData.value = emptyList()
                        model.loadStateData.value = EmptyState()
                    } else {
                        model.loadStateData.value = NoMoreDataState()
                    }
                }
                is ErrorResult -> {
                    // An error shows `ErrorState` and leaves the list value as it was. The page
                    // rollback means a failed refresh stays on 1 and a failed page 2 goes back to
                    // 1.
                    model.loadStateData.value = ErrorState()
                    if (model.page > 1)
                        model.page--
                }
                is CancelledResult -> {
                    // A cancelled request is handled exactly like an error, including the page
                    // rollback.
                    model.loadStateData.value = ErrorState()
                    if (model.page > 1)
                        model.page--
                }
            }
        }
    }

    /**
     * Sends a follow for `uid`. Its callback carries `uniqueId` and `status` so that either
     * outcome can be tied back to the row that started it.
     */
    class FollowRequest(
        private val accessToken: String,
        private val uid: String,
        private val model: AttentionAndFansViewModel,
        private val uniqueId: Int,
        private val status: Int
    ) : RequestTask<CallRequest<*>>() {
        override fun cancelRequest(request: CallRequest<*>?) {
            request?.cancel()
        }

        override fun createRequest(): CallRequest<*> {
            return CircleApi.follow(
                accessToken,
                uid,
                FollowCallback(model, uid, uniqueId, status)
            )
        }

        class FollowCallback(
            private val model: AttentionAndFansViewModel,
            private val uid: String,
            private val uniqueId: Int,
            private val status: Int,
        ) : ResultCallback<BaseObjectResponse<LanreRoFocusModel>> {
            override fun onResult(result: ApiResult<BaseObjectResponse<LanreRoFocusModel>>) {
                when (result) {
                    is SuccessResult -> {
                        val focus = result.data?.data
                        // A success with no `data` posts nothing and shows no toast, so observers
                        // of `focus` hear nothing for that call.
                        if (focus != null) {
                            // The request's uid and `uniqueId` overwrite whatever the server sent,
                            // so observers can find the row by `position`.
                            focus.uid = uid
                            focus.position = uniqueId
                            model.focusData.value = focus
                            ToastUtil.show(AppContextHolder.getContext(), "关注成功")
                        }
                    }
                    is ErrorResult -> {
                        // On failure a fresh model is built from the request's own values. Here
                        // `status` is the caller-supplied value, not anything the server sent.
                        val local = LanreRoFocusModel()
                        local.uid = uid
                        local.position = uniqueId
                        local.status = status
                        model.focusData.value = local

                        val msg = result.message
                        // The server's message is shown when there is one, and the fixed text
                        // otherwise.
                        ToastUtil.show(AppContextHolder.getContext(), msg ?: "关注失败")
                    }
                    is CancelledResult -> {
                        val local = LanreRoFocusModel()
                        local.uid = uid
                        local.position = uniqueId
                        local.status = status
                        model.focusData.value = local
                        ToastUtil.show(AppContextHolder.getContext(), "关注失败")
                    }
                }
            }
        }
    }

    /**
     * Mirrors `FollowRequest` but calls the cancel endpoint. Its results go to the same `focus`
     * stream, so observers tell follow from unfollow only by the posted fields.
     */
    class CancelFollowRequest(
        private val accessToken: String,
        private val uid: String,
        private val model: AttentionAndFansViewModel,
        private val uniqueId: Int,
        private val status: Int,
    ) : RequestTask<CallRequest<*>>() {
        override fun cancelRequest(request: CallRequest<*>?) {
            request?.cancel()
        }

        override fun createRequest(): CallRequest<*> {
            return CircleApi.cancelFollow(
                accessToken,
                uid,
                CancelFollowCallback(model, uid, uniqueId, status)
            )
        }

        class CancelFollowCallback(
            private val model: AttentionAndFansViewModel,
            private val uid: String,
            private val uniqueId: Int,
            private val status: Int,
        ) : ResultCallback<BaseObjectResponse<LanreRoFocusModel>> {
            override fun onResult(result: ApiResult<BaseObjectResponse<LanreRoFocusModel>>) {
                when (result) {
                    is SuccessResult -> {
                        // As with follow, a success with null `data` posts nothing and shows no
                        // toast.
                        val focus = result.data?.data
                        if (focus != null) {
                            focus.uid = uid
                            focus.position = uniqueId
                            model.focusData.value = focus
                            ToastUtil.show(AppContextHolder.getContext(), "取消关注成功")
                        }
                    }
                    is ErrorResult -> {
                        // The failure model is built the same way as in `FollowCallback`: the
                        // request's uid, `uniqueId` as `position`, and the caller's `status`.
                        val local = LanreRoFocusModel()
                        local.uid = uid
                        local.position = uniqueId
                        local.status = status
                        model.focusData.value = local

                        val msg = result.message
                        ToastUtil.show(AppContextHolder.getContext(), msg ?: "取消关注失败")
                    }
                    is CancelledResult -> {
                        val local = LanreRoFocusModel()
                        local.uid = uid
                        local.position = uniqueId
                        local.status = status
                        model.focusData.value = local
                        ToastUtil.show(AppContextHolder.getContext(), "取消关注失败")
                    }
                }
            }
        }
    }

}
