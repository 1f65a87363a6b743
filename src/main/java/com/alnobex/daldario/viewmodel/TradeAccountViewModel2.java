/*
 * Unbinds a trading account from its broker, then reloads the bound-broker list and closes the
 * page. unbindBroker sends /mt4/deleteMt4Bind over the TCP RequestManager using tradeAccount and
 * serverSrv, so both must be set first. On status 1000 the setResult hook prunes the account from
 * the cached broker list in TradeUserData, and onSuccess chains into bindBroker. bindBroker
 * fetches user/selectBindingBrokers over HTTP, overwrites the cache, and finishes the activity
 * whether or not that reload succeeds. Each path that ends the flow while the fragment is attached
 * dismisses the fragment's loading indicator.
 */
package com.alnobex.daldario.viewmodel;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.android.sdk.util.ToastUtil;
import com.android.sdk.volley.VolleyError;
import com.android.sdk.volley.request.ExtraParams;
import com.kelin.mvvmlight.base.BaseRespModel;
import com.kelin.mvvmlight.base.FragmentViewModel;
import com.alnobex.daldario.EmptyPlaceholderSecond;
import com.alnobex.daldario.TradeResponseCallback;
import com.alnobex.daldario.fragments.TradeAccountFragment;
import app.resource.ResourceIds;
import com.alnobex.daldario.middleware.common.ApiUrls;
import com.alnobex.daldario.middleware.common.net.ApiCallbacks;
import com.alnobex.daldario.middleware.common.net.RequestBuilder;
import com.alnobex.daldario.middleware.common.preference.TradeUserData;
import org.veltarel.account.UserData;
import com.alnobex.daldario.middleware.modules.BindBrokerModuleInfo;
import com.alnobex.daldario.middleware.modules.ItemServerMsg;
import com.alnobex.daldario.middleware.modules.TradeBrokerMsg;
import com.alnobex.daldario.middleware.util.PublicUtils;
import com.alnobex.tcp.core.RequestManager;
import de.greenrobot.event.EventBus;

import java.util.List;

public class TradeAccountViewModel2 extends FragmentViewModel<TradeAccountFragment, BaseRespModel> {
    /**
     * Sent as "account" and matched against each cached server's tradeAccount when pruning the
     * local broker list.
     */
    public String tradeAccount;
    public String brokerName;
    public String serverSrv;//登录服务器的server的srv
    /**
     * The title bar's back: closes the page, through TradeAccountClickHandler.
     */
    public final com.kelin.mvvmlight.command.Consumer<View> backCommand = new com.kelin.mvvmlight.command.Consumer<>(TradeAccountClickHandler.create(this));


    public TradeAccountViewModel2(Context context) {
        super(context);
    }

    /** The account, broker logo and server the fragment has set: the title shows them. */
    public void refreshAccountInfo() {
        notifyChange();
    }

    /**
     * Precondition: tradeAccount and serverSrv already hold the account to remove.
     */
    public void unbindBroker() {
        ExtraParams param = new ExtraParams("/mt4/deleteMt4Bind");
        param.put("account",tradeAccount);
        param.put("serverSrv",serverSrv);
        param.put("accessToken", UserData.getInstance(context).getUser().accessToken);
        RequestManager.getInstance().sendRequest(ApiUrls.moilHost,PublicUtils.buildTcpHeaders(context), param, BaseRespModel.class, new TradeResponseCallback<BaseRespModel>(getActivity()) {
            @Override
            public void onSuccess(BaseRespModel response) {
                // With the fragment gone, no UI work is done, but setResult has already pruned the
                // cache.
                if (getFragment() == null) {
                    return;
                }
                if (response != null) {
                    if (response.status == 1000) {
                        // Success does not dismiss or finish here; bindBroker's callbacks do both
                        // after the reload.
                        bindBroker(context);
                    } else {
                        getFragment().dismissLoading();
                        ToastUtil.show(context,response.desc);
                    }
                } else {
                    getFragment().dismissLoading();
                    ToastUtil.show(context, context.getResources().getString(ResourceIds.StringIds.server_error));
                }
            }

            @Override
            public void onFailure(VolleyError error, BaseRespModel baseRespModel) {
                // Every failure shows the generic server_error text, whatever the error holds.
                if (getFragment() != null)
                    getFragment().dismissLoading();

                ToastUtil.show(context, context.getResources().getString(ResourceIds.StringIds.server_error));
            }

            @Override
            public void setResult(BaseRespModel baseRespModel) {
                // setResult runs before onSuccess, so the local broker cache is already updated
                // when the reload starts.
                removeBrokerAccount(baseRespModel);
            }
        });
    }

    /**
     * On status 1000, finds the first cached server whose tradeAccount equals this.tradeAccount
     * and removes it. A broker left with no servers is also dropped. The list is then saved and a
     * new login broker chosen. The immediate return is needed because the lists were modified
     * inside for-each loops, and continuing would risk ConcurrentModificationException. Example:
     * [A{s1,s2}, B{s3}] with s3's account removed becomes [A{s1,s2}], and A becomes the login
     * broker with s1. If nothing matches, the login broker stays null.
     */
    private void removeBrokerAccount(BaseRespModel model) {
        if (model != null && model.status == 1000) {
            //不管解绑哪个都清空
            TradeUserData.getInstance(context).setLoginBroker(null);

            List<TradeBrokerMsg> oldBrokers = TradeUserData.getInstance(context).getBindBrokers();
            if (oldBrokers != null && oldBrokers.size() > 0) {
                for (TradeBrokerMsg oldBroker : oldBrokers) {
                    if (oldBroker != null && oldBroker.serverSevs != null) {
                        for (ItemServerMsg oldServer : oldBroker.serverSevs) {
                            if (TextUtils.equals(oldServer.tradeAccount, TradeAccountViewModel2.this.tradeAccount)) {
                                oldBroker.serverSevs.remove(oldServer);
                                if (oldBroker.serverSevs == null || oldBroker.serverSevs.size() == 0) {
                                    oldBrokers.remove(oldBroker);
                                }
                                TradeUserData.getInstance(context).setBindBrokers(oldBrokers);
                                updateLoginServers(oldBrokers);
                                return;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 更新当前登录经纪商
     */
    public void updateLoginServers(List<TradeBrokerMsg> oldBrokers) {
        // Picks the first broker that has at least one server and makes that server its
        // curLoginServer. If no broker qualifies, the stored login broker is left unchanged.
        if (oldBrokers != null && oldBrokers.size() > 0) {
            for (TradeBrokerMsg oldBroker : oldBrokers) {
                if (oldBroker.serverSevs != null && oldBroker.serverSevs.size() > 0) {
                    oldBroker.curLoginServer = oldBroker.serverSevs.get(0);
                    TradeUserData.getInstance(context).setLoginBroker(oldBroker);
                    break;
                }
            }
        }
    }

    /**
     * The context parameter shadows the field inside the callbacks. The delete has already
     * succeeded by now, so onResponse and onError end the same way: dismiss, show the
     * unbind-success toast, post EmptyPlaceholderSecond, finish the activity.
     */
    public void bindBroker(final Context context) {
        RequestBuilder builder = new RequestBuilder<>();
        ExtraParams param = new ExtraParams("user/selectBindingBrokers");
        String accessToken = UserData.getInstance(context).getUser().accessToken;
        param.put("accessToken", accessToken);
        builder.setChannel(param).setMethod(0)
                .setBody(ApiUrls.userServerUrl)
                .setModelClass(BindBrokerModuleInfo.class).setCallback(new ApiCallbacks.ApiResponseListener() {
            @Override
            public void onResponse(Object response) {
                onSuccess((BindBrokerModuleInfo) response);
            }

            public void onSuccess(BindBrokerModuleInfo response) {
                if (getFragment() != null) {
                    getFragment().dismissLoading();
                    ToastUtil.show(context, "解绑成功");
                    EventBus.getDefault().post(new EmptyPlaceholderSecond());
                    getFragment().getActivity().finish();
                }
            }

            @Override
            public void onSuccess(Object response) {
                saveBrokers((BindBrokerModuleInfo) response);
            }

            public void saveBrokers(BindBrokerModuleInfo module) {
                // A non-1000 reply leaves the cache as removeBrokerAccount left it. A 1000 reply
                // with an empty or null list clears both the brokers and the login broker.
                if (module != null && module.status == 1000) {
                    if (module.data != null && module.data.size() > 0) {
                        TradeUserData.getInstance(context).setBindBrokers(module.data);
                        // The first broker becomes the login broker, with its first server as the
                        // current server. serverSevs is checked for null and for being empty.
                        if (module.data.get(0) != null && module.data.get(0).serverSevs != null && module.data.get(0).serverSevs.size() > 0) {
                            module.data.get(0).curLoginServer = module.data.get(0).serverSevs.get(0);
                        }
                        TradeUserData.getInstance(context).setLoginBroker(module.data.get(0));
                    } else {
                        TradeUserData.getInstance(context).setBindBrokers(null);
                        TradeUserData.getInstance(context).setLoginBroker(null);
                    }
                }
            }

            @Override
            public void onError(VolleyError error) {
                if (getFragment() != null) {
                    getFragment().dismissLoading();
                    ToastUtil.show(context, "解绑成功");
                    EventBus.getDefault().post(new EmptyPlaceholderSecond());
                    getFragment().getActivity().finish();
                }
            }
        }).send();
    }
}
