/*
 * Publishing screen for a given plate, with its draft stored in the DraftData singleton. A stored
 * draft replaces the base model, and the plate passed in the intent is used only when that model
 * has no plate id above 0. Publishing saves the draft, starts CommitStatusService with the model
 * and share type, and then closes the screen.
 */
package com.veltarel.publish.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.veltarel.publish.cache.DraftData;
import com.veltarel.publish.model.PublishRequestModel;
import com.veltarel.publish.service.CommitStatusService;

import fr.MoneyFormatter;

/**
 * 绑定话题的发文页面
 */

public class PublishPlateActivity extends PublishBaseActivity {

    public static final String INTENT_PLATE_ID_KEY = "intent_plate_id";

    public static final String INTENT_PLATE_NAME_KEY = "intent_plate_name";

    public static void start(Context context, String plateName, String plateId) {
        Intent intent = new Intent(context, PublishPlateActivity.class);
        intent.putExtra(INTENT_PLATE_NAME_KEY, plateName);
        intent.putExtra(INTENT_PLATE_ID_KEY, plateId);
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that
        // is not an Activity.
        if(!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void goPublish() {
        // The draft is saved before the service starts and the screen closes.
        saveDraftData();
        CommitStatusService.start(this, mPublishRequestModel, mShareType);
        finish();
    }

    @Override
    public void initDraftData() {
        boolean init = false;
        PublishRequestModel draftData = DraftData.getInstance(getApplicationContext()).getDraft();
        if (draftData != null) {
            // The draft object replaces the model entirely. setupContent later shows its pictures,
            // and this method restores its plate name and text.
            mPublishRequestModel = draftData;
            init = true;
        }

        if (init) {
            if (!TextUtils.isEmpty(mPublishRequestModel.plateName)) {
                setPlateName(mPublishRequestModel.plateName);
            }
            richEditContent.setRichText(this, mPublishRequestModel.content, null, null);
        }
        // Runs after the draft is loaded, so a plate stored in the draft wins over the one in the
        // intent.
        restoreIntentPlate();

    }

    public final void restoreIntentPlate() {
        Intent intent = getIntent();
        if(intent != null) {
            String plateName = intent.getStringExtra(INTENT_PLATE_NAME_KEY);
            String plateId = intent.getStringExtra(INTENT_PLATE_ID_KEY);
            int iPlateId = mPublishRequestModel.plateId;
            if(iPlateId <= 0) {
                // The plate id extra arrives as a string and is converted with
                // MoneyFormatter.toInt.
                mPublishRequestModel.plateId = MoneyFormatter.toInt(plateId);
                mPublishRequestModel.plateName = plateName;
                if(!TextUtils.isEmpty(mPublishRequestModel.plateName)) {
                    setPlateName(mPublishRequestModel.plateName);
                }
            }
        }
    }

    @Override
    public void clearDraftData() {
        DraftData.getInstance(getApplicationContext()).resetDraft();
    }

    @Override
    public void saveDraftData() {
        DraftData.getInstance(getApplicationContext()).saveDraft(mPublishRequestModel);
    }
}
