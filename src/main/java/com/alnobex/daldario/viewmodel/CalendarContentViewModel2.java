/*
 * Backs one financial-calendar tab. It requests the calendar data for the current date, then turns
 * the part chosen by contentType into row view models in items, which itemBinding maps to layouts.
 * requestCalendar drives the shared state: showLoading hides the list and sets errorState 0, a
 * success sets errorState 1 and passes the response to bindContent, and an error sets errorState 1
 * and then calls showEmptyState. bindContent drops any response whose request date no longer
 * equals date, so a reply for an older date cannot overwrite the current list.
 */
package com.alnobex.daldario.viewmodel;

import android.app.Activity;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import android.text.TextUtils;
import android.view.View;

import com.android.sdk.volley.VolleyError;
import com.android.sdk.volley.request.ExtraParams;
import com.kelin.mvvmlight.command.Consumer;
import com.kelin.mvvmlight.base.BaseViewModel;
import com.alnobex.daldario.middleware.AppResources;
import com.alnobex.daldario.middleware.common.ApiUrls;
import com.alnobex.daldario.middleware.common.net.ApiCallbacks;
import com.alnobex.daldario.middleware.common.net.RequestBuilder;
import com.mitafen.bindingadapter.NoDataViewModel;
import com.alnobex.daldario.modules.CalendarContentModule;
import com.alnobex.daldario.modules.CalendarContentModuleInfo;
import com.alnobex.daldario.modules.CalendarContentParamModule;
import com.alnobex.daldario.news.BR;
import app.resource.ResourceIds;

import java.util.Collections;
import java.util.Comparator;

import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass;

/**
 * 财经日历 内容 viewmodel
 */
public class CalendarContentViewModel2 extends BaseViewModel {

    //请求参数
    public String date = "";
    //获取到的数据
    public CalendarContentModuleInfo info;

    /**
     * Chooses the tab builder in bindContent: 0 for index, 1 for event, 2 for holiday; any other
     * value leaves items empty.
     */
    public int contentType = 0;
    /**
     * Set to 0 while loading, 1 once a request finishes, and 2 when an error leaves no rows; each
     * change is pushed through notifyPropertyChanged.
     */
    public int errorState;
    //列表数据
    public final ObservableList<Object> items = new ObservableArrayList<>();
    public int listVisibility = View.GONE;

    /**
     * Maps each row class to its layout, so any row type added to items needs an entry here.
     * CalendarContentViewModel rows are the published and unpublished group headers that
     * buildIndexItems creates.
     */
    public final OnItemBindClass<Object> itemBinding = new OnItemBindClass<Object>()
            .map(NoDataViewModel.class, BR.item, ResourceIds.LayoutIds.listitem_no_data1)
            .map(CalendarItemViewModel2.class, BR.item, ResourceIds.LayoutIds.listitem_calendar_content_index)
            .map(CalendarEventItem.class, BR.item, ResourceIds.LayoutIds.listitem_calendar_content_event)
            .map(CalendarEventItemModel.class, BR.item, ResourceIds.LayoutIds.listitem_calendar_content_holiday)
            .map(CalendarContentViewModel.class, BR.item, ResourceIds.LayoutIds.listitem_calendar_content_publish);

    public final Consumer<View> retryCommand = new Consumer<>(HomeRetryClickBinder.create(this));

    public CalendarContentViewModel2(Activity context) {
        setActivity(context);
    }


    /**
     * 请求日历详细 接口
     */
    public RequestBuilder requestCalendar(final int args, boolean isCache) {
        if (getActivity() == null) {
            return null;
        }
        showLoading();
        // Captures date at send time; onSuccess attaches it to the response so bindContent can
        // compare it with date when the reply arrives.
        final CalendarContentParamModule paramModule = new CalendarContentParamModule(args,date);
        RequestBuilder builder = new RequestBuilder<CalendarContentModuleInfo>();
        ApiCallbacks.ApiResponseListener<CalendarContentModuleInfo> listener = new ApiCallbacks.ApiResponseListener<CalendarContentModuleInfo>() {

            @Override
            public void onSuccess(CalendarContentModuleInfo response) {
                // A reply that arrives after the activity is gone is dropped before it touches any
                // state.
                if (getActivity() == null) {
                    return;
                }
                response.args = paramModule;
                showLoaded();
                bindContent(response);
            }

            @Override
            public void onResponse(CalendarContentModuleInfo response) {

            }

            @Override
            public void onError(VolleyError error) {
                if (getActivity() == null) {
                    return;
                }
                // Loading ends before showEmptyState, so a failed refresh over existing rows keeps
                // them visible, while a failure with no rows sets errorState 2.
                showLoaded();
                showEmptyState();
            }
        };

        ExtraParams channel = new ExtraParams("GetOilCalendarList");
        channel.put("date", date);
        channel.put("accessToken", "");
        builder
                .setChannel(channel)
                .setMethod(0)
                .setBody(ApiUrls.baseApiUrl)
                .setCacheEnabled(isCache)
                .setModelClass(CalendarContentModuleInfo.class)
                .setCallback(listener)
                .send();
        return builder;
    }


    /**
     * 更新内容
     */
    public void bindContent(CalendarContentModuleInfo model) {
        // Example: a request is sent with date A, and the user switches date to B before the reply
        // comes back; argsDate A differs from B, so the stale reply returns here and info and
        // items stay unchanged.
        String argsDate = ((CalendarContentParamModule)model.args).date;
        if (!TextUtils.equals(argsDate,date)){
            return;
        }
        info = model;

        // Cleared before rebuilding so that rows from a previous date or tab never mix with the
        // new ones.
        items.clear();
        switch (contentType){
            case 0:
                buildIndexItems(model);
                break;
            case 1:
                buildEventItems(model);
                break;
            case 2:
                buildHolidayItems(model);
                break;
        }

        // The list is shown even when the builder added only a no-data row.
        listVisibility = View.VISIBLE;
        notifyPropertyChanged(BR.listVisibility);

    }

    /**
     * 指数 tab
     *
     * @param model 日历内容数据
     */
    public void buildIndexItems(CalendarContentModuleInfo model) {
        // An empty index list yields a single no-data row with the index message and icon.
        if (model.data.index.size() == 0) {
            NoDataViewModel noData = new NoDataViewModel(getActivity(), getActivity().getString(ResourceIds.StringIds.m_news_calendar_index_nocontent),
                    AppResources.StringRes.icons_no_index);
            items.add(noData);
        }else {
            CalendarContentModule indexContent;
            int size = model.data.index.size();
            boolean hasAddPublishContent = false;
            boolean hasAddUnPublishContent = false;
            boolean hasPublishContent = false;
            // This first pass only learns whether any published row exists, which the unpublished
            // header needs to know before it is built.
            for (int i = 0; i < size; i++) {
                if (1 == model.data.index.get(i).result_publish) {
                    hasPublishContent = true;
                }
            }

            // Rows are appended in server order, with a header added before the first row of each
            // group. Sort keys 1 to 4 (published header, published rows, unpublished header,
            // unpublished rows) then regroup them. Example: unpublished U1, published P1,
            // unpublished U2 are appended as header 3, U1, header 1, P1, U2, and the sort turns
            // them into header 1, P1, header 3, U1, U2.
            for (int i = 0; i < size; i++) {
                indexContent = model.data.index.get(i);
                if (1 == indexContent.result_publish) {//已发布 指数list
                    if (!hasAddPublishContent) {
                        CalendarContentModule first = new CalendarContentModule();
                        first.first = true;
                        //第一次加入 已发布标题layout
                        first.isPublish = true;
                        first.sort = 1;
                        items.add(new CalendarContentViewModel(getActivity(), first));
                        hasAddPublishContent = true;
                    }
                    // Writes the sort key onto the response's own module object.
                    indexContent.sort = 2;
                }else{//未发布 指数list
                    if (!hasAddUnPublishContent) {
                        CalendarContentModule first = new CalendarContentModule();
                        // Flagged first only when no published row exists, since the published
                        // group sorts ahead of it. The row reads the flag when it is built.
                        first.first = !hasPublishContent;
                        first.isPublish = false;
                        first.sort = 3;
                        items.add(new CalendarContentViewModel(getActivity(), first));
                        hasAddUnPublishContent = true;
                    }
                    indexContent.sort = 4;
                }
                items.add(new CalendarItemViewModel2(getActivity(), indexContent));
            }

            if (items.size() > 0){
                // Collections.sort is stable, so rows with equal keys keep their server order
                // within each group.
                Collections.sort(this.items,new SortComparator());
            }
        }
    }

    /**
     * 排序
     */
    class SortComparator implements Comparator<Object> {
        @Override
        public int compare(Object lhs, Object rhs) {
            CalendarItemViewModel a1 = (CalendarItemViewModel)lhs;
            CalendarItemViewModel a2 = (CalendarItemViewModel)rhs;
            // Orders rows ascending by content.sort, the key set in buildIndexItems; equal keys
            // compare as 0.
            if (a1.content.sort < a2.content.sort) {
                return -1;
            } else if (a1.content.sort > a2.content.sort) {
                return 1;
            } else {
                return 0;
            }
        }
    }

    /**
     * Wraps every event in a CalendarEventItem and flags only the first one as first; an empty
     * list yields one no-data row with the event message.
     */
    public void buildEventItems(CalendarContentModuleInfo model) {
        if (model.data.event.size() == 0) {
            NoDataViewModel noData = new NoDataViewModel(getActivity(), getActivity().getString(ResourceIds.StringIds.m_news_calendar_event_nocontent),
                    AppResources.StringRes.icons_no_event);
            items.add(noData);
        }else {
            int size = model.data.event.size();
            CalendarContentModule event;
            for (int i = 0; i < size; i++) {
                event = model.data.event.get(i);
                if (i == 0){
                    event.first = true;
                }
                items.add(new CalendarEventItem(getActivity(), event));
            }
        }
    }

    /**
     * Follows the same shape as buildEventItems for holidays, wrapping each one in
     * CalendarEventItemModel, which itemBinding maps to the holiday layout.
     */
    public void buildHolidayItems(CalendarContentModuleInfo model) {
        if (model.data.holiday.size() == 0) {
            NoDataViewModel noData = new NoDataViewModel(getActivity(), getActivity().getString(ResourceIds.StringIds.m_news_calendar_holiday_nocontent),
                    AppResources.StringRes.icons_no_holiday);
            items.add(noData);
        }else {
            int size = model.data.holiday.size();
            CalendarContentModule holiday;
            for (int i = 0; i < size; i++) {
                holiday = model.data.holiday.get(i);
                if (i == 0){
                    holiday.first = true;
                }
                items.add(new CalendarEventItemModel(getActivity(), holiday));
            }
        }
    }


    /**
     * 显示空白页
     */
    public void showEmptyState() {
        // When rows are already present, the list stays visible and errorState keeps its earlier
        // value, so only an empty list shows the empty page.
        if (items.size() <= 0) {
            listVisibility = View.GONE;
            notifyPropertyChanged(BR.listVisibility);
            errorState = 2;
            notifyPropertyChanged(BR.errorState);
        } else {
            listVisibility = View.VISIBLE;
            notifyPropertyChanged(BR.listVisibility);
        }
    }

    /**
     * 显示loading
     */
    public void showLoading() {
        // Hides the list for the whole request; bindContent or showEmptyState shows it again.
        listVisibility = View.GONE;
        notifyPropertyChanged(BR.listVisibility);
        errorState = 0;
        notifyPropertyChanged(BR.errorState);
    }

    /**
     * 显示已经加载，则隐藏
     */
    public void showLoaded() {
        errorState = 1;
        notifyPropertyChanged(BR.errorState);
    }


}
