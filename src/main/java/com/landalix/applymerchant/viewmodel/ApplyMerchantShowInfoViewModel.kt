/*
 * Holds two observable results for one shop: each load call queues a request task that hands this
 * view model to a result listener, which fills modifyNumber or shopInfo only on success.
 */
package com.landalix.applymerchant.viewmodel

import com.api.apishoppingmall.model.ShopInfoData
import com.api.apishoppingmall.model.ShopModifyNumberData
import com.veltarel.mvvm.BaseViewModel
import com.veltarel.mvvm.livedata.UnPeekLiveData

class ApplyMerchantShowInfoViewModel : BaseViewModel() {
    val modifyNumber = UnPeekLiveData<ShopModifyNumberData>()
    val shopInfo = UnPeekLiveData<ShopInfoData>()

    fun loadShopInfo(shopId: String) {
        addTask(ShopInfoRequest(shopId, this))
    }

    fun loadModifyNumber(shopId: String) {
        addTask(ModifyNumberRequest(shopId, this))
    }
}
