package app.helper;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.model2.IntEvent;
import app.reddot.CommunityFocusRedPoint;
import app.reddot.CommunityTabRedPoint;
import app.reddot.LetterRedPoint;
import app.reddot.NewsRedPoint;
import app.reddot.NewsTabRedPoint;
import app.reddot.OilComprehensiveRedPoint;
import app.reddot.OilPetroleumRedPoint;
import app.reddot.RealtimeNewsTabRedPoint;
import app.tips.TipsObserver;
import app.util.AppContext;
import app.util.GsonHolder;
import app.util.NumberFormatter;
import app.util.ToastUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.alnobex.daldario.middleware.common.preference.CacheData;
import com.alnobex.daldario.middleware.modules.AppChangesTcpBean;
import com.alnobex.daldario.middleware.modules.AppTipsLoginBean;
import com.alnobex.daldario.middleware.modules.AppTipsTcpContent;
import com.alnobex.tcp.appTips.AppTipsDataBuilder;
import com.alnobex.tcp.handler.AppTipsTcpBean;
import com.altarel.oilmessageroute.IOilMessageProvider;
import com.daldario.communityrouter.IOilCommunityProvider;
import com.evrito.imroute.IDorviRiaProvider;

import java.lang.ref.WeakReference;

import params.RequestParams;

import org.json.JSONException;
import org.json.JSONObject;
import org.veltarel.account.UserData;

import com.android.sdk.util.Logger;

import device.DeviceInfo;

import message.MessageCenter;
import message.MessageListener;
import app.eventbus.EventBusManager;

/**
 * 应用提示管理
 */
public class AppTipsManager {

    public final Context context;
    public final TipsHandler tipsHandler;
    public AppTipsDataBuilder<AppTipsTcpBean> tipsDataBuilder;

    /**
     * The handler runs on the main looper and holds the activity only weakly.
     */
    public AppTipsManager(Activity activity) {
        this.context = activity;
        this.tipsHandler = new TipsHandler(Looper.getMainLooper(), activity);
    }

    public void refreshMessageUnread() {
        IOilMessageProvider messageProvider = ARouter.getInstance().navigation(IOilMessageProvider.class);
        if (messageProvider != null) {
            messageProvider.showUnreadCount(0);
        }
    }

    /**
     * Registers red-point tasks first, then lets each optional module provider register its own;
     * the letter red point is registered last.
     */
    public void registerTasks(final Context context) {
        MessageCenter.getInstance().register(new NewsTabRedPoint(context));
        MessageCenter.getInstance().register(new NewsRedPoint(context));
        MessageCenter.getInstance().register(new OilPetroleumRedPoint(context));
        MessageCenter.getInstance().register(new OilComprehensiveRedPoint(context));
        MessageCenter.getInstance().register(new RealtimeNewsTabRedPoint(context));
        MessageCenter.getInstance().register(new CommunityFocusRedPoint(context));
        MessageCenter.getInstance().register(new CommunityTabRedPoint(context));

        IOilMessageProvider messageProvider = ARouter.getInstance().navigation(IOilMessageProvider.class);
        if (messageProvider != null) {
            messageProvider.registerTasks();
        }
        IDorviRiaProvider imProvider = ARouter.getInstance().navigation(IDorviRiaProvider.class);
        if (imProvider != null) {
            imProvider.registerTasks();
        }
        IOilCommunityProvider communityProvider = ARouter.getInstance().navigation(IOilCommunityProvider.class);
        if (communityProvider != null) {
            communityProvider.postEvent();
        }
        MessageCenter.getInstance().register(new LetterRedPoint(context));
    }

    /**
     * Resets each red-point key, including module keys such as IM and message unread counts.
     */
    public void clearRedPoints() {
        MessageCenter.getInstance().reset("letter_unread_num");
        MessageCenter.getInstance().reset("news_tab_red_point");
        MessageCenter.getInstance().reset("news_red_point");
        MessageCenter.getInstance().reset("oil_comprehensive_rp");
        MessageCenter.getInstance().reset("oil_petroleum_rp");
        MessageCenter.getInstance().reset("community_new_focus");
        MessageCenter.getInstance().reset("im_unread_num");
        MessageCenter.getInstance().reset("msg_unread_num_v2");
    }

    /**
     * The builder is created once and reused; each call subscribes again with fresh parameters.
     */
    public void startTips() {
        if (tipsDataBuilder == null) {
            tipsDataBuilder = AppTipsDataBuilder.getDataGenerator(context.getApplicationContext(), AppTipsTcpBean.class);
            tipsDataBuilder.setCallBack(new TipsObserver<AppTipsTcpBean>() {
                @Override
                public void onChanged(AppTipsTcpBean responseBean) {
                    Logger.verbose("AppTips response is " + responseBean.type + " " + responseBean.content);
                    // TCP callbacks are posted to the main thread with what 5555, which
                    // handleMessage matches.
                    tipsHandler.obtainMessage(5555, responseBean).sendToTarget();
                }
            });
        }
        subscribeTips();
    }

    public final void subscribeTips() {
        RequestParams params = new RequestParams();
        AppTipsLoginBean.ParamBean paramBean = new AppTipsLoginBean.ParamBean(DeviceInfo.getInstance().getDeviceId(), ToastUtils.getVersionName(context.getApplicationContext()));
        Gson mGson = GsonHolder.getGson();
        String param = mGson.toJson(paramBean);
        try {
            String sessionId = UserData.getInstance(AppContext.getContext()).getAccessToken();
            // An empty string is sent when there is no token, so the key is always present.
            if (TextUtils.isEmpty(sessionId)) {
                params.put("accessToken", "");
            } else {
                params.put("accessToken", sessionId);
            }
            params.put("param", new JSONObject(param));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Logger.debug("AppTips", "==subsAppTips: " + tipsDataBuilder);
        // Subscribing is skipped unless startTips has already created the builder.
        if (tipsDataBuilder != null) {
            tipsDataBuilder.subcribeDatas(params);
        }
    }

    public void unsubscribeTips() {
        if (tipsDataBuilder != null) {
            tipsDataBuilder.unSubcribe();
        }
    }

    public void addLetterUnreadListener(MessageListener listener) {
        MessageCenter.getInstance().addListener("letter_unread_num", listener, false);
    }

    public void addNewsRedPointListener(MessageListener listener) {
        MessageCenter.getInstance().addListener("news_tab_red_point", listener, false);
    }

    public void removeLetterUnreadListener() {
        MessageCenter.getInstance().removeListener("letter_unread_num");
    }

    /**
     * Handles tip messages only while the activity is still alive and not finishing.
     */
    public static class TipsHandler extends Handler {

        public WeakReference<Activity> activityRef;
        public boolean imUnreadPending;
        public boolean loggedIn = false;

        public TipsHandler(@NonNull Looper looper, Activity activity) {
            super(looper);
            // Login state is read once at construction and is not refreshed afterward.
            loggedIn = !TextUtils.isEmpty(UserData.getInstance(activity.getApplicationContext()).getUser().accessToken);
            imUnreadPending = true;
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            Activity activity = activityRef.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }

            switch (msg.what) {
                case 5555:
                    AppTipsTcpBean responseBean = (AppTipsTcpBean) msg.obj;
                    if (TextUtils.equals(responseBean.type, "msg")) {
                        AppTipsTcpContent data = new AppTipsTcpContent(responseBean.content);
                        Logger.info("AppTips-------------TCP_SUCCESS==type ==" + data.type + "==content==" + data.value);
                        if (TextUtils.equals(data.type, "changes")) {
                            AppChangesTcpBean item = GsonHolder.getGson().fromJson(data.value, AppChangesTcpBean.class);
                            CacheData cacheData = CacheData.getInstance(AppContext.getContext());
                            // The "changes" dispatch fires only when the change time is non-empty
                            // and differs from the cached one, so repeated pushes are ignored.
                            if (!TextUtils.isEmpty(item.changeTime) && !TextUtils.equals(item.changeTime, cacheData.getChangeTime())) {
                                cacheData.setChangeTime(item.changeTime);
                                MessageCenter.getInstance().dispatch("changes", "1");
                            }
                        } else {
                            // The IM unread count posts an event at most once per handler, and
                            // only for a logged-in user with a positive count; the value is still
                            // dispatched every time.
                            if (TextUtils.equals(data.type, "im_unread_num") && imUnreadPending && loggedIn) {
                                int imUnread = NumberFormatter.toInt(data.value);
                                if (imUnread > 0) {
                                    EventBusManager.getInstance().post(new IntEvent(imUnread));
                                }
                                imUnreadPending = false;
                            }
                            MessageCenter.getInstance().dispatch(data.type, data.value);
                        }
                    }
                    break;
            }
        }
    }
}
