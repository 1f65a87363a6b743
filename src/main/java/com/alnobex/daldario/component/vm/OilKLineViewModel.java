/*
 * Fetches candlestick data for a quote and publishes an ErrorResult, EmptyResult or SuccessResult
 * on the inherited candleDataSource. The inherited finished flag is set from the response's info.
 * The request is built with the CandleStick params, method 0, NetConfig.kLineUrl and caching
 * enabled.
 */
package com.alnobex.daldario.component.vm;

import android.text.TextUtils;

import eh.ErrorResult;
import result.EmptyResult;
import eh.SuccessResult;

import network.NetError;

import params.RequestParams;

import http.RequestBuilder;
import http.RequestCallbacks;

import org.veltarel.chart_business_core.model.CandleStickModule;
import org.veltarel.chart_business_core.model.CandleStickModuleModel;
import org.veltarel.chart_business_core.vm.BaseKLineViewModel;

import com.android.sdk.util.Logger;

import config.NetConfig;

public class OilKLineViewModel extends BaseKLineViewModel {

    @Override
    public void requestKLine(int containerId, long candleid, String qid) {

        Logger.debug("TestKLine", "====type: " + containerId + "===qid: " + qid);

        // An empty qid publishes an error with code -1 and a fixed message, and sends no request.
        if (TextUtils.isEmpty(qid)) {
            candleDataSource.setValue(new ErrorResult<>(-1, "品种获取失败"));
            return;
        }

        RequestParams requestParams = new RequestParams("CandleStick");
        requestParams.put("qid", qid);

        requestParams.put("type", containerId + "");

        // A zero candleid omits ts. Example: candleid 12345 adds "ts" = "12345".
        if (candleid != 0L) {
            requestParams.put("ts", candleid + "");
        }

        new RequestBuilder<CandleStickModuleModel>().params(requestParams).method(0).url(NetConfig.kLineUrl).cacheable(true).responseClass(CandleStickModuleModel.class).
                callback(new RequestCallbacks.ResponseCallback<CandleStickModuleModel>() {

                    @Override
                    public void onResponse(CandleStickModuleModel candleStickModuleModel) {

                        // Success needs a non-null model, data and candle list, and the list must
                        // hold at least one candle; anything else publishes EmptyResult.
                        if (candleStickModuleModel != null && candleStickModuleModel.data != null && candleStickModuleModel.data.candle != null && candleStickModuleModel.data.candle.size() != 0) {

                            if (candleStickModuleModel.data.info != null) {
                                CandleStickModule.InfoEntity entity = candleStickModuleModel.data.info;
                                // finished is true only when info.vt equals 1, and false when info
                                // is missing.
                                OilKLineViewModel.this.finished = entity.vt == 1;
                            } else {
                                OilKLineViewModel.this.finished = false;
                            }

                            OilKLineViewModel.this.candleDataSource.setValue(new SuccessResult<>(candleStickModuleModel.data));
                        } else {
                            OilKLineViewModel.this.candleDataSource.setValue(new EmptyResult<>());
                        }
                    }

                    @Override
                    public void onParsed(CandleStickModuleModel candleStickModuleModel) {

                    }

                    @Override
                    public void onErrorResponse(NetError netError) {
                        // Every network error maps to code -1 with an empty message.
                        OilKLineViewModel.this.candleDataSource.setValue(new ErrorResult<>(-1, ""));
                    }
                }).start();
    }
}
