/*
 * Shows a modal dialog where the user types the text of a server-generated image captcha before a
 * phone verification code is requested. The constructor inflates the layout, wires every click to
 * this class and at once loads the captcha image through Glide into a custom target whose load
 * callbacks toggle a flag that gates manual refreshes. Confirming calls sendPhoneCode, whose
 * network listener reports back by posting coded messages to the Handler: 3792 means sent, 3793
 * means failed. Success posts an event, shows a toast and dismisses; failure status 1016 clears
 * the input and reloads a fresh captcha.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.model.Headers;
import com.bumptech.glide.request.transition.Transition;
import com.componenturl.environment.API;
import app.net2.AppContextHolder;
import com.alnobex.daldario.middleware.util.PublicUtils;
import com.fenrotix.apiuser.UserResponseListener;
import com.fenrotix.apiuser.model.PhoneVailCodeModel;
import com.daldario.oilnet.model.BaseObjectResponse;

import de.greenrobot.event.EventBus;

import params.RequestParams;
import f.e.a.m.e.DiskCacheStrategy;
import f.e.a.m.f.GlideUrl;
import f.e.a.q.e.DrawableImageViewTarget;
import app.login.AppConfig;
import app.login.R;
import app.login.event.PhoneCodeSentEvent;
import app.user.UserRequests;
import app.image.ImageLoader;
import app.util.UiUtils;

import java.util.HashMap;
import java.util.Map;

import org.ellalix.msa.MsaLibManager;

public class LoginCaptchaDialog implements View.OnClickListener {

    private Button confirmButton, cancelButton;
    private Dialog dialog;
    private Context context;
    private EditText captchaInput;
    private ImageView captchaImage;
    private OnCaptchaSuccess successCallback;
    private LinearLayout refreshLayout;
    private String captchaText = "";
    private CaptchaImageTarget imageTarget;
    private String phone;
    private String type;

    public LoginCaptchaDialog(Context context, String phone, int type) {
        this.context = context;
        this.phone = phone;

        // Only 0 maps to "login"; any other value, negatives included, maps to "register". The
        // string is sent as the SMS type and prefixes the captcha account.
        if(type == 0){
            this.type = "login";//登录
        }else{
            this.type = "register";//注册
        }

        dialog = new Dialog(context, R.style.public_dialog_style);
        // Taps outside the dialog do not close it, so the cancel button or a successful send is
        // the usual way out.
        dialog.setCanceledOnTouchOutside(false);
        initViews();
    }

    public void dismiss(){
        if(dialog!=null && dialog.isShowing()){
            dialog.dismiss();
        }
    }

    private void initViews() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_captcha, null);
        dialog.setContentView(view);
        captchaInput = (EditText) view.findViewById(R.id.et_captcha);
        confirmButton = (Button) view.findViewById(R.id.dl_btn_bottom_ok);
        cancelButton = (Button) view.findViewById(R.id.dl_btn_bottom_cancel);
        captchaImage = (ImageView) view.findViewById(R.id.imgv_captcha);
        refreshLayout = (LinearLayout) view.findViewById(R.id.llyt_refresh);
        refreshLayout.setOnClickListener(this);
        captchaImage.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        imageTarget = new CaptchaImageTarget(captchaImage);
        loadCaptcha();
    }

    void loadCaptcha(){
        RequestParams params = new RequestParams("Captcha");
        // In debug builds a timestamp makes each captcha URL distinct.
        if (AppConfig.debug) params.put("t", ""+System.currentTimeMillis());
        params.put("imei", MsaLibManager.getInstance().getOAID());
        // Account joins the type and the device OAID, giving "login_" or "register_" followed by
        // the OAID, which is also sent as imei.
        params.put("account", this.type+"_" + MsaLibManager.getInstance().getOAID());

        // Only the url of the prepared request is used; the image fetch itself is done by Glide.
        String url = AppContextHolder.getInstance(context.getApplicationContext()).prepareRequest(0, API.userBaseUrl,
                PublicUtils.buildRequestHeaders(context, params), params, false, 357).url;
        // Glide adds the header platform=web to the captcha image request.
        GlideUrl httpGlideUrl = new GlideUrl(url, new Headers() {
            @Override
            public Map<String, String> getHeaders() {
                Map<String,String> hashmap = new HashMap<>();
                hashmap.put("platform","web");
                return hashmap;
            }
        });

        ImageLoader.loadDrawableTarget(context, httpGlideUrl, imageTarget,
                ImageLoader.createOptions()
                        .g(DiskCacheStrategy.a)
                        .j0(true)
                        .h());
    }

    public void setOnCaptchaSuccess(OnCaptchaSuccess onCaptchaSuccess) {
        this.successCallback = onCaptchaSuccess;
    }

    public void show() {
        dialog.show();
    }

    /**
     * Messages are handled on the thread of the looper this Handler was created with. Message
     * 3791, sent when a send starts, matches no case and is ignored.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // 发送成功
                case 3792: {
                    EventBus.getDefault().post(new PhoneCodeSentEvent());
                    // The success path passes an empty string, so the default success text is
                    // shown.
                    if (TextUtils.isEmpty((CharSequence) msg.obj)) {
                        UiUtils.showToast(context.getApplicationContext(), context.getResources().getString(R.string.tr_send_phone_code_success));
                    } else {
                        UiUtils.showToast(context.getApplicationContext(), msg.obj.toString());
                    }
                    dismiss();
                }
                break;
                // 发送失败
                case 3793: {
                    // Status 1016 arrives in arg1; the input is cleared, the refresh control is
                    // revealed and a new captcha is fetched, since the old one cannot be reused.
                    // Any other status, including 0 from a null response, shows msg.obj as a
                    // toast.
                    if (msg.arg1 == 1016) {//验证码错误
                        if (captchaInput != null) {
                            captchaInput.setError("验证码错误");
                            captchaInput.setText("");
                            if (refreshLayout.getVisibility() != View.VISIBLE){
                                refreshLayout.setVisibility(View.VISIBLE);
                            }
                            loadCaptcha();
                        }
                    } else {
                        UiUtils.showToast(context, msg.obj.toString());
                    }
                }
                break;
            }
        }
    };

    public void sendPhoneCode(final String phone, final String captcha) {
        if (context == null) return;
        RequestParams params = new RequestParams("sms/sendPhoneCode");
        params.put("phone", phone);
        params.put("captcha", captcha);
        params.put("type", this.type);

        //手机验证码，3791 表示开始发送
        handler.sendEmptyMessage(3791);
        // Phone, captcha and type are passed straight to the request; results come back through
        // the listener below.
        UserRequests.sendPhoneVerifyCode(API.userBaseUrl,phone,captcha,this.type,new UserResponseListener<BaseObjectResponse<PhoneVailCodeModel>>(){
            @Override
            public void onFailed(int status, String msg) {
                // Status goes in arg1 so the handler can test it against 1016; an empty message
                // falls back to the default text.
                handler.obtainMessage(3793,status,0,TextUtils.isEmpty(msg) ? PublicUtils.getDefaultMessage() : msg).sendToTarget();
            }

            @Override
            public void onSuccess(BaseObjectResponse<PhoneVailCodeModel> result) {
                if(result != null) {
                    // 1000 is the success status. The callback is invoked directly here, not
                    // through the Handler, so it runs on whatever thread calls onSuccess.
                    if (result.status == 1000) {
                        handler.obtainMessage(3792,"").sendToTarget();
                        if (successCallback != null) successCallback.onSuccess();
                    } else {
                        handler.obtainMessage(3793,result.status,0,TextUtils.isEmpty(result.desc) ? PublicUtils.getDefaultMessage() : result.desc).sendToTarget();
                    }
                }else{
                    handler.obtainMessage(3793,PublicUtils.getDefaultMessage()).sendToTarget();
                }
            }
        });
    }

    /**
     * False while a captcha load is in flight, so taps cannot start overlapping reloads; the
     * target's callbacks set it.
     */
    private boolean refreshEnabled = true;

    class CaptchaImageTarget extends DrawableImageViewTarget {

        public CaptchaImageTarget(ImageView view) {
            super(view);
        }

        @Override
        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
            super.onResourceReady(resource, transition);
            // Both a loaded image and a failed load re-enable refresh, so a failure never leaves
            // the captcha stuck.
            refreshEnabled = true;
        }

        @Override
        public void onLoadFailed(@Nullable Drawable errorDrawable) {
            super.onLoadFailed(errorDrawable);
            refreshEnabled = true;
        }

        @Override
        public void onLoadStarted(@Nullable Drawable placeholder) {
            super.onLoadStarted(placeholder);
            refreshEnabled = false;
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        /* 刷新图片 */
        if (id == R.id.llyt_refresh || id == R.id.imgv_captcha) {
            // Taps on the image or the refresh area are ignored until the current load finishes.
            if (refreshEnabled) {
                loadCaptcha();
            }
        } else if (id == R.id.dl_btn_bottom_ok) {
            captchaText = captchaInput.getText().toString();
            // Input shorter than four characters is rejected locally: "abc" has length 3, so an
            // error is shown and no request is sent.
            if (captchaText.length() < 4) {
                captchaInput.setError("请输入正确验证码");
            } else {
                sendPhoneCode(phone, captchaText);
            }
        } else if (id == R.id.dl_btn_bottom_cancel) {
            dismiss();
        }
    }

    /**
     * Called once the server answers with status 1000.
     */
    public interface OnCaptchaSuccess {
        void onSuccess();
    }
}
