/*
 * Base for full-screen reminder alerts that owns the alert sound and vibration. It stops them on
 * back press, on button exit, on a StopRemindEvent or on view teardown, and then either shows the
 * next reminder or finishes the host activity. initView registers on EventBus and creates an empty
 * MediaPlayer before calling setupViews, so a subclass can configure that player and assign
 * vibrator there. onDestroy undoes the EventBus registration.
 */
package com.veltarel.convenience.ui;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Vibrator;
import android.view.View;

import com.alnobex.daldario.middleware.common.preference.SettingData;
import com.nornelia.oilbasearchiteture.mvp.BaseFragment;
import mvp.BasePresenter;
import mvp.BaseView;

import de.greenrobot.event.EventBus;

import app.events.remind.StopRemindEvent;
import app.mvp.base.remind.RemindPresenter;
import res.IdRes;
import app.remind.dialog.RemindDialogManager;
import app.device2.LogUtil;

public abstract class BaseRemindDialogFragment extends BaseFragment {
    /**
     * Left null by this class; subclasses assign it when they start vibrating, so every use is
     * null-checked.
     */
    public Vibrator vibrator;
    public MediaPlayer mediaPlayer = null;

    public abstract void setupViews();

    @Override
    public BasePresenter createPresenter() {
        return new RemindPresenter<>(getActivity().getApplicationContext());
    }

    @Override
    public BaseView getViewCallback() {
        return null;
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);

        LogUtil.printInfo("RemindDialog", "init");
        rootView.findViewById(IdRes.dl_tv_title).setVisibility(View.GONE);
        SettingData.getInstance(getActivity().getApplicationContext());
        mediaPlayer = new MediaPlayer();

        setupViews();
    }

    @Override
    public void onBackPressed() {
        stopAlertAndExit();
    }

    /**
     * Nulls the player after release, so the same guard in onDestroyView does not release it a
     * second time.
     */
    public void stopAlertAndExit() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (null != vibrator) {
            vibrator.cancel();
        }
        // 有下一条提醒则展示，否则关闭页面
        RemindDialogManager manager = RemindDialogManager.getInstance();
        // A null intent closes the host activity; otherwise the next reminder screen is started in
        // its place.
        Intent intent = manager.nextRemindIntent();

        if (intent == null) {
            getActivity().finish();
        } else {
            startActivity(intent);
        }
    }


    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        LogUtil.printInfo("RemindDialog", "onDestroy");
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (null != vibrator) {
            vibrator.cancel();
        }
        LogUtil.printInfo("RemindDialog", "onDestroyView");
        super.onDestroyView();
    }

    /**
     * EventBus calls this for each posted StopRemindEvent. It only stops sound and vibration and
     * keeps the player, so the release in stopAlertAndExit or onDestroyView still runs later.
     */
    public void onEvent(StopRemindEvent event) {
        if (event.isStopSound() && mediaPlayer != null) {
            mediaPlayer.stop();
        }
        if (event.isStopVibrate() && null != vibrator) {
            vibrator.cancel();
        }
    }

    @Override
    public void onResume() {
        LogUtil.printInfo("RemindDialog", "onResume");
        super.onResume();

    }

}
