/*
 * Shows a contact screen whose save button decodes a bundled QR-code drawable and writes it to the
 * shared image store once storage permission is granted. The save path depends on the platform
 * level: newer systems get an empty MediaStore row that the bitmap is streamed into as JPEG, and
 * older ones use the single insertImage call. Both paths report the outcome with a toast, and a
 * denial does nothing.
 */
package com.daldario.personaldetail.ui;

import a8.PermissionConstants;

import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.nornelia.oilbasearchiteture.mvp.BaseFragment;

import com.android.sdk.util.ToastUtil;

import app.res3.DrawableIds;
import res.LayoutIds;
import hh.PersonalDetailIds;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

import analytics.EventReporter;

import t7.PermissionCallback;
import t7.PermissionHelper;

import xd.Presenter;
import xd.SimplePresenter;
import xd.ViewCallback;

public class ContactUsFragment extends BaseFragment {

    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_contact_us;
    }

    @Override
    public ViewCallback getViewCallback() {
        return null;
    }

    @Override
    public Presenter createPresenter() {
        return new SimplePresenter<>(getActivity().getApplicationContext());
    }

    @Override
    public void initView() {
        rootView.findViewById(PersonalDetailIds.btn_save).setOnClickListener(view -> {
            // A new Bitmap is decoded on every tap rather than kept between clicks.
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), DrawableIds.icon_qr_code);

            requestSave(bitmap);
        });
    }

    private void requestSave(final Bitmap bitmap){
        PermissionHelper.with(getActivity()).permissions().permission(PermissionConstants.StoragePermissionGroup.STORAGE)
        .onGranted(new PermissionCallback<List<String>>() {
            @Override
            public void onResult(List<String> data) {
                // The test is strictly greater than Q, so API 29 itself still takes the
                // insertImage path and only API 30 and up stream into a MediaStore row.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    saveBitmapToMediaStore(bitmap);
                } else {
                    saveBitmapWithInsertImage(bitmap);
                }

                EventReporter.dismiss();

            }
        }).onDenied(new PermissionCallback<List<String>>() {
            @Override
            public void onResult(List<String> data) {
            }
        }).start();
    }

    private void saveBitmapToMediaStore(Bitmap bitmap){
        // The row is inserted with empty ContentValues, so no display name or MIME type is set,
        // and the returned Uri is then opened for writing.
        Uri imageUri = requireActivity().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        OutputStream outputStream = null;
        try {
            outputStream = requireActivity().getContentResolver().openOutputStream(imageUri, "rw");

            // Quality 90 of 100; compress returns false when encoding or writing fails, which
            // picks the failure toast.
            if (bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream)) {
                ToastUtil.show(requireContext(), "图片已保存到系统相册");
            }else{
                ToastUtil.show(requireContext(), "图片保存失败");
            }

        } catch (FileNotFoundException e) {
            // Only FileNotFoundException from opening the stream is caught here, and in that case
            // no toast is shown at all.
            e.printStackTrace();
        } finally {
            // Closing in finally releases the stream even when compress fails; it stays null if
            // openOutputStream threw.
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void saveBitmapWithInsertImage(Bitmap bitmap){
        // Title and description are passed as empty strings; the returned URL string is the only
        // success signal.
        String savedImageURL = MediaStore.Images.Media.insertImage(requireActivity().getContentResolver(),
                bitmap, "", "");

        // A null or empty URL counts as failure.
        if (!TextUtils.isEmpty(savedImageURL)) {
            ToastUtil.show(requireContext(),"图片已保存到系统相册");
        }else  {
            ToastUtil.show(requireContext(), "图片保存失败");
        }
    }
}
