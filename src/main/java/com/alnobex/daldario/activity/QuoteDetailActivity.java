/*
 * Hosts a QuoteDetailFragment inside an empty container layout and passes new intents, clicks and
 * finish on to it. It is started with either a Parcelable module extra or an id string extra, and
 * it clears the shared ClickGuard.active flag each time it resumes.
 */
package com.alnobex.daldario.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.alnobex.daldario.fragments.QuoteDetailFragment;
import com.alnobex.daldario.middleware.modules.QuoteModule;
import com.nornelia.oilbasearchiteture.base.AbstractActivity;
import com.kelin.mvvmlight.base.BaseVMFragment;

import quotestate.ClickGuard;

import res.LayoutRes;
import app.resources21.ResourceIds;

public class QuoteDetailActivity extends AbstractActivity {
    public QuoteDetailFragment fragment;

    /**
     * Does nothing unless arg is a QuoteModule, which is then sent as the Parcelable extra named
     * module.
     */
    public static void start(Context context, Object arg) {
        if (arg instanceof QuoteModule) {
            Intent intent = new Intent(context, QuoteDetailActivity.class);
            intent.putExtra("module", (Parcelable) arg);
            context.startActivity(intent);
        }
    }

    public static void start(Context context,String id){
        Intent intent = new Intent(context,QuoteDetailActivity.class);
        intent.putExtra("id",id);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_empty);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        fragment = new QuoteDetailFragment();
        transaction.replace(ResourceIds.fl_parent, fragment);
        transaction.commit();
    }

    @Override
    public void onResume() {
        super.onResume();
        // QuoteKChartActivity sets this static flag to true on resume, so it stays true only while
        // that activity was the last of the two to resume.
        ClickGuard.active = false;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        fragment.handleIntent(intent);
    }

    @Override
    public void onClick(View v) {
        if (null != fragment && fragment instanceof BaseVMFragment) {
            ((BaseVMFragment) fragment).onClick(v);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void finish() {
        super.finish();
        // The fragment's onReady runs after super.finish, so it sees the activity already marked
        // as finishing.
        fragment.onReady();
    }
}
