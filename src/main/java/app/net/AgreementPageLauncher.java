/*
 * Opens an in-app web page screen for three documents: the user agreement, the privacy policy and
 * the forgot-password page. Each method builds an explicit Intent for WebViewActivity and passes
 * the page address and screen title as the "url" and "title" extras, then starts it from the
 * caller's context.
 */
package app.net;

import android.content.Context;
import android.content.Intent;

import com.alnobex.daldario.activitys.WebViewActivity;

import app.urls.WebPageUrls;

public class AgreementPageLauncher {

    public static void openUserAgreement(Context context) {
        Intent intent = new Intent(context, WebViewActivity.class);
        // Appending the current time in milliseconds gives each launch a distinct address. The
        // text starts with '?', so it only forms a proper query string if the base address has
        // none.
        String url = WebPageUrls.privacyAgreementUrl + "?ts=" + System.currentTimeMillis();
        intent.putExtra("url", url);
        intent.putExtra("title", "用户使用协议");
        context.startActivity(intent);
    }

    public static void openPrivacyPolicy(Context context) {
        Intent intent = new Intent(context, WebViewActivity.class);
        // The same timestamp suffix as in openUserAgreement is appended here.
        String url = WebPageUrls.userAgreementUrl + "?ts=" + System.currentTimeMillis();
        intent.putExtra("url", url);
        intent.putExtra("title", "用户隐私协议");
        context.startActivity(intent);
    }

    public static void openForgotPassword(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, WebViewActivity.class);
        intent.putExtra("title", "忘记密码");
        // Unlike the two agreement pages, this address gets no timestamp suffix.
        intent.putExtra("url", WebPageUrls.tradeUrl);
        context.startActivity(intent);
    }

}
