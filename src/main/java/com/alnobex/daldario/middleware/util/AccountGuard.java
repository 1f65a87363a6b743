/*
 * Gates actions behind two checks: an app login token, then a trade-account state chosen by the
 * user config's risk-control value. checkLoggedIn only checks the app token. checkTradeAccess runs
 * the same token check and then branches on the risk-control value. Value 2 shows a configured
 * dialog. Values 1 and 0 require account status 1 and an active trade login before the callback
 * runs. Otherwise they open a configured web page.
 */
package com.alnobex.daldario.middleware.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.android.sdk.util.ToastUtil;
import com.alnobex.daldario.activitys.WebViewActivity;
import com.alnobex.daldario.middleware.R;
import com.alnobex.daldario.middleware.common.preference.Preferences;
import com.alnobex.daldario.middleware.common.preference.TradeUserData;
import org.veltarel.account.UserData;
import com.alnobex.daldario.middleware.b.DialogHelper;
import com.alnobex.daldario.middleware.modules.ConfigListModule;

public class AccountGuard {
    private Callback callback;

    public interface Callback {
        void onComplete();
    }

    /**
     * Returns true when the stored user has a non-empty access token. Otherwise it opens the login
     * screen with the slide-down animation and returns false, so callers must stop on false.
     */
    public static boolean checkLoggedIn(Activity activity){
        Context appContext = activity.getApplicationContext();
        if (TextUtils.isEmpty(UserData.getInstance(appContext).getUser().accessToken)) {
            app.common.navigation.ActivityLauncher.start(activity, "", "", -1);
            activity.overridePendingTransition(R.anim.activity_anim_down_in, R.anim.activity_anim_down_out);
            return false;
        }else {
            return true;
        }
    }

    /**
     * A null activity or callback returns silently. The callback fires synchronously only when the
     * token is present, risk control is 0 or 1, account status is 1 and trade login holds. Every
     * other path navigates or shows a dialog and never calls it. A risk-control value other than
     * 0, 1 or 2 does nothing once logged in.
     */
    public void checkTradeAccess( Activity context,  Callback callback) {
        if (context == null || callback == null) {
            return;
        }
        this.callback = callback;
        Context appContext = context.getApplicationContext();
        // An empty token sends the user to app login first, so no trade check runs for a
        // logged-out user.
        if (TextUtils.isEmpty(UserData.getInstance(appContext).getUser().accessToken)) {
            app.common.navigation.ActivityLauncher.start(context, "", "", -1);
            context.overridePendingTransition(R.anim.activity_anim_down_in, R.anim.activity_anim_down_out);
        } else {
            int riskContorl=Preferences.getInstance(appContext).getUserConfig().riskControl;
            TradeUserData tradeUserData = TradeUserData.getInstance(appContext);

            int accountStatus = tradeUserData.getAccountStatus().accountStatus;

            // 风控2
            if (riskContorl ==2) {
                // Value 2 blocks trading with only the configured dialog; account status is not
                // consulted on this path.
                showConfigDialog(context, Preferences.getInstance(appContext).getYyRiskControl());
            } else{
                // 风控类型1
                if (riskContorl ==1) {
                    int accStatus=accountStatus;
                    // Status 1 counts as an opened account; trade login then decides between the
                    // callback and the trade-login fragment.
                    if (accStatus == 1) {
                        if (tradeUserData.isLogined()) {
                            callback.onComplete();
                        } else {
                            PublicUtils.startFragmentActivityWithAnim(context, "com.alnobex.daldario.fragments.TradeLoginFragment", R.anim.activity_anim_down_in, R.anim.activity_anim_down_out);
                        }
                    } else {
                        // Under value 1, any status other than 1 opens the configured risk-control
                        // page, titled with its configured name.
                        String url = Preferences.getInstance(appContext).getYyRiskControlPage().url;
                        String name = Preferences.getInstance(appContext).getYyRiskControlPage().name;
                        Intent intent = new Intent(context, WebViewActivity.class);
                        intent.putExtra("title_gone", false);
                        intent.putExtra("url", url);
                        intent.putExtra("title", name);
                        context.startActivity(intent);
                    }
                // 风控0
                } else if (riskContorl ==0) {
                    int accStatus=accountStatus;
                    // 已经开户
                    if (accStatus == 1) {
                        if (tradeUserData.isLogined()) {
                            callback.onComplete();
                        } else {
                            PublicUtils.startFragmentActivityWithAnim(context, "com.alnobex.daldario.fragments.TradeLoginFragment", R.anim.activity_anim_down_in, R.anim.activity_anim_down_out);
                        }
                    } else {
                        // Under value 0, any status other than 1 gets a toast, then the configured
                        // account-opening page with a fixed title.
                        String url = Preferences.getInstance(appContext).getYyOpenAccountImmediately().url;
                        ToastUtil.show(appContext, "你尚未开户，请先开户");
                        Intent intent = new Intent(context, WebViewActivity.class);
                        intent.putExtra("title_gone", false);
                        intent.putExtra("url", url);
                        intent.putExtra("title", "立即开户");
                        context.startActivity(intent);
                    }
                }
            }
        }
    }

    /**
     * The first button only dismisses. The second dismisses and then navigates according to the
     * module's config. module must be non-null because its description and name are read while
     * building the dialog.
     */
    public static void showConfigDialog(final Activity activity, final ConfigListModule module) {
        if (activity == null) return;
        AlertDialog dialog;
        dialog = DialogHelper.create(activity)
                .showCustomConfirmDialog("提示", module.description, "我知道了", module.name, new DialogHelper.OnButtonClickListener() {
                    @Override
                    public void onClick(View view, AlertDialog dialog) {
                        dialog.dismiss();
                    }
                }, new DialogHelper.OnButtonClickListener() {
                    @Override
                    public void onClick(View view, AlertDialog dialog) {
                        dialog.dismiss();
                        PublicUtils.jumpByConfig(activity, module, new Intent());
                    }
                });
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }
}
