/*
 * Loads the contact list for a refinery and specification and publishes it through an
 * UnPeekLiveData. loadContacts records the specification, calls cancelAll() and queues a
 * ContactListTask. That task's callback posts only non-null success data, and error or cancel
 * results change nothing.
 */
package com.landalix.refinery.viewmodel

import com.fenrotix.apirefinery.model.RefineryContactData
import com.daldario.oilnet.model.BaseListResponse
import com.veltarel.mvvm.BaseViewModel
import com.veltarel.mvvm.livedata.UnPeekLiveData
import eh.ApiResult
import eh.CancelledResult
import eh.ErrorResult
import com.daldario.oilnet.ResultCallback
import eh.SuccessResult
import gl.RequestTask
import org.veltarel.net.CallRequest
import pd.ApiClient
import com.android.sdk.util.Logger

class RefineryInfoHeaderViewModel : BaseViewModel() {

    private val contacts = UnPeekLiveData<List<RefineryContactData>>()

    /**
     * Holds the last specification given to loadContacts, read back through getSpecification(); it
     * stays empty until the first load.
     */
    private var currentSpecification = ""

    fun loadContacts(refineryName: String, specification: String) {
        cancelAll()
        this.currentSpecification = specification;
        Logger.debug("TestInfoHeader", "=1=${currentSpecification}=${specification}")
        addTask(ContactListTask(refineryName, specification, this))
    }

    /**
     * specification is the value captured when the task was built. Here it is only logged next to
     * the model's current value, and the list is posted either way.
     */
    private class ContactListCallback(
        private val model: RefineryInfoHeaderViewModel,
        private val specification: String
    ) :
        ResultCallback<BaseListResponse<RefineryContactData>> {
        override fun onResult(result: ApiResult<BaseListResponse<RefineryContactData>>) {
            when (result) {
                is SuccessResult -> {
                    // A success with a null body or a null list posts nothing, so observers keep
                    // the previous list.
                    result.data?.data?.let {
                        Logger.debug("TestInfoHeader", "=2=${model.getSpecification()}=${specification}")
                        model.getContacts().setValue(it)
                    }
                }
                is ErrorResult -> {
                }
                is CancelledResult -> {
                }
            }
        }

    }

    private class ContactListTask(
        private val refineryName: String,
        private val specification: String,
        private val model: RefineryInfoHeaderViewModel
    ) : RequestTask<CallRequest<*>>() {

        override fun create(): CallRequest<*> {
            return ApiClient.getContactList(
                refineryName,
                specification,
                ContactListCallback(model, specification)
            )
        }

        override fun cancelRequest(request: CallRequest<*>?) {
            request?.cancel()
        }

    }

    fun getContacts(): UnPeekLiveData<List<RefineryContactData>> {
        return contacts
    }

    fun getSpecification(): String {
        return currentSpecification
    }
}
