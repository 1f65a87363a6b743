package com.lzy.ninegrid;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lzy.ninegrid.preview.SubsamplingScaleImagePreviewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.ids4.ImageInfo;
import app.ids4.ImagePreviewAdapter;
import res.Ids;

@RunWith(RobolectricTestRunner.class)
public class NineGridViewTest {

    private static NineGridView grid(Activity activity, int count) {
        List<ImageInfo> infos = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            infos.add(new ImageInfo("https://img.test/s" + i, "https://img.test/b" + i, 0, 0, 0, 0));
        }
        NineGridView grid = new NineGridView(activity);
        grid.gridSpacing = 9;
        activity.setContentView(grid);
        grid.setAdapter(new ImagePreviewAdapter(activity, infos));
        grid.measure(View.MeasureSpec.makeMeasureSpec(330, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        grid.layout(0, 0, grid.getMeasuredWidth(), grid.getMeasuredHeight());
        return grid;
    }

    @Test
    public void laysOutImagesInRowsOfThreeAndOpensPreviewAtTappedImage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NineGridView grid = grid(activity, 5);

        assertEquals(5, grid.getChildCount());
        assertEquals(2 * 104 + 9, grid.getMeasuredHeight());
        View fifth = grid.getChildAt(4);
        assertEquals(104 + 9, fifth.getLeft());
        assertEquals(104 + 9, fifth.getTop());

        fifth.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(SubsamplingScaleImagePreviewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(4, intent.getIntExtra("CURRENT_ITEM", -1));

        Activity preview = Robolectric.buildActivity(SubsamplingScaleImagePreviewActivity.class, intent).setup().get();
        assertEquals("5/5", ((TextView) preview.findViewById(Ids.tv_pager)).getText().toString());
    }

    @Test
    public void imagesPastTheNinthTakeTheLastCellsBounds() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NineGridView grid = grid(activity, 12);

        assertEquals(9, grid.getChildCount());
        grid.getChildAt(0).performClick();
        @SuppressWarnings("unchecked")
        List<ImageInfo> sent = (List<ImageInfo>) shadowOf(activity).getNextStartedActivity().getSerializableExtra("IMAGE_INFO");
        assertEquals(12, sent.size());
        assertEquals(sent.get(8).imageViewX, sent.get(11).imageViewX);
        assertEquals(104, sent.get(11).imageViewWidth);
    }
}
