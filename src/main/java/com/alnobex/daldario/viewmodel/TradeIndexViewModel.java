/*
 * Backs the trade index page. It holds the broker rows shown in bankItems, the visibility flags
 * the layout binds, and the requests for brokers (loadBanks), for one broker's servers
 * (loadServers) and for banner images (loadIndexImage). Broker data is shared with TradeUserData:
 * the constructor reads the cached brokers and banner, updateBrokers merges known server lists
 * into fresh broker data and saves it, and loadServers writes fetched servers back into the cache.
 * Callbacks that touch the UI first check getFragment() and return when it is null.
 */
package com.alnobex.daldario.viewmodel;

import android.app.Activity;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;

import com.android.sdk.util.ToastUtil;
import com.android.sdk.volley.VolleyError;
import com.android.sdk.volley.request.ExtraParams;
import com.kelin.mvvmlight.command.Consumer;
import com.kelin.mvvmlight.base.BaseRespModel;
import com.kelin.mvvmlight.base.FragmentViewModel;
import com.alnobex.daldario.fragments.TradeIndexFragment;
import com.alnobex.daldario.middleware.common.ApiUrls;
import com.alnobex.daldario.middleware.common.net.ApiCallbacks;
import com.alnobex.daldario.middleware.common.net.RequestBuilder;
import com.alnobex.daldario.middleware.common.preference.TradeUserData;
import com.alnobex.daldario.middleware.modules.GetImgModuleInfo;
import com.alnobex.daldario.middleware.modules.ImgModule;
import com.alnobex.daldario.middleware.modules.TradeBrokerMsg;
import com.alnobex.daldario.modules.TradeBankModuleInfo;
import com.alnobex.daldario.modules.TradeServerModuleInfo;
import com.alnobex.daldario.trade.BR;
import app.resource.ResourceIds;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.LoadMoreBindingRecyclerViewAdapter.OnItemClickListener;
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass;

public class TradeIndexViewModel extends FragmentViewModel<TradeIndexFragment, BaseRespModel> {

    public int serverVisibility = View.GONE;

    public int bankVisibility = View.GONE;

    /*
    证券商数量不少于3个时显示
     */
    public int moreVisibility = View.GONE;

    public int pageState;

    /**
     * 默认页面图片资源
     */
    public int defaultImageRes = ResourceIds.DrawableIds.ic_trade_index_default;

    /**
     * 证券商列表的适配数据源
     */
    public final ObservableList<Object> bankItems = new ObservableArrayList<>();

    /**
     * Despite its name, this command runs TradeIndexSearchCommand, which opens the search screen
     * after a login check.
     */
    public Consumer<View> refreshCommand = new Consumer<>(TradeIndexSearchCommand.create(this));

    /**
     * Every BrokerMsgItemModel in bankItems is drawn with the item_trade_list layout.
     */
    public OnItemBindClass<Object> itemBinding = new OnItemBindClass<Object>()
            .map(BrokerMsgItemModel.class, BR.item, ResourceIds.LayoutIds.item_trade_list);

    /**
     * 证券商列表的命令。
     */
    public OnItemClickListener itemBindingCommand = TradeBrokerClickCommand.create(this);

    /**
     * Package-private so TradeBrokerClickCommand can replace it; it holds the last broker list
     * read from the cache or saved by updateBrokers.
     */
    List<TradeBrokerMsg> brokers;


    /**
     * Banner data cached by TradeUserData, read once when the view model is built.
     */
    private ImgModule imgModule;

    public TradeIndexViewModel(Activity context) {
        super(context.getApplicationContext());
        // The base class gets the application context; the activity is passed separately to
        // setActivity.
        setActivity(context);
        // The cached brokers are only stored here, not shown; rows appear after reloadBrokers or
        // showBrokers.
        brokers = TradeUserData.getInstance(context)
                .getTradeBrokers();
        imgModule = TradeUserData.getInstance(context).getTradeBanner();

        // The banner request starts during construction; if no fragment is attached when the reply
        // arrives, the reply is dropped.
        loadIndexImage();
    }

    /**
     * Redraws the rows from the cache; a null cache leaves the current rows as they are.
     */
    public void reloadBrokers() {
        List<TradeBrokerMsg> tradeBrokers = TradeUserData.getInstance(context).getTradeBrokers();
        if (tradeBrokers != null) {
            showBrokers(tradeBrokers);
        }
    }


    /**
     * 更新证券商列表
     */
    public void showBrokers(List<TradeBrokerMsg> brokers) {
        // Fewer than three brokers, or none, hides the extra control.
        if (brokers == null || brokers.size() < 3) {
            moreVisibility = View.GONE;
        } else {
            moreVisibility = View.VISIBLE;
        }

        notifyPropertyChanged(BR.moreVisibility);

        // The rows are rebuilt from scratch. For example, two brokers give two rows with the extra
        // control hidden, and five brokers give five rows with it visible.
        bankItems.clear();
        if (brokers != null) {
            for (TradeBrokerMsg m : brokers) {
                bankItems.add(new BrokerMsgItemModel(getActivity(), m));
            }
        }
    }

    /**
     * 沿用缓存中的服务器列表并保存获得的证券商数据
     * @param brokers    最新的证券商列表
     * @param showError  是否刷新界面
     */
    private void updateBrokers(List<TradeBrokerMsg> brokers, boolean showError) {
        // Fresh broker data arrives without server lists, so each new broker copies serverSevs
        // from the first cached broker with the same code. For example, cached "X1" with three
        // servers gives the new "X1" those three. Codes not in the cache keep what they came with.
        // brokers must not be null.
        List<TradeBrokerMsg> cache = TradeUserData.getInstance(context).getTradeBrokers();
        if (cache != null) {
            for (TradeBrokerMsg newBroker : brokers) {
                for (TradeBrokerMsg oldBroker : cache) {
                    if (TextUtils.equals(newBroker.code, oldBroker.code)) {
                        newBroker.serverSevs = oldBroker.serverSevs;
                        break;
                    }
                }
            }
        }

        // The merged list becomes both this view model's list and the new cache.
        this.brokers = brokers;
        TradeUserData.getInstance(context).setTradeBrokers(brokers);

        // showError also decides whether the page is redrawn; when it is false, the data is saved
        // silently.
        if (getFragment() != null && showError) {
            showBrokers(brokers);
            getFragment().refreshVisibility();
        }
    }

    /*
    *
    * 加载银行列表
    */
    public void loadBanks(final boolean showError) {
        RequestBuilder<TradeBankModuleInfo> builder = new RequestBuilder<>();


        ExtraParams params = new ExtraParams("api/bankList");
        params.put("type", "2");
        params.put("configType", "0");
        builder.setChannel(params).setMethod(1).setBody(ApiUrls.advUrl).setModelClass(
                TradeBankModuleInfo.class).setCallback(new ApiCallbacks.ApiResponseListener<TradeBankModuleInfo>() {
            // A reply with status 1000 and a bank list replaces the broker list. Any other reply,
            // a null body or a network error shows the login prompt and a toast, but only when
            // showError is true.
            @Override
            public void onResponse(TradeBankModuleInfo moduleInfo) {
                if (getFragment() == null) {
                    return;
                }
                if (moduleInfo != null) {
                    if (moduleInfo.status == 1000 && moduleInfo.bankList != null) {
                        updateBrokers(moduleInfo.bankList, showError);
                    } else if (showError) {
                        getFragment().showLoginPrompt();
                        ToastUtil.showToast(context, moduleInfo.desc);
                    }
                } else if (showError) {
                    getFragment().showLoginPrompt();
                    ToastUtil.showToast(context, context.getResources().getString(ResourceIds.StringIds.server_error));
                }
            }

            @Override
            public void onError(VolleyError error) {
                if (getFragment() == null) {
                    return;
                }
                if (showError) {
                    getFragment().showLoginPrompt();
                    ToastUtil.showToast(context, context.getResources().getString(ResourceIds.StringIds.server_error));
                }
            }

            @Override
            public void onSuccess(TradeBankModuleInfo moduleInfo) {
            }
        }).send();
    }



    /**
     * 查询服务器列表
     */
    public void loadServers(final TradeBrokerMsg item, final boolean isOpen) {
        // Queries the servers for item.code. onResponse stores them on item itself, and onSuccess
        // copies them into matching brokers in the cache.
        RequestBuilder<TradeServerModuleInfo> builder = new RequestBuilder<>();
        ExtraParams extraParams = new ExtraParams("/ClusteringSearch/api/queryMt4Servers");
        extraParams.put("code", item.code);
        builder.setChannel(extraParams).setMethod(0).setBody(ApiUrls.searchUrl).setModelClass(TradeServerModuleInfo.class).setCallback(new ApiCallbacks.ApiResponseListener<TradeServerModuleInfo>() {

            @Override
            public void onResponse(TradeServerModuleInfo moduleInfo) {
                if (getFragment() == null) {
                    return;
                }
                // The progress dialog is dismissed before the result is checked, so it closes on
                // both success and failure.
                getFragment().dismissDialog();
                if (moduleInfo != null && moduleInfo.status == 1000 && moduleInfo.data != null) {
                    item.serverSevs = moduleInfo.data;

                    // With isOpen set, the login screen opens as soon as the servers are known.
                    if (isOpen && getFragment() != null) {
                        getFragment().openLogin(item, true);
                    } else if (isOpen) {
                        ToastUtil.showToast(context, moduleInfo.desc);
                    }

                } else {
                    // The generic server_error text is used unless the reply carries its own desc.
                    String msg = context.getResources().getString(ResourceIds.StringIds.server_error);
                    if (moduleInfo != null && moduleInfo.desc != null) {
                        msg = moduleInfo.desc;
                    }

                    ToastUtil.showToast(context, msg);
                }
            }

            @Override
            public void onError(VolleyError error) {
                if (getFragment() != null) {
                    getFragment().dismissDialog();
                    ToastUtil.showToast(context,
                            context.getResources().getString(ResourceIds.StringIds.server_error));
                }
            }

            @Override
            public void onSuccess(TradeServerModuleInfo moduleInfo) {
                if (moduleInfo != null && moduleInfo.status == 1000 && moduleInfo.data != null) {
                    List<TradeBrokerMsg> cache = TradeUserData.getInstance(context).getTradeBrokers();
                    // Nothing is cached to update when the cache is null.
                    if (cache == null) {
                        return;
                    }
                    // Unlike updateBrokers, this loop has no break, so every cached broker with
                    // the matching code gets the new server list.
                    for (TradeBrokerMsg broker : cache) {
                        if (TextUtils.equals(broker.code, item.code)) {
                            broker.serverSevs = moduleInfo.data;
                        }
                    }
                    // The cache is saved again so later reads of TradeUserData see the fetched
                    // servers.
                    TradeUserData.getInstance(context).setTradeBrokers(cache);
                }
            }
        }).send();
    }

    /**
     * 加载banner图片
     */
    public void loadIndexImage() {
        // Asks for a banner sized to this screen: the width is widthPixels and the height is
        // ToastUtil.dip2px(context, 130.0F).
        DisplayMetrics metrics = context.getResources()
                .getDisplayMetrics();
        ExtraParams extraParams = new ExtraParams("api/getImg");
        extraParams.put("type", "trader_YY");
        extraParams.put("h", String.valueOf(ToastUtil.dip2px(context, 130.0F)));
        extraParams.put("w", String.valueOf(metrics.widthPixels));
        extraParams.put("platform", "Android");

        RequestBuilder<GetImgModuleInfo> builder = new RequestBuilder<>();

        builder.setChannel(extraParams).setMethod(0)
                .setBody(ApiUrls.advUrl).setModelClass(GetImgModuleInfo.class)
                .setCallback(
                        new ApiCallbacks.ApiResponseListener<GetImgModuleInfo>() {

                            @Override
                            public void onResponse(GetImgModuleInfo moduleInfo) {
                                if (getFragment() == null) {
                                    return;
                                }
                                // Banners are replaced only when the status is 1000 and at least
                                // one image comes back; otherwise the page keeps what it already
                                // shows.
                                if (moduleInfo != null && moduleInfo.status == 1000 && moduleInfo.data != null && moduleInfo.data.size() > 0) {
                                    getFragment()
                                            .setBanners(moduleInfo.data);
                                }
                            }

                            // A failed banner request is ignored and the page stays as it is.
                            @Override
                            public void onError(VolleyError error) {


                            }

                            @Override
                            public void onSuccess(GetImgModuleInfo moduleInfo) {
                            }
                        }).send();
    }


}
