/*
 * Shows the privacy agreement screen and decides whether the user goes on to LoadingActivity. The
 * agreement text is one spannable string whose middle part opens the policy in WebViewActivity.
 * Refusing just closes the screen. Agreeing first records the choice in LauncherPreference and
 * then runs a permission request. The permission outcome picks one of three exits: continue to
 * loading, finish after the settings helper, or finish straight away.
 */
package com.alnobex.daldario;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.sdk.util.NetworkState;
import com.android.sdk.util.ToastUtil;
import com.alnobex.daldario.activitys.WebViewActivity;
import com.alnobex.daldario.app.R2;
import com.alnobex.daldario.launch.LauncherPreference;
import com.alnobex.daldario.middleware.common.AbstractActivity;
import com.alnobex.daldario.middleware.common.preference.Preferences;
import com.alnobex.daldario.middleware.util.PermissionUtils;
import com.alnobex.permission.PermissionCallback;
import com.alnobex.permission.PermissionManager;
import com.alnobex.permission.constants.PermissionNames;

import java.util.List;

public class LauncherAgreementActivity extends AbstractActivity {
	/**
	 * The three text fields are joined in this order for the content view. The clickable range is
	 * worked out from their lengths, so editing any of them moves the link with it.
	 */
	public String introText = "我们非常重视您的个人信息及隐私保护，为了更好地保证您的个人权益，" +
				"在您使用星河行情APP服务之前，请务必认真阅读";
	public String privacyPolicyTitle = "《星河行情隐私权政策》";
	public String privacyPolicyTail = "的全部条款，以便您了解我们如何向您提供服务、保障您的合法权益，如何收集、使用、存储、" +
				"共享您的相关个人信息，如何管理您的相关个人信息，以及我们对您提供相关信息的保护方式等。";

	private TextView notAgreeView;
	private TextView agreeView;

	@Override
	public boolean shouldReportAnalytics() {
		return false;
	}

	public static void start(Context from) {
		Intent intent = new Intent(from, LauncherAgreementActivity.class);
		from.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R2.layout.activity_launcher_agreement);
		setGestureEnabled(false);

		initAgreementView();
		bindButtons();
	}

	private void initAgreementView() {
		int height = NetworkState.getScreenHeight(this);
		int statusBarHeight = NetworkState.getStatusBarHeight(this);

		TextView titleView = (TextView) findViewById(R2.id.tv_agreement_title);
		RelativeLayout.LayoutParams titleLp = (RelativeLayout.LayoutParams) titleView.getLayoutParams();
		// The left margin is 32dp. The top margin is 8% of the screen height plus the status bar
		// height; for example, a height of 2000px and a status bar of 60px give 160 + 60 = 220px.
		titleLp.setMargins(ToastUtil.dp2px(LauncherAgreementActivity.this, 32.0F), (int)(height * 0.08) + statusBarHeight, 0, 0);
		titleView.setLayoutParams(titleLp);

		TextView contentView = (TextView) findViewById(R2.id.tv_agreement_content);
		SpannableString ss = new SpannableString(introText + privacyPolicyTitle + privacyPolicyTail);
		// The span runs from the end of introText to the end of the title. With an introText of
		// length n and the 11-character title, characters n to n+11 are clickable, with the end
		// position excluded.
		ss.setSpan(new ClickableSpan() {
			@Override
			public void onClick(View widget) {
				Intent intent = new Intent(LauncherAgreementActivity.this, WebViewActivity.class);
				intent.putExtra("url", "https://act.vendor.example/agreement/privacy-oil/index.html");
				intent.putExtra("title", "用户隐私协议");
				startActivity(intent);
			}

			@Override
			public void updateDrawState(TextPaint ds) {
				// This override replaces ClickableSpan's default link style, drawing the link in
				// yellow_color with no underline.
				ds.setColor(getResources().getColor(R2.color.yellow_color));
				ds.setUnderlineText(false);
			}
		}, introText.length(), introText.length() + privacyPolicyTitle.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

		contentView.setText(ss);
		// LinkMovementMethod is what lets the ClickableSpan receive taps; without it the text
		// would be plain. The transparent highlight hides the pressed background.
		contentView.setMovementMethod(LinkMovementMethod.getInstance());
		contentView.setHighlightColor(Color.TRANSPARENT);

		notAgreeView = (TextView) findViewById(R2.id.tv_not_agree);
		agreeView = (TextView) findViewById(R2.id.tv_agree);
	}

	private void bindButtons() {
		notAgreeView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Refusing only closes this screen; nothing about the choice is saved here.
				LauncherAgreementActivity.this.finish();
			}
		});

		agreeView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The agreement is saved before any permission is asked, so it stays recorded even
				// if the permission step later finishes this screen. LoadingActivity.onResume
				// reads this same status to decide whether to show its prompt.
				LauncherPreference.getInstance(LauncherAgreementActivity.this.getApplicationContext()).setAgreeStatus();
				requestPermissions();
			}
		});
	}

	/**
	 * On API 28 (P) and above, only the read and write storage groups are requested; below that,
	 * the phone-state group is requested as well.
	 */
	public void requestPermissions() {
		(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
				? PermissionManager.with(this).newRequest().permissions(
						PermissionNames.Group.READ_STORAGE,
						PermissionNames.Group.WRITE_STORAGE
				)
				: PermissionManager.with(this).newRequest().permissions(
						PermissionNames.Group.PHONE_STATE,
						PermissionNames.Group.READ_STORAGE,
						PermissionNames.Group.WRITE_STORAGE
				))
		.onGranted(new PermissionCallback<List<String>>() {
			@Override
			public void onResult(List<String> result) {

				// On the granted path, open LoadingActivity with no transition animation and
				// finish, so this screen does not stay in the back stack.
				LauncherAgreementActivity.this.startActivity(new Intent(LauncherAgreementActivity.this, LoadingActivity.class));
				LauncherAgreementActivity.this.overridePendingTransition(0, 0);
				LauncherAgreementActivity.this.finish();
			}
		}).onDenied(new PermissionCallback<List<String>>() {
			@Override
			public void onResult(List<String> result) {

				// Permanently denied permissions can no longer be asked for by dialog, so
				// PermissionUtils takes over. This screen then finishes when the helper reports
				// completion, without opening LoadingActivity.
				if (PermissionManager.isPermanentlyDenied(LauncherAgreementActivity.this, result)) {
					PermissionUtils.requestPermissionsWithCallback(LauncherAgreementActivity.this, result, new PermissionUtils.Callback() {
						@Override
						public void onComplete() {

							LauncherAgreementActivity.this.finish();
						}
					});
				} else {
					if (containsSensitivePermission(result)) {
						// 关键权限被拒绝时，停止进入APP
						LauncherAgreementActivity.this.finish();
					} else {
						// 记录权限被拒绝，继续进入APP
						Preferences.getInstance(LauncherAgreementActivity.this).setDeniedPermission(true);
						// After the denial flag is saved, this continues exactly as the granted
						// path does.
						LauncherAgreementActivity.this.startActivity(new Intent(LauncherAgreementActivity.this, LoadingActivity.class));
						LauncherAgreementActivity.this.overridePendingTransition(0, 0);
						LauncherAgreementActivity.this.finish();
					}
				}
			}
		}).start();
	}

	/**
	 * Returns true if the denied list holds phone state, read storage or write storage; an empty
	 * list returns false.
	 */
	private boolean containsSensitivePermission(List<String> permissions) {
		return permissions.contains(Manifest.permission.READ_PHONE_STATE)
			|| permissions.contains(Manifest.permission.READ_EXTERNAL_STORAGE)
			|| permissions.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE);
	}
}
