package com.nornelia.oilbasearchiteture.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alnobex.daldario.R;
import com.nornelia.oilbasearchiteture.swipeback.SwipeBackLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AbstractActivityTest {

    public static class SampleActivity extends AbstractActivity {
        @Override
        public void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
            setContentView(R.layout.dialog);
            ((TextView) findViewById(R.id.dl_tv_title)).setText("Sample");
        }
    }

    @Test
    public void screenShowsItsLayoutInsideTheSwipeBackWrapperAndItsLoadingDialog() {
        ActivityController<SampleActivity> controller =
                Robolectric.buildActivity(SampleActivity.class).setup();
        SampleActivity activity = controller.get();

        TextView title = (TextView) activity.findViewById(R.id.dl_tv_title);
        assertEquals("Sample", title.getText().toString());
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        assertTrue(decor.getChildAt(0) instanceof SwipeBackLayout);
        assertNotNull(activity.getSwipeBackLayout());

        activity.showLoadingDialog("加载中");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("加载中", ((TextView) dialog.findViewById(R.id.tv_tips)).getText().toString());

        activity.closeLoadingDialog();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aLoadingShownAgainBeforeItClosedLeavesNoDialogBehindOnClose() {
        SampleActivity activity = Robolectric.buildActivity(SampleActivity.class).setup().get();
        activity.showLoadingDialog("加载中");
        Dialog first = ShadowDialog.getLatestDialog();
        activity.showLoadingDialog("提交中");
        Dialog second = ShadowDialog.getLatestDialog();

        activity.closeLoadingDialog();
        assertFalse(first.isShowing());
        assertFalse(second.isShowing());
    }
}
