package mk;

import com.veltarel.data.model.CalendarDescribBean;

import mvp.BaseView;

/**
 * The states of a calendar event's description screen: shown, empty, loading done, failed.
 */
public interface CalendarIntroduceView extends BaseView {
    void showData(CalendarDescribBean bean);

    void dismissLoading();

    void showEmpty();

    void showNetworkError();
}
