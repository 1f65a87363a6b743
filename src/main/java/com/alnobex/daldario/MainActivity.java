/*
 * Hosts the app's main tabs, shows one provider-supplied fragment at a time, and keeps the toolbar
 * icons and the operations banner in step with the selected tab. Tab clicks come from the
 * TabBarController built in initViews and pass through onTabClickListener to onTabSelected, then
 * switchTab, then the lazy fragment getters. Bus events reach the onEvent overloads from the
 * registration made in onCreate, and they drive logout, popups and forced tab changes. Setup in
 * onCreate is paired with teardown in onDestroy, and the delayed nickname prompt posted on
 * registration is cancelled in onStop.
 */
package com.alnobex.daldario;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.alnobex.daldario.middleware.event.LoginEvent;
import com.alnobex.daldario.middleware.event.LogoutEvent;
import app.auth.RegisterEvent;
import bus.onBusEvent;
import concurrent.AppExecutors;
import config.ConfigResponse;
import emoji.EmojiManager;
import events.ForceLogoutEvent;
import events.HideTabEvent;
import app.helper.AnalyticsReporter;
import app.helper.AppTipsManager;
import app.helper.ExitAppGuard;
import app.helper.PendingPushHolder;
import app.helper.PushSettingsHelper;
import app.helper.LauncherHelper;
import app.home.MainPresenter;
import app.model2.IntEvent;
import app.quote.view.TabRefreshEvent;
import image.ImageLoader;
import message.MessageListener;
import com.android.sdk.util.Logger;
import mode.ModeChangeEvent;
import app.model.StringTriple;
import app.push.LoadingEvent;
import app.push.PushDataHolder;
import screen.ScreenEventHelper;
import state.TabStateEvent;
import app.support.WeChatHelper;
import app.quote.view2.TabBarController;
import tabs.TabResetEvent;
import analytics.EventReporter;
import app.resource8.UpdatePrompter;
import app.util.ActivityHolder;
import app.util.AppContext;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalvalor.futureopenaccountrouter.IOilFutureOpenAccountProvider;
import com.alnobex.daldario.fragments.EmptyFragment;
import com.alnobex.daldario.middleware.util.PublicUtils;
import com.alnobex.tcp.appTips.AppTipsDataBuilder;
import com.landalix.pushswitchremindrouter.IOilPushSwitchRemindProvider;
import com.landalix.shoppingmallrouter.IOilShoppingMallProvider;
import com.nornelia.oilbasearchiteture.base.AbstractActivity;
import com.altarel.oilmessageroute.IOilMessageProvider;
import com.daldario.minerouter.IOilMineProvider;
import com.daldario.settingrouter.SettingIProvider;
import com.evrito.imroute.IDorviRiaProvider;
import com.belmelor.pushrouter.IMNotifyData;
import com.belmelor.pushrouter.IOilPushProvider;
import com.peldelor.oilhomerouter.IJalreRoProvider;
import com.veltarel.martketquotationrouter.QuoteMarketQuotationIProvider;
import com.veltarel.newsrouter.NewsIProvider;

import org.ellalix.richscan.LivePreviewActivity;
import org.ellalix.widget.IconFontCommonTextView;
import org.ellalix.widget.RedPointView;
import org.veltarel.account.LoginModule;
import org.veltarel.account.UserData;
import app.eventbus.EventBusManager;

/**
 * Passes itself to TabBarController as the click listener, so tab changes arrive through
 * onTabClickListener. Each public onEvent overload takes exactly one event type.
 */
public class MainActivity extends AbstractActivity implements TabBarController.TabClickListener {
    public ImageView operationsImage;
    public RedPointView msgRedPoint;
    public IconFontCommonTextView settingIcon, qrCodeIcon, searchIcon, kefuIcon;
    /**
     * currentFragment is the fragment now shown in frameLayout_content. The other five fields
     * cache what the ARouter providers return, so once a tab's fragment is non-null it is reused
     * and only hidden or shown, never rebuilt.
     */
    public Fragment currentFragment, mineFragment, newsFragment, quotationFragment, homeFragment, shoppingMallFragment;
    /**
     * Set only by switchTab, and it holds a fragment tag such as "MineFragment" rather than the
     * visible tab title. It is null until the first known tab is chosen, and the default branch
     * leaves it unchanged.
     */
    public String currentTabName;
    public ExitAppGuard keyHandler;
    public final MainPresenter accountHelper = new MainPresenter();
    public final UpdatePrompter updatePrompter = new UpdatePrompter();
    public TabBarController homePresenter;
    public View rootView;
    public AppTipsManager pushManager;
    public PopupWindow notifyPopup, imPopup;
    public LinearLayout titleMenuLayout;
    public FrameLayout notificationContainer;
    /**
     * A single shared instance, so that removeCallbacks in onStop can match and cancel the exact
     * runnable that onEvent(RegisterEvent) posted.
     */
    public final NickEditTask nickEditTask = new NickEditTask();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setSwipeBackEnable(false);
        // Registers this activity for bus events; onDestroy undoes it with the matching unregister(this)
        // call, and the two must stay paired or the bus keeps a reference to a destroyed activity.
        EventBusManager.getInstance().register(this);
        ScreenEventHelper.register(getApplicationContext());
        keyHandler = new ExitAppGuard();

        // Must run before initPushManager, because bindPushCallbacks writes to msgRedPoint and
        // homePresenter, which are assigned here.
        initViews();

        shouldOverridePendding = false;
        accountHelper.init(getApplicationContext());
        updatePrompter.checkUpdate(this);
        accountHelper.initFeedback();
        PushSettingsHelper.togglePushNotification(this);
        AnalyticsReporter.reportRegistrationAndUmid();
        initPushManager();
        accountHelper.launchActivity(this);
        LauncherHelper.initOnLaunch(this);
        PendingPushHolder.flushPendingPush(this);
        initBackgroundTasks();
        initPushSwitchRemind();
        accountHelper.loadStartupData();
        reportUserId();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // Only RESULT_OK results are forwarded, and requestCode is not checked, so an OK
            // result from any request reaches handleIntent. Cancelled results are dropped.
            accountHelper.handleIntent(data);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both popup dismissals are guarded by isShowing, so calling them here is harmless when no
        // popup was ever created.
        dismissImPopup();
        dismissNotifyPopup();
        EventBusManager.getInstance().unregister(this);
        updatePrompter.dismissDialog();
        ScreenEventHelper.unregister(getApplicationContext());
        AppTipsDataBuilder.stopTcpService(getApplicationContext());
        // Undoes the tip subscription started in onResume and onEvent(LoginEvent), and removes the
        // unread listener added in bindPushCallbacks.
        pushManager.unsubscribeTips();
        pushManager.removeLetterUnreadListener();
        accountHelper.cancelRequests();
    }

    @Override
    public void onStart() {
        super.onStart();
        accountHelper.runStartupTask();
        Logger.info("getRegistrationID", "==getRegistrationID: " + JPushInterface.getRegistrationID(AppContext.get()));
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cancels a nickname prompt still waiting from a RegisterEvent, so the dialog cannot open
        // while the activity is stopped.
        rootView.removeCallbacks(nickEditTask);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume and not only on the first one, so tips restart each time the
        // activity returns to the foreground.
        pushManager.startTips();
        accountHelper.requestCacheData();
    }

    public final void initBackgroundTasks() {
        // Emoji loading is handed to a background executor, so onCreate does not wait for it.
        AppExecutors.getInstance().runInBackground(new Runnable() {
            @Override
            public void run() {
                EmojiManager.getInstance().loadEmojis(getApplicationContext());
            }
        });
    }

    public void initViews() {
        rootView = findViewById(R.id.rl_main_root);
        operationsImage = findViewById(R.id.iv_main_operations_position);
        // Applies the first-tab banner rule at startup, before any tab click has happened.
        updateOperationsPosition(0);

        titleMenuLayout = findViewById(R.id.ll_title_menu);
        kefuIcon = findViewById(R.id.ift_main_kefu);
        settingIcon = findViewById(R.id.icon_setting);
        settingIcon.setOnClickListener(this::onSettingClick);
        msgRedPoint = findViewById(R.id.letter_red_point_msg);
        notificationContainer = findViewById(R.id.fl_notification);
        notificationContainer.setOnClickListener(this::onNotificationClick);
        qrCodeIcon = findViewById(R.id.iftv_qr_code);
        qrCodeIcon.setOnClickListener(this::onQrCodeClick);
        searchIcon = findViewById(R.id.ift_search);
        searchIcon.setOnClickListener(this::onSearchClick);
        kefuIcon.setOnClickListener(this::onKefuClick);

        initHomePresenter();
    }

    private void onSearchClick(View view) {
        ARouter.getInstance().build("/search/SearchHome").navigation();
        AnalyticsReporter.reportTabNameSearchClick(homePresenter.getCurrentTabTitle());
    }

    private void onSettingClick(View view) {
        openSetting();
    }

    private void onNotificationClick(View view) {
        openMessage();
    }

    private void onQrCodeClick(View view) {
        LivePreviewActivity.start(this);
    }

    private void onKefuClick(View view) {
        AnalyticsReporter.reportContactCustomerClick();
        WeChatHelper.showServiceDialog(this);
    }

    public final void initHomePresenter() {
        // TabBarController gets the activity both as its host and as its TabClickListener.
        homePresenter = new TabBarController(MainActivity.this, this);
    }

    public final void initPushSwitchRemind() {
        IOilPushSwitchRemindProvider provider = ARouter.getInstance().navigation(IOilPushSwitchRemindProvider.class);
        if (provider != null) {
            provider.showRemindDialog(this, getSupportFragmentManager());
        }
    }

    @Override
    public void onTabClickListener(int position, String tabName) {
        // The fragment swap and toolbar update run first, and the banner visibility is set after
        // them. For example, clicking position 2 switches the fragment and then hides
        // operationsImage.
        onTabSelected(position, tabName);
        updateOperationsPosition(position);
    }

    public final void updateOperationsPosition(int position) {
        // the operations banner is only shown on the first tab
        if (position == 0) {
            // The image URL is read once at this point, while getLinkUrl is read inside onClick,
            // so the link used is the one current at click time. The listener is replaced on every
            // call to this method.
            if (accountHelper.findOperateConfig()) {
                ImageLoader.INSTANCE.load(this, accountHelper.getImgUrl(), operationsImage, null, null, false);
                operationsImage.setVisibility(View.VISIBLE);
                operationsImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PublicUtils.commonJump(MainActivity.this, accountHelper.getLinkUrl(), new Intent());
                    }
                });
            } else {
                operationsImage.setVisibility(View.GONE);
            }
        } else {
            operationsImage.setVisibility(View.GONE);
        }
    }

    public final void initPushManager() {
        pushManager = new AppTipsManager(this);
        pushManager.registerTasks(getApplicationContext());

        // Has to come after pushManager is created, since bindPushCallbacks registers its
        // listeners on that instance.
        bindPushCallbacks();
    }

    public final void initPushService() {
        IOilPushProvider provider = ARouter.getInstance().navigation(IOilPushProvider.class);
        if (provider != null) {
            provider.initPush(getApplicationContext());
        }
    }

    public final void bindPushCallbacks() {
        pushManager.addLetterUnreadListener(new MessageListener() {
            @Override
            public void onCountChanged(int unreadCount) {
                // Each unread-count change from pushManager is written straight into the message
                // red point, and setNum receives the raw count.
                msgRedPoint.setNum(unreadCount);
            }
        });
        pushManager.addNewsRedPointListener(new MessageListener() {
            @Override
            public void onCountChanged(int newCount) {
                // News counts go to the tab bar rather than to a view owned by this activity.
                homePresenter.updateNewsRedPointer(newCount);
            }
        });
    }

    public final void reportUserId() {
        LoginModule user = UserData.getInstance(getApplicationContext()).getUser();
        EventReporter.setUserId(user.uid);
    }

    public void onEvent(LoginEvent event) {
        accountHelper.sendUserType(getApplicationContext());
        // Restarts tips after login in the same way onResume does, and then switches the Flutter
        // side to its home page.
        pushManager.startTips();
        accountHelper.openFlutterHome();
    }

    public void onEvent(LogoutEvent event) {
        Logger.debug("zhangsan", "退出登录");
        accountHelper.openFlutterMine();
        accountHelper.logout();
        pushManager.refreshMessageUnread();
        pushManager.clearRedPoints();
    }

    public void onEvent(ForceLogoutEvent event) {
        // Runs the same steps as onEvent(LogoutEvent), minus the debug log: open the mine page,
        // log out, refresh the unread count, clear the red points.
        accountHelper.openFlutterMine();
        accountHelper.logout();
        pushManager.refreshMessageUnread();
        pushManager.clearRedPoints();
    }

    public void onEvent(HideTabEvent event) {
        // Skips the tab bar update once the activity is finishing.
        if (isFinishing()) {
            return;
        }
        homePresenter.setRedPointerVisibility(View.GONE);
    }

    public void onEvent(RegisterEvent event) {
        // The prompt runs 3000 ms later on the root view's queue. If onStop happens first it is
        // removed, and NickEditTask also rechecks finishing and destroyed state before it acts.
        rootView.postDelayed(nickEditTask, 3000);
    }

    public void onEvent(ConfigResponse response) {
        accountHelper.showConfigDialog(response);
    }

    public void onEvent(final PushDataHolder holder) {
        showImNotify(holder);
    }

    public void onEvent(final IntEvent event) {
        // The old popup is dismissed before the field is overwritten, so no showing popup is left
        // without a reference. If the provider is missing, the old popup is still dismissed and
        // imPopup keeps pointing at it.
        dismissImPopup();
        IDorviRiaProvider provider = ARouter.getInstance().navigation(IDorviRiaProvider.class);
        if (provider != null) {
            imPopup = provider.createAnchoredPopup(rootView, event.value);
        }
    }

    public final void showImNotify(final PushDataHolder holder) {
        IMNotifyData data = holder.getData();
        IDorviRiaProvider provider = ARouter.getInstance().navigation(IDorviRiaProvider.class);
        Activity activity = ActivityHolder.getTopActivity();
        // All four conditions must hold. The popup is anchored to the top activity's decor view,
        // and that activity may not be this one.
        if (provider != null && data != null && activity != null && provider.isChatAvailable(activity, data.getFromUid())) {
            // Dismisses any earlier notification popup before replacing the reference, so at most
            // one tracked popup is showing.
            dismissNotifyPopup();
            notifyPopup = provider.createSharePopup(activity, activity.getWindow().getDecorView(),
                    data.getFromUid(), data.getNotificationTitle(), data.getNotificationContent(), data.getCommonJumpPage());
        }
    }

    public void onEvent(LoadingEvent event) {
        openMessage();
    }

    public final void dismissImPopup() {
        // The null and isShowing checks let onDestroy, onTabSelected and onEvent(IntEvent) call
        // this method repeatedly without extra checks.
        if (imPopup != null && imPopup.isShowing()) {
            imPopup.dismiss();
        }
    }

    public final void dismissNotifyPopup() {
        if (notifyPopup != null && notifyPopup.isShowing()) {
            notifyPopup.dismiss();
        }
    }

    public final void openMessage() {
        // initPushService is called again on each open, before the message center is launched.
        initPushService();
        IOilMessageProvider provider = ARouter.getInstance().navigation(IOilMessageProvider.class);
        if (provider != null) {
            provider.openMessageCenter(this);
        }
        // Reports the fragment tag from switchTab, which is still null if no known tab has been
        // selected yet.
        AnalyticsReporter.reportMessageBoxClick(currentTabName);
    }

    public final void openSetting() {
        SettingIProvider settingProvider = ARouter.getInstance().navigation(SettingIProvider.class);
        if (settingProvider != null) {
            settingProvider.openSettingsPage(this);
        }
    }

    public void onEvent(ModeChangeEvent event) {
        if (homePresenter != null) {
            // Re-runs the last tab click through the tab bar before the mode page opens.
            homePresenter.performLastClick();
        }
        accountHelper.openFlutterMode();
    }

    public void onEvent(TabResetEvent event) {
        if (homePresenter != null) {
            homePresenter.selectHomeTab();
        }
    }

    public void onEvent(TabRefreshEvent event) {
        if (homePresenter != null) {
            homePresenter.selectQuoteTab();
        }
    }

    public void onEvent(TabStateEvent event) {
        if (homePresenter != null) {
            homePresenter.forceSelectQuoteTab();
        }
    }

    /**
     * 期货开户
     */
    public void onEvent(StringTriple triple) {
        // Opens the flow on the top activity, cast to FragmentActivity, not on this one. Only
        // triple.first is passed on.
        IOilFutureOpenAccountProvider provider = ARouter.getInstance()
                .navigation(IOilFutureOpenAccountProvider.class);
        if (provider != null) {
            provider.openFutureAccount((FragmentActivity) ActivityHolder.getTopActivity(), triple.first);
        }
    }

    public void onEvent(onBusEvent event) {
        // Hands the event data and the title menu layout to the tab bar so it can rebuild the
        // tabs.
        homePresenter.updateTabLayout(event.getData(), titleMenuLayout);
    }

    public final void onTabSelected(int position, String tabName) {
        // Swaps the fragment first, then sets toolbar visibility from the same name. For "市场", the
        // settings, QR, search, service and notification views are all hidden. For "行情", search,
        // service and notification are shown. An unknown name shows only search and notification.
        switchTab(tabName);

        if (TextUtils.equals(tabName, "我的")) {
            settingIcon.setVisibility(View.VISIBLE);
            qrCodeIcon.setVisibility(View.VISIBLE);
            searchIcon.setVisibility(View.GONE);
        } else {
            qrCodeIcon.setVisibility(View.GONE);

            if (TextUtils.equals(tabName, "市场")) {
                searchIcon.setVisibility(View.GONE);
            } else {
                searchIcon.setVisibility(View.VISIBLE);
            }
            settingIcon.setVisibility(View.GONE);
        }

        // The customer-service icon is shown on exactly three tabs: "我的", "首页" and "行情".
        if (TextUtils.equals(tabName, "我的")
                || TextUtils.equals(tabName, "首页")
                || TextUtils.equals(tabName, "行情")) {
            kefuIcon.setVisibility(View.VISIBLE);
        } else {
            kefuIcon.setVisibility(View.GONE);
        }

        if (TextUtils.equals(tabName, "市场")) {
            notificationContainer.setVisibility(View.GONE);
        } else {
            notificationContainer.setVisibility(View.VISIBLE);
        }

        // The IM popup survives only on "首页" and is dismissed on every other tab, unknown names
        // included.
        if (!TextUtils.equals(tabName, "首页")) {
            dismissImPopup();
        }
    }

    public final void switchTab(String tabName) {
        Fragment willSwitchFragment = null;
        // A switch on a String throws NullPointerException when the value is null, so tabName must
        // be non-null. Matching is exact, with no trimming and no case folding.
        switch (tabName) {
            case "行情":
                willSwitchFragment = getQuotationFragment();
                currentTabName = "QuotationFragment";
                break;
            case "资讯":
                willSwitchFragment = getNewsFragment();
                currentTabName = "NewsHomeFragment";
                break;
            case "我的":
                willSwitchFragment = getMineFragment();
                currentTabName = "MineFragment";
                break;
            case "首页":
                willSwitchFragment = getHomeFragment();
                currentTabName = "MainActivity";
                break;
            case "市场":
                willSwitchFragment = getShoppingMallFragment();
                currentTabName = "ShoppingMallFragment";
                break;
            default:
                // A new EmptyFragment is built on each call, so it never equals currentFragment
                // and is always added as a new fragment.
                willSwitchFragment = new EmptyFragment();
                break;
        }

        // Selecting the tab already shown does nothing, so no empty transaction or back-stack
        // entry is created.
        if (willSwitchFragment == currentFragment) {
            return;
        }
        // A getter returns null when its provider is not available. In that case nothing changes
        // and currentFragment stays on the previous tab.
        if (willSwitchFragment == null) {
            return;
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Each real switch pushes one back-stack entry, while onKeyDown sends key presses to
        // keyHandler.
        ft.addToBackStack(null);

        if (currentFragment != null) {
            // The previous fragment is hidden rather than removed, so its views and state are kept
            // for the next time it is shown.
            ft.hide(currentFragment);
        }
        if (willSwitchFragment.isAdded()) {
            ft.show(willSwitchFragment);
        } else {
            // Newly added fragments are tagged with the currentTabName that was just set, for
            // example "NewsHomeFragment".
            ft.add(R.id.frameLayout_content, willSwitchFragment, currentTabName);
        }
        // Allowing state loss lets a bus-triggered switch commit after onSaveInstanceState without
        // an IllegalStateException. The transaction can be lost if the state is later restored.
        ft.commitAllowingStateLoss();

        // Updated right after commit, which only schedules the transaction, so this field is set
        // before the fragment is actually visible.
        currentFragment = willSwitchFragment;
    }

    public final Fragment getHomeFragment() {
        // Asks the provider only while the cache is empty. If the provider is missing, null is
        // returned and the lookup is tried again on the next call.
        if (homeFragment == null) {
            IJalreRoProvider provider = ARouter.getInstance().navigation(IJalreRoProvider.class);
            if (provider != null) {
                homeFragment = provider.getHomeFragment();
            }
        }
        return homeFragment;
    }

    public final Fragment getQuotationFragment() {
        if (quotationFragment == null) {
            QuoteMarketQuotationIProvider provider = ARouter.getInstance().navigation(QuoteMarketQuotationIProvider.class);
            if (provider != null) {
                quotationFragment = provider.getMarketFragment();
            }
        }
        return quotationFragment;
    }

    public final Fragment getNewsFragment() {
        if (newsFragment == null) {
            NewsIProvider provider = ARouter.getInstance().navigation(NewsIProvider.class);
            if (provider != null) {
                newsFragment = provider.getNewsFragment();
            }
        }
        return newsFragment;
    }

    public final Fragment getMineFragment() {
        if (mineFragment == null) {
            IOilMineProvider mineIProvider = ARouter.getInstance().navigation(IOilMineProvider.class);
            if (mineIProvider != null) {
                mineFragment = mineIProvider.getMineFragment();
            }
        }
        return mineFragment;
    }

    public final Fragment getShoppingMallFragment() {
        if (shoppingMallFragment == null) {
            IOilShoppingMallProvider provider = ARouter.getInstance().navigation(IOilShoppingMallProvider.class);
            if (provider != null) {
                shoppingMallFragment = provider.getMallFragment();
            }
        }
        return shoppingMallFragment;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every key press, not only Back, goes to keyHandler, and its return value decides whether
        // the event is consumed.
        return keyHandler.handleBackKey(this, keyCode, event);
    }

    /**
     * A non-static inner class, so run can check this activity's lifecycle state and use its
     * fragment manager.
     */
    public class NickEditTask implements Runnable {

        @Override
        public void run() {
            //Activity可能已经结束了
            if (isFinishing() || isDestroyed()) {
                return;
            }
            IOilMineProvider mineProvider = ARouter.getInstance().navigation(IOilMineProvider.class);
            // The dialog is shown only when the user has not yet edited their nickname and the
            // mine provider is available.
            if (!UserData.getInstance(AppContext.get()).getUser().isEditNick() && mineProvider != null) {
                mineProvider.showEditNickDialog(getSupportFragmentManager(), "");
            }
        }
    }
}
