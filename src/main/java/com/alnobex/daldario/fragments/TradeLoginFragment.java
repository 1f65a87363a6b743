/*
 * Builds the broker login or bind form from the starting intent, lets the user pick a server from
 * a dialog, and enables the login button as the view model's canLogin changes. initFromIntent
 * reads "tradeBrokers", "bind" and "canChoose". With no broker or no servers it shows a toast and
 * finishes the activity; otherwise it binds the first server. selectedServerIndex is shared by
 * onPageSelected and setServerList, so the dialog reopens on the last chosen server. The loading
 * dialog is created once and reused.
 */
package com.alnobex.daldario.fragments;

import android.app.AlertDialog;
import android.content.Intent;
import androidx.databinding.Observable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;

import com.android.sdk.util.BitmapUtil;
import com.android.sdk.util.ToastUtil;
import com.kelin.mvvmlight.base.BaseVMFragment;
import com.alnobex.daldario.activitys.WebViewActivity;
import com.alnobex.daldario.app.BR;
import com.alnobex.daldario.app.R;
import com.alnobex.daldario.databinding2.QuoteFormBinding;
import com.alnobex.daldario.middleware.b.DialogHelper;
import com.alnobex.daldario.middleware.modules.ItemServerMsg;
import com.alnobex.daldario.middleware.modules.TradeBrokerMsg;
import com.alnobex.daldario.middleware.util.FontUtils;
import com.alnobex.daldario.viewmodel.TradeLoginViewModel;
import com.alnobex.daldario.views.ServerDialog;

import java.util.List;

public class TradeLoginFragment extends BaseVMFragment<TradeLoginViewModel, QuoteFormBinding> {

    public AlertDialog loadingDialog;
    private ServerDialog serverDialog;
    private ClickableSpan riskSpan = new ClickableSpan() {
        @Override
        public void onClick(View widget) {
            Intent intent = new Intent(getActivity(), WebViewActivity.class);
            // A current timestamp is appended as a query parameter, so each tap requests a
            // distinct address for the risk notice page.
            intent.putExtra("url", "https://act.oilapp.example/instructions/account-risk/index.html?ts=" + System.currentTimeMillis());
            intent.putExtra("title", "绑定账户风险提示");
            startActivity(intent);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(getResources().getColor(R.color.main_color_yellow));
            ds.setUnderlineText(false);
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_trade_login;
    }

    @Override
    protected TradeLoginViewModel createViewModel(QuoteFormBinding binding) {
        TradeLoginViewModel viewModel = new TradeLoginViewModel(getActivity().getApplicationContext());
        binding.setVariable(BR.viewModel, viewModel);
        return viewModel;
    }

    @Override
    protected void initView() {
        super.initView();
        // The server dialog must exist before initFromIntent, which attaches its listener.
        serverDialog = new ServerDialog(getActivity());

        initFromIntent();

        ImageView closeView = (ImageView) binding.titleBar.findViewById(R.id.tb_iv_left);
        // The close icon is drawn as a white icon-font glyph at size 50 and converted to a
        // drawable.
        closeView.setImageDrawable(BitmapUtil.toDrawable(
                FontUtils.createTextBitmap(closeView.getContext(), getResources().getString(com.alnobex.daldario.middleware.R.string.icons_title_ic_close), 50, getResources().getColor(com.alnobex.daldario.middleware.R.color.public_white))));
        setupRiskText();

        viewModel.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Only canLogin changes restyle the login button; all other property changes are
                // ignored here.
                if (propertyId == BR.canLogin) {
                    updateLoginButton();
                }
            }
        });
    }

    private void initFromIntent() {
        Intent data = getActivity().getIntent();
        TradeBrokerMsg brokers = data.getParcelableExtra("tradeBrokers");
        // Missing extras default to bind mode and to allowing server choice.
        boolean isBind = data.getBooleanExtra("bind", true);
        boolean is_select_edng = data.getBooleanExtra("canChoose", true);
        // In non-bind mode the account input cannot be focused and is greyed out, and the account
        // field stops auto-updating and is hidden.
        if (!isBind) {
            binding.formSecond.binding.inputText.setFocusable(false);
            binding.formSecond.binding.inputText.setFocusableInTouchMode(false);
            binding.formSecond.binding.inputText.setTextColor(getContext().getResources().getColor(R.color.sk_sub_color));
            viewModel.accountField.setAutoUpdate(false);
            viewModel.accountField.setVisibility(View.GONE);
        } else {
            binding.formSecond.binding.inputText.setFocusable(true);
        }

        // This check must come before get(0). An empty server list ends the screen instead of
        // throwing.
        if (brokers == null || brokers.serverSevs == null || brokers.serverSevs.size() == 0) {
            ToastUtil.showToast(getActivity(), "该交易商暂无数据");
            getActivity().finish();
            return;
        }

        viewModel.bindBroker(brokers, brokers.serverSevs.get(0), isBind, is_select_edng);

        serverDialog.setListener(TradeLoginListener.create(this, brokers));
    }

    void onPageSelected(TradeBrokerMsg brokers, int index) {
        // The index must be valid for serverSevs, and it is remembered so the next setServerList
        // preselects it.
        selectedServerIndex = index;
        viewModel.setServer(brokers.serverSevs.get(index));
    }

    private void setupRiskText() {
        String content = binding.label.getText().toString();
        SpannableString spannedString = new SpannableString(content);
        // The span covers the text from 《 through 》 inclusive. For example, in "阅读《风险》" it spans
        // indices 2 to 6.
        spannedString.setSpan(riskSpan, content.indexOf("《"), content.indexOf("》") + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        binding.label.setText(spannedString);
        binding.label.setHighlightColor(getResources().getColor(R.color.trans));
        binding.label.setMovementMethod(LinkMovementMethod.getInstance());
    }


    public void updateLoginButton() {
        // Clickability and background color follow canLogin together, so a gray button never
        // responds to taps.
        if (viewModel.canLogin) {
            binding.actionText.setClickable(true);
            binding.actionText.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.corner_bg_green));
        } else {
            binding.actionText.setClickable(false);
            binding.actionText.setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.corner_bg_gray));
        }
    }

    int selectedServerIndex = 0;

    public void setServerList(List<ItemServerMsg> servers) {
        // The list is shown with the previously chosen server preselected, which is 0 until
        // onPageSelected runs.
        serverDialog.setServers(servers, selectedServerIndex);
        serverDialog.show();
    }

    public void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }


    public void showLoadingDialog() {
        // The dialog is created on the first call and shown only when not already showing, so
        // repeated calls never stack dialogs.
        if (loadingDialog == null) {
            loadingDialog = DialogHelper.create(getActivity()).showLoadingDialog(getActivity().getResources().getString(R.string.dialog_logining));
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }
}
