/*
 * Holds typed references to the named views of the refinery average-price screen, plus two
 * bindable list states: one feeds the price chart and one feeds the history list. A concrete
 * subclass maps the inflated layout into a slot array and passes each slot to the constructor,
 * which only stores it. Three fields are bindings of included layouts (a history title row and two
 * status panels), and the subclass refreshes them as part of this binding. Callers read the fields
 * to reach the views, and change the two states through the subclass setters so the screen
 * rebinds.
 */
package com.peldelor.localrefinery.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alnobex.corechart.charts.GCommonChart;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import state.ListState;

import org.ellalix.widget.IconFontCommonTextView;

/**
 * 地炼均价页面
 *
 */
public abstract class ActivityLocalRefineryAveragePriceBinding extends ViewDataBinding {
    /**
     * frameLayoutLeft and frameLayoutRight are the containers that the subclass's include table
     * places statusLayout1 and statusLayout2 into.
     */
    @NonNull
    public final FrameLayout frameLayoutLeft;
    @NonNull
    public final FrameLayout frameLayoutRight;
    /**
     * The subclass shows or hides this chart from mChartData through StatusBindings on each bind
     * that touches the chart state.
     */
    @NonNull
    public final GCommonChart chart;
    @NonNull
    public final ImageView averagePriceFlagImage;
    @NonNull
    public final ImageView hisAveragePriceFlagImage;
    @NonNull
    public final ImageView historyAverageMoreImage;
    @NonNull
    public final IconFontCommonTextView titleBack;
    @NonNull
    public final IconFontCommonTextView titleShare;
    /**
     * A nested binding for an included title row, not a plain view. The subclass invalidates it,
     * passes its lifecycle owner to it and executes it together with this binding.
     */
    @NonNull
    public final LayoutItemHisAverageTitleBinding hisAverageTitle;
    @NonNull
    public final LinearLayout chartTitle;
    @NonNull
    public final LinearLayout chartTitle02;
    @NonNull
    public final LinearLayout dateLayout;
    /**
     * statusLayout1 receives mChartData as its status model and statusLayout2 receives mListData,
     * so the two panels report the chart and the list separately even though both come from one
     * layout.
     */
    @NonNull
    public final LayoutOilRefineryaverageStatusLayoutBinding statusLayout1;
    @NonNull
    public final LayoutOilRefineryaverageStatusLayoutBinding statusLayout2;
    /**
     * Its visibility follows mListData in the same way that the chart follows mChartData.
     */
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * No binding expression in the subclass touches this refresh container; callers drive
     * refreshing through this reference.
     */
    @NonNull
    public final SmartRefreshLayout averageRefreshLayout;
    @NonNull
    public final ConstraintLayout titleBar;
    @NonNull
    public final TextView averagePriceFlagText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView dateFlagText;
    /**
     * Diesel, 92 and 95 each have a value text, a flag text and a marker view (dieselView,
     * gasoline92View, gasoline95View), which together form three legend entries for the chart.
     */
    @NonNull
    public final TextView dieselText;
    @NonNull
    public final TextView dieselFlagText;
    @NonNull
    public final TextView gasoline92Text;
    @NonNull
    public final TextView gasoline92FlagText;
    @NonNull
    public final TextView gasoline95Text;
    @NonNull
    public final TextView gasoline95FlagText;
    @NonNull
    public final TextView hisAveragePriceFlagText;
    @NonNull
    public final TextView historyAverageMoreText;
    @NonNull
    public final View dieselView;
    @NonNull
    public final View gasoline92View;
    @NonNull
    public final View gasoline95View;

    /**
     * The subclass's setChartData writes this field, marks it dirty and schedules a rebind.
     * Assigning the field directly changes no view until something else triggers a full rebind.
     */
    @Bindable
    public ListState mChartData;
    /**
     * This is the list-side counterpart of mChartData. It changes the views only when it is set
     * through setListData.
     */
    @Bindable
    public ListState mListData;


    /**
     * The parameter order must match, argument for argument, the casts in the subclass's super
     * call, because every argument is a positional slot. localFieldCount is the number of observed
     * children the base class tracks; the subclass passes 3.
     */
    public ActivityLocalRefineryAveragePriceBinding(Object bindingComponent, View root, int localFieldCount,
                                                    FrameLayout frameLayoutLeft,
                                                    FrameLayout frameLayoutRight,
                                                    GCommonChart chart,
                                                    ImageView averagePriceFlagImage,
                                                    ImageView hisAveragePriceFlagImage,
                                                    ImageView historyAverageMoreImage,
                                                    IconFontCommonTextView titleBack,
                                                    IconFontCommonTextView titleShare,
                                                    LayoutItemHisAverageTitleBinding hisAverageTitle,
                                                    LinearLayout chartTitle,
                                                    LinearLayout chartTitle02,
                                                    LinearLayout dateLayout,
                                                    LayoutOilRefineryaverageStatusLayoutBinding statusLayout1,
                                                    LayoutOilRefineryaverageStatusLayoutBinding statusLayout2,
                                                    RecyclerView recyclerView,
                                                    SmartRefreshLayout averageRefreshLayout,
                                                    ConstraintLayout titleBar,
                                                    TextView averagePriceFlagText,
                                                    TextView dateText,
                                                    TextView dateFlagText,
                                                    TextView dieselText,
                                                    TextView dieselFlagText,
                                                    TextView gasoline92Text,
                                                    TextView gasoline92FlagText,
                                                    TextView gasoline95Text,
                                                    TextView gasoline95FlagText,
                                                    TextView hisAveragePriceFlagText,
                                                    TextView historyAverageMoreText,
                                                    View dieselView,
                                                    View gasoline92View,
                                                    View gasoline95View) {
        // The base class records the component and root and sizes its tracking for localFieldCount
        // observed fields before any view field is assigned.
        super(bindingComponent, root, localFieldCount);
        this.frameLayoutLeft = frameLayoutLeft;
        this.frameLayoutRight = frameLayoutRight;
        this.chart = chart;
        this.averagePriceFlagImage = averagePriceFlagImage;
        this.hisAveragePriceFlagImage = hisAveragePriceFlagImage;
        this.historyAverageMoreImage = historyAverageMoreImage;
        this.titleBack = titleBack;
        this.titleShare = titleShare;
        this.hisAverageTitle = hisAverageTitle;
        this.chartTitle = chartTitle;
        this.chartTitle02 = chartTitle02;
        this.dateLayout = dateLayout;
        this.statusLayout1 = statusLayout1;
        this.statusLayout2 = statusLayout2;
        this.recyclerView = recyclerView;
        this.averageRefreshLayout = averageRefreshLayout;
        this.titleBar = titleBar;
        this.averagePriceFlagText = averagePriceFlagText;
        this.dateText = dateText;
        this.dateFlagText = dateFlagText;
        this.dieselText = dieselText;
        this.dieselFlagText = dieselFlagText;
        this.gasoline92Text = gasoline92Text;
        this.gasoline92FlagText = gasoline92FlagText;
        this.gasoline95Text = gasoline95Text;
        this.gasoline95FlagText = gasoline95FlagText;
        this.hisAveragePriceFlagText = hisAveragePriceFlagText;
        this.historyAverageMoreText = historyAverageMoreText;
        this.dieselView = dieselView;
        this.gasoline92View = gasoline92View;
        this.gasoline95View = gasoline95View;
    }

}
