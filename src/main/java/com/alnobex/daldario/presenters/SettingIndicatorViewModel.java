/*
 * Supplies the main-chart and sub-chart indicator lists from QuotePreferences. The first time a
 * stored list is empty, it fills in a fixed default list and saves it back.
 */
package com.alnobex.daldario.presenters;

import android.content.Context;

import com.alnobex.daldario.modules.IndicatorData;
import com.alnobex.daldario.modules.SettingIndicatorModuleInfo;
import com.nornelia.oilbasearchiteture.mvvm.BaseVMFragment;
import com.nornelia.oilbasearchiteture.mvvm.BaseViewModel;

import quote.prefs.QuotePreferences;

import java.util.List;

public class SettingIndicatorViewModel extends
        BaseViewModel<BaseVMFragment, SettingIndicatorModuleInfo> {

    public SettingIndicatorViewModel(Context context) {
        super(context);
    }

    /**
     * Adds to the very list returned by getMainIndicatorSettings, so that call must return a
     * modifiable, non-null list when nothing is stored. Defaults use codes 101 to 106, followed by
     * one entry with -1.
     */
    public List<IndicatorData> getMainIndicators() {
        List<IndicatorData> indicators = QuotePreferences.getInstance().getMainIndicatorSettings();

        if (indicators.isEmpty()) {
            indicators.add(new IndicatorData("MA均线", 101));
            indicators.add(new IndicatorData("BOLL布林带", 102));
            indicators.add(new IndicatorData("MABOLL指标", 103));
            indicators.add(new IndicatorData("ENV指标", 104));
            indicators.add(new IndicatorData("SAR指标", 105));
            indicators.add(new IndicatorData("BBI指标", 106));
            indicators.add(new IndicatorData("不显示", -1));
            QuotePreferences.getInstance().setMainIndicatorSettings(indicators);
        }
        return indicators;
    }

    /**
     * Sub-chart defaults use the consecutive codes 0 to 7. With nothing stored, the first call
     * returns and saves eight entries; later calls return whatever is stored, even a shorter list
     * saved elsewhere.
     */
    public List<IndicatorData> getSubIndicators() {
        List<IndicatorData> indicators = QuotePreferences.getInstance().getSubIndicatorSettings();

        if (indicators.isEmpty()) {
            indicators.add(new IndicatorData("VOL指标", 0));
            indicators.add(new IndicatorData("MACD指标", 1));
            indicators.add(new IndicatorData("KDJ随机指标", 2));
            indicators.add(new IndicatorData("RSI强弱指标", 3));
            indicators.add(new IndicatorData("WR指标", 4));
            indicators.add(new IndicatorData("VR指标", 5));
            indicators.add(new IndicatorData("CCI指标", 6));
            indicators.add(new IndicatorData("BIAS指标", 7));
            QuotePreferences.getInstance().setSubIndicatorSettings(indicators);
        }
        return indicators;
    }
}
