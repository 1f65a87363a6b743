package com.landalix.refinery.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrotix.apirefinery.model.TalteVioAttentionData;
import com.landalix.refinery.databinding.FragmentTalteVioAttentionEditBinding;
import com.landalix.refinery.databinding.ItemLayoutOilFineryAttentionEditBinding;
import com.landalix.refinery.viewmodel.TalteVioFocusViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import backend.BackendRule;
import backend.BackendServer;
import de.greenrobot.event.EventBus;
import events.AttentionEditEvent;

import static org.robolectric.Shadows.shadowOf;

/** Editing the followed refineries: a row moved to the top is saved in that order; an unfollowed row leaves the list. */
@RunWith(RobolectricTestRunner.class)
public class TalteVioAttentionEditActivityTest {
    @Rule
    public final BackendRule backend = BackendRule.signedIn();
    private final List<Object> posted = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        backend.refinery.addPrice("r1", "京博石化", "山东", "0#", "4", "2026-12-14", 7200);
        backend.refinery.addPrice("r2", "东明石化", "山东", "0#", "4", "2026-12-14", 7150);
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    public void onEvent(AttentionEditEvent event) {
        posted.add(event);
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
    }

    private void follow(String indexId) throws InterruptedException {
        TalteVioFocusViewModel focus = new TalteVioFocusViewModel();
        focus.follow(indexId, "4", true);
        await(() -> focus.getFollowLiveData().getValue() != null);
        assertTrue(focus.getFollowLiveData().getValue());
    }

    private static TalteVioAttentionData row(String indexId, String company) {
        return new TalteVioAttentionData("2026-12-14", "7200", "山东", company, "国六", indexId, "0#", "0", "0", "地", indexId, "");
    }

    /** Opens the edit page the way the followed list does, with these rows. */
    private Activity open(TalteVioAttentionData... rows) {
        Activity list = Robolectric.setupActivity(FragmentActivity.class);
        TalteVioAttentionEditActivity.start(list, "4", new ArrayList<>(List.of(rows)));
        Intent next = shadowOf(list).getNextStartedActivity();
        Activity page = Robolectric.buildActivity(TalteVioAttentionEditActivity.class, next).setup().get();
        ShadowLooper.idleMainLooper();
        return page;
    }

    private static FragmentTalteVioAttentionEditBinding binding(Activity page) {
        TalteVioAttentionEditFragment edit = (TalteVioAttentionEditFragment) ((FragmentActivity) page)
                .getSupportFragmentManager().findFragmentById(com.landalix.refinery.R.id.fl_oil_refinery_attention_edit);
        return edit.getBinding();
    }

    private static List<String> companies(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            ItemLayoutOilFineryAttentionEditBinding row = DataBindingUtil.getBinding(list.getChildAt(i));
            names.add(row.valueText.getText().toString());
        }
        return names;
    }

    private static void layout(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
    }

    private static ItemLayoutOilFineryAttentionEditBinding rowAt(RecyclerView list, int i) {
        return DataBindingUtil.getBinding(list.getChildAt(i));
    }

    @Test
    public void aRowMovedToTheTopIsSavedInThatOrderAndThePageCloses() throws Exception {
        follow("r1");
        follow("r2");
        Activity page = open(row("r1", "京博石化"), row("r2", "东明石化"));
        FragmentTalteVioAttentionEditBinding binding = binding(page);
        RecyclerView list = binding.attentionRecyclerView;
        layout(list);
        assertEquals(List.of("京博石化", "东明石化"), companies(list));

        rowAt(list, 1).closeIcon.performClick();
        layout(list);
        assertEquals(List.of("东明石化", "京博石化"), companies(list));

        binding.confirmButton.performClick();
        await(page::isFinishing);
        assertTrue(page.isFinishing());
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, posted.size());
    }

    @Test
    public void aSaveTheServerRefusesKeepsThePageOpenAndAnUnfollowedRowLeavesTheList() throws Exception {
        follow("r1");
        Activity page = open(row("r1", "京博石化"), row("r2", "东明石化"));
        FragmentTalteVioAttentionEditBinding binding = binding(page);
        RecyclerView list = binding.attentionRecyclerView;
        layout(list);

        // r2 is not followed on the server, so the order given does not match the followed set.
        binding.confirmButton.performClick();
        await(() -> "保存失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("保存失败", ShadowToast.getTextOfLatestToast());
        assertFalse(page.isFinishing());
        assertTrue(posted.isEmpty());

        rowAt(list, 0).imageView.performClick();
        await(() -> list.getAdapter().getItemCount() == 1);
        layout(list);
        assertEquals(List.of("东明石化"), companies(list));
    }

    /** A save the server answers with a false result is told as failed and the page stays open. */
    @Test
    public void aSaveTheServerAnswersWithFalseKeepsThePageOpen() throws Exception {
        follow("r1");
        backend.on("refinery/editSort", p -> BackendServer.ok(false));
        Activity page = open(row("r1", "京博石化"));
        FragmentTalteVioAttentionEditBinding binding = binding(page);
        layout(binding.attentionRecyclerView);
        ShadowToast.reset();

        binding.confirmButton.performClick();
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("保存失败", ShadowToast.getTextOfLatestToast());
        assertFalse(page.isFinishing());
        assertTrue(posted.isEmpty());
    }
}
