/*
 * Adds deposit loading to MineViewModel. loadDeposit starts the call and keeps its handle in
 * depositRequest so that release can cancel it. A successful reply that contains records is posted
 * to depositData.
 */
package com.daldario.personaldetail.vm

import android.content.Context
import com.api.apishoppingmall.model.ShopDepositData
import com.daldario.oilnet.model.BaseObjectResponse
import com.veltarel.mvvm.livedata.UnPeekLiveData
import eh.ApiResult
import eh.CancelledResult
import eh.ErrorResult
import com.daldario.oilnet.ResultCallback
import eh.SuccessResult
import fr.getAppContext
import api.ShopApi
import org.veltarel.account.UserData
import org.veltarel.net.CallRequest

class MineCommercialViewModel(context: Context) : MineViewModel(context) {

    var depositRequest: CallRequest<*>? = null

    val depositData = UnPeekLiveData<ShopDepositData>()

    override fun release() {
        super.release()
        // Only the request from the latest loadDeposit call is held, so an earlier request that is
        // still running is not cancelled here.
        depositRequest?.cancel()
    }

    fun loadDeposit() {
        val token = UserData.getInstance(getAppContext()).accessToken
        depositRequest = ShopApi.getDeposit(token, object : ResultCallback<BaseObjectResponse<ShopDepositData>> {
            override fun onResult(result: ApiResult<BaseObjectResponse<ShopDepositData>>) {
                if (result is SuccessResult) {
                    if (!result.data?.data?.recordList.isNullOrEmpty()) {
                        // The non-empty check above means data is non-null here.
                        depositData.setValue(result.data!!.data)
                    }
                } else if (result is ErrorResult) {

                } else if (result is CancelledResult) {

                }
            }
        })
    }
}
