package com.alnobex.daldario.fragments;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.android.sdk.util.ToastUtil;
import com.bumptech.glide.Glide;
import com.kelin.mvvmlight.base.BaseVMFragment;
import com.alnobex.daldario.middleware.common.AppConfig;
import com.alnobex.daldario.module.BR;
import com.alnobex.daldario.module.R;
import com.alnobex.daldario.databinding2.TradeDetailBinding;
import app.util.FileUtils2;
import org.ellalix.img.transform.Glide4RoundCornerTransform;
import com.alnobex.daldario.viewmodel.UploadIdentityViewModel;

import java.io.File;

public class UploadIdentityFragment extends BaseVMFragment<UploadIdentityViewModel, TradeDetailBinding> {
    /**
     * Request codes used by requestCameraPermission and requestGalleryPermission. onActivityResult
     * treats 10001 and 20001 as the front image and 10002 and 20002 as the back, so these values
     * pick which slot a result fills.
     */
    public int cameraRequestCode = 10001;
    public int albumRequestCode = 20001;

    /**
     * Resolved image paths. updateUploadState counts empty or null as not yet chosen.
     */
    public String frontImagePath = "";
    public String backImagePath = "";
    private final String fileUriPrefix = "file://" + AppConfig.imageCacheDir + "/";
    private String currentImagePath = "";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_upload_identity;
    }

    @Override
    protected UploadIdentityViewModel createViewModel(TradeDetailBinding viewDataBinding) {
        // Built with the application context, so the view model holds no activity reference;
        // setVariable exposes it to the layout as viewModel.
        UploadIdentityViewModel viewModel = new UploadIdentityViewModel(getActivity().getApplicationContext());
        viewDataBinding.setVariable(BR.viewModel, viewModel);
        return viewModel;
    }

    @Override
    protected void initView() {
        super.initView();
        // Starts disabled, and only updateUploadState enables it once both images are set.
        binding.confirmButton.setEnabled(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled capture or pick changes nothing: the paths and the button state stay as they
        // were.
        if (resultCode == Activity.RESULT_CANCELED) {
            return;
        }

        // Codes are compared as literals, so a capture started with 10001 fills the front slot
        // shown in iconThird and 10002 fills the back slot in iconFirst; the 2000x codes do the
        // same for gallery picks.
        if (requestCode == 10001) {
            frontImagePath = getCapturedImagePath();
            loadImage(frontImagePath, binding.iconThird);
        } else if (requestCode == 10002) {
            backImagePath = getCapturedImagePath();
            loadImage(backImagePath, binding.iconFirst);
        } else if (requestCode == 20001) {
            // A gallery result without an intent is skipped, but updateUploadState still runs
            // below.
            if (data != null) {
                Uri mImageCaptureUri = data.getData();
                frontImagePath = FileUtils2.getPath(getContext(), mImageCaptureUri);
                loadImage(frontImagePath, binding.iconThird);
            }
        } else if (requestCode == 20002) {
            if (data != null) {
                Uri mImageCaptureUri = data.getData();
                backImagePath = FileUtils2.getPath(getContext(), mImageCaptureUri);
                loadImage(backImagePath, binding.iconFirst);
            }
        }

        // Runs for every result that isn't cancelled, including unmatched codes, so the button and
        // hints always follow the current paths.
        updateUploadState();
    }

    public String getCapturedImagePath() {
        // Android 6.0 之前的机器
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            return uriToPath(Uri.parse(currentImagePath));
        } else {
            // On newer versions the path is plain. It is turned into a MediaStore content uri and
            // back, so the result is the path the media database records, or null when no row
            // exists or can be made.
            File file = new File(currentImagePath);
            Uri uri = getImageUriFromFile(getContext(), file);
            return uriToPathCompat(uri);
        }
    }

    public String uriToPath(Uri uri) {
        String path = null;
        if (uri == null) {
            return null;
        }

        // A uri with no scheme or the file scheme gives its path directly, a content uri is looked
        // up in MediaStore's DATA column, and any other scheme returns null.
        String scheme = uri.getScheme();
        if (scheme == null) {
            path = uri.getPath();
        } else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            path = uri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            Cursor cursor = getActivity().getContentResolver().query(uri, new String[] { MediaStore.Images.ImageColumns.DATA }, null, null, null);
            if (cursor != null) {
                // Only the first row is read. An empty cursor or a missing column leaves path
                // null, and the cursor is closed either way.
                if (cursor.moveToFirst()) {
                    int columnIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (columnIndex > -1) {
                        path = cursor.getString(columnIndex);
                    }
                }
                cursor.close();
            }
        }
        return path;
    }

    public void loadImage(String path, ImageView view) {
        // Glide decodes off the main thread, its request follows the activity's lifecycle, and the
        // round-corner transform is applied before display.
        Glide.with(getActivity()).load(path).transform(new Glide4RoundCornerTransform(3, 1)).into(view);
    }

    public static Uri getImageUriFromFile(Context cxt, File file) {
        String filePath = file.getAbsolutePath();
        Cursor cursor = cxt.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[] { MediaStore.Images.Media._ID }, MediaStore.Images.Media.DATA + "=? ",
                new String[] { filePath }, null);
        if (cursor != null && cursor.moveToFirst()) {
            int id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
            cursor.close();
            Uri baseUri = Uri.parse("content://media/external/images/media");
            return Uri.withAppendedPath(baseUri, "" + id);
        } else {
            if (cursor != null) {
                cursor.close();
            }
            // With no matching row, a file that exists gets a new row and the insert's uri is
            // returned. A missing file gives null, which uriToPathCompat passes through.
            if (file.exists()) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DATA, filePath);
                return cxt.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            } else {
                return null;
            }
        }
    }

    public void updateUploadState() {
        // 更新提交按钮状态
        if (!TextUtils.isEmpty(frontImagePath) && !TextUtils.isEmpty(backImagePath)) {
            // Both paths present means enabled and green. TextUtils.isEmpty treats null as empty,
            // so a failed path lookup keeps the button disabled and gray.
            binding.confirmButton.setEnabled(true);
            binding.confirmButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.tr_rectangle_green));
        } else {
            binding.confirmButton.setEnabled(false);
            binding.confirmButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.tr_rectangle_gray));
        }

        // Each slot's prompt button and icon show while its path is empty and hide once it is set:
        // the front uses buttonSecond and iconFourth, the back uses buttonFirst and iconSecond.
        if (TextUtils.isEmpty(frontImagePath)) {
            binding.buttonSecond.setVisibility(View.VISIBLE);
            binding.iconFourth.setVisibility(View.VISIBLE);
        } else {
            binding.buttonSecond.setVisibility(View.GONE);
            binding.iconFourth.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(backImagePath)) {
            binding.buttonFirst.setVisibility(View.VISIBLE);
            binding.iconSecond.setVisibility(View.VISIBLE);
        } else {
            binding.buttonFirst.setVisibility(View.GONE);
            binding.iconSecond.setVisibility(View.GONE);
        }
    }

    /**
     * Same scheme handling as uriToPath; getCapturedImagePath calls it on the content uri from
     * getImageUriFromFile.
     */
    public String uriToPathCompat(Uri uri) {
        String path = null;
        if (uri == null) {
            return null;
        }

        String scheme = uri.getScheme();
        if (scheme == null) {
            path = uri.getPath();
        } else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            path = uri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            Cursor cursor = getActivity().getContentResolver().query(uri, new String[] { MediaStore.Images.ImageColumns.DATA }, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    int columnIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (columnIndex > -1) {
                        path = cursor.getString(columnIndex);
                    }
                }
                cursor.close();
            }
        }
        return path;
    }

    public void openCamera(int requestCode) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        long time = System.currentTimeMillis();
        // The millisecond timestamp keeps capture names distinct, for example
        // fenvolin_oil_camera_1700000000000.jpg.
        String fileName = "fenvolin_oil_camera_" + time + ".jpg";

        // The cache directory is created if absent, so the camera app has somewhere to write.
        File cameraDir = new File(AppConfig.imageCacheDir);

        if (!cameraDir.exists()) {
            cameraDir.mkdirs();
        }

        // Stored before launch so onActivityResult can locate the image the camera writes.
        currentImagePath = AppConfig.imageCacheDir + fileName;
        File out = new File(currentImagePath);
        Uri uri = FileProvider.getUriForFile(getActivity(), "com.alnobex.daldario.fileprovider", out);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(intent, requestCode); // 参数常量为自定义的request code，在取返回结果时有用
    }

    public void takePhoto(int requestCode) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            takePhotoLegacy(requestCode);
        } else {
            openCamera(requestCode);
        }
    }

    public void takePhotoLegacy(int requestCode) {
        File jpegPath = new File(AppConfig.imageCacheDir);
        if (!jpegPath.exists()) {
            jpegPath.mkdirs();
        }

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE); // 启动系统相机
        long time = System.currentTimeMillis();

        String fileName = "fenvolin_oil_camera_" + time + ".jpg";
        currentImagePath = fileUriPrefix + fileName;
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.parse(currentImagePath));
        startActivityForResult(intent, requestCode);
    }

    public void openGallery(int requestCode) {
        Intent intent = new Intent();
        // 设置文件类型
        intent.setType("image/*");
        // ACTION_GET_CONTENT returns the chosen image's uri in data.getData(), and
        // onActivityResult resolves it to a path through FileUtils2.
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(intent, requestCode);
    }

    public void requestCameraPermission() {
        // Asks for one missing permission per request, storage first and then camera, all under
        // code 1002. onRequestPermissionsResult calls back in after each grant, so with neither
        // held the user sees two prompts and then the camera opens.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE }, 1002);
        } else {
            if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[] { Manifest.permission.CAMERA }, 1002);
            } else {
                takePhoto(cameraRequestCode);
            }
        }
    }

    /**
     * Same one-at-visible-time chain as the camera path, ending in the gallery once both storage
     * permissions are held.
     */
    public void requestGalleryPermission() {
        // Code 1003 routes each grant back here through onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE }, 1003);
        } else {
            if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[] { Manifest.permission.READ_EXTERNAL_STORAGE }, 1003);
            } else {
                openGallery(albumRequestCode);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 1002:
                // Only the first result is checked, which fits because each request asks for one
                // permission. A denial, or the empty array of an interrupted request, shows a
                // toast and ends the chain.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    requestCameraPermission();
                } else {
                    ToastUtil.show(getActivity(), "授权取消");
                }
                break;

            case 1003:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    requestGalleryPermission();
                } else {
                    ToastUtil.show(getActivity(), "授权取消");
                }
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super.onDestroyView and is skipped when uploadCall is null or isCanceled() returns
        // true.
        if (viewModel.uploadCall != null && !viewModel.uploadCall.isCanceled()) {
            viewModel.uploadCall.cancel();
        }
    }
}
