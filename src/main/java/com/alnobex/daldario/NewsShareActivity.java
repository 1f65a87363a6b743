/*
 * Shows a news item's time and text taken from the launch intent, then renders the share-content
 * layout to a bitmap. The bitmap is either saved as a JPEG through FileUtils2, or written to a
 * file whose path goes to ShareHelper for a chosen SHARE_MEDIA platform. Button listeners set
 * shareConfig and call doShare or saveLayoutAsImage; both first request the storage permission and
 * do the file writing on an AppExecutors task. Results come back to the main thread through
 * handler, which initData creates together with shareImageTask and qrFileName, so initData must
 * run before any share. imageFile and imageWriting carry state between share taps.
 */
package com.alnobex.daldario;

import app.permission.base.PermissionConstants;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import com.component.oiltitlebar.TitleActionBar;
import com.nornelia.oilbasearchiteture.base.AbstractActivity;
import com.umeng.socialize.bean.SHARE_MEDIA;

import app.support.PermissionHelper;

import sharekit.ShareHelper;

import app.ids.ColorRes2;
import app.ids.IdRes2;
import res.LayoutRes;

import app.net2.AppContextHolder;
import app.util.DateUtils;
import fr.MoneyFormatter;
import utils.ViewBitmapUtil;
import com.android.sdk.util.ToastUtil;

import concurrent.AppExecutors;

import java.io.File;
import java.util.List;

import org.ellalix.share.ShareUmengView;

import app.util.FileUtils2;

import app.permission.PermissionCallback;

import com.android.sdk.util.Logger;

import xt.ColorUtil;

public class NewsShareActivity extends AbstractActivity {

    public ConstraintLayout shareContentLayout;
    public TextView timeText;
    public TextView contentText;
    public ImageView localButton;
    public ImageView wxButton;
    public ImageView pyqButton;
    public TitleActionBar titleBar;
    public NestedScrollView scrollView;

    public ShareHelper shareHelper;
    public Handler handler;
    public File imageFile;
    /**
     * True from the moment a usable bitmap is captured for sharing until ShareImageTask runs, so
     * extra taps in that window start no second render or write.
     */
    private boolean imageWriting;
    /**
     * Set once per activity instance in initData, so every share from this screen writes to and
     * reuses the same file name.
     */
    public String qrFileName;
    public ShareUmengView.ShareItem shareConfig;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.news_activity_news_share);
        // initView must come first: initListener attaches listeners to the views it looks up, and
        // initData writes into contentText and timeText.
        initView();
        initListener();
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Drops a share that is queued on the main looper but has not run yet, so that queued
            // task does not start shareLocalImage after destroy.
            handler.removeCallbacks(shareImageTask);
        }
    }

    public final void initView() {
        shareContentLayout = findViewById(IdRes2.cl_share_content);
        timeText = findViewById(IdRes2.tv_time);
        contentText = findViewById(IdRes2.tv_content);
        localButton = findViewById(IdRes2.iv_local);
        wxButton = findViewById(IdRes2.iv_wx);
        pyqButton = findViewById(IdRes2.iv_pyq);
        titleBar = findViewById(IdRes2.tb_news_share);

        // The back button colour follows night mode: white when ColorUtil reports night mode,
        // black otherwise.
        if (ColorUtil.isNightMode(this)) {
            titleBar.setLeftBackColor(Color.WHITE);
        } else {
            titleBar.setLeftBackColor(Color.BLACK);
        }
        scrollView = findViewById(IdRes2.nsv_content);
    }

    public final void initListener() {
        localButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveLayoutAsImage(shareContentLayout);
            }
        });

        wxButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new ShareItem per tap replaces the previous one, so shareLocalImage reads the
                // platform of the most recently pressed button.
                shareConfig = new ShareUmengView.ShareItem();
                shareConfig.platform = SHARE_MEDIA.WEIXIN;
                doShare(shareContentLayout);
            }
        });

        pyqButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareConfig = new ShareUmengView.ShareItem();
                shareConfig.platform = SHARE_MEDIA.WEIXIN_CIRCLE;
                doShare(shareContentLayout);
            }
        });

        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Below 12 px of scroll the title bar is transparent and has no title; from 12
                // onward it gets its background colour and the preview title. For example, scrollY
                // 11 keeps it clear and scrollY 12 switches it.
                if (scrollY < 12) {
                    titleBar.setTitle("");
                    titleBar.setBackgroundColor(ContextCompat.getColor(NewsShareActivity.this, ColorRes2.public_trans));
                } else {
                    titleBar.setTitle("分享预览");
                    titleBar.setBackgroundColor(ColorUtil.getColor(NewsShareActivity.this, ColorRes2.sk_title_bg_color));
                }
                Logger.log("TestScroller", "====" + scrollY);
            }
        });
    }

    public final void initData() {
        if (getIntent() != null) {
            // Both extras are read as strings. time must hold a number as text, which
            // MoneyFormatter.parseLong turns into the long that DateUtils formats with year,
            // month, day, weekday and 24-hour time.
            String dateValue = getIntent().getStringExtra("time");
            String contentValue = getIntent().getStringExtra("content");
            contentText.setText(contentValue);
            long time = MoneyFormatter.parseLong(dateValue);
            String format = DateUtils.format(time, "yyyy年MM月dd日 E HH:mm");
            timeText.setText(format);

        }

        // The timestamp makes the name differ between activity instances. Within one instance it
        // stays fixed, which lets a later share reuse imageFile.
        qrFileName = "oil_share_qr_" + System.currentTimeMillis() + ".jpg";
        handler = new Handler(getMainLooper());
        shareImageTask = new ShareImageTask();
    }

    public final void shareLocalImage () {
        if (NewsShareActivity.this.isFinishing() && NewsShareActivity.this.isDestroyed()) {
            return;
        }

        // Shares only when a platform was set. The helper is created on first use and kept for
        // later shares. The path comes from imageFile, which doShare has always set before this is
        // reached.
        if (shareConfig.platform != null) {
            if (shareHelper == null) {
                shareHelper = new ShareHelper(NewsShareActivity.this);
            }
            shareHelper.share("", "", "", "", imageFile.getAbsolutePath(), shareConfig.platform,
                    "share_image");
        }
    }

    public final void saveLayoutAsImage(final ConstraintLayout layout) {
        if (layout == null) {
            return;
        }
        PermissionHelper.requestPermissions(this, PermissionHelper.buildPermissionRequest("即将进行权限授权",
                "存储权限作用：可以将生成的图片保存到本地", PermissionConstants.PermissionNames.storage),
                new PermissionCallback<List<String>>() {
            @Override
            public void onResult(List<String> data) {
                // The bitmap is captured from the layout before the executor task starts, so the
                // background work handles only the bitmap and never draws the view.
                final Bitmap bitmap = ViewBitmapUtil.createBitmap(layout);
                AppExecutors.getInstance().execute(new Runnable() {
                    @Override
                    public void run() {
                        if (bitmap != null && !bitmap.isRecycled()) {
                            String fileName = "oil_share_news_" + System.currentTimeMillis() + ".jpeg";
                            // Each save gets a fresh timestamp in its file name, so repeated saves
                            // write new images under distinct names.
                            FileUtils2.saveBitmap(AppContextHolder.getContext(), bitmap, fileName, "image/jpeg", Bitmap.CompressFormat.JPEG);
                            bitmap.recycle();
                            // handler is bound to the main looper, so the toast shows on the main
                            // thread whichever thread the executor used. It appears only when a
                            // usable bitmap was saved.
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtil.show(AppContextHolder.getContext(), "保存成功");
                                }
                            });
                        }
                    }
                });
            }
        }, null);
    }

    public void doShare(final View anchor) {
        PermissionHelper.requestPermissions(this, PermissionHelper.buildPermissionRequest("即将进行权限授权",
                "存储权限作用：可以将生成的图片进行分享", PermissionConstants.PermissionNames.storage),
                new PermissionCallback<List<String>>() {
            @Override
            public void onResult(List<String> data) {
                // A file written by an earlier share is reused. For example, a tap on pyqButton
                // after wxButton shares the same image again under the new platform without
                // rendering it again.
                if (imageFile != null && imageFile.exists()) {
                    shareLocalImage();
                    Logger.log("TestShare","=11==" + imageFile.getAbsolutePath());
                } else {
                    if (anchor != null && !imageWriting) {
                        final Bitmap bitmap = ViewBitmapUtil.createBitmap(anchor);
                        // imageWriting becomes true only for a usable bitmap. With a null or
                        // recycled one it stays false and nothing is written, so a later tap can
                        // try again.
                        imageWriting = bitmap != null && !bitmap.isRecycled();
                        AppExecutors.getInstance().execute(new Runnable() {
                            @Override
                            public void run() {
                                if (bitmap != null && !bitmap.isRecycled()) {
                                    File path = new File(FileUtils2.getStoragePath(AppContextHolder.getContext()) + "save_image/");
                                    File file = new File(path, qrFileName);
                                    Logger.log("TestShare", "=22==" + file.getAbsolutePath());
                                    // Writes the bitmap to qrFileName inside the save_image
                                    // directory under the storage path. The bitmap is recycled
                                    // afterwards, and imageFile is set only after the write call
                                    // returns.
                                    FileUtils2.saveBitmap(anchor.getContext().getApplicationContext(), path,
                                            file, bitmap);
                                    bitmap.recycle();
                                    imageFile = file;
                                    // Posting shareImageTask moves the share, and the reset of
                                    // imageWriting, back onto the main thread.
                                    handler.post(shareImageTask);
                                }
                            }
                        });
                    }
                }
            }
        }, null);
    }

    /**
     * An inner class, so it can clear imageWriting and call shareLocalImage on the activity. One
     * instance is kept in shareImageTask.
     */
    public class ShareImageTask implements Runnable {

        @Override
        public void run() {
            imageWriting = false;
            shareLocalImage();
        }
    }


    /**
     * Kept as a single instance so onDestroy can remove exactly this Runnable from handler by
     * identity.
     */
    public ShareImageTask shareImageTask;
}
