/*
 * Binds one calendar list row from an InfrastructureItem: initView looks up the row's widgets
 * once, then bind fills them for a position and sets which parts show: the more label and arrow,
 * title, description, time, the five rating stars and the ration marker. bind also attaches click
 * handlers that capture the item passed to it and open detail or introduction screens. The ration
 * marker's left margin follows the title's measured width; it is recomputed on every bind and
 * again when the title view reports a size change. initView must run before bind, because bind
 * dereferences the looked-up views, and the optional adapter field is read to tell whether a row
 * is the last one.
 */
package calendar.items;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import app.lifecycle.ColorRes2;
import app.lifecycle.LifecycleListener;
import app.lifecycle.ViewIds;
import com.android.sdk.util.Logger;
import app.ui3.ItemBinder;
import util.DensityUtils;
import app.util.NumberFormatter;

import com.component.refreshlayout.recyclerview.CommonRcvAdapter;
import com.alnobex.daldario.activitys.EmptyActivity;
import com.alnobex.daldario.middleware.util.PublicUtils;
import com.veltarel.data.adapter.DataNewsAdapter;
import com.veltarel.data.model.InfrastructureItem;
import com.veltarel.data.ui.CalendarIntroduceFragment;
import com.veltarel.data.ui.RateDecisionFragment;

import java.util.ArrayList;
import java.util.List;

import org.ellalix.widget.AutomaticScalingTextView;
import org.veltarel.finace.module.DataDisplaysModel;

/**
 * All fields are public and shared between bind and the helper methods; each initView call
 * overwrites the view fields, so one instance holds the widgets of the row it was last initialised
 * with.
 */
public class CalendarItemBinder implements ItemBinder<InfrastructureItem>, LifecycleListener {

    public Context context;
    /**
     * Shown or hidden by bindRation and moved sideways by adjustRationMargin; its layout params
     * are cast to ConstraintLayout params, so its parent must be a ConstraintLayout.
     */
    public View rationView;//重要性ration
    public AutomaticScalingTextView titleView;
    public TextView moreButton;
    public TextView arrowView;
    public TextView star1View;
    public TextView star2View;
    public TextView star3View;
    public TextView star4View;
    public TextView star5View;
    public TextView descriptionView;
    public List<String[]> tableData;
    /**
     * Passed as a string to RateDecisionFragment.startTypeActivity when an item's detailType is
     * "0".
     */
    public int pageType;

    public View titleRow;

    public TextView timeView;

    /**
     * Optional; when null, bind leaves the description margins as they are, and when set, its data
     * size decides whether a row is the last.
     */
    public DataNewsAdapter adapter;

    public CalendarItemBinder(Context context, int pageType){
        this.context = context;
        this.pageType = pageType;
    }


    @Override
    public int getLayoutResId() {
        // FinanceTableItemBinder overrides this to supply its own layout.
        return 0;
    }

    @Override
    public void initView(View convertView) {
        // Every widget except the description is searched inside titleRow, so those views must be
        // its descendants; the description is searched from the whole row.
        titleRow = convertView.findViewById(ViewIds.rl_amplitude_item_title);
        rationView = titleRow.findViewById(ViewIds.tv_item_calendar_ration);

        titleView = (AutomaticScalingTextView) titleRow.findViewById(ViewIds.tv_data_item_title);
        moreButton = (TextView) titleRow.findViewById(ViewIds.tv_data_item_more);
        arrowView = (TextView) titleRow.findViewById(ViewIds.iv_data_item_arrow);
        timeView = (TextView) titleRow.findViewById(ViewIds.tv_time);

        star1View = (TextView)titleRow.findViewById(ViewIds.tv_star1);
        star2View = (TextView)titleRow.findViewById(ViewIds.tv_star2);
        star3View = (TextView)titleRow.findViewById(ViewIds.tv_star3);
        star4View = (TextView)titleRow.findViewById(ViewIds.tv_star4);
        star5View = (TextView)titleRow.findViewById(ViewIds.tv_star5);

        descriptionView = (TextView) convertView.findViewById(ViewIds.tv_description);
    }

    @Override
    public void bind(Object o, InfrastructureItem data, int position) {
        Logger.log("TestCanJump", "=====" + data.isCanJump());
        // The more label and the arrow are toggled together, and setArrowClick gives both the same
        // listener.
        if(data.isCanJump()){
            moreButton.setVisibility(View.VISIBLE);
            arrowView.setVisibility(View.VISIBLE);
        }else{
            moreButton.setVisibility(View.GONE);
            arrowView.setVisibility(View.GONE);
        }

        // A null or empty title hides the whole title row, which also hides the stars, time and
        // ration marker because they are found inside it.
        if (TextUtils.isEmpty(data.getTitle())) {
            titleRow.setVisibility(View.GONE);
        } else {
            titleRow.setVisibility(View.VISIBLE);
            titleView.setText(data.getTitle());
        }

        if (!TextUtils.isEmpty(data.textdescription)) {
            // The cast requires the description's parent to be a LinearLayout.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) descriptionView.getLayoutParams();
            if (null != adapter) {
                final int margin = DensityUtils.dp2px(context, 8.0F);
                // The last row, e.g. position 4 when the adapter holds 5 items, gets the 8 dp
                // margin below as well as above; margins are set on both branches, so a recycled
                // view does not keep a previous bottom margin.
                if (position == adapter.getData().size() - 1) {
                    params.setMargins(0, margin, 0, margin);
                } else {
                    params.setMargins(0, margin, 0, 0);
                }
                descriptionView.setLayoutParams(params);
            }
            descriptionView.setVisibility(View.VISIBLE);
            descriptionView.setText(data.textdescription);
        } else {
            descriptionView.setVisibility(View.GONE);
        }

        // Margin is computed from the title width right away; the size listener set below repeats
        // it after the title view resizes itself.
        adjustRationMargin();
        // The first argument must be the adapter's RcvAdapterItem holder, or this cast throws
        // ClassCastException.
        CommonRcvAdapter.RcvAdapterItem container = (CommonRcvAdapter.RcvAdapterItem) o;
        // isDog is converted with NumberFormatter.toInt; a result of zero hides the marker and any
        // other value shows it.
        bindRation(container, NumberFormatter.toInt(data.isDog), data.event, data.country);

        titleView.setOnChangeSizedListener(() -> adjustRationMargin());

        if(!TextUtils.isEmpty(data.date)){
            timeView.setVisibility(View.VISIBLE);
            timeView.setText(data.date);
        }else{
            timeView.setVisibility(View.GONE);
        }


        // An empty hasLevel hides all stars; otherwise level "1" to "5" colours that many leading
        // stars and greys the rest, e.g. "3" gives three coloured and two grey, and any other
        // level, null included, shows five grey stars.
        if (TextUtils.isEmpty(data.hasLevel)) { //是否有星级
            setStarVisibility(container, View.GONE);  //不显示星星
        } else if (TextUtils.equals(data.level, "1")) {  //一颗星
            setStarColors(container, ColorRes2.data_calendar_star_color, ColorRes2.data_calendar_star_grey_color, ColorRes2.data_calendar_star_grey_color, ColorRes2.data_calendar_star_grey_color, ColorRes2.data_calendar_star_grey_color);
            setStarVisibility(container, View.VISIBLE);
        } else if (TextUtils.equals(data.level, "2")) {  //二颗星
            setStarColors(container, ColorRes2.data_calendar_star_color, ColorRes2.data_calendar_star_color, ColorRes2.data_calendar_star_grey_color, ColorRes2.data_calendar_star_grey_color, ColorRes2.data_calendar_star_grey_color);
            setStarVisibility(container, View.VISIBLE);
        } else if (TextUtils.equals(data.level, "3")) {//三颗星
            setStarColors(container, ColorRes2.data_calendar_star_color, ColorRes2.data_calendar_star_color, ColorRes2.data_calendar_star_color, ColorRes2.data_calendar_star_grey_color, ColorRes2.data_calendar_star_grey_color);
            setStarVisibility(container, View.VISIBLE);
        } else if (TextUtils.equals(data.level, "4")) {//四颗星
            setStarColors(container, ColorRes2.data_calendar_star_color, ColorRes2.data_calendar_star_color, ColorRes2.data_calendar_star_color, ColorRes2.data_calendar_star_color, ColorRes2.data_calendar_star_grey_color);
            setStarVisibility(container, View.VISIBLE);
        } else if (TextUtils.equals(data.level, "5")) {//五颗星
            setStarColors(container, ColorRes2.data_calendar_star_color, ColorRes2.data_calendar_star_color, ColorRes2.data_calendar_star_color, ColorRes2.data_calendar_star_color, ColorRes2.data_calendar_star_color);
            setStarVisibility(container, View.VISIBLE);
        } else {
            setStarColors(container, ColorRes2.data_calendar_star_grey_color, ColorRes2.data_calendar_star_grey_color, ColorRes2.data_calendar_star_grey_color, ColorRes2.data_calendar_star_grey_color, ColorRes2.data_calendar_star_grey_color);
            setStarVisibility(container, View.VISIBLE);
        }//星级区域

        // Items whose type is "finaUrl" get no arrow or more listener from this bind.
        if(!TextUtils.equals("finaUrl",data.getType())) {
            setArrowClick(container, data, position);
        }
    }

    /**
     * @param isDog        是否是阿狗数据
     */
    public void bindRation(CommonRcvAdapter.RcvAdapterItem recyclerItem, int isDog, final String event, final String country) {
        if (isDog == 0) {
            rationView.setVisibility(View.GONE);
        } else {
            rationView.setVisibility(View.VISIBLE);
        }

        // The click handler is registered whether or not the marker is visible; it opens
        // EmptyActivity hosting CalendarIntroduceFragment, with the event and country captured
        // from this call as extras.
        recyclerItem.setOnClickListener(ViewIds.tv_item_calendar_ration, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(context, EmptyActivity.class);
                intent.putExtra("event", event);
                intent.putExtra("country", country);
                PublicUtils.startFragmentActivity(context, CalendarIntroduceFragment.class.getName(), intent);
            }
        });
    }

    /**
     * 设置item点击事件
     *
     * @param recyclerItem recyclerAdapter item
     */
    public void setItemClick(CommonRcvAdapter.RcvAdapterItem recyclerItem, InfrastructureItem data, int pageType) {
        // Puts a DetailClickListener on the entire row view, whereas setArrowClick puts one only
        // on the arrow and the more label.
        DetailClickListener clickListener = new DetailClickListener(data);
        recyclerItem.itemView.setOnClickListener(clickListener);
    }

    public void setArrowClick(CommonRcvAdapter.RcvAdapterItem recyclerItem, InfrastructureItem data, int position) {
        // One listener instance is shared by both views, so either opens the same detail screen
        // for this item.
        DetailClickListener clickListener = new DetailClickListener(data);
        recyclerItem.setOnClickListener(ViewIds.iv_data_item_arrow, clickListener);
        recyclerItem.setOnClickListener(ViewIds.tv_data_item_more, clickListener);
    }


    @Override
    public void release() {

    }

    /**
     * 将{DataDisplay}集合分割成可以显示的[]
     */
    public List<String[]> splitDisplayData(List<DataDisplaysModel> disPlays) {
        // A null list yields null, not an empty result.
        if (disPlays == null) {
            return null;
        }
        // The result always holds two arrays of the input's size: values at index 0 and names at
        // index 1.
        List<String[]> list = new ArrayList<>();
        String[] disPlayValue = new String[disPlays.size()];
        String[] disPlayName = new String[disPlays.size()];

        for (int i = 0; i < disPlays.size(); i++) {
            DataDisplaysModel dataDisplay = disPlays.get(i);
            // Null models or empty values leave both slots null, keeping indexes aligned with the
            // input; e.g. [(A,"1"),(B,"")] gives values ["1",null] and names ["A",null].
            if (dataDisplay != null && !TextUtils.isEmpty(dataDisplay.value)) {
                disPlayValue[i] = dataDisplay.value;
                disPlayName[i] = dataDisplay.name;
            }
        }

        list.add(disPlayValue);
        list.add(disPlayName);
        return list;
    }

    @Override
    public void onDestroy() {

    }

    @SuppressWarnings("Duplicates")
    public class DetailClickListener implements View.OnClickListener {

        /**
         * The item captured when the listener was created at bind time.
         */
        public final InfrastructureItem mData;

        public DetailClickListener(InfrastructureItem data) {
            mData = data;
        }

        @Override
        public void onClick(View v) {

            // detailType "0" opens the type screen with the item id and the binder's pageType, "2"
            // opens the title screen with an empty third argument, null or empty does nothing, and
            // any other value opens the event screen with event and country.
            if (TextUtils.equals(mData.detailType, "0")) {
                RateDecisionFragment.startTypeActivity(context, mData.getDeId() + "", pageType + "");
            } else if (TextUtils.equals(mData.detailType, "2")) {
                RateDecisionFragment.startTitleActivity(context, mData.getDeId() + "", "");
            } else if (TextUtils.isEmpty(mData.detailType)) {
                return;
            } else {
                RateDecisionFragment.startEventActivity(context, mData.event, mData.country);
            }
        }
    }

    public final void adjustRationMargin() {
        // Guards calls made before initView has set the title view.
        if (titleView == null) {
            return;
        }

        float width = titleView.getRealWidth();
        ConstraintLayout.LayoutParams rationParams = (ConstraintLayout.LayoutParams) rationView.getLayoutParams();
        // Margin is the measured title width truncated to int, plus 4 px, plus 6 dp in pixels;
        // e.g. a width of 120.7 with 6 dp converting to 12 px gives 136.
        rationParams.leftMargin = (int) width + 4 + DensityUtils.dp2px(context, 6.0F);
        rationView.setLayoutParams(rationParams);
    }

    /**
     * Each colour resource is resolved with ContextCompat.getColor against the binder's context
     * and set through the item holder by view id, not through the star fields.
     */
    public final void setStarColors(CommonRcvAdapter.RcvAdapterItem item, @ColorRes int starColor1Id, @ColorRes int starColor2Id, @ColorRes int starColor3Id, @ColorRes int starColor4Id, @ColorRes int starColor5Id) {
        item.setTextColor(ViewIds.tv_star1, ContextCompat.getColor(context, starColor1Id));
        item.setTextColor(ViewIds.tv_star2, ContextCompat.getColor(context, starColor2Id));
        item.setTextColor(ViewIds.tv_star3, ContextCompat.getColor(context, starColor3Id));
        item.setTextColor(ViewIds.tv_star4, ContextCompat.getColor(context, starColor4Id));
        item.setTextColor(ViewIds.tv_star5, ContextCompat.getColor(context, starColor5Id));
    }

    /**
     * All five stars always get the same visibility.
     */
    public final void setStarVisibility(CommonRcvAdapter.RcvAdapterItem item, int visibility) {
        item.setVisibility(ViewIds.tv_star1, visibility);
        item.setVisibility(ViewIds.tv_star2, visibility);
        item.setVisibility(ViewIds.tv_star3, visibility);
        item.setVisibility(ViewIds.tv_star4, visibility);
        item.setVisibility(ViewIds.tv_star5, visibility);
    }
}
