package com.alnobex.daldario.middleware.banner.transformer;

import androidx.viewpager.widget.ViewPager;
import android.view.View;

public abstract class ABaseTransformer implements ViewPager.PageTransformer {

    /**
     * The order matters: reset first, then the subclass transform, then the extra hook, so no
     * property carries over from an earlier frame.
     */
    @Override
    public void transformPage(View view, float position) {
        resetViews(view, position);
        transformView(view, position);
        applyCustomTransform(view, position);
    }

    /**
     * Resets the page's view properties before the transformation is applied.
     */
    protected void resetViews(View view, float position) {
        // Every property is set back to its neutral value on each call, because pages are reused
        // at different positions.
        float width = view.getWidth();
        view.setRotationX(0);
        view.setRotationY(0);
        view.setRotation(0);
        view.setScaleX(1);
        view.setScaleY(1);
        view.setPivotX(0);
        view.setPivotY(0);
        view.setTranslationY(0);
        // Moves the page back by its own scroll offset. For example, with width 1080 and position
        // 0.5, translationX is -540. With reverse translation, the page stays where the pager put
        // it.
        float translationX = isReverseTranslation() ? 0 : -width * position;
        view.setTranslationX(translationX);
        if (isAlphaEnabled()) {
            // A page is fully transparent once it is one whole page or more away from centre, and
            // fully opaque otherwise.
            float alpha = (position <= -1f || position >= 1f) ? 0 : 1;
            view.setAlpha(alpha);
        } else
            view.setAlpha(1);
    }

    /**
     * Apply a property transformation to the given page.
     *
     * @param view     Apply the transformation to this page
     * @param position Position of page relative to the current front-and-center
     *                 position of the pager. 0 is front and center. 1 is one
     *                 full page position to the right, and -1 is one page
     *                 position to the left.
     */
    protected abstract void transformView(View view, float position);

    protected boolean isAlphaEnabled() {
        return true;
    }

    /**
     * Whether the page keeps its own position instead of being shifted back against the scroll.
     *
     * @return
     */
    protected boolean isReverseTranslation() {
        return false;
    }

    /**
     * An empty hook that runs last, so anything set here overrides both the reset and
     * transformView.
     */
    protected void applyCustomTransform(View view, float position) {}
}
