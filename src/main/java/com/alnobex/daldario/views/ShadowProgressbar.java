/*
 * Shows a bar with four VIP labels inside a frame. setProgress turns an amount into a bar value on
 * a 0..1400 scale and stores the matching level name in vipLevel. It then fills the bar in 21
 * timed steps on a new thread, while the label colours are reset to grey through the Handler made
 * with the view.
 */
package com.alnobex.daldario.views;

import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alnobex.daldario.vip.R;

/**
 * Progress bar with four VIP level labels; setProgress maps an amount onto a 0..1400 bar scale in
 * 21 animated steps.
 */
public class ShadowProgressbar extends FrameLayout {

    /**
     * Written by setProgress on its worker thread, one of VIP1 to VIP5 by amount band. It stays
     * empty until the first call, and a negative amount keeps the previous value because it
     * matches no band.
     */
    public String vipLevel           = "";

    /**
     * Created when the view is constructed, so posted runnables run on the thread that built the
     * view.
     */
    Handler               handler            = new Handler();
    private ProgressBar progressBar;
    private Context        context;

    private TextView       vip1View, vip2View, vip3View, vip4View;

    public ShadowProgressbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context,attrs,defStyleAttr);

        View inflate = inflate(context, R.layout.progressbar, null);
        addView(inflate);
        progressBar = (ProgressBar) inflate.findViewById(R.id.progressBar1);

        vip1View = (TextView) inflate.findViewById(R.id.progress_vip1);
        vip2View = (TextView) inflate.findViewById(R.id.progress_vip2);
        vip3View = (TextView) inflate.findViewById(R.id.progress_vip3);
        vip4View = (TextView) inflate.findViewById(R.id.progress_vip4);
        this.context = context;
    }


    public ShadowProgressbar(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }


    public void setProgress(final int progress) {
        /**
         * 计算主进度条
         */
        new Thread() {
            @Override
            public void run() {
                //按等级把目标资金换算为进度值，再分21次逐步填充进度条
                int btnCount = 0;
                progressBar.setMax(1400);
                // The bands join without jumps: 499 gives 499, 500 gives 500 either way, 1000
                // gives 900 under both the VIP3 and VIP4 formulas, and 5000 gives 1400. A negative
                // amount matches no branch and leaves btnCount at 0, so the bar empties.
                if (progress >= 0 && progress < 200) {
                    vipLevel = "VIP1";
                    btnCount = progress;
                } else if (progress >= 200 && progress < 500) {
                    vipLevel = "VIP2";
                    btnCount = progress;
                } else if (progress >= 500 && progress < 1000) {
                    vipLevel = "VIP3";
                    // Values from VIP3 up fill the rest of the bar, reaching the max of 1400 set
                    // above at 5000 or more.
                    btnCount = (int) (100+0.8*progress);
                } else if (progress >= 1000 && progress < 5000) {
                    vipLevel = "VIP4";
                    // Example: 2000 gives 775 + 0.125 * 2000 = 1025.
                    btnCount = (int)(775+0.125*progress);
                } else if (progress >= 5000) {
                    vipLevel = "VIP5";
                    btnCount = 1400;
                }
                //先清空颜色  这个操作一定要为UI执行的线程
                handler.post(new Runnable(){

                    @Override
                    public void run() {
                        resetVipTextColors();
                    }
                });
                // Steps 0..20 each wait 40 ms, so the fill takes about 840 ms. Step i shows
                // btnCount * i / 20, so 1025 shows 512 at step 10 and the full 1025 at step 20.
                for (int i = 0; i <= 20; i++) {
                    SystemClock.sleep(40);

                    progressBar.setProgress((int) (btnCount*(i/(double)20)));
                }
            }

        }.start();
    }


    public void resetVipTextColors(){
        vip1View.setTextColor(context.getResources().getColor(R.color.main_color_gray));
        vip2View.setTextColor(context.getResources().getColor(R.color.main_color_gray));
        vip3View.setTextColor(context.getResources().getColor(R.color.main_color_gray));
        vip4View.setTextColor(context.getResources().getColor(R.color.main_color_gray));
    }
}
