/*
 * On a successful response, publishes the report list to the view model and, for report types 1
 * and 2, records whether each item's id differs from the stored last id.
 */
package com.landalix.exclusivereport.viewmodels

import com.fenrotix.apirefinery.model.OilExclusiveData
import com.daldario.oilnet.model.BaseListResponse
import eh.ApiResult
import com.daldario.oilnet.ResultCallback
import eh.SuccessResult

class ReportLoadCallback(
    private val exclusiveReportViewModel: ExclusiveReportViewModel,
) :
    ResultCallback<BaseListResponse<OilExclusiveData>> {
    override fun onResult(result: ApiResult<BaseListResponse<OilExclusiveData>>) {
        if (result !is SuccessResult) {
            return
        }
        // A failed result or a missing data list leaves both the LiveData and the flags untouched.
        val reports = result.value?.data ?: return
        exclusiveReportViewModel.exclusiveReports.value = reports
        reports.forEach {
            when (it.reportType) {
                1 -> {
                    // The flag is set when the stored id differs from the item id as a string:
                    // stored "41" with id 42 gives true, and id 41 gives false.
                    exclusiveReportViewModel.store.setChanged(
                        it.reportType,
                        exclusiveReportViewModel.store.getLastId(it.reportType) != it.id.toString()
                    )
                }
                2 -> {
                    exclusiveReportViewModel.store.setChanged(
                        it.reportType,
                        exclusiveReportViewModel.store.getLastId(it.reportType) != it.id.toString()
                    )
                }
            }
        }
    }
}
