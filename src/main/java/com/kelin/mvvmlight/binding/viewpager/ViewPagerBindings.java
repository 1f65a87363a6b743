/*
 * Binds a ViewPager's page change callbacks to three optional Consumer commands. Scroll callbacks
 * are wrapped in a PageScrollEvent that also carries the most recent scroll state, which the
 * listener records from onPageScrollStateChanged because onPageScrolled is not given it.
 */
package com.kelin.mvvmlight.binding.viewpager;

import androidx.viewpager.widget.ViewPager;

import com.kelin.mvvmlight.command.Consumer;

public class ViewPagerBindings {

    /**
     * 滑动事件参数控制类
     */
    public static class PageScrollEvent {
        /**
         * Bundles one onPageScrolled call: position is the index of the first visible page,
         * positionOffset its offset as a fraction in [0, 1), positionOffsetPixels the same offset
         * in pixels, and scrollState the last state seen.
         */
        public float positionOffset;
        public float position;
        public int positionOffsetPixels;
        public int scrollState;

        public PageScrollEvent(float position, float positionOffset, int positionOffsetPixels, int scrollState) {
            this.positionOffset = positionOffset;
            this.position = position;
            this.positionOffsetPixels = positionOffsetPixels;
            this.scrollState = scrollState;
        }
    }

    /**
     * 对ViewPager的OnPageChangeListener进行属性绑定
     *
     * @param viewpager            需要绑定的viewpager
     * @param onPageScroll         ViewPager.OnPageChangeListener#onPageScrolled命令参数
     * @param onPageSelect         ViewPager.OnPageChangeListener#onPageSelected命令参数
     * @param onPagerStateChanged  ViewPager.OnPageChangeListener#onPageScrollStateChanged命令参数
     */
    public static void bindPageListener(ViewPager viewpager, final Consumer<PageScrollEvent> onPageScroll
            , final Consumer<Integer> onPageSelect, final Consumer<Integer> onPagerStateChanged) {
        // addOnPageChangeListener adds rather than replaces, so binding one pager twice makes both
        // listeners fire.
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // Starts at 0, ViewPager.SCROLL_STATE_IDLE, until the first state callback; each
            // bindPageListener call keeps its own copy.
            private int scrollState;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (onPageScroll != null) {
                    onPageScroll.accept(new PageScrollEvent(position, positionOffset, positionOffsetPixels, scrollState));
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (onPageSelect != null) {
                    onPageSelect.accept(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                scrollState = state;
                if (onPagerStateChanged != null) {
                    onPagerStateChanged.accept(state);
                }
            }
        });
    }
}
