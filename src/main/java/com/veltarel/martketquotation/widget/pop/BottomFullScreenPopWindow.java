/*
 * Bottom popup that animates two views supplied by a subclass. On show, the slide view gets a
 * slide-in and the fade view an alpha rise from 0 to 1. On dismiss, both run the reverse, and the
 * window closes only when the slide-out animation ends. Each animation comes from an overridable
 * factory method and is built fresh for every show or dismiss.
 */
package com.veltarel.martketquotation.widget.pop;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;

import fl.AlphaAnim;
import fl.BaseAnim;
import fl.SlideInAnim;
import fl.SlideOutAnim;

public abstract class BottomFullScreenPopWindow extends BaseAnimPopWindow {
    public BottomFullScreenPopWindow() {
    }

    public BottomFullScreenPopWindow(View contentView, int width, int height) {
        super(contentView, width, height);
    }

    public BottomFullScreenPopWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BottomFullScreenPopWindow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onPopupShown() {
        // Nothing animates when the subclass has no slide view yet; the fade view is only reached
        // through this same guard.
        if (getSlideView() != null) {
            BaseAnim enterAnim = createEnterAnimation();
            enterAnim.startOn(getSlideView());
            BaseAnim fadeInAnim = createFadeInAnimation();
            fadeInAnim.startOn(getFadeView());
        }
    }

    @Override
    public void dismiss() {
        // The real dismissal waits for the exit animation's end listener, so the window stays
        // visible while the animation plays.
        BaseAnim exitAnim = createExitAnimation();
        exitAnim.startOn(getSlideView());
        BaseAnim fadeOutAnim = createFadeOutAnimation();
        fadeOutAnim.startOn(getFadeView());
    }

    public abstract View getSlideView();

    public abstract View getFadeView();

    public BaseAnim createEnterAnimation() {
        return new SlideInAnim();
    }

    public BaseAnim createFadeInAnimation() {
        return new AlphaAnim().setFrom(0.0f).setTo(1.0f);
    }

    public BaseAnim createExitAnimation() {
        // The qualified super call goes to the base class dismiss and skips this class's override,
        // which would otherwise start the exit animation again instead of closing.
        return new SlideOutAnim().setEndListener(new BaseAnim.OnAnimEndListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                // 退出动画结束后再真正关闭弹窗
                BottomFullScreenPopWindow.super.dismiss();
            }
        });
    }

    public BaseAnim createFadeOutAnimation() {
        return new AlphaAnim().setFrom(1.0f).setTo(0.0f);
    }
}
