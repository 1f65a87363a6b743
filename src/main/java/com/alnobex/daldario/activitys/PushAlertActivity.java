/*
 * Shows a pushed message as a small alert whose title, content, button text and action come from
 * intent extras. The action type, "url" or "view", decides where the confirm button leads with
 * actionDetail. Views are bound through the generated binding class in onCreate and unbound in
 * onDestroy.
 */
package com.alnobex.daldario.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.sdk.util.ToastUtil;
import com.alnobex.daldario.middleware.AppResources;
import com.alnobex.daldario.middleware.common.AbstractActivity;
import com.alnobex.daldario.middleware.util.PublicUtils;

public class PushAlertActivity extends AbstractActivity {

	@BindView(AppResources.id.dl_tv_title)
	TextView tv_title;
	@BindView(AppResources.id.dl_tv_content)
	TextView tv_content;
	@BindView(AppResources.id.dl_btn_bottom_cancel)
	Button btn_no;
	@BindView(AppResources.id.dl_btn_bottom_ok)
	Button btn_yes;
	@BindView(AppResources.id.dl_view_line)
	View view_line;

	private Unbinder binder;

	private String title = "";
	private String content = "";
	private String action = "";
	private String actionDetail = "";
	private String btnText = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(AppResources.LayoutRes.activity_push_alert);

		// Binding must come after setContentView so the views exist; the returned binder is kept
		// for onDestroy.
		binder = ButterKnife.bind(this);
		try {
			title = getIntent().getStringExtra("title");
			content = getIntent().getStringExtra("content");
			action = getIntent().getStringExtra("action");
			actionDetail = getIntent().getStringExtra("actionDetail");
			btnText = getIntent().getStringExtra("btnText");

			tv_title.setText(title);
			tv_content.setText(content);
			// With no btnText only the cancel button remains, relabelled as a plain
			// acknowledgement, and the divider and confirm button are hidden. Otherwise both
			// buttons show and the confirm button carries btnText.
			if (TextUtils.isEmpty(btnText)) {
				btn_no.setText("我知道了");
				view_line.setVisibility(View.GONE);
				btn_yes.setVisibility(View.GONE);
			} else {
				btn_no.setText("取消");
				btn_yes.setText(btnText);
				view_line.setVisibility(View.VISIBLE);
				btn_yes.setVisibility(View.VISIBLE);
			}
		} catch (Exception e) {
			// Any failure while reading extras or filling views shows an error toast and closes
			// the alert.
			ToastUtil.showToast(getApplicationContext(), "读取数据错误");
			finish();
		}

	}

	@Override
	@OnClick({AppResources.id.dl_btn_bottom_cancel, AppResources.id.dl_btn_bottom_ok})
	public void onClick(View v) {
		// Cancel always closes. On confirm, "url" opens actionDetail in WebViewActivity under the
		// same title, and "view" passes actionDetail to PublicUtils.commonJump; both then close.
		// Any other action only toasts and leaves the alert open.
		if (v.getId() == AppResources.id.dl_btn_bottom_cancel) {
			finish();
		} else if (TextUtils.equals("url", action)) {
			Intent iWebview = new Intent(this, WebViewActivity.class);
			iWebview.putExtra("title", title);
			iWebview.putExtra("url", actionDetail);
			startActivity(iWebview);
			finish();
		} else if (TextUtils.equals("view", action)) {
			PublicUtils.commonJump(PushAlertActivity.this, actionDetail, new Intent());
			finish();
		} else {
			ToastUtil.showToast(getApplicationContext(), "读取数据错误");
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		binder.unbind();
	}

}
