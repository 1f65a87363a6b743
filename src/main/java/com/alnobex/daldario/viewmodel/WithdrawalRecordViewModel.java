/*
 * Paged list of the user's withdrawal records. loadPage posts "withdrawal/list" with pageNumber
 * and carries the caller's mode (1 for refresh, 2 for load more) to onPageLoaded or onLoadError
 * through the reply's args. While pageNumber is 1 a reply replaces the list; after that, replies
 * are appended, and each non-empty page advances pageNumber. footerState drives the auto-load
 * footer: loadMoreCommand sets 0 before loading, and an empty page sets 2, which blocks further
 * load-more.
 */
package com.alnobex.daldario.viewmodel;

import android.content.Context;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import android.text.TextUtils;
import android.view.View;

import com.android.sdk.util.ToastUtil;
import com.android.sdk.volley.VolleyError;
import com.android.sdk.volley.request.ExtraParams;
import com.alnobex.daldario.fragments.WithdrawalRecordFragment;
import com.alnobex.daldario.resources.BR;
import com.alnobex.daldario.resources.R;
import com.alnobex.daldario.middleware.common.ApiUrls;
import com.alnobex.daldario.middleware.common.net.ApiCallbacks;
import com.alnobex.daldario.middleware.common.net.RequestBuilder;
import org.veltarel.account.UserData;
import com.alnobex.daldario.middleware.util.PublicUtils;
import com.alnobex.daldario.middleware.viewmodels.AutoLoadFooterViewModel;
import com.mitafen.bindingadapter.NoDataViewModel;
import com.alnobex.daldario.modules.WithdrawalRecordModule;
import com.alnobex.daldario.modules.WithdrawalRecordModuleInfo;

import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass;

public class WithdrawalRecordViewModel extends com.kelin.mvvmlight.base.FragmentViewModel<WithdrawalRecordFragment, WithdrawalRecordModuleInfo> {

    /**
     * 0 while the first load runs over an empty list, 1 after any reply, 2 for an error with
     * nothing shown; notified as BR.loadingState.
     */
    public int loadState;
    /**
     * The page number that loadPage sends next; the value 1 also marks the next reply as a full
     * replacement of the list.
     */
    public int pageNumber;

    public int footerState = 4;
    public int emptyVisibility = View.GONE;
    public int errorState;

    public final ObservableList<Object> items = new ObservableArrayList<>();
    /**
     * items can mix a NoDataViewModel placeholder, record rows and a trailing footer, and each
     * class is bound to its own layout.
     */
    public final OnItemBindClass<Object> itemBinding = new OnItemBindClass<>()
            .map(NoDataViewModel.class, BR.item, R.layout.listitem_no_data1)
            .map(WithdrawalRecordItemViewModel.class, BR.item, R.layout.listitem_withdrawal_record_text);

    public WithdrawalRecordViewModel(Context context) {
        super(context);
    }

    /**
     * nextPage is not sent to the server; it is only copied into the reply's args so the handlers
     * can tell a refresh (1) from a load-more (2). Returns null without sending when getFragment()
     * is null.
     */
    public RequestBuilder loadPage(final int nextPage, boolean useCache) {
        if (getFragment() == null) {
            return null;
        }

        showLoadingState();
        String accessToken = UserData.getInstance(context).getUser().accessToken;
        final RequestBuilder request = new RequestBuilder<>();
        final ExtraParams api = new ExtraParams("withdrawal/list");
        api.put("accessToken", accessToken);
        api.put("page", "" + pageNumber);

        request.setChannel(api)
                .setMethod(0)
                .setBody(ApiUrls.kunlunUrl)
                .setCacheEnabled(useCache)
                .setModelClass(WithdrawalRecordModuleInfo.class)
                .setCallback(new ApiCallbacks.ApiResponseListener<WithdrawalRecordModuleInfo>() {
                    @Override
                    public void onResponse(WithdrawalRecordModuleInfo response) {
                        if (getFragment() == null) {
                            return;
                        }

                        // args must be set before onPageLoaded, which reads it to decide whether
                        // pageNumber advances.
                        response.args = nextPage;
                        setModel(response);
                        hideLoadingState();

                        onPageLoaded(response);
                    }

                    @Override
                    public void onSuccess(WithdrawalRecordModuleInfo response) {
                    }

                    @Override
                    public void onError(VolleyError error) {
                        if (getFragment() == null) {
                            return;
                        }

                        hideLoadingState();
                        // The server's own desc is preferred when the error body parses; otherwise
                        // the generic error description is used.
                        WithdrawalRecordModuleInfo result = PublicUtils.parseResponse(error, WithdrawalRecordModuleInfo.class);
                        if (result != null) {
                            onLoadError(result.desc, nextPage);
                        } else {
                            onLoadError(PublicUtils.getErrorDesc(error), nextPage);
                        }
                    }
                })
                .send();
        return request;
    }

    /**
     * Example: with pageNumber 1 and ten records, the list is replaced and pageNumber becomes 2. A
     * later load-more that returns no records sets footerState to 2, and loadMoreCommand then
     * stops.
     */
    public void onPageLoaded(WithdrawalRecordModuleInfo result) {
        errorState = 0;
        notifyPropertyChanged(BR.errorState);
        int loadNextPage = (int) result.args;
        if (pageNumber == 1) {
            // The footer is found before clear() so it can be put back after the new rows.
            AutoLoadFooterViewModel footer = findLoadingItem(items);
            // the first page replaces the current list
            items.clear();

            if (result == null || result.data == null || result.data.size() <= 0) {
                NoDataViewModel no = new NoDataViewModel(context, "暂无记录", com.alnobex.daldario.middleware.R.mipmap.icons_no_event);
                items.add(no);
            } else {
                boolean fromCahce = result.fromCache;
                // A cached reply with args 0 keeps pageNumber at 1, so the next fresh reply still
                // replaces the list; any other non-empty first page moves pageNumber to 2.
                if (loadNextPage == 0 & fromCahce) {

                } else {
                    pageNumber++;
                }

                for (int i = 0; i < result.data.size(); i++) {
                    WithdrawalRecordModule module = result.data.get(i);
                    items.add(createItem(module));
                }

                // The footer is restored only when there are rows; an empty first page shows just
                // the no-data placeholder.
                if (footer != null) {
                    items.add(footer);
                }
            }
        } else {
            // An empty later page marks the end of the list and returns without changing
            // emptyVisibility.
            if (result == null || result.data == null|| result.data.size() <= 0) {
                footerState = 2;
                notifyPropertyChanged(BR.footerState);
                return;
            }

            footerState = 3;
            notifyPropertyChanged(BR.footerState);
            pageNumber++;

            for (int i = 0; i < result.data.size(); i++) {
                WithdrawalRecordModule module = result.data.get(i);
                items.add(createItem(module));
            }
        }

        // Reached after every first page, empty or not, and after every appended page.
        emptyVisibility = View.VISIBLE;
        notifyPropertyChanged(BR.emptyVisibility);
    }

    /**
     * Only the last item is checked, since the footer is always kept at the end.
     */
    private AutoLoadFooterViewModel findLoadingItem(ObservableList items) {
        if (items.size() > 0) {
            Object lastItem = items.get(items.size() - 1);
            if (lastItem instanceof AutoLoadFooterViewModel) {
                return (AutoLoadFooterViewModel) lastItem;
            }
        }
        return null;
    }

    /**
     * Returns null for a null module.
     */
    private WithdrawalRecordItemViewModel createItem(WithdrawalRecordModule module) {
        if (module == null) {
            return null;
        }

        return new WithdrawalRecordItemViewModel(getActivity(), module);
    }

    /**
     * With an empty list, the whole screen goes to error state 2. Otherwise a refresh (1) raises
     * errorState with a network toast, and a load-more (2) sets footerState 1. A non-empty info is
     * toasted as well in every case.
     */
    public void onLoadError(String info, Object args) {
        int loadNextPage = (int) args;
        if (items.size() <= 0) {
            emptyVisibility = View.GONE;
            notifyPropertyChanged(BR.emptyVisibility);
            loadState = 2;
            notifyPropertyChanged(BR.loadingState);
        } else {
            if (loadNextPage == 1) {
                errorState = 1;
                notifyPropertyChanged(BR.errorState);
                ToastUtil.show(context, context.getString(R.string.pull_network_fail));
            } else if (loadNextPage == 2) {
                footerState = 1;
                notifyPropertyChanged(BR.footerState);
            }
        }

        if (!TextUtils.isEmpty(info)) {
            ToastUtil.show(context, info);
        }
    }

    /**
     * The loading view appears only while the list is empty, so a refresh or load-more keeps the
     * existing rows on screen.
     */
    public void showLoadingState() {
        if (items.size() <= 0) {
            loadState = 0;
            notifyPropertyChanged(BR.loadingState);
        }
    }

    public void hideLoadingState() {
        loadState = 1;
        notifyPropertyChanged(BR.loadingState);
    }

    public final com.kelin.mvvmlight.command.Consumer<View> retryCommand = new com.kelin.mvvmlight.command.Consumer<>(RecordRetryClickBinder.create(this));
    public final com.kelin.mvvmlight.command.Consumer<View> refreshCommand = new com.kelin.mvvmlight.command.Consumer<>(RecordRefreshClickBinder.create(this));
    /**
     * Sets footerState to 0 and requests the next page in load-more mode (2).
     */
    public final com.kelin.mvvmlight.command.Consumer loadMoreCommand = new com.kelin.mvvmlight.command.Consumer<>(new com.kelin.mvvmlight.command.Action() {
        @Override
        public void run() {
            // nothing more to load once the footer reports the end of the list
            if (footerState != 2) {
                footerState = 0;
                WithdrawalRecordViewModel.this.notifyPropertyChanged(BR.footerState);
                loadPage(2, false);
            }
        }
    });
}
