/*
 * Loads a paged, filterable product list for a user-facing trade screen, together with supply and
 * demand totals. refresh picks the supply type from tradeType and calls requestProducts. That call
 * marks the state as loading and sends the filter fields plus a cursor built from lastId.
 * ProductListCallback then sets a total, the list and a ListState telling whether there is
 * content, no more data, nothing at all or an error. The LoadingState check in refresh drops calls
 * while a request is outstanding, and reset clears the cursor and the list before the request goes
 * out.
 */
package com.landalix.trade.viewmodels

import android.text.TextUtils
import com.fenrotix.apitrade.model.EvtaNixProductModel
import com.fenrotix.apitrade.model.EvtaNixProductWithCountModel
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
import state.ListState
import state.LoadingState
import state.NoMoreDataState
import api.TradeApi

class EvtaNixProductUserViewModel : BaseViewModel() {
    val stateLiveData = UnPeekLiveData<ListState>()
    val demandCount = UnPeekLiveData<Int>()
    val supplyCount = UnPeekLiveData<Int>()
    val productListLiveData = UnPeekLiveData<List<EvtaNixProductModel?>>()
    var productName: String? = ""
    var region: String? = ""
    var tradeType: String = ""
    var sourceArea: String = ""
    var keyword: String? = ""
    /**
     * 0 marks the first page, and requestProducts then sends an empty cursor; any other value,
     * null included, is sent as its text, which is "null" for null.
     */
    var lastId: Long? = 0
    private var remark: String? = ""
    /**
     * Overwritten with the supplyType of every requestProducts call.
     */
    var supplyType: String? = ""
    /**
     * tradeType "3" requests supplyType "1", "2" requests "0", and any other value sends no
     * request, so the state stays as it was.
     */
    fun refresh(reset: Boolean) {
        if (stateLiveData.value is LoadingState) {
            return
        }
        if (reset) {
            lastId = 0L
            productListLiveData.value = ArrayList()
        }
        if ("3" == tradeType) {
            requestProducts(sourceArea, productName, region, "1", keyword, "")
        } else if ("2" == tradeType) {
            requestProducts(sourceArea, productName, region, "0", keyword, "")
        }
    }

    fun requestProducts(sourceArea: String?, productName: String?, region: String?, supplyType: String?, keyword: String?, remark: String?) {
        this.supplyType = supplyType
        stateLiveData.value = LoadingState()
        TradeApi.loadProductsWithCount(sourceArea ?: "",
                productName ?: "",
                region ?: "",
                supplyType ?: "",
                if (lastId == null || lastId != 0L) {
                    lastId.toString()
                } else {
                    "" + ""
                },
                keyword, remark ?: "", ProductListCallback(remark, this))
    }

    /**
     * remark decides which counter receives the total: "0" updates supplyCount, and anything else,
     * including null, updates demandCount. refresh always passes an empty remark, so its totals
     * land in demandCount.
     */
    internal class ProductListCallback(private val remark: String?, private val model: EvtaNixProductUserViewModel) : ResultCallback<BaseObjectResponse<EvtaNixProductWithCountModel>> {
        override fun onResult(result: ApiResult<BaseObjectResponse<EvtaNixProductWithCountModel>>) {
            when (result) {
                is SuccessResult -> {
                    val product = result.response
                    if (product.data != null) {
                        if (TextUtils.equals("0", remark)) {
                            model.supplyCount.value = product.data.total
                        } else {
                            model.demandCount.value = product.data.total
                        }
                        if (product.data.supplyInfos.isNullOrEmpty()) {
                            // With no items, NoMoreDataState is chosen only if a list is already
                            // shown and the cursor is past the first page; otherwise the empty
                            // state is shown.
                            if (!model.productListLiveData.value.isNullOrEmpty() && (model.lastId == null || model.lastId != 0L)) {
                                model.stateLiveData.value = NoMoreDataState()
                            } else {
                                model.stateLiveData.value = EmptyState("暂无相关数据")
                            }
                        } else {
                            // A page under 20 items counts as the last one, e.g. 12 items gives
                            // NoMoreDataState and 20 gives ContentState; either way the list is
                            // then replaced by this page, not appended to.
                            if (product.data.supplyInfos.size < 20) {//没有更多数据
                                model.stateLiveData.value = NoMoreDataState()
                            } else {
                                model.stateLiveData.value = ContentState()
                            }
                            model.productListLiveData.value = product.data.supplyInfos
                        }
                    } else {
                        // A success without a payload is handled like a failure with no message.
                        model.showError(null)
                    }
                    return
                }
                is CancelledResult -> model.showError(result.message)
                is ErrorResult -> model.showError(result.message)
            }
        }

    }

    /**
     * A failure with nothing on screen switches to the error state. When items are shown, a
     * toast appears and the list stays visible.
     */
    private fun showError(msg: String?) {
        if (productListLiveData.value.isNullOrEmpty()) {
            stateLiveData.value = ErrorState()
        } else {
            stateLiveData.value = ContentState()
            // Falls back to a fixed network hint when the failure carries no message.
            ToastUtil.show(AppContextHolder.getContext(), msg
                    ?: "加载失败,请检查网络后重试")
        }
    }

    companion object

}
