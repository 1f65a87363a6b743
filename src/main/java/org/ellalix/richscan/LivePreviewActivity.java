/*
 * Runs a live camera QR scan through the MLKit helper and returns the decoded text to the caller.
 * start checks camera permission, asks for it after a tip dialog when missing, and opens this
 * screen for a result. onCreate wires the views, builds the success icon bitmap and sets MLKit to
 * accept only QR and Aztec formats. Successful scans, whether from live frames or from a gallery
 * image picked with request code 1111, go through handleBarcodes. That method draws the frame and
 * the first QR code, then either finishes with the raw value under "result" or shows the loading
 * dialog and continues scanning.
 */
package org.ellalix.richscan;

import com.yanzhenjie.permission.runtime.Permission;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import com.nornelia.oilbasearchiteture.base.AbstractActivity;

import app.support.PermissionDialogs;

import com.android.sdk.util.ToastUtil;

import java.nio.ByteBuffer;
import java.util.List;

import dialog.DialogBuilder;

import org.ellalix.richscan.barcode.CameraImageGraphic;
import org.ellalix.richscan.barcode.CameraSourcePreview;
import org.ellalix.richscan.barcode.FrameMetadata;
import org.ellalix.richscan.barcode.GraphicOverlay;
import org.ellalix.richscan.barcode.MLKit;
import org.ellalix.richscan.view.QRCodeLineView;

import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import com.android.sdk.util.Logger;

import scanbitmap.BitmapUtils;
import scangraphic.BarcodeGraphic;
import scanhelper.ScanHelper;
import scankit.R;

/**
 *  real-time  camera reader codeScan
 */
public class LivePreviewActivity extends AbstractActivity {
    public GraphicOverlay mGraphicOverlay;
    public MLKit mlKit;
    public AlertDialog mProgressDialog;

    public QRCodeLineView qrLineView;
    public ImageView backButton, xcIcon;
    public TextView xcText;
    /**
     * Built once in onCreate as a 44 dp square and recycled in onDestroy.
     */
    public Bitmap scanIconBitmap; // 实时扫码框，扫码成功后的 loading图

    /**
     * 检查相机权限后打开扫码页，结果通过 onActivityResult 返回
     */
    public static void start(final Activity activity) {
        // Launches at once with request code 0 when camera access is already held.
        if (AndPermission.hasPermissions(activity, Permission.Group.CAMERA)) {
            Intent intent = new Intent(activity, LivePreviewActivity.class);
            activity.startActivityForResult(intent, 0);
        } else {
            DialogBuilder.with(activity).showTipDialog("示例App需要你授权以下权限", "相机权限：用于扫一扫识别二维码功能", "我知道了", new DialogBuilder.OnConfirmListener() {
                @Override
                public void onConfirm(View dialogView, AlertDialog dialog) {
                    // Grant and denial arrive through the callbacks below. The tip dialog is
                    // dismissed right after the request starts, and a grant launches with the same
                    // request code 0.
                    AndPermission.with(activity).runtime()
                            .permission(Permission.Group.CAMERA)
                            .onGranted(new Action<List<String>>() {
                                @Override
                                public void onAction(List<String> permissions) {
                                    Intent intent = new Intent(activity, LivePreviewActivity.class);
                                    activity.startActivityForResult(intent, 0);
                                }
                            }).onDenied(new Action<List<String>>() {
                        @Override
                        public void onAction(List<String> permissions) {
                            PermissionDialogs.onPermissionDenied(activity, permissions);
                        }
                    }).start();
                    dialog.dismiss();
                }
            });
        }
    }

    /**
     * @param barcodes         list
     * @param graphicOverlay   绘制
     * @param inputImage       图
     */
    public final void handleBarcodes(List<Barcode> barcodes, @NonNull GraphicOverlay graphicOverlay, InputImage inputImage) {
        // Closes any loading dialog left from an earlier retry first, even when nothing was found.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        // An empty list returns here, without drawing anything or calling continueScan.
        if (barcodes.isEmpty()) {
            return;
        }
        // Pauses the scan line while the result is shown; showProgress restarts it on a retry.
        qrLineView.stopScanAnimation();
        Bitmap scanBitmap;
        ByteBuffer byteBuffer = inputImage.getByteBuffer();
        // Frames that carry a byte buffer are turned into a bitmap using their width, height and
        // rotation. Other images supply their bitmap directly.
        if (byteBuffer != null) {
            FrameMetadata.Builder builder = new FrameMetadata.Builder();
            builder.setWidth(inputImage.getWidth()).setHeight(inputImage.getHeight())
                    .setRotation(inputImage.getRotationDegrees());
            scanBitmap = BitmapUtils.getBitmap(byteBuffer, builder.build());
        } else {
            scanBitmap = inputImage.getBitmapInternal();
        }
        // Draws the frame as a background behind the barcode outline.
        if (scanBitmap != null) {
            // 背景图
            CameraImageGraphic overlay = new CameraImageGraphic(graphicOverlay, scanBitmap);
            graphicOverlay.add(overlay);
        }

        String cotent = "";
        // 绘制 QR-code 的边界
        for (Barcode barcode : barcodes) {
            int qrFormat = barcode.getFormat();
            // Only the first QR code is drawn and used. Aztec codes, although the scanner options
            // allow them, leave cotent empty and lead to a retry.
            if (qrFormat == Barcode.FORMAT_QR_CODE) {
                BarcodeGraphic barcodeGraphic = new BarcodeGraphic(graphicOverlay, barcode);
                final Bitmap bitmap = scanIconBitmap;
                barcodeGraphic.setSuccessIcon(bitmap);
                graphicOverlay.add(barcodeGraphic);
                // getRawValue may return null; TextUtils.isEmpty below treats null as empty.
                cotent = barcode.getRawValue();
                break;
            }
        }

        if (TextUtils.isEmpty(cotent)) {
            // 未识别到二维码，继续下一次解析
            showProgress();
            mlKit.continueScan();
        } else {
            Intent data = new Intent();
            Bundle bundle = new Bundle();
            bundle.putString("result", cotent);
            data.putExtras(bundle);
            // -1 is Activity.RESULT_OK. The caller reads the text from the "result" extra.
            this.setResult(-1, data);
            mlKit.stopScan();
            finish();
        }
    }

    public final void initViews() {
        qrLineView = findViewById(R.id.qr_view);
        mGraphicOverlay = findViewById(R.id.graphic_overlay);
        backButton = findViewById(R.id.iv_back);
        xcText = findViewById(R.id.tv_xc);
        xcIcon = findViewById(R.id.iv_xc);
    }

    public final void showProgress() {
        // Created on the first retry and reused after that.
        if (mProgressDialog == null) {
            mProgressDialog = ScanHelper.createLoadingDialog(this);
        }
        mProgressDialog.show();
        // Stopping before starting restarts the scan line even if it is still running.
        qrLineView.stopScanAnimation();
        qrLineView.startScanAnimation();
    }

    @Override
    public boolean isImmersive() {
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1111 is the request code that onClick passes to pickImage; other results are ignored
        // here.
        if (resultCode == Activity.RESULT_OK && requestCode == 1111) {
            final Uri uri = data.getData();
            // Scans the picked image. The listener set here replaces the live one from onCreate,
            // and on failure it shows the loading dialog instead of doing nothing.
            mlKit.scanImage(uri);
            mlKit.setOnScanListener(new MLKit.OnScanListener() {
                @Override
                public void onScanSuccess(List<Barcode> barcodes, @NonNull GraphicOverlay graphicOverlay, InputImage inputImage) {
                    // handler 图片扫码结果
                    handleBarcodes(barcodes, graphicOverlay, inputImage);
                }

                @Override
                public void onScanFailure(int errorCode, Exception e) {
                    showProgress();
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The gallery text and the gallery icon both open the image picker.
        if (id == R.id.tv_xc || id == R.id.iv_xc) {
            ScanHelper.pickImage(LivePreviewActivity.this, 1111);
        } else if (id == R.id.iv_back) {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shouldFill = true;
        setContentView(R.layout.activity_live_preview);
        initViews();
        //加载掃碼 成功 loading图
        final int loadDp = ToastUtil.dip2px(this, 44f);
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.shape_qrcode_success_bg);
        // Makes a square of 44 dp converted to pixels and fills it by drawing the success
        // background drawable. If the drawable cannot be loaded, the bitmap stays transparent.
        scanIconBitmap = Bitmap.createBitmap(loadDp, loadDp, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(scanIconBitmap);
        if (drawable != null) {
            drawable.setBounds(0, 0, loadDp, loadDp);
            drawable.draw(canvas);
        }

        // Looked up again after initViews. A missing view is only logged, and the null still
        // reaches MLKit.
        mGraphicOverlay = (GraphicOverlay) findViewById(R.id.graphic_overlay);
        if (mGraphicOverlay == null) {
            Logger.error("LivePreviewActivity", "graphicOverlay is null");
        }

        xcText.setOnClickListener(this);
        xcIcon.setOnClickListener(this);
        backButton.setOnClickListener(this);

        CameraSourcePreview mPreview = (CameraSourcePreview) findViewById(R.id.preview_view);

        if (mPreview == null) {
            Logger.error("LivePreviewActivity", "Preview is null");
        }

        mlKit = new MLKit(this, mPreview, mGraphicOverlay);
        mlKit.setup(true, false);

        // 限制解析的扫码为 QR_CODE 和 AZTEC
        BarcodeScannerOptions options = new BarcodeScannerOptions.Builder().setBarcodeFormats(Barcode.FORMAT_QR_CODE, Barcode.FORMAT_AZTEC).build();
        mlKit.setBarcodeScannerOptions(options);
        // Failures during live scanning are ignored; only successes reach handleBarcodes.
        mlKit.setOnScanListener(new MLKit.OnScanListener() {
            @Override
            public void onScanSuccess(List<Barcode> barcodes, @NonNull GraphicOverlay graphicOverlay, InputImage inputImage) {
                // handler 图片扫码结果
                handleBarcodes(barcodes, graphicOverlay, inputImage);
            }

            @Override
            public void onScanFailure(int errorCode, Exception e) {
            }
        });
        // Starts the scan line once scanning is configured.
        qrLineView.startScanAnimation();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        qrLineView.stopScanAnimation();
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        // Recycles the bitmap only if it is not already recycled, then clears the field so it is
        // not reused.
        if (scanIconBitmap != null) {
            if (!scanIconBitmap.isRecycled()) {
                scanIconBitmap.recycle();
                scanIconBitmap = null;
            }
        }
    }
}
