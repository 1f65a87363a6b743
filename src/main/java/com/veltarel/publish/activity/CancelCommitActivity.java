/*
 * Shows a confirm dialog as soon as the activity is created, asking whether to cancel publishing
 * the community post. Confirming records a tracking event, stops CommitStatusService and closes
 * the activity. The other button only closes it, so the activity exists just to host the dialog.
 */
package com.veltarel.publish.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.nornelia.oilbasearchiteture.base.AbstractActivity;
import com.veltarel.publish.service.CommitStatusService;

import res.LayoutIds;

import dialog.DialogBuilder;

import tracking.PublishTracker;

public class CancelCommitActivity extends AbstractActivity {

    public static final int ERROR = -1;
    public static final int STATUS_PIC = 1;
    public static final int STATUS = 3;


    /**
     * Filled from the "type" extra in onCreate, and stays ERROR (-1) when the intent carries no
     * such extra.
     */
    public int commitType = ERROR;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.publish_activity_dialog_circle_canclecommit);
        setSwipeBackEnable(false);

        Intent intent = getIntent();
        commitType = intent.getIntExtra("type",ERROR);
        DialogBuilder.with(this).buildConfirmDialog("是否取消社区帖子发表？", "确认", "取消",
                new DialogBuilder.ButtonClickListener() {
                    @Override
                    public void onClick(View view, AlertDialog dialog) {
                        PublishTracker tracker = new PublishTracker(CancelCommitActivity.this);
                        tracker.track("取消发布","取消发布","社区取消发布",true);
                        // Any exception from stopService is caught and dropped, so finish below
                        // still runs and the activity does not stay open behind a dismissed
                        // dialog.
                        try {
                            Intent intent1 = new Intent();
                            intent1.setClass(CancelCommitActivity.this, CommitStatusService.class);
                            stopService(intent1);
                        } catch (Exception e) {
                        }
                        finish();
                    }
                }, new DialogBuilder.ButtonClickListener() {

                    @Override
                    public void onClick(View view, AlertDialog dialog) {
                        // Declining closes the activity without touching CommitStatusService, so a
                        // pending post keeps going.
                        finish();
                    }
                }).show();

    }
}
