/*
 * Edits and queries the signed-in user's profile and logs out, reporting each outcome as an
 * ApiResult on its own MutableLiveData. Every edit goes to userInfo/edit with the stored access
 * token and a type value (1, 3, 4 or 5) plus field-specific keys. The query uses userInfo/query,
 * and all requests go through RequestBuilder against ServerUrls.baseServerUrl. Callbacks turn a
 * non-null response body into a SuccessResult, and errors or null bodies into an ErrorResult with
 * code -1. Region, avatar and industry edits also write the accepted value into UserData before
 * notifying observers.
 */
package com.daldario.personaldetail.vm;

import app.net2.RequestBuilder;
import app.net2.RequestCallbacks;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.daldario.oilnet.model.BaseRespModel;
import com.alnobex.daldario.modules.LogoutModuleInfo;
import com.daldario.personaldetail.model.UserInfoModel;
import com.daldario.personaldetail.model.UserInfoModelInfo;
import com.veltarel.mvvm.BaseViewModel;

import com.alnobex.daldario.middleware.event.LogoutEvent;

import eh.ApiResult;
import eh.ErrorResult;
import eh.SuccessResult;

import app.net2.AppContextHolder;
import app.util.GsonHolder;
import com.android.sdk.util.ToastUtil;

import volley.NetError;

import params.RequestParams;

import de.greenrobot.event.EventBus;

import analytics.EventReporter;

import org.veltarel.account.UserData;

import app.urls.ServerUrls;

public class PersonalInfoViewModel extends BaseViewModel {
    /**
     * Receives only the network-error outcome of updateRegion; its other outcomes go to
     * regionResultLiveData.
     */
    public final MutableLiveData<ApiResult<String>> regionLiveData = new MutableLiveData<>();
    /**
     * Set by updateRegion whenever a response arrives, with a fixed message in place of the
     * server's desc when isClear is set.
     */
    public final MutableLiveData<ApiResult<String>> regionResultLiveData = new MutableLiveData<>();
    public final MutableLiveData<ApiResult<String>> industryLiveData = new MutableLiveData<>();
    public final MutableLiveData<ApiResult<String>> avatarLiveData = new MutableLiveData<>();
    public final MutableLiveData<ApiResult<UserInfoModel>> userInfoLiveData = new MutableLiveData<>();
    public final MutableLiveData<ApiResult<String>> signatureLiveData = new MutableLiveData<>();

    /**
     * The getters return the mutable instances themselves, so observers can also set values on
     * them.
     */
    public MutableLiveData<ApiResult<String>> getRegionResultLiveData() {
        return regionResultLiveData;
    }

    public MutableLiveData<ApiResult<String>> getAvatarLiveData() {
        return avatarLiveData;
    }

    public MutableLiveData<ApiResult<String>> getIndustryLiveData() {
        return industryLiveData;
    }

    public MutableLiveData<ApiResult<String>> getRegionLiveData() {
        return regionLiveData;
    }

    public MutableLiveData<ApiResult<UserInfoModel>> getUserInfoLiveData() {
        return userInfoLiveData;
    }

    public MutableLiveData<ApiResult<String>> getSignatureLiveData() {
        return signatureLiveData;
    }

    /**
     * A null model is ignored and status 1000 stays silent, so only other statuses reach the user,
     * as a toast of the server's desc. It does not change local state, because logout posts
     * LogoutEvent regardless of this reply.
     */
    public void onLogoutResult(LogoutModuleInfo model) {
        if (model == null) {
            return;
        }
        if (model.status != 1000) {
            ToastUtil.show(AppContextHolder.getContext(), model.desc);
        }
    }

    /**
     * Logout does not wait for the server: EventReporter.onLogout runs before the request and
     * LogoutEvent is posted right after send, so local logout happens even if the call fails.
     */
    public void logout(){
        RequestParams requestParams = new RequestParams("user/Logout");
        requestParams.put("accessToken", UserData.getInstance(AppContextHolder.getContext()).getUser().accessToken);
        requestParams.put("uuid", UserData.getInstance(AppContextHolder.getContext()).getUser().uid);
        EventReporter.onLogout();
        // Uses method 0, unlike the profile edits which use method 1. Only onResponse acts, so a
        // network error here is dropped without any message.
        new RequestBuilder<LogoutModuleInfo>()
                .params(requestParams)
                .method(0)
                .baseUrl(ServerUrls.baseServerUrl)
                .responseClass(LogoutModuleInfo.class)
                .callback(new RequestCallbacks.ResponseCallback<LogoutModuleInfo>() {
                    @Override
                    public void onErrorResponse(NetError volleyError) {

                    }

                    @Override
                    public void onAsyncResponse(LogoutModuleInfo iCommonModuleInfo) {

                    }

                    @Override
                    public void onResponse(LogoutModuleInfo logoutModuleInfo) {
                        onLogoutResult(logoutModuleInfo);
                    }
                })
                .send();
        EventBus.getDefault().post(new LogoutEvent());
    }

    /**
     * Sends type 3 with province and city, and on any non-null response body caches the same pair
     * in UserData. isClear only swaps the success message for a fixed one; the given values are
     * still sent and cached.
     */
    public void updateRegion(String province,String city,boolean isClear){
        RequestParams requestParams = new RequestParams("userInfo/edit");
        requestParams.put("accessToken", UserData.getInstance(AppContextHolder.getContext()).getUser().accessToken);
        requestParams.put("type","3");
        requestParams.put("province",province);
        requestParams.put("city",city);

        new RequestBuilder<BaseRespModel>()
                .params(requestParams)
                .method(1)
                .baseUrl(ServerUrls.baseServerUrl)
                .responseClass(BaseRespModel.class)
                .callback(new RequestCallbacks.ResponseCallback<BaseRespModel>() {
                    @Override
                    public void onErrorResponse(NetError volleyError) {
                        // Network errors go to regionLiveData with code -1, while the responses
                        // below go to regionResultLiveData.
                        regionOf(PersonalInfoViewModel.this).setValue(new ErrorResult<String>(-1,"修改失败"));
                    }

                    @Override
                    public void onAsyncResponse(BaseRespModel baseRespModel) {

                    }

                    @Override
                    public void onResponse(BaseRespModel uuidModuleInfo) {
                        // A non-null body counts as success without its status being checked. The
                        // cache is written before observers are notified, so an observer reading
                        // UserData sees the new values.
                        if(uuidModuleInfo != null){
                            UserData.getInstance(AppContextHolder.getContext()).setProvinceCity(province, city);
                            if(isClear){
                                regionResultOf(PersonalInfoViewModel.this).setValue(new SuccessResult<String>("清除成功"));
                            }else{
                                regionResultOf(PersonalInfoViewModel.this).setValue(new SuccessResult<String>(uuidModuleInfo.desc));
                            }
                        }else{
                            regionResultOf(PersonalInfoViewModel.this).setValue(new ErrorResult<String>(-1,"修改失败"));
                        }
                    }
                })
                .send();
    }

    /**
     * Sends type 1 with the avatar value under headPortrait. On a non-null body the same value is
     * cached in UserData and the server's desc becomes the success message.
     */
    public void updateAvatar(String avatar){
        RequestParams requestParams = new RequestParams("userInfo/edit");
        requestParams.put("accessToken", UserData.getInstance(AppContextHolder.getContext()).getUser().accessToken);
        requestParams.put("type","1");
        requestParams.put("headPortrait",avatar);

        new RequestBuilder<BaseRespModel>()
                .params(requestParams)
                .method(1)
                .baseUrl(ServerUrls.baseServerUrl)
                .responseClass(BaseRespModel.class)
                .callback(new RequestCallbacks.ResponseCallback<BaseRespModel>() {
                    @Override
                    public void onErrorResponse(NetError volleyError) {
                        String msgDesc = "修改失败";
                        // An error message containing "status" is read as a JSON response body.
                        // For example, {"status":5,"desc":"busy"} makes "busy" the message; any
                        // other message keeps the fixed default.
                        if(!TextUtils.isEmpty(volleyError.getMessage()) && volleyError.getMessage().contains("status")){
                            try {
                                BaseRespModel baseRespModel = GsonHolder.getGson().fromJson(volleyError.getMessage(), BaseRespModel.class);
                                msgDesc = baseRespModel.desc;
                            } catch (RuntimeException e) {
                                msgDesc = "修改失败";
                            }
                        }
                        avatarOf(PersonalInfoViewModel.this).setValue(new ErrorResult<String>(-1,msgDesc));
                    }

                    @Override
                    public void onAsyncResponse(BaseRespModel baseRespModel) {

                    }

                    @Override
                    public void onResponse(BaseRespModel uuidModuleInfo) {
                        if(uuidModuleInfo != null){
                            // Cached only after the server answers with a body, so a failed edit
                            // leaves the previous avatar in UserData.
                            UserData.getInstance(AppContextHolder.getContext()).setAvatar(avatar);
                            avatarOf(PersonalInfoViewModel.this).setValue(new SuccessResult<String>(uuidModuleInfo.desc));
                        }else{
                            avatarOf(PersonalInfoViewModel.this).setValue(new ErrorResult<String>(-1,"修改失败"));
                        }
                    }
                })
                .send();
    }

    /**
     * Follows updateRegion with type 4 and industryId instead. Here errors, successes and null
     * bodies all go to industryLiveData.
     */
    public void updateIndustry(String industryId,boolean isClear){
        RequestParams requestParams = new RequestParams("userInfo/edit");
        requestParams.put("accessToken", UserData.getInstance(AppContextHolder.getContext()).getUser().accessToken);
        requestParams.put("type","4");
        requestParams.put("industryId",industryId);

        new RequestBuilder<BaseRespModel>()
                .params(requestParams)
                .method(1)
                .baseUrl(ServerUrls.baseServerUrl)
                .responseClass(BaseRespModel.class)
                .callback(new RequestCallbacks.ResponseCallback<BaseRespModel>() {
                    @Override
                    public void onErrorResponse(NetError volleyError) {
                        industryOf(PersonalInfoViewModel.this).setValue(new ErrorResult<String>(-1,"修改失败"));
                    }

                    @Override
                    public void onAsyncResponse(BaseRespModel baseRespModel) {

                    }

                    @Override
                    public void onResponse(BaseRespModel uuidModuleInfo) {
                        if(uuidModuleInfo != null){
                            // Caching happens before notifying, as in updateRegion.
                            UserData.getInstance(AppContextHolder.getContext()).setIndustryId(industryId);
                            if(isClear){
                                industryOf(PersonalInfoViewModel.this).setValue(new SuccessResult<String>("清除成功"));
                            }else{
                                industryOf(PersonalInfoViewModel.this).setValue(new SuccessResult<String>(uuidModuleInfo.desc));
                            }
                        }else{
                            industryOf(PersonalInfoViewModel.this).setValue(new ErrorResult<String>(-1,"修改失败"));
                        }
                    }
                })
                .send();
    }

    /**
     * Sends type 5 with the signature. Unlike the other edits it caches nothing locally, and it
     * reports a fixed success message rather than the server's desc.
     */
    public void updateSignature(String signature){
        RequestParams requestParams = new RequestParams("userInfo/edit");
        requestParams.put("accessToken", UserData.getInstance(AppContextHolder.getContext()).getUser().accessToken);
        requestParams.put("type","5");
        requestParams.put("signature",signature);

        new RequestBuilder<BaseRespModel>()
                .params(requestParams)
                .method(1)
                .baseUrl(ServerUrls.baseServerUrl)
                .responseClass(BaseRespModel.class)
                .callback(new RequestCallbacks.ResponseCallback<BaseRespModel>() {
                    @Override
                    public void onErrorResponse(NetError volleyError) {
                        // Uses the same JSON desc extraction as updateAvatar, with a
                        // signature-specific default message.
                        String msgDesc = "简介修改失败";
                        if(!TextUtils.isEmpty(volleyError.getMessage()) && volleyError.getMessage().contains("status")){
                            try {
                                BaseRespModel baseRespModel = GsonHolder.getGson().fromJson(volleyError.getMessage(), BaseRespModel.class);
                                msgDesc = baseRespModel.desc;
                            } catch (RuntimeException e) {
                                msgDesc = "简介修改失败";
                            }
                        }
                        signatureOf(PersonalInfoViewModel.this).setValue(new ErrorResult<String>(-1,msgDesc));
                    }

                    @Override
                    public void onAsyncResponse(BaseRespModel baseRespModel) {

                    }

                    @Override
                    public void onResponse(BaseRespModel uuidModuleInfo) {
                        if (uuidModuleInfo != null) {
                            signatureOf(PersonalInfoViewModel.this).setValue(new SuccessResult<String>("简介修改成功"));
                        } else {
                            signatureOf(PersonalInfoViewModel.this).setValue(new ErrorResult<String>(-1, "简介修改失败"));
                        }
                    }
                })
                .send();
    }
    /**
     * Queries the full profile with only the access token. Success needs both the response and its
     * data to be non-null; every other outcome becomes an ErrorResult with code -1 and the same
     * fixed message.
     */
    public void loadUserInfo(){
        RequestParams requestParams = new RequestParams("userInfo/query");
        requestParams.put("accessToken", UserData.getInstance(AppContextHolder.getContext()).getUser().accessToken);

        new RequestBuilder<UserInfoModelInfo>()
                .params(requestParams)
                .method(1)
                .baseUrl(ServerUrls.baseServerUrl)
                .responseClass(UserInfoModelInfo.class)
                .callback(new RequestCallbacks.ResponseCallback<UserInfoModelInfo>() {
                    @Override
                    public void onErrorResponse(NetError volleyError) {
                        userInfoOf(PersonalInfoViewModel.this).setValue(new ErrorResult<UserInfoModel>(-1,"请求失败"));
                    }

                    @Override
                    public void onAsyncResponse(UserInfoModelInfo userInfoModelInfo) {
                    }

                    @Override
                    public void onResponse(UserInfoModelInfo response) {
                        if(response != null && response.getData() != null){
                            userInfoOf(PersonalInfoViewModel.this).setValue(new SuccessResult<UserInfoModel>(response.getData()));
                        }else{
                            userInfoOf(PersonalInfoViewModel.this).setValue(new ErrorResult<UserInfoModel>(-1,"请求失败"));
                        }
                    }
                })
                .send();
    }


    /**
     * The static accessors return the same instances as the getters. The anonymous callbacks call
     * them with PersonalInfoViewModel.this to reach the fields.
     */
    public static MutableLiveData<ApiResult<String>> regionResultOf(PersonalInfoViewModel viewModel) {
        return viewModel.regionResultLiveData;
    }

    public static MutableLiveData<ApiResult<String>> regionOf(PersonalInfoViewModel viewModel) {
        return viewModel.regionLiveData;
    }

    public static MutableLiveData<ApiResult<String>> industryOf(PersonalInfoViewModel viewModel) {
        return viewModel.industryLiveData;
    }

    public static MutableLiveData<ApiResult<String>> avatarOf(PersonalInfoViewModel viewModel) {
        return viewModel.avatarLiveData;
    }

    public static MutableLiveData<ApiResult<UserInfoModel>> userInfoOf(PersonalInfoViewModel viewModel) {
        return viewModel.userInfoLiveData;
    }

    public static MutableLiveData<ApiResult<String>> signatureOf(PersonalInfoViewModel viewModel) {
        return viewModel.signatureLiveData;
    }

}
