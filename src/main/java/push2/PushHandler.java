/*
 * Routes push notification payloads, whose extras are JSON, to app screens, reports and popups.
 * handleNotificationOpened handles taps: when the app and the loading provider's activity are
 * running, it reads the integer "ty" field. Type 3000 goes to the remind provider, and types 5000
 * to 5002 go through handleActionType, which picks a URL, view, alert or Flutter opener from the
 * "action" string. Otherwise the tap is passed to the loading provider. Type 5002 also drives
 * popup reports, the tracked notification ids and the custom popup posted on EventBus. Providers
 * are looked up through ARouter and may be absent.
 */
package push2;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.util.ClipboardUtils;
import app.util.GsonHolder;
import app.util.MethodInvocation;
import app.util.ReflectInvoker;
import app.util.ToastUtils;

import app.analytics6.PopupReport;
import app.push.LoadingEvent;
import app.push.PushDataHolder;

import config.PushSwitch;

import concurrent.AppExecutors;

import com.android.sdk.util.Logger;

import de.greenrobot.event.EventBus;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.NotificationMessage;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alnobex.model.PushActionViewData;
import com.belmelor.pushrouter.IMNotifyData;
import com.veltarel.toolsremindrouter.RemindIProvider;
import com.soldavo.loadingrouter.ILoadingProvider;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.veltarel.flutterroute.IFlutterService;

public class PushHandler {
	/**
	 * Ids of type-5002 notifications. trackNotificationId keeps them unique, and
	 * clearNotifications empties the list.
	 */
	public static final List<Integer> notificationIds = new ArrayList<>();

	/**
	 * Malformed extras are only printed. A missing or JSON-null "ty", or any type other than 5002,
	 * leaves the list unchanged.
	 */
	public static void trackNotificationId(String extras, int notifyId) {
		try {
			JSONObject extrasJson = new JSONObject(extras);
			if (extrasJson.isNull("ty")) {
				return;
			}
			int pushTy = extrasJson.getInt("ty");
			if (pushTy != 5002) {
				return;
			}
			if (!notificationIds.contains(notifyId)) {
				notificationIds.add(notifyId);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public static void clearNotifications(Context context) {
		// Walks a copy, so the shared list is not iterated while it is cleared. Each id is removed
		// through JPush, then the list is emptied.
		List<Integer> clones = new ArrayList<>(notificationIds);
		for (int id : clones) {
			JPushInterface.clearNotificationById(context, id);
		}
		clones.clear();
		notificationIds.clear();
	}

	public static String getLoadingLabel() {
		ILoadingProvider loadingProvider = ARouter.getInstance().navigation(ILoadingProvider.class);
		return loadingProvider != null ? loadingProvider.getLoadingLabel() : "";
	}

	/**
	 * Builds a call to commonJump from a class name, method name and parameter types, and hands it
	 * to ReflectInvoker. Its argument order is (Context, url, Intent), unlike this method's
	 * (context, intent, url). An empty or null url does nothing.
	 */
	public static void invokeCommonJump(Context context, Intent intent, String url) {
		if (!TextUtils.isEmpty(url)) {
			MethodInvocation invocation = new MethodInvocation();
			invocation.className = "com.alnobex.daldario.middleware.util.PublicUtils";
			invocation.methodName = "commonJump";
			invocation.parameterTypes = new Class[]{Context.class, String.class, Intent.class};
			invocation.arguments = new Object[]{context, url, intent};
			ReflectInvoker.invoke(invocation);
		}
	}

	/**
	 * Matches the exact, case-sensitive action string. An unknown action shows one toast. Any
	 * exception thrown by an opener shows another toast instead of propagating.
	 */
	public static void handleActionType(Context context, String action, String content, JSONObject pushExt){
		try {
			if(TextUtils.equals("url", action)){
				openUrlAction(context,pushExt);
			}else if(TextUtils.equals("view", action)){
				openViewAction(context, pushExt);
			}else if(TextUtils.equals("content", action)){
				showAlertActivity(context,pushExt,content);
			}else if(TextUtils.equals("FLUTTER_PAGE", action)){
				openFlutterPage(context, pushExt);
			}else {
				ToastUtils.show(context.getApplicationContext(),"读取数据错误，请升级到最新版本");
			}
		}catch (Exception e){
			ToastUtils.show(context.getApplicationContext(),"读取数据错误");
		}
	}

	/**
	 * Uses the same ty check as trackNotificationId, but reports a popup exposure instead of
	 * recording an id.
	 */
	public static void handleDataMessage(NotificationMessage msg) {
		try {
			JSONObject extrasJson = new JSONObject(msg.notificationExtras);
			if (extrasJson.isNull("ty")) {
				return;
			}
			int pushTy = extrasJson.getInt("ty");
			if (pushTy != 5002) {
				return;
			}
			PopupReport.reportPopupExposure();
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public static void handleNotificationClick(Context context, String extras, String content) {
		handleNotificationOpened(context, extras, "");
	}

	/**
	 * Does nothing when no RemindIProvider is registered.
	 */
	public static void handleRemind(Context context, String extras, boolean check) throws JSONException {
		RemindIProvider remindIProvider = ARouter.getInstance().navigation(RemindIProvider.class);
		if (remindIProvider != null) {
			remindIProvider.startRemindFromPushAndIsClick(context, extras, check);
		}
	}

	public static void handleLoadingFallback(Context context, String extras, String content){
		ILoadingProvider loadingProvider = ARouter.getInstance().navigation(ILoadingProvider.class);
		if (loadingProvider != null) {
			loadingProvider.handlePushOpened(context, extras, content);
		}
	}

	public static void handleNotificationOpened(final Context context, String extras, String content) {
		try {
			// Checks the app package and the activity named by the loading label. If either check
			// fails, the extras are not parsed here and go as-is to handleLoadingFallback.
			if (ClipboardUtils.isAppRunning(context, "com.alnobex.daldario")
					&& ClipboardUtils.isActivityRunning(context, PushHandler.getLoadingLabel())) {
				Logger.log("JPush", "==1=handlerPushNotificationOpened： " + extras);
				if (!TextUtils.isEmpty(extras)) {
					JSONObject extrasJson = new JSONObject(extras);
					if (extrasJson.isNull("ty")) {
						return ;
					}
					int ty= extrasJson.getInt("ty");
					if (ty == 3000) {
							// Type 3000 sends only the nested "c" string, not the whole extras,
							// with check set to true.
							handleRemind(context, extrasJson.getString("c"), true);
					}else if(ty == 5000 || ty == 5001){
						String action = extrasJson.optString("action");
						if(!TextUtils.isEmpty(action)){
							// Types 5000 and 5001 pass the caller's content on. Only the "content"
							// action's alert screen uses it.
							handleActionType(context, action, content, extrasJson);	
						}else {
							ToastUtils.show(context.getApplicationContext(),"读取数据错误");
						}
					} else if (ty == 5002){
						String action = extrasJson.optString("action");
						if(!TextUtils.isEmpty(action)){
							// For 5002, the click report and the LoadingEvent are posted before
							// navigating, and content is replaced by an empty string.
							PopupReport.reportPopupClick();
							EventBus.getDefault().post(new LoadingEvent());
							handleActionType(context, action, "", extrasJson);
						}else{
							ToastUtils.show(context.getApplicationContext(), "读取数据错误");
						}
					} else {
						ToastUtils.show(context.getApplicationContext(), "当前版本过低，建议您升级到最新版本");
					}
				} else {
					ToastUtils.show(context.getApplicationContext(), "读取数据错误");
				}
			} else {
				Logger.log("JPush", "==2=handlerPushNotificationOpened： " + extras);

				handleLoadingFallback(context, extras, content);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 *  跳转App界面
	 */
	public static void openViewAction(Context context, JSONObject pushExt) {
		try {
			Intent intent=new Intent();
			// Sends a blank Intent. A missing "action_AND" key throws JSONException, which is
			// printed, and nothing opens.
			invokeCommonJump(context, intent, pushExt.getString("action_AND"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 跳转web界面
	 */
	public static void openUrlAction(Context context, JSONObject pushExt) {
		try {
			Intent intent = new Intent();
			String url=pushExt.getString("action_url");
			// Both "action_url" and "action_title" are required. getString throws if either is
			// missing, before any navigation.
			intent.putExtra("title", pushExt.getString("action_title"));
			invokeCommonJump(context,intent, url);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 提醒界面
	 */
	public static void showAlertActivity(Context context, JSONObject pushExt,String content) {
		try {
			Intent intent = new Intent();
			// Targets the alert activity by class name. NEW_TASK is needed because context may not
			// be an Activity, and CLEAR_TOP clears any activities above an existing instance in
			// the task.
			intent.setClassName(context, "com.alnobex.daldario.activitys.PushAlertActivity");
			intent.putExtra("title", pushExt.getString("action_title"));
			intent.putExtra("action", pushExt.optString("action_btn_ty"));
			// If the button type is "url", actionDetail takes action_url; any other value,
			// including a missing one, takes action_AND. Only action_title is required here.
			if(TextUtils.equals("url",pushExt.optString("action_btn_ty"))) {
				intent.putExtra("actionDetail", pushExt.optString("action_url"));

			} else {
				intent.putExtra("actionDetail", pushExt.optString("action_AND"));

			}
			intent.putExtra("btnText", pushExt.optString("action_btn"));
			intent.putExtra("content", content);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			context.startActivity(intent);
		}catch (JSONException e){
			e.printStackTrace();
		}
	}
	/**
	 * 跳转flutter
	 */
	public static void openFlutterPage(Context context,JSONObject pushExt){
		try {
			// "action_AND" must be present; a missing key throws, and the exception is only
			// printed.
			String nativePageName = pushExt.getString("action_AND");
			// An empty page name opens nothing.
			if(!TextUtils.isEmpty(nativePageName)){
				IFlutterService flutterService = ARouter.getInstance().navigation(IFlutterService.class);
				if (flutterService != null) {
					flutterService.openPage(context, nativePageName);
				}
			}
		}catch (JSONException e){
			e.printStackTrace();
		}
	}

	/** 自定义弹窗 */
	public static void showCustomPopup(Context context, NotificationMessage msg) {
		// Parses the extras with Gson. For ty "5002" it either posts an IMNotifyData built from
		// the sender uid, notification title, content and action_AND, or only logs, depending on
		// PushSwitch.customPopupEnabled.
		final String extras = msg.notificationExtras;
		if (!TextUtils.isEmpty(extras)) { // 处理自定義彈窗
			PushActionViewData actionViewData = GsonHolder.getGson().fromJson(extras, PushActionViewData.class);
			// Compares ty as a string with "5002". TextUtils.equals treats a null ty as no match.
			if (TextUtils.equals(actionViewData.getTy(), String.valueOf(5002))) {
				if (PushSwitch.customPopupEnabled) {
					Logger.log("JPush", "====onNotifyMessageUnShow==custom=popup=");
					final IMNotifyData imNotifyData = new IMNotifyData(actionViewData.getFromUid(), msg.notificationTitle,
							msg.notificationContent, actionViewData.getAction_AND());
					// Posts from the main thread, whatever thread called this method.
					AppExecutors.getInstance().postToMainThread(new Runnable() {
						@Override
						public void run() {
							EventBus.getDefault().post(new PushDataHolder(imNotifyData));
						}
					});
				} else {
					Logger.log("JPush", "====onNotifyMessageUnShow==local=notify=");
				}
			}
		}
	}
}
