/*
 * Loads shop notices page by page using a 1-based page counter: nextPage increments it and refresh
 * resets it to 1, and both then call requestPage. Each successful response replaces notices and
 * sets a ListState. On failure, cancellation or an empty page after earlier results, the counter
 * is stepped back so that a later nextPage retries that page.
 */
package com.daldario.oilmessage.viewmodels

import com.daldario.apimsgbox.model.SystemNotice
import com.daldario.oilnet.model.BaseListResponse
import com.veltarel.mvvm.BaseViewModel
import com.veltarel.mvvm.livedata.UnPeekLiveData
import eh.ApiResult
import eh.CancelledResult
import eh.ErrorResult
import com.daldario.oilnet.ResultCallback
import eh.SuccessResult
import app.net2.AppContextHolder
import state.ContentState
import state.EmptyState
import state.ErrorState
import state.NoMoreDataState
import state.ListState
import gl.RequestTask
import org.veltarel.account.UserData
import org.veltarel.net.CallRequest
import wf.NoticeApi

class MessageShopNoticeViewModel : BaseViewModel() {

	val notices = UnPeekLiveData<List<SystemNotice>>()

	val state = UnPeekLiveData<ListState>()

	/**
	 * A 1-based page number, sent as a string when createRequest runs.
	 */
	private var page = 1

	val currentPage: Int
		get() = page

	fun requestPage() {

		val accessToken = UserData.getInstance(AppContextHolder.get()).accessToken

		addTask(object : RequestTask<CallRequest<*>>() {

			override fun cancelRequest(t: CallRequest<*>?) {
				t?.cancel()
			}

			override fun createRequest(): CallRequest<*> {
				return NoticeApi.shopNotices(accessToken, "$page", object : ResultCallback<BaseListResponse<SystemNotice>> {
					override fun onResult(result: ApiResult<BaseListResponse<SystemNotice>>) {
						when {
							result is SuccessResult<BaseListResponse<SystemNotice>> -> {
								handleSuccess(result)
							}
							result is ErrorResult<BaseListResponse<SystemNotice>> -> {
								showError(result)
							}
							// A cancellation is handled like a missing response body: the page is
							// rolled back and ErrorState is set.
							result is CancelledResult -> {
								finishLoading()
							}
						}
					}
				})
			}

		})

	}

	fun nextPage() {
		// The request is sent with the already incremented page; a failed or empty response undoes
		// the increment.
		page++
		requestPage()
	}

	fun refresh() {
		page = 1
		requestPage()
	}

	// a failed load-more keeps the previously loaded page
	private fun finishLoading() {
		notices.value?.let {
			// No rollback happens on the first page or when nothing is shown yet, so page never
			// drops below 1 here.
			if (it.isNotEmpty() && page > 1) {
				page--
			}
		}
		state.value = ErrorState()
	}

	private fun showError(result: ErrorResult<BaseListResponse<SystemNotice>>) {
		notices.value?.let {
			if (it.isNotEmpty() && page > 1) {
				page--
			}
		}

		// A missing code becomes -1 and a missing message an empty string.
		state.value = ErrorState(result.code ?: -1, result.message ?: "")
	}

	private fun handleSuccess(result: SuccessResult<BaseListResponse<SystemNotice>>) {

		result.data?.data?.let { list ->
			if (list.isEmpty()) {
				// An empty response shows EmptyState when no list exists yet; otherwise it shows
				// NoMoreDataState and steps back the page that returned nothing.
				notices.value?.let {
					if (it.isEmpty()) {
						state.value = EmptyState()
					} else {
						state.value = NoMoreDataState()
						page--
					}
				} ?: run { state.value = EmptyState() }

			} else {

				// fewer than a full page means there is nothing more to load
				if (list.size < 10) {
					// For example, 9 items gives NoMoreDataState and 10 gives ContentState.
					state.value = NoMoreDataState()
				} else {
					state.value = ContentState()
				}

				// Replaces the list with only this page's items.
				notices.value = list
			}
		} ?: let {
			finishLoading()
		}

	}

}
