/*
 * Popup that lets the user pick one of five font size levels, 0 to 4, on a seek bar. On creation
 * it reads the stored level from NewsCache and sets the bar to the matching percent. The OK button
 * turns the bar progress back into a level, stores it, tells the listener if the level changed and
 * closes the popup.
 */
package app.ui.dialog2;

import android.view.View;
import android.widget.PopupWindow;

import app.resources14.ViewIds;

import com.alnobex.daldario.NewsCache;
import com.alnobex.daldario.views.FontSizeSeekBarView;

public class FontSizePopup extends PopupWindow {
    public FontSizeSeekBarView seekBar;
    public View okButton;
    public View dismissView;
    public FontSizeListener listener;

    public FontSizePopup(View contentView, int width, int height) {
        super(contentView, width, height);
        initViews();
    }


    public final void initViews() {
        int defaultValue;

        // Outside touches close the popup, and with clipping off the window may extend past the
        // screen edges.
        setOutsideTouchable(true);
        setClippingEnabled(false);
        seekBar = getContentView().findViewById(ViewIds.fssb_seek_bar);
        okButton = getContentView().findViewById(ViewIds.btn_ok);
        dismissView = getContentView().findViewById(ViewIds.v_dismiss);

        int size =  NewsCache.getInstance().getFontTextSizeLevel();
        defaultValue = 0;
        // Levels map to quarter steps: level 2 becomes 50 and so 0.5 on the bar. A stored level
        // outside 0 to 4 falls back to 25, the level 1 position.
        switch (size) {
            case 0:
                defaultValue = 0;
                break;
            case 1:
                defaultValue = 25;
                break;
            case 2:
                defaultValue = 50;
                break;
            case 3:
                defaultValue = 75;
                break;
            case 4:
                defaultValue = 100;
                break;
            default:
                defaultValue = 25;
        }

        seekBar.setDefaultProcessPercent(defaultValue/100.0f);

        // 可以点击的其他区域
        dismissView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int originSize =  NewsCache.getInstance().getFontTextSizeLevel();

                // Progress is bucketed by quarters: 0 gives level 0, 1 to 25 gives 1, 26 to 50
                // gives 2, 51 to 75 gives 3 and 76 to 100 gives 4. For example, 40 gives 2.
                // Progress above 100 keeps the initial 1.
                int realSize = 1;
                if (seekBar.getProgress() == 0) {
                    realSize = 0;
                } else if (seekBar.getProgress() <= 25) {
                    realSize = 1;
                } else if (seekBar.getProgress() <= 50) {
                    realSize = 2;
                } else if (seekBar.getProgress() <= 75) {
                    realSize = 3;
                } else if (seekBar.getProgress() <= 100) {
                    realSize = 4;
                }


                // The listener hears only about actual changes, but every OK tap writes the level
                // back and closes the popup.
                if (originSize != realSize && listener != null) {
                    listener.onSelected(realSize);
                }

                // 从0-4
                NewsCache.getInstance().setFontTextSizeLevel(realSize);
                dismiss();
            }
        });
    }

    public void setListener(FontSizeListener listener) {
        this.listener = listener;
    }

    public interface FontSizeListener {
        public void onSelected(int level);
    }
}
