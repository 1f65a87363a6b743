/*
 * Loads and shows the user's deposit records as a paged, data-bound list. requestPage sends the
 * access token and current page number. A successful response is stored as the model and passed to
 * onDataLoaded, which replaces items when page is 1 and otherwise appends to them, advancing page
 * after non-empty batches. Errors go to onLoadFailed, which picks an empty error screen, a toast
 * or a footer state from the load type. The page, items and the emptyState, footerState,
 * listVisibility and networkFailed fields are shared with the command listeners, which set them
 * and call requestPage directly.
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
import com.alnobex.daldario.fragments.DepositRecordFragment;
import com.alnobex.daldario.middleware.AppResources;
import com.alnobex.daldario.middleware.common.ApiUrls;
import com.alnobex.daldario.middleware.common.net.ApiCallbacks;
import com.alnobex.daldario.middleware.common.net.RequestBuilder;
import org.veltarel.account.UserData;
import com.alnobex.daldario.middleware.util.PublicUtils;
import com.alnobex.daldario.middleware.viewmodels.AutoLoadFooterViewModel;
import com.mitafen.bindingadapter.NoDataViewModel;
import com.alnobex.daldario.modules.DepositRecordModule;
import com.alnobex.daldario.modules.DepositRecordModuleInfo;
import com.alnobex.daldario.res.BR;
import com.alnobex.daldario.res.R;

import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass;

public class DepositRecordViewModel extends com.kelin.mvvmlight.base.FragmentViewModel<DepositRecordFragment, DepositRecordModuleInfo> {

    /**
     * Set to 0 by showEmptyLoading when the list is empty, to 1 by hideLoading, and to 2 when a
     * load fails with no items.
     */
    public int emptyState;
    /**
     * Starts at 4; set to 0 before a retry request, 1 when a load-more fails, 2 when a later page
     * is empty, 3 when a later page has data.
     */
    public int footerState = 4;
    public int listVisibility = View.GONE;
    /**
     * Becomes 1 after a reload fails while items are shown, and returns to 0 on any loaded
     * response.
     */
    public int networkFailed;

    /**
     * Defaults to 0. LoadMoreListener sets it to 1 before requesting, and with 1 onDataLoaded
     * replaces the list; with any other value it appends.
     */
    public int page;

    public final ObservableList<Object> items = new ObservableArrayList<>();
    /**
     * Each item's class picks its row layout; both kinds are bound through the same BR.item
     * variable.
     */
    public final OnItemBindClass<Object> itemBinding = new OnItemBindClass<Object>()
            .map(NoDataViewModel.class, BR.item, R.layout.listitem_no_data1)
            .map(DepositRecordItemViewModel.class, BR.item, R.layout.listitem_deposit_record_text);


    public final com.kelin.mvvmlight.command.Consumer<View> refreshCommand = new com.kelin.mvvmlight.command.Consumer<View>(RefreshListener.of(this));
    public final com.kelin.mvvmlight.command.Consumer<View> loadMoreCommand = new com.kelin.mvvmlight.command.Consumer<View>(LoadMoreListener.of(this));
    public final com.kelin.mvvmlight.command.Consumer retryCommand = new com.kelin.mvvmlight.command.Consumer(RetryListener.of(this));

    public DepositRecordViewModel(Context context) {
        super(context);
    }

    /**
     * loadType is stored on the response as args. 1 means pull or reload, 2 means load more, and 0
     * leaves a cached first page from advancing the page. Returns null, sending nothing, when getFragment()
     * is null.
     */
    public RequestBuilder requestPage(final int loadType, boolean isCacheEnabled) {
        if (getFragment() == null) {
            return null;
        }

        // Shows the loading state only when the list is empty, so existing rows stay visible
        // during a reload.
        showEmptyLoading();
        // The token is read again on every call, and page is sent as a string.
        String accessToken = UserData.getInstance(context).getUser().accessToken;
        RequestBuilder request = new RequestBuilder();
        String type = "deposit/list";
        ExtraParams channel = new ExtraParams(type);
        channel.put("accessToken", accessToken);
        channel.put("page", "" + page);

        request.setChannel(channel)
                .setMethod(0)
                .setBody(ApiUrls.kunlunUrl)
                .setCacheEnabled(isCacheEnabled)
                .setModelClass(DepositRecordModuleInfo.class)
                .setCallback(new ApiCallbacks.ApiResponseListener() {
                    @Override
                    public void onResponse(Object response) {
                        handleResponse((DepositRecordModuleInfo) response);
                    }

                    @Override
                    public void onSuccess(Object response) {
                        handleSuccess((DepositRecordModuleInfo) response);
                    }

                    public void handleSuccess(DepositRecordModuleInfo response) {
                        // Drops the response when the fragment is gone, so no fields are updated
                        // for a closed screen.
                        if (getFragment() == null) {
                            return;
                        }
                        // Tags the response with loadType so onDataLoaded can read it back from
                        // args; the model is set before the list is rebuilt.
                        response.args = loadType;
                        setModel(response);
                        hideLoading();
                        onDataLoaded(response);
                    }

                    @Override
                    public void onError(VolleyError error) {
                        if (getFragment() == null) {
                            return;
                        }
                        hideLoading();
                        // Prefers the desc parsed from the error body, falling back to
                        // PublicUtils.getErrorDesc.
                        DepositRecordModuleInfo info = PublicUtils.parseResponse(error, DepositRecordModuleInfo.class);
                        if (info != null) {
                            onLoadFailed(info.desc, loadType);
                        } else {
                            onLoadFailed(PublicUtils.getErrorDesc(error), loadType);
                        }
                    }

                    // Left empty on purpose. Only onSuccess and onError drive the list.
                    public void handleResponse(DepositRecordModuleInfo response) {
                    }
                }).send();
        return request;
    }

    public void onDataLoaded(DepositRecordModuleInfo response) {
        if (response == null) {
            return;
        }
        networkFailed = 0;
        notifyPropertyChanged(BR.networkFailed);
        int loadType = 0;
        // A missing or non-Integer args value leaves loadType at 0.
        if (response.args != null && response.args instanceof Integer) {
            loadType = (int) response.args;
        }

        // 第一页需要清空数据源之后再加入数据
        if (page == 1) {
            // The footer is saved before the clear and re-added after the new rows so it stays the
            // last item.
            final AutoLoadFooterViewModel footer = findFooter(items);
            items.clear();
            // 数据不为空，加入数据
            if (response.data != null && response.data.size() > 0) {
                // The non-short-circuit & still yields true only for load type 0 with a cached
                // response. A load type 1 response from cache therefore still moves page from 1 to
                // 2.
                boolean fromCache = loadType == 0 & response.fromCache;
                if (!fromCache) {
                    page++;
                }
                for (int i = 0, size = response.data.size(); i < size; i++) {
                    DepositRecordModule data = response.data.get(i);
                    items.add(toItem(data));
                }
                if (footer != null) {
                    items.add(footer);
                }
                // 数据为空，显示NoDataItem
            } else {
                // An empty first page shows a single no-data row with a fixed message and icon,
                // and the footer is not re-added.
                NoDataViewModel noData = new NoDataViewModel(context, "\u6682\u65e0\u8bb0\u5f55", AppResources.StringRes.icons_no_event);
                items.add(noData);
            }
        } else { // 非第一页需要加载更多
            // An empty later page only marks the end with footerState 2 and returns without
            // touching listVisibility.
            if (response.data == null || response.data.size() <= 0) {
                footerState = 2;
                notifyPropertyChanged(BR.footerState);
                return;
            } else {
                footerState = 3;
                notifyPropertyChanged(BR.footerState);
                page++;
            }
            for (int i = 0, size = response.data.size(); i < size; i++) {
                DepositRecordModule data = response.data.get(i);
                items.add(toItem(data));
            }
        }
        // Reached for every first page, including the no-data case, and for non-empty later pages.
        listVisibility = View.VISIBLE;
        notifyPropertyChanged(BR.listVisibility);
    }

    /**
     * Looks only at the last element, returning null for an empty list or any other type there.
     */
    private AutoLoadFooterViewModel findFooter(ObservableList source) {
        if (source.size() > 0) {
            Object footer = source.get(source.size() - 1);
            if (footer instanceof AutoLoadFooterViewModel) {
                return (AutoLoadFooterViewModel) footer;
            }
        }
        return null;
    }

    private DepositRecordItemViewModel toItem(DepositRecordModule data) {
        if (data == null) {
            return null;
        }
        // Wraps the record in a row view model that uses the activity as its context.
        return new DepositRecordItemViewModel(getActivity(), data);
    }

    /**
     * With no items, any failure shows the empty error state regardless of loadType. Otherwise
     * type 1 sets networkFailed and shows a toast, type 2 marks the footer failed, and type 0
     * changes nothing. A non-empty message is then shown as a further toast.
     */
    public void onLoadFailed(String message, Object args) {
        int loadType = 0;
        if (args instanceof Integer) {
            loadType = (int) args;
        }
        if (items.size() <= 0) {
            listVisibility = View.GONE;
            notifyPropertyChanged(BR.listVisibility);
            emptyState = 2;
            notifyPropertyChanged(BR.emptyState);
        } else if (loadType == 1) {
            networkFailed = 1;
            notifyPropertyChanged(BR.networkFailed);
            ToastUtil.show(context, context.getString(R.string.pull_network_fail));
        } else if (loadType == 2) {
            footerState = 1;
            notifyPropertyChanged(BR.footerState);
        }
        if (!TextUtils.isEmpty(message)) {
            ToastUtil.show(context, message);
        }
    }

    public void showEmptyLoading() {
        if (items.size() <= 0) {
            emptyState = 0;
            notifyPropertyChanged(BR.emptyState);
        }
    }

    public void hideLoading() {
        // Always marks loading done, even when the list stays empty.
        emptyState = 1;
        notifyPropertyChanged(BR.emptyState);
    }


}
