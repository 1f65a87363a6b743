/*
 * Runs the trading-account login form. The owner calls bindBroker to fill in the broker logo, the
 * server name and optionally the stored account; the user then enters an account and password and
 * ticks agreement, and canLogin becomes true only when all three are set. A tap on the login
 * button sends the account, password, the app user's access token and the server's code and name
 * through RequestManager. The callbacks dismiss the loading dialog and either show a toast or
 * close the page, and on status 1000 they also save the broker as logged in and add it to the
 * bound list.
 */
package com.alnobex.daldario.viewmodel;

import android.content.Context;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.android.sdk.util.Logger;
import com.android.sdk.util.ToastUtil;
import com.android.sdk.volley.VolleyError;
import com.android.sdk.volley.request.ExtraParams;
import com.kelin.mvvmlight.binding.input.InputViewModel;
import com.kelin.mvvmlight.command.Consumer;
import com.kelin.mvvmlight.base.BaseRespModel;
import com.kelin.mvvmlight.base.FragmentViewModel;
import com.alnobex.tcp.core.RequestManager;
import com.alnobex.tcp.api.RequestCallback;
import com.alnobex.daldario.fragments.TradeLoginFragment;
import com.alnobex.daldario.EmptyPlaceholderSecond;
import com.alnobex.daldario.trade.BR;
import app.resource.ResourceIds;
import com.alnobex.daldario.middleware.common.ApiUrls;
import com.alnobex.daldario.middleware.common.preference.TradeUserData;
import org.veltarel.account.UserData;
import com.alnobex.daldario.middleware.modules.ItemServerMsg;
import com.alnobex.daldario.middleware.modules.TradeBrokerMsg;
import com.alnobex.daldario.middleware.util.PublicUtils;
import com.alnobex.daldario.modules.TradeLoginModuleInfo;

import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;

public class TradeLoginViewModel extends FragmentViewModel<TradeLoginFragment, TradeLoginModuleInfo> {
    public String imageUrl;
    public String serverName;
    public boolean busy = false;
    public boolean canLogin = false;
    public boolean showAccount = true;
    public boolean enabled = true;
    public String hint;
    /**
     * Agreement checkbox state; every change re-runs updateLoginEnabled, so unticking it disables
     * login at once.
     */
    public ObservableBoolean agreed = new ObservableBoolean(false);
    public final Consumer<View> clickCommand = new Consumer<>(LoginClickCommand.create(this));
    public InputViewModel passwordField = new InputViewModel();
    public InputViewModel accountField = new InputViewModel();
    /**
     * Must stay after accountField and passwordField, because field initializers run in order;
     * declared earlier, the array would hold nulls and bindFields would throw.
     */
    public InputViewModel[] fields = {accountField, passwordField};
    private ItemServerMsg server;
    private TradeBrokerMsg broker;
    public boolean loadingDelayed;


    public TradeLoginViewModel(Context context) {
        super(context);
        // The listeners are attached here, so later text changes, including the account prefill in
        // bindBroker, already update canLogin.
        bindFields();
    }

    /**
     * broker may be null, in which case the logo is left as is. However, onClick's account branch
     * reads broker.serverSevs, so broker must be set before that row is tapped.
     */
    public void bindBroker(TradeBrokerMsg broker, ItemServerMsg server, boolean loadingDelayed, boolean mAccountVisible) {

        this.broker = broker;
        setServer(server);
        if (broker != null) {
            this.imageUrl = broker.imgUrl;
            notifyPropertyChanged(BR.imageUrl);
        }
        // With loadingDelayed the account prefill is skipped and BR.loadingDelayed fires 300 ms
        // later. new Handler() binds to the calling thread's Looper, so this must be called on a
        // thread that has one.
        if (loadingDelayed) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    TradeLoginViewModel.this.loadingDelayed = true;
                    TradeLoginViewModel.this.notifyPropertyChanged(BR.loadingDelayed);
                }
            }, 300);
        } else {
            if (broker != null && broker.curLoginServer != null) {
                // Prefills the account last used on this broker; setting the text also triggers
                // updateLoginEnabled.
                accountField.text.set(broker.curLoginServer.tradeAccount);
            }
        }
        this.showAccount = mAccountVisible;

        // The password field follows the account visibility flag.
        if (!mAccountVisible) {
            passwordField.setVisibility(View.GONE);
        } else {
            passwordField.setVisibility(View.VISIBLE);
        }
        notifyPropertyChanged(BR.showAccount);
    }

    public void setServer(ItemServerMsg server) {
        this.server = server;
        if (server != null) {
            this.serverName = server.serverSrv;
            notifyPropertyChanged(BR.serverName);
        }
    }

    public void showToast(String message) {
        // A null or empty message falls back to the generic login-failure string.
        if (TextUtils.isEmpty(message)) {
            message = context.getString(ResourceIds.StringIds.m_trade_login_fail);
        }
        ToastUtil.show(context, message);
    }

    private void bindFields() {
        for (int i = 0; i < fields.length; i++) {
            fields[i].text.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable dataBindingObservable, int propertyId) {
                    updateLoginEnabled();
                }
            });
        }
        agreed.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable dataBindingObservable, int propertyId) {
                updateLoginEnabled();
            }
        });
    }

    private void updateLoginEnabled() {
        // While either text is still null, canLogin is left as it was rather than reset. Once both
        // are set, for example account "123", password "" and agreed true, canLogin becomes false
        // because the password length is 0.
        if (accountField.text.get() == null
                || passwordField.text.get() == null) {
            return;
        }
        this.canLogin = accountField.text.get().length() >
                0 && passwordField.text.get().length() > 0 && agreed.get();
        notifyPropertyChanged(BR.canLogin);
    }


    public void onClick(View view) {
        if (view.getId() == ResourceIds.ViewIds.btn_login) {
            // Taps are ignored until canLogin is true, so the request is never sent with an empty
            // field or without agreement.
            if (!canLogin) return;
            login();
            ToastUtil.hideKeyboard(getFragment().getActivity());
        } else if (view.getId() == ResourceIds.ViewIds.ll_account) {
            ToastUtil.hideKeyboard(getFragment().getActivity());
            getFragment().setServerList(broker.serverSevs);
        }
    }


    /**
     * server and the app user must be set, because serverCode, serverSrv and the user's
     * accessToken are read without checks. The loading dialog shown here is dismissed in setResult
     * or onError.
     */
    public void login() {
        getFragment().showLoadingDialog();
        final ExtraParams extraParams = new ExtraParams("/mt4/login");
        extraParams.put("account", accountField.text.get());
        extraParams.put("password", passwordField.text.get());
        extraParams.put("accessToken", UserData.getInstance(context).getUser().accessToken);
        extraParams.put("serverCode", server.serverCode);
        extraParams.put("serverSrv", server.serverSrv);
        RequestManager.getInstance().sendRequest(ApiUrls.moilHost, PublicUtils.buildTcpHeaders(context),
                extraParams, BaseRespModel.class, new RequestCallback<BaseRespModel>() {
                    @Override
                    public void setResult(BaseRespModel result) {
                        // Each callback returns early when the fragment is gone, so no UI call
                        // reaches a detached fragment.
                        if (getFragment() == null) return;

                        getFragment().dismissLoadingDialog();
                        if (result != null) {
                            // 1000 is the success status; the success event is posted before finishActivity()
                            // is called on this view model.
                            if (result.status == 1000) {
                                ToastUtil.show(context, "登录成功");
                                EventBus.getDefault().post(new EmptyPlaceholderSecond());
                                TradeLoginViewModel.this.finishActivity();
                            } else showToast(result.desc);
                        }
                    }

                    @Override
                    public void onError(final VolleyError error) {
                        if (getFragment() == null) return;

                        getFragment().dismissLoadingDialog();
                        // A read-timeout error gets a message asking the user to wait for binding,
                        // which takes about 30 seconds; any other error is described through
                        // PublicUtils.getErrorDesc.
                        if (TextUtils.equals(error.getMessage(), "读取超时")) {
                            showToast("账号绑定处理时间约30秒，提交后请耐心等待处理结果");
                        } else showToast(PublicUtils.getErrorDesc(error));
                    }

                    @Override
                    public void onSuccess(BaseRespModel data) {
                        Logger.d("wangxiaomingnnn", "getView" + getFragment(), TradeLoginViewModel.this.getActivity());
                        if (getFragment() == null) return;

                        // Persistence happens here, apart from the UI work in setResult. The code
                        // records the account on the server, makes that server the broker's
                        // current one, and saves the broker as the logged-in broker.
                        if (data != null && data.status == 1000) {
                            server.tradeAccount = accountField.text.get();
                            broker.curLoginServer = server;
                            TradeUserData.getInstance(context).setLoginBroker(broker);
                            List<TradeBrokerMsg> bindBrokers = TradeUserData.getInstance(context).getBindBrokers();
                            // With no bound list yet, it stores a new list holding only this
                            // broker and stops.
                            if (bindBrokers == null || bindBrokers.size() == 0) {
                                List<TradeBrokerMsg> newBrokers = new ArrayList<>();
                                newBrokers.add(broker);
                                TradeUserData.getInstance(context).setBindBrokers(newBrokers);
                                return;
                            }
                            // Nothing to store when this broker's server is already bound
                            for (TradeBrokerMsg brokerMsg : bindBrokers) {
                                if (brokerMsg == null) {
                                    continue;
                                }
                                if (TextUtils.equals(brokerMsg.code, broker.code)) {
                                    // A match needs the same broker code and the same serverSrv.
                                    // The same broker on a different server falls through and is
                                    // appended as a separate entry; for example, broker A stored
                                    // with server S1 and a login to A on S2 adds a second A entry.
                                    for (ItemServerMsg serverMsg : brokerMsg.serverSevs) {
                                        if (serverMsg == null) {
                                            continue;
                                        }
                                        if (TextUtils.equals(serverMsg.serverSrv, server.serverSrv)) {
                                            return;
                                        }
                                    }

                                }
                            }

                            bindBrokers.add(broker);
                            TradeUserData.getInstance(context).setBindBrokers(bindBrokers);
                        }
                    }
                });
    }
}
