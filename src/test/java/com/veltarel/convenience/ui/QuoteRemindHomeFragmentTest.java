package com.veltarel.convenience.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Await.await;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alnobex.daldario.activitys.EmptyActivity;
import com.alnobex.daldario.middleware.modules.QuoteModule;
import com.veltarel.convenience.R;
import com.veltarel.convenience.adapter.QuoteRemindListAdapter;
import com.veltarel.convenience.ui.quote_remind.QuoteRemindAddFragment;
import com.veltarel.convenience.ui.quote_remind.QuoteRemindListFragment;
import com.veltarel.convenience.vm.QuoteRemindViewModel;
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
import eh.SuccessResult;

import testing.AppScreens;
import testing.Await;
import testing.ViewTree;

/** The remind provider opens the user's price reminders, listed by quote (a long press deletes one), and a quote's add form (from the list's add button through the quote search); the form's price rule. */
@RunWith(RobolectricTestRunner.class)
public class QuoteRemindHomeFragmentTest {
    @Rule
    public final BackendRule backend = BackendRule.signedIn().withRouter();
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
        Activity host = Robolectric.setupActivity(Activity.class);
        ARouter.getInstance().navigation(RemindIProvider.class).startAllQuoteRemind(host);
        EmptyActivity screen = Robolectric.buildActivity(EmptyActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = screen.findViewById(R.id.rv_list);
        await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        shadowOf(Looper.getMainLooper()).idle();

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
    public void anUpReminderBelowTheCurrentPriceIsRefusedAndOneAboveIsSaved() throws Exception {
        QuoteRemindViewModel model = new QuoteRemindViewModel();
        QuoteModule quote = new QuoteModule();
        quote.id = "14";
        quote.name = "国际原油";
        quote.nowPrice = "71.20";

        model.submitRemind(quote, true, true, "70", false, "", true);
        assertEquals("您设置的第一个条件价格低于当前价", ShadowToast.getTextOfLatestToast());
        assertEquals(null, model.getSaveResult().getValue());

        model.submitRemind(quote, true, true, "75", false, "", true);
        Await.await(() -> model.getSaveResult().getValue() != null);
        assertTrue(model.getSaveResult().getValue() instanceof SuccessResult);
    }
}
