package com.component.viewinspector;

import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewInspectorManagerTest {

    @Test
    public void aViewNoRuleMatchesIsDescribedByTheFallback() {
        ViewInspectorManager manager = ViewInspectorManager.getInstance();
        manager.clearViewRule();
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        view.setPadding(0, 4, 0, 0);

        StringBuilder info = new StringBuilder();
        manager.dispatchRulers(view, info);

        assertTrue(info.toString(), info.toString().startsWith("控件类型：未知的TextView\nwidth: 0\nheight: 0\npadding: l- 0、t- 4"));
        assertTrue(info.toString(), info.toString().contains("提示："));
    }
}
