/*
 * Sends two privacy settings for the current user's access token and reports success or failure to
 * an attached view. Each update method sends a 0/1 flag with an anonymous callback; detachView
 * nulls view, and the callbacks check for null, so results that arrive afterwards are dropped. No
 * request handle is kept, so the calls cannot be cancelled from here.
 */
package com.alnobex.daldario.presenters;

import com.daldario.oilnet.model.BaseObjectResponse;

import app.util.AppContext;

import org.veltarel.account.UserData;

import app.api2.ResultCallback;
import app.api2.UserApiHelper;

public class SettingPrivacyPresenter {
    public SettingPrivacyView view;

    public interface SettingPrivacyView {
        //隐私排名修改完成
        void onUpdateRankShowStatusSuccess();

        //隐私排名修改失败
        void onUpdateRankShowStatusFailed();

        //是否公开个人社区信息成功
        void onUpdateUserShowStatusSuccess();

        //是否公开个人社区信息失败
        void onUpdateUserShowStatusFailed();
    }

    public SettingPrivacyPresenter(SettingPrivacyView view) {
        this.view = view;
    }

    /**
     * 个人排名修改
     */
    public void updateRankShowStatus(boolean ranking) {
        // The flag is inverted: ranking true sends 0 and false sends 1, unlike
        // updateUserShowStatus, where true sends 1.
        UserApiHelper.updateOilPredictRankShowStatus(UserData.getInstance(AppContext.getContext()).getAccessToken(), !ranking ? 1 : 0, new ResultCallback<BaseObjectResponse<Boolean>>() {
            @Override
            public void onSuccess(BaseObjectResponse<Boolean> booleanBaseObjectResponse) {
                // Success is reported only when data is true; a response whose data is false calls
                // neither the success method nor the failure method.
                if (booleanBaseObjectResponse.data && view != null) {
                    view.onUpdateRankShowStatusSuccess();
                }
            }

            @Override
            public void onError(int i, String s) {
                // The error code and message are discarded; the view learns only that the update
                // failed.
                if (view != null) {
                    view.onUpdateRankShowStatusFailed();
                }
            }
        });
    }

    /**
     * 个人社区信息修改
     */
    public void updateUserShowStatus(boolean nick) {
        // Here the flag is direct: nick true sends 1 and false sends 0.
        UserApiHelper.updateUserShowStatus(UserData.getInstance(AppContext.getContext()).getAccessToken(), nick ? 1 : 0, new ResultCallback<BaseObjectResponse<Boolean>>() {
            @Override
            public void onSuccess(BaseObjectResponse<Boolean> booleanBaseObjectResponse) {
                if (booleanBaseObjectResponse.data && view != null) {
                    view.onUpdateUserShowStatusSuccess();
                }
            }

            @Override
            public void onError(int i, String s) {
                if (view != null) {
                    view.onUpdateUserShowStatusFailed();
                }
            }
        });
    }

    /**
     * Only the view is released; any call already sent still completes, and its result is ignored.
     */
    public void detachView() {
        view = null;
    }
}
