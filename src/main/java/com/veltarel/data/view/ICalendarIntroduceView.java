/*
 * View contract for calendar descriptions: one success callback carrying data, and three state
 * callbacks for empty, loading and error.
 */
package com.veltarel.data.view;

import com.kelin.mvvmlight.base.MvpView;
import com.veltarel.data.model.CalendarDescribBean;

public interface ICalendarIntroduceView extends MvpView {

       void desSuccess(CalendarDescribBean mDescribUpdateBean);

       void desNoContent();

       void desLoading();

       void desError();
}
