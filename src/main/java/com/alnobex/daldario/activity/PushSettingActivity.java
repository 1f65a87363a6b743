/*
 * Shows the activity_push_setting layout and nothing more; no views are looked up and no listeners
 * are set.
 */
package com.alnobex.daldario.activity;

import android.os.Bundle;

import com.nornelia.oilbasearchiteture.base.AbstractActivity;

import res.LayoutIds;

public class PushSettingActivity extends AbstractActivity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_push_setting);

    }
}
