/*
 * Uploads a chosen avatar image in the background and updates the stored user's avatar with the
 * URL from the server. onStartCommand reads the file path and the previous avatar from the intent
 * and starts the upload. A successful reply saves the new URL and stops the service. Any failure
 * sends a message to AvatarUploadHandler one second later. On API 23 and above it restores the
 * previous avatar, posts a StringEvent and stops; below that it shows a retry dialog.
 */
package com.alnobex.daldario;

import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.android.sdk.util.ToastUtil;
import com.android.sdk.volley.VolleyError;
import com.android.sdk.volley.request.ExtraParams;
import com.alnobex.daldario.middleware.common.ApiUrls;
import com.alnobex.daldario.middleware.common.AppConfig;
import com.alnobex.daldario.middleware.common.net.ApiCallbacks;
import org.veltarel.account.UserData;
import com.alnobex.daldario.middleware.event.StringEvent;
import org.veltarel.account.LoginModule;
import com.alnobex.daldario.modules.UploadAvatarModuleInfo;

import app.ui6.ErrorDialog;

import java.io.File;
import java.lang.ref.WeakReference;

import de.greenrobot.event.EventBus;

public class UploadAvatarService extends Service {

	private String avatarPath;
	private String originAvatar;

	static class AvatarUploadHandler extends Handler {

		/**
		 * The weak reference lets the service be collected while a delayed message is still
		 * queued; in that case handleMessage does nothing.
		 */
		WeakReference<UploadAvatarService> serviceRef;

		AvatarUploadHandler(UploadAvatarService service) {
			serviceRef = new WeakReference<>(service);
		}

		@Override
		public void handleMessage(Message msg) {

			UploadAvatarService service = serviceRef.get();
			if (service == null) {
				return;
			}

			// Only what == 0 is handled, and both failure paths send exactly that message.
			if (msg.what == 0) {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
					// 如果系统版本在API 23或以上，则禁止弹窗
					ToastUtil.show(service, "上传头像失败");
					UserData ud = UserData.getInstance(service.getApplicationContext());
					LoginModule lm = ud.getUser();
					// Puts back the avatar the user had before the upload, saves it and posts it,
					// so listeners can return to the old image.
					lm.avatar = service.originAvatar;
					ud.saveUser(lm);

					StringEvent se = new StringEvent(lm.avatar);
					EventBus.getDefault().post(se);
					service.stopSelf();
				} else {
					service.showRetryDialog();
				}
			}
		}
	}

	private AvatarUploadHandler avatarHandler;

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
	}

	@Override
	public void onStart(Intent intent, int startId) {
		super.onStart(intent, startId);
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// The handler is created once per service instance and reused for every later start
		// command.
		if (avatarHandler == null) {
			avatarHandler = new AvatarUploadHandler(this);
		}

		// A null intent leaves the path and origin from the previous command in place.
		// START_REDELIVER_INTENT below asks the system to deliver the last intent again if the
		// process is killed.
		if (intent != null) {
			avatarPath = intent.getStringExtra("avatar");
			originAvatar = intent.getStringExtra("origin_avatar");
		}

		// With no path nothing is uploaded, and the service is not stopped here.
		if (!TextUtils.isEmpty(avatarPath)) {
			File avatarFile = new File(avatarPath);
			uploadAvatar(avatarFile);
		}

		return START_REDELIVER_INTENT;
	}

	private void uploadAvatar(File file) {
		// The request carries the endpoint name and the current access token from AppConfig.
		ExtraParams params = new ExtraParams("user/changeAvater");
		params.put("accessToken", AppConfig.accessToken);
		ApiCallbacks.getInstance(getApplicationContext()).uploadFile(ApiUrls.baseApiUrl, UploadAvatarModuleInfo.class, params, file, new ApiCallbacks.ApiResponseListener() {
			@Override
			public void onSuccess(Object response) {
				onUploaded((UploadAvatarModuleInfo) response);
			}

			@Override
			public void onResponse(Object response) {
				handleResponse((UploadAvatarModuleInfo) response);
			}

			public void onUploaded(UploadAvatarModuleInfo info) {

			}

			public void handleResponse(UploadAvatarModuleInfo info) {
				// Missing data or any status other than 1000 counts as a failure. For example,
				// status 1001 still sends the one-second failure message, even if a URL came back.
				if (info.data == null || info.status != 1000) {
					UploadAvatarService.this.avatarHandler.sendEmptyMessageDelayed(0, 1000);
					return;
				}
				UserData ud = UserData.getInstance(getApplicationContext());
				LoginModule lm = ud.getUser();
				lm.avatar = info.data.url;
				ud.saveUser(lm);
				// Unlike the failure paths, no StringEvent is posted when the upload succeeds.
				UploadAvatarService.this.stopSelf();
			}

			@Override
			public void onError(VolleyError error) {
				UploadAvatarService.this.avatarHandler.sendEmptyMessageDelayed(0, 1000);
			}
		});
	}

	ErrorDialog retryDialog = null;

	/**
	 * The dialog is built once and reused. Its listeners read avatarPath and originAvatar when
	 * tapped, so they use the values from the latest start command.
	 */
	private void showRetryDialog() {

		if (retryDialog == null) {
			retryDialog = new ErrorDialog(this, "上传头像", "上传头像失败，是否重试？", new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					if (retryDialog != null) {
						retryDialog.dismiss();
					}

					// Retry runs uploadAvatar again with the same path; if it fails, another
					// message is scheduled and the dialog is shown again.
					if (avatarPath != null) {
						uploadAvatar(new File(avatarPath));
					}
				}
			}, new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					if (retryDialog != null) {
						retryDialog.dismiss();
					}

					// Cancel does what the API 23+ failure path does: restore the old avatar, post
					// it and stop the service.
					UserData ud = UserData.getInstance(getApplicationContext());
					LoginModule lm = ud.getUser();
					lm.avatar = UploadAvatarService.this.originAvatar;
					ud.saveUser(lm);

					StringEvent se = new StringEvent(lm.avatar);
					EventBus.getDefault().post(se);

					UploadAvatarService.this.stopSelf();
				}
			});
		}

		retryDialog.show();
	}

}
