/*
 * Holds observable state for an average-price screen and makes no requests itself: a page counter,
 * plus a load state and an item list for both a line chart and a regional list.
 */
package com.peldelor.localrefinery.viewmodels

import com.fenrotix.apirefinery.model.LineChartPriceItem
import com.fenrotix.apirefinery.model.RegionAveragePriceItem
import com.veltarel.mvvm.BaseViewModel
import com.veltarel.mvvm.livedata.UnPeekLiveData
import state.ListState

class RefineryAveragePriceViewModel : BaseViewModel() {

    var page = 1
    val lineChartState = UnPeekLiveData<ListState>()
    val lineChartData = UnPeekLiveData<List<LineChartPriceItem>>()
    val regionState = UnPeekLiveData<ListState>()
    val regionData = UnPeekLiveData<List<RegionAveragePriceItem>>()
}
