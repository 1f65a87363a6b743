/*
 * Shows a modal captcha dialog and reports what the user types. The constructor builds a Dialog
 * that ignores outside touches, inflates its layout, wires the four clickable views to this
 * object's onClick, and fetches a captcha image right away. The image URL is built from
 * device-identifying parameters and loaded with Glide into a CaptchaImageTarget, whose callbacks
 * toggle the shared canRefresh flag that gates taps on the image or refresh row. Confirm hands
 * input of four or more characters to the registered CaptchaListener without closing the dialog,
 * and cancel closes it. A Handler reacts to two message codes by toasting and dismissing, or by
 * flagging a wrong entry and reloading.
 */
package com.alnobex.daldario.views;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.android.sdk.util.Config;
import com.android.sdk.util.ToastUtil;
import com.android.sdk.volley.request.ExtraParams;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.alnobex.daldario.state.CounterState;
import com.alnobex.daldario.login.R;
import com.alnobex.daldario.middleware.common.ApiUrls;
import com.alnobex.daldario.middleware.common.net.ApiCallbacks;
import com.alnobex.daldario.middleware.util.PublicUtils;

import de.greenrobot.event.EventBus;

/**
 * 验证码dialog
 */

public class CaptchaDialog implements View.OnClickListener {

    private Dialog dialog;

    private Context context;

    private EditText captchaInput;

    private String captchaCode = "";

    private Button confirmButton;

    private Button cancelButton;

    private ImageView captchaImage;

    private LinearLayout refreshLayout;

    private CaptchaImageTarget imageTarget;

    private CaptchaListener listener;

    public CaptchaDialog(Context context) {
        this.context = context;
        // With outside touches ignored, the dialog closes only through the cancel button, the back
        // key, or a call to dismiss.
        dialog = new Dialog(context, R.style.m_login_dialog_style);
        dialog.setCanceledOnTouchOutside(false);
        initView();
    }

    private void initView() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_captcha, null);
        dialog.setContentView(contentView);
        captchaInput = (EditText) contentView.findViewById(R.id.et_captcha);
        confirmButton = (Button) contentView.findViewById(R.id.dl_btn_bottom_ok);
        cancelButton = (Button) contentView.findViewById(R.id.dl_btn_bottom_cancel);
        captchaImage = (ImageView) contentView.findViewById(R.id.imgv_captcha);
        refreshLayout = (LinearLayout) contentView.findViewById(R.id.llyt_refresh);
        refreshLayout.setOnClickListener(this);
        captchaImage.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        imageTarget = new CaptchaImageTarget(captchaImage);
        // The image is requested during construction, before show is ever called, so it may
        // already be loaded when the dialog appears.
        loadCaptcha();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.llyt_refresh || id == R.id.imgv_captcha) {
            // A refresh tap during a running load is dropped. For example, on a double tap the
            // first tap starts a load and onLoadStarted clears the flag, so the second tap is
            // ignored until the image arrives or fails.
            if (canRefresh)
                loadCaptcha();
        } else if (id == R.id.dl_btn_bottom_ok) {
            captchaCode = captchaInput.getText().toString();
            // Only the length is checked. "123" gets an inline error, while "1234" or longer goes
            // to the listener unchanged.
            if (captchaCode.length() < 4) {
                captchaInput.setError("请输入正确验证码");
            } else {
                // The dialog stays open after confirm, so the listener or a later message decides
                // whether it closes. With no listener set, confirm does nothing.
                if (listener != null)
                    listener.onConfirm(captchaCode);
            }
        } else if (id == R.id.dl_btn_bottom_cancel) {
            dismiss();
        }
    }

    public void setOnCaptchaListener(CaptchaListener listener) {
        this.listener = listener;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        // The guard turns a call before show, or a second call, into a no-op.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void loadCaptcha() {
        // Input typed for the previous image is cleared, because it no longer matches the new
        // captcha.
        captchaInput.setText(""); // 首先清空用户输入
        ExtraParams captchaParams = new ExtraParams("Captcha");
        // In debug builds the timestamp makes every generated URL distinct.
        if (Config.debug)
            captchaParams.put("t", System.currentTimeMillis() + "");
        captchaParams.put("imei", ToastUtil.getImei(context));
        // The account value is the IMEI with a "register_" prefix, so the device id is sent in two
        // parameters.
        captchaParams.put("account", "register_" + ToastUtil.getImei(context));
        // Only the url field of the built request is used. No request is sent here, and Glide
        // performs the actual fetch.
        String url = ApiCallbacks.getInstance(context)
                .buildUrl(
                        0,
                        ApiUrls.userServerUrl,
                        PublicUtils.buildRequestHeaders(context, captchaParams),
                        captchaParams,
                        false,
                        357).url;
        // Both the disk and memory caches are skipped, so each reload downloads a fresh image
        // instead of showing the previous captcha again.
        Glide.with(context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .dontAnimate()
                .into(imageTarget);
    }

    public Dialog getDialog() {
        return dialog;
    }

    /**
     * Starts true and is written only by the target callbacks; onClick reads it to decide whether
     * a refresh may start.
     */
    private boolean canRefresh = true;

    /**
     * Tracks load state for the refresh guard. onLoadStarted marks a load as running, and both other overrides set
     * canRefresh back to true on success and on failure, so a failed image still lets the user
     * retry.
     */
    public class CaptchaImageTarget extends DrawableImageViewTarget {

        public CaptchaImageTarget(ImageView view) {
            super(view);
        }

        @Override
        public void onLoadStarted(Drawable placeholder) {
            super.onLoadStarted(placeholder);
            canRefresh = false;
        }

        @Override
        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
            super.onResourceReady(resource, transition);
            canRefresh = true;
        }

        @Override
        public void onLoadFailed(Drawable errorDrawable) {
            super.onLoadFailed(errorDrawable);
            canRefresh = true;
        }
    }

    public interface CaptchaListener {
        void onConfirm(String captcha);
    }

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the dialog, so the
     * dialog must be created on a thread that has one.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // phone code sent
                case 3792:
                    EventBus.getDefault().post(new CounterState());
                    // An empty message text falls back to the default send-success string.
                    if (TextUtils.isEmpty(msg.obj.toString())) {
                        ToastUtil.showToast(context.getApplicationContext(), context.getResources().getString(R.string.m_login__send_phone_code_success));
                    } else {
                        ToastUtil.showToast(context.getApplicationContext(), msg.obj.toString());
                    }
                    // A successful send closes the dialog after the counter event and toast.
                    dismiss();
                    break;
                // request failed; 1012 means a wrong captcha
                case 3793:
                    if (msg.arg1 == 1012) {
                        if (captchaInput != null) {
                            captchaInput.setError("验证码错误");
                            captchaInput.setText("");
                            // The refresh row is revealed so the user can ask for another image
                            // after a wrong entry.
                            if (refreshLayout.getVisibility() != View.VISIBLE) {
                                refreshLayout.setVisibility(View.VISIBLE);
                            }
                            loadCaptcha();
                        }
                    } else {
                        // Other failures only show the server text, and the dialog stays open.
                        ToastUtil.showToast(context, msg.obj.toString());
                    }
                    break;
                default:
                    break;
            }
        }
    };
}
