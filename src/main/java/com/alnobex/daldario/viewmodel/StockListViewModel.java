/*
 * Loads the stock list for StockFragment through a single request and turns the response into row
 * view models for the bound list. loadPage marks the empty-loading state, sends the request, and
 * routes the result to onDataLoaded or onLoadError. Results are ignored once the fragment is gone.
 * loadState, errorState and listVisibility are the bound flags these steps set, and refreshCommand
 * reloads page 1 without cache.
 */
package com.alnobex.daldario.viewmodel;

import android.content.Context;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import android.view.View;

import com.android.sdk.util.ToastUtil;
import com.android.sdk.volley.VolleyError;
import com.android.sdk.volley.request.ExtraParams;
import com.daldario.oilnet.model.BaseModel;
import com.kelin.mvvmlight.base.FragmentViewModel;
import com.kelin.mvvmlight.command.Consumer;
import com.alnobex.daldario.fragments.StockFragment;
import com.alnobex.daldario.middleware.common.ApiUrls;
import com.alnobex.daldario.middleware.common.net.ApiCallbacks;
import com.alnobex.daldario.middleware.common.net.RequestBuilder;
import com.alnobex.daldario.middleware.util.PublicUtils;
import com.mitafen.bindingadapter.NoDataViewModel;
import com.alnobex.daldario.modules.StockModule;
import com.alnobex.daldario.modules.StockModuleInfo;
import com.alnobex.daldario.stock.BR;
import com.alnobex.daldario.stock.R;

import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass;

public class StockListViewModel extends FragmentViewModel<StockFragment, StockModuleInfo> {
    public int loadState;  //加载状态，默认无动作
    public int listVisibility = View.GONE;
    /**
     * Set to 1 when a page-1 reload fails while rows are showing, and back to 0 by each successful
     * load.
     */
    public int errorState;
    public final ObservableList<Object> items = new ObservableArrayList<>();
    /**
     * Rows are either StockItemViewModel or the NoDataViewModel placeholder, and each is bound to
     * its own layout through BR.viewModel.
     */
    public final OnItemBindClass<Object> itemBinding = new OnItemBindClass<Object>()
        .map(NoDataViewModel.class, BR.viewModel, R.layout.listitem_no_data1)
        .map(StockItemViewModel.class, BR.viewModel, R.layout.listitem_stock_text);
    public final Consumer<View> refreshCommand = new Consumer<>(StockListClickListener.create(this));;


    public StockListViewModel(Context context){
        super(context);
    }

    /**
     * Returns null and sends nothing when no fragment is attached; otherwise it returns the
     * builder after sending. The page number only goes to the model's args and to onLoadError; it
     * is not added to the request parameters.
     */
    public RequestBuilder loadPage(int page, boolean cacheEnabled) {
        if (getFragment() == null) {
            return null;
        }
        showEmptyLoading();
        RequestBuilder request = new RequestBuilder<StockModuleInfo>();
        request.setChannel(new ExtraParams("OilReserve")).setMethod(0).setBody(ApiUrls.baseApiUrl)
            .setCacheEnabled(cacheEnabled).setModelClass(StockModuleInfo.class)
            .setCallback(new ApiCallbacks.ApiResponseListener<StockModuleInfo>() {
                @Override
                public void onError(VolleyError error) {
                    // The fragment may detach while the request is in flight, so a late result is
                    // dropped.
                    if (getFragment() != null) {
                        showLoading();
                        onLoadError(PublicUtils.getErrorDesc(error), page);
                    }
                }

                @Override
                public void onSuccess(StockModuleInfo newsModuleInfo) {
                    if (getFragment() != null) {
                        // The requested page is recorded on the model before it is stored with
                        // setModel.
                        newsModuleInfo.args = page;
                        setModel(newsModuleInfo);
                        showLoading();
                        onDataLoaded(newsModuleInfo);
                    }
                }
                @Override
                public void onResponse(StockModuleInfo newsModuleInfo) {

                }
            }).send();
        return request;
    }

    public void onDataLoaded(StockModuleInfo dt) {
        errorState = 0;
        notifyPropertyChanged(BR.errorState);
        items.clear();
        // A null or empty result still adds one placeholder row, so items is non-empty after a
        // success. Later errors then take the toast branch in onLoadError instead of hiding the
        // list.
        if (dt == null || dt.data == null || dt.data.size() <= 0) {
            NoDataViewModel nd = new NoDataViewModel(context);
            items.add(nd);
        } else {
            StockItemViewModel mvm;
            int size = dt.data.size();
            for (int i = 0; i < size; i++) {
                StockModule model = dt.data.get(i);
                mvm = new StockItemViewModel(getActivity(), model);
                items.add(mvm);
            }
        }
        listVisibility = View.VISIBLE;
        notifyPropertyChanged(BR.listVisibility);
    }

    public void onLoadError(String msg, Object obj) {
        // obj must be an Integer; loadPage passes its page number. While rows are showing, an
        // error on any page other than 1 changes nothing.
        int page = (int) obj;
        if (items.size() <= 0) {
            listVisibility = View.GONE;
            notifyPropertyChanged(BR.listVisibility);
            loadState = 2;
            notifyPropertyChanged(BR.loadState);
        } else if (page == 1) {
            errorState = 1;
            notifyPropertyChanged(BR.errorState);
            ToastUtil.show(context, context.getString(R.string.pull_network_fail));
        }
    }

    /**
     * loadState becomes 0 only while no rows are shown; a reload over existing rows leaves it as
     * it is.
     */
    public void showEmptyLoading() {
        if (items.size() <= 0) {
            loadState = 0;
            notifyPropertyChanged(BR.loadState);
        }
    }

    public void showLoading() {
        loadState = 1;
        notifyPropertyChanged(BR.loadState);
    }
}
