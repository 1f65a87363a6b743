/*
 * Fetches one dynamic's detail record over the network and builds the column layouts for its
 * tables. loadDetail queues a DetailRequest task, whose create method issues the API call with a
 * DetailResultCallback bound back to this view model. The callback then publishes either a
 * ContentState plus the detail data, or an ErrorState through showLoading, into the two LiveData
 * fields the UI observes. The column builders fill a caller-supplied list, and createColumns picks
 * one of them by list type so createTableData can pair a fresh column set with the rows.
 */
package com.landalix.refinerydynamic.vm

import android.graphics.Paint
import com.fenrotix.apirefinery.model.DynamicDetailData
import com.fenrotix.apirefinery.model.DynamicItem
import com.daldario.oilnet.model.BaseObjectResponse
import com.veltarel.mvvm.BaseViewModel
import com.veltarel.mvvm.livedata.UnPeekLiveData
import table.TableData
import eh.ApiResult
import eh.CancelledResult
import eh.ErrorResult
import com.daldario.oilnet.ResultCallback
import eh.SuccessResult
import state.ContentState
import state.ErrorState
import state.ListState
import gl.RequestTask
import org.veltarel.net.CallRequest
import pd.ApiClient
import column.TableColumn

class RepairStatisticsViewModel : BaseViewModel() {

    /**
     * Written only after a success result whose response and data are both non-null.
     */
    val detailLiveData = UnPeekLiveData<DynamicDetailData?>()
    /**
     * Set to ContentState after a usable success and to an ErrorState after an error or a
     * cancellation; a success with missing data leaves it unchanged.
     */
    val stateLiveData = UnPeekLiveData<ListState?>()

    fun loadDetail(tId: String) {
        // The network call is built later, in DetailRequest.create, and the task keeps this view
        // model so the callback can publish into its LiveData.
        addTask(DetailRequest(tId, this))
    }

    class DetailRequest(private val tId: String, private val model: RepairStatisticsViewModel) :
        RequestTask<CallRequest<*>?>() {
        override fun create(): CallRequest<*> {
            return ApiClient
                .requestDynamicDetail(tId, DetailResultCallback(model))
        }

        /**
         * A null request is skipped rather than dereferenced.
         */
        override fun cancel(request: CallRequest<*>?) {
            request?.cancel()
        }

        class DetailResultCallback(localModel: RepairStatisticsViewModel) :
            ResultCallback<BaseObjectResponse<DynamicDetailData?>?> {
            private val model: RepairStatisticsViewModel

            init {
                model = localModel
            }

            /**
             * Only these three result types are handled; any other ApiResult subtype leaves both
             * LiveData fields as they were.
             */
            override fun onResult(result: ApiResult<BaseObjectResponse<DynamicDetailData?>?>) {
                // A null response or a null payload returns early, so an empty success shows
                // neither content nor an error state.
                if (result is SuccessResult<*>) {
                    val response: BaseObjectResponse<DynamicDetailData?>? = result.data
                        ?: return
                    val data = response?.data ?: return

                    // The state is switched to content before the detail is published, so
                    // observers of stateLiveData receive ContentState ahead of the new detail.
                    model.stateLiveData.setValue(ContentState())
                    model.detailLiveData.setValue(data)
                } else if (result is ErrorResult<*>) {
                    // Errors and cancellations are handled alike: both publish the same
                    // refreshable ErrorState through showLoading(true).
                    model.showLoading(true)
                } else if (result is CancelledResult<*>) {
                    model.showLoading(true)
                }
            }
        }
    }


    fun showLoading(showMsg: Boolean) {
        // The state is always refreshable and has visible set to false, and showMsg sets only the
        // refresh flag; for example, showLoading(true) yields shouldRefresh=true, visible=false
        // and refresh=true.
        val loadingState: ErrorState = ErrorState(shouldRefresh = true, visible = false, refresh = showMsg)
        stateLiveData.setValue(loadingState)
    }

    /**
     * Appends six columns in a fixed order, with only the name column fixed and left-aligned. The
     * list is not cleared first, so a non-empty list keeps its existing entries ahead of these.
     */
    fun buildBasicColumns(columnList: MutableList<TableColumn<String>?>) {
        val nameColumn: TableColumn<String> = TableColumn("炼厂", "name")
        nameColumn.setFixed(true)
        nameColumn.setHeaderAlign(Paint.Align.LEFT)
        nameColumn.setContentAlign(Paint.Align.LEFT)
        val locationColumn = TableColumn<String>("所在地", "location")
        locationColumn.setHeaderAlign(Paint.Align.RIGHT)
        locationColumn.setContentAlign(Paint.Align.RIGHT)
        val maintenanceColumn = TableColumn<String>("检修装置", "maintenanceDevice")
        maintenanceColumn.setHeaderAlign(Paint.Align.RIGHT)
        maintenanceColumn.setContentAlign(Paint.Align.RIGHT)
        val productionColumn = TableColumn<String>("检修产能", "productionCapacity")
        productionColumn.setHeaderAlign(Paint.Align.RIGHT)
        productionColumn.setContentAlign(Paint.Align.RIGHT)
        val startColumn = TableColumn<String>("起始时间", "startDate")
        startColumn.setHeaderAlign(Paint.Align.RIGHT)
        startColumn.setContentAlign(Paint.Align.RIGHT)
        val endColumn = TableColumn<String>("结束时间", "endDate")
        endColumn.setHeaderAlign(Paint.Align.RIGHT)
        endColumn.setContentAlign(Paint.Align.RIGHT)

        columnList.add(nameColumn)
        columnList.add(locationColumn)
        columnList.add(maintenanceColumn)
        columnList.add(productionColumn)
        columnList.add(startColumn)
        columnList.add(endColumn)
    }

    /**
     * Appends eight columns: the basic set plus owner and processing-ability columns, with a unit
     * shown in the capacity header.
     */
    fun buildDetailedColumns(columnList: MutableList<TableColumn<String>?>) {
        val nameColumn: TableColumn<String> = TableColumn("炼厂名称", "name")
        nameColumn.setFixed(true)
        nameColumn.setHeaderAlign(Paint.Align.LEFT)
        nameColumn.setContentAlign(Paint.Align.LEFT)
        val ownerColumn = TableColumn<String>("归属", "belongTo")
        ownerColumn.setHeaderAlign(Paint.Align.RIGHT)
        ownerColumn.setContentAlign(Paint.Align.RIGHT)
        val locationColumn = TableColumn<String>("所在地", "location")
        locationColumn.setHeaderAlign(Paint.Align.RIGHT)
        locationColumn.setContentAlign(Paint.Align.RIGHT)
        val processColumn = TableColumn<String>("加工能力", "workingAbility")
        processColumn.setHeaderAlign(Paint.Align.RIGHT)
        processColumn.setContentAlign(Paint.Align.RIGHT)
        val maintenanceColumn = TableColumn<String>("检修装置", "maintenanceDevice")
        maintenanceColumn.setHeaderAlign(Paint.Align.RIGHT)
        maintenanceColumn.setContentAlign(Paint.Align.RIGHT)
        val productionColumn = TableColumn<String>("检修产能（万吨）", "productionCapacity")
        productionColumn.setHeaderAlign(Paint.Align.RIGHT)
        productionColumn.setContentAlign(Paint.Align.RIGHT)
        val startColumn = TableColumn<String>("起始时间", "startDate")
        startColumn.setHeaderAlign(Paint.Align.RIGHT)
        startColumn.setContentAlign(Paint.Align.RIGHT)
        val endColumn = TableColumn<String>("结束时间", "endDate")
        endColumn.setHeaderAlign(Paint.Align.RIGHT)
        endColumn.setContentAlign(Paint.Align.RIGHT)

        columnList.add(nameColumn)
        columnList.add(ownerColumn)
        columnList.add(locationColumn)
        columnList.add(processColumn)
        columnList.add(maintenanceColumn)
        columnList.add(productionColumn)
        columnList.add(startColumn)
        columnList.add(endColumn)
    }

    /**
     * Appends seven columns, with separate area and province columns in place of the single
     * location column.
     */
    fun buildRegionColumns(columnList: MutableList<TableColumn<String>?>) {
        val nameColumn: TableColumn<String> = TableColumn("炼厂名称", "name")
        nameColumn.setFixed(true)
        nameColumn.setHeaderAlign(Paint.Align.LEFT)
        nameColumn.setContentAlign(Paint.Align.LEFT)
        val areaColumn = TableColumn<String>("区域", "area")
        areaColumn.setHeaderAlign(Paint.Align.RIGHT)
        areaColumn.setContentAlign(Paint.Align.RIGHT)
        val provinceColumn = TableColumn<String>("省市", "provinceOrCity")
        provinceColumn.setHeaderAlign(Paint.Align.RIGHT)
        provinceColumn.setContentAlign(Paint.Align.RIGHT)
        val maintenanceColumn = TableColumn<String>("检修装置", "maintenanceDevice")
        maintenanceColumn.setHeaderAlign(Paint.Align.RIGHT)
        maintenanceColumn.setContentAlign(Paint.Align.RIGHT)
        val productionColumn = TableColumn<String>("检修产能", "productionCapacity")
        productionColumn.setHeaderAlign(Paint.Align.RIGHT)
        productionColumn.setContentAlign(Paint.Align.RIGHT)
        val startColumn = TableColumn<String>("起始时间", "startDate")
        startColumn.setHeaderAlign(Paint.Align.RIGHT)
        startColumn.setContentAlign(Paint.Align.RIGHT)
        val endColumn = TableColumn<String>("结束时间", "endDate")
        endColumn.setHeaderAlign(Paint.Align.RIGHT)
        endColumn.setContentAlign(Paint.Align.RIGHT)

        columnList.add(nameColumn)
        columnList.add(areaColumn)
        columnList.add(provinceColumn)
        columnList.add(maintenanceColumn)
        columnList.add(productionColumn)
        columnList.add(startColumn)
        columnList.add(endColumn)
    }


    /**
     * Type 1 gives the seven region columns, 2 the eight detailed columns and 3 the six basic
     * columns. Any other value returns an empty list, never null.
     */
    fun createColumns(listType: Int): List<TableColumn<String>?>? {
        val cols: MutableList<TableColumn<String>?> = ArrayList<TableColumn<String>?>()
        if (listType == 1) {
            buildRegionColumns(cols)
        } else if (listType == 2) {
            buildDetailedColumns(cols)
        } else if (listType == 3) {
            buildBasicColumns(cols)
        }
        return cols
    }

    /**
     * A new column list is built on every call, and an unknown listType gives the table an empty
     * column list.
     */
    fun createTableData(listType: Int, dataList: List<DynamicItem>): TableData<DynamicItem> {
        val columns = createColumns(listType)
        return TableData<DynamicItem>("", dataList, columns)
    }

    companion object {
        /**
         * Forwards to showLoading on the given instance.
         */
        fun updateLoading(model: RepairStatisticsViewModel, showLoadingMsg: Boolean) {
            model.showLoading(showLoadingMsg)
        }
    }
}
