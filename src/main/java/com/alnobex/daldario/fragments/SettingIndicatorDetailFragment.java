/*
 * Shows the saved parameters of one chart indicator so the user can edit or reset them; the
 * indicator is picked by the integer "type" extra of the hosting activity, and cases 0 to 12 are
 * handled. initView finds the views inside the data-bound layout, creates the help intent and the
 * legend adapter, and then calls setupIndicator, which shows only the rows that type needs, fills
 * them from SettingData and builds the colour legend. onClick switches on the same indicatorType:
 * the btn_ok path range-checks the inputs and writes them to SettingData, the btn_reset path
 * writes fixed defaults, and the title-bar action opens the help page.
 */
package com.alnobex.daldario.fragments;

import android.content.Context;
import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.android.sdk.util.ToastUtil;
import com.kelin.mvvmlight.base.BaseVMFragment;
import com.alnobex.daldario.activitys.WebViewActivity;
import com.alnobex.daldario.middleware.AppResources.ColorRes;
import com.alnobex.daldario.middleware.AppResources.LayoutRes;
import com.alnobex.daldario.middleware.AppResources.ModuleColorRes;
import com.alnobex.daldario.quotes.BR;
import com.alnobex.daldario.databinding.TradePanelBinding;
import com.alnobex.daldario.middleware.common.preference.SettingData;
import com.alnobex.daldario.utils.NumberUtils;
import com.alnobex.daldario.viewmodel.SettingIndicatorDetailViewModel;
import com.alnobex.daldario.widget.ItemIndicatorMaView;

import java.util.ArrayList;
import java.util.List;

import static com.alnobex.daldario.R.id.btn_ok;
import static com.alnobex.daldario.R.id.btn_reset;
import static com.alnobex.daldario.R.id.m_trade_et_input;
import static com.alnobex.daldario.R.id.tb_iv_left;
import static com.alnobex.daldario.R.id.tb_tv_right;
import static com.alnobex.daldario.R.id.tb_tv_title;
import static com.alnobex.daldario.R.id.tv1;
import static com.alnobex.daldario.R.id.tv2;
import static com.alnobex.daldario.R.id.tv3;
import static com.alnobex.daldario.R.id.tv4;
import static com.alnobex.daldario.R.id.tv_quota;
import static com.alnobex.daldario.R.id.v_bottom;
import static com.alnobex.daldario.R.id.v_quota;

/**
 * Uses the MVVM base fragment with a TradePanelBinding, whose generated fields give direct access
 * to the rows, buttons and list. The fragment is its own click listener, and onClick tells the OK,
 * reset and help-title views apart by view id.
 */
public class SettingIndicatorDetailFragment extends BaseVMFragment<SettingIndicatorDetailViewModel, TradePanelBinding> implements View.OnClickListener{

    /**
     * Title and row labels; setupIndicator fills them per type. headerText is the caption above
     * the fourth row, and only cases 11 and 12 overwrite it.
     */
    private TextView titleText;
    private TextView firstLabel;
    private TextView secondLabel;
    private TextView thirdLabel;
    private TextView fourthLabel;
    private TextView headerText;

    /**
     * One numeric input per row. All four are looked up by the same child id m_trade_et_input, so
     * each lookup is scoped to its own row layout.
     */
    private EditText input1;
    private EditText input2;
    private EditText input3;
    private EditText input4;

    /**
     * Row containers that setupIndicator hides when the current indicator needs fewer parameters.
     * row4 is the depth row, which is a different layout from the one that holds input4.
     */
    private LinearLayout row1;
    private LinearLayout row2;
    private LinearLayout row3;
    private LinearLayout row4;

    /**
     * OK and reset buttons; both route through onClick.
     */
    private Button okButton;
    private Button resetButton;

    /**
     * Colour legend list, backed by adapter over the indicators list.
     */
    private ListView indicatorList;

    /**
     * Container shown only for the MA type (case 4), where the per-line MA views replace the
     * numeric rows.
     */
    private LinearLayout maContainer;

    /**
     * The adapter holds the same list object as indicators, so setupIndicator's clear and add
     * calls reach the ListView once notifyDataSetChanged runs.
     */
    private IndicatorAdapter adapter;
    private List<IndicatorItem> indicators = new ArrayList<>();

    /**
     * Created in initView() before setupIndicator runs. Each case then puts its own "url" extra, so the
     * title-bar action opens the help page for the current type.
     */
    private Intent helpIntent;
    /**
     * Eight MA line editors. They are assigned from the binding only in case 4 of setupIndicator,
     * and only case 4 of onClick and validateMaSelection read them.
     */
    private ItemIndicatorMaView  ma1View;
    private ItemIndicatorMaView  ma2View;
    private ItemIndicatorMaView  ma3View;
    private ItemIndicatorMaView  ma4View;
    private ItemIndicatorMaView  ma5View;
    private ItemIndicatorMaView  ma6View;
    private ItemIndicatorMaView  ma7View;
    private ItemIndicatorMaView  ma8View;

    /**
     * Layout inflated by the base fragment; the fields of binding come from it.
     */
    @Override protected int getLayoutId() {
        return LayoutRes.fragment_setting_indicator_detail;
    }

    // Fills labels, saved values, hints, help page and legend for the indicator chosen by the "type" extra
    private void setupIndicator() {
        // Starts with the depth row visible; the RSI, MA and BIAS cases hide it again later in the
        // switch.
        row4.setVisibility(View.VISIBLE);
        // Empties the legend before the chosen case adds its own items, so a repeat call does not
        // stack entries.
        indicators.clear();

        // Sets the SAR-specific header text ahead of the switch; case 12 sets its own header
        // inside its case.
        if (indicatorType == 11) {
            headerText.setText("止损点（K线附属指标）");
        }
        // Any type outside 0 to 12 matches no case, so the layout keeps its inflated defaults and
        // the legend stays empty.
        switch (indicatorType) {
            case 0:
                titleText.setText("MACD指标");
                firstLabel.setText("S");
                secondLabel.setText("L");
                thirdLabel.setText("M");
                // Each saved value is shown as text by concatenating it with "", and the cursor is
                // then moved to the end of input1. For example, a stored short period of 12
                // becomes "12" with the cursor at index 2.
                input1.setText("" + settingData.getMacdShortPeriod());
                input1.setSelection(("" + settingData.getMacdShortPeriod()).length());
                input2.setText("" + settingData.getMacdLongPeriod());
                input3.setText("" + settingData.getMacdSignalPeriod());

                // The hints show the accepted range; onClick checks the same bounds with
                // isInRange. For MACD these are 1-40, 1-100 and 1-60.
                input1.setHint("1-40");
                input2.setHint("1-100");
                input3.setHint("1-60");
                // Every case that sets a url puts it on the same helpIntent, which the title-bar
                // action later starts.
                helpIntent.putExtra("url", "https://help.indicators.example/s/2017/app/K/macd/index.html");
                // Legend entries pair a round colour shape with a line name. They are listed in
                // the order they are added.
                IndicatorItem m1 = new IndicatorItem();
                m1.iconRes = ColorRes.shape_round_macd;
                m1.label = "MACD";
                indicators.add(m1);

                IndicatorItem m2 = new IndicatorItem();
                m2.iconRes = ColorRes.shape_round_dif;
                m2.label = "DIF";
                indicators.add(m2);

                IndicatorItem m3 = new IndicatorItem();
                m3.iconRes = ColorRes.shape_round_dea;
                m3.label = "DEA";
                indicators.add(m3);

                // Tells the ListView that the shared list changed, so it redraws with the new
                // legend rows.
                adapter.notifyDataSetChanged();
                break;


            case 1:
                titleText.setText("BOLL布林带");
                firstLabel.setText("BOLL");
                // BOLL has a single period, so the second and third rows are hidden along with the
                // divider and the chart block.
                row2.setVisibility(View.GONE);
                row3.setVisibility(View.GONE);

                binding.filterDivider.setVisibility(View.GONE);
                binding.chartLayout.setVisibility(View.GONE);
                input1.setText("" + settingData.getBollPeriodsCount());
                input1.setSelection(("" + settingData.getBollPeriodsCount()).length());

                input1.setHint("5-300");
                helpIntent.putExtra("url", "https://help.indicators.example/s/2017/app/K/boll/index.html");
                IndicatorItem b1 = new IndicatorItem();
                b1.iconRes = ColorRes.shape_round_up;
                b1.label = "UP";
                indicators.add(b1);

                IndicatorItem b2 = new IndicatorItem();
                b2.iconRes = ColorRes.shape_round_mid;
                b2.label = "MID";
                indicators.add(b2);

                IndicatorItem b3 = new IndicatorItem();
                b3.iconRes = ColorRes.shape_round_low;
                b3.label = "LOW";
                indicators.add(b3);

                adapter.notifyDataSetChanged();
                break;

            case 2:
                titleText.setText("KDJ随机指标");

                firstLabel.setText("N");
                secondLabel.setText("M1");
                thirdLabel.setText("M2");
                input1.setHint("1-100");
                input1.setText("" + settingData.getKdjPeriodsCount());
                input1.setSelection(("" + settingData.getKdjPeriodsCount()).length());
                input2.setText("" + settingData.getKdjPeriodsCount2());
                input2.setHint("2-40");
                input3.setText("" + settingData.getKdjPeriodsCount3());
                input3.setHint("2-40");

                helpIntent.putExtra("url", "https://help.indicators.example/s/2017/app/K/kdj/index.html");
                IndicatorItem k1 = new IndicatorItem();
                k1.iconRes = ColorRes.shape_round_dif;
                k1.label = "K";
                indicators.add(k1);

                IndicatorItem k2 = new IndicatorItem();
                k2.iconRes = ColorRes.shape_round_dea;
                k2.label = "D";
                indicators.add(k2);

                IndicatorItem k3 = new IndicatorItem();
                k3.iconRes = ColorRes.shape_round_j;
                k3.label = "J";
                indicators.add(k3);

                adapter.notifyDataSetChanged();
                break;

            case 3:
                titleText.setText("RSI强弱指标");

                // RSI has two periods. It shows coloured markers on the first two rows instead of
                // adding legend items.
                firstLabel.setText("RSI1");
                secondLabel.setText("RSI2");
                row3.setVisibility(View.GONE);
                binding.priceRowLine.setVisibility(View.VISIBLE);
                binding.volumeRowLine.setVisibility(View.VISIBLE);
                // getDrawable(int) on Resources applies no theme; the shape only colours the
                // marker line beside the row.
                binding.priceRowLine.setBackground(this.getResources().getDrawable(ColorRes.shape_round_rs1));
                binding.volumeRowLine.setBackground(this.getResources().getDrawable(ColorRes.shape_round_dif));

                binding.chartLayout.setVisibility(View.GONE);
                input1.setText("" + settingData.getRsiPeriodsCount1());
                input1.setSelection(("" + settingData.getRsiPeriodsCount1()).length());
                input2.setText("" + settingData.getRsiPeriodsCount2());

                input1.setHint("1-100");
                input2.setHint("1-100");


                helpIntent.putExtra("url", "https://help.indicators.example/s/2017/app/K/rsi/index.html");
                row4.setVisibility(View.GONE);
                break;

            // MA mode hides all three numeric rows plus the filter and footer blocks. It then
            // fills the eight MA views in the container instead.
            case 4:
                titleText.setText("MA均线");
                maContainer.setVisibility(View.VISIBLE);

                row1.setVisibility(View.GONE);
                row2.setVisibility(View.GONE);
                row3.setVisibility(View.GONE);

                binding.filterLayout.setVisibility(View.GONE);
                binding.footerLayout.setVisibility(View.GONE);
                // The binding fields are mapped in order, so ma1View to ma8View correspond to
                // indices 1 to 8 of the SMA settings.
                ma1View = binding.ma5Indicator;
                ma2View = binding.ma10Indicator;
                ma3View = binding.ma20Indicator;
                ma4View = binding.ma30Indicator;
                ma5View = binding.ma60Indicator;
                ma6View = binding.ma120Indicator;
                ma7View = binding.ma250Indicator;
                ma8View = binding.volumeIndicator;
                // Each view gets its colour, a label, its saved period as text and whether that
                // line is enabled. The settings index matches the view number, for example
                // getSmaPeriodsCount(3) for ma3View.
                ma1View.bindData(getResources().getColor(ModuleColorRes.setting_indicator_ma1), "MA1", "" + settingData.getSmaPeriodsCount(1), settingData.isSmaChecked(1));
                ma2View.bindData(getResources().getColor(ModuleColorRes.setting_indicator_ma2), "MA2", "" + settingData.getSmaPeriodsCount(2), settingData.isSmaChecked(2));
                ma3View.bindData(getResources().getColor(ModuleColorRes.setting_indicator_ma3), "MA3", "" + settingData.getSmaPeriodsCount(3), settingData.isSmaChecked(3));
                ma4View.bindData(getResources().getColor(ModuleColorRes.setting_indicator_ma4), "MA4", "" + settingData.getSmaPeriodsCount(4), settingData.isSmaChecked(4));
                ma5View.bindData(getResources().getColor(ModuleColorRes.setting_indicator_ma5), "MA5", "" + settingData.getSmaPeriodsCount(5), settingData.isSmaChecked(5));
                ma6View.bindData(getResources().getColor(ModuleColorRes.setting_indicator_ma6), "MA6", "" + settingData.getSmaPeriodsCount(6), settingData.isSmaChecked(6));
                ma7View.bindData(getResources().getColor(ModuleColorRes.setting_indicator_ma7), "MA7", "" + settingData.getSmaPeriodsCount(7), settingData.isSmaChecked(7));
                ma8View.bindData(getResources().getColor(ModuleColorRes.setting_indicator_ma8), "MA8", "" + settingData.getSmaPeriodsCount(8), settingData.isSmaChecked(8));

                helpIntent.putExtra("url", "https://help.indicators.example/s/2017/app/K/ma/index.html");
                // The depth row is hidden because MA uses the container instead of the rows.
                row4.setVisibility(View.GONE);

                break;

            case 5:
                // EMA shows three saved periods. On save it is checked only for empty fields, not
                // for ranges.
                titleText.setText("EMA均线");

                firstLabel.setText("N1");
                secondLabel.setText("N2");
                thirdLabel.setText("N3");
                input1.setText("" + settingData.getEmaPeriodsCount1());
                input1.setSelection(("" + settingData.getEmaPeriodsCount1()).length());
                input2.setText("" + settingData.getEmaPeriodsCount2());
                input3.setText("" + settingData.getEmaPeriodsCount3());

                break;

            case 6:
                // ENV has two parameters. The second uses a narrower range of 1-10, which case 6
                // of onClick checks as well.
                titleText.setText("ENV指标");

                firstLabel.setText("N1");
                secondLabel.setText("N2");
                row3.setVisibility(View.GONE);
                binding.chartLayout.setVisibility(View.GONE);
                input1.setText("" + settingData.getEnvPeriodsCount());
                input2.setText("" + settingData.getEnvPeriodsCount1());
                input1.setSelection(("" + settingData.getEnvPeriodsCount()).length());
                input1.setHint("2-100");
                input2.setHint("1-10");

                helpIntent.putExtra("url", "https://help.indicators.example/m/indication/env.html");
                IndicatorItem e1 = new IndicatorItem();
                e1.iconRes = ColorRes.shape_round_dif;
                e1.label = "EnvUp";
                indicators.add(e1);

                IndicatorItem e2 = new IndicatorItem();
                e2.iconRes = ColorRes.shape_round_dea;
                e2.label = "EnvLow";
                indicators.add(e2);

                adapter.notifyDataSetChanged();
                break;

            case 7:
                // WR uses one period, range 2-100, and a single legend entry.
                titleText.setText("WR指标");

                firstLabel.setText("WR");
                row2.setVisibility(View.GONE);
                row3.setVisibility(View.GONE);

                binding.filterDivider.setVisibility(View.GONE);
                binding.chartLayout.setVisibility(View.GONE);
                input1.setText("" + settingData.getWrPeriodsCount());
                input1.setSelection(("" + settingData.getWrPeriodsCount()).length());

                input1.setHint("2-100");
                helpIntent.putExtra("url", "https://help.indicators.example/s/2017/app/K/wr/index.html");
                IndicatorItem w1 = new IndicatorItem();
                w1.iconRes = ColorRes.shape_round_dif;
                w1.label = "WR";
                indicators.add(w1);

                adapter.notifyDataSetChanged();
                break;

            case 8:
                // VR uses one period, range 5-300, the same bounds as BOLL.
                titleText.setText("VR指标");

                firstLabel.setText("VR");
                row2.setVisibility(View.GONE);
                row3.setVisibility(View.GONE);

                binding.filterDivider.setVisibility(View.GONE);
                binding.chartLayout.setVisibility(View.GONE);
                input1.setText("" + settingData.getVrPeriodsCount());
                input1.setSelection(("" + settingData.getVrPeriodsCount()).length());

                input1.setHint("5-300");
                helpIntent.putExtra("url", "https://help.indicators.example/s/2017/app/K/vr/index.html");
                IndicatorItem v1 = new IndicatorItem();
                v1.iconRes = ColorRes.shape_round_ma5;
                v1.label = "VR";
                indicators.add(v1);

                adapter.notifyDataSetChanged();
                break;

            case 9:
                // CCI uses one period, range 1-100.
                titleText.setText("CCI指标");
                firstLabel.setText("N");
                row2.setVisibility(View.GONE);
                row3.setVisibility(View.GONE);

                binding.filterDivider.setVisibility(View.GONE);
                binding.chartLayout.setVisibility(View.GONE);
                input1.setText("" + settingData.getCciPeriodsCount());
                input1.setSelection(("" + settingData.getCciPeriodsCount()).length());

                input1.setHint("1-100");
                helpIntent.putExtra("url", "https://help.indicators.example/m/indication/cci.html");
                IndicatorItem c1 = new IndicatorItem();
                c1.iconRes = ColorRes.shape_round_dif;
                c1.label = "CCI";
                indicators.add(c1);

                adapter.notifyDataSetChanged();
                break;

            case 10:
                // BIAS has three periods, all 1-100. The legend list stays empty, and coloured
                // markers on the three rows take its place.
                titleText.setText("BIAS指标");
                firstLabel.setText("BIAS1");
                secondLabel.setText("BIAS2");
                thirdLabel.setText("BIAS3");
                input1.setHint("1-100");
                input1.setText("" + settingData.getBiasPeriodsCount1());
                input1.setSelection(("" + settingData.getBiasPeriodsCount1()).length());

                input2.setText("" + settingData.getBiasPeriodsCount2());
                input2.setHint("1-100");

                input3.setText("" + settingData.getBiasPeriodsCount3());
                input3.setHint("1-100");


                helpIntent.putExtra("url", "https://help.indicators.example/m/indication/bias.html");
                row4.setVisibility(View.GONE);
                // All three marker lines are made visible and each gets its own colour shape.
                binding.priceRowLine.setVisibility(View.VISIBLE);
                binding.volumeRowLine.setVisibility(View.VISIBLE);
                binding.amountRowLine.setVisibility(View.VISIBLE);
                binding.priceRowLine.setBackground(this.getResources().getDrawable(ColorRes.shape_round_rs1));
                binding.volumeRowLine.setBackground(this.getResources().getDrawable(ColorRes.shape_round_dif));
                binding.amountRowLine.setBackground(this.getResources().getDrawable(ColorRes.shape_round_bias));

                break;

            case 11:
                // SAR has a period, a step and a move value. All three are stored as ints, with
                // ranges 1-100, 1-20 and 1-50.
                titleText.setText("SAR指标");
                firstLabel.setText("N");
                secondLabel.setText("STEP");
                thirdLabel.setText("MVALUE");
                input1.setText("" + settingData.getSarPeriodsCount());
                input1.setSelection(("" + settingData.getSarPeriodsCount()).length());
                input2.setText("" + settingData.getSarStep());
                input3.setText("" + settingData.getSarMoveValue());

                input1.setHint("1-100");
                input2.setHint("1-20");
                input3.setHint("1-50");
                helpIntent.putExtra("url", "https://help.indicators.example/m/indication/sar.html");
                IndicatorItem s1 = new IndicatorItem();
                s1.iconRes = ColorRes.shape_round_sar;
                s1.label = "SAR";
                indicators.add(s1);

                adapter.notifyDataSetChanged();
                break;


           case 12:
                // BBI is the only case that uses the fourth input. It shows the footer and the
                // range row that holds input4 and fourthLabel.
                headerText.setText("多空指标线");
                titleText.setText("BBI指标");

                firstLabel.setText("M1");
                secondLabel.setText("M2");
                thirdLabel.setText("M3");
                fourthLabel.setText("M4");

                binding.footerLayout.setVisibility(View.VISIBLE);
                binding.rangeRowLayout.setVisibility(View.VISIBLE);

                input1.setHint("1-100");
                input1.setText("" + settingData.getBbiPeriodsCount1());
                input1.setSelection(("" + settingData.getBbiPeriodsCount1()).length());

                input2.setText("" + settingData.getBbiPeriodsCount2());
                input2.setHint("1-100");

                input3.setText("" + settingData.getBbiPeriodsCount3());
                input3.setHint("1-100");

                input3.setText("" + settingData.getBbiPeriodsCount3());
                input3.setHint("1-100");

                input4.setText("" + settingData.getBbiPeriodsCount4());
                input4.setHint("1-100");

                helpIntent.putExtra("url", " https://help.indicators.example/s/2017/app/K/bbi/index.html");
                row4.setVisibility(View.VISIBLE);
                // The marker lines are hidden here, so BBI relies on its single legend entry.
                binding.priceRowLine.setVisibility(View.GONE);
                binding.volumeRowLine.setVisibility(View.GONE);
                binding.amountRowLine.setVisibility(View.GONE);

                IndicatorItem b = new IndicatorItem();
                b.iconRes = ColorRes.shape_round_bbi;
                b.label = "BBI";
                indicators.add(b);

                adapter.notifyDataSetChanged();
                break;

        }
    }

    /**
     * Title-bar text action; a click on it opens helpIntent.
     */
    private TextView rightActionView;

    /**
     * Store that holds each indicator's saved parameters. Reads fill the inputs and writes happen
     * in onClick.
     */
    SettingData settingData;

    /**
     * Read from the "type" extra with default 0, so a missing extra shows the MACD screen. Both
     * setupIndicator and onClick switch on this value.
     */
    private int indicatorType;
    /**
     * The order matters: helpIntent, adapter, settingData and indicatorType must exist, and every
     * view field must be found, before setupIndicator runs. Otherwise its putExtra,
     * notifyDataSetChanged and setText calls would hit null fields.
     */
    @Override protected void initView() {
        super.initView();

        helpIntent = new Intent(getActivity(), WebViewActivity.class);
        adapter = new IndicatorAdapter(getContext(), indicators);
        settingData = SettingData.getInstance(getActivity().getApplicationContext());
        // Uses the activity's intent rather than fragment arguments, so the type comes from
        // whoever started the hosting activity.
        indicatorType = getActivity().getIntent().getIntExtra("type", 0);

        // The title-bar views sit in an included layout and are found by id under
        // binding.titleBar.
        titleText = binding.titleBar.findViewById(tb_tv_title);
        rightActionView = binding.titleBar.findViewById(tb_tv_right);
        headerText = binding.depthRowText;

        maContainer = binding.tabLayout;
        firstLabel = binding.priceRowLayout.findViewById(tv1);
        secondLabel = binding.volumeRowLayout.findViewById(tv2);
        thirdLabel = binding.amountRowLayout.findViewById(tv3);
        fourthLabel = binding.rangeRowLayout.findViewById(tv4);
        // Every row reuses the same input id. Searching inside the specific row layout is what
        // keeps input1 to input4 distinct.
        input1 = binding.priceRowLayout.findViewById(m_trade_et_input);
        // Switches each input to the numeric keyboard; onClick then turns the text into an int
        // with NumberUtils.parseInt.
        input1.setInputType(InputType.TYPE_CLASS_NUMBER);
        input2 = binding.volumeRowLayout.findViewById(m_trade_et_input);
        input2.setInputType(InputType.TYPE_CLASS_NUMBER);
        input3 = binding.amountRowLayout.findViewById(m_trade_et_input);
        input3.setInputType(InputType.TYPE_CLASS_NUMBER);
        input4 = binding.rangeRowLayout.findViewById(m_trade_et_input);
        input4.setInputType(InputType.TYPE_CLASS_NUMBER);

        row1 = binding.priceRowLayout;
        row2 = binding.volumeRowLayout;
        row3 = binding.amountRowLayout;
        row4 = binding.depthRowLayout;


        // The buttons come from the binding's buy and sell fields, but onClick matches them by the
        // btn_ok and btn_reset ids.
        okButton = binding.buyButton;
        indicatorList = binding.tradeListView;
        // Attaching the adapter here means the list is already wired when setupIndicator fills it.
        indicatorList.setAdapter(adapter);
        okButton.setOnClickListener(this);

        resetButton = binding.sellButton;
        resetButton.setOnClickListener(this);

        rightActionView.setOnClickListener(this);
        // The left title-bar icon simply closes the hosting activity without saving.
        binding.titleBar.findViewById(tb_iv_left).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                getActivity().finish();
            }
        });

        setupIndicator();
        // Text size is applied after setup. Only the first three inputs are resized.
        input1.setTextSize(18);
        input2.setTextSize(18);
        input3.setTextSize(18);
    }

    /**
     * Builds the view model with the application context and publishes it to the layout as the
     * viewModel binding variable before returning it to the base class.
     */
    @Override protected SettingIndicatorDetailViewModel createViewModel(TradePanelBinding binding) {
        SettingIndicatorDetailViewModel vm = new SettingIndicatorDetailViewModel(getActivity().getApplicationContext());
        binding.setVariable(BR.viewModel, vm);
        return vm;
    }

    /**
     * Dispatches on the clicked view's id: btn_ok saves, btn_reset restores defaults, and
     * tb_tv_right opens the help page.
     */
    @Override public void onClick(View v) {
        super.onClick(v);
        v.getId();
        int i = v.getId();
        if (i == btn_ok) {
            // The first three inputs are read up front for every type, even when their rows are
            // hidden; a case only checks the fields it uses.
            String periods1Str = input1.getText().toString();
            String periods2Str = input2.getText().toString();
            String periods3Str = input3.getText().toString();
            switch (indicatorType) {
                case 0:
                    // Checks run in order and return at the first failure, so at most one toast is
                    // shown and nothing is stored. For example, a short period of "0" fails 1-40
                    // and the other fields are not checked.
                    if (!isInRange(periods1Str, 1, 40)) return;
                    if (!isInRange(periods2Str, 1, 100)) return;
                    if (!isInRange(periods3Str, 1, 60)) return;
                    // Settings are written only after every field of the type has passed. The
                    // activity closes only on that success path.
                    settingData.setMacdShortPeriod(NumberUtils.parseInt(periods1Str));
                    settingData.setMacdLongPeriod(NumberUtils.parseInt(periods2Str));
                    settingData.setMacdSignalPeriod(NumberUtils.parseInt(periods3Str));
                    ToastUtil.show(getContext(), "设置成功");
                    getActivity().finish();
                    break;

                case 1:
                    if (!isInRange(periods1Str, 5, 300)) return;
                    settingData.setBollPeriodsCount(NumberUtils.parseInt(periods1Str));
                    ToastUtil.show(getContext(), "设置成功");
                    getActivity().finish();
                    break;

                case 2:
                    if (!isInRange(periods1Str, 1, 100)) return;
                    if (!isInRange(periods2Str, 2, 40)) return;
                    if (!isInRange(periods3Str, 2, 40)) return;
                    settingData.setKdjPeriodsCount(NumberUtils.parseInt(periods1Str));
                    settingData.setKdjPeriodsCount2(NumberUtils.parseInt(periods2Str));
                    settingData.setKdjPeriodsCount3(NumberUtils.parseInt(periods3Str));
                    ToastUtil.show(getContext(), "设置成功");
                    getActivity().finish();
                    break;

                case 3:
                    if (!isInRange(periods1Str, 1, 100)) return;
                    if (!isInRange(periods2Str, 1, 100)) return;
                    settingData.setRsiPeriodsCount1(NumberUtils.parseInt(periods1Str));
                    settingData.setRsiPeriodsCount2(NumberUtils.parseInt(periods2Str));
                    ToastUtil.show(getContext(), "设置成功");
                    getActivity().finish();
                    break;

                case 4:
                    // MA saving is delegated to validateMaSelection. The toast and finish happen
                    // only when it returns true.
                    if (validateMaSelection()) {
                        ToastUtil.show(getContext(), "设置成功");
                        getActivity().finish();
                    }
                    break;

                case 5:
                    // For EMA, an empty field rejects the save with a toast; any non-empty text is
                    // parsed and stored without a range check.
                    if (TextUtils.isEmpty(periods1Str) || TextUtils.isEmpty(periods2Str) || TextUtils.isEmpty(periods3Str)) {
                        ToastUtil.show(getContext(), "不允许为空值");
                        return;
                    }
                    settingData.setEmaPeriodsCount1(NumberUtils.parseInt(periods1Str));
                    settingData.setEmaPeriodsCount2(NumberUtils.parseInt(periods2Str));
                    settingData.setEmaPeriodsCount3(NumberUtils.parseInt(periods3Str));
                    ToastUtil.show(getContext(), "设置成功");
                    getActivity().finish();
                    break;

                case 6:
                    if (!isInRange(periods1Str, 2, 100)) return;
                    if (!isInRange(periods2Str, 1, 10)) return;
                    settingData.setEnvPeriodsCount(NumberUtils.parseInt(periods1Str));
                    settingData.setEnvPeriodsCount1(NumberUtils.parseInt(periods2Str));
                    ToastUtil.show(getContext(), "设置成功");
                    getActivity().finish();
                    break;

                case 7:
                    if (!isInRange(periods1Str, 2, 100)) return;
                    settingData.setWrPeriodsCount(NumberUtils.parseInt(periods1Str));
                    ToastUtil.show(getContext(), "设置成功");
                    getActivity().finish();
                    break;

                case 8:
                    if (!isInRange(periods1Str, 5, 300)) return;
                    settingData.setVrPeriodsCount(NumberUtils.parseInt(periods1Str));
                    ToastUtil.show(getContext(), "设置成功");
                    getActivity().finish();
                    break;

                case 9:
                    if (!isInRange(periods1Str, 1, 100)) return;
                    settingData.setCciPeriodsCount(NumberUtils.parseInt(periods1Str));
                    ToastUtil.show(getContext(), "设置成功");
                    getActivity().finish();
                    break;
                case 10:
                    if (!isInRange(periods1Str, 1, 100)) return;
                    if (!isInRange(periods2Str, 1, 100)) return;

                    if (!isInRange(periods3Str, 1, 100)) return;
                    settingData.setBiasPeriodsCount1(NumberUtils.parseInt(periods1Str));
                    settingData.setBiasPeriodsCount2(NumberUtils.parseInt(periods2Str));
                    settingData.setBiasPeriodsCount3(NumberUtils.parseInt(periods3Str));
                    ToastUtil.show(getContext(), "设置成功");
                    getActivity().finish();
                    break;

                case 11:
                    if (!isInRange(periods1Str, 1, 100)) return;
                    if (!isInRange(periods2Str, 1, 20)) return;

                    if (!isInRange(periods3Str, 1, 50)) return;
                    settingData.setSarPeriodsCount(NumberUtils.parseInt(periods1Str));
                    settingData.setSarStep(NumberUtils.parseInt(periods2Str));
                    settingData.setSarMoveValue(NumberUtils.parseInt(periods3Str));
                    ToastUtil.show(getContext(), "设置成功");
                    getActivity().finish();
                    break;

                case 12:
                    // The fourth input is read only here, because BBI is the only type that shows
                    // it.
                    String periods4Str = input4.getText().toString();
                    if (!isInRange(periods1Str, 1, 100)) return;
                    if (!isInRange(periods2Str, 1, 100)) return;
                    if (!isInRange(periods3Str, 1, 100)) return;
                    if (!isInRange(periods4Str, 1, 100)) return;
                    settingData.setBbiPeriodsCount1(NumberUtils.parseInt(periods1Str));
                    settingData.setBbiPeriodsCount2(NumberUtils.parseInt(periods2Str));
                    settingData.setBbiPeriodsCount3(NumberUtils.parseInt(periods3Str));
                    settingData.setBbiPeriodsCount4(NumberUtils.parseInt(periods4Str));
                    ToastUtil.show(getContext(), "设置成功");
                    getActivity().finish();
                    break;

            }
        } else if (i == btn_reset) {
            // Each case writes fixed defaults to SettingData and mirrors them into the inputs. For
            // example, MACD resets to 12, 26 and 9, and KDJ to 9, 3 and 3.
            switch (indicatorType) {
                case 0:
                    settingData.setMacdShortPeriod(12);
                    settingData.setMacdLongPeriod(26);
                    settingData.setMacdSignalPeriod(9);
                    ToastUtil.show(getContext(), "重置成功");
                    input1.setText("" + 12);
                    input2.setText("" + 26);
                    input3.setText("" + 9);
                    break;
                case 1:
                    settingData.setBollPeriodsCount(20);
                    ToastUtil.show(getContext(), "重置成功");
                    input1.setText("" + 20);
                    break;
                case 2:
                    settingData.setKdjPeriodsCount(9);
                    settingData.setKdjPeriodsCount2(3);
                    settingData.setKdjPeriodsCount3(3);
                    ToastUtil.show(getContext(), "重置成功");
                    input1.setText("" + 9);
                    input2.setText("" + 3);
                    input3.setText("" + 3);
                    break;

                case 3:
                    settingData.setRsiPeriodsCount1(7);
                    settingData.setRsiPeriodsCount2(14);
                    ToastUtil.show(getContext(), "重置成功");
                    input1.setText("" + 7);
                    input2.setText("" + 14);
                    break;

                case 4:
                    // MA defaults are owned by each ItemIndicatorMaView, so reset is delegated to
                    // resetDefault on all eight views.
                    ma1View.resetDefault();
                    ma2View.resetDefault();
                    ma3View.resetDefault();
                    ma4View.resetDefault();
                    ma5View.resetDefault();
                    ma6View.resetDefault();
                    ma7View.resetDefault();
                    ma8View.resetDefault();
                    ToastUtil.show(getContext(), "重置成功");
                    break;

                case 5:
                    settingData.setEmaPeriodsCount1(5);
                    settingData.setEmaPeriodsCount2(10);
                    settingData.setEmaPeriodsCount3(20);
                    ToastUtil.show(getContext(), "重置成功");
                    input1.setText("" + 5);
                    input2.setText("" + 10);
                    input3.setText("" + 20);
                    break;

                case 6:
                    settingData.setEnvPeriodsCount(14);
                    settingData.setEnvPeriodsCount1(1);
                    ToastUtil.show(getContext(), "重置成功");
                    input1.setText("" + 14);
                    input2.setText("" + 1);
                    break;
                case 7:
                    settingData.setWrPeriodsCount(14);
                    ToastUtil.show(getContext(), "重置成功");
                    input1.setText("" + 14);
                    break;
                case 8:
                    settingData.setVrPeriodsCount(26);
                    ToastUtil.show(getContext(), "重置成功");
                    input1.setText("" + 26);
                    break;
                case 9:
                    settingData.setCciPeriodsCount(14);
                    ToastUtil.show(getContext(), "重置成功");
                    input1.setText("" + 14);
                    break;
                case 10:
                    settingData.setBiasPeriodsCount1(6);
                    settingData.setBiasPeriodsCount2(12);
                    settingData.setBiasPeriodsCount3(24);
                    ToastUtil.show(getContext(), "重置成功");
                    input1.setText("" + 6);
                    input2.setText("" + 12);
                    input3.setText("" + 24);
                    break;

                case 11:
                    settingData.setSarPeriodsCount(4);
                    settingData.setSarStep(2);
                    settingData.setSarMoveValue(20);
                    ToastUtil.show(getContext(), "重置成功");
                    input1.setText("" + 4);
                    input2.setText("" + 2);
                    input3.setText("" + 20);
                    break;

                case 12:
                    settingData.setBbiPeriodsCount1(3);
                    settingData.setBbiPeriodsCount2(6);
                    settingData.setBbiPeriodsCount3(12);
                    settingData.setBbiPeriodsCount4(24);
                    ToastUtil.show(getContext(), "重置成功");
                    input1.setText("" + 3);
                    input2.setText("" + 6);
                    input3.setText("" + 12);
                    input4.setText("" + 24);
                    break;

            }
            // Runs after the switch, so the activity closes after any reset click, whatever the
            // type.
            getActivity().finish();
        } else if (i == tb_tv_right) {
            // Opens WebViewActivity with whatever "url" extra setupIndicator put on the intent for
            // this type.
            startActivity(helpIntent);
        }
    }

    // At least one MA line must be checked; then every view validates and stores its own period
    private boolean validateMaSelection() {
        // Counts the enabled MA lines; saving is refused when none are enabled.
        int count = 0;
        if (ma1View.getChecked()) count ++;
        if (ma2View.getChecked()) count ++;
        if (ma3View.getChecked()) count ++;
        if (ma4View.getChecked()) count ++;
        if (ma5View.getChecked()) count ++;
        if (ma6View.getChecked()) count ++;
        if (ma7View.getChecked()) count ++;
        if (ma8View.getChecked()) count ++;
        if (count == 0) {
            ToastUtil.show(getContext(), "最少勾选一项");
            return false;
        }

        // The && chain stops at the first view whose validateAndSave returns false. Views earlier
        // in the chain have already had validateAndSave called, and later views are skipped.
        return ma1View.validateAndSave() && ma2View.validateAndSave() && ma3View.validateAndSave()
                && ma4View.validateAndSave() && ma5View.validateAndSave() && ma6View.validateAndSave()
                && ma7View.validateAndSave() && ma8View.validateAndSave();
    }

    /**
     * Inclusive bounds check used by the save path. An empty string or a value outside start to
     * end shows the same toast and returns false. For example, with 5 and 300, "4" fails, while
     * "5" and "300" pass.
     */
    private boolean isInRange(String intStr, int start, int end) {
        if (TextUtils.isEmpty(intStr)) {
            ToastUtil.show(getContext(), "输入值不在范围内");
            return false;
        }

        // The range test uses whatever int NumberUtils.parseInt returns for the text.
        int input = NumberUtils.parseInt(intStr);
        if (input < start || input > end) {
            ToastUtil.show(getContext(), "输入值不在范围内");
            return false;
        }
        return true;
    }

    /**
     * Adapter for the legend ListView; each row shows a colour swatch and a line name taken from
     * IndicatorItem.
     */
    private class IndicatorAdapter extends BaseAdapter {
        private Context context;
        private List<IndicatorItem> indicators;

        /**
         * Keeps the list reference it is given rather than a copy, which is how the fragment's
         * later clear and add calls reach it.
         */
        public IndicatorAdapter(Context context, List<IndicatorItem> items) {
            this.context = context;
            this.indicators = items;

        }

        /**
         * The row count follows the shared list, so it changes with each setupIndicator call.
         */
        @Override
        public int getCount() {
            return indicators.size();
        }

        /**
         * Returns the typed item through getIndicator, so callers get an IndicatorItem.
         */
        @Override
        public Object getItem(int position) {
            return getIndicator(position);
        }

        public IndicatorItem getIndicator(int position) {
            return indicators.get(position);
        }

        /**
         * Positions serve as ids because the list is rebuilt as a whole and has no stable keys.
         */
        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Inflates a fresh row on each call and sets the swatch background from iconRes and the
         * text from label.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LayoutInflater inflater = LayoutInflater.from(this.context);
            View view = inflater.inflate(LayoutRes.item_setting_indicator_detail, null);
            // The item's iconRes is a drawable resource id, here one of the round colour shapes
            // set in setupIndicator.
            view.findViewById(v_quota).setBackground(this.context.getResources().getDrawable(getIndicator(position).iconRes));
            TextView indicator = (TextView) view.findViewById(tv_quota);
            indicator.setText(getIndicator(position).label);
            // The bottom divider is hidden on the last row only. With the three MACD entries,
            // positions 0 and 1 show it and position 2 does not.
            if (position == getCount() -1) {
                view.findViewById(v_bottom).setVisibility(View.GONE);

            } else {
                view.findViewById(v_bottom).setVisibility(View.VISIBLE);
            }
            return view;
        }
    }


    /**
     * Plain holder for one legend entry, filled field by field in setupIndicator.
     */
    private class IndicatorItem {
        /**
         * Drawable resource id for the colour swatch; it stays 0 unless a case assigns it.
         */
        int iconRes;
        /**
         * Line name shown beside the swatch; it starts empty so setText never receives null.
         */
        String label = "";
    }
}
