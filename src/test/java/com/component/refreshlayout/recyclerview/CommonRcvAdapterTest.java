package com.component.refreshlayout.recyclerview;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A list of refineries shown through CommonRcvAdapter's rows; a tap on a row reaches the listener. */
@RunWith(RobolectricTestRunner.class)
public class CommonRcvAdapterTest {
    @Test
    public void rowsShowDataAndReportClicks() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        CommonRcvAdapter<String> adapter = new CommonRcvAdapter<String>(Arrays.asList("Qilu", "Dongming", "Hengli")) {
            @Override
            public AdapterItem createItem(Object type) {
                return new AdapterItem<String>() {
                    private TextView text;

                    @Override
                    public int getLayoutResId() {
                        return android.R.layout.simple_list_item_1;
                    }

                    @Override
                    public void bindViews(View root) {
                        text = root.findViewById(android.R.id.text1);
                    }

                    @Override
                    public void setViews() {
                    }

                    @Override
                    public void handleData(Object holder, String name, int position) {
                        text.setText(position + ". " + name);
                    }
                };
            }
        };
        List<String> clicks = new ArrayList<>();
        adapter.setItemClickListener(new OnRecycleItemClickListener() {
            @Override
            public void onItemClick(View v) {
                clicks.add(((TextView) v.findViewById(android.R.id.text1)).getText().toString());
            }

            @Override
            public void onItemLongClick(View v) {
            }
        });
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);

        assertEquals(3, list.getChildCount());
        assertEquals("1. Dongming", ((TextView) list.getChildAt(1).findViewById(android.R.id.text1)).getText().toString());
        list.getChildAt(2).performClick();
        assertEquals("[2. Hengli]", clicks.toString());
    }
}
