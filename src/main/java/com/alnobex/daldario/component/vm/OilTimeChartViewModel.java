/*
 * Requests time-chart data for a quote, prepares it in onParsed, and publishes an ErrorResult or
 * SuccessResult on the inherited chartDataSource.
 */
package com.alnobex.daldario.component.vm;

import http.RequestBuilder;
import http.RequestCallbacks;

import android.text.TextUtils;

import com.alnobex.daldario.modules.TimeChartModuleInfo;

import eh.ErrorResult;
import eh.SuccessResult;

import network.NetError;

import params.RequestParams;

import grouping.GroupIdHelper;

import common.TimeModuleHelper;

import org.veltarel.chart_business_core.vm.BaseTimeChartVM;

import config.NetConfig;

public class OilTimeChartViewModel extends BaseTimeChartVM {

    @Override
    public void requestTimeChart(int type, String qid) {

        // An empty qid returns silently: no request is sent and no result is posted.
        if (TextUtils.isEmpty(qid)) {
            return;
        }
        RequestParams requestParams = new RequestParams("TimeChartV4");
        requestParams.put("qid", qid);
        // The server type is the local type minus 100, e.g. 101 becomes "1".
        requestParams.put("type", (type - 100) + "");

        new RequestBuilder<TimeChartModuleInfo>().params(requestParams).method(0).url(NetConfig.timeChartUrl).cacheable(true).responseClass(TimeChartModuleInfo.class).
                callback(new RequestCallbacks.ResponseCallback<TimeChartModuleInfo>() {

                    @Override
                    public void onParsed(TimeChartModuleInfo timeChartModuleInfo) {
                        // Processing runs only when status is 1000 and both data levels are
                        // present. TimeModuleHelper.process runs before GroupIdHelper.assign.
                        if (timeChartModuleInfo.status == 1000 && (timeChartModuleInfo.data != null && timeChartModuleInfo.data.data != null)) {
                            //对数据进行处理
                            TimeModuleHelper.process(timeChartModuleInfo.data, type);
                            GroupIdHelper.assign(timeChartModuleInfo.data.data);
                        }

                    }

                    @Override
                    public void onResponse(TimeChartModuleInfo timeChartModuleInfo) {
                        // Only the presence of data decides the result here; the status is checked
                        // only in onParsed.
                        if (timeChartModuleInfo.data == null || timeChartModuleInfo.data.data == null) {
                            OilTimeChartViewModel.this.chartDataSource.setValue(new ErrorResult<>(-1, ""));
                        } else {
                            OilTimeChartViewModel.this.chartDataSource.setValue(new SuccessResult<>(timeChartModuleInfo.data));
                        }
                    }

                    @Override
                    public void onErrorResponse(NetError netError) {

                        // Every network error maps to code -1 with an empty message.
                        OilTimeChartViewModel.this.chartDataSource.setValue(new ErrorResult<>(-1, ""));
                    }
                }).start();
    }
}
