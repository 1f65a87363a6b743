/*
 * Sends a favorite request for one quote id and reports the server's boolean answer to a listener.
 * submit starts the call through TalteVioApi and keeps its handle in request so that cancel can
 * stop it. Only a success response with a non-null body reaches the listener. Failed and error
 * responses produce no callback.
 */
package com.alnobex.daldario.presenters;

import android.text.TextUtils;

import app.taltevio.api.TalteVioApi;

import com.daldario.oilnet.model.BaseObjectResponse;

import headers.ApiCallback;
import headers.ApiErrorResponse;
import headers.ApiFailedResponse;
import headers.ApiResponse;
import headers.ApiSuccessResponse;

import org.veltarel.net.CallRequest;

/**
 * 收藏接口
 */
public class FavoritePresenter {

    public final OnFavoriteResultListener listener;

    /**
     * 收藏结果回调
     */
    public interface OnFavoriteResultListener {
        /**
         * 收藏结果回调
         * @param data 返回结果
         */
        void onResult(boolean data);
    }

    /**
     * Each submit overwrites this handle, so cancel stops only the most recent call.
     */
    public CallRequest<BaseObjectResponse<Boolean>> request;

    public FavoritePresenter(OnFavoriteResultListener onResultListener) {
        listener = onResultListener;
    }

    public void cancel() {
        if (request != null) {
            request.cancel();
        }
    }

    public void submit(String qid) {
        // A null or empty qid sends nothing and notifies no one, and the previous request is left
        // in place.
        if (TextUtils.isEmpty(qid)) {
            return;
        }
        request = TalteVioApi.Companion.favorite(qid, new ApiCallback<BaseObjectResponse<Boolean>>() {
            @Override
            public void onResult(@androidx.annotation.NonNull ApiResponse<BaseObjectResponse<Boolean>> response) {
                if (response instanceof ApiSuccessResponse) {
                    BaseObjectResponse<Boolean> modelResp = response.getData();
                    // The listener is checked because the constructor accepts null.
                    if (modelResp != null && listener != null) {
                        // A null data field counts as false rather than being unboxed, so the
                        // listener always receives true or false.
                        listener.onResult(Boolean.TRUE.equals(modelResp.data));
                    }
                } else if (response instanceof ApiFailedResponse) {
                } else if (response instanceof ApiErrorResponse) {
                }
            }
        });
    }
}
