/*
 * Binds a countdown row: after the parent's bind, it takes the first CountDownModel from the
 * item's option data, shows or hides the ration marker with its click handler, and drives a
 * CountDownHandler. The handler is rebound to the current model on every bind, while a
 * SparseBooleanArray keyed by adapter position records which positions have started it. onDestroy
 * clears those records and stops the handler, so it must be called when the host goes away. Any
 * exception in bind is caught and logged, leaving the row as the parent bound it.
 */
package calendar.items;

import android.content.Context;
import android.content.Intent;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import res.LayoutRes;
import app.lifecycle.ViewIds;

import com.alnobex.daldario.activitys.EmptyActivity;
import com.alnobex.daldario.middleware.util.PublicUtils;
import com.veltarel.data.model.CountDownModel;
import com.veltarel.data.model.InfrastructureItem;
import com.veltarel.data.ui.CalendarIntroduceFragment;

import java.util.List;

import json.GsonListParser;
import com.android.sdk.util.Logger;

public class CountDownBinder extends RateCountDownBinder{

    public Context context;
    /**
     * When true, the marker stays hidden whatever the model says.
     */
    public boolean hideDog;
    /**
     * Maps adapter position to whether the countdown has been started there; absent keys read as
     * false.
     */
    public SparseBooleanArray shownPositions;
    /**
     * One handler per binder, shared by all positions and rebound to the latest model on each
     * bind.
     */
    public CountDownHandler countdownHelper;

    public CountDownBinder(Context context, int pageType, boolean hideDog) {
        super(context,pageType);
        this.context = context;
        this.hideDog = hideDog;
        countdownHelper = new CountDownHandler();
        shownPositions = new SparseBooleanArray();
    }

    @Override
    public int getLayoutResId() {
        return LayoutRes.item_new_rate_countdown_layout;
    }

    @Override
    public void initView(View convertView) {
        // The parent lookup runs first, then the countdown widgets are found in the same row.
        super.initView(convertView);
        rateTitleView = (TextView) convertView.findViewById(ViewIds.tv_rate_item_title);
        publishedTimeView = (TextView) convertView.findViewById(ViewIds.tv_rate_published_time);
        publishedResultView = (TextView) convertView.findViewById(ViewIds.tv_rate_item_published_result);
        countdownParent = (LinearLayout) convertView.findViewById(ViewIds.ll_countdown_parent);
        countdownFlagView = (TextView) convertView.findViewById(ViewIds.tv_rate_countdown_flag);
        timeUnit1View = (TextView) convertView.findViewById(ViewIds.tv_time_unit01);
        timeUnit2View = (TextView) convertView.findViewById(ViewIds.tv_time_unit02);
        timeUnit3View = (TextView) convertView.findViewById(ViewIds.tv_time_unit03);
        ViewGroup layoutOne = (LinearLayout) convertView.findViewById(ViewIds.ll_countdown_one);
        hourMinDivisionView = (TextView) convertView.findViewById(ViewIds.tv_hour_min_division);
        ViewGroup layoutTwo = (LinearLayout) convertView.findViewById(ViewIds.ll_countdown_two);
        ViewGroup layoutThree = (LinearLayout) convertView.findViewById(ViewIds.ll_countdown_three);
        // The first two children of each countdown group are cast to TextView, so a layout with
        // other child types fails here.
        countdownOneFirst = (TextView) layoutOne.getChildAt(0);
        countdownOneSecond = (TextView) layoutOne.getChildAt(1);
        countdownTwoFirst = (TextView) layoutTwo.getChildAt(0);
        countdownTwoSecond = (TextView) layoutTwo.getChildAt(1);
        countdownThreeFirst = (TextView) layoutThree.getChildAt(0);
        countdownThreeSecond = (TextView) layoutThree.getChildAt(1);
    }

    @Override
    public void bind(Object o, InfrastructureItem data, int position) {
        // Runs before the countdown logic, so when a model is found, the marker visibility set
        // below replaces whatever the parent set.
        super.bind(o, data, position);

        try {
            if (data != null) {
                List listObj = data.getOptionData();
                if (listObj != null && listObj.size() > 0) {
                    // The raw option list is converted into CountDownModel objects; only the first
                    // one is used.
                    List<CountDownModel> list = GsonListParser.parse(listObj, new com.google.gson.reflect.TypeToken<List<CountDownModel>>() {
                    });

                    if (list != null && list.size() > 0) {

                        CountDownModel model = list.get(0);
                        // Returning here leaves the marker and countdown as they were.
                        if (null == model || null == countdownHelper) {
                            return;
                        }

                        Logger.log("TestCountDown","===="+model.toString());

                        // The marker is hidden when hideDog is set or the model's hasDog is 0;
                        // otherwise it is shown with a click handler.
                        if (hideDog || model.getHasDog() == 0) {
                            rationView.setVisibility(View.GONE);
                        } else {
                            rationView.setVisibility(View.VISIBLE);
                            // The handler reads event and country from the model when clicked and
                            // opens CalendarIntroduceFragment in EmptyActivity, using the binder's
                            // context.
                            rationView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    String event = model.getEvent();
                                    String country = model.getCountry();
                                    Intent intent = new Intent(contextOf(CountDownBinder.this), EmptyActivity.class);
                                    intent.putExtra("event", event);
                                    intent.putExtra("country", country);
                                    PublicUtils.startFragmentActivity(contextOf(CountDownBinder.this), CalendarIntroduceFragment.class.getName(), intent);
                                }
                            });

                        }


                        // Read before the position is marked below, so the first bind of a
                        // position sees false.
                        boolean shown = shownPositions.get(position);

                        Logger.log("TestCountDown","===="+shown);

                        // The countdown is rebound on every bind; the position is marked as shown
                        // before start, so it is started only once for each position until
                        // onDestroy clears the set.
                        countdownHelper.bind(CountDownBinder.this, model);
                        if (!shown) {
                            shownPositions.put(position, true);
                            countdownHelper.start();
                        }

                    }
                }
            }
        } catch (Exception e) {
            Logger.log("TestCountDown", "bind failed: " + e);
        }
    }

    /**
     * Static accessor that returns the given binder's context field.
     */
    public static Context contextOf(CountDownBinder binder) {
        return binder.context;
    }

    @Override
    public void release() {

    }

    @Override
    public void onDestroy() {
        // Null checks let this run safely even if the fields were never set.
        if (null != shownPositions) {
            shownPositions.clear();
        }
        if (null != countdownHelper) {
            countdownHelper.stop();
        }
    }
}
