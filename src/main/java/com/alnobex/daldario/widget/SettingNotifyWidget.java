/*
 * A banner asking the user to turn on notifications: its button opens the system notification
 * settings, and on each ON_RESUME of a lifecycle registered through observeLifecycle it hides
 * itself when notifications are enabled and shows itself otherwise.
 */
package com.alnobex.daldario.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import app.util.NotificationUtils;

import resources.ResIds;
import res.LayoutIds;
import res.ColorRes;

import xt.ColorUtil;

public class SettingNotifyWidget extends FrameLayout implements LifecycleObserver {

    public SettingNotifyWidget(@NonNull Context context) {
        this(context, null);
    }

    public SettingNotifyWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SettingNotifyWidget(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(LayoutIds.remind_open_notify, this);
        this.setBackgroundColor(ColorUtil.getColor(this.getContext(), ColorRes.sk_bg_color));
        this.findViewById(ResIds.btn_open_notification).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                NotificationUtils.openNotificationSettings(SettingNotifyWidget.this.getContext());
            }
        });
    }

    /**
     * Runs on every resume, so a change made in system settings shows once the user returns.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        boolean isNotifyEnabled = NotificationUtils.isNotificationEnabled(this.getContext());
        if (isNotifyEnabled) {
            this.setVisibility(View.GONE);
        } else {
            this.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Until this is called no resume events arrive and the banner keeps its current visibility.
     */
    public void observeLifecycle(Lifecycle lifecycle) {
        lifecycle.addObserver(this);
    }
}
