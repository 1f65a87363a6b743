/*
 * Renders a recycler row from the first FinaURlModel parsed out of the item's JSON option data,
 * and wires its click handlers. bind calls the superclass, then bindCalendarItem, then picks click
 * handling by whether item.subject equals "true". Subject rows get a bordered background, a
 * visible more button and arrow, and detail and ref listeners; other rows fall back to
 * setItemClick. bindCalendarItem chooses one of four containers by isRange and subject and stores
 * it in activeLayout. It then passes that container's text views to bindValue, bindResult and
 * bindDifference, with cell widths derived from the screen width divided by 3.
 */
package calendar.items;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.component.refreshlayout.recyclerview.CommonRcvAdapter;
import com.google.gson.reflect.TypeToken;
import com.veltarel.data.model.FinaURlModel;
import com.veltarel.data.model.InfrastructureItem;
import com.veltarel.data.ui.RateDecisionFragment;

import java.util.List;

import json.JsonUtil;

import com.android.sdk.util.Logger;

import org.ellalix.widget.AutomaticScalingTextView;

import app.lifecycle.ColorRes2;
import app.res3.DrawableIds;
import res.LayoutIds;
import app.lifecycle.ViewIds;

import chart2.ColorUtils2;

import app.util.ScreenUtil;
import app.util.ToastUtils;
import app.util.Validator;

/**
 * 日历item适配器
 */
public class CalendarItemAdapter extends CalendarItemBinder {

    /**
     * Kept from the constructor and used by every dp conversion, color lookup and activity start
     * in this class, including the inner listeners.
     */
    public Context context;
    /**
     * The container picked in the latest bindCalendarItem call; it stays set across binds, and
     * bindValue writes nothing while it is still null.
     */
    public View activeLayout;

    public CalendarItemAdapter(Context context, int pageType) {
        super(context, pageType);
        this.context = context;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void bind(Object holder, InfrastructureItem item, int position) {
        super.bind(holder, item, position);
        CommonRcvAdapter.RcvAdapterItem rcvAdapterItem = (CommonRcvAdapter.RcvAdapterItem) holder;
        // 绑定布局数据
        bindCalendarItem(rcvAdapterItem, item, position);
        // Subject is compared as the text "true", so null or any other value takes the plain-row
        // path both here and in bindCalendarItem.
        if (TextUtils.equals("true", item.subject)) {
            // 绑定点击事件
            bindClick(rcvAdapterItem, item, position);
        } else {
            // Plain rows leave click wiring to the superclass; the detail and ref listeners below
            // are attached only for subject rows.
            setItemClick(rcvAdapterItem, item, position);
        }
    }

    @Override
    public void release() {

    }

    /**
     * The whole binding runs inside one try, so a JSON or cast failure is printed and the row
     * keeps whatever view state had been set up to that point.
     */
    @SuppressLint("SimpleDateFormat")
    public final void bindCalendarItem(CommonRcvAdapter.RcvAdapterItem holder, InfrastructureItem item, int pos) {
        try {
            // Only the first model is used; any further entries in the list are ignored.
            List<FinaURlModel> dataLineModels = JsonUtil.fromJson(item.getOptionData(), new TypeToken<List<FinaURlModel>>() {
            });
            // Null or empty data collapses the row: padding is removed and the background,
            // calendar block and container are hidden, and no click-independent content is bound.
            if (dataLineModels == null || dataLineModels.size() <= 0) {
                holder.getView(ViewIds.fl_contain).setPadding(0, 0, 0, 0);
                holder.getView(ViewIds.view_bg).setVisibility(View.GONE);
                holder.setVisibility(ViewIds.ll_calender, View.GONE);
                holder.setVisibility(ViewIds.fl_contain, View.GONE);
                return;
            }
            FinaURlModel finaURlModel = dataLineModels.get(0);
            int pading_12 = ToastUtils.dp2px(context, 12);
            int pading_16 = ToastUtils.dp2px(context, 16);
            // Example: if dp2px gives 36 for 12 and 48 for 16, devide is 108 and emptypadding is
            // 96, the fixed gaps subtracted from the screen width below.
            int devide = pading_12 * 3;
            int emptypadding = pading_16 * 2;

            if (finaURlModel != null) {
                View llcon = holder.getView(ViewIds.ll_calendar);
                View llspcon = holder.getView(ViewIds.ll_calendar_special);
                View llrangecon = holder.getView(ViewIds.ll_calendar_range);
                View llrangecon_spe = holder.getView(ViewIds.ll_calendar_range_special);
                LinearLayout lastCon = (LinearLayout) holder.getView(ViewIds.ll_data_last);
                LinearLayout.LayoutParams itemParamers = (LinearLayout.LayoutParams) lastCon.getLayoutParams();
                int cardviewPadding = 0;

                // isRange 0 uses the plain containers; any other value uses the range containers,
                // whose width sum takes out an extra 120dp.
                if (finaURlModel.getIsRange() == 0) { //无区间形式
                    // Subject rows drop the 12dp left margin on the last-value block, plain rows
                    // keep it; the margins apply only when itemParamers is set back further down.
                    if (TextUtils.equals("true", item.subject)) {
                        activeLayout = llspcon;
                        llcon.setVisibility(View.GONE);
                        itemParamers.setMargins(0, 0, 0, 0);
                    } else {
                        activeLayout = llcon;
                        llspcon.setVisibility(View.GONE);
                        // 距离左边12dp
                        itemParamers.setMargins(pading_12, 0, 0, 0);
                    }
                    llrangecon.setVisibility(View.GONE);
                    llrangecon_spe.setVisibility(View.GONE);
                    int forcastWidth = 0;
                    int widthSum = devide + emptypadding;
                    // With a 1080px screen, widthSum 204 and dp2px(8) = 24, this gives (1080 - 204
                    // - 24) / 3 = 284px per cell.
                    forcastWidth = (ScreenUtil.getScreenWidth(context) - widthSum - ToastUtils.dp2px(context, 8)) / 3;
                    cardviewPadding = forcastWidth;
                } else {
                    if (TextUtils.equals("true", item.subject)) {
                        activeLayout = llrangecon_spe;
                        llrangecon.setVisibility(View.GONE);
                    } else {
                        activeLayout = llrangecon;
                        llrangecon_spe.setVisibility(View.GONE);
                    }
                    itemParamers.setMargins(0, 0, 0, 0);
                    llcon.setVisibility(View.GONE);
                    llspcon.setVisibility(View.GONE);
                    int forcastWidth = 0;
                    int widthSum = devide + emptypadding + ToastUtils.dp2px(context, 120);
                    // The same screen with dp2px(120) = 360 gives widthSum 564 and (1080 - 564) /
                    // 3 = 172px, narrower cells because 120dp more is taken out first.
                    forcastWidth = (ScreenUtil.getScreenWidth(context) - widthSum) / 3;
                    cardviewPadding = forcastWidth;
                }
                // Each branch above hid the other three containers, so exactly one of the four is
                // visible after this.
                activeLayout.setVisibility(View.VISIBLE);
                // 预测值
                AutomaticScalingTextView forecast = (AutomaticScalingTextView) activeLayout.findViewById(ViewIds.tv_data_forecast_value);
                AutomaticScalingTextView lastts = (AutomaticScalingTextView) activeLayout.findViewById(ViewIds.tv_data_last_value);
                // The forecast, last and result cells get the computed width; the difference cell
                // keeps its layout width.
                forecast.setWidth(cardviewPadding);
                lastts.setWidth(cardviewPadding);
                bindValue(forecast, finaURlModel.getForecast());
                bindValue(lastts, finaURlModel.getLastValue());
                // 公布结果
                AutomaticScalingTextView pubts = (AutomaticScalingTextView) activeLayout.findViewById(ViewIds.tv_published_result);
                pubts.setWidth(cardviewPadding);
                bindResult(pubts, finaURlModel.getResult());
                // 差值
                AutomaticScalingTextView diffts = (AutomaticScalingTextView) activeLayout.findViewById(ViewIds.tv_calendar_item_float_value);
                // Text, color and typeface of the difference cell all come from bindDifference.
                bindDifference(finaURlModel.getDifference(), diffts);
                // 专题数据带边框背景, 普通日历无背景
                LinearLayout layout = (LinearLayout) holder.getView(ViewIds.ll_calender);
                FrameLayout flcontain = (FrameLayout) holder.getView(ViewIds.fl_contain);
                View viewBg = holder.getView(ViewIds.view_bg);
                // Both branches set the same margins, paddings, background, button and arrow
                // visibility and title colors, so a row restyled from one kind to the other
                // carries none of these over.
                if (TextUtils.equals("true", item.subject)) {
                    // 设置带边框的背景
                    viewBg.setVisibility(View.VISIBLE);
                    FrameLayout.LayoutParams MarginParams = (FrameLayout.LayoutParams) layout.getLayoutParams();
                    MarginParams.setMargins(ToastUtils.dp2px(context, 8), ToastUtils.dp2px(context, 20), ToastUtils.dp2px(context, 8), 0);
                    layout.setLayoutParams(MarginParams);
                    layout.setBackground(ContextCompat.getDrawable(context, DrawableIds.shape_import_data_boilder_bg));
                    layout.setPadding(0, 0, 0, 0);
                    flcontain.setPadding(0, 0, 0, 0);
                    // titleRow, moreButton, arrowView, titleView and timeView come from the
                    // superclass and are restyled here for whichever row is bound.
                    titleRow.setPadding(0, ToastUtils.dp2px(context, 8), 0, 0);
                    LinearLayout.LayoutParams titParams = (LinearLayout.LayoutParams) titleRow.getLayoutParams();
                    titParams.setMargins(ToastUtils.dp2px(context, 12), 0, 0, 0);
                    titleRow.setLayoutParams(titParams);
                    // 箭头和查看专题显示
                    moreButton.setText("查看专题");
                    moreButton.setVisibility(View.VISIBLE);
                    arrowView.setVisibility(View.VISIBLE);
                    // 主标题颜色
                    titleView.setTextColor(ContextCompat.getColor(context, ColorRes2.public_data_title_blue));
                    timeView.setTextColor(ContextCompat.getColor(context, ColorRes2.public_data_time_blue));
                } else {  //普通日历背景
                    viewBg.setVisibility(View.GONE);
                    FrameLayout.LayoutParams MarginParams = (FrameLayout.LayoutParams) layout.getLayoutParams();
                    // A plain row with an empty title gets no margins at all; with a title it gets
                    // 8dp sides and a 16dp top, 4dp less than subject rows.
                    String useLessString = item.getTitle();
                    if (TextUtils.isEmpty(useLessString)) {
                        MarginParams.setMargins(0, 0, 0, 0);
                    } else {
                        MarginParams.setMargins(ToastUtils.dp2px(context, 8), ToastUtils.dp2px(context, 16), ToastUtils.dp2px(context, 8), 0);
                    }
                    layout.setLayoutParams(MarginParams);
                    layout.setBackground(null);
                    layout.setPadding(0, 0, 0, 0);
                    flcontain.setPadding(0, 0, 0, 0);
                    titleRow.setPadding(0, ToastUtils.dp2px(context, 8), 0, 0);
                    LinearLayout.LayoutParams titParams = (LinearLayout.LayoutParams) titleRow.getLayoutParams();
                    titParams.setMargins(ToastUtils.dp2px(context, 12), 0, 0, 0);
                    titleRow.setLayoutParams(titParams);
                    moreButton.setVisibility(View.GONE);
                    arrowView.setVisibility(View.GONE);

                    // 主标题颜色
                    titleView.setTextColor(ColorUtils2.getColor(context, ColorRes2.sk_main_text));
                    timeView.setTextColor(ColorUtils2.getColor(context, ColorRes2.sk_main_sub_text));
                }
                // The margins chosen for the last-value block in the isRange branches take effect
                // only when the params are applied here.
                lastCon.setLayoutParams(itemParamers);
                // 内容区域设置可见
                holder.setVisibility(ViewIds.ll_calender, View.VISIBLE);
                holder.setVisibility(ViewIds.fl_contain, View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The row itself opens the detail screen, while the arrow and the more text share one listener
     * that opens the subject screen.
     */
    public final void bindClick(CommonRcvAdapter.RcvAdapterItem holder, final InfrastructureItem item, int pos) {
        holder.itemView.setOnClickListener(new DetailClickListener(item));
        RefClickListener refClickListener = new RefClickListener(item);
        holder.setOnClickListener(ViewIds.iv_data_item_arrow, refClickListener);
        holder.setOnClickListener(ViewIds.tv_data_item_more, refClickListener);
    }

    /**
     * Routes by detailType text: "0" opens the type screen with the row's deId and the adapter's
     * pageType, "2" the title screen with deId, null or empty does nothing, and any other value
     * opens the event screen with event and country.
     */
    public class DetailClickListener implements View.OnClickListener {

        public final InfrastructureItem item;

        public DetailClickListener(InfrastructureItem item) {
            this.item = item;
        }

        @Override
        public void onClick(View v) {
            if (TextUtils.equals(item.detailType, String.valueOf(0))) {
                RateDecisionFragment.startTypeActivity(context, "" + item.getDeId(), "" + pageType);
            } else if (TextUtils.equals(item.detailType, String.valueOf(2))) {
                RateDecisionFragment.startTitleActivity(context, "" + item.getDeId(), "");
            } else if (TextUtils.isEmpty(item.detailType)) {
                // Reached only for values other than "0" and "2"; a null detailType ends here too,
                // since neither equals check matches null.
                return;
            } else {
                RateDecisionFragment.startEventActivity(context, item.event, item.country);
            }
        }
    }

    public class RefClickListener implements View.OnClickListener {

        public final InfrastructureItem item;

        public RefClickListener(InfrastructureItem item) {
            this.item = item;
        }

        @Override
        public void onClick(View v) {
            // Uses the ref fields of the item captured when the listener was created at bind time.
            RateDecisionFragment.startSubjectActivity(context, "" + item.refId, item.refName, false, item.refParentId);
        }
    }


    //数值
    public final void bindValue(AutomaticScalingTextView textView, String values) {
        // Values are shown bold; null or empty shows "--".
        if (activeLayout != null) {
            textView.setCustomTypeFace(Typeface.DEFAULT_BOLD);
            textView.setText(TextUtils.isEmpty(values) ? "--" : values);
        }
    }

    //公布结果
    public final void bindResult(AutomaticScalingTextView textView, String values) {
        // Text containing Chinese characters is shown at 14dp in the main text color; anything
        // else, plain numbers included, at 15dp in main_color.
        if (Validator.containsChinese(values)) {
            textView.setTextColor(ColorUtils2.getColor(context, ColorRes2.sk_main_text));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        } else {
            textView.setTextColor(ColorUtils2.getColor(context, ColorRes2.main_color));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        }
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        // Unlike bindValue, an empty result is written as is, with no "--" placeholder.
        textView.setText(values);
    }

    /**
     * Color follows the sign of the parsed number: positive red, zero main text, negative green;
     * empty input shows "--" in the sub-text color with the typeface left unchanged.
     */
    public final void bindDifference(String differenceStr, AutomaticScalingTextView differenceText) {
        String unScope = "--";
        int colorId = 0;
        if (TextUtils.isEmpty(differenceStr)) {
            colorId = ColorRes2.sk_main_sub_text;
        } else {
            double differenceValue = 0;
            if (TextUtils.isEmpty(differenceStr) || "待公布".equals(differenceStr)
                    || "未公布".equals(differenceStr)) {
                // The two status words are shown as given in the normal typeface and, since
                // differenceValue stays 0, in the zero color.
                differenceText.setTypeface(Typeface.DEFAULT);
            } else {
                differenceText.setTypeface(Typeface.DEFAULT_BOLD);
                try {
                    differenceValue = Double.parseDouble(differenceStr);
                } catch (NumberFormatException e) {
                    Logger.warn("TestDataCalendarItem", "==NumberFormatException==");
                    // Unparseable text also keeps differenceValue at 0, so it takes the zero
                    // color; the literal "null" becomes "--", other text is shown unchanged.
                    // Example: "1.5" is red, "-0.3" green, "abc" shows "abc" in main text color.
                    differenceStr = (differenceStr.equals("null")) ? unScope : differenceStr;
                }
            }

            if (differenceValue > 0) {
                colorId = ColorRes2.public_calendar_diff_value_red;
            } else if (differenceValue == 0) {
                colorId = ColorRes2.sk_main_text;
            } else {
                colorId = ColorRes2.public_calendar_diff_value_green;
            }
            unScope = differenceStr;
        }
        differenceText.setTextColor(ColorUtils2.getColor(context, colorId));
        differenceText.setText(unScope);
    }

    @Override
    public int getLayoutResId() {
        return LayoutIds.item_new_calender_layout;
    }

}
