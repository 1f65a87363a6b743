/*
 * Searches MT4 trading servers by keyword and shows the matches as a bound list. searchServers
 * switches to the loading state and sends the trimmed keyword. A status 1000 reply fills items
 * with one MT4ServerItemViewModel per server, or with a single NoDataViewModel when none match.
 * Other replies and network errors show a toast and switch to the error state. The layout reads
 * emptyState and progressVisibility, which the state methods change together, and back and search
 * clicks reach finishActivity and searchServers through BackClickListener and SearchClickListener.
 */
package com.alnobex.daldario.viewmodel;

import android.content.Context;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import android.view.View;

import com.android.sdk.util.Logger;
import com.android.sdk.util.ToastUtil;
import com.android.sdk.volley.VolleyError;
import com.android.sdk.volley.request.ExtraParams;
import com.alnobex.daldario.fragments.MT4SearchFragment;
import com.alnobex.daldario.middleware.AppResources;
import com.alnobex.daldario.middleware.common.ApiUrls;
import com.alnobex.daldario.middleware.common.net.ApiCallbacks;
import com.alnobex.daldario.middleware.common.net.RequestBuilder;
import com.mitafen.bindingadapter.NoDataViewModel;
import com.alnobex.daldario.modules.MT4ServerModel;
import com.alnobex.daldario.modules.MT4ServerModuleInfo;
import com.alnobex.daldario.trade.BR;
import com.alnobex.daldario.trade.R;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass;

public class MT4SearchViewModel extends com.kelin.mvvmlight.base.FragmentViewModel<MT4SearchFragment, MT4ServerModuleInfo> {

    /**
     * Bound search text, changed through setSearchKeyword; it starts empty, so the first search
     * trims a non-null string.
     */
    public String searchKeyword = "";
    public int progressVisibility = View.GONE;

    // empty layout control
    public int emptyState;

    public final com.kelin.mvvmlight.command.Consumer<View> backCommand = new com.kelin.mvvmlight.command.Consumer<>(BackClickListener.create(this));
    public final com.kelin.mvvmlight.command.Consumer<View> searchCommand = new com.kelin.mvvmlight.command.Consumer<>(SearchClickListener.create(this));

    public final ObservableList<Object> items = new ObservableArrayList<>();
    /**
     * Picks the row layout by item class, so items can mix the no-data placeholder with server
     * rows.
     */
    public final OnItemBindClass<Object> itemBinding = new OnItemBindClass<Object>()
            .map(NoDataViewModel.class, BR.viewModel, R.layout.listitem_no_data1)
            .map(MT4ServerItemViewModel.class, BR.item, R.layout.listitem_mt4_server);

    public MT4SearchViewModel(Context context) {
        super(context);
    }

    public String getSearchKeyword() {
        return searchKeyword;
    }

    public void setSearchKeyword(final String searchKeyword) {
        this.searchKeyword = searchKeyword;
        notifyPropertyChanged(BR.searchKeyword);
    }

    public void searchServers() {
        Logger.debug("getData", searchKeyword);
        showLoadingState();
        ExtraParams params = new ExtraParams("/ClusteringSearch/api/queryOilMt4Traders");
        // The keyword is trimmed here and again for each row, so the highlight uses the same text
        // that was searched.
        params.put("queryStr", searchKeyword.trim());

        RequestBuilder<MT4ServerModuleInfo> builder = new RequestBuilder<>();
        builder.setChannel(params).setMethod(0).setBody(ApiUrls.searchUrl)
                .setRequestType(357).setModelClass(MT4ServerModuleInfo.class).setCallback(new ApiCallbacks.ApiResponseListener<MT4ServerModuleInfo>() {
            @Override
            public void onResponse(MT4ServerModuleInfo mt4ServerModuleInfo) {
                // Replies that arrive after the fragment is gone are ignored.
                if (getFragment() == null) {
                    return;
                }
                if (mt4ServerModuleInfo != null) {
                    if (mt4ServerModuleInfo.status == 1000) {
                        showServers(mt4ServerModuleInfo.data);
                    } else {
                        showErrorState(mt4ServerModuleInfo.desc);
                    }
                } else {
                    showErrorState(context.getString(R.string.server_error));
                }
            }

            @Override
            public void onError(VolleyError error) {
                if (getFragment() == null) {
                    return;
                }
                showErrorState(context.getString(R.string.server_error));
            }

            @Override
            public void onSuccess(MT4ServerModuleInfo mt4ServerModuleInfo) {
            }
        }).send();
    }

    private void showServers(List<MT4ServerModel> user) {
        // Cleared first so a new search replaces the previous list rather than adding to it.
        items.clear();
        if (user == null || user.size() == 0) {
            showNoData();
        } else {
            for (int i = 0; i < user.size(); i++) {
                // The index is passed so the first row can hide its divider.
                items.add(createServerItem(user.get(i), i));
            }
        }
        showResults();
        // progressVisibility is GONE while loading and after errors, and VISIBLE only once the
        // list has been filled.
        progressVisibility = View.VISIBLE;
        notifyPropertyChanged(BR.progressVisibility);
    }

    private void showNoData() {
        NoDataViewModel noData = new NoDataViewModel(context, "暂无记录", AppResources.StringRes.icons_no_event);
        items.add(noData);
    }

    private MT4ServerItemViewModel createServerItem(MT4ServerModel server, int position) {
        return new MT4ServerItemViewModel(getActivity(), server, position, searchKeyword.trim());
    }


    public void showLoadingState() {
        progressVisibility = View.GONE;
        notifyPropertyChanged(BR.progressVisibility);
        emptyState = 0;
        notifyPropertyChanged(BR.emptyState);
    }

    public void showResults() {
        emptyState = 1;
        notifyPropertyChanged(BR.emptyState);
    }

    public void showErrorState(String message) {
        ToastUtil.show(context, message);
        progressVisibility = View.GONE;
        notifyPropertyChanged(BR.progressVisibility);
        emptyState = 2;
        notifyPropertyChanged(BR.emptyState);
    }
}
