/*
 * Drives a repeating countdown for the views of a bound LifecycleListener. start posts message 1,
 * and handleMessage redraws the prompt, date and digit views, then posts message 1 again with no
 * delay, so it keeps running until stop removes it. bind must come first, since handleMessage
 * reads countDownModel and dateFormat and the show methods use holder. Before publication it
 * counts down whole seconds to downTime; after publication it watches for the midpoint to
 * nextDownTime. Either path posts at most one CountDownEvent per bind, guarded by hasNotified.
 */
package calendar.items;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import de.greenrobot.event.EventBus;

import com.veltarel.data.model.CountDownModel;

import event.CountDownEvent;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.text.Format;
import java.text.SimpleDateFormat;

import app.util.DateUtils;
import app.util.NumberFormatter;

/**
 * CountDownHandler 定时器
 */
public class CountDownHandler extends Handler {

    public LifecycleListener holder;
    public CountDownModel countDownModel;

    /**
     * Reset by bind; once set, neither the zero-second check nor the midpoint check posts again.
     */
    public boolean hasNotified = false;  // 防止事件被重复触发

    public SimpleDateFormat dateFormat;

    @SuppressLint("SimpleDateFormat")
    public void bind(LifecycleListener holder, CountDownModel countDownModel) {
        this.countDownModel = countDownModel;
        WeakReference<LifecycleListener> listenerWeakReference = new WeakReference<>(holder);
        // The field holds the referent itself, so the listener stays reachable as long as this
        // handler is.
        this.holder = listenerWeakReference.get();
        this.dateFormat = new SimpleDateFormat("yyyy年MM月dd号");
        hasNotified = false;
    }

    public void start() {
        // With zero delay the first tick runs on the next pass of the handler's looper.
        sendEmptyMessageDelayed(1, 0);
    }

    public void stop() {
        removeMessages(1);
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
        if (msg.what == 1) {
            String preDownTime = countDownModel.getPreDownTime();
            String downTime = countDownModel.getDownTime();
            boolean announced = countDownModel.isAnnounced();   // 是否已经公布了
            String nextDownTime = countDownModel.getNextDownTime();
            String countdownPrompt = countDownModel.getCountdownPrompt();

            // The view state is switched with an empty date before parsing, so it shows even if
            // the parsing below throws.
            if (announced) {
                showAnnounced("", countdownPrompt);
            } else {
                showUpcoming("", countdownPrompt);
            }

            try {

                Format nf = new DecimalFormat("0");
                String strYYYYMMDD = "";
                String preDownDate = "";
                long setTime = 0;
                if (!TextUtils.isEmpty(downTime)) {
                    // The string goes through double, DecimalFormat "0" and long, so "12345.6"
                    // becomes 12346; the date format reads the result as epoch milliseconds.
                    setTime = NumberFormatter.toLong(nf.format(NumberFormatter.toDouble(downTime)));
                    strYYYYMMDD = dateFormat.format(setTime);
                }

                if (!TextUtils.isEmpty(preDownTime)) {
                    long preTime = NumberFormatter.toLong(nf.format(NumberFormatter.toDouble(preDownTime)));
                    preDownDate = dateFormat.format(preTime);
                }

                long currentTime = System.currentTimeMillis();

                if (announced) {

                    showAnnounced(preDownDate, countdownPrompt);

                    if (!TextUtils.isEmpty(nextDownTime)) {
                        long nextTime = NumberFormatter.toLong(nf.format(NumberFormatter.toDouble(nextDownTime)));
                        // This is the timestamp halfway between the two times. For set 1,000,000
                        // and next 3,000,000 it gives 2,000,000.
                        long midTime = setTime + (nextTime - setTime) / 2;
                        // Compared at whole-second resolution, so the event fires during the one
                        // second that contains the midpoint; the zero-delay reposting lets a tick
                        // land in it.
                        if (currentTime / 1000 == midTime / 1000) {
                            // 防止事件被重复触发
                            if (!hasNotified) {
                                EventBus.getDefault().post(new CountDownEvent());
                                hasNotified = true;
                            }
                        }
                    }
                } else {
                    showUpcoming(strYYYYMMDD, countdownPrompt);

                    // Both sides are truncated to seconds before subtracting, so diff is the
                    // remaining whole seconds.
                    setTime = setTime / 1000;
                    currentTime = currentTime / 1000;

                    long diff = setTime - currentTime;
                    // A negative diff, once downTime has passed while announced is still false,
                    // updates nothing and posts nothing.
                    if (diff > 0) {
                        updateCountdownDigits(diff);
                    } else if (diff == 0) {
                        // 倒计时结束时只通知一次
                        if (!hasNotified) {
                            EventBus.getDefault().post(new CountDownEvent());
                            hasNotified = true;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Rescheduled outside the try, so an exception in one tick does not end the loop.
            sendEmptyMessageDelayed(1, 0);
        }
    }

    public final void showAnnounced(String dateText, String description) {
        holder.promptView.setText(description);
        holder.dateView.setText(dateText);
        holder.countdownLayout.setVisibility(View.GONE);
        holder.upcomingView.setVisibility(View.GONE);
        holder.announcedView.setVisibility(View.VISIBLE);
    }

    public final void showUpcoming(String dateText, String description) {
        holder.promptView.setText(description);
        holder.dateView.setText(dateText);
        holder.countdownLayout.setVisibility(View.VISIBLE);
        holder.upcomingView.setVisibility(View.VISIBLE);
        holder.announcedView.setVisibility(View.GONE);
    }

    public final void updateCountdownDigits(long timeSec) {

        // Nothing is drawn until a holder has been bound.
        if (holder == null) return;

        // Integer division already floors: 90061 seconds gives day 1 and the day, hour, minute
        // layout; anything under 86400 switches to hours, minutes and seconds with a colon
        // separator.
        long day = (long) Math.floor(timeSec / (60 * 60 * 24));
        long hour = DateUtils.getHours(timeSec);
        long minute = DateUtils.getMinutes(timeSec);
        long seconds = DateUtils.getSeconds(timeSec);

        long time1 = 0;
        long time2 = 0;
        long time3 = 0;

        if (day > 0) {
            holder.firstUnitView.setText("天");
            holder.secondUnitView.setText("时");
            holder.thirdUnitView.setText("分");

            holder.separatorView.setText("");

            time1 = day;
            time2 = hour;
            time3 = minute;
        } else {

            holder.firstUnitView.setText("时");
            holder.secondUnitView.setText("分");
            holder.thirdUnitView.setText("秒");
            holder.separatorView.setText(":");

            time1 = hour;
            time2 = minute;
            time3 = seconds;
        }

        // Each value is split into a tens and a ones view; 100 or more puts all but the last digit
        // in the tens view, so 123 days shows "12" and "3".
        holder.firstTensView.setText(String.valueOf(time1 / 10));
        holder.firstOnesView.setText(String.valueOf(time1 % 10));

        holder.secondTensView.setText(String.valueOf(time2 / 10));
        holder.secondOnesView.setText(String.valueOf(time2 % 10));

        holder.thirdTensView.setText(String.valueOf(time3 / 10));
        holder.thirdOnesView.setText(String.valueOf(time3 % 10));

    }

}
