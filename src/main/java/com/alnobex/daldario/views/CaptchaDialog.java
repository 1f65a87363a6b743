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

import com.android.sdk.util.AppUtils;
import com.android.sdk.util.SdkConfig;
import com.android.sdk.volley.request.ExtraParams;
import com.bumptech.glide.g_2;
import com.alnobex.daldario.state.CounterState;
import com.alnobex.daldario.login.R;
import com.alnobex.daldario.middleware.common.ServerConfig;
import com.alnobex.daldario.middleware.common.net.ApiCallbacks;
import com.alnobex.daldario.middleware.util.PublicUtils;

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
        dialog = new Dialog(context, R.style.m_login_dialog_style);
        // A stray tap outside does not close the dialog. It is closed through the cancel button or
        // dismiss().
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
        // The first image is requested while the view is built, before show() is called, so
        // constructing the dialog already starts a network load.
        loadCaptcha();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.llyt_refresh || id == R.id.imgv_captcha) {
            // canRefresh is false while an image load is running, so repeated taps do not start
            // overlapping requests.
            if (canRefresh)
                loadCaptcha();
        } else if (id == R.id.dl_btn_bottom_ok) {
            captchaCode = captchaInput.getText().toString();
            // Codes shorter than 4 characters are rejected here and never reach the listener.
            // Longer input is passed on unchecked.
            if (captchaCode.length() < 4) {
                captchaInput.setError("请输入正确验证码");
            } else {
                // Confirm leaves the dialog open, so the caller has to dismiss it once the code is
                // accepted.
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
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void loadCaptcha() {
        captchaInput.setText(""); // 首先清空用户输入
        ExtraParams captchaParams = new ExtraParams("Captcha");
        // In debug builds a timestamp parameter makes every captcha URL distinct.
        if (SdkConfig.debug)
            captchaParams.put("t", System.currentTimeMillis() + "");
        captchaParams.put("imei", AppUtils.getImei(context));
        // The account value is "register_" followed by the device IMEI, the same value sent as
        // imei.
        captchaParams.put("account", "register_" + AppUtils.getImei(context));
        String url = ApiCallbacks.getInstance(context)
                .buildUrl(
                        0,
                        ServerConfig.userServerUrl,
                        PublicUtils.buildRequestHeaders(context, captchaParams),
                        captchaParams,
                        false,
                        357).url;
        // The result goes to imageTarget, whose callbacks switch canRefresh off and on.
        g_2.b(context)
                .a(url)
                .a(com.bumptech.glide.d.b.b_2.NONE)
                .a(true)
                .d()
                .a(imageTarget);
    }

    public Dialog getDialog() {
        return dialog;
    }

    /**
     * Starts true so the first tap can refresh before any load callback has run.
     */
    private boolean canRefresh = true;

    /**
     * Tracks load state for the refresh guard. c marks a load as running, and both a overrides set
     * canRefresh back to true on success and on failure, so a failed image still lets the user
     * retry.
     */
    public class CaptchaImageTarget extends com.bumptech.glide.g.b.d_2 {

        public CaptchaImageTarget(ImageView view) {
            super(view);
        }

        @Override
        public void c(Drawable placeholder) {
            super.c(placeholder);
            canRefresh = false;
        }

        @Override
        public void a(com.bumptech.glide.d.d.b.b_2 resource,
                com.bumptech.glide.g.a.c_2<? super com.bumptech.glide.d.d.b.b_2> glideAnimation) {
            super.a(resource, glideAnimation);
            canRefresh = true;
        }

        @Override
        public void a(Exception e, Drawable errorDrawable) {
            super.a(e, errorDrawable);
            canRefresh = true;
        }
    }

    public interface CaptchaListener {
        void onConfirm(String captcha);
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // phone code sent
                case 3792:
                    de.greenrobot.event.c_2.a().d(new CounterState());
                    // An empty server message falls back to the default success text.
                    if (TextUtils.isEmpty(msg.obj.toString())) {
                        AppUtils.showToast(context.getApplicationContext(), context.getResources().getString(R.string.m_login__send_phone_code_success));
                    } else {
                        AppUtils.showToast(context.getApplicationContext(), msg.obj.toString());
                    }
                    dismiss();
                    break;
                // request failed; 1012 means a wrong captcha
                case 3793:
                    if (msg.arg1 == 1012) {
                        if (captchaInput != null) {
                            captchaInput.setError("验证码错误");
                            captchaInput.setText("");
                            // The refresh row is revealed after a wrong code so the user can ask
                            // for another image.
                            if (refreshLayout.getVisibility() != View.VISIBLE) {
                                refreshLayout.setVisibility(View.VISIBLE);
                            }
                            // A wrong code always brings a fresh image, and the input was cleared
                            // just above.
                            loadCaptcha();
                        }
                    } else {
                        AppUtils.showToast(context, msg.obj.toString());
                    }
                    break;
                default:
                    break;
            }
        }
    };
}
