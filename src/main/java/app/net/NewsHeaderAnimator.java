/*
 * Collapses and restores the news home header in response to scroll events. A request is ignored
 * within 200 ms of the last toggle, or when it matches the current state. Otherwise the header
 * slides up or back over 200 ms, while an update listener shrinks or grows its layout height
 * between 0 and the height captured on the first toggle.
 */
package app.net;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alnobex.daldario.newsmodule.databinding.FragmentNewsHomeBinding;

import nm.ScrollEvent;

/**
 * 滚动动画算法
 */
public class NewsHeaderAnimator {

    //header的动画偏移量，整个头部滚出去的偏移量
    public int offset = 0;
    //布局高度
    public int height = 0;
    //头部是否滚动出去
    public boolean expanded = false;
    public ViewGroup.LayoutParams layoutParams;
    public FragmentNewsHomeBinding binding;
    /**
     * Time of the last accepted toggle in milliseconds; it starts at 0, so the first event is
     * never debounced.
     */
    public long lastToggleTime = 0;

    public NewsHeaderAnimator(FragmentNewsHomeBinding binding) {
        this.binding = binding;
    }

    public void onHeaderVisibilityChanged(ScrollEvent scrollEvent) {

        if(System.currentTimeMillis()-lastToggleTime <= 200) {
            return;
        }

        // A repeated request for the current state returns here without touching the timer.
        if (scrollEvent.shouldHide() != expanded) {
            lastToggleTime = System.currentTimeMillis();
            // The first accepted toggle is always a hide, because expanded starts false. The
            // height is therefore read while the header is still full size and reused for every
            // later animation.
            if (height == 0) {

                layoutParams = binding.header.getLayoutParams();
                //header布局的实际高度
                height = binding.header.getHeight();
            }

            if (scrollEvent.shouldHide() && !expanded) {

                //头部是否滚动出去
                expanded = true;
                binding.header.animate().setUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(@NonNull ValueAnimator animation) {

                        // The animated value runs from 0 to 1, so the height shrinks from full to
                        // 0: a 300 px header at 0.25 becomes 225.
                        offset = getHeight() - (int)(Float.parseFloat(animation.getAnimatedValue().toString()) * getHeight());
                        layoutParams.height = getOffset();
                        binding.header.setLayoutParams(layoutParams);
                    }
                }).translationY(-binding.header.getHeight()).setDuration(200).start();


            } else if (expanded) {
                expanded = false;
                binding.header.animate().setUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(@NonNull ValueAnimator animation) {

                        // Mirror of the hide step: height grows from 0 back to full, for example
                        // 75 at 0.25 for a 300 px header.
                        offset = (int) (Float.parseFloat(animation.getAnimatedValue().toString()) * getHeight());
                        layoutParams.height = getOffset();
                        binding.header.setLayoutParams(layoutParams);
                    }
                }).translationY(0).setDuration(200).start();
            }

        }

    }

    public int getOffset() {
        return offset;
    }

    public int setOffset(int offset) {
        this.offset = offset;
        return offset;
    }

    public int getHeight() {
        return height;
    }

    public ViewGroup.LayoutParams getLayoutParams() {
        return layoutParams;
    }


}
