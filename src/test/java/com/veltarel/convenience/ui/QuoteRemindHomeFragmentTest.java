package com.veltarel.convenience.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Await.await;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alnobex.daldario.activitys.EmptyActivity;
import com.veltarel.convenience.R;
import com.veltarel.convenience.adapter.QuoteRemindListAdapter;
import com.veltarel.convenience.databinding.RemindQuoteChildItemBinding;
import com.veltarel.convenience.ui.quote_remind.QuoteRemindAddFragment;
import com.veltarel.convenience.ui.quote_remind.QuoteRemindListFragment;
import com.veltarel.search.GKDQuoteSearchActivity;
import com.veltarel.search.ui.actiontab.SearchQuotationFragment;
import com.veltarel.toolsremindrouter.RemindIProvider;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendRule;
import backend.BackendStore;
import java.util.List;
import java.util.Map;

import state.ErrorState;

import testing.AppScreens;
import testing.Await;
import testing.ViewTree;

/** The remind provider opens the user's price reminders, listed by quote (a long press deletes one), and a quote's add form (from the list's add button through the quote search); the form's price rules and its notifications banner; a row's edit and switch; the list's failed request. */
@RunWith(RobolectricTestRunner.class)
public class QuoteRemindHomeFragmentTest {
    @Rule
    public final BackendRule backend = BackendRule.signedIn().withRouter();
    @Rule
    public final AppScreens screens = new AppScreens();
    private final BackendStore.User user = backend.signedInUser();

    @Test
    public void theProviderOpensAllRemindersListedByQuote() throws Exception {
        backend.remind.save(user.uid, "14", "国际原油", "PUSH", "0", "24", "[{\"compare\":\"0\",\"point\":\"75\"}]");

        Activity host = Robolectric.setupActivity(Activity.class);
        ARouter.getInstance().navigation(RemindIProvider.class).startAllQuoteRemind(host);
        EmptyActivity screen = AppScreens.next(host, EmptyActivity.class);

        Fragment home = screen.getSupportFragmentManager().getFragments().get(0);
        assertTrue(home instanceof QuoteRemindHomeFragment);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(testing.ViewTree.texts(home.requireView()).contains("报价提醒"));
        Fragment list = home.getChildFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(list instanceof QuoteRemindListFragment);
        RecyclerView rows = list.getView().findViewById(R.id.rv_list);
        Await.await(() -> !(rows.getAdapter() == null || rows.getAdapter().getItemCount() < 2));
        assertEquals(2, rows.getAdapter().getItemCount());
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        shadowOf(Looper.getMainLooper()).idle();
        TextView title = ((QuoteRemindListAdapter.TitleViewHolder) rows.findViewHolderForAdapterPosition(0)).getBinding().titleView;
        assertEquals("国际原油", title.getText().toString());
        TextView condition = rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_desc);
        assertEquals("价格≥75", condition.getText().toString());
    }

    @Test
    public void aLongPressOnAReminderAsksAndDeletesIt() throws Exception {
        backend.remind.save(user.uid, "14", "国际原油", "PUSH", "0", "24", "[{\"compare\":\"0\",\"point\":\"75\"}]");
        RecyclerView rows = allReminders().findViewById(R.id.rv_list);
        rows.findViewHolderForAdapterPosition(1).itemView.performLongClick();
        ShadowDialog.getLatestDialog().findViewById(app.ids.IdRes2.dl_btn_bottom_ok).performClick();
        await(() -> rows.getAdapter().getItemCount() == 0);

        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.remind.list(user.uid, "14").isEmpty());
    }

    @Test
    public void aQuotesRemindersAddOneThroughTheForm() throws Exception {
        Activity host = Robolectric.setupActivity(Activity.class);
        ARouter.getInstance().navigation(RemindIProvider.class).startQuoteRemindFragment(host, "14", false);
        EmptyActivity screen = Robolectric.buildActivity(EmptyActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.ll_add_remind).performClick();
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals("14", started.getStringExtra("id"));
        EmptyActivity form = Robolectric.buildActivity(EmptyActivity.class, started).setup().get();
        QuoteRemindAddFragment add = (QuoteRemindAddFragment) form.getSupportFragmentManager().getFragments().get(0);
        Await.await(() -> add.getBinding().getModule() != null);
        assertEquals("国际原油", add.getBinding().getModule().name);

        add.getBinding().inputUp.getInputView().setText("75");
        assertTrue(add.getBinding().submitButton.isEnabled());
        add.getBinding().submitButton.performClick();
        Await.await(() -> form.isFinishing());
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, backend.remind.list(user.uid, "14").size());
    }

    @Test
    public void addingFromAllRemindersPicksTheQuoteInTheQuoteSearch() throws Exception {
        Activity host = Robolectric.setupActivity(Activity.class);
        ARouter.getInstance().navigation(RemindIProvider.class).startAllQuoteRemind(host);
        EmptyActivity screen = AppScreens.next(host, EmptyActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.ll_add_remind).performClick();
        GKDQuoteSearchActivity search = Robolectric.buildActivity(GKDQuoteSearchActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();

        search.getBinding().searchActionView.getEditText().setText("原油");
        SearchQuotationFragment quotes = Await.awaitValue(() -> {
            for (Fragment f : search.getSupportFragmentManager().getFragments()) {
                if (f instanceof SearchQuotationFragment) {
                    return (SearchQuotationFragment) f;
                }
            }
            return null;
        });
        RecyclerView rows = quotes.getBinding().recyclerView;
        await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 4);
        ViewTree.row(rows, 0).findViewById(com.alnobex.daldario.R.id.rl_item_search).performClick();

        EmptyActivity form = AppScreens.next(search, EmptyActivity.class);
        QuoteRemindAddFragment add = (QuoteRemindAddFragment) form.getSupportFragmentManager().getFragments().get(0);
        Await.await(() -> add.getBinding().getModule() != null);
        assertEquals("国际原油", add.getBinding().getModule().name);
    }

    @Test
    public void theFormRefusesAnUpPriceBelowTheCurrentPriceAndAFallPriceAboveIt() throws Exception {
        QuoteRemindAddFragment add = openAddForm();
        // 国际原油 is at 71.20
        add.getBinding().inputUp.getInputView().setText("70");
        assertEquals("低于当前价", ((TextView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.tv_tips)).getText().toString());
        add.getBinding().submitButton.performClick();
        assertEquals("您设置的第一个条件价格低于当前价", ShadowToast.getTextOfLatestToast());

        add.getBinding().inputUp.getInputView().setText("75");
        add.getBinding().inputFall.getInputView().setText("72");
        add.getBinding().submitButton.performClick();
        assertEquals("您设置的第二个条件价格高于当前价", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.remind.list(user.uid, "14").isEmpty());

        add.getBinding().inputFall.getInputView().setText("70");
        add.getBinding().submitButton.performClick();
        Await.await(() -> add.requireActivity().isFinishing());
        assertEquals(2, conditions().size());
    }

    @Test
    public void withNotificationsOffTheFormsBannerOpensTheirSettings() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        ComponentName settings = new ComponentName("com.android.settings", "com.android.settings.Settings$AppNotificationSettingsActivity");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(settings);
        IntentFilter page = new IntentFilter(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        page.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(settings, page);
        QuoteRemindAddFragment add = openAddForm();
        assertEquals(View.VISIBLE, add.getBinding().remindNotifyWidget.getVisibility());

        add.getBinding().remindNotifyWidget.findViewById(R.id.btn_open_notification).performClick();
        Intent opened = shadowOf(add.requireActivity()).getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, opened.getAction());
        assertEquals(app.getPackageName(), opened.getStringExtra(Settings.EXTRA_APP_PACKAGE));
    }

    @Test
    public void aTapOnAReminderEditsItsPriceAndAnEmptyPriceIsRefused() throws Exception {
        backend.remind.save(user.uid, "14", "国际原油", "PUSH", "0", "168", "[{\"compare\":\"0\",\"point\":\"75\"}]");
        EmptyActivity screen = allReminders();
        RecyclerView rows = screen.findViewById(R.id.rv_list);
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        EmptyActivity form = AppScreens.next(screen, EmptyActivity.class);
        QuoteRemindAddFragment edit = (QuoteRemindAddFragment) form.getSupportFragmentManager().getFragments().get(0);
        Await.await(() -> edit.getBinding().getModule() != null);
        assertEquals("75", edit.getBinding().inputUp.getInputText());
        assertEquals(View.GONE, edit.getBinding().inputFall.getVisibility());
        assertTrue(edit.getBinding().cboxExpire7d.isChecked());

        edit.getBinding().inputUp.getInputView().setText("");
        edit.getBinding().submitButton.performClick();
        assertEquals("价格不得为空", ShadowToast.getTextOfLatestToast());

        edit.getBinding().inputUp.getInputView().setText("80");
        assertTrue(edit.getBinding().submitButton.isEnabled());
        edit.getBinding().submitButton.performClick();
        Await.await(form::isFinishing);
        assertEquals("编辑成功", ShadowToast.getTextOfLatestToast());
        assertEquals("80", conditions().get(0).get("point"));
    }

    @Test
    public void aRowsSwitchTurnsTheReminderOffKeepingItsTerm() throws Exception {
        backend.remind.save(user.uid, "14", "国际原油", "PUSH", "0", "168", "[{\"compare\":\"0\",\"point\":\"75\"}]");
        RecyclerView rows = allReminders().findViewById(R.id.rv_list);
        RemindQuoteChildItemBinding row = ((QuoteRemindListAdapter.ChildViewHolder) rows.findViewHolderForAdapterPosition(1)).getBinding();
        assertEquals("有效期:7d", row.tvTimeType.getText().toString());
        row.swCb.performClick();
        Await.await(() -> "2003".equals(conditions().get(0).get("status")));
        Map<String, Object> condition = conditions().get(0);
        assertEquals("2003", condition.get("status"));
        assertEquals(168 * 3600_000L, Long.parseLong((String) condition.get("endTimeStamp")) - Long.parseLong((String) condition.get("startTimeStamp")));
    }

    @Test
    public void aListTheServerCannotBeReachedForShowsTheErrorPage() throws Exception {
        backend.stop();
        Activity host = Robolectric.setupActivity(Activity.class);
        ARouter.getInstance().navigation(RemindIProvider.class).startAllQuoteRemind(host);
        EmptyActivity screen = AppScreens.next(host, EmptyActivity.class);
        QuoteRemindListFragment list = ViewTree.find(screen.getSupportFragmentManager().getFragments().get(0), QuoteRemindListFragment.class);
        Await.await(() -> list.getBinding().mModel instanceof ErrorState);
        assertTrue(list.getBinding().mModel instanceof ErrorState);
        assertEquals(View.VISIBLE, list.getBinding().statusLayout.networkFailureLayout.getVisibility());
    }

    /** The add form of 国际原油, opened as the quote's reminders' add button opens it. */
    private QuoteRemindAddFragment openAddForm() throws Exception {
        Activity host = Robolectric.setupActivity(Activity.class);
        ARouter.getInstance().navigation(RemindIProvider.class).startQuoteRemindFragment(host, "14", false);
        EmptyActivity screen = AppScreens.next(host, EmptyActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.ll_add_remind).performClick();
        EmptyActivity form = AppScreens.next(screen, EmptyActivity.class);
        QuoteRemindAddFragment add = (QuoteRemindAddFragment) form.getSupportFragmentManager().getFragments().get(0);
        Await.await(() -> add.getBinding().getModule() != null);
        return add;
    }

    /** The user's reminders page, its rows laid out. */
    private EmptyActivity allReminders() throws Exception {
        Activity host = Robolectric.setupActivity(Activity.class);
        ARouter.getInstance().navigation(RemindIProvider.class).startAllQuoteRemind(host);
        EmptyActivity screen = AppScreens.next(host, EmptyActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = screen.findViewById(R.id.rv_list);
        await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /** The stand-in's conditions of the user's 国际原油 reminders. */
    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> conditions() {
        List<Object> quotes = backend.remind.list(user.uid, "14");
        return quotes.isEmpty() ? List.of() : (List<Map<String, Object>>) ((Map<String, Object>) quotes.get(0)).get("remindParamList");
    }

    /** A quote the server does not know: the form says it could not get the quote and saves no reminder. */
    @Test
    public void theFormOfAQuoteTheServerDoesNotKnowSavesNoReminder() throws Exception {
        Activity host = Robolectric.setupActivity(Activity.class);
        ARouter.getInstance().navigation(RemindIProvider.class).startQuoteRemindFragment(host, "9999", false);
        EmptyActivity screen = Robolectric.buildActivity(EmptyActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.ll_add_remind).performClick();
        EmptyActivity form = Robolectric.buildActivity(EmptyActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        QuoteRemindAddFragment add = (QuoteRemindAddFragment) form.getSupportFragmentManager().getFragments().get(0);
        assertTrue(Await.await(() -> "获取品种信息失败".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(null, add.getBinding().getModule());
        ShadowToast.reset();

        add.getBinding().inputUp.getInputView().setText("75");
        add.getBinding().submitButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("获取品种信息失败", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
        BackendRule.settle();
        assertTrue(backend.remind.list(user.uid, "9999").isEmpty());
    }

    /** A shop owner's 报价提醒 service opens the reminders, whose 添加提醒 lies within the window and opens the quote search to pick a quote. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h700dp")
    public void theShopPagesReminderServiceOpensTheRemindersWhoseAddButtonIsShownAndOpensTheSearch() throws Exception {
        backend.mall.openShop(user.uid, "滨州油品店");
        com.alnobex.daldario.MainActivity main = screens.mainScreen();
        Fragment shop = AppScreens.mineTab(main, com.daldario.personaldetail.ui.MineCommercialFragment.class);
        RecyclerView grid = shop.getChildFragmentManager().findFragmentById(com.alnobex.daldario.R.id.fl_common_service)
                .requireView().findViewById(com.alnobex.daldario.R.id.rv_services);
        Await.awaitValue(() -> grid.getAdapter().getItemCount() > 0 ? grid : null);
        int service = 0;
        while (!ViewTree.texts(ViewTree.row(grid, service)).contains("报价提醒")) {
            service++;
        }
        shadowOf(main).clearNextStartedActivities();
        ViewTree.row(grid, service).performClick();
        EmptyActivity reminders = AppScreens.next(main, EmptyActivity.class);

        ViewTree.tapShown(reminders.findViewById(R.id.ll_add_remind));
        Intent search = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GKDQuoteSearchActivity.class.getName(), search.getComponent().getClassName());
        assertTrue(search.getBooleanExtra("isFromQuoteRemind", false));
    }
}
