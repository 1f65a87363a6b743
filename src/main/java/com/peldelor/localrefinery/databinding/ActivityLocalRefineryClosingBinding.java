/*
 * Holds typed references to the named views of the refinery closing-price screen, together with
 * two bindable list states: one for the price chart and one for the history list. A concrete
 * subclass maps the inflated layout into a slot array and hands each slot to the constructor,
 * which only stores it. Three fields are bindings of included layouts, a history title row and two
 * status panels, and the subclass refreshes them with this binding. The two abstract setters are
 * the way to change the states; a direct write to mChartData or mListData schedules no rebind.
 */
package com.peldelor.localrefinery.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alnobex.corechart.charts.GCommonChart;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import state.ListState;

import org.ellalix.widget.IconFontCommonTextView;
import org.veltarel.resource.round.RoundConstraintLayout;
import org.veltarel.resource.round.RoundFrameLayout;

public abstract class ActivityLocalRefineryClosingBinding extends ViewDataBinding {
    /**
     * The subclass finds this rounded title container through the view ID cl_title, in slot 13.
     */
    @NonNull
    public final RoundConstraintLayout titleLayout;
    @NonNull
    public final FrameLayout frameLayoutLeft;
    @NonNull
    public final FrameLayout frameLayoutRight;
    @NonNull
    public final GCommonChart chart;
    @NonNull
    public final ImageView closingPriceFlagImage;
    @NonNull
    public final ImageView hisBrentPriceFlagImage;
    @NonNull
    public final IconFontCommonTextView titleBack;
    @NonNull
    public final IconFontCommonTextView titleShare;
    /**
     * This is a nested binding for the included history title row. It receives this binding's
     * lifecycle owner, invalidation and execution.
     */
    @NonNull
    public final LayoutItemHisClosingTitleBinding hisClosingTitle;
    @NonNull
    public final LinearLayout chartTitle;
    /**
     * The root of the layout, at slot 0 in the subclass. Here the root is exposed as a field of
     * this class.
     */
    @NonNull
    public final LinearLayout rootLinearLayout;
    @NonNull
    public final LinearLayout dateLayout;
    /**
     * statusLayout1 shows the state of mChartData and statusLayout2 the state of mListData. Both
     * are instances of the same included layout.
     */
    @NonNull
    public final LayoutOilRefineryaverageStatusLayoutBinding statusLayout1;
    @NonNull
    public final LayoutOilRefineryaverageStatusLayoutBinding statusLayout2;
    /**
     * No binding expression in the subclass touches either notify container, so code using this
     * binding must decide which of the two is visible.
     */
    @NonNull
    public final RoundFrameLayout subscribeNotifyLayout;
    @NonNull
    public final RoundFrameLayout unsubscribeNotifyLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final ConstraintLayout titleBar;
    /**
     * WTI and Brent each have a value text, a flag text and a marker view, which form the chart's
     * two legend entries.
     */
    @NonNull
    public final TextView brentText;
    @NonNull
    public final TextView brentFlagText;
    @NonNull
    public final TextView closingPriceFlagText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView dateFlagText;
    @NonNull
    public final TextView hisBrentPriceFlagText;
    @NonNull
    public final TextView titleContentText;
    @NonNull
    public final TextView titleDateText;
    @NonNull
    public final TextView wtiText;
    @NonNull
    public final TextView wtiFlagText;
    @NonNull
    public final View brentView;
    @NonNull
    public final View wtiView;

    /**
     * Drives the chart's visibility and statusLayout1 once setChartData has flagged it.
     */
    @Bindable
    public ListState mChartData;
    /**
     * Drives the list's visibility and statusLayout2 once setListData has flagged it.
     */
    @Bindable
    public ListState mListData;


    /**
     * The arguments must arrive in exactly the order of the subclass's positional casts. The
     * parameter view is the layout root, and localFieldCount is the number of observed children,
     * which the subclass passes as 3.
     */
    public ActivityLocalRefineryClosingBinding(Object bindingComponent, View view, int localFieldCount,
                                               RoundConstraintLayout titleLayout,
                                               FrameLayout frameLayoutLeft,
                                               FrameLayout frameLayoutRight,
                                               GCommonChart chart,
                                               ImageView closingPriceFlagImage,
                                               ImageView hisBrentPriceFlagImage,
                                               IconFontCommonTextView titleBack,
                                               IconFontCommonTextView titleShare,
                                               LayoutItemHisClosingTitleBinding hisClosingTitle,
                                               LinearLayout chartTitle,
                                               LinearLayout rootLinearLayout,
                                               LinearLayout dateLayout,
                                               LayoutOilRefineryaverageStatusLayoutBinding statusLayout1,
                                               LayoutOilRefineryaverageStatusLayoutBinding statusLayout2,
                                               RoundFrameLayout subscribeNotifyLayout,
                                               RoundFrameLayout unsubscribeNotifyLayout,
                                               RecyclerView recyclerView,
                                               SmartRefreshLayout refreshLayout,
                                               ConstraintLayout titleBar,
                                               TextView brentText,
                                               TextView brentFlagText,
                                               TextView closingPriceFlagText,
                                               TextView dateText,
                                               TextView dateFlagText,
                                               TextView hisBrentPriceFlagText,
                                               TextView titleContentText,
                                               TextView titleDateText,
                                               TextView wtiText,
                                               TextView wtiFlagText,
                                               View brentView,
                                               View wtiView) {
        // The base class stores the component and root and prepares tracking for the observed
        // children before the view fields are assigned.
        super(bindingComponent, view, localFieldCount);
        this.titleLayout = titleLayout;
        this.frameLayoutLeft = frameLayoutLeft;
        this.frameLayoutRight = frameLayoutRight;
        this.chart = chart;
        this.closingPriceFlagImage = closingPriceFlagImage;
        this.hisBrentPriceFlagImage = hisBrentPriceFlagImage;
        this.titleBack = titleBack;
        this.titleShare = titleShare;
        this.hisClosingTitle = hisClosingTitle;
        this.chartTitle = chartTitle;
        this.rootLinearLayout = rootLinearLayout;
        this.dateLayout = dateLayout;
        this.statusLayout1 = statusLayout1;
        this.statusLayout2 = statusLayout2;
        this.subscribeNotifyLayout = subscribeNotifyLayout;
        this.unsubscribeNotifyLayout = unsubscribeNotifyLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
        this.brentText = brentText;
        this.brentFlagText = brentFlagText;
        this.closingPriceFlagText = closingPriceFlagText;
        this.dateText = dateText;
        this.dateFlagText = dateFlagText;
        this.hisBrentPriceFlagText = hisBrentPriceFlagText;
        this.titleContentText = titleContentText;
        this.titleDateText = titleDateText;
        this.wtiText = wtiText;
        this.wtiFlagText = wtiFlagText;
        this.brentView = brentView;
        this.wtiView = wtiView;
    }

    /**
     * Implementations store the state, flag it dirty, notify observers of BR.chartData and
     * schedule a rebind. Null is allowed.
     */
    public abstract void setChartData(@Nullable ListState data);

    /**
     * This is the list counterpart, notifying BR.listData. It leaves the chart side untouched on
     * the next pass.
     */
    public abstract void setListData(@Nullable ListState data);

}
