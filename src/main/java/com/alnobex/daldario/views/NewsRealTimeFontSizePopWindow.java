/*
 * Lets the user pick a real-time news font level from 0 to 4 on a seek bar. On construction it
 * maps the level saved in NewsCache to a seek-bar percentage and wires two click handlers. Tapping
 * the dismiss view only closes the popup. Tapping OK turns the progress back into a level,
 * notifies the listener when the level changed, saves the level and closes.
 */
package com.alnobex.daldario.views;

import android.view.View;
import android.widget.PopupWindow;

import com.alnobex.daldario.NewsCache;

import feature.quotes.news.res.R;

public class NewsRealTimeFontSizePopWindow extends PopupWindow {
    public FontSizeSeekBarView seekBar;
    public View okButton;
    public View dismissView;
    public IUpdateTextSize updateListener;

    /**
     * The content view must hold the seek bar, OK and dismiss views, since initViews looks them up
     * at once.
     */
    public NewsRealTimeFontSizePopWindow(View contentView, int width, int height) {
        super(contentView, width, height);
        initViews();
    }

    public final void initViews() {
        setOutsideTouchable(true);
        setClippingEnabled(false);
        seekBar = getContentView().findViewById(R.id.fssb_seek_bar);
        okButton = getContentView().findViewById(R.id.btn_ok);
        dismissView = getContentView().findViewById(R.id.v_dismiss);
        int realTimeFontSize = NewsCache.getInstance().getRealTimeFontSize();
        int progress = 0;
        // Each level is a quarter of the bar, so level 3 becomes 75 and then 0.75. Unknown saved
        // values fall back to 25, the same as level 1.
        switch (realTimeFontSize) {
            case 0:
                progress = 0;
                break;
            case 1:
                progress = 25;
                break;
            case 2:
                progress = 50;
                break;
            case 3:
                progress = 75;
                break;
            case 4:
                progress = 100;
                break;
            default:
                progress = 25;
                break;
        }
        seekBar.setDefaultProcessPercent(progress / 100.0f);
        dismissView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int realTimeFontSize = NewsCache.getInstance().getRealTimeFontSize();
                // Buckets include their upper bound: progress 0 gives 0, 1 to 25 stays 1, 60 gives
                // 3 and 76 to 100 gives 4. Any other value stays 1.
                int currentSelect = 1;
                if (seekBar.getProgress() == 0) {
                    currentSelect = 0;
                } else if (seekBar.getProgress() > 25) {
                    if (seekBar.getProgress() <= 50) {
                        currentSelect = 2;
                    } else if (seekBar.getProgress() <= 75) {
                        currentSelect = 3;
                    } else if (seekBar.getProgress() <= 100) {
                        currentSelect = 4;
                    }
                }
                // The listener runs before the new level is saved, so NewsCache still returns the
                // old level inside it.
                if (realTimeFontSize != currentSelect) {
                    if (updateListener != null) {
                        updateListener.onUpdateTextSize(currentSelect);
                    }
                }
                NewsCache.getInstance().setRealTimeFontSize(currentSelect);
                dismiss();
            }
        });
    }

    /**
     * With no listener set, OK still saves the level.
     */
    public void setUpdateListener(IUpdateTextSize listener) {
        updateListener = listener;
    }

    public interface IUpdateTextSize{
        void onUpdateTextSize(int level);
    }
}
