/*
 * Fetches the list of community plates and publishes it to observers. loadPlates queues a
 * PlateRequest, whose createRequest calls the plate-list API with a PlateCallback bound to the
 * same view model; on success, the callback writes the response into plates.
 */
package com.daldario.community.vm

import com.daldario.apicommunityserver.model.CommunityTopPlate
import com.daldario.oilnet.model.BaseListResponse
import com.veltarel.mvvm.BaseViewModel
import com.veltarel.mvvm.livedata.UnPeekLiveData
import eh.ApiResult
import eh.CancelledResult
import eh.ErrorResult
import eh.ParsedResult
import com.daldario.oilnet.ResultCallback
import eh.SuccessResult
import gl.RequestTask
import org.veltarel.net.CallRequest
import api.CircleApi

class CommunityPlateViewModel : BaseViewModel() {
    val plates = UnPeekLiveData<List<CommunityTopPlate>>()
    class PlateCallback(private val viewModel: CommunityPlateViewModel) : ResultCallback<BaseListResponse<CommunityTopPlate>> {
        // A success with no body publishes an empty list, so observers still get a value. Parsed,
        // error and cancelled results leave plates unchanged.
        override fun onResult(result: ApiResult<BaseListResponse<CommunityTopPlate>>) {
            when (result) {
                is SuccessResult -> {
                    val p = result.data()?.data
                    if (p == null) {
                        viewModel.plates.value = ArrayList()
                    } else {
                        viewModel.plates.value = p
                    }
                }
                is ParsedResult -> {

                }
                is ErrorResult -> {

                }
                is CancelledResult -> {

                }
            }
        }
    }
    class PlateRequest(private val viewModel: CommunityPlateViewModel) : RequestTask<CallRequest<*>>() {
        override fun onCancel(request: CallRequest<*>?) {

        }

        override fun createRequest(): CallRequest<*> {
            return CircleApi.getPlateList(
                    PlateCallback(
                            viewModel
                    )
            )
        }
    }

    fun loadPlates(){
        addTask(PlateRequest(this))
    }
}
