/*
 * Shows a captcha dialog that has to be passed before an SMS code is requested for a phone number.
 * The constructor picks the action type and builds the views, and building them starts a Glide
 * load of the captcha image. Taps on the image or the refresh area load it again. Confirm sends
 * the typed captcha, the phone and the action type through UserApiHelper. The callback posts the
 * outcome to messageHandler: on success it shows a toast, posts an SmsSentEvent and closes the
 * dialog, and on a 1016 status it flags the input and fetches a new captcha.
 */
package app.ui.dialog2;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.api2.ResultCallback;
import app.api2.UserApiHelper;
import app.ids5.IdRes2;
import res.LayoutRes;
import app.ids5.ResourceIds;
import app.ids5.StyleRes;
import app.net2.AppContextHolder;
import app.urls.ServerUrls;
import app.util.ToastUtils;

import de.greenrobot.event.EventBus;

import com.alnobex.daldario.middleware.util.PublicUtils;
import com.fenrotix.apiuser.model.PhoneVailCodeModel;
import com.daldario.oilnet.model.BaseObjectResponse;

import device.DeviceInfo;

import events.SmsSentEvent;

import headers.RequestHeaders;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import config.LogConfig;

import params.RequestParams;

import java.util.HashMap;
import java.util.Map;

public class CaptchaDialog implements View.OnClickListener{

    public Dialog dialog;
    public Context context;
    /**
     * Holds the captcha text as read when confirm was last tapped.
     */
    public String inputCode = "";
    public String pendingPhone = "";
    public String phone;
    public int mode;
    public EditText captchaInput;
    public Button confirmButton;
    public Button cancelButton;
    public LinearLayout refreshLayout;
    /**
     * Either "login" or "register", chosen from mode in the constructor. It goes out as the SMS
     * type and as the prefix of the captcha account parameter, so both requests name the same
     * action.
     */
    public String actionType;
    public SuccessListener listener;

    public ImageView captchaImage;
    public CaptchaImageTarget imageTarget;

    /**
     * The no-argument Handler constructor binds to the looper of the thread that creates the
     * dialog. The API callbacks post here, so toasts, view changes and dismissal run on that
     * thread and not on the callback's.
     */
    public Handler messageHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // code sent
                case 3792:
                    EventBus.getDefault().post(new SmsSentEvent());
                    // The success path posts an empty string, so the localized default success
                    // text is shown; a non-empty message would be shown as given.
                    if (TextUtils.isEmpty((CharSequence) msg.obj)) {
                        ToastUtils.showToast(context.getApplicationContext(), context.getResources().getString(ResourceIds.tr_send_phone_code_success));
                    } else {
                        ToastUtils.showToast(context.getApplicationContext(), msg.obj.toString());
                    }
                    dismiss();
                    break;
                // sending failed
                case 3793:
                    // arg1 carries the status or error code. The null-response path uses the
                    // two-argument obtainMessage, which leaves arg1 at 0, so it always ends in the
                    // toast branch.
                    if (msg.arg1 == 1016) {
                        if (captchaInput != null) {
                            captchaInput.setError("验证码错误");
                            captchaInput.setText("");
                            // Status 1016 clears the input, reveals the refresh area if it is
                            // hidden and requests a new image, so the next attempt is made against
                            // a fresh captcha.
                            if (refreshLayout.getVisibility() != View.VISIBLE) {
                                refreshLayout.setVisibility(View.VISIBLE);
                            }
                            loadCaptcha();
                        }
                    } else {
                        ToastUtils.showToast(context, msg.obj.toString());
                    }
                    break;

            }
        }
    };



    /**
     * actionType is set before initViews because initViews calls loadCaptcha, which puts
     * actionType into the request. Mode 0 gives "login"; any other value, such as 1 or -1, gives
     * "register".
     */
    public CaptchaDialog(Context context, String phone, int mode) {
        this.context = context;
        this.phone = phone;
        this.mode = mode;

        if (mode == 0) {
            actionType = "login";
        } else {
            actionType = "register";
        }

        dialog = new Dialog(context, StyleRes.public_dialog_style);
        // Touches outside the window don't cancel the dialog, so a stray tap can't drop the
        // captcha step.
        dialog.setCanceledOnTouchOutside(false);
        initViews();
    }

    /**
     * The isShowing check makes repeated calls do nothing once the dialog is gone, for example a
     * cancel tap after a successful send.
     */
    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * All four clickable views share this instance as their listener, and onClick tells them apart
     * by id. imageTarget is created before loadCaptcha because the load goes into it.
     */
    public final void initViews() {
        View view = LayoutInflater.from(context).inflate(LayoutRes.dialog_captcha, null);
        dialog.setContentView(view);

        captchaInput = view.findViewById(IdRes2.et_captcha);
        confirmButton = view.findViewById(IdRes2.dl_btn_bottom_ok);
        cancelButton = view.findViewById(IdRes2.dl_btn_bottom_cancel);

        captchaImage = view.findViewById(IdRes2.imgv_captcha);
        refreshLayout = view.findViewById(IdRes2.llyt_refresh);
        refreshLayout.setOnClickListener(this);
        captchaImage.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        imageTarget = new CaptchaImageTarget(captchaImage);
        loadCaptcha();
    }

    /**
     * Builds the image URL from userWebUrl plus a query with the IMEI and an account of the form
     * actionType, underscore, IMEI, for example "register_" followed by the IMEI in register mode.
     * With debug logging on, a timestamp makes each URL distinct.
     */
    public void loadCaptcha() {
        RequestParams params2 = new RequestParams("Captcha");

        if (LogConfig.debug) {
            params2.put("t", System.currentTimeMillis() + "");
        }

        params2.put("imei", DeviceInfo.getInstance().getImei());
        params2.put("account", actionType + "_" + DeviceInfo.getInstance().getImei());
        String url2 = ServerUrls.userWebUrl + "?" + params2.toQueryString();

        GlideUrl request2 = new GlideUrl(url2, new LazyHeaders.Builder().addHeader("platform", "web").build());

        // Both Glide caches are bypassed because, outside debug, the URL is the same on every
        // call. A cached copy would show the old image instead of the captcha the server just
        // issued.
        Glide.with(context).load(request2).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(imageTarget);
    }

    /**
     * Kept set when an image load fails, so taps on the image or refresh area can start
     * another load.
     */
    public boolean refreshEnabled = true;
    /**
     * Glide target that draws into captchaImage. After the base class updates the view, it sets
     * refreshEnabled on load start, on failure and on success.
     */
    public class CaptchaImageTarget extends DrawableImageViewTarget {
        public CaptchaImageTarget(ImageView view) {
            super(view);
        }

        @Override
        public void onLoadFailed(@Nullable Drawable errorDrawable) {
            super.onLoadFailed(errorDrawable);
            refreshEnabled = true;
        }

        @Override
        public void onLoadStarted(@Nullable Drawable placeholder) {
            super.onLoadStarted(placeholder);
            refreshEnabled = true;
        }

        @Override
        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
            super.onResourceReady(resource, transition);
            refreshEnabled = true;
        }
    }

    /**
     * Returns without a request when context is null. Status 1000 is the only response treated as
     * success. Any other status, a null response or an error posts 3793 with the code in arg1 and
     * the server text, or the default error message if that text is empty.
     */
    public void sendSmsCode(String phone, String captcha) {
        if (context == null) {
            return;
        }

        RequestParams params = new RequestParams("sms/sendPhoneCode");
        params.put("phone", phone);
        params.put("captcha", captcha);
        params.put("type", actionType);
        messageHandler.sendEmptyMessage(3791);

        UserApiHelper.sendPhoneCode(ServerUrls.userWebUrl, phone, captcha, actionType, new ResultCallback<BaseObjectResponse<PhoneVailCodeModel>>() {
            @Override
            public void onSuccess(BaseObjectResponse<PhoneVailCodeModel> response) {
                if (response == null) {
                    messageHandler.obtainMessage(3793, PublicUtils.getDefaultErrorMessage()).sendToTarget();
                    return;
                }
                if (response.status == 1000) {
                    messageHandler.obtainMessage(3792, "").sendToTarget();
                    // The listener is called straight from the callback rather than through
                    // messageHandler. It can run before the toast is shown and before the dialog
                    // is dismissed.
                    if (listener != null) {
                        listener.onSuccess();
                    }
                } else {
                    messageHandler.obtainMessage(3793, response.status, 0, TextUtils.isEmpty(response.desc) ? PublicUtils.getDefaultErrorMessage() : response.desc).sendToTarget();
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                messageHandler.obtainMessage(3793, errorCode, 0, TextUtils.isEmpty(errorMessage) ? PublicUtils.getDefaultErrorMessage() : errorMessage).sendToTarget();
            }
        });

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Image and refresh-area taps share one path, and a reload starts only while
        // refreshEnabled is set.
        if (id == IdRes2.llyt_refresh || id == IdRes2.imgv_captcha) {
            if (refreshEnabled) {
                loadCaptcha();
            }
        } else if (id == IdRes2.dl_btn_bottom_ok) {

            inputCode = captchaInput.getText().toString();

            // Input shorter than four characters is rejected locally. "123" puts an error on the
            // field, while "1234" or longer goes to sendSmsCode with the phone given at
            // construction.
            if (inputCode.length() < 4) {
                captchaInput.setError("请输入正确验证码");
            } else {
                sendSmsCode(phone, inputCode);
            }
        } else if (id == IdRes2.dl_btn_bottom_cancel) {
            dismiss();
        }
    }




    public void setListener(SuccessListener listener) {
        this.listener = listener;
    }

    public void show() {
        dialog.show();
    }

    /**
     * Called after a send that returned status 1000.
     */
    public interface SuccessListener {
        void onSuccess();
    }
}
