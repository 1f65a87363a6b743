package com.alnobex.daldario.views.toast;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * A toast that slides in at the top of a container: the text on the style's background, queued
 * by ToastManager after the toasts before it.
 */
public final class TopToast {

    private final ToastMessage message;

    private TopToast(ToastMessage message) {
        this.message = message;
    }

    public static TopToast make(Activity activity, CharSequence text, Style style, ViewGroup container) {
        TextView view = new TextView(activity);
        view.setText(text);
        view.setGravity(style.gravity);
        view.setTextColor(ContextCompat.getColor(activity, style.textColorResourceId));
        if (style.backgroundDrawableResourceId != 0) {
            view.setBackgroundResource(style.backgroundDrawableResourceId);
        } else {
            view.setBackgroundColor(style.backgroundColorValue);
        }
        view.measure(0, 0);
        ToastAnimations animations = ToastAnimations.getInstance();
        return new TopToast(new ToastMessage(view, text, activity, container, style.configuration,
                animations.getInAnimation(view), animations.getOutAnimation(view)));
    }

    public void show() {
        ToastManager.getInstance().add(message);
    }
}
