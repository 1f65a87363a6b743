/*
 * Hosts a QuoteDetailFullFragment in the fragment_content container, passes new intents and clicks
 * on to it, and sets the shared ClickGuard.active flag to true on every resume.
 */
package com.alnobex.daldario.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.alnobex.daldario.fragments.QuoteDetailFullFragment;
import com.nornelia.oilbasearchiteture.base.AbstractActivity;

import quotestate.ClickGuard;

import res.LayoutRes;
import app.resources21.ResourceIds;

public class QuoteKChartActivity extends AbstractActivity {
    public QuoteDetailFullFragment fullFragment;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            // 除 Android 8.0 外锁定为竖屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setContentView(LayoutRes.activity_quote_detail_full);
        fullFragment = new QuoteDetailFullFragment();
        // A new fragment replaces the container's content on each onCreate, so a recreated
        // activity gets a fresh instance in place of any restored one.
        getSupportFragmentManager().beginTransaction().replace(ResourceIds.fragment_content,fullFragment).commit();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (fullFragment!=null){
            fullFragment.handleIntent(intent);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // QuoteDetailActivity clears this flag on its own resume, so the value follows whichever
        // of the two resumed last.
        ClickGuard.active= true;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onClick(View v) {
        if(fullFragment!=null){
            fullFragment.onClick(v);
        }
    }
}
