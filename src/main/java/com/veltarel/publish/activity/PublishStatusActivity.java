/*
 * Writes a post for immediate publishing on top of PublishBaseActivity and keeps its content in
 * the store behind DraftData. Launch extras are read before the base setup runs. A stored draft
 * refills the plate name and the rich text. Publishing saves the draft, hands the request to
 * CommitStatusService and closes the screen.
 */
package com.veltarel.publish.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.veltarel.publish.cache.DraftData;
import com.veltarel.publish.model.PublishRequestModel;
import com.veltarel.publish.service.CommitStatusService;

//立即发布
public class PublishStatusActivity extends PublishBaseActivity {

    public static void start(Context context) {
        Intent i = new Intent(context, PublishStatusActivity.class);
        // A non-Activity context has no task to join, so FLAG_ACTIVITY_NEW_TASK is needed for
        // startActivity to work from it.
        if (!(context instanceof Activity)) {
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(i);
    }

    @Override
    public void goPublish() {
        // The draft is saved before the service starts, so the content stays stored even though
        // the screen finishes right away.
        saveDraftData();
        //服务启动发送请求
        CommitStatusService.start(this, mPublishRequestModel, mShareType);
        finish();
    }


    @Override
    public void initDraftData() {
        boolean readDraft = false;
        PublishRequestModel data = DraftData.getInstance(getApplicationContext()).getDraft();
        // Without a stored draft, the inherited request model is left as it was and nothing is
        // refilled.
        if (data != null) {
            mPublishRequestModel = data;
            readDraft = true;
        }
        if (readDraft) {
            if (!TextUtils.isEmpty(mPublishRequestModel.plateName)) {
                setPlateName(mPublishRequestModel.plateName);
            }
            richEditContent.setRichText(this, mPublishRequestModel.content, null, null);
        }

    }

    public final void initReadDraftFlag() {
        Intent intent = getIntent();
        if (intent != null) {
            // This defaults to true when the extra is absent.
            intentReadDraft = intent.getBooleanExtra("intent_read_draft", true);
        }
    }

    public final void initIntentContent() {
        Intent intent = getIntent();
        if (intent != null) {
            intentContent = intent.getStringExtra("intent_content");
            intentImgPath = intent.getStringExtra("intent_img");
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Both reads run before super.onCreate, so the inherited fields already hold the intent
        // values when the base setup runs.
        initReadDraftFlag();
        initIntentContent();
        super.onCreate(savedInstanceState);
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
