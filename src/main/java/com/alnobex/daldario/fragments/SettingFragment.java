/*
 * Shows the account settings screen: it binds a MeViewModel to the layout, fills in user info and
 * the login-dependent controls when the view is built, and sends row taps to web pages,
 * sub-screens or the view model. Once initView registers it with the EventBus, it updates itself
 * from bus events (login, logout start, avatar changes, message text and a full sign-out) until
 * onDestroy unregisters it. A static handler that holds only a weak reference shows or hides a
 * loading dialog kept on the fragment, for message codes 384 and 385.
 */
package com.alnobex.daldario.fragments;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.sdk.android.feedback.impl.FeedbackAPI;
import com.android.sdk.glide.AvatarTransformation;
import com.bumptech.glide.Glide3;
import com.kelin.mvvmlight.base.BaseVMFragment;
import com.alnobex.daldario.activity.SettingMsgActivity;
import com.alnobex.daldario.activity.SettingPrivacyActivity;
import com.alnobex.daldario.activitys.WebViewActivity;
import com.alnobex.daldario.me.BR;
import com.alnobex.daldario.me.R;
import com.alnobex.daldario.binding.ProductFormBinding;
import com.alnobex.daldario.middleware.common.AppConfig;
import com.alnobex.daldario.middleware.common.ApiUrls;
import com.alnobex.daldario.middleware.common.preference.TradeUserData;
import org.veltarel.account.UserData;
import com.alnobex.daldario.middleware.common.net.SocketManager;
import com.alnobex.daldario.middleware.b.DialogHelper;
import com.alnobex.daldario.middleware.event.LoginModuleEvent;
import com.alnobex.daldario.middleware.event.MessageEvent;
import com.alnobex.daldario.middleware.event.StartEvent;
import com.alnobex.daldario.middleware.event.StopEvent;
import com.alnobex.daldario.middleware.event.StringEvent;
import com.alnobex.daldario.middleware.event.TitleEvent;
import com.alnobex.daldario.middleware.util.PublicUtils;
import com.alnobex.daldario.viewmodel.MeViewModel;
import com.alnobex.push.PushUtils;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.lang.ref.WeakReference;

/**
 * "我的 》设置" 界面
 */
public class SettingFragment extends BaseVMFragment<MeViewModel, ProductFormBinding> {
    /**
     * Created in initView() with a weak reference back to this fragment, so queued messages never keep a
     * destroyed fragment alive.
     */
    private FragmentHandler handler;
    /**
     * Shared with FragmentHandler, which creates it on the first 384 message and reuses it
     * afterwards, so this fragment holds at most one loading dialog.
     */
    AlertDialog progressDialog;
    String skinName;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting;
    }

    @Override
    protected MeViewModel createViewModel(ProductFormBinding binding) {
        // The view model is given the application context rather than the activity itself.
        MeViewModel viewModel = new MeViewModel(getActivity().getApplicationContext());
        // The layout's binding expressions read the model through this variable, so it has to be
        // set for any bound field to show data.
        binding.setVariable(BR.viewModel, viewModel);
        return viewModel;
    }

    @Override
    protected void initView() {
        // Registered here and unregistered in onDestroy, so the onEvent methods below run only
        // between those two calls.
        EventBus.getDefault().register(this);
        // The first user info comes from the global AppConfig.accessToken, while refreshLoginState
        // checks the token stored in UserData; the name row is shown only when the global token is
        // non-empty.
        if (!TextUtils.isEmpty(AppConfig.accessToken)) {
            viewModel.updateUserInfo(UserData.getInstance(getActivity().getApplicationContext()).getUser(), true);
            binding.nameForm.setVisibility(View.VISIBLE);
        } else {
            viewModel.updateUserInfo(null, false);
            binding.nameForm.setVisibility(View.GONE);
        }

        skinName="night.skin";

        handler = new FragmentHandler(this);

        // The back arrow closes the whole hosting activity, not just this fragment.
        binding.titleBar.findViewById(R.id.tb_iv_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

        ((TextView)binding.unitForm.findViewById(R.id.fm_tv_right)).setText(viewModel.getVersionStatusText());

        // Runs last, after the handler and listeners are set up, so the header button and logout
        // control match the token stored in UserData.
        refreshLoginState();
    }

    /**
     * With a stored token the header button gets the red background and becomes clickable, and
     * logout is shown; without one it gets the gray background and is hidden, and logout is hidden
     * too. Called from initView and after a StartEvent.
     */
    public void refreshLoginState() {
        if (!TextUtils.isEmpty(UserData.getInstance(getActivity().getApplicationContext()).getUser().accessToken)) {
            binding.headerText.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.tr_corner_bg_red));
            binding.headerText.setClickable(true);
            viewModel.setLogoutVisibility(View.VISIBLE);
        } else {
            binding.headerText.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.tr_button_bg_gray));
            binding.headerText.setVisibility(View.GONE);
            viewModel.setLogoutVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Records the uid from the event in AppConfig before reloading the user info from the store.
     */
    public void onEvent(LoginModuleEvent event) {
        AppConfig.currentUserId = event.module.uid;
        // The signed-in user is the one the user store holds.
        viewModel.updateUserInfo(UserData.getInstance(getActivity().getApplicationContext()).getUser(), true);
    }

    /**
     * The order is: clear the view model's user, recompute the controls from the UserData token,
     * and only then empty the global AppConfig token.
     */
    public void onEvent(StartEvent event) {
        viewModel.updateUserInfo(null, false);
        refreshLoginState();
        AppConfig.accessToken = "";
    }

    /**
     * The avatar is loaded into binding.logo: a title starting with "http" is loaded as a URL,
     * anything else is taken as a local file path and wrapped in a File; the default avatar shows
     * until loading finishes.
     */
    public void onEvent(TitleEvent event) {
        if (event.title.startsWith("http")) {
            Glide3.with(SettingFragment.this).load(event.title).placeholder(R.drawable.avatar_default).centerCrop().transform(new AvatarTransformation(getActivity())).into(binding.logo);
        } else {
            Glide3.with(SettingFragment.this).load(new File(event.title)).placeholder(R.drawable.avatar_default).centerCrop().transform(new AvatarTransformation(getActivity())).into(binding.logo);
        }
    }

    /**
     * Same avatar rule as the TitleEvent handler, applied to event.text.
     */
    public void onEvent(StringEvent event) {
        if (event.text.startsWith("http")) {
            Glide3.with(SettingFragment.this).load(event.text).placeholder(R.drawable.avatar_default).centerCrop().transform(new AvatarTransformation(getActivity())).into(binding.logo);
        } else {
            Glide3.with(SettingFragment.this).load(new File(event.text)).placeholder(R.drawable.avatar_default).centerCrop().transform(new AvatarTransformation(getActivity())).into(binding.logo);
        }
    }

    public void onEvent(MessageEvent event) {
        binding.rightText.setText(event.message);
    }

    /**
     * Full sign-out. The uid must be read for deleteAlias before clearUserData empties the user
     * store, so keep this order; the brokers and the global token are cleared afterwards, then the
     * activity is closed.
     */
    public void onEvent(StopEvent event) {
        SocketManager.getInstance().disconnect();
        PushUtils.deleteAlias(getActivity().getApplicationContext(), UserData.getInstance(getActivity().getApplicationContext()).getUser().uid);
        UserData.getInstance(getActivity().getApplicationContext()).clearUserData();
        TradeUserData.getInstance(getActivity().getApplicationContext()).clearBrokers();
        AppConfig.accessToken = "";
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * Ids are matched in one if-else chain; an id with no branch does nothing beyond
     * super.onClick.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        Intent intent = new Intent();
        int id = v.getId();

        if (id == R.id.pf_feedback) {
            FeedbackAPI.openFeedbackActivity();
        }  else if (id == R.id.pf_about_state) {
            intent.setClass(getActivity(), WebViewActivity.class);
            intent.putExtra("title", "免责申明");
            intent.putExtra("url", "https://binding.quotesapp.example/oil/disclaimer.html");
            startActivity(intent);
        } else if (id == R.id.pf_user_private) {
            intent.setClass(getActivity(), WebViewActivity.class);
            // Adding the current time as the ts parameter makes each opened URL different from the
            // last.
            intent.putExtra("url", "https://binding.quotesapp.example/oil/user.html?ts=" + System.currentTimeMillis());
            intent.putExtra("title", "用户使用协议");
            startActivity(intent);
        } else if (id == R.id.pf_about_us) {
            PublicUtils.startFragmentActivity(getActivity(), AboutUsFragment.class.getName());
        } else if (id == R.id.pf_quotes_setting) {
            PublicUtils.startFragmentActivity(getActivity(), SettingPriceFragment.class.getName());
        } else if (id == R.id.pf_news) {
            PublicUtils.startFragmentActivity(getActivity(), SettingNewsContentFragment.class.getName());
        } else if (id == R.id.btn_logout) {
            // The confirm button ("确定") calls viewModel.logout and then dismisses; the cancel
            // button only dismisses. The isShowing checks skip dismissing a dialog that is already
            // closed.
            DialogHelper.create(getActivity()).showCustomConfirmDialog("提示", getActivity().getResources().getString(R.string.m_me_logout_hint), "确定", "取消", new DialogHelper.OnButtonClickListener() {
                @Override
                public void onClick(View v, AlertDialog dialog) {
                    viewModel.logout();
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            }, new DialogHelper.OnButtonClickListener() {
                @Override
                public void onClick(View v, AlertDialog dialog) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            }).show();
        } else if (id == R.id.pf_update) {
            viewModel.showUpdateDialog();
        } else if (id == R.id.pf_about_risk) {
            Intent intent_user = new Intent(getActivity(), WebViewActivity.class);
            // Same ts time parameter as the user agreement, so each open uses a different URL.
            intent_user.putExtra("url", "https://act.quotesapp.example/agreement/privacy-oil/index.html?ts=" + System.currentTimeMillis());
            intent_user.putExtra("title", "用户隐私协议");
            startActivity(intent_user);
        }else if (id == R.id.pf_about_del_account) {
            Intent intent_user = new Intent(getActivity(), WebViewActivity.class);
            // The account-removal page URL comes from ApiUrls rather than a literal.
            intent_user.putExtra("url", ApiUrls.logoutUrl);
            intent_user.putExtra("title", "注销账户");
            startActivity(intent_user);
        }else if(id==R.id.pf_privacy_setting) {//隐私设置
            SettingPrivacyActivity.start(getActivity());
        }else if(id==R.id.pf_msg_setting) {//消息设置
            SettingMsgActivity.start(getActivity());
        }
    }

    /**
     * Static, so it holds no implicit reference to the fragment; the weak reference is its only
     * link, checked on every message.
     */
    static class FragmentHandler extends Handler {
        WeakReference<SettingFragment> fragmentRef;

        FragmentHandler(SettingFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            final SettingFragment fragment = this.fragmentRef.get();
            // Messages that arrive after the fragment is collected or detached are dropped, since
            // the dialog needs a live activity.
            if (fragment == null || fragment.getActivity() == null) {
                return;
            }
            if (msg.what == 384) {
                // The first 384 creates the dialog through DialogHelper; later ones only re-show
                // it if it is hidden, so repeated messages never stack dialogs.
                if (fragment.progressDialog == null) {
                    fragment.progressDialog = DialogHelper.create(fragment.getActivity()).showLoadingDialog("皮肤切换中...");
                } else if (!fragment.progressDialog.isShowing()) {
                    fragment.progressDialog.show();
                }
            } else if (msg.what == 385) {
                // 385 dismisses only a dialog that exists and is showing, so it does nothing if it
                // comes before any 384.
                if (fragment.progressDialog != null && fragment.progressDialog.isShowing()) {
                    fragment.progressDialog.dismiss();
                }
            }
        }
    }
}
