/*
 * Shows a single quote price alert inside RemindDialogActivity. setupViews binds the views and
 * reads the alert fields from the host activity's intent extras. It marks the alert expired when
 * it is older than 20 minutes and fills the condition, price and time texts. For a fresh alert it
 * also plays a ring sound on the inherited MediaPlayer and starts a repeating vibration. Both
 * bottom buttons stop the alert through stopAlertAndExit; the detail button also opens the quote
 * page through the ARouter QuoterIProvider and finishes the activity.
 */
package com.veltarel.convenience.ui;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alnobex.daldario.middleware.common.preference.SettingData;
import com.daldario.quoterouter.QuoterIProvider;

import app.ids.ColorRes2;
import res.IdRes;
import res.LayoutRes;
import app.resource.ResourceIds;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.util.NumberFormatter;
import chart2.ColorUtils2;

public class QuoteRemindDialogFragment extends BaseRemindDialogFragment {

    public String quoteId = "";

    public String stockName = "";
    public String buyPrice = "";
    public String sellPrice = "";
    public String pointValue = "";
    public String nowPrice = "";
    public String changePercent = "";
    /**
     * For stock reminders, 0, 1 and 4 pick the rise, fall and daily-rise wording, and any other
     * value picks daily-drop. For other reminders, 2 or 3 use the float-offset comparison, 0 shows
     * ≥ and any other value shows ≤.
     */
    public int compareType = 0;
    public String timestamp = "";

    public boolean expired = false;

    public String floatOffset = "";

    public String remark = "";


    public String remindType;

    public LinearLayout delayLayout;
    public LinearLayout contentLayout;
    public TextView typeText;
    public TextView buyText;
    public TextView pointText;
    public TextView sellText;
    public TextView timeText;
    public TextView remarkText;

    public Button okButton;
    public Button cancelButton;

    public String soundPath;
    /**
     * A value of 1 makes the float-offset check use the sell price; any other value uses the buy
     * price.
     */
    public int sellOrBuy;

    public int upColor;
    public int downColor;

    public boolean vibrateRepeat = true;

    @Override
    public int getLayoutId() {
        return LayoutRes.remind_activity_remind_pop;
    }

    @Override
    public void setupViews() {
        delayLayout = (LinearLayout) rootView.findViewById(IdRes.lly_remind_delay);
        contentLayout = (LinearLayout) rootView.findViewById(IdRes.linearLayout1);
        typeText = (TextView) rootView.findViewById(IdRes.remind_pop_type);
        buyText = (TextView) rootView.findViewById(IdRes.remind_pop_buy);
        pointText = (TextView) rootView.findViewById(IdRes.remind_pop_point);
        sellText = (TextView) rootView.findViewById(IdRes.remind_pop_sell);
        timeText = (TextView) rootView.findViewById(IdRes.remind_time);
        remarkText = (TextView) rootView.findViewById(IdRes.tv_r);

        okButton = (Button) rootView.findViewById(IdRes.dl_btn_bottom_ok);
        cancelButton = (Button) rootView.findViewById(IdRes.dl_btn_bottom_cancel);

        okButton.setText("查看详情");
        cancelButton.setText("我知道了");

        cancelButton.setOnClickListener(clickListener);
        okButton.setOnClickListener(clickListener);

        // Data comes from the activity's intent, not from fragment arguments, so the activity must
        // hold the current intent before this fragment is shown.
        Bundle bundle = getActivity().getIntent().getExtras();

        if (bundle != null) {
            bundle.getString("launchTag");
            stockName = bundle.getString("name");
            remindType = bundle.getString("remind_type");

            buyPrice = bundle.getString("buy");
            sellPrice = bundle.getString("sell");
            pointValue = bundle.getString("point");
            bundle.getString("mar");
            quoteId = bundle.getString("id");
            timestamp = bundle.getString("timestamp");
            compareType = bundle.getInt("compare");
            sellOrBuy = bundle.getInt("sellOrBuy");

            floatOffset = bundle.getString("floatOffset");

            remark = bundle.getString("remark");

            nowPrice = bundle.getString("nowPrice");
            changePercent = bundle.getString("mp");

        }

        if (!TextUtils.isEmpty(remark)) {
            remarkText.setText("" + remark);
        }

        typeText.setText(stockName);
        // Example: a timestamp of 1,000,000,000 ms read at 1,001,260,000 ms gives an offset of
        // 1,260,000 ms, above the 1,200,000 ms limit, so the alert is expired. An expired alert
        // shows only the delay layout and gets no sound or vibration.
        Long remindPublishTime = NumberFormatter.parseLong(timestamp);
        Long currentTime = System.currentTimeMillis();
        Long offset = currentTime - remindPublishTime;
        // 20分钟
        Long tempTime = Long.valueOf(1200 * 1000);
        if (offset > tempTime) {
            expired = true;
        } else {
            expired = false;
        }

        if (expired) {
            delayLayout.setVisibility(View.VISIBLE);
            contentLayout.setVisibility(View.GONE);
        } else {
            delayLayout.setVisibility(View.GONE);
            contentLayout.setVisibility(View.VISIBLE);
        }

        // When red means up, the rise colour is red and the fall colour green; otherwise the two
        // are swapped.
        boolean isRedUp = SettingData.getInstance(getContext()).isSettingRedup();
        if (isRedUp) {
            upColor = ColorUtils2.getColor(getContext(), ColorRes2.public_red_color);
            downColor = ColorUtils2.getColor(getContext(), ColorRes2.public_green_color);
        } else {
            downColor = ColorUtils2.getColor(getContext(), ColorRes2.public_red_color);
            upColor = ColorUtils2.getColor(getContext(), ColorRes2.public_green_color);
        }

        int color = ColorUtils2.getColor(getContext(), ColorRes2.sk_main_text);

        if ("quote_stock_remind".equals(remindType)) {
            if (compareType == 0) {
                pointText.setText("提醒：价格涨到" + pointValue);
            } else if (compareType == 1) {
                pointText.setText("提醒：价格跌到" + pointValue);
            } else if (compareType == 4) {
                pointText.setText("提醒：日涨幅超过" + pointValue + "%");
            } else {
                pointText.setText("提醒：日跌幅超过" + pointValue + "%");
            }
            buyText.setText("最新价：" + nowPrice);
            // The sign of the change picks the colour for both the latest price and the
            // percentage. A positive value gets upColor and a plus prefix, zero gets the main text
            // colour, and a negative value gets downColor with the string shown as given.
            if (NumberFormatter.parseDouble(changePercent) > 0.00) {
                sellText.setTextColor(upColor);
                sellText.setText("(+" + changePercent + "%)");
                buyText.setTextColor(upColor);
            } else if (NumberFormatter.parseDouble(changePercent) == 0.00) {
                sellText.setTextColor(color);
                sellText.setText("(" + changePercent + "%)");
                buyText.setTextColor(color);

            } else {
                sellText.setTextColor(downColor);
                sellText.setText("(" + changePercent + "%)");
                buyText.setTextColor(downColor);
            }

        } else {
            if (compareType == 2 || compareType == 3) {
                if (sellOrBuy == 1) {
                    // Example: a point of 100 with an offset of 2 and a price of 103 gives 103 ≥
                    // 102, so the ≥ 100+2 text is shown. A price of 99 is beyond neither bound (98
                    // and 102), so pointText keeps whatever the layout set.
                    if (NumberFormatter.parseDouble(sellPrice) >= NumberFormatter.parseDouble(pointValue) + NumberFormatter.parseDouble(floatOffset)) {
                        pointText.setText("提醒：" + "≥" + pointValue + "+" + floatOffset);
                    } else if (NumberFormatter.parseDouble(sellPrice) <= NumberFormatter.parseDouble(pointValue) - NumberFormatter.parseDouble(floatOffset)) {
                        pointText.setText("提醒：" + "≤" + pointValue + "-" + floatOffset);
                    }
                } else {
                    if (NumberFormatter.parseDouble(buyPrice) >= NumberFormatter.parseDouble(pointValue) + NumberFormatter.parseDouble(floatOffset)) {
                        pointText.setText("提醒：" + "≥" + pointValue + "+" + floatOffset);
                    } else if (NumberFormatter.parseDouble(buyPrice) <= NumberFormatter.parseDouble(pointValue) - NumberFormatter.parseDouble(floatOffset)) {
                        pointText.setText("提醒：" + "≤" + pointValue + "-" + floatOffset);
                    }
                }
            } else {
                if (compareType == 0) {
                    pointText.setText("提醒：" + "≥" + pointValue);
                } else {
                    pointText.setText("提醒：" + "≤" + pointValue);
                }
            }
            // Non-stock alerts show buy and sell prices in the rise and fall colours, whatever the
            // price movement.
            buyText.setText("买: " + buyPrice);
            sellText.setText("卖: " + sellPrice);
            buyText.setTextColor(upColor);
            sellText.setTextColor(downColor);
        }

        String time = formatTime(remindPublishTime, "MM/dd HH:mm");
        timeText.setText("时间:" + time);

        // An empty soundPath plays the bundled ring resource. Any setup failure is caught and
        // printed, so the alert still shows, only without sound.
        if (!expired) {
            try {
                boolean prepared = false;
                if (TextUtils.isEmpty(soundPath)) {
                    int id = ResourceIds.ring;
                    AssetFileDescriptor file = getResources().openRawResourceFd(id);
                    if (file != null) {
                        mediaPlayer.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());
                        file.close();
                        // Putting the sound on the ring stream makes it follow the ringer volume.
                        mediaPlayer.setAudioStreamType(AudioManager.STREAM_RING);
                    } else {
                        if (mediaPlayer != null) {
                            mediaPlayer.release();
                        }
                        // MediaPlayer.create returns an already prepared player, so prepared is
                        // set to skip the prepare() call, which is not allowed in that state.
                        mediaPlayer = MediaPlayer.create(getContext(), id);
                        prepared = true;
                    }
                } else {
                    mediaPlayer.setDataSource(soundPath);
                    mediaPlayer.setAudioStreamType(AudioManager.STREAM_RING);
                }

                mediaPlayer.setLooping(false);
                if (!prepared) {
                    mediaPlayer.prepare();
                }
                mediaPlayer.start();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (!expired) {
            //等待800毫秒, 震动400毫秒, 交替进行
            vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
            long[] pattern = new long[]{800, 400, 800, 400};

            // 从下标2开始循环重复, 写成-1则不重复
            vibrator.vibrate(pattern, vibrateRepeat ? 2 : -1);
        }
    }


    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            int i = view.getId();
            if (i == IdRes.dl_btn_bottom_ok) {

                // Runs first, so sound and vibration stop and any next reminder is started. The
                // player is already null afterwards, so the checks below only repeat the vibrator
                // cancel.
                stopAlertAndExit();
                if (quoteId != null) {
                    if (mediaPlayer != null) {
                        mediaPlayer.stop();
                        mediaPlayer.release();
                        mediaPlayer = null;
                    }
                    if (null != vibrator) {
                        vibrator.cancel();
                    }

                    // The quote module is looked up through ARouter; if no provider is found, the
                    // page is not opened but the activity still finishes.
                    QuoterIProvider quotesPages = ARouter.getInstance().navigation(QuoterIProvider.class);
                    if (quotesPages != null) {
                        quotesPages.openQuotePage(getActivity(), quoteId);
                    }

                    getActivity().finish();
                }

            } else if (i == IdRes.dl_btn_bottom_cancel) {
                stopAlertAndExit();
            }
        }

    };

    public final String formatTime(long ms, String format) {
        // Formats in the device default time zone and locale; a new formatter is built on each
        // call, so no SimpleDateFormat instance is shared.
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        Date date = new Date(ms);
        return sdf.format(date);
    }
}
