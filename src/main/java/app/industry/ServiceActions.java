/*
 * Dispatches taps on the more-services grid by name, one action per name. The actions open web
 * pages, the feedback screen, a futures account provider, a service dialog or a share popup. Most
 * actions log a ClickTracker event, some before launching and some after; openBusinessCooperation
 * logs none. The activity and a single SharePopup are created at construction and reused for every
 * call.
 */
package app.industry;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.sdk.android.feedback.impl.FeedbackAPI;
import com.dalvalor.futureopenaccountrouter.IOilFutureOpenAccountProvider;
import com.alnobex.daldario.activitys.WebViewActivity;
import com.daldario.personaldetail.model.CommonServiceData;
import com.daldario.personaldetail.ui.BusinessContactActivity;

import nj.AccountOpener;
import app.resources2.SharePopup;
import app.support.WeChatHelper;
import app.tracking4.ClickTracker;
import app.urls.WebPageUrls;

public class ServiceActions {
    public final Activity activity;
    /**
     * One popup is kept for this object's lifetime, and shareApp's menu callbacks write share data
     * back into this same instance.
     */
    public final SharePopup contactHelper;

    /**
     * requireActivity throws if the fragment is not attached yet, so construct this only after
     * attachment.
     */
    public ServiceActions(Fragment fragment) {
        this.activity = fragment.requireActivity();
        this.contactHelper = new SharePopup();
    }

    /**
     * Exact, null-safe name matching; a name with no branch does nothing.
     */
    public void handleService(CommonServiceData service) {
        if (TextUtils.equals(service.getName(), "期货开户")) {
            openFutureAccount();
        } else if (TextUtils.equals(service.getName(), "广告招商")) {
            openAdvertise();
        } else if (TextUtils.equals(service.getName(), "联系我们")) {
            contactUs();
        } else if (TextUtils.equals(service.getName(), "意见反馈")) {
            openFeedback();
        } else if (TextUtils.equals(service.getName(), "商务合作")) {
            openBusinessCooperation();
        } else if (TextUtils.equals(service.getName(), "投诉举报")) {
            openComplaint();
        } else if (TextUtils.equals(service.getName(), "风险提示")) {
            openRiskNotice();
        } else if (TextUtils.equals(service.getName(), "分享APP")) {
            shareApp();
        }
    }

    public void openAdvertise() {
        ClickTracker.trackMoreServiceIconClick("广告招商");

        // The agreement page URL is built from the activity passed as context.
        AccountOpener.launch(activity, WebPageUrls.getAgreementPage((activity)), "广告招商");
    }

    public void contactUs() {


        // Shows the same service dialog as openComplaint; only the tracked label differs.
        ClickTracker.trackMoreServiceIconClick("联系我们");

        WeChatHelper.showServiceDialog(activity);
    }

    public void openFeedback() {
        FeedbackAPI.openFeedbackActivity();
        // Tracked after the feedback screen is requested, not before.
        ClickTracker.trackMoreServiceIconClick("意见反馈");
    }

    public void openFutureAccount() {
        IOilFutureOpenAccountProvider openAccountProvider = ARouter.getInstance()
                .navigation(IOilFutureOpenAccountProvider.class);
        // Without a registered provider nothing opens, but the click below is still logged.
        if (openAccountProvider != null) {
            openAccountProvider.startOpenAccount(activity);
        }
        ClickTracker.trackMoreServiceIconClick("期货开户");
    }

    public void shareApp() {
        // The popup is shown with empty share fields, and each channel callback fills in the
        // title, text and target page for its channel. onWeixinClick and onCopyLinkClick use the
        // same short title, while onMomentsClick uses a longer recommend sentence.
        contactHelper.show(activity, activity.getWindow().getDecorView(), "",
                "", "", "", new SharePopup.ShareMenuListener() {
                    @Override
                    public void onWeixinClick() {
                        contactHelper.setShareData("示例行情",
                                "原油行情尽在掌握", "http://app.example/oil/index.html", "");
                    }

                    @Override
                    public void onMomentsClick() {
                        contactHelper.setShareData("我发现了一个好用的原油APP,推荐给你。",
                                "原油行情尽在掌握", "http://app.example/oil/index.html", "");
                    }

                    @Override
                    public void onCopyLinkClick() {
                        contactHelper.setShareData("示例行情",
                                "原油行情尽在掌握", "http://app.example/oil/index.html", "");
                    }
                });

        // Logged under 推荐给好友, not under the grid name 分享APP.
        ClickTracker.trackMoreServiceIconClick("推荐给好友");

    }

    public void openComplaint() {
        ClickTracker.trackMoreServiceIconClick("投诉举报");
        WeChatHelper.showServiceDialog(activity);
    }

    public void openRiskNotice() {
        Intent intent = new Intent();
        intent.setClass(activity, WebViewActivity.class);
        intent.putExtra("title", "风险揭示");
        // The current time in milliseconds is appended as ts, so each open requests a different
        // URL.
        intent.putExtra("url", "https://docs.example/agreement/ae4bdcc990db69f2908e513860598052cbc505dd/index.html?ts=" + System.currentTimeMillis());
        activity.startActivity(intent);
        ClickTracker.trackMoreServiceIconClick("风险揭示");
    }

    public void openBusinessCooperation() {

        // Opens the business contact screen without logging any tracking event.
        BusinessContactActivity.start(activity);

    }
}
