/*
 * Shows the privacy agreement as a full page before the app starts. The text joins four strings,
 * and two of them become tappable links that open web pages. Declining just closes the page.
 * Agreeing records consent in LauncherPreference and runs enterApp, which opens the loading
 * screen, calls BaseApplicationInit.init by reflection, turns on logging in non-debug builds,
 * launches the main flow and closes this page.
 */
package com.alnobex.daldario.ui;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.util.ToastUtils;
import app.util.ScreenUtil;

import com.alnobex.daldario.middleware.AppBootstrap;
import com.alnobex.daldario.BaseApplicationInit;
import com.alnobex.daldario.LoadingActivity;
import com.alnobex.daldario.cache.LauncherPreference;
import com.nornelia.oilbasearchiteture.base.AbstractActivity;

import startup.AppStarter;

import app.resource2.ColorResource;
import app.resource2.ViewIds;
import res.LayoutIds;

import app.urls.WebPageUrls;

import config.LogConfig;

import java.lang.reflect.Method;

public class LauncherAgreementActivity extends AbstractActivity {

    public TextView notAgreeView;//不同意
    public TextView agreeView;//同意
    /**
     * The four parts are joined in order, and the link ranges are counted from their lengths, so
     * changing or reordering any part moves both links.
     */
    public String contentPart1 = "感谢您使用口袋原油APP，我们非常重视您的个人信息和隐私保护。为向您提供更好的服务，我们可能会收集您的个人信息，并承诺根据相关法律严格保管您的个人信息。有关个人信息收集，请详细阅读";
    public String contentPart2 = "《口袋原油隐私政策》";
    public String contentPart3 = "《口袋原油用户使用协议》";
    public String contentPart4 = "如果你已经阅读并认可该政策和协议，请点击\"同意并使用\"按钮。";

    @Override
    public boolean needMobAgent() {
        return false;
    }

    /**
     * Zero animations make the page appear without a transition.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, LauncherAgreementActivity.class);
        activity.startActivity(intent);
        activity.overridePendingTransition(0, 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_launcher_agreement);

        // Turns off the base activity's swipe-back so a swipe cannot dismiss the page.
        setSwipeBackEnable(false);

        initView();

        // Must follow initView, which assigns the two button fields these listeners use.
        initListener();
    }

    public final void initView() {
        int screenHeight = ScreenUtil.getScreenHeight(this);
        int statusBarHeight = ScreenUtil.getStatusBarHeight(this);
        TextView mContentTitle = findViewById(ViewIds.tv_agreement_title);
        RelativeLayout.LayoutParams contentTitleLp = (RelativeLayout.LayoutParams) mContentTitle.getLayoutParams();
        // The left margin is 32dp, and the top margin is 8% of the screen height plus the status
        // bar; for example, 2000 px and 60 px give 160 + 60 = 220 px.
        contentTitleLp.setMargins(ToastUtils.dpToPx(this, 32.0F), (int) (screenHeight * 0.08) + statusBarHeight, 0, 0);
        mContentTitle.setLayoutParams(contentTitleLp);


        TextView mContent = findViewById(ViewIds.tv_agreement_content);

        SpannableString mSpannableString = new SpannableString(contentPart1 + contentPart2 + contentPart3 + contentPart4);
        // The first link covers contentPart2 and the second covers contentPart3; with part lengths
        // 3, 2, 4 they span offsets 3 to 5 and 5 to 9.
        mSpannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(WebPageUrls.userAgreementUrl));
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(getResources().getColor(ColorResource.public_yellow_color));
                ds.setUnderlineText(false);//设置下划线
            }
        }, contentPart1.length(), contentPart1.length() + contentPart2.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        mSpannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(WebPageUrls.privacyAgreementUrl));
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(getResources().getColor(ColorResource.public_yellow_color));
                ds.setUnderlineText(false);//设置下划线
            }
        }, contentPart1.length() + contentPart2.length(), contentPart1.length() + contentPart2.length() + contentPart3.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        mContent.setText(mSpannableString);
        // LinkMovementMethod is what routes taps on the text to the ClickableSpans; without it the
        // links would not respond.
        mContent.setMovementMethod(LinkMovementMethod.getInstance());
        mContent.setHighlightColor(Color.TRANSPARENT); //设置点击后的颜色为透明

        notAgreeView = (TextView) findViewById(ViewIds.tv_not_agree);
        agreeView = (TextView) findViewById(ViewIds.tv_agree);
    }

    public final void initListener() {
        notAgreeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Declining only closes this page; no consent is stored.
                finish();
            }
        });

        agreeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Consent is saved before entering, so it stays recorded even if the steps in
                // enterApp fail.
                LauncherPreference.getInstance(getApplicationContext()).setAgreed();
                proceedToApp(LauncherAgreementActivity.this);
            }
        });
    }

    public final void enterApp() {
        // The loading screen is opened before the init work, so it is requested even if init
        // throws.
        LoadingActivity.start(this);

        try {
            // getMethod finds only public methods, and invoke with a null target needs init to be
            // static. Any failure here or in a later step is printed, the remaining steps are
            // skipped, and the page still finishes.
            Method method = BaseApplicationInit.class.getMethod("init", Application.class, boolean.class);
            method.invoke(null, getApplication(), true);
            if (!LogConfig.debug) {
                AppBootstrap.initLogging();
            }
            AppStarter.launchMain(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        finish();
    }

    public static void proceedToApp(LauncherAgreementActivity launcherAgreementActivity) {
        launcherAgreementActivity.enterApp();
    }
}
