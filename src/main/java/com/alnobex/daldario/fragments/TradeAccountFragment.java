/*
 * Shows the trade account passed in the host activity's intent and lets the user unbind it from a
 * title-bar menu. initView builds the popup menu first, then copies the intent's TradeBrokerMsg
 * into the view model and refreshes it. The right title icon opens the popup, and tapping the
 * popup opens a confirmation dialog. Confirming shows a loading dialog and calls unbindBroker.
 * Both dialogs are built once and reused, and dismissLoading closes the loading one.
 */
package com.alnobex.daldario.fragments;

import android.app.AlertDialog;
import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.android.sdk.util.ToastUtil;
import com.kelin.mvvmlight.base.BaseVMFragment;
import com.alnobex.daldario.middleware.common.AppConfig;
import com.alnobex.daldario.middleware.b.DialogHelper;
import com.alnobex.daldario.middleware.modules.ItemServerMsg;
import com.alnobex.daldario.middleware.modules.TradeBrokerMsg;
import com.alnobex.daldario.middleware.view.publicview.CustomPopupWindow;
import com.alnobex.daldario.trade.BR;
import com.alnobex.daldario.trade.R;
import com.alnobex.daldario.databinding2.MenuBinding;
import com.alnobex.daldario.databinding2.TitleBarBinding;
import com.alnobex.daldario.viewmodel.TradeAccountViewModel2;
import com.alnobex.daldario.viewmodel.UnbindIconViewModel;

/**
 * @FragmentName: TradeAccountFragment
 * @Description: Shows the bound trade account and lets the user unbind it.
 */
public class TradeAccountFragment extends
        BaseVMFragment<TradeAccountViewModel2, TitleBarBinding> {

    /**
     * Created in showPopupMenu; onDestroy dismisses it and clears the field.
     */
    private CustomPopupWindow popupWindow;
    /**
     * Package-private so the static confirm handler can create and reuse it.
     */
    AlertDialog loadingDialog;
    AlertDialog unbindDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_account;
    }

    @Override
    protected void initView() {
        super.initView();

        showPopupMenu();

        Intent intent = getActivity().getIntent();
        TradeBrokerMsg item = intent.getParcelableExtra("tradeServerMsg");
        // If the "tradeServerMsg" extra or its curLoginServer is missing, the view model keeps its
        // defaults and no refresh is made.
        if (null != item && null != item.curLoginServer) {
            ItemServerMsg serverMsg = item.curLoginServer;
            // brokerName takes item.imgUrl as it is.
            viewModel.brokerName = item.imgUrl;
            viewModel.tradeAccount = serverMsg.tradeAccount;
            viewModel.serverSrv = serverMsg.serverSrv;
            viewModel.refreshAccountInfo();
        }
    }

    @Override
    protected TradeAccountViewModel2 createViewModel(TitleBarBinding viewDataBinding) {
        TradeAccountViewModel2 viewModel = new TradeAccountViewModel2(
                getContext().getApplicationContext());
        viewDataBinding.setVariable(BR.viewModel, viewModel);
        return viewModel;
    }

    public void showPopupMenu() {
        // Menu width is 140dp in pixels.
        int menuWidth = ToastUtil.dip2px(getContext()
                .getApplicationContext(), 140.0F);
        // The popup gets its own UnbindIconViewModel. The local binding hides the fragment's
        // binding field, which is why the title bar is later reached through
        // TradeAccountFragment.this.binding.
        UnbindIconViewModel viewModel = new UnbindIconViewModel(
                getContext().getApplicationContext());

        MenuBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(getActivity()), R.layout.pop_setting, null,
                false);
        binding.setVariable(BR.viewModel, viewModel);
        binding.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showUnbindDialog();
            }
        });
        // Right padding is 140dp minus 0dp, so it equals the menu width in pixels.
        binding.menuBack.setPaddingRight(menuWidth
                - ToastUtil.dip2px(getContext()
                .getApplicationContext(), 0.0F));
        binding.menuBack.setBg_color(getActivity().getResources().getColor(R.color.pop_back));
        binding.menuBack.postInvalidate();
        popupWindow = new CustomPopupWindow.CustomPopupWindowBuilder(getActivity())
                .setView(binding.menuBack)
                .size(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT)
                .create();
        // An empty BitmapDrawable background is set on the underlying PopupWindow. On older
        // Android versions a PopupWindow needs a background to close on outside touches or Back.
        popupWindow.getPopupWindow().setBackgroundDrawable(new BitmapDrawable());

        ImageView rightTbIcon = (ImageView) TradeAccountFragment.this.binding.mTitleBar
                .findViewById(R.id.tb_iv_right);
        rightTbIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shown at the top-right of the root view, 5dp in from the right edge. Its y
                // offset is title_height plus statusBarHeight minus 15dp. Example: a 96px title, a
                // 48px status bar and 15dp equal to 30px give 96 + 48 - 30 = 114px.
                popupWindow.showAtLocation(TradeAccountFragment.this.binding.getRoot(), Gravity.TOP
                                | Gravity.RIGHT, ToastUtil.dip2px(getActivity(), 5.0F),
                        (int) (
                                getResources().getDimension(R.dimen.title_height)
                                        + AppConfig.statusBarHeight - ToastUtil
                                        .dip2px(getActivity(), 15.0F)));
            }
        });
    }

    public void dismissLoading() {
        // Can be called when the loading dialog was never created or is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void showUnbindDialog() {
        // The dialog is built only once. Its message includes viewModel.tradeAccount as it was at
        // that moment, so later account changes do not update the text.
        if (unbindDialog == null) {
            unbindDialog = DialogHelper.create(getActivity())
                    .showCustomConfirmDialog(
                            "解绑交易账号",
                            "解绑交易账号后无法使用口袋进行交易，确定要删除交易账号("
                                    + viewModel.tradeAccount + ")与口袋的绑定关系吗？",
                            "确定",
                            "取消",
                            TradeAccountPositiveListener.create(this),
                            TradeAccountNegativeListener.create(this));
        }
        unbindDialog.show();
    }

    /** The unbind confirmation's 确定: unbinds, behind a loading dialog. */
    static void onPositiveClick(TradeAccountFragment fragment, View view, AlertDialog dialog) {
        // The confirmation closes before the loading dialog appears. The loading dialog is created
        // on first use and reused, and the unbind request starts only after it is shown. Closing
        // it is left to dismissLoading.
        dialog.dismiss();
        if (fragment.loadingDialog == null) {
            fragment.loadingDialog = DialogHelper.create(fragment.getActivity())
                    .showLoadingDialog("正在解绑");
        }
        fragment.loadingDialog.show();
        fragment.viewModel.unbindBroker();
    }

    /** The unbind confirmation's 取消. */
    static void onNegativeClick(TradeAccountFragment fragment, View view, AlertDialog dialog) {
        // Closes the fragment's stored unbindDialog, the same dialog built in showUnbindDialog,
        // rather than the dialog argument.
        fragment.unbindDialog.dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a fragment destroyed before showPopupMenu ran. Clearing the field
        // drops the popup and the views it holds.
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }
}
