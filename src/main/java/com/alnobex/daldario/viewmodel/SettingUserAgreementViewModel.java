/*
 * Loads the user's protocol agreements with the current access token and publishes them in
 * agreementData after trimming the privacy list. filterPrivacyList runs on the response data
 * before it is posted, so observers only see the filtered list. It decides item by item from the
 * protocol code, and for two of the codes it consults the community provider through ARouter or
 * disclaimerChecker.
 */
package com.alnobex.daldario.viewmodel;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenrotix.apirefinery.model.UserProtocolAgreementData;
import com.fenrotix.apirefinery.model.UserProtocolAgreementItem;
import com.daldario.communityrouter.IOilCommunityProvider;
import com.veltarel.mvvm.BaseViewModel;
import com.veltarel.mvvm.livedata.UnPeekLiveData;

import eh.SuccessResult;

import app.net2.AppContextHolder;

import gl.RequestTask;

import java.util.ArrayList;
import java.util.List;

import org.veltarel.account.UserData;
import org.veltarel.net.CallRequest;

import pd.ApiClient;

import agreement.DisclaimerChecker;

public class SettingUserAgreementViewModel extends BaseViewModel {

    public UnPeekLiveData<UserProtocolAgreementData> agreementData = new UnPeekLiveData<>();
    public final DisclaimerChecker disclaimerChecker = new DisclaimerChecker();

    public void loadAgreements() {
        // The token is read once, when loadAgreements is called, and captured by the task. A token
        // change before the request is built is not picked up.
        final String token = UserData.getInstance(AppContextHolder.getContext()).getAccessToken();

        addTask(new RequestTask<CallRequest<?>>() {
            @Override
            public void cancelRequest(@Nullable CallRequest<?> callRequest) {
                if (callRequest != null) {
                    callRequest.cancel();
                }
            }

            @Override
            public CallRequest<?> createRequest() {
                return ApiClient.INSTANCE.getUserProtocolAgreements(token, result -> {
                    // Only a success that carries a response emits anything; failures leave
                    // agreementData unchanged.
                    if (result instanceof SuccessResult && result.getResponse() != null) {

                        filterPrivacyList(result.getResponse().getData());
                        agreementData.setValue(result.getResponse().getData());
                    }
                });

            }
        });
    }

    /**
     * Mutates dta in place and expects it to be non-null. The list is replaced only when it has at
     * least one item; a null or empty list is left as it is.
     */
    public void filterPrivacyList(UserProtocolAgreementData dta) {
        List<UserProtocolAgreementItem> privacyList = dta.getPrivacyList();
        List<UserProtocolAgreementItem> newPrivacyList = new ArrayList<>();
        if (privacyList != null && !privacyList.isEmpty()) {
            // Example: with the community closed, items coded USER_USE_AGREEMENT,
            // POCKET_OIL_COMMUNITY_RULES and an unlisted code whose isAgreed is null keep only the
            // first. An unlisted code survives only with an explicit Boolean.TRUE.
            for (UserProtocolAgreementItem item : privacyList) {

                if (TextUtils.equals("POCKET_OIL_PRIVACY_POLICY", item.getProtocolCode())
                        || TextUtils.equals("USER_USE_AGREEMENT", item.getProtocolCode())
                    ) {
                    //强制显示
                    newPrivacyList.add(item);
                } else if (TextUtils.equals("POCKET_OIL_COMMUNITY_RULES", item.getProtocolCode())) {
                    // The provider is looked up again for each community-rules item; when none is
                    // registered the item is dropped.
                    IOilCommunityProvider communityProvider = (IOilCommunityProvider) ARouter.getInstance()
                            .navigation(IOilCommunityProvider.class);
                    if (communityProvider != null && communityProvider.isCommunityOpen()) {
                        newPrivacyList.add(item);
                    }
                } else if (TextUtils.equals("ONLINE_DISCLAIMER_AGREEMENT", item.getProtocolCode())) {
                    if (disclaimerChecker.isDisclaimerVisible()) {
                        newPrivacyList.add(item);
                    }
                } else {
                    if (Boolean.TRUE.equals(item.isAgreed())) {
                        newPrivacyList.add(item);
                    }
                }

            }
            dta.setPrivacyList(newPrivacyList);
        }
    }

}
