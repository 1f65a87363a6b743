/*
 * Routes taps on the common-services grid to the matching screen. handleService matches a
 * CommonServiceData name to one open method. Most methods log a ClickTracker event first, then
 * either send a logged-out user to login or open a web page, an ARouter provider or an activity.
 * Login is checked two ways: most methods test the stored access token, while openEnterpriseSettle
 * and openMyEnterprise ask LoginGuardKt, and openActivatedService checks nothing. The activity and
 * view model are fixed at construction and shared by all methods, but only openMyEnterprise reads
 * the view model.
 */
package app.industry;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alnobex.daldario.activitys.WebViewActivity;
import com.landalix.capitalaccountrouter.IOilCapitalAccountProvider;
import com.landalix.shoppingmallrouter.IOilShoppingMallProvider;
import com.landalix.traderouter.IEvtaNixRouterProvider;
import com.jalvonix.companyquotationrouter.IOilCompanyQuotationProvider;
import com.daldario.personaldetail.model.CommonServiceData;
import com.daldario.personaldetail.ui.MineVipServiceActivity;
import com.daldario.personaldetail.vm.CommonServiceViewModel;
import com.veltarel.toolsremindrouter.RemindIProvider;

import app.login.LoginGuardKt;
import nj.AccountOpener;
import app.resources15.DialogFactory;
import app.tracking4.ClickTracker;
import analytics.login.QuickLoginTracker;
import app.urls.WebPageUrls;
import app.util.AppContext;
import app.util.ToastUtils;

import login.StartupTask;

import org.veltarel.account.UserData;

public class CommonServiceDispatcher {
    /**
     * Host activity, taken once from the fragment; it is the context for every launch, dialog and
     * toast below.
     */
    public final Activity activity;
    /**
     * Source of the bound phone number that openMyEnterprise appends to its page URL.
     */
    public final CommonServiceViewModel viewModel;

    /**
     * requireActivity throws IllegalStateException if the fragment is not attached yet, so build
     * this only after attachment.
     */
    public CommonServiceDispatcher(Fragment fragment, CommonServiceViewModel viewModel) {
        this.activity = fragment.requireActivity();
        this.viewModel = viewModel;
    }

    /**
     * Negative-button handler for the enterprise-settle dialog: it logs the cancel choice and
     * closes the dialog. Its two arguments match the listener shape used in openEnterpriseSettle.
     */
    public static void cancelDialog(View v, AlertDialog dialog) {
        ClickTracker.trackPopUpEnterpriseEntryClick("取消");
        dialog.dismiss();
    }

    /**
     * TextUtils.equals is null-safe, so a null or unknown name falls through every branch and
     * nothing happens. Each name appears once, so branch order does not change the result.
     */
    public void handleService(CommonServiceData service) {
        if (TextUtils.equals(service.getName(), "资金管理")) {
            openCapitalAccount();
        } else if (TextUtils.equals(service.getName(), "合同管理")) {
            openContract();
        } else if (TextUtils.equals(service.getName(), "发票管理")) {
            openInvoice();
        } else if (TextUtils.equals(service.getName(), "收货地址")) {
            openReceiveAddress();
        } else if (TextUtils.equals(service.getName(), "供采发布")) {
            openSupplyPublish();
        } else if (TextUtils.equals(service.getName(), "身份认证")) {
            verifyIdentity();
        } else if (TextUtils.equals(service.getName(), "报价提醒")) {
            openPriceRemind();
        } else if (TextUtils.equals(service.getName(), "企业报价单")) {
            openEnterpriseQuote();
        } else if (TextUtils.equals(service.getName(), "我的企业")) {
            openMyEnterprise();
        } else if (TextUtils.equals(service.getName(), "已开服务")) {
            openActivatedService();
        } else if (TextUtils.equals(service.getName(), "企业入驻")) {
            openEnterpriseSettle();
        }
    }

    /**
     * A merchant (shop role 2) is tracked as a seller and anyone else as a buyer. Tracking runs
     * before the login check, so taps by logged-out users are still counted.
     */
    public void openCapitalAccount() {
        if (UserData.getInstance(AppContext.get()).getShopRole() == 2) {
            ClickTracker.trackSellCommonlyUseFunctionsClick("资金管理");
        } else {
            ClickTracker.trackBuyCommonlyUseFunctionsClick("资金管理");
        }
        // A null or empty stored access token counts as logged out and opens login instead of the
        // target.
        if (TextUtils.isEmpty(UserData.getInstance(activity.getApplicationContext()).getUser().accessToken)) {
            StartupTask.launchLogin(activity, "", "", -1);
        } else {
            // ARouter gives null when no module provides the interface; the tap then ends after
            // tracking.
            IOilCapitalAccountProvider capitalAccountProvider = ARouter.getInstance()
                    .navigation(IOilCapitalAccountProvider.class);
            if (capitalAccountProvider != null) {
                capitalAccountProvider.openWithdraw(activity);
            }
        }
    }

    public final void openEnterpriseSettle() {
        // Always logged as a seller event, whatever the shop role.
        ClickTracker.trackSellCommonlyUseFunctionsClick("企业入驻");
        // Uses LoginGuardKt here rather than the access-token test used by most other methods.
        if (LoginGuardKt.isLoggedIn()) {
            Integer posStatus = UserData.getInstance(AppContext.get()).getUser().posStatus;
            // The null check must come first, because comparing a null Integer with 1 unboxes it
            // and throws. Only status 1 opens the settle page; null, 0 or any other value shows
            // the verify-first dialog.
            if (posStatus != null && posStatus == 1) {
                AccountOpener.launch(activity, WebPageUrls
                        .getNewspaperPage(activity.getApplicationContext()), "企业入驻");
            } else {
                // The positive button runs goVerify and the negative runs cancelDialog; each of
                // them dismisses the dialog itself.
                DialogFactory.newInstance(activity)
                        .showDualButtonDialog("提示", "您需要完成企业认证后才能进行企业入驻", "去认证", "取消",
                                (v, dialog) -> goVerify(v, dialog),
                                (v, dialog) -> cancelDialog(v, dialog));
            }
        } else {
            LoginGuardKt.showLoginPage(activity, "", -1);
        }
    }

    /**
     * Logs the verify choice, then starts identity verification, and closes the dialog last.
     * verifyIdentity repeats its own login check and logs a second seller click under 身份认证.
     */
    private void goVerify(View v, AlertDialog dialog) {
        ClickTracker.trackPopUpEnterpriseEntryClick("去认证");
        verifyIdentity();
        dialog.dismiss();
    }

    public void openContract() {
        if (UserData.getInstance(AppContext.get()).getShopRole() == 2) {
            ClickTracker.trackSellCommonlyUseFunctionsClick("合同管理");
        } else {
            ClickTracker.trackBuyCommonlyUseFunctionsClick("合同管理");
        }
        if (TextUtils.isEmpty(UserData.getInstance(activity.getApplicationContext()).getUser().accessToken)) {
            StartupTask.launchLogin(activity, "", "", -1);
        } else {
            Intent intent = new Intent();
            // The contract page opens in the shared WebViewActivity, with the title and URL passed
            // as extras.
            intent.setClass(activity, WebViewActivity.class);
            intent.putExtra("title", "合同管理");
            intent.putExtra("url", WebPageUrls.shopContractUrl);
            activity.startActivity(intent);
        }
    }

    public void openInvoice() {
        if (UserData.getInstance(AppContext.get()).getShopRole() == 2) {
            ClickTracker.trackSellCommonlyUseFunctionsClick("发票管理");
        } else {
            ClickTracker.trackBuyCommonlyUseFunctionsClick("发票管理");
        }
        if (TextUtils.isEmpty(UserData.getInstance(activity.getApplicationContext()).getUser().accessToken)) {
            StartupTask.launchLogin(activity, "", "", -1);
        } else {
            Intent intent = new Intent();
            intent.setClass(activity, WebViewActivity.class);
            intent.putExtra("title", "发票管理");
            // Unlike openContract, this also sets title_gone to true; WebViewActivity decides what
            // that flag does.
            intent.putExtra("title_gone", true);
            intent.putExtra("url", WebPageUrls.shopInvoiceUrl);
            activity.startActivity(intent);
        }
    }

    public void verifyIdentity() {
        // Logged as a seller event for every role, before the login check.
        ClickTracker.trackSellCommonlyUseFunctionsClick("身份认证");
        if (TextUtils.isEmpty(UserData.getInstance(activity.getApplicationContext()).getUser().accessToken)) {
            StartupTask.launchLogin(activity, "", "", -1);
        } else {
            // Logged-in users reach the market page through AccountOpener.launch under this title.
            AccountOpener.launch(activity, WebPageUrls.marketUrl, "身份认证");
        }
    }

    public void openEnterpriseQuote() {
        if (UserData.getInstance(AppContext.get()).getShopRole() == 2) {
            ClickTracker.trackSellCommonlyUseFunctionsClick("企业报价单");
        } else {
            ClickTracker.trackBuyCommonlyUseFunctionsClick("企业报价单");
        }
        // Quote entry is tracked in addition to the seller or buyer event, even when login follows.
        ClickTracker.trackEnterpriseQuotationButtonClick();
        if (TextUtils.isEmpty(UserData.getInstance(activity.getApplicationContext()).getUser().accessToken)) {
            StartupTask.launchLogin(activity, "", "", -1);
        } else {
            IOilCompanyQuotationProvider provider = ARouter.getInstance()
                    .navigation(IOilCompanyQuotationProvider.class);
            if (provider != null) {
                provider.openCompanyQuotation(activity);
            }
        }
    }

    public final void openMyEnterprise() {
        // Logged as a seller event for any role.
        ClickTracker.trackSellCommonlyUseFunctionsClick("我的企业");
        if (LoginGuardKt.isLoggedIn()) {
            // A null or empty phone value leads to the toast instead of a page. A present value is
            // appended with no separator to the end of the buy-page URL.
            if (!TextUtils.isEmpty(viewModel.getBindPhone().getValue())) {
                AccountOpener.INSTANCE.openWebPage(activity, WebPageUrls
                        .getBuyPage(activity.getApplicationContext()) + viewModel.getBindPhone().getValue(), "");
            } else {
                ToastUtils.show(activity.getApplicationContext(), "跳转我的企业失败，请稍后重试");

            }
        } else {
            LoginGuardKt.showLoginPage(activity, "", -1);
        }
    }

    public void openSupplyPublish() {
        if (UserData.getInstance(AppContext.get()).getShopRole() == 2) {
            ClickTracker.trackSellCommonlyUseFunctionsClick("供采发布");
        } else {
            ClickTracker.trackBuyCommonlyUseFunctionsClick("供采发布");
        }
        if (TextUtils.isEmpty(UserData.getInstance(activity.getApplicationContext()).getUser().accessToken)) {
            StartupTask.launchLogin(activity, "", "", -1);
        } else {
            // Logged-in taps go to whatever screen the trade provider's navigate opens.
            IEvtaNixRouterProvider provider = ARouter.getInstance()
                    .navigation(IEvtaNixRouterProvider.class);
            if (provider != null) {
                provider.navigate(activity);
            }
        }
    }

    public void openPriceRemind() {
        ClickTracker.trackSellCommonlyUseFunctionsClick("报价提醒");
        if (TextUtils.isEmpty(UserData.getInstance(activity.getApplicationContext()).getUser().accessToken)) {
            StartupTask.launchLogin(activity, "", "", -1);
            // The login-click event is logged only on the logged-out path, right after the login
            // screen is requested.
            QuickLoginTracker.trackLoginClick("登录");
        } else {
            RemindIProvider remindIProvider = ARouter.getInstance().navigation(RemindIProvider.class);
            if (remindIProvider != null) {
                remindIProvider.startAllQuoteRemind(activity);
            }
        }
    }

    public void openReceiveAddress() {
        if (UserData.getInstance(AppContext.get()).getShopRole() == 2) {
            ClickTracker.trackSellCommonlyUseFunctionsClick("收货地址");
        } else {
            ClickTracker.trackBuyCommonlyUseFunctionsClick("收货地址");
        }
        if (TextUtils.isEmpty(UserData.getInstance(activity.getApplicationContext()).getUser().accessToken)) {
            StartupTask.launchLogin(activity, "", "", -1);
        } else {
            IOilShoppingMallProvider shoppingMallProvider = ARouter.getInstance().navigation(IOilShoppingMallProvider.class);
            if (shoppingMallProvider != null) {
                shoppingMallProvider.openOrderList(activity);
            }
        }
    }

    public final void openActivatedService() {
        // No login check here: the activated-services screen opens for any user once the
        // seller-side click is logged.
        ClickTracker.trackSellCommonlyUseFunctionsClick("已开服务");
        MineVipServiceActivity.start(activity);
    }
}
