/*
 * Runs the report list request as a cancellable task and publishes the result through
 * exclusiveReports. The report preferences store is shared with the callback, which writes the
 * change flags.
 */
package com.landalix.exclusivereport.viewmodels

import com.fenrotix.apirefinery.model.OilExclusiveData
import com.veltarel.mvvm.BaseViewModel
import com.veltarel.mvvm.livedata.UnPeekLiveData
import gl.RequestTask
import org.veltarel.net.CallRequest
import pd.ApiClient
import v9.ReportPreferences

class ExclusiveReportViewModel : BaseViewModel() {

    val exclusiveReports = UnPeekLiveData<List<OilExclusiveData>>()
    val store: ReportPreferences = ReportPreferences.instance.get()

    fun loadReports() {
        addTask(object : RequestTask<CallRequest<*>>() {
            override fun cancel(request: CallRequest<*>?) {
                request?.cancel()
            }

            // The request is returned so that cancel can later receive it and abort it.
            override fun execute(): CallRequest<*> {
                return ApiClient.instance.request(ReportLoadCallback(this@ExclusiveReportViewModel))
            }
        })
    }
}
