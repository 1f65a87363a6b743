/*
 * Shows the same agreement text as a dialog that neither back press nor outside tap can close, so
 * the user has to pick a button. The choice leaves through EventBus. Agree stores consent in
 * LauncherPreference, dismisses and posts AgreeEvent. Disagree dismisses and posts DisagreeEvent
 * without storing anything. Views are built in onCreateView, and the click listeners depend on the
 * fields that initViews fills.
 */
package com.alnobex.daldario.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alnobex.daldario.cache.LauncherPreference;

import app.resource2.ColorResource;
import res.LayoutIds;
import res.StyleResource;
import app.resource2.ViewIds;

import app.urls.WebPageUrls;

import launch.AgreeEvent;
import launch.DisagreeEvent;

import de.greenrobot.event.EventBus;

/**
 * 协议弹框
 */
public class LauncherAgreementDialogFragment extends DialogFragment {

    public TextView notAgreeView;//不同意
    public TextView agreeView;//同意
    /**
     * The link offsets come from these lengths in this order, so any edit to a part shifts both
     * link ranges.
     */
    public String contentPart1 = "感谢您使用口袋原油APP，我们非常重视您的个人信息和隐私保护。为向您提供更好的服务，我们可能会收集您的个人信息，并承诺根据相关法律严格保管您的个人信息。有关个人信息收集，请详细阅读";
    public String contentPart2 = "《口袋原油隐私政策》";
    public String contentPart3 = "《口袋原油用户使用协议》";
    public String contentPart4 = "如果你已经阅读并认可该政策和协议，请点击\"同意并使用\"按钮。";

    /**
     * 显示协议弹框
     */
    public static LauncherAgreementDialogFragment showAgreement(FragmentManager fragmentManager) {
        // Each call builds a fresh dialog, so the isAdded check in showIfNotAdded cannot stop it;
        // the tag lets it be found later via findFragmentByTag.
        FragmentTransaction ft = fragmentManager.beginTransaction();
        LauncherAgreementDialogFragment agreementDialogFragment = newInstance();
        agreementDialogFragment.showIfNotAdded(ft, "LauncherAgreementDialogFragment");
        return agreementDialogFragment;
    }

    public void showIfNotAdded(FragmentTransaction transaction, String tag) {
        if (!isAdded()) {
            // show commits the transaction, so the caller must not commit it again.
            show(transaction, tag);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run before the dialog is created, which is why it sits in onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, StyleResource.launcher_agreement_dialog_style);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The title feature has to be requested before the dialog gets its content, which
        // DialogFragment sets after this method returns.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // Back is consumed because isBackKey returns true for it; other keys return false and keep
        // their default handling.
        dialog.setOnKeyListener((dialog1, keyCode, event) -> isBackKey(dialog1, keyCode, event));
        return dialog;
    }

    public static boolean isBackKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Both the down and up events of the back key match, so neither reaches the dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
          return true;
        }
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because DialogFragment adds the view to the dialog itself.
        View view = inflater.inflate(LayoutIds.fragment_launcher_agreement_dialog, container, false);
        initViews(view);
        // Must follow initViews, which assigns notAgreeView and agreeView.
        bindClickListeners();
        return view;
    }

    public final void initViews(View view) {
        TextView mContent = view.findViewById(ViewIds.tv_agreement_content);

        SpannableString mSpannableString = new SpannableString(contentPart1 + contentPart2 + contentPart3 + contentPart4);
        // The first link spans contentPart2; with part lengths 3, 2, 4 it covers offsets 3 to 5
        // and the second link 5 to 9. INCLUSIVE_EXCLUSIVE would matter only if text were inserted
        // at the edges.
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
        // Needed so taps on the text reach the ClickableSpans.
        mContent.setMovementMethod(LinkMovementMethod.getInstance());
        mContent.setHighlightColor(Color.TRANSPARENT); //设置点击后的颜色为透明

        notAgreeView = (TextView) view.findViewById(ViewIds.tv_not_agree);
        agreeView = (TextView) view.findViewById(ViewIds.tv_agree);
    }

    public final void bindClickListeners() {
        notAgreeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismissAllowingStateLoss does not throw if the host state is already saved, so a
                // late tap cannot crash the host.
                dismissAllowingStateLoss();
                EventBus.getDefault().post(new DisagreeEvent());
            }
        });

        agreeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Consent is stored before the dialog closes and the event is posted.
                LauncherPreference.getInstance(getContext()).setAgreed();
                dismissAllowingStateLoss();
                EventBus.getDefault().post(new AgreeEvent());
            }
        });
    }

    public static LauncherAgreementDialogFragment newInstance() {
        return new LauncherAgreementDialogFragment();
    }
}
