/*
 * Asks the quote API whether a commodity's quotes are delayed and reports the answer to a callback
 * as a boolean. queryDelayQuote stores the returned call in request so that cancelRequest can stop
 * it. Only a success result with a non-null response reaches the callback; failed and error
 * results are not reported.
 */
package com.alnobex.daldario.presenters;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.daldario.oilnet.ResultCallback;
import com.daldario.oilnet.model.BaseObjectResponse;

import org.veltarel.net.CallRequest;

import quoteapi.QuoteApi;

import eh.ErrorResult;
import app.net.response.FailedResponse;
import eh.ApiResult;
import eh.SuccessResult;

public class QuoteDelayRequest {
    public interface OnDelayQuoteCallBack {
        void onDelayQuoteCallBack(boolean isDelay);
    }

    public CallRequest<BaseObjectResponse<Boolean>> request;
    public final OnDelayQuoteCallBack callBack;

    public QuoteDelayRequest(OnDelayQuoteCallBack callBack) {
        this.callBack = callBack;
    }

    public void cancelRequest() {
        if (request != null) {
            request.cancel();
        }
    }

    public void queryDelayQuote(String commodityId) {
        // A null or empty id sends nothing, invokes no callback and leaves any earlier request as
        // it was.
        if (TextUtils.isEmpty(commodityId)) {
            return;
        }

        // An earlier call is not cancelled here, only replaced in the field, so its result can
        // still reach the callback.
        request = QuoteApi.instance.queryDelayQuote(commodityId, new ResultCallback<BaseObjectResponse<Boolean>>() {
            @Override
            public void onResult(@NonNull ApiResult<BaseObjectResponse<Boolean>> result) {
                // A null response.data is reported as false, so the callback is never left waiting
                // on a successful call.
                if (result instanceof SuccessResult) {
                    BaseObjectResponse<Boolean> response = result.getData();
                    if (response != null) {
                        if (callBack != null) {
                            // response.data is a Boolean that may be null, so it is compared
                            // rather than unboxed.
                            callBack.onDelayQuoteCallBack(Boolean.TRUE.equals(response.data));
                        }
                    }
                } else if (result instanceof FailedResponse) {

                } else  if (result instanceof ErrorResult) {

                }
            }
        });
    }
}
