/*
 * Sends the user's agreement to one protocol code and reports the outcome as true or false in
 * agreementState. The access token is read inside createRequest, so it is the value current when
 * the task builds its request, not when submitAgreement was called.
 */
package com.alnobex.daldario.viewmodel;

import androidx.annotation.Nullable;

import com.daldario.oilnet.model.BaseObjectResponse;
import com.veltarel.mvvm.BaseViewModel;
import com.veltarel.mvvm.livedata.UnPeekLiveData;

import eh.CancelledResult;
import eh.ErrorResult;
import eh.ApiResult;
import com.daldario.oilnet.ResultCallback;
import eh.SuccessResult;

import app.net2.AppContextHolder;

import gl.RequestTask;

import org.veltarel.account.UserData;
import org.veltarel.net.CallRequest;

import pd.ApiClient;

public class SettingUserAgreementWebViewViewModel extends BaseViewModel {

    public UnPeekLiveData<Boolean> agreementState = new UnPeekLiveData<>();


    public void submitAgreement(final String agreementCode) {

        addTask(new RequestTask<CallRequest<?>>() {

            @Override
            public void cancelRequest(@Nullable CallRequest<?> callRequest) {
                if (callRequest != null) {
                    callRequest.cancel();
                }
            }

            @Override
            public CallRequest<?> createRequest() {
                String token = UserData.getInstance(AppContextHolder.getContext()).getAccessToken();
                return ApiClient.INSTANCE.agreeUserProtocol(token, agreementCode, new ResultCallback<BaseObjectResponse<Object>>() {
                    @Override
                    public void onResult(ApiResult<BaseObjectResponse<Object>> result) {
                        // Success posts true, and both error and cancellation post false.
                        // Observers get one value per finished request but cannot tell an error
                        // from a cancellation.
                        if (result instanceof SuccessResult) {
                            agreementState.setValue(true);
                        } else if (result instanceof ErrorResult) {
                            agreementState.setValue(false);
                        } else if (result instanceof CancelledResult) {
                            agreementState.setValue(false);
                        }
                    }
                });
            }
        });
    }
}
