/*
 * Captures the screen as raw RGBA frames and feeds them to AnyChatCoreSDK as a video stream, in
 * one of two ways. A lazily created singleton routes control calls: type 1 opens and type 0 closes
 * either AnyChatScreenHelper, which mirrors the whole display through a MediaProjection virtual
 * display into an ImageReader, or AnyChatScreenHelperInApp, which draws the app's own windows into
 * bitmaps. Both helpers run the same loop: a single-thread executor grabs a frame and hands its
 * pixel bytes to a cached pool that pushes them with InputVideoDataEx. A weakly referencing
 * Handler then schedules the next grab after a fixed delay. AnyChatScreenShotUtils reads the
 * window manager's root views through reflection to compose multi-window screenshots.
 */
package com.soltetra.anychat;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.Image;
import android.media.ImageReader;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Process-wide facade. mScreenHelper is created together with the instance, while
 * mInAppScreenHelper is built on the first in-app share request, so in-app calls that arrive
 * before that do nothing.
 */
public class AnyChatShareScreenHelper {
    /**
     * volatile so that the double-checked locking in getInstance hands other threads a fully
     * constructed object.
     */
    private volatile static AnyChatShareScreenHelper anyChatShareScreenHelper;
    /**
     * Public, so callers can reach the system-wide capturer directly, for example to call
     * closeCapture.
     */
    public AnyChatScreenHelper mScreenHelper = new AnyChatScreenHelper();
    /**
     * Null until the first UserScreenShareInApp call; UpdateViewScreenShareInApp returns early
     * while it is null.
     */
    private AnyChatScreenHelperInApp mInAppScreenHelper;


    /**
     * The unsynchronized first check avoids taking the class lock once the instance exists. The
     * second check inside the lock stops two racing threads from each creating one.
     */
    public static AnyChatShareScreenHelper getInstance() {
        if (anyChatShareScreenHelper == null) {
            synchronized (AnyChatShareScreenHelper.class) {
                if (anyChatShareScreenHelper == null) {
                    anyChatShareScreenHelper = new AnyChatShareScreenHelper();
                }
            }
        }
        return anyChatShareScreenHelper;
    }


    /**
     * 应用内屏幕共享切换界面
     *
     * @param activity
     */
    public void UpdateViewScreenShareInApp(Activity activity) {
        // Nothing to retarget if no in-app share has ever been started.
        if (mInAppScreenHelper == null) return;

        // Only swaps the activity that in-app capture reads from; the running loop uses the new
        // activity on its next frame because each grab reads mActivity afresh.
        mInAppScreenHelper.updateViewScreenShareInApp(activity);
    }


    /**
     * 屏幕共享，摄像头采集控制
     *
     * @param type
     * @param activity
     */
    public void UserScreenCameraControl(int type, Activity activity) {
        // Forwards with no JSON, so the defaults of stream index 1, scale 1.0 and no hold apply.
        UserScreenCameraControl(type, null, activity);
    }

    /**
     * 屏幕共享
     *
     * @param type
     * @param activity
     */
    public void UserScreenShareInApp(int type, Activity activity) {
        // Forwards with no JSON, so stream index 1, decor-view capture and width 380 apply.
        UserScreenShareInApp(type, null, activity);
    }


    /**
     * 请求结果回调
     * @param requestCode
     * @param resultCode
     * @param data
     */
    public boolean onRequestResult(int requestCode, int resultCode, Intent data) {
         // Must be fed from the host activity's onActivityResult. It returns true only when the
         // result belongs to the projection request and was granted, which also starts capture; a
         // refusal shows the retry dialog and returns false.
         return  mScreenHelper != null && mScreenHelper.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 屏幕共享，摄像头采集控制
     *
     * @param type
     * @param json
     * @param activity
     */
    public void UserScreenCameraControl(int type, String json, Activity activity) {
        // type 0 stops and releases everything, type 1 configures and starts, and any other value
        // is ignored.
        if (type == 0) {
            AnyChatCoreSDK.Log("UserScreenShare close " + activity.getClass().getName());
            // closeCapture also clears the hold flag, so a later open has to set it again through
            // the JSON.
            mScreenHelper.closeCapture();
        } else if (type == 1) {
            // Defaults used when json is null or unparsable, or when it lacks the key.
            int streamIndex = 1;
            int isScreenHold = 0;
            double scale = 1.0f;
            if (json != null) {
                try {
                    JSONObject jsonObj = new JSONObject(json);
                    // Both the lowercase and camel-case spellings of the key are accepted; the
                    // lowercase one wins when both are present.
                    if (jsonObj.has("streamindex")) {
                        streamIndex = jsonObj.optInt("streamindex", 1);
                    } else if (jsonObj.has("streamIndex")) {
                        streamIndex = jsonObj.optInt("streamIndex", 1);
                    }
                    // reSizeWithScale takes the absolute value of scale and caps it at 1, so 2.0
                    // behaves like 1.0 and -0.5 like 0.5.
                    scale = jsonObj.optDouble("scale", 1.0);
                    if (jsonObj.has("screensharehold")) {
                        // Any value other than 1 means no hold.
                        isScreenHold = jsonObj.optInt("screensharehold") == 1 ? 1 : 0;
                    }
                } catch (JSONException e) {
                    // optInt and optDouble do not throw, so only the constructor can land here; a
                    // malformed string therefore leaves every default in place, and capture still
                    // starts.
                    e.printStackTrace();
                }

            }
            AnyChatCoreSDK.Log("UserScreenShare open " + activity.getClass().getName() + " streamIndex:" + streamIndex + " json:" + json + "  ");
            // These setters must run before initScreenHelper, which reads the stream index and
            // scale to size the capture and register the input format.
            mScreenHelper.setStreamIndex(streamIndex);
            mScreenHelper.setScreenShareHold(isScreenHold != 0);
            mScreenHelper.setScale((float) scale);
            // Rebuilds the ImageReader at the new size before open attaches the projection to it.
            mScreenHelper.initScreenHelper(activity);
            // Starts capture if a grant is already stored. Otherwise it launches the system
            // consent screen, and the loop starts later from onRequestResult.
            mScreenHelper.open();
        }
    }


    /**
     * 屏幕共享
     *
     * @param type
     * @param json
     * @param activity
     */
    public void UserScreenShareInApp(int type, String json, Activity activity) {
        // Created once and then reused across open and close cycles, so its stream index and width
        // persist between shares.
        if (mInAppScreenHelper == null) {
            mInAppScreenHelper = new AnyChatScreenHelperInApp();
        }
        if (type == 0) {
            AnyChatCoreSDK.Log("UserScreenShareInApp close " + activity.getClass().getName());
            mInAppScreenHelper.close();
        } else if (type == 1) {
            int streamIndex = 1;
            int isScreenIn = 0;
            int inputWidth = 380;
            // Empty strings are skipped as well as null.
            if (!TextUtils.isEmpty(json) && json != null) {
                try {
                    JSONObject jsonObj = new JSONObject(json);
                    if (jsonObj.has("streamindex")) {
                        streamIndex = jsonObj.optInt("streamindex", 1);
                    } else if (jsonObj.has("streamIndex")) {
                        streamIndex = jsonObj.optInt("streamIndex", 1);
                    }
                    // A value of 1 selects the multi-window capture built on
                    // AnyChatScreenShotUtils; any other value draws only the activity's decor
                    // view.
                    if (jsonObj.has("capturewindow")) {
                        isScreenIn = jsonObj.optInt("capturewindow") == 1 ? 1 : 0;
                    } else if (jsonObj.has("isCaptureWindow")) {
                        isScreenIn = jsonObj.optInt("isCaptureWindow") == 1 ? 1 : 0;
                    }
                    // A missing key keeps 380. A value of 0 or below, including a non-numeric
                    // value that optInt reads as 0, leaves the previously set width in place
                    // because setVideoWidth is then skipped.
                    if (jsonObj.has("width")) {
                        inputWidth = jsonObj.optInt("width");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
            AnyChatCoreSDK.Log("UserScreenShareInApp open " + activity.getClass().getName() + " streamIndex:" + streamIndex + " json:" + json + "  ");
            mInAppScreenHelper.setStreamIndex(streamIndex);
            if (inputWidth > 0) mInAppScreenHelper.setVideoWidth(inputWidth);
            // initScreenHelper must precede open so that the handler and the upload pool exist;
            // without them a frame is grabbed once and is never sent or rescheduled.
            mInAppScreenHelper.initScreenHelper(activity,isScreenIn!=0);
            mInAppScreenHelper.open();
        }
    }


    /**
     * Full-screen capture through MediaProjection. TargetApi only silences API-level lint checks
     * for this class and adds no runtime check.
     */
    @TargetApi(19)
    public class AnyChatScreenHelper {

        private String TAG = "=== AnyChatScreenHelper";
        /**
         * Scratch bitmap for the frame being converted; it is recycled after each frame and again
         * in closeCapture.
         */
        private Bitmap mBitmap;
        /**
         * Stream index passed to SetUserStreamInfoInt, SetInputVideoFormatEx and InputVideoDataEx.
         */
        private int mStreamIndex = 1;
        /**
         * Single-thread executor that runs handleCapture, so frames are grabbed one at a time;
         * created in open and shut down in closeCapture.
         */
        private ExecutorService executor;
        /**
         * Unbounded pool that runs uploads, so a slow InputVideoDataEx call does not hold up the
         * next grab.
         */
        private ExecutorService cachedThreadPool;
        /**
         * One runnable is reused for every frame, and setDatas replaces its buffer, so a frame not
         * yet uploaded can be overtaken by a newer one.
         */
        private PostRunable mPostRunable;
        private static final int MSG_SCREEN_CAPTURE = 1;
        private MediaProjectionManager mMediaManager;
        /**
         * Request code for startActivityForResult; onActivityResult ignores all other codes.
         */
        public static final int REQUEST_CODE_PROJECTION = 2;

        /**
         * Pixel-format code passed to SetInputVideoFormatEx.
         */
        private int pixFmt = 10;
        private VirtualDisplay mVirtualDisplay;
        private ImageReader mImageReader;
        private WeakHandler mHandler;
        private MediaProjection mMediaProjection;
        /**
         * Must be set through setScale before initScreenHelper; UserScreenCameraControl sets it on
         * every open.
         */
        private float mScale;
        private int ANYCHAT_INPUTMEDIAFLAGS_OTHERVIDEO = 0x0008;
        /**
         * Capture size in pixels: half the display, multiplied by the scale, then rounded down to
         * a multiple of 4.
         */
        private int mWidth;
        private int mHeight;
        /**
         * The consent result is kept so that later opens can rebuild a projection without asking
         * again. It stays 0 until a grant arrives, since a granted result is RESULT_OK, which is
         * -1.
         */
        private int mResultCode;
        private Intent mResultData;
        private AlertDialog mCloseTipDialog;
        /**
         * When true, capture continues after mActivity finishes.
         */
        private boolean mScreenShareHold;
        private Activity mActivity;


        /**
         * Runs on the Looper thread through WeakHandler and moves the actual grab onto the capture
         * executor. A message that arrives after closeCapture has nulled the executor is dropped.
         */
        private void handMessage(Message msg) {
            if (msg.what == MSG_SCREEN_CAPTURE && executor != null) {
                executor.submit(new Runnable() {
                    @Override
                    public void run() {
                        handleCapture();
                    }
                });
            }
        }

        /**
         * Grabs the newest frame, strips the row padding, hands the pixels to the upload pool and
         * reschedules itself 300 ms later through the handler. It stops for good if the activity
         * is finishing and hold is off.
         */
        private void handleCapture() {
            // 判断Activity是否已经被退出
            if (!mScreenShareHold &&
                    mActivity != null && mActivity.isFinishing()) {
                AnyChatCoreSDK.Log("ScreenShare close when finish");
                closeCapture();
                return;
            }

            // closeCapture nulls the reader, so a late task stops here quietly without
            // rescheduling.
            if (mImageReader == null) return;
            // acquireLatestImage discards older queued frames, so only the newest is sent.
            Image image = mImageReader.acquireLatestImage();

            // No frame yet, for example right after the virtual display was created. open returns
            // through startScreenCapture and queues another attempt at once, so this retries
            // without a delay until a frame arrives.
            if (image == null){
                open();
                return;
            }

            int width = image.getWidth();
            int height = image.getHeight();
            Image.Plane[] planes = image.getPlanes();
            if (planes == null) {
                image.close();
                return;
            }
            ByteBuffer buffer = planes[0].getBuffer();
            if (buffer == null) {
                image.close();
                return;
            }
            //每个像素的间距
            int pixelStride = planes[0].getPixelStride();
            //总的间距
            int rowStride = planes[0].getRowStride();
            // Rows can be wider than width times pixelStride. Example: width 540, pixelStride 4
            // and rowStride 2176 give rowPadding 16, so the bitmap is created 544 pixels wide to
            // match the buffer's layout.
            int rowPadding = rowStride - pixelStride * width;
            mBitmap = Bitmap.createBitmap(width + rowPadding / pixelStride, height, Bitmap.Config.ARGB_8888);
            // copyPixelsFromBuffer needs the bitmap to match the buffer's row layout, which is why
            // the padded width is used.
            mBitmap.copyPixelsFromBuffer(buffer);
            // Crops the padding columns off, leaving a bitmap of exactly width by height.
            mBitmap = Bitmap.createBitmap(mBitmap, 0, 0, width, height);
            // The image goes back to the reader before the upload, freeing one of its 5 slots.
            image.close();


            if (mBitmap != null) {
                try {
                    // An ARGB_8888 bitmap copies out as 4 bytes per pixel in RGBA memory order, so
                    // a 540x960 frame gives 2,073,600 bytes.
                    ByteBuffer byteBuffer = ByteBuffer.allocate(mBitmap.getByteCount());
                    mBitmap.copyPixelsToBuffer(byteBuffer);
                    if (!mBitmap.isRecycled()) {
                        // Recycled straight away because the bytes are already copied.
                        mBitmap.recycle();
                        mBitmap = null;
                    }

                    if (byteBuffer != null) {
                        byte[] datas = byteBuffer.array();
                        if (datas == null || datas.length == 0) {
                            return;
                        }

                        if (mPostRunable == null) {
                            mPostRunable = new PostRunable();
                        }
                        mPostRunable.setDatas(datas);
                        // After closeCapture the pool is null, and the frame is simply dropped.
                        if (cachedThreadPool != null) {
                            cachedThreadPool.submit(mPostRunable);
                        }
                    }
                } catch (Exception e) {
                    // Any conversion or submission failure is swallowed, and the loop still
                    // reschedules below.
                    String errorContent = "GetScreenShotEx:" + e.toString();
                }
            }

            // A local copy, so closeCapture nulling the field between the check and the call
            // cannot cause a NullPointerException.
            WeakHandler handler = mHandler;
            if (handler != null) {
                // At most about three grabs per second, plus processing time.
                handler.sendEmptyMessageDelayed(MSG_SCREEN_CAPTURE, 300);
            }
        }

        /**
         * Example: a 1080x1920 display halved to 540x960 with scale 0.5 gives 270x480. Rounding
         * down to multiples of 4 then gives 268x480. A scale of 0 yields a zero size.
         */
        private void reSizeWithScale(float scale) {
            scale = Math.abs(scale);
            if (scale > 1) scale = 1;

            mWidth = (int) (mWidth * scale);
            mHeight = (int) (mHeight * scale);

            mWidth = mWidth - mWidth % 4;
            mHeight = mHeight - mHeight % 4;
        }

        /**
         * Nulling the display makes setUpVirtualDisplay create a new one against the current
         * reader's surface on the next open.
         */
        private void releaseScreenVirtual() {
            if (mVirtualDisplay != null) {
                mVirtualDisplay.release();
                mVirtualDisplay = null;
            }
        }

        @SuppressLint("NewApi")
        private void setUpMediaProjection() {
            // Reuses an existing projection; otherwise it builds one from the stored consent
            // result.
            if (mMediaProjection == null) {
                mMediaProjection = mMediaManager.getMediaProjection(mResultCode, mResultData);
            }

        }

        @SuppressLint("NewApi")
        private void setUpVirtualDisplay() {
            // Created only once per reader. Auto-mirror shows the default display's content on the
            // reader's surface at 160 dpi and at the capture size.
            if (mVirtualDisplay == null) {
                mVirtualDisplay = mMediaProjection.createVirtualDisplay("AnyChatScreenHelper",
                        mWidth, mHeight, 160, DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR,
                        mImageReader.getSurface(), null, null);
            }

        }

        /**
         * Shown after the consent screen was refused. Confirming calls open, which asks for
         * consent again unless an earlier grant is still stored; cancelling just closes the
         * dialog.
         */
        private void showCloseTipDialog(Activity activity) {

            // A finishing activity cannot host a dialog.
            if (activity == null || activity.isFinishing()) {
                return;
            }

            // Built once and reused until a button or closeCapture clears it.
            if (mCloseTipDialog == null) {

                LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.MATCH_PARENT);
                LinearLayout ll = new LinearLayout(activity);
                ll.setLayoutParams(params1);
                ll.setOrientation(LinearLayout.VERTICAL);
                ll.setGravity(Gravity.CENTER);


                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                TextView textView = new TextView(activity);
                // The prompt asks whether to re-enable after permission was denied; the two
                // buttons below read Cancel and OK.
                textView.setText("权限被拒绝，是否重新开启？");
                textView.setPadding(0, 60, 0, 60);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                textView.setTextColor(Color.parseColor("#333333"));
                textView.setGravity(Gravity.CENTER);
                textView.setLayoutParams(params);
                ll.addView(textView);

                View lineView = new LinearLayout(activity);
                LinearLayout.LayoutParams lineParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                // A 3-pixel horizontal divider between the message and the buttons.
                lineParams.height = 3;
                lineView.setLayoutParams(lineParams);
                lineView.setBackgroundColor(Color.parseColor("#dddddd"));
                ll.addView(lineView);


                LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                LinearLayout buttonLayout = new LinearLayout(activity);
                buttonLayout.setLayoutParams(params3);
                ll.addView(buttonLayout);


                LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                // The shared weight of 1 makes the two buttons split the row equally around the
                // 3-pixel vertical divider.
                params2.weight = 1;
                TextView cancelText = new TextView(activity);
                cancelText.setText("取消");
                cancelText.setPadding(0, 30, 0, 30);
                cancelText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                cancelText.setTextColor(Color.parseColor("#333333"));
                cancelText.setGravity(Gravity.CENTER);
                cancelText.setLayoutParams(params2);
                buttonLayout.addView(cancelText);

                View lineView2 = new LinearLayout(activity);
                LinearLayout.LayoutParams lineParams2 = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.MATCH_PARENT);
                lineParams2.width = 3;
                lineView2.setLayoutParams(lineParams2);
                lineView2.setBackgroundColor(Color.parseColor("#dddddd"));
                buttonLayout.addView(lineView2);

                TextView sureText = new TextView(activity);
                sureText.setText("确定");
                sureText.setPadding(0, 30, 0, 30);
                sureText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                sureText.setTextColor(Color.parseColor("#333333"));
                sureText.setGravity(Gravity.CENTER);
                sureText.setLayoutParams(params2);
                buttonLayout.addView(sureText);


                mCloseTipDialog = new AlertDialog.Builder(activity, AlertDialog.THEME_HOLO_LIGHT)
                        .setView(ll)
                        .create();
                mCloseTipDialog.setInverseBackgroundForced(true);
                // Neither the back key nor an outside touch closes it, so the user must pick one
                // of the two buttons.
                mCloseTipDialog.setCancelable(false);
                mCloseTipDialog.setCanceledOnTouchOutside(false);

                sureText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Cleared before open, so a later refusal builds a fresh dialog.
                        mCloseTipDialog.dismiss();
                        mCloseTipDialog = null;
                        open();
                    }
                });

                cancelText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mCloseTipDialog.dismiss();
                        mCloseTipDialog = null;
                    }
                });
            }

            // If the dialog is already on screen, cancel followed by show presents it again.
            if (mCloseTipDialog.isShowing()) {
                mCloseTipDialog.cancel();
            }
            mCloseTipDialog.show();

        }

        /**
         * Returns true when a projection exists or can be built from a stored grant. Otherwise it
         * starts the consent activity and returns false, and onActivityResult later restarts
         * capture through open.
         */
        @SuppressLint("NewApi")
        private boolean startScreenCapture() {
            if (mMediaProjection != null) {
                setUpVirtualDisplay();
                return true;
            } else if (mResultCode != 0 && mResultData != null) {
                setUpMediaProjection();
                setUpVirtualDisplay();
                return true;
            }
            AnyChatCoreSDK.Log("ScreenShare Request Confirm");
            // 请求获取Media Projection
            mActivity.startActivityForResult(mMediaManager.createScreenCaptureIntent(),
                    REQUEST_CODE_PROJECTION);
            return false;
        }

        /**
         * Tears down in this order: dialog, reader (so an in-flight grab finds it null and stops),
         * projection, display, bitmap, handler, then executors. A second call does nothing more,
         * because every step checks for null. mResultCode and mResultData are kept, so the next
         * open builds a projection from them without asking.
         */
        @SuppressLint("NewApi")
        public void closeCapture() {

            mScreenShareHold = false;
            if (mCloseTipDialog != null) {
                if (mCloseTipDialog.isShowing()) {
                    mCloseTipDialog.dismiss();
                }
                mCloseTipDialog = null;
            }


            if (mImageReader != null) {
                mImageReader.close();
                mImageReader = null;
            }

            if (mMediaProjection != null) {
                mMediaProjection.stop();
                mMediaProjection = null;
            }
            if (mVirtualDisplay != null) {
                mVirtualDisplay.release();
                mVirtualDisplay = null;
            }

            if (mBitmap != null) {
                mBitmap.recycle();
                mBitmap = null;
            }

            // Removing all messages breaks the 300 ms reschedule loop.
            if (mHandler != null) {
                mHandler.removeCallbacksAndMessages(null);
                mHandler = null;
            }
            if (executor != null) {
                // shutdown, not shutdownNow: an already queued grab still runs but finds no
                // reader.
                executor.shutdown();
                executor = null;
            }
            if (mPostRunable != null) {
                mPostRunable = null;
            }

            if (cachedThreadPool != null) {
                cachedThreadPool.shutdown();
                cachedThreadPool = null;
            }

        }

        /**
         * Uploads one frame's bytes. synchronized, so this single instance never runs two uploads
         * at once even though the cached pool may start it on several threads.
         */
        public class PostRunable implements Runnable {
            private byte[] datas;

            @Override
            public synchronized void run() {
                if (null != datas && datas.length > 0) {
                    try {
                        // Sends the raw RGBA bytes with their length, using the format registered
                        // earlier through SetInputVideoFormatEx for the same stream index.
                        AnyChatCoreSDK.InputVideoDataEx(mStreamIndex, datas, datas.length
                                , 0, ANYCHAT_INPUTMEDIAFLAGS_OTHERVIDEO);
                    } catch (Exception e) {
                        String errorContent = TAG;
                        e.fillInStackTrace();
                    }
                }
            }

            private void setDatas(byte[] datas) {
                this.datas = datas;
            }

        }


        /**
         * Holds the helper weakly, and drops messages once it has been collected.
         */
        public class WeakHandler extends Handler {
            private WeakReference<AnyChatScreenHelper> mWeakReference;

            private WeakHandler(AnyChatScreenHelper anyChatScreenHelper) {
                mWeakReference = new WeakReference<>(anyChatScreenHelper);
            }

            @Override
            public void handleMessage(Message msg) {
                if (mWeakReference.get() == null) {
                    return;
                }
                mWeakReference.get().handMessage(msg);
            }

        }

        /**
         * Must run before open. It sizes the capture to half the display times mScale, configures
         * the stream, replaces the ImageReader and creates the handler and the upload pool.
         * Rerunning it while a projection is live releases the virtual display, so the next open
         * attaches a new display to the new reader.
         */
        @SuppressLint("NewApi")
        public void initScreenHelper(Activity activity) {
            mActivity = activity;

            WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
            // Size of the default display in its current orientation.
            mWidth = windowManager.getDefaultDisplay().getWidth();
            mHeight = windowManager.getDefaultDisplay().getHeight();
            mWidth = mWidth / 2;
            mHeight = mHeight / 2;
            reSizeWithScale(mScale);

            // Configures the stream chosen by mStreamIndex before its input format is set.
            AnyChatCoreSDK.getInstance(activity).SetUserStreamInfoInt(-1, mStreamIndex, 26, 1);

            // Registers the width, height and pixel format for the stream. The bytes pushed later
            // match this size because the reader below uses the same dimensions.
            AnyChatCoreSDK.SetInputVideoFormatEx(mStreamIndex, 0, pixFmt, mWidth, mHeight, 10, 0);

            releaseScreenVirtual();
            if (mImageReader != null) {
                mImageReader.close();
            }
            // Holds up to 5 buffered images; RGBA_8888 matches the ARGB_8888 bitmap copy in
            // handleCapture.
            mImageReader = ImageReader.newInstance(mWidth, mHeight, PixelFormat.RGBA_8888, 5);


            mMediaManager = (MediaProjectionManager) mActivity.getSystemService(Context.MEDIA_PROJECTION_SERVICE);

            // Handler() binds to the calling thread's Looper, so this method must run on a thread
            // that has one, such as the main thread.
            if (mHandler == null) {
                mHandler = new WeakHandler(AnyChatScreenHelper.this);
            }
            if (cachedThreadPool == null) {
                cachedThreadPool = Executors.newCachedThreadPool();
            }
        }

        /**
         * Only the projection request code is handled, and false is returned for every other code
         * so the caller can process it.
         */
        public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
            switch (requestCode) {
                case REQUEST_CODE_PROJECTION:
                    // The grant is stored before open so that startScreenCapture can build the
                    // projection from it.
                    if (resultCode == Activity.RESULT_OK && data != null) {
                        mResultCode = resultCode;
                        mResultData = data;
                        open();
                        return true;
                    } else {
                        // A refusal or a cancel shows the retry dialog on the activity passed to
                        // initScreenHelper.
                        showCloseTipDialog(mActivity);
                    }
                    break;
            }
            return false;
        }

        /**
         * The grab loop starts only when startScreenCapture succeeds. The single executor is
         * reused, so repeated opens queue extra grabs on one thread rather than starting parallel
         * ones.
         */
        public void open() {
            if (startScreenCapture()) {
                if (executor == null) {
                    executor = Executors.newSingleThreadExecutor();
                }
                executor.submit(new Runnable() {
                    @Override
                    public void run() {
                        handleCapture();
                    }
                });
            }
        }

        public void setScale(float scale) {
            mScale = scale;
        }

        public void setStreamIndex(int streamIndex) {
            this.mStreamIndex = streamIndex;
        }

        public void setScreenShareHold(boolean screenShareHold) {
            this.mScreenShareHold = screenShareHold;
        }
    }

    /**
     * Captures only this app's windows by drawing their views into bitmaps, so no consent screen
     * is involved. Frames are taken at 200 ms intervals, and the output size is recomputed on each
     * frame from mInputVideoWidth or from half the captured size.
     */
    public class AnyChatScreenHelperInApp {

        private String TAG = "=== AnyChatScreenHelperInApp";
        private int MSG_SCREEN_CAPTURE = 1;
        private int mStreamIndex = 1;
        private ExecutorService executor;
        private ExecutorService cachedThreadPool;
        private PostRunnable mPostRunnable;
        private int pixFmt = 10;
        private WeakHandler mHandler;
        private Activity mActivity;
        private int AnyChatInputMediaFlagsOtherVideo = 0x0008;

        /**
         * Target output width in pixels; 0 or below means half the captured width.
         */
        private int mInputVideoWidth;
        /**
         * Last size registered with SetInputVideoFormatEx; close resets it to 0 so the next
         * capture registers again.
         */
        private int mInputWidth;
        private int mInputHeight;
        /**
         * true selects getMultiScreenShot, which includes every shown root window such as dialogs;
         * false captures only the activity's decor view.
         */
        private boolean mIsContainOtherWindow = false;


        /**
         * Handler callback that moves each scheduled grab off the Looper thread onto the capture
         * executor, or drops it once close has nulled the executor.
         */
        private void handMessage(Message msg) {
            if (msg.what == MSG_SCREEN_CAPTURE && executor != null) {
                executor.submit(new Runnable() {
                    @Override
                    public void run() {
                        handleScreenShot();
                    }
                });
            }
        }

        /**
         * Unlike handleCapture, this never stops by itself when the activity finishes. A null
         * bitmap just skips the upload, and the loop keeps polling every 200 ms until close.
         */
        private void handleScreenShot() {
            Bitmap mBitmap = null;
            if (!mIsContainOtherWindow) {
                mBitmap = getScreenShotBitmap();
            } else {
                mBitmap = getMultiScreenShot();
            }

            if (mBitmap != null){
                try {
                // The bitmap has already been scaled to mInputWidth x mInputHeight, so the buffer
                // holds that many pixels times 4 bytes.
                ByteBuffer byteBuffer = ByteBuffer.allocate(mBitmap.getByteCount());
                mBitmap.copyPixelsToBuffer(byteBuffer);

                    if (byteBuffer != null) {
                        byte[] datas = byteBuffer.array();
                        if (datas == null || datas.length == 0) {
                            return;
                        }

                        if (mPostRunnable == null) {
                            mPostRunnable = new PostRunnable();
                        }
                        mPostRunnable.setDatas(datas);
                        if (cachedThreadPool != null) {
                            cachedThreadPool.submit(mPostRunnable);
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            WeakHandler handler = mHandler;
            if (handler != null) {
                // A 200 ms delay caps the rate at about five grabs per second.
                handler.sendEmptyMessageDelayed(MSG_SCREEN_CAPTURE, 200);
            }
        }


        /**
         * Captures only while this activity is the top activity of the top task; otherwise it
         * returns null and the frame is skipped.
         */
        private Bitmap getScreenShotBitmap() {
            if (mActivity == null || mActivity.isFinishing()) return null;
            if (!isForeground(mActivity,mActivity.getClass().getName())) return null;
            Bitmap mBitmap = null;
            try {
                final View view = mActivity.getWindow().getDecorView();
                final AtomicReference<Bitmap> cacheCopy = new AtomicReference<>();
                // The latch holds the executor thread until the UI-thread task has run, whether or
                // not it produced a bitmap, because countDown sits in finally.
                final CountDownLatch latch = new CountDownLatch(1);
                // The view is drawn on the UI thread; a copy of the drawing cache is taken there
                // before the cache is destroyed.
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            view.setDrawingCacheEnabled(true);
                            view.buildDrawingCache();
                            Bitmap cache = view.getDrawingCache();
                            if (cache != null) {
                                cacheCopy.set(cache.copy(cache.getConfig(), false));
                            }
                            view.destroyDrawingCache();
                            view.setDrawingCacheEnabled(false);
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            latch.countDown();
                        }
                    }
                });
                // There is no timeout, so a busy UI thread stalls the capture executor until it
                // runs the task.
                latch.await();
                mBitmap = cacheCopy.get();

                if (mBitmap != null) {
                    int mWidth = mBitmap.getWidth();
                    int mHeight = mBitmap.getHeight();

                    // Example: a 720x1280 capture with width 380 gives scale 0.5278 and height
                    // 675, which rounds down to 380x672. Without a width it becomes 360x640.
                    if (mInputVideoWidth > 0) {
                        float scale = (float) mInputVideoWidth / (float) mWidth;
                        mWidth = mInputVideoWidth;
                        mHeight = (int) (scale * mHeight);
                    } else {
                        mWidth = mWidth / 2;
                        mHeight = mHeight / 2;
                    }


                    // Both sides are rounded down to a multiple of 4.
                    mWidth = mWidth % 4 == 0 ? mWidth : mWidth - mWidth % 4;
                    mHeight = mHeight % 4 == 0 ? mHeight : mHeight - mHeight % 4;

                    // The format is registered again only when the size changes, for example on
                    // rotation or a new width, which keeps the stream format in step with the
                    // bytes sent.
                    if (mInputWidth != mWidth || mInputHeight != mHeight) {
                        mInputWidth = mWidth;
                        mInputHeight = mHeight;
                        AnyChatCoreSDK.SetInputVideoFormatEx(mStreamIndex, 0, pixFmt, mWidth, mHeight, 10, 0);
                        AnyChatCoreSDK.Log("ScreenShareInAppReSet inputWidth:" + mInputWidth + " inputHeight:" + mInputHeight);
                    }

                    float screenWidth = mInputWidth;
                    float screenHeight = mInputHeight;
                    int imageW = mBitmap.getWidth();
                    int imageH = mBitmap.getHeight();
                    // Separate x and y ratios stretch the capture to exactly the registered size.
                    // Because the height was rounded they differ slightly: 720x1280 to 380x672
                    // gives wRatio 0.5278 and hRatio 0.525.
                    float wRatio = screenWidth / imageW;
                    float hRatio = screenHeight / imageH;

                    Matrix matrix = new Matrix();
                    matrix.postScale(wRatio, hRatio);

                    // filter true smooths the downscale.
                    mBitmap = Bitmap.createBitmap(mBitmap, 0, 0, imageW, imageH, matrix, true);

                }

            } catch (Exception ex) {
                ex.printStackTrace();
                String errorContent = TAG + " GetScreenShotEx:" + ex.toString();
            }
            return mBitmap;
        }


        /**
         * Uses the same sizing as getScreenShotBitmap, but the source is a composite of every
         * shown root window. Called off the UI thread, the utility waits for the UI thread to draw
         * it.
         */
        private Bitmap getMultiScreenShot() {
            if (mActivity == null || mActivity.isFinishing()) return null;
            if (!isForeground(mActivity,mActivity.getClass().getName())) return null;
            Bitmap mBitmap = null;
            try {
                // Throws UnableToTakeScreenshotException when no window is shown or reflection
                // fails. The catch below absorbs it, and null is returned so the frame is skipped.
                mBitmap = AnyChatScreenShotUtils.takeScreenshotBitmap(mActivity);
                if (mBitmap != null) {
                    int mWidth = mBitmap.getWidth();
                    int mHeight = mBitmap.getHeight();

                    if (mInputVideoWidth > 0) {
                        float scale = (float) mInputVideoWidth / (float) mWidth;
                        mWidth = mInputVideoWidth;
                        mHeight = (int) (scale * mHeight);
                    } else {
                        mWidth = mWidth / 2;
                        mHeight = mHeight / 2;
                    }

                    mWidth = mWidth % 4 == 0 ? mWidth : mWidth - mWidth % 4;
                    mHeight = mHeight % 4 == 0 ? mHeight : mHeight - mHeight % 4;

                    if (mInputWidth != mWidth || mInputHeight != mHeight) {
                        mInputWidth = mWidth;
                        mInputHeight = mHeight;
                        AnyChatCoreSDK.SetInputVideoFormatEx(mStreamIndex, 0, pixFmt, mWidth, mHeight, 10, 0);
                        AnyChatCoreSDK.Log("ScreenShareInAppReSet inputWidth:" + mInputWidth + " inputHeight:" + mInputHeight);
                    }

                    float screenWidth = mInputWidth;
                    float screenHeight = mInputHeight;
                    int imageW = mBitmap.getWidth();
                    int imageH = mBitmap.getHeight();
                    float wRatio = screenWidth / imageW;
                    float hRatio = screenHeight / imageH;

                    Matrix matrix = new Matrix();
                    matrix.postScale(wRatio, hRatio);

                    mBitmap = Bitmap.createBitmap(mBitmap, 0, 0, imageW, imageH, matrix, true);


                }

            } catch (Exception ex) {
                ex.printStackTrace();
                String errorContent = TAG + " GetMulScreenShotExc:" + ex.toString();
            }

            return mBitmap;
        }


        /**
         * Compares against the top activity of the most recent task from getRunningTasks(1). On
         * newer Android versions that call lists only the caller's own tasks, which is enough for
         * an app checking itself.
         */
        private boolean isForeground(Context context, String className) {
            // 判断Activity是否在前台
            try {
                if (context != null && !TextUtils.isEmpty(className)) {

                    ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                    @SuppressWarnings("deprecation") List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(1);
                    if (list != null && list.size() > 0) {
                        ComponentName cpn = list.get(0).topActivity;
                        // Matching is by class name, so a different instance of the same activity
                        // class on top also counts.
                        if (className.equals(cpn.getClassName())) {
                            return true;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                String errorContent = "Foreground Exc " + e.toString();
            }
            return false;


        }

        /**
         * Resets the registered size so that the next capture registers the format again, then
         * stops the loop. shutdownNow interrupts a grab waiting on the UI latch, and that grab
         * ends through the catch in getScreenShotBitmap. mActivity and mInputVideoWidth are kept.
         */
        public void close() {


            mInputWidth = 0;
            mInputHeight = 0;



            if (mHandler != null) {
                mHandler.removeCallbacksAndMessages(null);
                mHandler = null;
            }

            if (executor != null) {
                // Queued grabs are discarded rather than run.
                executor.shutdownNow();
                executor = null;
            }
            if (mPostRunnable != null) {
                mPostRunnable = null;
            }

            if (cachedThreadPool != null) {
                cachedThreadPool.shutdownNow();
                cachedThreadPool = null;
            }
        }

        /**
         * Must run before open, on a thread with a Looper, because the handler binds to it.
         */
        public void initScreenHelper(Activity activity, boolean isContainOtherWindow) {
            mActivity = activity;
            mIsContainOtherWindow = isContainOtherWindow;
            if (mHandler == null) {
                mHandler = new WeakHandler(AnyChatScreenHelperInApp.this);
            }
            if (cachedThreadPool == null) {
                cachedThreadPool = Executors.newCachedThreadPool();
            }
        }

        public void open() {
            // The stream is configured each time open runs, before the first grab.
            AnyChatCoreSDK.getInstance(null).SetUserStreamInfoInt(-1, mStreamIndex, 26, 1);
            if (executor == null) {
                executor = Executors.newSingleThreadExecutor();
            }
            // The first grab runs at once; later grabs are scheduled by the handler.
            executor.submit(new Runnable() {
                @Override
                public void run() {
                    handleScreenShot();
                }
            });
        }

        public void setStreamIndex(int streamIndex) {
            this.mStreamIndex = streamIndex;
        }

        public class WeakHandler extends Handler {
            private WeakReference<AnyChatScreenHelperInApp> mWeakReference;

            private WeakHandler(AnyChatScreenHelperInApp anyChatScreenHelper) {
                mWeakReference = new WeakReference<>(anyChatScreenHelper);
            }

            @Override
            public void handleMessage(Message msg) {
                if (mWeakReference.get() == null) {
                    return;
                }
                mWeakReference.get().handMessage(msg);
            }

        }


        /**
         * Same single reused upload task as in the full-screen helper, fed with the scaled in-app
         * frame.
         */
        public class PostRunnable implements Runnable {

            private byte[] datas;

            @Override
            public synchronized void run() {
                // The if has no braces, so the whole try statement is its body.
                if (datas != null && datas.length > 0)
                    try {
                        AnyChatCoreSDK.InputVideoDataEx(mStreamIndex, datas, datas.length
                                , 0, AnyChatInputMediaFlagsOtherVideo);
                    } catch (Exception e) {
                        e.printStackTrace();
                        String errorContent = "InputVideoDataExc:" + e.toString();
                    }
            }

            private void setDatas(byte[] datas) {
                this.datas = datas;
            }
        }

        /**
         * Retargets capture to another activity without restarting the loop; the next frame checks
         * that this activity is in the foreground.
         */
        public void updateViewScreenShareInApp(Activity activity) {
            mActivity = activity;
            AnyChatCoreSDK.Log("updateViewScreenShareInApp " + activity.getClass().getName());
        }

        /**
         * A width of 0 or below makes later captures use half size.
         */
        public void setVideoWidth(int inputVideoWidth) {
            this.mInputVideoWidth = inputVideoWidth;
        }
    }

    /**
     * Renders every shown window of the app into one bitmap. It reads the window manager's
     * internal root list through reflection, orders dialogs above their activity and draws each
     * view at its on-screen offset.
     */
    public static final class AnyChatScreenShotUtils {
        private static final String TAG = "AnyChatScreenShotUtils";

        private AnyChatScreenShotUtils() {
        }

        /**
         * PNG is lossless, so the quality value 100 has no effect; the stream is closed even if
         * compress throws.
         */
        private void writeBitmap(Bitmap bitmap, File file) throws IOException {
            BufferedOutputStream os = null;
            try {
                os = new BufferedOutputStream(new FileOutputStream(file));
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
            } finally {
                closeQuietly(os);
            }
        }

        /**
         * Close errors are ignored so they cannot hide an exception thrown by compress.
         */
        private void closeQuietly(Closeable closeable) {
            if (closeable != null) {
                try {
                    closeable.close();
                } catch (IOException e) {
                    // do nothing
                }
            }
        }


        /**
         * Pairs each root with the params at the same index, so mRoots and mParams must be
         * parallel lists. Roots that are not shown are skipped, and each frame rect is the view's
         * bounds in screen coordinates.
         */
        private static List<ViewRootData> viewRootData(Object[] roots, WindowManager.LayoutParams[] params) {
            List<ViewRootData> map = new ArrayList<>();
            for (int i = 0; i < roots.length; i++) {
                Object root = roots[i];
                View view = (View) getFieldValue("mView", root);
                if (view != null && view.isShown()) {
                    int[] location = new int[2];
                    view.getLocationOnScreen(location);
                    int x = location[0];
                    int y = location[1];
                    Rect rect = new Rect(x, y, x + view.getWidth(), y + view.getHeight());
                    map.add(new ViewRootData(view, rect, params[i]));
                }
            }
            return map;
        }

        /**
         * Failures are wrapped with the file path and the activity name, and the bitmap is
         * recycled afterwards whether or not the write worked.
         */
        public void takeScreenshot(Activity activity, File toFile) {
            if (activity == null) {
                throw new IllegalArgumentException("Parameter activity cannot be null.");
            }
            if (toFile == null) {
                throw new IllegalArgumentException("Parameter toFile cannot be null.");
            }
            Bitmap bitmap = null;
            try {
                bitmap = takeBitmapUnchecked(activity);
                writeBitmap(bitmap, toFile);
            } catch (Exception e) {
                throw new UnableToTakeScreenshotException("Unable to take screenshot to file " + toFile.getAbsolutePath() +
                        " of activity " + activity.getClass().getName(), e);
            } finally {
                if (bitmap != null) {
                    bitmap.recycle();
                }
            }
        }


        /**
         * Any failure surfaces as UnableToTakeScreenshotException, and an exception that is
         * already of that type is unwrapped to its cause first.
         */
        public static Bitmap takeScreenshotBitmap(Activity activity) {
            if (activity == null) {
                throw new IllegalArgumentException("Parameter activity cannot be null.");
            }
            try {
                return takeBitmapUnchecked(activity);
            } catch (Exception e) {
                throw new UnableToTakeScreenshotException("Unable to take screenshot to bitmap of activity " + activity.getClass().getName(), e);
            }
        }


        /**
         * Drawing has to happen on the UI thread; it is done directly when already there, or by
         * posting and waiting otherwise.
         */
        private static Bitmap takeBitmapUnchecked(Activity activity) throws InterruptedException {
            List<ViewRootData> viewRootData = getRootViews(activity);
            if (viewRootData.isEmpty()) {
                throw new UnableToTakeScreenshotException("Unable to capture any view data in " + activity);
            }
            // The bitmap is sized to cover the right and bottom edges of all window frames

            int right = Integer.MIN_VALUE;
            // Example: a 1080x2160 activity at 0,0 and a dialog spanning 90,800 to 990,1300 give a
            // 1080x2160 bitmap.
            int bottom = Integer.MIN_VALUE;
            for (ViewRootData root : viewRootData) {
                if (root._winFrame.right > right) {
                    right = root._winFrame.right;
                }
                if (root._winFrame.bottom > bottom) {
                    bottom = root._winFrame.bottom;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(right, bottom, Bitmap.Config.ARGB_8888);
            // Calling directly on the UI thread avoids posting a task and then waiting on the same
            // thread that has to run it.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                drawRootsToBitmap(viewRootData, bitmap);
            } else {
                drawRootsToBitmapOtherThread(activity, viewRootData, bitmap);
            }
            return bitmap;
        }

        private static void drawRootsToBitmapOtherThread(Activity activity, final List<ViewRootData> viewRootData,
                                                         final Bitmap bitmap) throws InterruptedException {
            // Keeps an exception from the UI thread so it can be rethrown on the waiting thread.
            final AtomicReference<Exception> errorInMainThread = new AtomicReference<>();
            final CountDownLatch latch = new CountDownLatch(1);
            activity.runOnUiThread(new Runnable() {
                public void run() {
                    try {
                        drawRootsToBitmap(viewRootData, bitmap);
                    } catch (Exception exception) {
                        errorInMainThread.set(exception);
                    } finally {
                        latch.countDown();
                    }
                }
            });
            // Blocks until the UI thread has drawn all roots, with no timeout.
            latch.await();
            if (errorInMainThread.get() != null) {
                throw new UnableToTakeScreenshotException(errorInMainThread.get());
            }
        }

        private static void drawRootsToBitmap(List<ViewRootData> viewRootData, Bitmap bitmap) {
            for (ViewRootData rootData : viewRootData) {
                drawRootToBitmap(rootData, bitmap);
            }
        }

        /**
         * A window that dims what is behind it first darkens everything already drawn: a dimAmount
         * of 0.6 gives black at alpha 153 over the earlier windows.
         */
        private static void drawRootToBitmap(ViewRootData root, Bitmap bitmap) {
            if ((root._layoutParams.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) == WindowManager.LayoutParams.FLAG_DIM_BEHIND) {
                new Canvas(bitmap).drawARGB((int) (255 * root._layoutParams.dimAmount), 0, 0, 0);
            }
            // A fresh canvas for each root keeps one window's translation from carrying into the
            // next.
            Canvas rootCanvas = new Canvas(bitmap);
            rootCanvas.translate(root._winFrame.left, root._winFrame.top);
            root._view.draw(rootCanvas);
        }

        /**
         * Reads the global window manager's fields by name; if a field is absent, getFieldValue
         * throws UnableToTakeScreenshotException.
         */
        public static List<ViewRootData> getRootViews(Activity activity) {
            Object globalWindowManager = getFieldValue("mGlobal", activity.getWindowManager());
            Object rootObjects = getFieldValue("mRoots", globalWindowManager);
            Object paramsObject = getFieldValue("mParams", globalWindowManager);
            // Raw casts: both lists are read from the same object and are paired by index.
            Object[] roots = ((List) rootObjects).toArray();
            WindowManager.LayoutParams[] params = ((List<WindowManager.LayoutParams>) paramsObject).toArray(new WindowManager.LayoutParams[]{});
            List<ViewRootData> rootData = viewRootData(roots, params);
            // No shown windows; takeBitmapUnchecked turns this empty list into an exception.
            if (rootData.isEmpty()) {
                return Collections.emptyList();
            }
            offsetRootsTopLeft(rootData);
            ensureDialogsAreAfterItsParentActivities(rootData);
            return rootData;
        }

        /**
         * Roots are drawn in list order, so a dialog listed before its parent activity window
         * would end up underneath it. The activity root with the same token is moved in front of
         * the dialog, so the dialog is drawn later, on top.
         */
        private static void ensureDialogsAreAfterItsParentActivities(List<ViewRootData> rootData) {
            if (rootData.size() <= 1) return;
            for (int i = 0; i < rootData.size() - 1; i++) {
                ViewRootData possibleActivityRoot = rootData.get(i);
                if (possibleActivityRoot.isDialogType()) {
                    IBinder dialogWindowToken = possibleActivityRoot.getWindowToken();
                    // A dialog without a token ends the whole pass, leaving the later roots in
                    // their current order.
                    if (dialogWindowToken == null) return;
                    for (int j = i + 1; j < rootData.size(); j++) {
                        ViewRootData possibleDialogUnderActivityRoot = rootData.get(j);
                        if (possibleDialogUnderActivityRoot.isActivityType() &&
                                possibleDialogUnderActivityRoot.getWindowToken() == dialogWindowToken) {
                            // bring activity to front - dialog must be visible
                            rootData.remove(possibleDialogUnderActivityRoot);
                            rootData.add(i, possibleDialogUnderActivityRoot);
                            break;
                        }
                    }
                }
            }
        }

        /**
         * Walks up the class hierarchy because the field may be declared on a superclass; it stops
         * before Object and throws if the field is not found.
         */
        private static Field findField(String fieldName, Class<?> startClass) throws NoSuchFieldException {
            Class<?> clazz = startClass;
            while (clazz != Object.class) {
                Field[] declaredFields = clazz.getDeclaredFields();
                for (Field field : declaredFields) {
                    if (fieldName.equals(field.getName())) {
                        return field;
                    }
                }
                clazz = clazz.getSuperclass();
            }
            throw new NoSuchFieldException("Field " + fieldName + " not found for class " + startClass);
        }


        /**
         * Turns checked reflection failures into the unchecked screenshot exception.
         */
        private static Object getFieldValue(String fieldName, Object target) {
            try {
                return getFieldValueUnchecked(fieldName, target);
            } catch (Exception e) {
                throw new UnableToTakeScreenshotException(e);
            }
        }

        private static Object getFieldValueUnchecked(String fieldName, Object target) throws NoSuchFieldException, IllegalAccessException {
            Field field = findField(fieldName, target.getClass());
            // Needed because the fields being read are private.
            field.setAccessible(true);
            return field.get(target);
        }

        /**
         * Shifts all frames so the smallest left and top become 0: frames at y 63 and 200 move to
         * 0 and 137, keeping their relative positions.
         */
        private static void offsetRootsTopLeft(List<ViewRootData> rootData) {
            int xOffset = Integer.MAX_VALUE;
            int yOffset = Integer.MAX_VALUE;
            for (ViewRootData root : rootData) {
                if (root._winFrame.top < yOffset) {
                    yOffset = root._winFrame.top;
                }
                if (root._winFrame.left < xOffset) {
                    xOffset = root._winFrame.left;
                }
            }
            for (ViewRootData root : rootData) {
                root._winFrame.offset(-xOffset, -yOffset);
            }
        }

        /**
         * Unchecked, so callers need not declare it. extractException replaces a wrapped instance
         * of this type with its cause, so one layer of wrapping is dropped.
         */
        public static class UnableToTakeScreenshotException extends RuntimeException {
            private UnableToTakeScreenshotException(String message) {
                super(message);
            }

            private UnableToTakeScreenshotException(String message, Exception e) {
                super(message, extractException(e));
            }

            private UnableToTakeScreenshotException(Exception exception) {
                super(extractException(exception));
            }

            private static Throwable extractException(Exception e) {
                return e instanceof UnableToTakeScreenshotException ? e.getCause() : e;
            }
        }

        /**
         * The frame rect starts in screen coordinates until offsetRootsTopLeft shifts it in place.
         */
        public static class ViewRootData {
            public ViewRootData(View view, Rect rect, WindowManager.LayoutParams layoutParams) {
                _view = view;
                _winFrame = rect;
                _layoutParams = layoutParams;
            }

            public final View _view;
            private final Rect _winFrame;
            private final WindowManager.LayoutParams _layoutParams;

            public Context context() {
                return _view.getContext();
            }

            /**
             * The params token links a dialog window to its parent activity window.
             */
            public IBinder getWindowToken() {
                return _layoutParams.token;
            }

            /**
             * TYPE_BASE_APPLICATION marks an activity's main window, while TYPE_APPLICATION marks
             * ordinary app windows such as dialogs.
             */
            public boolean isActivityType() {
                return _layoutParams.type == WindowManager.LayoutParams.TYPE_BASE_APPLICATION;
            }

            public boolean isDialogType() {
                return _layoutParams.type == WindowManager.LayoutParams.TYPE_APPLICATION;
            }
        }

    }


    /**
     * Values 1 and 2 label the in-app and system-wide share modes.
     */
    public enum ScreenShareType {

        InApp(1),
        InSystem(2);

        private int value;

        ScreenShareType(int value) {
            this.value = value;
        }
    }
}
