/*
 * Drives a screen for choosing leverage, where onClick offers 100 and 200. onClick records a tab
 * choice and updateLeverageTabs recolours both tabs, then notifies the bound views. changeLeverage
 * sends the chosen value with the user's access token and shows a sending dialog first.
 * handleLeverageResponse or handleRequestError later dismiss that dialog. Success shows a
 * confirmation dialog whose button closes the activity. Failures end in a toast, or in
 * TradeExpiredDialog for error status 1005.
 */
package com.alnobex.daldario.viewmodel;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import androidx.databinding.ObservableBoolean;
import android.text.TextUtils;
import android.view.View;

import com.android.sdk.volley.VolleyError;
import com.android.sdk.volley.request.ExtraParams;
import com.kelin.mvvmlight.base.BaseRespModel;
import com.alnobex.daldario.fragments.ChangeLeverageFragment;
import com.alnobex.daldario.trade.BR;
import app.resource.ResourceIds;
import com.alnobex.daldario.middleware.b.DialogHelper;
import com.alnobex.daldario.middleware.common.ApiUrls;
import com.alnobex.daldario.middleware.common.net.ApiCallbacks;
import com.alnobex.daldario.middleware.common.net.RequestBuilder;
import org.veltarel.account.UserData;
import com.alnobex.daldario.middleware.util.PublicUtils;
import com.alnobex.daldario.middleware.util.TradeExpiredDialog;
import com.alnobex.daldario.modules.ChangeLeverageModuleInfo;

public class ChangeLeverageViewModel extends com.kelin.mvvmlight.base.FragmentViewModel<ChangeLeverageFragment, ChangeLeverageModuleInfo> {

    /**
     * Resolved colour ints that are refilled on each updateLeverageTabs call for 100 or 200. Until
     * then they stay 0.
     */
    public int leverage100TextColor;
    public int leverage100LineColor;
    public int leverage200TextColor;
    public int leverage200LineColor;

    /**
     * Both lines start out with the selected drawable. updateLeverageTabs swaps the unselected one
     * to the plain dotted line.
     */
    public int leverage100LineDrawable = ResourceIds.Drawables.m_trade_change_leverage_dotted_line_selected;
    public int leverage200LineDrawable = ResourceIds.Drawables.m_trade_change_leverage_dotted_line_selected;

    public ObservableBoolean leverage100Selected = new ObservableBoolean(false);
    public ObservableBoolean leverage200Selected = new ObservableBoolean(false);

    public int defaultTextColor = ResourceIds.Colors.main_color_yellow;

    //  目前的杠杠
    public int currentLeverage;

    /**
     * -1 until a tab is chosen. onClick and updateLeverageTabs both set it.
     */
    public int selectedLeverage = -1;

    public String leverageInfo = "";
    public String leverageNotice = "";

    /**
     * Set only when an activity is attached at send time. dismissSendingDialog tolerates null and
     * an already hidden dialog.
     */
    private AlertDialog sendingDialog;

    /**
     * Any click bound to this command closes the screen through ChangeLeverageClickListener.
     */
    public final com.kelin.mvvmlight.command.Consumer<View> clickCommand = new com.kelin.mvvmlight.command.Consumer<>(ChangeLeverageClickListener.create(this));

    public ChangeLeverageViewModel(Context context) {
        super(context);
    }

    /**
     * For 100 or 200, the chosen tab gets the yellow text and line colours and the selected
     * drawable, and the other gets gray and white65 and the plain dotted line. Any other value
     * leaves colours and drawables untouched but still stores it in selectedLeverage and fires
     * every notification. For example, 200 makes leverage200TextColor yellow and
     * leverage100TextColor gray.
     */
    public void updateLeverageTabs(int leverage) {
        if (leverage == 100) {
            leverage100TextColor = context.getResources().getColor(ResourceIds.Colors.main_color_yellow);
            leverage100LineColor = context.getResources().getColor(ResourceIds.Colors.main_color_65yellow);

            leverage200TextColor = context.getResources().getColor(ResourceIds.Colors.change_leverage_gray);
            leverage200LineColor = context.getResources().getColor(ResourceIds.Colors.white65);

            leverage100LineDrawable = ResourceIds.Drawables.m_trade_change_leverage_dotted_line_selected;
            leverage200LineDrawable = ResourceIds.Drawables.m_trade_change_leverage_dotted_line;


        } else if (leverage == 200) {
            leverage200TextColor = context.getResources().getColor(ResourceIds.Colors.main_color_yellow);
            leverage200LineColor = context.getResources().getColor(ResourceIds.Colors.main_color_65yellow);

            leverage100TextColor = context.getResources().getColor(ResourceIds.Colors.change_leverage_gray);
            leverage100LineColor = context.getResources().getColor(ResourceIds.Colors.white65);

            leverage200LineDrawable = ResourceIds.Drawables.m_trade_change_leverage_dotted_line_selected;
            leverage100LineDrawable = ResourceIds.Drawables.m_trade_change_leverage_dotted_line;

        }
        selectedLeverage = leverage;


        // Bound views only redraw after these notifications, so each changed field needs its id
        // raised here.
        notifyPropertyChanged(BR.ar);
        notifyPropertyChanged(BR.as);

        notifyPropertyChanged(BR.au);
        notifyPropertyChanged(BR.av);

        notifyPropertyChanged(BR.leverage100LineDrawable);
        notifyPropertyChanged(BR.leverage200LineDrawable);

    }

    /**
     * Returns null without sending when leverage equals currentLeverage. Otherwise it returns the
     * already sent builder.
     */
    public RequestBuilder changeLeverage(int leverage) {

        //  判断是否当前杠杠
        if (leverage == currentLeverage) {
            com.android.sdk.util.ToastUtil.show(context, "您当前使用的就是" + leverage + "倍杠杆，无需修改");
            return null;
        }

        // Shown before the request goes out. Both callbacks dismiss it, so every path that sends
        // must reach one of them.
        showSendingDialog();
        RequestBuilder<BaseRespModel> builder = new RequestBuilder<>();
        ExtraParams params = new ExtraParams("account/setLeverage");
        params.put("accessToken", UserData.getInstance(context).getUser().accessToken);
        params.put("leverage", "" + leverage);

        builder.setChannel(params).setMethod(1).setBody(ApiUrls.kunlunUrl).setRequestType(358)
                .setModelClass(BaseRespModel.class)
                .setCallback(new ApiCallbacks.ApiResponseListener<BaseRespModel>() {
                    @Override
                    public void onResponse(BaseRespModel model) {
                    }

                    @Override
                    public void onSuccess(BaseRespModel model) {
                        handleLeverageResponse(model);
                    }

                    @Override
                    public void onError(VolleyError t) {
                        handleRequestError(t);
                    }
                }).send();

        return builder;
    }

    /**
     * Status 1000 opens a dialog whose button finishes the activity. Any other status shows the
     * server's desc as a toast. A null model falls back to the generic server_error text.
     */
    public void handleLeverageResponse(BaseRespModel model) {
        dismissSendingDialog();
        if (model != null) {
            if (model.status == 1000) {
                DialogHelper.create(getActivity()).showSimpleDialog("您申请的杠杆变更已提交，Harborline客服将在工作日尽快审核。请您保持您为空仓状态直至变更成功。相关处理结果会以短信与邮件的方式通知到您，敬希留意！", "我知道了", new DialogHelper.OnButtonClickListener() {
                    @Override
                    public void onClick(View v, AlertDialog dialog) {
                        finishActivity();
                    }
                });
            } else {
                com.android.sdk.util.ToastUtil.show(context, model.desc);
            }

        } else {
            com.android.sdk.util.ToastUtil.show(context, context.getString(ResourceIds.StringIds.server_error));
        }
    }

    /**
     * Needs an attached activity both for the dialog and for its string. When the activity is
     * missing, nothing is shown.
     */
    private void showSendingDialog() {
        if (getActivity() != null) {
            sendingDialog = DialogHelper.create(getActivity()).showLoadingDialog(getActivity().getResources().getString(ResourceIds.StringIds.dialog_sending));
        }
    }

    private void dismissSendingDialog() {
        if (sendingDialog != null && sendingDialog.isShowing()) {
            sendingDialog.dismiss();
        }
    }

    /**
     * The message comes from PublicUtils.getErrorDesc and falls back to server_error when it is
     * empty. Status 1005 opens TradeExpiredDialog instead of a toast, so that message is not shown
     * then.
     */
    public void handleRequestError(VolleyError t) {
        dismissSendingDialog();
        if (t != null) {
            String errMsg = PublicUtils.getErrorDesc(t);
            if (TextUtils.isEmpty(errMsg)) {
                errMsg = context.getString(ResourceIds.StringIds.server_error);
            }
            if (PublicUtils.getErrorStatus(t) == 1005) {
                TradeExpiredDialog.show(getActivity());
            } else {
                com.android.sdk.util.ToastUtil.show(context, errMsg);
            }

        } else {
            com.android.sdk.util.ToastUtil.show(context, context.getString(ResourceIds.StringIds.server_error));
        }
    }

    /**
     * Tab taps store the choice before redrawing. updateLeverageTabs stores it again, which is
     * harmless. The notice view opens the statement page with a title extra.
     */
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == ResourceIds.Ids.tv_leverage_100) {
            selectedLeverage = 100;
            updateLeverageTabs(selectedLeverage);
        } else if (viewId == ResourceIds.Ids.tv_leverage_200) {
            selectedLeverage = 200;
            updateLeverageTabs(selectedLeverage);
        } else if (viewId == ResourceIds.Ids.tv_kvb_notice) {
            PublicUtils.commonJump(context, "https://c.tradeinfo.example/statement.html", new Intent().putExtra("title", "Harborline声明"));
        }
    }
}
