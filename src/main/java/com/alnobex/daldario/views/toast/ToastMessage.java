/*
 * Holds one toast's view, text, activity, optional container, timing configuration and in and out
 * animations, together with a displayed flag. ToastManager sets that flag on display and clears it
 * on removal, and finishRemoval drops the activity so queued messages for it are discarded. The
 * getters and mutators are package-private, so only toast classes can read or change this state.
 */
package com.alnobex.daldario.views.toast;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

public class ToastMessage {

    private boolean isDisplayed = false;
    private Configuration configuration;
    private ToastCallback callback;
    private CharSequence text;
    private Activity activity;
    private ViewGroup container;
    private View view;
    private Animation inAnim;
    private Animation outAnim;

    /**
     * Only the view is set; every other field stays null, and ToastManager discards a message
     * whose activity is null.
     */
    public ToastMessage(View v) {
        this.view = v;
    }

    /**
     * A null container makes ToastManager add the view to the activity's content instead.
     */
    ToastMessage(View v, CharSequence text, Activity activity, ViewGroup container, Configuration configuration,
                 Animation inAnim, Animation outAnim) {
        this(v);
        this.text = text;
        this.activity = activity;
        this.container = container;
        this.configuration = configuration;
        this.inAnim = inAnim;
        this.outAnim = outAnim;
    }

    boolean isDisplayed() {
        return isDisplayed;
    }

    Configuration getConfiguration() {
        return configuration;
    }

    ToastCallback getCallback() {
        return callback;
    }

    CharSequence getText() {
        return text;
    }

    Activity getActivity() {
        return activity;
    }

    ViewGroup getContainer() {
        return container;
    }

    View getView() {
        return view;
    }

    Animation getInAnimation() {
        return inAnim;
    }

    Animation getOutAnimation() {
        return outAnim;
    }

    /**
     * Marks the toast as on screen, so a toast queued behind it waits instead of showing it again.
     */
    void markDisplayed() {
        this.isDisplayed = true;
    }

    /**
     * Clearing the flag lets a later DISPLAY message attach the view again.
     */
    void prepareRemoval() {
        this.isDisplayed = false;
    }

    /**
     * A no-op when the view is already detached, as it is after hideToast removes it.
     */
    void detachView() {
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    /**
     * Clears the references kept after the view has been removed.
     */
    void finishRemoval() {
        // With the activity null, handleMessage ignores further messages for this toast.
        activity = null;
    }
}
