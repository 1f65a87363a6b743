/*
 * Loads one day's calendar from the server and turns it into a mixed list of row view models for a
 * bound list. requestCalendar shows loading, queries by date, and tags the reply with the date it
 * asked for. onDataLoaded then drops replies for a date that is no longer current and rebuilds
 * items from the event, holiday or indicator list chosen by requestType. pageState and
 * emptyVisibility drive which page state the view shows, and itemBinding maps each row class to
 * its layout.
 */
package com.alnobex.daldario.presenters;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.alnobex.daldario.modules.CalendarContentModule;
import com.alnobex.daldario.modules.CalendarContentModuleInfo;
import com.alnobex.daldario.modules.CalendarContentParamModule;
import com.nornelia.oilbasearchiteture.mvvm.BaseListener;
import com.mitafen.bindingadapter.NoDataViewModel;

import app.net2.RequestBuilder;
import app.net2.RequestCallbacks;

import quotesres.BindingVariableIds;
import app.res3.DrawableIds;
import res.LayoutIds;
import app.res8.StringIds;

import volley.NetError;

import params.RequestParams;

import command.BindingCommand;

import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass;

import app.urls.ServerUrls;

import java.util.Collections;
import java.util.Comparator;

public class CalendarContentViewModel extends BaseListener {

    public CalendarContentViewModel(Activity activity) {
        setActivity(activity);
    }

    public String date = "";
    /**
     * Chooses which list onDataLoaded renders: 0 indicators, 1 events, 2 holidays. Any other value
     * leaves items empty after clearing.
     */
    public int requestType = 0; //指标
    public CalendarContentModuleInfo moduleInfo;


    /**
     * Values set here: 0 while loading (showLoading), 1 for content (showContent), and 2 for the
     * error page (showError, only when the list is empty).
     */
    @Bindable
    public int pageState;
    public void showContent() {
        pageState = 1;
        notifyPropertyChanged(BindingVariableIds.pageState);
    }

    /**
     * Returns null and sends nothing once the activity is gone. The query carries only date and an
     * empty accessToken. The type argument travels only inside the param module that is attached
     * to the reply.
     */
    public RequestBuilder requestCalendar(int type, boolean cache) {

        if (getActivity() == null) {
            return null;
        }
        showLoading();
        // Captures the date at request time, so a later change to the date field can be detected
        // when the reply arrives.
        final CalendarContentParamModule param = new CalendarContentParamModule(type, date);
        RequestBuilder requestBuilder = new RequestBuilder<CalendarContentModuleInfo>();
        RequestParams requestParams = new RequestParams("GetOilCalendarList");
        requestParams.put("date", date);
        requestParams.put("accessToken", "");

        requestBuilder.params(requestParams)
                .method(0)
                .setHost(ServerUrls.baseServerUrl)
                .responseClass(CalendarContentModuleInfo.class)
                .callback(new RequestCallbacks.ResponseCallback<CalendarContentModuleInfo>() {
                    @Override
                    public void onAsyncResponse(CalendarContentModuleInfo contentModuleInfo) {

                    }

                    @Override
                    public void onResponse(CalendarContentModuleInfo contentModuleInfo) {
                        if (CalendarContentViewModel.this.getActivity() != null) {
                            // Must precede onDataLoaded, which casts args to
                            // CalendarContentParamModule and compares its date.
                            contentModuleInfo.args = param;
                            showContent();
                            onDataLoaded(contentModuleInfo);
                        }

                    }

                    @Override
                    public void onErrorResponse(NetError error) {
                        // Replies arriving after the activity is gone are ignored on both paths.
                        if (CalendarContentViewModel.this.getActivity() != null) {
                            showContent();
                            // showContent runs first, then showError overrides it with the error
                            // page only if there are no rows. A failed reload therefore keeps the
                            // previous rows visible.
                            showError();
                        }
                    }
                }).execute();

        return requestBuilder;
    }

    public void onDataLoaded(CalendarContentModuleInfo contentModuleInfo) {
        // Drops a reply whose request date differs from the current date. For example, a reply for
        // the previous day that arrives after the user switched days leaves the list untouched.
        if (!TextUtils.equals(((CalendarContentParamModule) contentModuleInfo.args).date, date)) {
            return;
        }
        this.moduleInfo = contentModuleInfo;
        // Cleared before the rebuild, so rows from an earlier load never mix with the new ones.
        items.clear();
        switch (requestType) {
            case 1:
                addEventItems(contentModuleInfo);
                break;
            case 2:
                addHolidayItems(contentModuleInfo);
                break;
            case 0:
                addIndexItems(contentModuleInfo);
                break;
        }

        // Set visible after every accepted load, whether or not rows were added. Only showLoading
        // and showError hide it again.
        emptyVisibility = View.VISIBLE;
        notifyPropertyChanged(BindingVariableIds.emptyVisibility);
    }


    public void addEventItems(CalendarContentModuleInfo contentModuleInfo) {
        CalendarContentModule contentModule;
        // An empty event list becomes a single placeholder row instead of nothing.
        if (contentModuleInfo.data.event.size() == 0) {
            NoDataViewModel viewModel = new NoDataViewModel(getActivity(), getActivity().getString(StringIds.public_null_content), DrawableIds.common_ic_wuneirong_empty);
            items.add(viewModel);
        } else {
            int size = contentModuleInfo.data.event.size();
            for (int i = 0; i < size; i++) {
                contentModule = contentModuleInfo.data.event.get(i);
                // Sets first on the response's own module object, so only the top row shows its
                // divider.
                if (i == 0) {
                    contentModule.first = true;
                }
                items.add(new CalendarContentEventViewModel(getActivity(), contentModule));
            }
        }
    }

    public void addHolidayItems(CalendarContentModuleInfo contentModuleInfo) {
        CalendarContentModule contentModule;
        if (contentModuleInfo.data.holiday.size() == 0) {
            NoDataViewModel viewModel = new NoDataViewModel(getActivity(), getActivity().getString(StringIds.public_null_content), DrawableIds.common_ic_wuneirong_empty);
            items.add(viewModel);
        } else {
            int size = contentModuleInfo.data.holiday.size();
            for (int i = 0; i < size; i++) {
                contentModule = contentModuleInfo.data.holiday.get(i);
                if (i == 0) {
                    contentModule.first = true;
                }
                items.add(new CalendarContentHolidayViewModel(getActivity(), contentModule));
            }
        }
    }

    /**
     * Splits indicators into published and unpublished groups, using module.sort as the key:
     * published header 1, published rows 2, unpublished header 3, unpublished rows 4. Each header
     * is added once, when its group's first row is met, and the list is then sorted by those keys.
     */
    public void addIndexItems(CalendarContentModuleInfo contentModuleInfo) {
        CalendarContentModule contentModule;
        if (contentModuleInfo.data.index.size() == 0) {
            NoDataViewModel viewModel = new NoDataViewModel(getActivity(), getActivity().getString(StringIds.public_null_data), DrawableIds.common_ic_wushuju_empty);
            items.add(viewModel);
        } else {
            int size = contentModuleInfo.data.index.size();
            boolean published = false;
            boolean notPublished = false;
            boolean hasPublished = false;
            // A separate first pass is needed because an unpublished header can be created before
            // any published row is reached. Its divider depends on whether a published row exists
            // anywhere in the list.
            for (int i = 0; i < size; i++) {
                if (contentModuleInfo.data.index.get(i).result_publish == 1) {
                    hasPublished = true;
                }
            }
            for (int i = 0; i < size; i++) {
                contentModule = contentModuleInfo.data.index.get(i);
                if (contentModule.result_publish == 1) {
                    if (!published) {
                        CalendarContentModule headerContentModule = new CalendarContentModule();
                        headerContentModule.first = true;
                        headerContentModule.isPublish = true;
                        headerContentModule.sort = 1;
                        items.add(new CalendarContentPublishViewModel(getActivity(), headerContentModule));
                        published = true;
                    }
                    // Index rows never get first set, so only headers show a divider.
                    contentModule.sort = 2;
                } else {
                    if (!notPublished) {
                        CalendarContentModule headerContentModule = new CalendarContentModule();
                        // The unpublished header shows the divider only when no published row
                        // exists, since the published group sorts ahead of it.
                        headerContentModule.first = !hasPublished;
                        headerContentModule.isPublish = false;
                        headerContentModule.sort = 3;
                        items.add(new CalendarContentPublishViewModel(getActivity(), headerContentModule));
                        notPublished = true;
                    }
                    contentModule.sort = 4;
                }
                items.add(new CalendarContentIndexViewModel(getActivity(), contentModule));
            }
            if (items.size() > 0) {
                // Collections.sort is stable, so rows keep server order within their group. Server
                // order [U1, P1, U2] builds [UnpubHeader, U1, PubHeader, P1, U2], which sorts to
                // [PubHeader, P1, UnpubHeader, U1, U2].
                Collections.sort(items, new SortComparator());
            }
        }
    }

    /**
     * Orders rows by module.sort ascending. It is only applied in the non-empty indicator branch,
     * where items were just cleared and hold only header and indicator rows, so every cast
     * succeeds.
     */
    public class SortComparator implements Comparator<Object> {

        @Override
        public int compare(Object o, Object t1) {
            CalendarContentBaseViewModel vm1 = (CalendarContentBaseViewModel) o;
            CalendarContentBaseViewModel vm2 = (CalendarContentBaseViewModel) t1;
            int sort1 = vm1.module.sort;
            int sort2 = vm2.module.sort;
            if (sort1 < sort2) {
                return -1;
            } else if (sort1 > sort2) {
                return 1;
            }
            return 0;
        }
    }

    @Bindable
    public int emptyVisibility = View.GONE;
    /**
     * Switches to the error page only when no rows exist. Otherwise the existing content stays on
     * screen.
     */
    public void showError() {
        if (items.size() <= 0) {
            emptyVisibility = View.GONE;
            notifyPropertyChanged(BindingVariableIds.emptyVisibility);

            pageState = 2;
            notifyPropertyChanged(BindingVariableIds.pageState);
        }
    }

    /**
     * Called at the start of every request. It hides the empty view and sets pageState to loading.
     */
    public void showLoading() {
        emptyVisibility = View.GONE;
        notifyPropertyChanged(BindingVariableIds.emptyVisibility);
        pageState = 0;
        notifyPropertyChanged(BindingVariableIds.pageState);
    }

    /**
     * Always requests with type 1 and no cache, whatever requestType is. Rendering still follows
     * requestType.
     */
    private void onReloadClick(final View v) {
        requestCalendar(1, false);
    }

    //<editor-fold desc="------ ------ binding item binding -------------">
    public final ObservableList<Object> items = new ObservableArrayList<>();
    /**
     * Every row class binds through the same variable to its own layout. A new row type needs its
     * own mapping here to be displayed.
     */
    public final OnItemBindClass<Object> itemBinding = new OnItemBindClass<>()
            .map(NoDataViewModel.class, BindingVariableIds.itemBindingVariable, LayoutIds.listitem_no_data1)
            .map(CalendarContentIndexViewModel.class, BindingVariableIds.itemBindingVariable, LayoutIds.listitem_calendar_content_index)
            .map(CalendarContentEventViewModel.class, BindingVariableIds.itemBindingVariable, LayoutIds.listitem_calendar_content_event)
            .map(CalendarContentHolidayViewModel.class, BindingVariableIds.itemBindingVariable, LayoutIds.listitem_calendar_content_holiday)
            .map(CalendarContentPublishViewModel.class, BindingVariableIds.itemBindingVariable, LayoutIds.listitem_calendar_content_publish);
    //</editor-fold>

    //<editor-fold desc="------ ------ click command -------------">
    public final BindingCommand<View> reloadCommand = new BindingCommand<>(this::onReloadClick);
    //</editor-fold>
}
