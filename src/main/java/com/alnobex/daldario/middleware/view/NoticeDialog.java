/*
 * Builds a modal notice dialog from a server response and acts on its buttons. The constructor
 * creates a Dialog that outside touches cannot close, then buildView fills it from one of two
 * sources: fixed texts when the status is 1039, or the response's dialog title, text and optional
 * button. buildView stores hasButton, action and actionDetail, and onClick reads them to decide
 * between just dismissing and opening a target through PublicUtils.jumpByConfig. Callers construct
 * the object and then call show().
 */
package com.alnobex.daldario.middleware.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.kelin.mvvmlight.base.BaseRespModel;
import com.alnobex.daldario.middleware.AppResources;
import com.alnobex.daldario.middleware.common.preference.Preferences;
import com.alnobex.daldario.middleware.modules.ConfigListModule;
import com.alnobex.daldario.middleware.util.PublicUtils;

public class NoticeDialog implements
        View.OnClickListener{

    private Dialog dialog;
    private TextView titleView;
    private TextView contentView;
    private Button cancelButton;
    private Button confirmButton;
    private Activity activity;
    private BaseRespModel response;
    /**
     * Empty by default and replaced only when the response carries a dialog button; the confirm
     * handler copies both into a ConfigListModule.
     */
    private String action = "";
    private String actionDetail = "";
    /**
     * Records whether the confirm button is visible; onClick uses it to choose between a jump and
     * a plain dismiss.
     */
    private boolean hasButton = true;


    public NoticeDialog(Activity activity, BaseRespModel response) {
        this.activity = activity;
        this.response = response;
        dialog = new Dialog(activity, AppResources.Style.m_login_dialog_style);
        dialog.setCanceledOnTouchOutside(false);
        buildView();
    }

    private void buildView() {

        // Without dialog data (outside status 1039) no content view is set, and the views stay
        // null; show() still displays the empty dialog.
        if (response == null || (response.dialog == null && response.status != 1039)) {
            return;
        }

        // Inflated with the application context and no parent; setContentView then attaches the
        // view to the dialog.
        View v = LayoutInflater.from(activity.getApplicationContext()).inflate(AppResources.LayoutRes.dialog_notice, null);
        dialog.setContentView(v);
        titleView = (TextView) v.findViewById(AppResources.id.dl_tv_title);
        contentView = (TextView)  v.findViewById(AppResources.id.dl_tv_content);

        confirmButton = (Button) v.findViewById(AppResources.id.dl_btn_bottom_ok);
        confirmButton.setOnClickListener(this);

        cancelButton = (Button) v.findViewById(AppResources.id.dl_btn_bottom_cancel);
        cancelButton.setOnClickListener(this);

        // Status 1039 wins over any dialog data: the response's own dialog fields are ignored
        // here, so action and actionDetail stay empty.
        if (response.status == 1039) {
            titleView.setText("提示");
            contentView.setText("资金不足");
            hasButton = true;
            confirmButton.setVisibility(View.VISIBLE);
            cancelButton.setText("我知道了");
            confirmButton.setText("去入金");
        } else {

            titleView.setText(response.dialog.dialog_title);
            contentView.setText(response.dialog.dialog_text);
            // With no button object only the cancel button stays visible and is relabelled, so the
            // single button left just closes the dialog.
            if (response.dialog.dialog_button == null) {
                hasButton = false;
                confirmButton.setVisibility(View.GONE);
                cancelButton.setText("确认");
            } else {
                hasButton = true;
                confirmButton.setVisibility(View.VISIBLE);
                // TextUtils.isEmpty is true for both null and "", so either one falls back to the
                // default label.
                confirmButton.setText(TextUtils.isEmpty(response.dialog.dialog_button.btn_text) ? "确定" : response.dialog.dialog_button.btn_text);
                action = response.dialog.dialog_button.btn_action;
                actionDetail = response.dialog.dialog_button.btn_action_detail;
            }
        }

    }


    @Override
    public void onClick(View view) {
        if (view.getId() == AppResources.id.dl_btn_bottom_ok) {
            if (!hasButton) {
                dialog.dismiss();
            } else {
                if (response.status == 1039) {//资金不足时跳转到已保存的入金地址
                    // For 1039 the target is the address stored in Preferences, not anything from
                    // the response; its name travels as the "title" extra.
                    ConfigListModule inComeAddress = Preferences.getInstance(activity.getApplicationContext()).getYyIncomeAddress();
                    Intent intent = new Intent();
                    intent.putExtra("title",inComeAddress.name);
                    PublicUtils.jumpByConfig(activity, inComeAddress, intent);
                } else {
                    // Other responses get a config built from the button's action and detail, with
                    // sw set to 1 and the name taken from the title shown on screen.
                    ConfigListModule config = new ConfigListModule();
                    config.action = this.action;
                    config.sw = 1;
                    config.url = this.actionDetail;
                    config.name = this.titleView.getText().toString();
                    PublicUtils.jumpByConfig(activity.getApplicationContext(), config, new Intent());
                }
                // Dismissed after the jump in both branches, so the dialog never stays open behind
                // the target.
                dialog.dismiss();
            }
        } else if (view.getId() == AppResources.id.dl_btn_bottom_cancel) {
            dialog.dismiss();
        }
    }


    public void show() {
        if (dialog != null) {
            dialog.show();
        }
    }

}
