/*
 * Holds two private LiveData fields, one for company business info and one for a list load state;
 * no method in the class sets or exposes them.
 */
package com.landalix.shoppingmall.viewmodels

import com.api.apishoppingmall.model.CompanyBusinessInfoData
import com.veltarel.mvvm.BaseViewModel
import com.veltarel.mvvm.livedata.UnPeekLiveData
import state.ListState

class ShopBusinessProfileViewModel : BaseViewModel() {
    private val businessInfo = UnPeekLiveData<CompanyBusinessInfoData>()
    private val loadState = UnPeekLiveData<ListState>()
}
