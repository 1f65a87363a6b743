/*
 * Shows a dialog in which the user confirms which phone number to use when opening a futures
 * account. onCreate resolves the host activity and uid, applies the style and reads the arguments.
 * onCreateView then binds the views, starts an asynchronous phone lookup and prefixes the title.
 * In mode 0 the dialog shows the masked login phone, and in mode 1 it shows an input box whose
 * button is enabled only for a valid mobile number. A successful lookup switches the dialog to
 * mode 0. Clicking the button reports step "1", then either opens the customer service URL or
 * saves the phone and starts the opening flow, and the pending lookup is cancelled when the views
 * are destroyed.
 */
package org.veltarel.finance.futures.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.daldario.oilnet.model.BaseObjectResponse;

import helper.ActivityHelper;

import app.net2.AppContextHolder;
import app.futures.FuturesAccountApi;
import app.futures2.OpenAccountHelper;
import com.android.sdk.util.Validator;
import utils.PhoneMaskUtils;

import org.veltarel.account.UserData;
import org.veltarel.net.CallRequest;
import org.veltarel.resource.IconFontTextView;
import org.veltarel.resource.round.RoundFrameLayout;

import rd.ApiCallback;
import rd.FutureApi;

import rs.StatisticsHelper;

import z9.FutureConfigManager;
import z9.WebIdRes;
import z9.WebLayoutRes;
import z9.WebStyleRes;

public class FutureOpenAccountDialogFragment extends DialogFragment {

    public Button openAccountButton;
    public TextView titleView;
    public TextView telNumberView;
    public TextView changeTelView;
    public ImageView phoneImageView;
    public EditText inputTelEdit;
    public IconFontTextView exitView;
    public Activity activity;
    public RoundFrameLayout inputTelLayout;

    public String phone;
    public String name;
    public String url;
    public String action;
    public String code;
    // 0: use the login phone number, 1: enter another phone number
    public int mode = 0;
    public String uid;
    public boolean isCustomerService;
    public String keFuUrl;
    public String serviceTel;
    /**
     * Holds the pending lookup started by requestPhone so that onDestroyView can cancel it.
     */
    public CallRequest<?> request;

    /**
     * Used by the platform when it re-creates this fragment; onCreate then takes the activity and
     * uid from the host.
     */
    public FutureOpenAccountDialogFragment() {
    }

    /**
     * Reads the current user's uid straight away; because activity is then already set, onCreate
     * skips its own lookup.
     */
    public FutureOpenAccountDialogFragment(Activity activity) {
        this.activity = activity;
        uid = UserData.getInstance(activity).getUser().uid;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (activity == null) {
            // requireActivity throws if the fragment is not attached, but onCreate runs after
            // attach, so the host is available here.
            activity = requireActivity();
            uid = UserData.getInstance(activity).getUser().uid;
        }
        setStyle(STYLE_NORMAL, WebStyleRes.public_dialog_style);
        // Arguments are read here, before onCreateView, because initView and initTitle use name
        // and serviceTel.
        initArguments();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View layout = inflater.inflate(WebLayoutRes.future_layout_open_account_dialog, container, false);
        // initView must run before initTitle, because initTitle writes to titleView and
        // telNumberView, which initView looks up.
        initView(layout);
        initTitle();
        return layout;
    }

    /**
     * Called from the change-number link; it flips mode, for example from 1 to 0, and redraws so
     * that the button state matches the new mode.
     */
    public final void toggleMode() {
        mode = (mode == 0) ? 1 : 0;
        refreshMode();
    }

    /**
     * With no arguments bundle, every string stays null and isCustomerService stays false; the
     * service phone comes from the "future_service_tel" key.
     */
    public final void initArguments() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            name = arguments.getString("name");
            url = arguments.getString("url");
            action = arguments.getString("action");
            code = arguments.getString("code");
            keFuUrl = arguments.getString("keFuUrl");
            serviceTel = arguments.getString("future_service_tel");
            isCustomerService = arguments.getBoolean("isCustomerService", false);
        }
    }

    public final void refreshMode() {
        if (mode == 0) {
            inputTelLayout.setVisibility(View.GONE);
            telNumberView.setVisibility(View.VISIBLE);
            phoneImageView.setVisibility(View.GONE);
            openAccountButton.setEnabled(true);
            changeTelView.setText("使用其他手机号");
            openAccountButton.setText("同意使用登录手机号开户");
        } else {
            inputTelLayout.setVisibility(View.VISIBLE);
            telNumberView.setVisibility(View.GONE);
            phoneImageView.setVisibility(View.VISIBLE);
            // Rechecked here because the text watcher fires only on edits, so text typed earlier
            // would otherwise leave a stale button state after switching back to mode 1.
            openAccountButton.setEnabled(Validator.isMobile(inputTelEdit.getText().toString()));
            changeTelView.setText("使用登录手机号开户");
            openAccountButton.setText("立即开户");
        }
    }

    @SuppressLint("SetTextI18n")
    public final void initView(View view) {
        openAccountButton = view.findViewById(WebIdRes.btn_open_account);
        openAccountButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In mode 0 phone keeps the number fetched by requestPhone, and in mode 1 the
                // typed text replaces it.
                if (mode == 1) {
                    phone = inputTelEdit.getText().toString();
                }

                // The step update is sent in both branches before either one continues.
                FuturesAccountApi.updateStep(AppContextHolder.getContext(), uid, "1", code, phone, "");

                // The customer service path only opens keFuUrl and skips saving the phone and the
                // opening flow; with an empty keFuUrl it just dismisses.
                if (isCustomerService) {
                    if (!TextUtils.isEmpty(keFuUrl)) {
                        ActivityHelper.openUrl(getActivity(), keFuUrl);
                    }
                } else {
                    StatisticsHelper.trackClick("本手机号", name);
                    // The phone is saved under code and uid, and the opening flow then starts with
                    // that same number.
                    FutureConfigManager.getInstance().savePhone(code, uid, phone);
                    OpenAccountHelper.checkPermissionsThenOpen(activity, url, action, code, name, phone);
                }
                // The dialog closes on every path, whether or not a URL or flow was opened.
                dismiss();
            }
        });
        inputTelLayout = view.findViewById(WebIdRes.rll_input_tel);
        titleView = view.findViewById(WebIdRes.tv_open_account_title);
        telNumberView = view.findViewById(WebIdRes.tv_tel_number);
        phoneImageView = view.findViewById(WebIdRes.iv_phone_img);
        changeTelView = view.findViewById(WebIdRes.tv_change_tel);
        inputTelEdit = view.findViewById(WebIdRes.et_input_tel);
        exitView = view.findViewById(WebIdRes.v_top_exit);
        exitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticsHelper.trackClick("退出", name);
                dismiss();
            }
        });
        changeTelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticsHelper.trackClick("其他手机号", name);
                toggleMode();
            }
        });

        inputTelEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Validates on each edit in mode 1; in mode 0 the box is hidden, so the button
                // stays enabled.
                if (mode == 1) {
                    FutureOpenAccountDialogFragment.this.openAccountButton.setEnabled(Validator.isMobile(s.toString()));
                } else {
                    FutureOpenAccountDialogFragment.this.openAccountButton.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // When no phone is known while the views are built, the dialog forces mode 1 and hides the
        // toggle so the user can only type a number; a later successful lookup shows the toggle
        // again.
        if (TextUtils.isEmpty(phone)) {
            mode = 1;
            refreshMode();
            // refreshMode shows the phone icon in mode 1, so it is hidden again right after.
            phoneImageView.setVisibility(View.GONE);
            changeTelView.setVisibility(View.GONE);
        }

        TextView textView = view.findViewById(WebIdRes.tv_open_account_tip);
        // Without a service phone, the tip keeps the text from the layout.
        if (!TextUtils.isEmpty(serviceTel)) {
            textView.setText("当您点击“提交”代表授权我们将您的手机号码\n提供给" + name + "用于后续专属服务\n" + name + " 联系电话:" + serviceTel);
        }

        // Started last so that every view the callback touches is already bound.
        requestPhone();
    }

    public final void requestPhone() {
        request = FutureApi.getUserPhone(UserData.getInstance(activity).getUser().accessToken, new ApiCallback<BaseObjectResponse<String>>() {
            @Override
            public void onSuccess(BaseObjectResponse<String> response) {
                // An empty result leaves the current mode as it is, and a failed call does the
                // same.
                if (!TextUtils.isEmpty(response.data)) {
                    phone = response.data;
                    telNumberView.setText(PhoneMaskUtils.maskPhone(phone, 3, 4, '*'));
                    phoneImageView.setVisibility(View.VISIBLE);
                    changeTelView.setVisibility(View.VISIBLE);
                    // A fetched number switches the dialog to mode 0, so the button offers to open
                    // the account with that number.
                    mode = 0;
                    refreshMode();
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {

            }
        });
    }

    @SuppressLint("SetTextI18n")
    public final void initTitle() {
        // Prepends name to the title text from the layout, so calling this twice would add the
        // name twice.
        titleView.setText(name + titleView.getText());
        telNumberView.setText(PhoneMaskUtils.maskPhone(phone, 3, 4, '*'));
    }

    @Override
    public void onDestroyView() {
        // Cancels any pending phone lookup so that its callback does not touch views that are
        // being destroyed.
        if (request != null) {
            request.cancel();
        }
        super.onDestroyView();
    }
}
