/*
 * Shows the report screen, whose save button decodes a bundled image resource into a Bitmap and
 * asks for the storage permission group. When permission is granted, it writes the image to the
 * system gallery through one of two MediaStore paths chosen by SDK level and then records a
 * statistic. Toasts report whether the save worked, and a denial does nothing.
 */
package com.daldario.personaldetail.ui;

import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import com.alnobex.permission.Action;
import com.nornelia.oilbasearchiteture.mvp.BaseFragment;
import com.nornelia.oilbasearchiteture.mvp.MvpPresenter;
import com.kelin.mvvmlight.base.MvpView;

import app.permission.request.FileProviderUtils;
import app.permission.request.constant.Permissions;
import app.ids.ColorRes2;
import app.personal.detail.Layouts;
import app.resources22.ViewIds;
import app.personal.detail.statistics.PersonalStatistics;
import app.resources.presenter.ResourcePresenter;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

import util.DensityUtils;

public class ReportFragment extends BaseFragment {


    @Override
    public int getLayoutId() {
        return Layouts.fragment_report;
    }

    @Override
    public MvpPresenter createPresenter() {
        return new ResourcePresenter<>(getActivity().getApplicationContext());
    }

    @Override
    public MvpView createMvpView() {
        return null;
    }

    @Override
    public void initViews() {
        rootView.findViewById(ViewIds.btn_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap decodes the resource again, giving a new Bitmap per click.
                Bitmap orImg = BitmapFactory.decodeResource(getResources(), ColorRes2.icon_report_code);
                requestSaveBitmap(orImg);
            }
        });
    }

    public final void requestSaveBitmap(final Bitmap bitmap) {
        FileProviderUtils.with(getActivity()).runtime()
                .permission(Permissions.Group.STORAGE)
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        // SDK_INT above Q means API 30 or later uses the ContentResolver stream
                        // path. API 29 itself and older versions use insertImage.
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                            saveBitmapToGallery(bitmap);
                        } else {
                            insertImageIntoGallery(bitmap);
                        }

                        // Recorded after either path whether or not the save worked, since neither
                        // save method returns a result.
                        PersonalStatistics.onReportQrCodeSaved();
                    }
                })
                .onDenied(new Action<List<String>>() {
                    // Denial has no handling: nothing is saved and no message is shown.
                    @Override
                    public void onAction(List<String> data) {
                    }
                }).start();
    }

    public final void insertImageIntoGallery(final Bitmap bitmap) {
        // insertImage is given an empty title and description. It returns the new image's URL
        // string, and a null or empty result is reported as a failure.
        String imgUrl = MediaStore.Images.Media.insertImage(requireActivity().getContentResolver(), bitmap, "", "");
        if (!TextUtils.isEmpty(imgUrl)) {
            DensityUtils.showToast(requireContext(), "图片已保存到系统相册");
        } else {
            DensityUtils.showToast(requireContext(), "图片保存失败");
        }
    }

    /**
     * Android 10 之后的系统版本保存图片方法
     */
    public final void saveBitmapToGallery(final Bitmap bitmap) {
        // An empty ContentValues row is inserted into the external images collection. The bitmap
        // is then written into that row's Uri as a JPEG at quality 90.
        Uri collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        ContentValues values = new ContentValues();

        //insert会返回当前插入文件对应的Uri
        Uri uri = requireActivity().getContentResolver().insert(collection, values);
        try {
            //根据Uri将文件流写入
            OutputStream outputStream = requireActivity().getContentResolver().openOutputStream(uri, "rw");
            boolean result = bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
            outputStream.close();
            // compress returns false when it could not encode or write the image, which shows the
            // failure toast. An IOException is only printed, so no toast appears in that case.
            if (result) {
                DensityUtils.showToast(requireContext(), "图片已保存到系统相册");
            } else {
                DensityUtils.showToast(requireContext(), "图片保存失败");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
