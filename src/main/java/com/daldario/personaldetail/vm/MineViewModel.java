/*
 * Fetches the signed-in user's community profile through CircleApi and publishes it on
 * userLiveData. loadUserInfo or refresh starts the call with the stored access token and uid and
 * keeps the pending call in request. release cancels that call before the base release runs.
 */
package com.daldario.personaldetail.vm;

import android.content.Context;

import com.nornelia.oilbasearchiteture.mvvm.BaseViewModel;
import com.daldario.apicommunityserver.model.CommunityUserData;
import com.daldario.oilnet.model.BaseObjectResponse;
import com.daldario.oilnet.model.BaseRespModel;
import com.daldario.personaldetail.ui.MineFragment;
import com.veltarel.mvvm.livedata.UnPeekLiveData;

import eh.ApiResult;
import eh.SuccessResult;

import app.net2.AppContextHolder;

import org.veltarel.account.UserData;
import org.veltarel.net.CallRequest;

import api.CircleApi;

public class MineViewModel extends BaseViewModel<MineFragment, BaseRespModel> {

    public final UnPeekLiveData<CommunityUserData> userLiveData = new UnPeekLiveData<>();

    /**
     * Same object as userLiveData, not a separate LiveData, so observers of either see the same
     * values.
     */
    public UnPeekLiveData<CommunityUserData> userLiveDataView = userLiveData;

    public CallRequest<?> request;

    public MineViewModel(Context ctx) {
        super(ctx);
    }

    @Override
    public void release() {
        if (request != null) {
            request.cancel();
        }
        super.release();
    }

    public void loadUserInfo() {
        // Each call replaces request, so release cancels only the most recent pending call.
        request = CircleApi.getCommunityUser(
                UserData.getInstance(AppContextHolder.getContext()).getAccessToken(),
                UserData.getInstance(AppContextHolder.getContext()).getUser().uid,
                (ApiResult<BaseObjectResponse<CommunityUserData>> result) -> MineViewModel.this.handleUserResponse(result)
        );
    }

    private void handleUserResponse(ApiResult<BaseObjectResponse<CommunityUserData>> result) {
        // Only a success that carries a body is published; failures leave the last value in place.
        if (result instanceof SuccessResult && result.getData() != null) {
            userLiveData.setValue(result.getData().data);
        }
    }

    public void refresh(String tag) {
        loadUserInfo();
    }
}
