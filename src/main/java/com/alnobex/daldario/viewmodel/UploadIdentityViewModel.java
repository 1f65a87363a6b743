/*
 * Drives the identity-card upload page. Tapping either card image opens a camera-or-album menu,
 * and the upload button checks that the fragment's frontImagePath and backImagePath are both set
 * before posting them. uploadIdentity sends the two files in one file request with the access
 * token and shows a loading dialog until the reply. The fragment holds the chosen paths and the
 * request codes; this model only sets those codes and asks the fragment for permissions.
 */
package com.alnobex.daldario.viewmodel;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.android.sdk.util.ToastUtil;
import com.kelin.mvvmlight.base.BaseRespModel;
import com.alnobex.daldario.fragments.UploadIdentityFragment;
import com.alnobex.daldario.middleware.common.ApiUrls;
import com.alnobex.daldario.middleware.common.net.ApiCallbacks;
import com.alnobex.daldario.middleware.common.net.UploadFile;
import org.veltarel.account.UserData;
import com.alnobex.daldario.middleware.b.DialogHelper;
import com.alnobex.daldario.middleware.util.PublicUtils;
import com.alnobex.daldario.resources.R;

import java.util.ArrayList;
import java.util.Map;

public class UploadIdentityViewModel extends com.kelin.mvvmlight.base.FragmentViewModel<UploadIdentityFragment, BaseRespModel> {
    /**
     * Handle of the latest upload request, replaced on every upload.
     */
    public com.android.volley.Request<BaseRespModel> uploadCall;
    /**
     * Reused for each upload and cleared first, so it only holds the current front and back files.
     */
    ArrayList<UploadFile> images = new ArrayList<>();
    private AlertDialog loadingDialog;

    public UploadIdentityViewModel(Context ctx) {
        super(ctx);
    }

    /**
     * The title bar's back: closes the page, through UploadIdentityBinder.
     */
    public final com.kelin.mvvmlight.command.Consumer<View> closeCommand = new com.kelin.mvvmlight.command.Consumer<>(UploadIdentityBinder.create(this));

    /**
     * One command serves three views, told apart by id. The upload branch stops with a toast at
     * the first missing image, checking the front before the back.
     */
    public final com.kelin.mvvmlight.command.Consumer<View> takePhotoCommand = new com.kelin.mvvmlight.command.Consumer<>(new com.kelin.mvvmlight.command.SimpleConsumer<View>() {
        @Override
        public void accept(View view) {
            int id = view.getId();
            if (id == R.id.iv_front) {
                showPickDialog("front");
            } else if (id == R.id.iv_back) {
                showPickDialog("back");
            } else if (id == R.id.btn_upload) {
                if (getFragment() == null) return;
                String frontImage = getFragment().frontImagePath;
                String backImage = getFragment().backImagePath;
                if (TextUtils.isEmpty(frontImage)) {
                    ToastUtil.show(context, "身份证正面不能为空");
                    return;
                }
                if (TextUtils.isEmpty(backImage)) {
                    ToastUtil.show(context, "身份证反面不能为空");
                    return;
                }
                uploadIdentity(frontImage, backImage);
            }
        }
    });

    /**
     * Returns without sending if either path is empty. It builds the form with the access token,
     * adds a platform header to the common headers, and posts both files keyed front and back. The
     * reply hides the loading dialog and shows either success or the server's desc text.
     */
    public void uploadIdentity(String frontImage, String backImage) {
        if (TextUtils.isEmpty(frontImage) || TextUtils.isEmpty(backImage))
            return;
        showLoading();
        String token = UserData.getInstance(context).getUser().accessToken;
        com.android.sdk.volley.request.ExtraParams extraParams = new com.android.sdk.volley.request.ExtraParams("auth/checkUserIdCard");
        extraParams.put("accessToken", token);
        Map<String, String> headers = PublicUtils.buildRequestHeaders(context, extraParams);
        headers.put("platform", "nut");
        // Cleared so that a repeated upload doesn't send the earlier files again.
        images.clear();
        UploadFile frontUp = new UploadFile(frontImage);
        frontUp.setKey("front");
        images.add(frontUp);
        UploadFile backUp = new UploadFile(backImage);
        backUp.setKey("back");
        images.add(backUp);
        uploadCall = ApiCallbacks.getInstance(context.getApplicationContext())
                .postFiles(ApiUrls.kunlunUrl, BaseRespModel.class, headers, extraParams, images, new ApiCallbacks.ApiResponseListener<BaseRespModel>() {
                    @Override
                    public void onResponse(BaseRespModel data) {

                    }

                    @Override
                    public void onSuccess(BaseRespModel response) {
                        if (response == null) return;
                        hideLoading();
                        // Only status 1000 counts as accepted; any other status shows the server's
                        // desc as a toast.
                        if (response.status == 1000) {
                            ToastUtil.show(context, "上传成功");
                            showSuccessDialog();
                        } else {
                            ToastUtil.show(context, response.desc);
                        }
                    }

                    @Override
                    public void onError(com.android.sdk.volley.VolleyError error) {
                        ToastUtil.show(context, error.toString());
                        hideLoading();
                    }
                });
    }

    /**
     * Does nothing once the fragment is detached; the OK button only dismisses the dialog.
     */
    public void showSuccessDialog() {
        if (getFragment() == null) return;
        DialogHelper.create(getActivity()).showOkDialog("提示", getActivity().getResources().getString(R.string.m_trade_uploadid_success_hint), "我知道了", new DialogHelper.OnButtonClickListener() {
            @Override
            public void onClick(View view, AlertDialog dialog) {
                dialog.dismiss();
            }
        }).show();
    }


    /**
     * side is "front" or anything else, which counts as the back. The first menu item sets the
     * camera code (10001 front, 10002 back) and the second sets the album code (20001 front, 20002
     * back). The code is set before the matching permission request starts.
     */
    public void showPickDialog(String side) {
        String[] items = {"拍照", "本地相册"};
        DialogHelper.create(getActivity()).showMenuDialog("提示", items, new DialogHelper.MenuItemClickListener() {
            @Override
            public void onItemClick2(AdapterView<?> parent, View view, int position, long id, AlertDialog dialog) {
                if (getFragment() == null) return;
                if (position == 0) {
                    if (TextUtils.equals("front", side)) {
                        getFragment().cameraRequestCode = 10001;
                        getFragment().requestCameraPermission();
                    } else {
                        getFragment().cameraRequestCode = 10002;
                        getFragment().requestCameraPermission();
                    }
                } else {
                    if (TextUtils.equals("front", side)) {
                        getFragment().albumRequestCode = 20001;
                        getFragment().requestGalleryPermission();
                    } else {
                        getFragment().albumRequestCode = 20002;
                        getFragment().requestGalleryPermission();
                    }
                }
                dialog.dismiss();
            }
        });
    }

    /**
     * Only one loading dialog exists. The first call creates it through showLoadingDialog, and
     * later calls show it again if it is hidden; touching outside it can't close it.
     */
    public void showLoading() {
        if (getFragment() == null) return;
        if (loadingDialog == null) {
            loadingDialog = DialogHelper.create(getActivity()).showLoadingDialog(getActivity().getResources().getString(R.string.dialog_sending));
            loadingDialog.setCanceledOnTouchOutside(false);
        } else if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * Dismisses only a dialog that exists and is showing, so extra calls do nothing.
     */
    public void hideLoading() {
        if (getFragment() == null) return;
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

}
