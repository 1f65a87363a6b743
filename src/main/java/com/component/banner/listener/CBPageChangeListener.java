/*
 * Keeps a row of indicator images in step with the selected page and forwards every page callback
 * to an optional second listener set through setOnPageChangeListener.
 */
package com.component.banner.listener;

import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

public class CBPageChangeListener implements ViewPager.OnPageChangeListener {
    public ViewPager.OnPageChangeListener delegate;

    public final ArrayList<ImageView> indicators;
    /**
     * Index 0 holds the image for unselected indicators and index 1 the image for the selected
     * one.
     */
    public final int[] indicatorResIds;

    public CBPageChangeListener(ArrayList<ImageView> indicators, int[] indicatorResIds) {
        this.indicators = indicators;
        this.indicatorResIds = indicatorResIds;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (delegate != null) {
            delegate.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        final int normalizedLen = indicators.size();

        // A position outside the indicator list returns early without notifying the delegate, so
        // only an item index, not a raw looping page index, has any effect.
        if (position < 0 || position >= normalizedLen) {
            return;
        }

        // Each pass sets the selected indicator again and resets the indicator at i when it is a
        // different one.
        for (int i = 0; i < normalizedLen; i++) {
            indicators.get(position).setImageResource(indicatorResIds[1]);

            if (position != i) {
                indicators.get(i).setImageResource(indicatorResIds[0]);
            }
        }

        if (delegate != null) {
            delegate.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (delegate != null) {
            delegate.onPageScrollStateChanged(state);
        }
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        delegate = listener;
    }
}
