/*
 * Runs the account opening or upgrade form for OpenAccountViewModel. A property callback recolors
 * and enables the send-code and submit buttons, and click handlers are wired for the form and the
 * front and back ID photos. A photo comes from the camera or the gallery; onActivityResult writes
 * the chosen path to viewModel.frontImagePath or backImagePath and draws it with Glide. For a
 * camera shot, viewModel.cameraImagePath carries the target between launching the camera and
 * reading the path back. On submit, the account status and the upload setting read in initView
 * choose between uploading images, registering or upgrading.
 */
package com.alnobex.daldario.fragments;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import androidx.databinding.Observable;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import androidx.core.content.ContextCompat;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.sdk.util.BitmapUtil;
import com.bumptech.glide.Glide;
import com.kelin.mvvmlight.base.BaseVMFragment;
import com.alnobex.daldario.account.BR;
import app.resource.ResourceIds;
import com.alnobex.daldario.databinding2.SettingsBinding;
import com.alnobex.daldario.activitys.WebViewActivity;
import com.alnobex.daldario.middleware.AppResources;
import com.alnobex.daldario.middleware.common.ApiUrls;
import com.alnobex.daldario.middleware.common.AppConfig;
import com.alnobex.daldario.middleware.common.preference.Preferences;
import com.alnobex.daldario.middleware.common.preference.TradeUserData;
import com.alnobex.daldario.middleware.event.TickEvent;
import com.alnobex.daldario.middleware.util.FontUtils;
import com.alnobex.daldario.middleware.util.PermissionUtils;
import com.alnobex.daldario.middleware.util.ThrottledClickListener;
import app.util.FileUtils2;
import org.ellalix.img.transform.Glide4RoundCornerTransform;
import com.alnobex.daldario.viewmodel.OpenAccountViewModel;
import com.alnobex.permission.PermissionCallback;
import com.alnobex.permission.PermissionManager;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.List;

import de.greenrobot.event.EventBus;

/**
 * 开户页面：分为有实名认证和无实名认证们两种情况，根据参数isOpenAccountNeedIdCardUpload来判断是否需要认证
 */
public class OpenAccountFragment extends BaseVMFragment<OpenAccountViewModel, SettingsBinding> {

    /**
     * File URI prefix of the image cache directory, ending in a slash so a file name can be
     * appended directly; launchCamera builds camera output URIs from it.
     */
    private final String imageBaseUrl = "file://" + AppConfig.imageCacheDir + "/";

    /**
     * Assigned in initView; the front picture lives in formFour and the back picture in formThree.
     */
    private ImageView frontPicView, backPicView;

    /**
     * Looked up in initView; once a side has a photo, its add icon is hidden and its watermark
     * shown.
     */
    private ImageView frontWaterMark, backWaterMark, frontAddIcon, backAddIcon;

    /**
     * Corner radius handed to every Glide4RoundCornerTransform used for the ID pictures.
     */
    private int cornerRadius = 3;

    @Override
    protected int getLayoutId() {
        return ResourceIds.LayoutIds.fragment_open_account;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The soft input mode applies to the hosting activity's whole window, so the window pans
        // rather than resizes while the keyboard is open, for every fragment in that activity.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    protected OpenAccountViewModel createViewModel(SettingsBinding binding) {
        OpenAccountViewModel viewModel = new OpenAccountViewModel(getActivity().getApplicationContext());
        binding.setVariable(BR.viewModel, viewModel);
        return viewModel;
    }

    @Override
    protected void initView() {
        super.initView();

        // 埋点1.进入“开户/升级”页面
        MobclickAgent.onEvent(getActivity().getApplicationContext(), "open_account_enter");

        // 监听viewModel属性的变更
        viewModel.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int i) {
                // The callback receives the BR id of the changed property; any id other than the
                // three checked here is ignored.
                if (i == BR.sendingCode) {
                    // The send-code button is green and clickable only while both sendingCode and
                    // canResend are true; any other combination grays it out and blocks clicks.
                    if (viewModel.sendingCode && viewModel.canResend) {
                        binding.formSeven.findViewById(ResourceIds.ViewIds.fm_right_view).setBackgroundResource(ResourceIds.DrawableIds.corner_bg_green);
                        binding.formSeven.findViewById(ResourceIds.ViewIds.fm_right_view).setClickable(true);
                    } else {
                        binding.formSeven.findViewById(ResourceIds.ViewIds.fm_right_view).setClickable(false);
                        binding.formSeven.findViewById(ResourceIds.ViewIds.fm_right_view).setBackgroundResource(ResourceIds.DrawableIds.corner_bg_gray);
                    }
                } else if (i == BR.sendCodeText) {
                    ((TextView) binding.formSeven.findViewById(ResourceIds.ViewIds.fm_right_view)).setText(viewModel.sendCodeText);
                } else if (i == BR.formValid) {
                    // The submit button, titleText, follows formValid the same way, so it cannot
                    // be clicked while the form is invalid.
                    if (viewModel.formValid) {
                        binding.titleText.setBackgroundResource(ResourceIds.DrawableIds.corner_bg_green);
                        binding.titleText.setClickable(true);
                    } else {
                        binding.titleText.setBackgroundResource(ResourceIds.DrawableIds.corner_bg_gray);
                        binding.titleText.setClickable(false);
                    }
                }
            }
        });

        // 是否需要上传证件照
        final int needIdCardUpload = Preferences.getInstance(getContext()).getUserConfig().isOpenAccountNeedIdCardUpload;
        // The setting is read once and captured by the submit listener below; only the value 1
        // shows the ID upload section, and any other value hides it. Later preference changes are
        // not seen until initView runs again.
        if (needIdCardUpload == 1) {// 是
            viewModel.setAuthVisibility(View.VISIBLE);
        } else {// 否
            viewModel.setAuthVisibility(View.GONE);
        }

        // Called after the callback is registered, so property changes it makes also update the
        // buttons above.
        viewModel.initFromUserData();

        // 发送验证码
        binding.formSeven.findViewById(ResourceIds.ViewIds.fm_right_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 发送验证码
                viewModel.sendCodeIfNeeded();
            }
        });

        // 点击“立即开户”
        binding.titleText.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSafeClick(View v) {
                super.onSafeClick(v);// 防止连续多次点击
                // validateInputs gates everything; when it fails, no analytics event is sent and
                // nothing is submitted.
                boolean checkResult = viewModel.validateInputs();
                if (checkResult) {
                    // 埋点2.点击“立即开户”按钮
                    MobclickAgent.onEvent(getActivity().getApplicationContext(), "open_account_click");

                    // Status 2 means no account yet and leads to a register request; status 3
                    // means an existing account and leads to an upgrade request. Any other status
                    // does nothing after the event is logged. The status is fetched again for each
                    // comparison.
                    if (TradeUserData.getInstance(getContext().getApplicationContext()).getAccountStatus().accountStatus == 2) {
                        // 暂未开户，提交开户申请
                        if (needIdCardUpload == 1) {// 需要上传证件照：上传身份证图片
                            // When ID photos are required, both statuses go through uploadImages,
                            // so this fragment makes no register or upgrade choice on that path.
                            viewModel.uploadImages();
                        } else {// 不需要上传证件：提交注册申请
                            viewModel.submitRegister();
                        }
                    } else if (TradeUserData.getInstance(getContext().getApplicationContext()).getAccountStatus().accountStatus == 3) {
                        // 已开户：升级客户资料
                        if (needIdCardUpload == 1) {// 需要上传证件照：上传身份证图片
                            viewModel.uploadImages();
                        } else {// 不需要上传证件：提交升级申请
                            viewModel.submitUpgrade();
                        }
                    }
                }
            }
        });

        // 验证码光标控制
        binding.formSix.binding.inputText.setCursorVisible(false);
        // The code field starts without a cursor; the first tap makes it visible, and nothing here
        // hides it again.
        binding.formSix.binding.inputText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((EditText) v).setCursorVisible(true);
            }
        });

        // Both sides use the same view ids inside different included forms, so the lookup must go
        // through formFour or formThree to reach the right picture.
        frontPicView = (ImageView) binding.formFour.findViewById(ResourceIds.ViewIds.fm_idcard_pic);
        backPicView = (ImageView) binding.formThree.findViewById(ResourceIds.ViewIds.fm_idcard_pic);

        //剪头icon字体
        ImageView iconView = (ImageView) binding.formFour.findViewById(ResourceIds.ViewIds.fm_iv_more);
        // The arrow icon is an icon-font glyph drawn into a bitmap at size 50 in white and wrapped
        // as a drawable; the back form gets the same icon on the next lines.
        iconView.setImageDrawable(BitmapUtil.toDrawable(FontUtils.createTextBitmap(iconView.getContext(), getResources().getString(AppResources.StringRes.icons_all_more), 50, getResources().getColor(AppResources.ColorRes.public_white))));
        ImageView icon = (ImageView) binding.formThree.findViewById(ResourceIds.ViewIds.fm_iv_more);
        icon.setImageDrawable(BitmapUtil.toDrawable(FontUtils.createTextBitmap(icon.getContext(), getResources().getString(AppResources.StringRes.icons_all_more), 50, getResources().getColor(AppResources.ColorRes.public_white))));

        //选择图片
        binding.formFour.findViewById(ResourceIds.ViewIds.rl_id_pic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.showImagePicker("front");
            }
        });

        binding.formThree.findViewById(ResourceIds.ViewIds.rl_id_pic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.showImagePicker("back");
            }
        });


        // Loads whatever paths the view model already holds, showing the front and back
        // placeholder drawables until a picture is loaded.
        Glide.with(getActivity().getApplicationContext()).load(viewModel.frontImagePath).transform(new Glide4RoundCornerTransform(cornerRadius, 1)).placeholder(ResourceIds.DrawableIds.open_btn_front).into(frontPicView);
        Glide.with(getActivity().getApplicationContext()).load(viewModel.backImagePath).transform(new Glide4RoundCornerTransform(cornerRadius, 1)).placeholder(ResourceIds.DrawableIds.open_btn_back).into(backPicView);

        backAddIcon = (ImageView) binding.formThree.findViewById(ResourceIds.ViewIds.iv_add);
        // The add glyph is drawn the same way in gray; onActivityResult hides it once that side
        // has a photo.
        Bitmap backAddBitmap = FontUtils.createTextBitmap(backAddIcon.getContext(), getResources().getString(ResourceIds.StringIds.icons_all_open_add), 50, Color.parseColor("#7c7c7c"));
        backAddIcon.setImageDrawable(BitmapUtil.toDrawable(backAddBitmap));
        frontAddIcon = (ImageView) binding.formFour.findViewById(ResourceIds.ViewIds.iv_add);
        Bitmap frontAddBitmap = FontUtils.createTextBitmap(frontAddIcon.getContext(), getResources().getString(ResourceIds.StringIds.icons_all_open_add), 50, Color.parseColor("#7c7c7c"));
        frontAddIcon.setImageDrawable(BitmapUtil.toDrawable(frontAddBitmap));
        // The watermarks keep their layout visibility until a photo is chosen for their side.
        frontWaterMark = (ImageView) binding.formFour.findViewById(ResourceIds.ViewIds.iv_water);
        backWaterMark = (ImageView) binding.formThree.findViewById(ResourceIds.ViewIds.iv_water);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Both links open WebViewActivity, passing the page title and address through the "title"
        // and "url" extras; any other id only reaches super.onClick.
        if (v.getId() == ResourceIds.ViewIds.tv_protocal) {
            Intent intent = new Intent(getActivity(), WebViewActivity.class);
            intent.putExtra("title", "用户使用协议");
            intent.putExtra("url", ApiUrls.userUrl);
            startActivity(intent);
        } else if (v.getId() == ResourceIds.ViewIds.tv_danger_notice) {
            Intent intent = new Intent(getActivity(), WebViewActivity.class);
            intent.putExtra("title", "风险提示书");
            intent.putExtra("url", ApiUrls.riskUrl);
            startActivity(intent);
        }
    }

    public String getPhotoPath() {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {// 分版本处理照片路径
            return convertUriToPath(Uri.parse(viewModel.cameraImagePath));
        } else {
            File file = new File(viewModel.cameraImagePath);
            Uri uri = getImageUriFromFile(getContext(), file);
            return getRealPathFromUri(uri);
        }
     }

    public void startCameraCapture(int requestCode) {
        // requestCode is used only on the older branch; the newer branch hands
        // viewModel.pickRequestCode to the view model, which is the value requestCameraPermission
        // passes here anyway.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {// 分版本调用相机处理
            launchCamera(requestCode);
        } else {
            viewModel.openCamera(viewModel.pickRequestCode);
        }
    }

    public void launchCamera(int requestCode) {
        // The cache directory is created first so the camera app has a place to write the file
        // named below.
        File imgDir = new File(AppConfig.imageCacheDir);
        if (!imgDir.exists()) {
            imgDir.mkdirs();
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The timestamp makes each capture a new file, e.g. fenvolin_oil_camera_1700000000000.jpg,
        // so an earlier photo is never overwritten.
        String filename = "fenvolin_oil_camera_" + System.currentTimeMillis() + ".jpg";
        viewModel.cameraImagePath = imageBaseUrl + filename;
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.parse(viewModel.cameraImagePath));
        startActivityForResult(intent, requestCode);
    }

    /**
     * A null URI returns null. A missing or file scheme returns the URI path, and a content scheme
     * returns the DATA column of the first row. Any other scheme, an empty result or a missing
     * DATA column leaves the result null.
     */
    public String convertUriToPath(Uri uri) {
        String path = null;
        if (null == uri) {
            return null;
        }
        String scheme = uri.getScheme();
        if (null == scheme) {
            path = uri.getPath();
        } else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            path = uri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            Cursor cursor = getActivity().getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) {
                        path = cursor.getString(index);
                    }
                }
                // The cursor is closed whether or not a row was found.
                cursor.close();
            }
        }
        return path;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1001 and 1002 are camera results for the front and back photos, read from
        // cameraImagePath. 2001 and 2002 are gallery results read from the returned intent.
        // A cancelled capture or pick keeps the previous image and icons.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // Both camera branches rely on cameraImagePath still holding the value set by the last
        // launch.
        if (requestCode == 1001) {
            String filepath = getPhotoPath();
            viewModel.frontImagePath = filepath;
            Glide.with(getActivity().getApplicationContext())
                    .load(viewModel.frontImagePath)
                    .transform(new Glide4RoundCornerTransform(cornerRadius, 1))
                    .placeholder(ResourceIds.DrawableIds.open_btn_front)
                    .into(frontPicView);
            frontAddIcon.setVisibility(View.GONE);
            frontWaterMark.setVisibility(View.VISIBLE);
        } else if (requestCode == 1002) {
            String filepath = getPhotoPath();
            viewModel.backImagePath = filepath;
            Glide.with(getActivity().getApplicationContext())
                    .load(viewModel.backImagePath)
                    .transform(new Glide4RoundCornerTransform(cornerRadius, 1))
                    .placeholder(ResourceIds.DrawableIds.open_btn_front)
                    .into(backPicView);

            backAddIcon.setVisibility(View.GONE);
            backWaterMark.setVisibility(View.VISIBLE);
        } else if (requestCode == 2001) {
            // A gallery result without an intent is ignored; FileUtils2.getPath turns the returned
            // URI into a file path.
            if (data != null) {
                Uri uri = data.getData();
                String filepath = FileUtils2.getPath(getContext(), uri);
                viewModel.frontImagePath = filepath;
                Glide.with(getActivity().getApplicationContext())
                        .load(viewModel.frontImagePath)
                        .transform(new Glide4RoundCornerTransform(cornerRadius, 1))
                        .placeholder(ResourceIds.DrawableIds.open_btn_front)
                        .into(frontPicView);
                frontAddIcon.setVisibility(View.GONE);
                frontWaterMark.setVisibility(View.VISIBLE);
            }
        } else if (requestCode == 2002) {
            if (data != null) {
                Uri uri = data.getData();
                String filepath = FileUtils2.getPath(getContext(), uri);
                viewModel.backImagePath = filepath;
                Glide.with(getActivity().getApplicationContext())
                        .load(viewModel.backImagePath)
                        .transform(new Glide4RoundCornerTransform(cornerRadius, 1))
                        .placeholder(ResourceIds.DrawableIds.open_btn_front)
                        .into(backPicView);
                backAddIcon.setVisibility(View.GONE);
                backWaterMark.setVisibility(View.VISIBLE);
            }
        }
    }

    public Uri getImageUriFromFile(Context context, File imageFile) {
        String filePath = imageFile.getAbsolutePath();
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[] { MediaStore.Images.Media._ID }, MediaStore.Images.Media.DATA + "=? ",
                new String[] { filePath }, null);
        if (cursor != null && cursor.moveToFirst()) {
            // The projection holds only _ID, so this column index is 0.
            int id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
            cursor.close();
            Uri baseUri = Uri.parse("content://media/external/images/media");
            return Uri.withAppendedPath(baseUri, "" + id);
        } else {
            if (cursor != null) {
                cursor.close();
            }
            if (imageFile.exists()) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DATA, filePath);
                return context.getContentResolver().insert(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            } else {
                return null;
            }
        }
    }

    /**
     * Resolves the URI the same way as convertUriToPath: null for a null URI, the path for no
     * scheme or a file scheme, the DATA column for content, and null otherwise.
     */
    public String getRealPathFromUri(Uri uri) {
        String path = null;
        if (null == uri) {
            return null;
        }
        String scheme = uri.getScheme();
        if (null == scheme) {
            path = uri.getPath();
        } else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            path = uri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            Cursor cursor = getActivity().getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) {
                        path = cursor.getString(index);
                    }
                }
                cursor.close();
            }
        }
        return path;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The view model's onDestroy runs after the fragment's own teardown.
        viewModel.onDestroy();
    }

    /**
     * Asks for the camera permission. Denied permissions go to
     * PermissionUtils.checkAndRequestPermissions, and a grant starts the capture with
     * viewModel.pickRequestCode.
     */
    public void requestCameraPermission() {
        PermissionManager.with(getActivity())
                .request()
                .permission(new String[]{Manifest.permission.CAMERA})
                .onDenied(new PermissionCallback<List<String>>() {
                    @Override
                    public void onResult(List<String> permissions) {
                        PermissionUtils.checkAndRequestPermissions(getActivity(), permissions);
                    }
                })
                .onGranted(new PermissionCallback<List<String>>() {
                    @Override
                    public void onResult(List<String> permissions) {
                        startCameraCapture(viewModel.pickRequestCode);
                    }
                }).start();
    }


    public void requestStoragePermission() {
        // Write access is checked first and read access second. Each missing permission is
        // requested on its own with code 1003 and the method returns, so the gallery opens only on
        // a call made once both are granted.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    1003);
            return;
        }
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                    1003);
            return;
        }
        // The gallery is opened with viewModel.captureRequestCode.
        viewModel.openGallery(viewModel.captureRequestCode);
    }

    @Override
    public void onReady() {
        super.onReady();
        // Each time the base class reports ready, a new TickEvent is posted on the default
        // EventBus.
        EventBus.getDefault().post(new TickEvent());
    }

    /**
     * Left empty because the form is filled in initView through initFromUserData.
     */
    @Override
    protected void loadData() {

    }
}
