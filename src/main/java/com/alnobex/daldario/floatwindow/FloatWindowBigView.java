/*
 * Shows the expanded floating window with trading account figures and a list of quote modules. The
 * constructor inflates and binds the layout, places the panel at the bottom or centred according
 * to a saved setting, and wires clicks. It then shows a prompt when the user has no token, no open
 * account or no trade login; otherwise it starts polling. Polling calls getFloatViewData on a
 * single-thread scheduler every ten seconds, and each response reaches the view model through
 * setData. Opening a quote, the settings button, the outside area and the back and home keys each
 * post ToggleEvent(true) on the EventBus.
 */
package com.alnobex.daldario.floatwindow;

import android.content.Context;
import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.sdk.util.Logger;
import com.android.sdk.util.NumberUtils;
import com.android.sdk.util.ToastUtil;
import com.android.sdk.volley.VolleyError;
import com.android.sdk.volley.request.ExtraParams;
import com.alnobex.daldario.middleware.common.ApiUrls;
import com.alnobex.daldario.middleware.common.AppConfig;
import com.alnobex.daldario.middleware.common.net.ApiCallbacks;
import com.alnobex.daldario.middleware.common.net.RequestBuilder;
import com.alnobex.daldario.middleware.common.preference.SettingData;
import com.alnobex.daldario.middleware.common.preference.TradeUserData;
import org.veltarel.account.UserData;
import com.alnobex.daldario.middleware.event.ToggleEvent;
import com.alnobex.daldario.middleware.modules.QuoteModule;
import com.alnobex.daldario.middleware.util.PublicUtils;
import com.alnobex.daldario.modules.TradeUserBaseModuleInfo;
import app.resource.ResourceIds;
import com.alnobex.daldario.databinding2.TradeFloatBinding;
import com.alnobex.daldario.viewmodel.PositionViewModel;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * 大悬浮窗
 */
public class FloatWindowBigView extends LinearLayout implements View.OnClickListener {


    public HashMap<String, HashSet<Integer>> selectedIds = new HashMap<>();

    private final PositionViewModel viewModel;

    private Context context;

    /**
     * Handle of the scheduled poll; null or cancelled means startPolling may schedule a new one.
     */
    private Future pollTask;

    // 定时轮询任务使用的线程池
    private ScheduledExecutorService scheduler;

    /**
     * 定时轮询的时间间隔
     */
    private long pollIntervalSeconds = 10;
    /**
     * Quote modules behind the list, matched to item clicks by position.
     */
    ArrayList<QuoteModule> modules;

    /**
     * 大浮窗界面的构造函数
     */
    public FloatWindowBigView(Context context, ArrayList<QuoteModule> modules) {
        super(context);

        this.context = context;
        this.modules = modules;

        // Inflating with attachToRoot true adds the layout as a child of this view.
        TradeFloatBinding viewDataBinding = (TradeFloatBinding) DataBindingUtil.inflate(LayoutInflater.from(context), ResourceIds.LayoutIds.float_window_big, this, true);
        viewModel = new PositionViewModel();
        // The view model is refreshed from settings before the binding receives it.
        attachContext();
        viewDataBinding.setViewModel(viewModel);
        setFloatViewTextSize(context);

        View view = viewDataBinding.getRoot().findViewById(ResourceIds.ViewIds.big_window_layout);

        LinearLayout linearLayout = (LinearLayout) view.findViewById(ResourceIds.ViewIds.llyt_float_big);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) linearLayout.getLayoutParams();
        // Bottom placement pins the panel to the parent's bottom with no margins. Otherwise it is
        // centred vertically, with 12dp left and right margins converted to pixels by dip2px.
        boolean isBottom = SettingData.getInstance(context).isBottom();
        if (isBottom) {
            linearLayout.setBackgroundResource(ResourceIds.DrawableIds.tr_floatwindow_bg);
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            params.setMargins(0, 0, 0, 0);
        } else {
            int pixel = ToastUtil.dip2px(this.context, 12.0F);
            linearLayout.setBackgroundResource(ResourceIds.DrawableIds.tr_floatwindow_bg_content);
            params.addRule(RelativeLayout.CENTER_VERTICAL);

            params.setMargins(pixel, 0, pixel, 0);
        }
        // Setting the params back requests a new layout with the changed rules and margins.
        linearLayout.setLayoutParams(params);
        // The inner root fills this LinearLayout in both directions.
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        view.setLayoutParams(params1);

        TextView ib_setting = (TextView) findViewById(ResourceIds.ViewIds.ibtn_setting);
        ListView lv_content = (ListView) findViewById(ResourceIds.ViewIds.lv_content);

        // The lambda forwards to the static handler with this view so the handler can read
        // modules.
        AdapterView.OnItemClickListener bigWindowItemClickListener = (parent, itemView, position, id) -> handleItemClick(this, context, parent, itemView, position, id);

        View otherLayout = findViewById(ResourceIds.ViewIds.llyt_other);
        otherLayout.setOnClickListener(this);
        ib_setting.setOnClickListener(this);
        lv_content.setOnItemClickListener(bigWindowItemClickListener);

        // States, checked in order: no access token shows not-opened. A token without a trade
        // login shows not-logged-in when accountStatus is 1, otherwise not-opened. A trade login
        // with accountStatus 1 starts polling, and any other status shows not-opened. For example,
        // a logged-in user with status 2 gets showNotOpened and no polling.
        if (viewModel != null) {
            if (!TextUtils.isEmpty(UserData.getInstance(context.getApplicationContext()).getUser().accessToken)) {
                if (!TradeUserData.getInstance(context.getApplicationContext()).isLogined()) {
                    if (TradeUserData.getInstance(context.getApplicationContext()).getAccountStatus().accountStatus != 1) {
                        viewModel.showNotOpened();
                    } else {
                        viewModel.showNotLoggedIn();
                    }
                } else {
                    if (TradeUserData.getInstance(context.getApplicationContext()).getAccountStatus().accountStatus != 1) {
                        viewModel.showNotOpened();
                    } else {
                        startPolling();
                    }
                }
            } else {
                viewModel.showNotOpened();
            }
        }
    }

    /**
     * Opens the clicked quote only if position is inside modules and the entry is non-null;
     * otherwise nothing happens and no event is posted. With useKChartDetail the K-chart screen
     * gets only that module. Otherwise the detail screen gets the whole list plus the index, e.g.
     * position 3 of 5 sends index 3 and all 5 modules.
     */
    static void handleItemClick(FloatWindowBigView bigView, Context context, AdapterView<?> parent, View itemView, int position, long id) {
        if (bigView.modules != null && bigView.modules.size() > position) {
            Intent intent = new Intent();
            intent.putExtra("launchTag", "s_p");
            QuoteModule module = bigView.modules.get(position);
            if (module != null) {
                // NEW_TASK allows the start from a non-activity context; CLEAR_TOP with SINGLE_TOP
                // reuses an instance already on top of the stack.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                if (AppConfig.useKChartDetail) {
                    intent.putExtra("module", (android.os.Parcelable) module);
                    intent.setClassName(context, "com.alnobex.daldario.activity.QuoteKChartActivity");
                    PublicUtils.startFragmentIntentSafely(context, "", intent);
                } else {
                    intent.putExtra("index", position);
                    intent.putParcelableArrayListExtra("modules", bigView.modules);
                    intent.setClassName(context, "com.alnobex.daldario.activity.QuoteDetailActivity");
                    PublicUtils.startFragmentIntentSafely(context, "", intent);
                }
                // Posted after the launch; it is the same event the settings button and the back
                // key send.
                EventBus.getDefault().post(new ToggleEvent(true));
            }
        }
    }

    /**
     * Reloads the view model's values from settings using the context given to the constructor.
     */
    public void attachContext() {
        if (viewModel != null) {
            viewModel.refreshFromSettings(context);
        }
    }


    /**
     * A scheduler is created only if none exists or the last one was shut down. A task is
     * scheduled only if none exists or it was cancelled, so repeated calls do not stack polls. The
     * first fetch runs at once, and each later one starts 10 seconds after the previous run
     * returns, since scheduleWithFixedDelay measures the delay from the end of a run.
     */
    public void startPolling() {
        if (scheduler == null || scheduler.isShutdown()) {
            scheduler = Executors.newScheduledThreadPool(1);
        }

        if (pollTask == null || pollTask.isCancelled()) {
            pollTask = scheduler.scheduleWithFixedDelay(new Runnable() {

                @Override
                public void run() {
                    Logger.debug("FloatBigWindow", "获取用户信息接口！");
                    getFloatViewData();
                }
            }, 0, pollIntervalSeconds, TimeUnit.SECONDS);
        }
    }

    /**
     * Does nothing when no task is scheduled. Otherwise it cancels with interruption, shuts the
     * scheduler down and drops both references, so the next startPolling builds them afresh.
     */
    public void stopPolling() {
        if (pollTask != null) {
            pollTask.cancel(true);
            pollTask = null;
            if (scheduler != null && !scheduler.isShutdown()) {
                Logger.debug("FloatBigWindow", "停止定时轮询用户接口");
                scheduler.shutdownNow();
                scheduler = null;
            }
        }
    }

    /**
     * 设置字体大小
     */
    private void setFloatViewTextSize(Context context) {
        // Bottom placement uses sizes 18 and 12 with paddings 14 and 12. The centred panel uses
        // sizes 16 and 12 with paddings 12 and 10, following the same setting as the constructor's
        // layout branch.
        if (viewModel != null) {
            boolean isBottom = SettingData.getInstance(context.getApplicationContext()).isBottom();
            if (isBottom) {
                viewModel.setSizes(18, 12);
                viewModel.setPaddings(14, 12);
            } else {
                viewModel.setSizes(16, 12);
                viewModel.setPaddings(12, 10);
            }
        }
    }

    /**
     * The settings button opens the quote-window settings screen and posts ToggleEvent(true); a
     * tap on the outside area only posts the event.
     */
    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == ResourceIds.ViewIds.ibtn_setting) {
            Intent intent = new Intent();
            intent.setClassName(context, "com.alnobex.daldario.SettingQuotesWindowActivity");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            PublicUtils.startFragmentIntentSafely(context, "",intent);
            EventBus.getDefault().post(new ToggleEvent(true));
        } else if (i == ResourceIds.ViewIds.llyt_other) {
            EventBus.getDefault().post(new ToggleEvent(true));
        }
    }

    /**
     * Back and Home are consumed here for any key action and post ToggleEvent(true); other keys go
     * to the default dispatch.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK || event.getKeyCode() == KeyEvent.KEYCODE_HOME) {
            EventBus.getDefault().post(new ToggleEvent(true));
            return true;
        }

        return super.dispatchKeyEvent(event);
    }


    /**
     * 获取的用户信息
     */
    public RequestBuilder getFloatViewData() {
        // Builds a request for account/getBaseInfo with the access token, read fresh on each call,
        // and sends it; the response is parsed into TradeUserBaseModuleInfo. Only onResponse acts,
        // so a failed request leaves the last values on screen. The builder is returned after
        // send.
        RequestBuilder requestBuilder = new RequestBuilder();

        ExtraParams params = new ExtraParams("account/getBaseInfo");
        params.put("accessToken", UserData.getInstance(context.getApplicationContext()).getUser().accessToken);

        requestBuilder.setChannel(params)
                .setMethod(0)
                .setBody(ApiUrls.kunlunUrl)
                .setModelClass(TradeUserBaseModuleInfo.class)
                .setCallback(new ApiCallbacks.ApiResponseListener<TradeUserBaseModuleInfo>() {
                    @Override
                    public void onResponse(TradeUserBaseModuleInfo data) {
                        setData(data);
                    }

                    @Override
                    public void onSuccess(TradeUserBaseModuleInfo data) {
                    }

                    @Override
                    public void onError(VolleyError volleyError) {
                    }
                })
                .send();

        return requestBuilder;
    }

    /**
     * Ignores null data or a null payload. hasOrder 1 shows balance as the profit figure, and any
     * other value shows the no-position state. Equity, marginFree and totalProfit are shown either
     * way, each formatted with 2 as the digit count; totalProfit goes through parseDouble first.
     */
    public void setData(TradeUserBaseModuleInfo data) {
        if (data != null && data.data != null && viewModel != null) {
            if (data.data.hasOrder == 1) {
                viewModel.updateProfit(NumberUtils.format(data.data.balance, 2, false));
            } else {
                viewModel.showNoPosition();
            }
            viewModel.setLastPrice(NumberUtils.format(data.data.equity, 2, false));
            viewModel.setOpenPrice(NumberUtils.format(data.data.marginFree, 2, false));
            viewModel.setTotalProfit(NumberUtils.format(NumberUtils.parseDouble(data.data.totalProfit), 2, false));
        }
    }
}
