/*
 * Shows one toggle that mirrors SettingData.isNotifiActivity. Each change saves the flag and adds
 * or removes the push tag notification_oil, so the stored setting and the tag move together.
 */
package com.alnobex.daldario.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.ToggleButton;

import com.component.publicform.PublicForm;
import com.alnobex.daldario.middleware.common.preference.SettingData;
import com.nornelia.oilbasearchiteture.base.AbstractActivity;

import app.push2.PushTags;

import res.LayoutIds;
import app.res4.ViewIds;

/**
 * 设置-消息推送设置界面
 */
public class SettingMsgActivity extends AbstractActivity {
	public SettingData settingData;
	public PublicForm praiseForm;
	public ToggleButton praiseSwitch;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.activity_setting_msg);
		// initView must run first, because initListener reads praiseSwitch and settingData.
		initView();
		initListener();
	}

	public final void initView() {
		praiseForm = (PublicForm) findViewById(ViewIds.pf_praise);
		// The toggle is looked up inside praiseForm, not in the whole layout.
		praiseSwitch= (ToggleButton) praiseForm.findViewById(ViewIds.fm_right_switch);
		settingData = SettingData.getInstance(this);
	}

	public final void initListener() {

		// The saved value is applied before the listener is attached, so opening the screen writes
		// nothing and changes no tag.
		praiseSwitch.setChecked(settingData.isNotifiActivity());
		praiseSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					settingData.setNotifiActivity(true);
					PushTags.addTag(SettingMsgActivity.this, "notification_oil");
				} else {
					settingData.setNotifiActivity(false);
					PushTags.removeTag(SettingMsgActivity.this, "notification_oil");
				}
			}
		});
	}

	public static void start(Context context) {
		Intent intent = new Intent(context, SettingMsgActivity.class);
		context.startActivity(intent);
	}
}
