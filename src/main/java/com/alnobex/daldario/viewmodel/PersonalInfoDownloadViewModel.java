/*
 * Submits a personal-information download request for the signed-in user and reports the outcome
 * as a single text message in resultMessage. requestDownload looks up the user id first and only
 * queues the network task when one exists.
 */
package com.alnobex.daldario.viewmodel;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.daldario.oilnet.model.BaseObjectResponse;
import com.veltarel.mvvm.BaseViewModel;
import com.veltarel.mvvm.livedata.UnPeekLiveData;

import eh.ApiResult;
import eh.CancelledResult;
import eh.ErrorResult;
import com.daldario.oilnet.ResultCallback;
import eh.SuccessResult;

import app.net2.AppContextHolder;

import gl.RequestTask;

import org.veltarel.account.UserData;
import org.veltarel.net.CallRequest;

import pd.ApiClient;

public class PersonalInfoDownloadViewModel extends BaseViewModel {


    public UnPeekLiveData<String> resultMessage = new UnPeekLiveData<>();

    public void requestDownload(final String content) {

        String userId = UserData.getInstance(AppContextHolder.getContext()).getUser().uid;
        // With no user id the call returns silently: no request is made and resultMessage is not
        // updated.
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        addTask(new RequestTask<CallRequest<?>>() {
            @Override
            public void cancelRequest(@Nullable CallRequest<?> callRequest) {
                if (callRequest != null) {
                    callRequest.cancel();
                }
            }

            @Override
            public CallRequest<?> createRequest() {
                return ApiClient.INSTANCE.submitPersonalInfoDownload(userId, content, new ResultCallback<BaseObjectResponse<Object>>() {
                    @Override
                    public void onResult(ApiResult<BaseObjectResponse<Object>> result) {

                        // Each result type posts a message, so observers can treat an emission as
                        // the end of the request. Success posts the server's desc, or a fixed
                        // "submission failed" text when the success has no response body. Error
                        // and cancellation post the result's own message.
                        if (result instanceof SuccessResult) {
                            BaseObjectResponse<Object> response = result.getResponse();
                            if(response != null) {
                                resultMessage.setValue(response.desc);
                            }else {
                                resultMessage.setValue("提交失败！");
                            }
                        } else if (result instanceof ErrorResult) {
                            resultMessage.setValue(result.getMessage());
                        } else if (result instanceof CancelledResult) {
                            resultMessage.setValue(result.getMessage());
                        }
                    }
                });
            }
        });
    }


}
