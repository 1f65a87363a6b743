/*
 * Runs the client-side steps after a successful login. onLoginSuccess saves the user and token,
 * sets global config, posts login events, sets the push alias, reports the user id and shows a
 * toast. updateCommunityUser fetches the community profile asynchronously and merges selected
 * fields into the saved user. Order matters, because several steps read the user back from
 * UserData after saveUserWithCredentials has written it.
 */
package app.ui6;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alnobex.daldario.middleware.event.LoginEvent;
import b7.LoginStateEvent;
import app.auth.RegisterEvent;
import device.DeviceInfo;
import de.greenrobot.event.EventBus;
import com.android.sdk.util.Logger;
import app.model.ModelEvent;
import analytics.EventReporter;
import app.util.AppContext;
import app.util.NumberFormatter;
import app.util.ToastUtils;

import community.api.CommunityRequests;

import com.alnobex.daldario.middleware.common.AppConfig;
import com.alnobex.daldario.middleware.common.preference.CacheData;
import com.alnobex.daldario.middleware.common.preference.TradeUserData;
import com.alnobex.push.PushUtils;
import com.daldario.apicommunityserver.model.CommunityUserData;
import com.daldario.oilnet.model.BaseObjectResponse;

import java.util.HashMap;

import headers.ApiCallback;
import headers.ApiResponse;
import headers.ApiSuccessResponse;

import org.veltarel.account.LoginModule;
import org.veltarel.account.UserData;

public class LoginHelper {

    public static void updateCommunityUser(final String accessToken, final String uid) {
        // No request is sent if either value is null or empty, and nothing is reported back in
        // that case.
        if (TextUtils.isEmpty(accessToken) || TextUtils.isEmpty(uid)) {
            return;
        }

        CommunityRequests.INSTANCE.getUserInfo(accessToken, uid, new ApiCallback<BaseObjectResponse<CommunityUserData>>() {
            @Override
            public void onResult(@NonNull ApiResponse<BaseObjectResponse<CommunityUserData>> response) {
                // Any other outcome, such as a failure response or an empty body, is dropped
                // silently and leaves the stored user unchanged.
                if (response instanceof ApiSuccessResponse && response.getData() != null) {
                    CommunityUserData communityUserData = response.getData().data;
                    if (null == communityUserData) {
                        return;
                    }
                    // Reads the user that is saved when the response arrives, not at login. Only
                    // the seven fields below are overwritten before the same object is saved back;
                    // all others keep their values.
                    final LoginModule localUser = UserData.getInstance(AppContext.getContext()).getUser();
                    localUser.authenticate = NumberFormatter.toInt(communityUserData.getAuthenticate());
                    localUser.certification = communityUserData.getCertification();
                    localUser.shown = communityUserData.getShown();
                    localUser.stayDays = communityUserData.getStayDays();
                    localUser.posStatus = communityUserData.getPosStatus();
                    localUser.personStatus = communityUserData.getPersonStatus();
                    localUser.tradeStatus = communityUserData.getTradeStatus();

                    UserData.getInstance(AppContext.getContext()).saveUser(localUser);

                }
            }
        });
    }

    public static void onLoginSuccess(Context context, @NonNull LoginModule loginModule, String phone,
                                      String accessToken, int supportsSslKey, int loginType) {
        // A registerFlag of 1 is reported as a registration here, whatever the role. The
        // RegisterEvent and the registration toast below also need a role other than -1.
        if (loginModule.registerFlag == 1) {
            reportRegisterSuccess(loginModule.uid, DeviceInfo.getInstance().getUtdid());
        }
        // The global config takes its token from loginModule, as saveLoginData does. Only
        // saveUserWithCredentials receives the accessToken argument.
        AppConfig.currentUserId = loginModule.uid;
        AppConfig.accessToken = loginModule.accessToken;
        UserData.getInstance(context)
                .saveUserWithCredentials(
                        loginModule,
                        accessToken,
                        loginModule.phone);
        CacheData.getInstance(context).setOverrideCustom(false);
        // Runs after saveUserWithCredentials, because its callback reads the user back from UserData.
        LoginHelper.updateCommunityUser(loginModule.accessToken, loginModule.uid);
        EventBus.getDefault().post(new LoginEvent(loginModule));
        EventBus.getDefault().post(new ModelEvent());
        EventReporter.setUserId(loginModule.uid);

        TradeUserData.getInstance(context).getAccountStatus();
        // Reads the uid back from UserData, so it must follow saveUserWithCredentials.
        setPushAlias(context);

        handleLogin(context, loginModule, accessToken);

        // A role of -1 shows the multi-device warning instead of any success toast, and also skips
        // the RegisterEvent, even when registerFlag is 1.
        if (loginModule.role == -1) {
            String tips = "您的账号在多台设备登录，请先注销其他设备后再重新登录！";
            ToastUtils.show(context.getApplicationContext(),tips);
        } else {
            if (loginModule.registerFlag == 1) {
                EventBus.getDefault().post(new RegisterEvent());
                ToastUtils.show(context.getApplicationContext(),"注册成功");
            } else {
                ToastUtils.show(context.getApplicationContext(),"登录成功");
            }
        }
        // Posted last on every path, after the toast has been chosen.
        EventBus.getDefault().post(new LoginStateEvent(1));
    }

    public static void setPushAlias(Context context) {
        // The log and the push alias both take the uid of the user currently saved in UserData,
        // not the loginModule argument.
        Logger.log("JPush:","设置别名：alias:", UserData.getInstance(context).getUser().uid);
        PushUtils.setAlias(context, UserData.getInstance(context).getUser().uid);
    }

    public static void handleLogin(Context context, LoginModule loginModule, String token) {
        saveLoginData(loginModule, context);
    }

    public static void saveLoginData(LoginModule loginModule, Context context) {
        // setUserToken returns an object on which commit is called, so the token is written in
        // this single chained call.
        UserData.getInstance(context)
                .setUserToken(loginModule.accessToken)
                .commit();
    }

    public static void reportRegisterSuccess(String uid, String utdid) {
        // An anonymous HashMap subclass fills the map in its initializer, capturing uid and utdid.
        // date_time is the current time in epoch milliseconds as a decimal string.
        EventReporter.onEvent("yy_regist_success_data",new HashMap<String,String>(){
            {
                put("date_time",System.currentTimeMillis()+"");
                put("uid",uid);
                put("utdid",utdid);
            }
        });
    }
}
