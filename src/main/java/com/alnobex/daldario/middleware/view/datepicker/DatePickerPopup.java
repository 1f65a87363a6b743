/*
 * Shows two DatePicker views, for a start and an end date, in a full-screen PopupWindow whose
 * panel animates in from the bottom while a backdrop fades in. The finish button passes both
 * pickers' current dates to the ConfirmListener but does not close anything. Closing happens
 * through a backdrop tap, the back key or dismiss(). Each of these plays the exit animations,
 * notifies the DismissListener and posts a delayed message, so that dismissHandler removes the
 * window after animDuration. The dismissing flag is shared only by the backdrop and back-key
 * paths.
 */
package com.alnobex.daldario.middleware.view.datepicker;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.alnobex.daldario.middleware.R;

import java.util.Date;

/**
 * 日期选择器，带弹出层
 */
public class DatePickerPopup {

    private Context context;
    /**
     * Assigned from within the package; every close path checks it for null before calling
     * onDismiss.
     */
    DismissListener dismissListener;
    private View contentView;
    PopupWindow popupWindow;
    private RelativeLayout popLayout;
    private RelativeLayout patternLayout;
    DatePicker startPicker;
    DatePicker endPicker;

    ConfirmListener callback;
    private Button finishButton;

    /**
     * Used for both fades and for the delay before the window is removed, so removal lines up with
     * the end of the fade-out.
     */
    private int animDuration = 300;
    /**
     * Set by the back key and backdrop paths, so a second trigger during the exit animation is
     * swallowed without queueing another dismiss.
     */
    private boolean dismissing = false;

    public DatePickerPopup(Activity context, Date startDate, Date endDate, final ConfirmListener listener) {
        this.context = context;
        this.callback = listener;

        // init views
        LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent because the PopupWindow becomes its host; the view is made
        // focusable so the key listener below receives back presses.
        contentView = li.inflate(R.layout.tr_datepicker, null);
        contentView.setFocusable(true);
        contentView.setFocusableInTouchMode(true);
        
        patternLayout = (RelativeLayout) contentView.findViewById(R.id.rlyt_pattern);
        popLayout = (RelativeLayout) contentView.findViewById(R.id.pop_layout);
        startPicker = (DatePicker) contentView.findViewById(R.id.date_picker1);
        endPicker = (DatePicker) contentView.findViewById(R.id.date_picker2);

        startPicker.setDate(startDate);
        endPicker.setDate(endDate);

        // A single sound player is shared by both pickers.
        ClickSoundPlayer player = new ClickSoundPlayer(this.context);
        startPicker.setOnScrollListener(player).setSoundEffectsEnabled(true);
        endPicker.setOnScrollListener(player).setSoundEffectsEnabled(true);


        // The window fills the screen, and setFocusable lets it take key events, which the
        // back-key listener relies on.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        finishButton = (Button) contentView.findViewById(R.id.bt_finish);
        finishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the dates and leaves the window open; the listener receives this popup
                // so it can call dismiss() itself.
                listener.onConfirm(DatePickerPopup.this, startPicker.getDate(), endPicker.getDate());
            }
        });
        patternLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                // Without the flag, a second tap during the 300 ms exit would restart the
                // animations and queue another dismiss message.
                if (popupWindow != null && !dismissing) {
                    dismissing = true;
                    popLayout.startAnimation(AnimationUtils.loadAnimation(context, R.anim.dialog_push_up_out));
                    if (dismissListener != null) dismissListener.onDismiss();
                    patternLayout.startAnimation(createFadeOutAnimation());
                    // Detaching the listener keeps the backdrop from reacting again while the
                    // window is still on screen.
                    patternLayout.setOnClickListener(null);
                    dismissHandler.sendEmptyMessageDelayed(0, animDuration);
                }
            }
        });
        contentView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int event, KeyEvent keyEvent) {
                // The parameter named event holds the key code. Back delivers both a down and an
                // up event here; the flag lets only the first one start the close, and returning
                // true consumes both.
                if (event == KeyEvent.KEYCODE_BACK) {
                    if (dismissing) return true;
                    dismissing = true;

                    if (popupWindow != null) {
                        popLayout.startAnimation(AnimationUtils.loadAnimation(context, R.anim.dialog_push_up_out));
                        if (dismissListener != null) dismissListener.onDismiss();
                        patternLayout.startAnimation(createFadeOutAnimation());
                        dismissHandler.sendEmptyMessageDelayed(0, animDuration);
                    }

                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Bound to the looper of the thread that builds the popup, so the delayed dismiss runs there;
     * the message content is ignored.
     */
    Handler dismissHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (null != popupWindow) {
                popupWindow.dismiss();
            }
        }
    };

    /**
     * Public close path. It does not read or set the dismissing flag; instead it detaches the
     * finish, backdrop and key listeners, so no further input can start another close.
     */
    public void dismiss() {
        if (popupWindow != null) {
            finishButton.setOnClickListener(null);
            patternLayout.setOnClickListener(null);
            contentView.setOnKeyListener(null);
            popLayout.startAnimation(AnimationUtils.loadAnimation(context, R.anim.dialog_push_up_out));
            if (dismissListener != null) dismissListener.onDismiss();

            patternLayout.startAnimation(createFadeOutAnimation());
            dismissHandler.sendEmptyMessageDelayed(0, animDuration);
        }
    }

    /**
     * Anchors the window at the bottom, then runs the entry animations, which mirror the
     * push-up-out and fade-out used on close.
     */
    public void show() {
        popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
        popLayout.startAnimation(AnimationUtils.loadAnimation(context, R.anim.dialog_push_up_in));
        patternLayout.startAnimation(createFadeInAnimation());
    }

    /**
     * 渐变动画 淡入
     *
     */
    protected Animation createFadeInAnimation() {
        // Alpha goes from 0 to 1 over animDuration; a new instance is built on each call.
        AlphaAnimation fadeInAnimation = new AlphaAnimation(0f, 1f);
        fadeInAnimation.setDuration(animDuration);
        return fadeInAnimation;
    }

    /**
     * 渐变动画 淡出
     *
     */
    protected Animation createFadeOutAnimation() {
        AlphaAnimation fadeOutAnimation = new AlphaAnimation(1f, 0f);
        fadeOutAnimation.setDuration(animDuration);
        return fadeOutAnimation;
    }

    /**
     * Called from the finish button with the popup and both pickers' dates.
     */
    public interface ConfirmListener {
        void onConfirm(DatePickerPopup datePicker, Date startDate, Date endDate);
    }

    /**
     * 弹窗消失回调
     */
    public interface DismissListener {
        void onDismiss();
    }
}
