/*
 * Presents a full-screen PopupWindow that slides a time-pick wheel listing server names up from
 * the bottom, with OK and cancel actions. setItems maps each ItemServerMsg to its serverSrv string
 * and records a valid starting index. OK reads the wheel's index, stores it and reports it through
 * OnSelectListener. selectedIndex holds the last confirmed or supplied position and is reapplied
 * on every show, which discards an abandoned scroll. Dismissal happens in two phases: dismiss
 * plays exit animations and posts a delayed message, which DismissHandler turns into the real
 * window dismissal and the OnDismissListener callback.
 */
package com.alnobex.daldario.views;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.support.constraint.ConstraintLayout;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alnobex.daldario.middleware.modules.ItemServerMsg;
import com.alnobex.daldario.server.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class TimePickerPopup implements View.OnClickListener {

    public interface OnSelectListener{
        void onSelect(int position);
    }

    public interface OnDismissListener {
        void onDismiss();
    }

    private PopupWindow popupWindow;

    private Activity activity;

    private OnSelectListener selectListener;

    private TimePickView timePickView;

    private TextView cancelText;

    private TextView okText;

    private ConstraintLayout contentLayout;

    View contentView;

    private DismissHandler handler;

    private OnDismissListener dismissListener;

    private FrameLayout backLayout;

    /**
     * Defaults to 0 until setItems supplies a valid index or OK confirms one.
     */
    private int selectedIndex;

    public TimePickerPopup(Activity activity) {
        this.activity = activity;
        initView();
    }

    private void initView() {
        contentView = LayoutInflater.from(activity).inflate(R.layout.pop_time_pick_view, null);
        contentView.setFocusable(true);
        contentView.setFocusableInTouchMode(true);

        timePickView = (TimePickView) contentView.findViewById(R.id.time_pick);
        contentLayout = (ConstraintLayout) contentView.findViewById(R.id.content);
        backLayout = (FrameLayout) contentView.findViewById(R.id.fl_back);
        cancelText = (TextView) contentView.findViewById(R.id.tv_cancel);
        okText = (TextView) contentView.findViewById(R.id.tv_ok);
        cancelText.setOnClickListener(this);
        okText.setOnClickListener(this);

        handler = new DismissHandler(this);

        initPopupWindow();
    }

    private void initPopupWindow() {
        // Both dimensions fill the screen so the back layout can fade over the whole activity
        // behind the sliding content.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
    }

    public void setItems(List<ItemServerMsg> itemServerMsgs, int selectedIndex) {
        List<String> servers = new ArrayList();
        // With a null list the guard below also skips the picker, so a null argument leaves the
        // wheel and selectedIndex unchanged.
        if (itemServerMsgs != null) {
            for (ItemServerMsg msg : itemServerMsgs) {
                servers.add(msg.serverSrv);
            }
        }

        if (itemServerMsgs != null && timePickView != null){
            timePickView.setItems(servers);
            // Indices outside 0..size-1 leave the previous selection in place.
            if (selectedIndex >= 0 && selectedIndex < itemServerMsgs.size()) {
                timePickView.setSeletion(selectedIndex);
                this.selectedIndex = selectedIndex;
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Cancel leaves selectedIndex alone, so the next show returns the wheel to the last
        // confirmed position.
        if (id == R.id.tv_cancel) {
            dismiss();
        } else if (id == R.id.tv_ok) {
            // The index is stored only when a listener exists. Without one, OK neither records the
            // choice nor closes the popup.
            if (selectListener != null) {
                this.selectedIndex = timePickView.getSeletedIndex();
                selectListener.onSelect(timePickView.getSeletedIndex());
                dismiss();
            }
        }
    }

    public void show() {
        // Showing is skipped if the window is already up or the activity is finishing.
        if (popupWindow != null && !popupWindow.isShowing() && activity != null && !activity.isFinishing()) {
            // For example, with setItems(list, 2), if the user scrolls to 5 and cancels, the next
            // show puts the wheel back on 2.
            timePickView.setSeletion(selectedIndex); // make sure always choose the right index.
            popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
            contentLayout.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.dialog_push_up_in));
            // The background fades from 20% to full opacity over 500 ms while the content slides
            // up.
            Animation backAnim = new AlphaAnimation(0.2f, 1);
            backAnim.setDuration(500);
            backLayout.startAnimation(backAnim);
        }
    }

    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing() && activity != null && !activity.isFinishing()) {
            contentLayout.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.dialog_push_up_out));
            Animation backAnim = new AlphaAnimation(1, 0f);
            backAnim.setDuration(500);
            backLayout.startAnimation(backAnim);
            // The 500 ms delay matches the exit fade, so the window is removed only after the
            // animations finish. The handler acts only on this message value.
            handler.sendEmptyMessageDelayed(222, 500);
        }
    }

    public void setOnSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    /**
     * Being static with a weak reference, a queued dismiss message does not keep the popup or its
     * activity alive. If the popup has been collected, the message is dropped.
     */
    static class DismissHandler extends Handler{

        WeakReference<TimePickerPopup> reference;

        DismissHandler(TimePickerPopup ref){
            reference = new WeakReference<>(ref);
        }

        @Override
        public void handleMessage(Message msg) {
            TimePickerPopup ref = reference.get();
            if (ref != null && ref.activity != null) {
                // Any other message value is ignored, and the dismiss listener fires only after
                // the window itself is dismissed.
                if (msg.what == 222 && ref.popupWindow != null) {
                    ref.popupWindow.dismiss();
                    if (ref.dismissListener != null) {
                        ref.dismissListener.onDismiss();
                    }
                }
            }
        }
    }
}
