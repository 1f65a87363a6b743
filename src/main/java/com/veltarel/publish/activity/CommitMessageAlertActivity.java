/*
 * Shows a two-button alert for a community post, in one of two modes chosen by a byte extra: a
 * failed-publish prompt that can resend the post, or a frozen-account notice. start packs the
 * mode, the message text, the request model and the share target into the intent. onCreate binds
 * the views and listeners through initView, then reads those extras back. In the failure mode the
 * confirm button hands the saved request model and share media to CommitStatusService to publish
 * again, and in either mode both buttons close the activity.
 */
package com.veltarel.publish.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.nornelia.oilbasearchiteture.base.AbstractActivity;
import com.veltarel.publish.model.PublishRequestModel;
import com.veltarel.publish.service.CommitStatusService;
import com.umeng.socialize.bean.SHARE_MEDIA;

import com.android.sdk.util.ToastUtil;

import app.resources22.ViewIds;
import res.LayoutIds;

public class CommitMessageAlertActivity extends AbstractActivity {

    public static final String TYPE_KEY = "type_key";
    public static final String DESC_KEY = "desc_key";
    public static final String PUBLISH_CONFIG_KEY = "config_key";
    public static final String PUBLISH_SHARE_KEY = "share_key";

    /**
     * Starts as ERROR_DIALOG and is overwritten in onCreate. onClick reads it to decide whether
     * confirm resends.
     */
    public byte dialogType = 0;
    public TextView titleView;
    public TextView contentView;
    public Button cancelButton;
    public Button confirmButton;
    public View dividerView;
    public PublishRequestModel requestModel;
    public static final byte ERROR_DIALOG = 0;//发布失败重新发送提示
    public static final byte ERROR_FROZEN_DIALOG = 1;//被冻结账户发表帖子提示
    public SHARE_MEDIA shareMedia;

    public static void start(Context context, String title, byte type, PublishRequestModel requestModel, SHARE_MEDIA shareMedia){
        Intent intent = new Intent(context,CommitMessageAlertActivity.class);
        // A Context that is not an Activity, such as a service, has no task to join, so Android
        // requires FLAG_ACTIVITY_NEW_TASK to start an activity from it.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra(TYPE_KEY,type);
        intent.putExtra(DESC_KEY,title);
        intent.putExtra(PUBLISH_CONFIG_KEY,requestModel);
        intent.putExtra(PUBLISH_SHARE_KEY,shareMedia);
        context.startActivity(intent);
    }

    public final void initListener(){
        confirmButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }

    public final void initView(){
        titleView = findViewById(ViewIds.dl_tv_title);
        contentView = findViewById(ViewIds.dl_tv_content);
        cancelButton = findViewById(ViewIds.dl_btn_bottom_cancel);
        confirmButton = findViewById(ViewIds.dl_btn_bottom_ok);
        dividerView = findViewById(ViewIds.dl_view_line);

        initListener();
    }

    @Override
    public void onClick(View view){
        if(view.getId() == ViewIds.dl_btn_bottom_cancel){
            finish();
        }else if(view.getId() == ViewIds.dl_btn_bottom_ok){
            // The two ifs nest without braces, so a resend happens only in ERROR_DIALOG mode with
            // a non-null model. A frozen notice, or a failure prompt started without a model, just
            // closes, and finish runs either way.
            if(dialogType == ERROR_DIALOG)
            if(requestModel != null){
                CommitStatusService.start(this,requestModel,shareMedia);
            }
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.publish_activity_common_alert);
        setSwipeBackEnable(false);
        // The views must be bound here, before the try block below writes to them.
        initView();

        try {
            titleView.setText("社区");
            Intent intent = getIntent();
            // A missing type extra falls back to ERROR_DIALOG, so the retry prompt is what shows
            // by default.
            dialogType = intent.getByteExtra(TYPE_KEY,ERROR_DIALOG);
            String content = intent.getStringExtra(DESC_KEY);
            if(dialogType == ERROR_DIALOG){
                dividerView.setVisibility(View.VISIBLE);
                confirmButton.setVisibility(View.VISIBLE);
                cancelButton.setVisibility(View.VISIBLE);
                // An empty or missing description is replaced by a default failure message.
                if(TextUtils.isEmpty(content)){
                    content = "您刚才撰写的帖子发布失败，是否重新发送";
                }
                contentView.setText(content);
                confirmButton.setText("重新发送");
                cancelButton.setText("取消发送");
                // Only this mode reads the model and the share target, so in the frozen mode
                // requestModel stays null and confirm cannot resend.
                requestModel = intent.getParcelableExtra(PUBLISH_CONFIG_KEY);
                shareMedia = (SHARE_MEDIA) intent.getSerializableExtra(PUBLISH_SHARE_KEY);
            }else if(dialogType == ERROR_FROZEN_DIALOG){
                // The button texts are not set in this mode, so they keep whatever the layout
                // defines.
                contentView.setText(content);
                dividerView.setVisibility(View.GONE);
                cancelButton.setVisibility(View.VISIBLE);
                confirmButton.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            // Any exception while reading the extras or filling the views shows an error toast and
            // closes the alert instead of leaving it half filled.
            ToastUtil.show(getApplicationContext(),"读取数据错误");
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
