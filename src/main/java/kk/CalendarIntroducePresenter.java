package kk;

import android.content.Context;

import app.urls.ServerUrls;

import com.daldario.oilnet.model.BaseListResponse;
import com.veltarel.data.api.IDataCalendarDescribeApi;
import com.veltarel.data.model.CalendarDescribBean;

import mk.CalendarIntroduceView;
import mvp.BasePresenter;

import org.veltarel.net.CallRequest;
import org.veltarel.net.GRequest;
import org.veltarel.net.exception.ResponseThrowable;
import org.veltarel.net.protocol.OnResponseHandlerListener;

/**
 * 日历简介：asks the search server for an event's description and hands the first one to the view.
 */
public class CalendarIntroducePresenter extends BasePresenter<CalendarIntroduceView, CalendarDescribBean> {
    public CallRequest<BaseListResponse<CalendarDescribBean>> request;

    public CalendarIntroducePresenter(Context context) {
        super(context);
    }

    /**
     * A reply without a description (another status, or an empty list) shows the empty state; a
     * failed request shows the network error.
     */
    public void fetchDetail(String eventName, String country) {
        request = GRequest.getInstance().createService(IDataCalendarDescribeApi.class)
                .getCalendarDescribBean(eventName, country);
        request.getRequestConfig().setUrl(ServerUrls.clusteringSearchUrl);
        GRequest.getInstance().invokeHttpRequest(request, new OnResponseHandlerListener<BaseListResponse<CalendarDescribBean>>() {
            @Override
            public void onSuccess(BaseListResponse<CalendarDescribBean> response) {
                CalendarIntroduceView view = getView();
                if (view == null) {
                    return;
                }
                view.dismissLoading();
                if (response != null && response.status == 1000 && response.data != null && !response.data.isEmpty()) {
                    view.showData(response.data.get(0));
                } else {
                    view.showEmpty();
                }
            }

            @Override
            public void onAsyncSuccess(BaseListResponse<CalendarDescribBean> response) {
            }

            @Override
            public void onError(ResponseThrowable throwable) {
                CalendarIntroduceView view = getView();
                if (view != null) {
                    view.showNetworkError();
                }
            }
        });
    }
}
