/*
 * Binds a countdown row that also shows a cover image. initView looks up the countdown widgets
 * itself, without calling the parent's initView, and for page type 1005 recolours the countdown
 * texts and swaps the card background. bind does not call the parent's bind: it takes the first
 * CountDownModel from the item's option data, loads its picture into the cover view, rebinds the
 * shared CountDownHandler and starts it only the first time a position is bound. onDestroy clears
 * the remembered positions and stops the handler, and exceptions in bind are logged together with
 * the position.
 */
package calendar.items;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;

import app.lifecycle.ColorRes2;
import res.DrawableRes;
import res.LayoutRes;
import app.lifecycle.ViewIds;

import com.google.gson.reflect.TypeToken;
import com.veltarel.data.model.CountDownModel;
import com.veltarel.data.model.InfrastructureItem;

import java.util.List;

import image.ImageLoader;
import json.GsonListParser;
import com.android.sdk.util.Logger;

public class CountDownPicBinder extends RateCountDownBinder {

    public Context context;
    /**
     * Copy of pageType, read here only by initView to choose the 1005 styling.
     */
    public int mode;
    /**
     * Maps adapter position to whether the countdown has been started there; absent keys read as
     * false.
     */
    public SparseBooleanArray shownPositions;
    /**
     * One handler per binder, shared by all positions.
     */
    public CountDownHandler countdownHelper;

    public ImageView coverView;

    public CountDownPicBinder(Context context, int pageType) {
        super(context, pageType);
        this.context = context;
        this.mode = pageType;
        countdownHelper = new CountDownHandler();
        shownPositions = new SparseBooleanArray();
    }

    @Override
    public void initView(View convertView) {
        // The parent's initView is not called, so only the widgets looked up here are set by this
        // class.
        rateTitleView = (TextView) convertView.findViewById(ViewIds.tv_rate_item_title);
        publishedTimeView = (TextView) convertView.findViewById(ViewIds.tv_rate_published_time);
        publishedResultView = (TextView) convertView.findViewById(ViewIds.tv_rate_item_published_result);
        countdownParent = (LinearLayout) convertView.findViewById(ViewIds.ll_countdown_parent);
        countdownFlagView = (TextView) convertView.findViewById(ViewIds.tv_rate_countdown_flag);
        coverView = (ImageView) convertView.findViewById(ViewIds.iv_countdown_cover);
        timeUnit1View = (TextView) convertView.findViewById(ViewIds.tv_time_unit01);
        timeUnit2View = (TextView) convertView.findViewById(ViewIds.tv_time_unit02);
        timeUnit3View = (TextView) convertView.findViewById(ViewIds.tv_time_unit03);
        hourMinDivisionView = (TextView) convertView.findViewById(ViewIds.tv_hour_min_division);
        ViewGroup layoutOne = (LinearLayout) convertView.findViewById(ViewIds.ll_countdown_one);
        ViewGroup layoutTwo = (LinearLayout) convertView.findViewById(ViewIds.ll_countdown_two);
        ViewGroup layoutThree = (LinearLayout) convertView.findViewById(ViewIds.ll_countdown_three);
        countdownOneFirst = (TextView) layoutOne.getChildAt(0);
        countdownOneSecond = (TextView) layoutOne.getChildAt(1);
        countdownTwoFirst = (TextView) layoutTwo.getChildAt(0);
        countdownTwoSecond = (TextView) layoutTwo.getChildAt(1);
        countdownThreeFirst = (TextView) layoutThree.getChildAt(0);
        countdownThreeSecond = (TextView) layoutThree.getChildAt(1);

        // Looked up on every call but used only for the 1005 styling.
        View rootView = convertView.findViewById(ViewIds.ll_rate_decision_parent);
        // page type 1005 uses the EIA colors and card background
        if (mode == 1005) {
            // Must run after the six countdown text fields are assigned above, since tintCountdown
            // dereferences them.
            tintCountdown(ColorRes2.data_eia_color);
            rootView.setBackgroundResource(DrawableRes.bg_rate_decision_eia_card);
        }

    }

    @Override
    public void bind(Object o, InfrastructureItem data, int position) {

        // The parent's bind is not called, so only the countdown and cover are bound for this row.
        try {
            if (data != null) {
                List listObj = data.getOptionData();
                if (listObj != null && listObj.size() > 0) {

                    List<CountDownModel> list = GsonListParser.parse(listObj, new TypeToken<List<CountDownModel>>() {
                    });
                    // An empty or failed parse leaves the cover and countdown as the recycled view
                    // last had them.
                    if (list != null && list.size() > 0) {
                        CountDownModel model = list.get(0);
                        if (null == model || null == countdownHelper) {
                            return;
                        }

                        Logger.log("TestCountDown", "====" + model.toString());

                        // The cover is reloaded on every bind, including rebinds of a position
                        // whose countdown already started.
                        ImageLoader.INSTANCE.loadImage(context, model.getPictureUrl(), coverView, null, null, false);

                        // The countdown is rebound on every bind and started only the first time
                        // a position is bound.
                        boolean shown = shownPositions.get(position);

                        // Rebinding happens before the started check, so a recycled view always
                        // shows the current model.
                        countdownHelper.bind(this, model);
                        if (!shown) {
                            shownPositions.put(position, true);
                            countdownHelper.start();
                        }

                    }
                }
            }
        } catch (Exception e) {
            Logger.log("TestCountDown", "bind failed at position " + position + ": " + e);
        }
    }

    @Override
    public int getLayoutResId() {
        return LayoutRes.item_new_rate_countdown_pic_layout;
    }


    public final void tintCountdown(@ColorRes int colorId) {
        // Uses the one-argument Resources.getColor, which resolves the colour without a theme; the
        // same colour goes to all six countdown texts.
        int color = context.getResources().getColor(colorId);
        countdownOneFirst.setTextColor(color);
        countdownOneSecond.setTextColor(color);
        countdownTwoFirst.setTextColor(color);
        countdownTwoSecond.setTextColor(color);
        countdownThreeFirst.setTextColor(color);
        countdownThreeSecond.setTextColor(color);
    }


    @Override
    public void onDestroy() {
        // Clearing the records means a later bind starts the countdown again for each position.
        if (null != shownPositions) {
            shownPositions.clear();
        }
        if (null != countdownHelper) {
            countdownHelper.stop();
        }
    }

    @Override
    public void release() {

    }

}
