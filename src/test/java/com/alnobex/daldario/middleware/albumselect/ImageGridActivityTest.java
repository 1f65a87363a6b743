package com.alnobex.daldario.middleware.albumselect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import com.alnobex.daldario.middleware.AppResources;
import com.alnobex.daldario.middleware.R;
import com.alnobex.daldario.middleware.event.BimpDataEvent;
import com.alnobex.daldario.middleware.modules.BimpData;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Picking images in an album hands the picks back to the screen that asked, within its limit. */
@RunWith(RobolectricTestRunner.class)
public class ImageGridActivityTest {
    private BimpDataEvent received;

    public void onEvent(BimpDataEvent event) {
        received = event;
    }

    @After
    public void tearDown() {
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
    }

    private ImageGridActivity open(BimpData bimp, String... paths) {
        ArrayList<ImageItem> items = new ArrayList<>();
        for (String path : paths) {
            ImageItem item = new ImageItem();
            item.filePath = path;
            items.add(item);
        }
        Intent intent = new Intent().putExtra("imagelist", items).putExtra("bimp", bimp);
        EventBus.getDefault().register(this);
        return Robolectric.buildActivity(ImageGridActivity.class, intent).setup().get();
    }

    private void tap(ImageGridActivity activity, int position) {
        GridView grid = activity.findViewById(AppResources.id.gridview);
        grid.getAdapter().getView(position, null, grid).findViewById(R.id.image).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void thePicksGoBackWhenTheUserFinishes() {
        ImageGridActivity activity = open(new BimpData(6), "/a.jpg", "/b.jpg", "/c.jpg");
        // The album is shown newest first.
        tap(activity, 0);
        tap(activity, 2);
        TextView done = activity.findViewById(AppResources.id.tb_tv_right);
        assertEquals(activity.getString(AppResources.StringRes.finish) + "(2)", done.getText().toString());

        done.performClick();
        assertEquals(Arrays.asList("/c.jpg", "/a.jpg"), received.data.drr);
        assertEquals(1232, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aPickBeyondTheLimitIsRefused() {
        BimpData bimp = new BimpData(2);
        bimp.drr.add("/earlier.jpg");
        ImageGridActivity activity = open(bimp, "/a.jpg", "/b.jpg");
        tap(activity, 0);
        tap(activity, 1);
        assertEquals(activity.getString(AppResources.StringRes.album_max_error), ShadowToast.getTextOfLatestToast());

        activity.findViewById(AppResources.id.tb_tv_right).performClick();
        assertEquals(Arrays.asList("/earlier.jpg", "/b.jpg"), received.data.drr);
    }
}
