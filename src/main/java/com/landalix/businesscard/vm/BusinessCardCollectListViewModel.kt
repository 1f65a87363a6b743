/*
 * Backs a screen that lists collected business cards. loadCollects and the collect-id setters send
 * a list request, and its callback feeds onLoadSuccess or onLoadError, which publish the list and
 * a ListState for the view. An empty collectId marks a first load: an empty result shows the empty
 * view and a failure shows a full-page error. A set collectId marks a follow-up load, which ends
 * in the no-more state or a toast. Deletion goes through a confirmation dialog, a delete request
 * and deleteResult, and removeCollect then drops the item from the caller's list locally.
 */
package com.landalix.businesscard.vm

import android.app.Activity
import android.text.TextUtils
import android.widget.Toast
import com.fenrotix.apitrade.model.BusinessCardCollectData
import com.daldario.oilnet.model.BaseListResponse
import com.daldario.oilnet.model.BaseObjectResponse
import com.veltarel.mvvm.BaseViewModel
import com.veltarel.mvvm.livedata.UnPeekLiveData
import res.ResourceDrawables as Drawables
import eh.ApiResult
import eh.CancelledResult
import eh.ErrorResult
import com.daldario.oilnet.ResultCallback
import eh.SuccessResult
import app.net2.AppContextHolder
import state.ContentState
import state.EmptyState
import state.ErrorState
import state.ListState
import state.NoMoreState
import gl.RequestTask
import dialog.DialogBuilder
import org.veltarel.account.UserData
import org.veltarel.net.CallRequest
import collectapi.CollectApi

class BusinessCardCollectListViewModel : BaseViewModel() {

    /**
     * Page state written by onLoadSuccess, onLoadError and updateList; updateList also reads it
     * back to decide whether the no-more state still holds.
     */
    private val statusLiveData = UnPeekLiveData<ListState>()

    /**
     * Holds the most recently published list: a whole server page from onLoadSuccess, or a trimmed
     * copy from removeCollect.
     */
    private val collectListLiveData = UnPeekLiveData<List<BusinessCardCollectData>>()

    val collectList: UnPeekLiveData<List<BusinessCardCollectData>>
        get() = collectListLiveData

    // 页面状态
    val status: UnPeekLiveData<ListState>
        get() = statusLiveData

    /**
     * Sends the delete request for one card; the token is read when createRequest runs, and the
     * outcome is reported through deleteResult.
     */
    private class DeleteCollectTask(private val businessId: String, private val model: BusinessCardCollectListViewModel) : RequestTask<CallRequest<*>>() {

        class DeleteCollectCallback(private val model: BusinessCardCollectListViewModel, private val businessId: String) : ResultCallback<BaseObjectResponse<Any>> {
            override fun onResult(result: ApiResult<BaseObjectResponse<Any>>) {
                when (result) {
                    is SuccessResult -> {
                        // On success the id of the deleted card is published, so observers learn
                        // which card was removed.
                        model.deleteResultLiveData.value = businessId
                    }
                    is ErrorResult, is CancelledResult -> {
                        // Errors and cancellations both publish an empty value and carry no
                        // message.
                        model.deleteResultLiveData.value = ""
                    }
                }
            }
        }

        override fun createRequest(): CallRequest<*> {
            val accessToken = UserData.getInstance(AppContextHolder.getAppContext()).user.accessToken
            return CollectApi.delete(accessToken, businessId, "2", DeleteCollectCallback(model, businessId))
        }

        override fun cancelRequest(request: CallRequest<*>?) {
            // Null-safe, so nothing is cancelled when no request is passed.
            request?.cancel()
        }
    }

    /**
     * Clears the paging id and reloads, so onLoadSuccess and onLoadError treat the reply as a
     * first load.
     */
    fun clearCollectId() {
        collectId = ""
        loadCollects()
    }

    /**
     * Stores the id sent as the collect-id parameter and loads. A non-empty id makes the reply
     * count as a follow-up load, so an empty reply ends in NoMoreState rather than the empty view.
     */
    fun setCollectId(collectId: String) {
        this.collectId = collectId
        loadCollects()
    }

    /**
     * An empty value means a first load; it is read by the list request and by both result
     * handlers.
     */
    private var collectId = ""

    /**
     * Only compared against result sizes to decide whether more may follow; it is not sent with
     * the request.
     */
    private var pageSize = 20

    /**
     * Routes the list reply: success goes to onLoadSuccess with the possibly null inner list, and
     * errors and cancellations alike go to onLoadError.
     */
    private class CollectListCallback(private val model: BusinessCardCollectListViewModel) : ResultCallback<BaseListResponse<BusinessCardCollectData>> {
        override fun onResult(result: ApiResult<BaseListResponse<BusinessCardCollectData>>) {
            when (result) {
                is SuccessResult -> {
                    val list = result.data?.data
                    model.onLoadSuccess(list)
                }
                is ErrorResult -> {
                    model.onLoadError(result.message, result.code)
                }
                is CancelledResult -> {
                    model.onLoadError(result.message, result.code)
                }
            }
        }
    }

    /**
     * Carries the deleted card's id, or an empty value on failure; only DeleteCollectCallback
     * writes it.
     */
    private val deleteResultLiveData = UnPeekLiveData<String>()

    val deleteResult: UnPeekLiveData<String>
        get() = deleteResultLiveData

    fun loadCollects() {
        addTask(object : RequestTask<CallRequest<*>>() {
            override fun createRequest(): CallRequest<*> {
                val accessToken = UserData.getInstance(AppContextHolder.getAppContext()).user.accessToken
                // collectId is read when createRequest runs, so the value sent is whatever is set
                // at that moment.
                return CollectApi.getCollectList(accessToken, collectId, "2", CollectListCallback(this@BusinessCardCollectListViewModel))
            }

            override fun cancelRequest(request: CallRequest<*>?) {
                request?.cancel()
            }
        })
    }

    /**
     * Confirming dismisses the dialog and starts deleteCollect; cancelling only dismisses it.
     */
    fun showDeleteDialog(context: Activity, businessId: String) {
        DialogBuilder.getInstance(context)
                .show("提示", "确认删除该收藏吗？", "确定", "取消",
                        { _, dialog ->
                            dialog.dismiss()
                            deleteCollect(businessId)
                        },
                        { _, dialog ->
                            dialog.dismiss()
                        })
    }

    fun deleteCollect(businessId: String) {
        addTask(DeleteCollectTask(businessId, this))
    }

    // 从收藏列表移除数据
    fun removeCollect(outData: List<BusinessCardCollectData>, collectId: String) {
        // Works on a copy, so the caller's list is left unchanged and a new list instance is
        // published.
        val data = mutableListOf<BusinessCardCollectData>()
        data.addAll(outData)
        // Matches on the string form of the item id. Only the first match is removed, and with no
        // match nothing is published.
        val removeTarget = data.firstOrNull {
            TextUtils.equals(it.id.toString(), collectId)
        }
        if (removeTarget != null) {
            data.remove(removeTarget)
            updateList(data)
        }
    }

    /**
     * Publishes the list before the state; removing the last item switches to the empty view, and
     * otherwise the no-more state is kept only if the last load had already reached the end.
     */
    private fun updateList(list: List<BusinessCardCollectData>) {
        collectListLiveData.value = list
        // Example with pageSize 20: from NoMoreState, removing one of 12 items publishes 11 and
        // keeps NoMoreState; from ContentState, the 19 items left after a removal from 20 stay in
        // ContentState.
        when {
            list.isEmpty() -> {
                statusLiveData.value = EmptyState("暂无收藏内容", false, Drawables.common_ic_collect_empty)
            }
            // A removal does not tell whether the server has a further page, so NoMoreState is
            // kept only when the last load already set it; otherwise ContentState lets more load.
            list.size < pageSize && statusLiveData.value is NoMoreState -> {
                statusLiveData.value = NoMoreState()
            }
            else -> {
                statusLiveData.value = ContentState()
            }
        }
    }

    /**
     * A null or empty page ends paging when collectId is set and shows the empty view otherwise;
     * neither case republishes the list, so the view keeps what it already has.
     */
    private fun onLoadSuccess(list: List<BusinessCardCollectData>?) {
        if (list.isNullOrEmpty()) {
            if (!TextUtils.isEmpty(collectId)) {
                statusLiveData.value = NoMoreState()
            } else {
                statusLiveData.value = EmptyState("暂无收藏内容", false, Drawables.common_ic_collect_empty)
            }

        } else {
            collectListLiveData.value = list
            // A short page means the end: 12 items against pageSize 20 give NoMoreState, while a
            // full 20 give ContentState.
            if (list.size < pageSize) {
                statusLiveData.value = NoMoreState()
            } else {
                statusLiveData.value = ContentState()
            }
        }
    }

    /**
     * A follow-up load keeps the list and shows a toast, with fallback text when message is null;
     * a first load gets a full error state instead.
     */
    private fun onLoadError(message: String?, code: Int?) {
        if (!TextUtils.isEmpty(collectId)) {
            Toast.makeText(AppContextHolder.getAppContext(), message
                    ?: "加载失败,请检查网络后重试", Toast.LENGTH_SHORT).show()
            showLoading(false)
        } else {
            showLoading(true)
        }
    }

    /**
     * The isLoading flag tells apart the two error cases from onLoadError, and load-more is
     * switched off in both.
     */
    private fun showLoading(isLoading: Boolean) {
        statusLiveData.value = ErrorState(isError = true, hasLoadMore = false, isLoading = isLoading)
    }
}
