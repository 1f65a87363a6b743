/*
 * Sends create, update and product-load requests for a company quotation and reports the results
 * through two UnPeekLiveData fields. Each public method hands a RequestTask to addTask. The task's
 * createRequest builds the repository call with the access token, and its cancelRequest cancels
 * the returned CallRequest. The callbacks keep a reference to this view model and, on success,
 * post true to successLiveData or the loaded data to productLiveData. On failure they only show a
 * toast, with the server's errorMsg when there is one or a fixed network message otherwise, so
 * observers receive nothing.
 */
package com.jalvonix.companyquotation.viewmodels

import app.util.AppContext
import app.util.ToastUtils

import company.CompanyQuotationRepository

import com.fenrotix.companyquotation.model.UserQuotationProductData
import com.daldario.oilnet.model.BaseObjectResponse
import com.veltarel.mvvm.BaseViewModel
import com.veltarel.mvvm.livedata.UnPeekLiveData

import headers.ApiCallback
import headers.ApiErrorResponse
import headers.ApiFailedResponse
import headers.ApiResponse
import headers.ApiSuccessResponse

import org.veltarel.account.UserData
import org.veltarel.net.CallRequest

import gl.RequestTask

class CompanyQuotationEditVm : BaseViewModel() {

    /**
     * Only ever set to true, after a successful create or update; it is never set to false, so any
     * emission means success.
     */
    val successLiveData: UnPeekLiveData<Boolean> = UnPeekLiveData()
    /**
     * Receives the inner data of a successful load; a success whose body or inner data is null
     * leaves it unchanged.
     */
    val productLiveData: UnPeekLiveData<UserQuotationProductData?> = UnPeekLiveData()

    /**
     * Edits the quotation identified by id; productionJsonArray arrives as an already serialized
     * string and is passed through untouched.
     */
    fun updateQuotation(
        id: String,
        userName: String,
        position: String,
        company: String,
        phone: String,
        vxNum: String,
        companyAdd: String,
        productionJsonArray: String
    ) {
        // The token is read now and captured in the EditRequest, not read later when the task
        // creates its request.
        val token = UserData.getInstance(AppContext.getContext()).getAccessToken()
        addTask(
            EditRequest(
                token, id, userName, position,
                company, phone, vxNum, companyAdd, productionJsonArray, this
            )
        )
    }

    /**
     * Creates a new quotation: the task is an UpdateRequest, but its createRequest calls
     * addQuotation, so this path adds rather than edits.
     */
    fun createQuotation(
        userName: String,
        position: String,
        company: String,
        phone: String,
        vxNum: String,
        companyAdd: String,
        productionJsonArray: String
    ) {
        val token = UserData.getInstance(AppContext.getContext()).getAccessToken()
        addTask(
            UpdateRequest(
                token, userName, position,
                company, phone, vxNum, companyAdd, productionJsonArray, this
            )
        )
    }

    fun loadProductData() {
        // Unlike the edit and create paths, this anonymous task reads the token inside
        // createRequest, at the moment the task builds its request.
        addTask(object : RequestTask<CallRequest<*>?>() {
            override fun createRequest(): CallRequest<*>? {
                // 加载产品数据
                val token = UserData.getInstance(AppContext.getContext()).getAccessToken()
                return CompanyQuotationRepository.getQuotationProducts(
                    token,
                    LoadProductCallback(this@CompanyQuotationEditVm)
                )
            }

            // The declared request type allows null, and the safe call then skips cancellation.
            override fun cancelRequest(request: CallRequest<*>?) {
                request?.cancel()
            }

        })
    }

    /**
     * Captures every argument when it is constructed, so createRequest depends only on these
     * fields and passes just vm on to the callback.
     */
    class EditRequest(
        private val token: String,
        private val id: String,
        private val userName: String,
        private val position: String,
        private val company: String,
        private val phone: String,
        private val vxNum: String,
        private val companyAdd: String,
        private val productionJsonArray: String,
        private val vm: CompanyQuotationEditVm
    ) : RequestTask<CallRequest<*>?>() {
        override fun createRequest(): CallRequest<*> {
            return CompanyQuotationRepository.updateQuotation(
                token, id,
                userName, position, company, phone, vxNum,
                companyAdd, productionJsonArray,
                EditRequestCallback(vm)
            )
        }

        override fun cancelRequest(request: CallRequest<*>?) {
            request?.cancel()
        }

        class EditRequestCallback(private val vm: CompanyQuotationEditVm) :
            ApiCallback<BaseObjectResponse<Any>> {
            /**
             * Success is decided by the response type alone, so the body's contents are never
             * inspected before successLiveData is set.
             */
            override fun onResult(result: ApiResponse<BaseObjectResponse<Any>>) {
                if (result is ApiSuccessResponse<*>) {
                    vm.successLiveData.value = true
                } else {
                    val errorContent = "加载失败,请检查网络后重试"
                    // There is no else branch, so a response that is neither failed nor error
                    // produces no toast and no LiveData change.
                    when (result) {
                        is ApiFailedResponse<*> -> {
                            // A failed response may carry a server message; a null errorMsg falls
                            // back to the fixed network text.
                            ToastUtils.showToast(
                                AppContext.getContext(),
                                result.errorMsg ?: errorContent
                            )
                        }
                        is ApiErrorResponse<*> -> {
                            // An error response always shows only the fixed network text.
                            ToastUtils.showToast(AppContext.getContext(), errorContent)
                        }
                    }
                }
            }
        }
    }

    /**
     * Same shape as EditRequest but without an id, and it sends the fields to addQuotation.
     */
    class UpdateRequest(
        private val token: String,
        private val userName: String,
        private val position: String,
        private val company: String,
        private val phone: String,
        private val vxNum: String,
        private val companyAdd: String,
        private val productionJsonArray: String,
        private val vm: CompanyQuotationEditVm
    ) : RequestTask<CallRequest<*>?>() {
        override fun createRequest(): CallRequest<*> {
            return CompanyQuotationRepository.addQuotation(
                token, userName,
                position, company, phone, vxNum,
                companyAdd, productionJsonArray,
                UpdateRequestCallback(vm)
            )
        }

        override fun cancelRequest(request: CallRequest<*>?) {
            request?.cancel()
        }

        class UpdateRequestCallback(private val vm: CompanyQuotationEditVm) :
            ApiCallback<BaseObjectResponse<Any>> {
            /**
             * Handles results the same way as EditRequestCallback: success sets successLiveData to
             * true, failures only show a toast.
             */
            override fun onResult(result: ApiResponse<BaseObjectResponse<Any>>) {
                if (result is ApiSuccessResponse<*>) {
                    vm.successLiveData.value = true
                } else {
                    val errorContent = "加载失败,请检查网络后重试"
                    when (result) {
                        is ApiFailedResponse<*> -> {
                            ToastUtils.showToast(
                                AppContext.getContext(),
                                result.errorMsg ?: errorContent
                            )
                        }
                        is ApiErrorResponse<*> -> {
                            ToastUtils.showToast(AppContext.getContext(), errorContent)
                        }
                    }
                }
            }
        }
    }

    class LoadProductCallback(private val vm: CompanyQuotationEditVm) :
        ApiCallback<BaseObjectResponse<UserQuotationProductData>> {
        /**
         * The double safe call unwraps the success payload and then its data field; a null at
         * either level posts nothing.
         */
        override fun onResult(result: ApiResponse<BaseObjectResponse<UserQuotationProductData>>) {
            if (result is ApiSuccessResponse<*>) {
                result.data?.data?.let {
                    vm.productLiveData.value = it
                }
            } else {
                // Failure handling matches the create and update callbacks.
                val errorContent = "加载失败,请检查网络后重试"
                when (result) {
                    is ApiFailedResponse<*> -> {
                        ToastUtils.showToast(
                            AppContext.getContext(),
                            result.errorMsg ?: errorContent
                        )
                    }
                    is ApiErrorResponse<*> -> {
                        ToastUtils.showToast(AppContext.getContext(), errorContent)
                    }
                }
            }
        }
    }

}
