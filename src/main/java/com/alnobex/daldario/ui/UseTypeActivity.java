/*
 * A plain screen that only shows the use-type layout.
 */
package com.alnobex.daldario.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.nornelia.oilbasearchiteture.base.AbstractActivity;

import res.LayoutIds;

public class UseTypeActivity extends AbstractActivity {

    public static void start(Context context) {
        // Pass an Activity: from a non-activity Context this intent would need
        // FLAG_ACTIVITY_NEW_TASK, which it does not set.
        context.startActivity(new Intent(context, UseTypeActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_use_type);
    }
}
