/*
 * Maintains the main-chart and sub-chart indicator name lists in QuotePreferences. The constructor
 * seeds each saved list when it is empty. The getSelected methods rebuild the full name list from
 * the stored indicator settings, or from a fixed default set when there are none. They drop every
 * name whose indicator code is switched off and save the result back as the new option list. The
 * getSaved methods only read those stored lists.
 */
package app.net;

import app.chart.IndicatorTypeUtils;

import com.alnobex.daldario.modules.IndicatorData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import quote.prefs.QuotePreferences;

public class IndicatorOptions {
    /**
     * Seeding runs on every construction but writes only when the stored list is empty, so
     * existing choices survive.
     */
    public IndicatorOptions() {
        initMainIndicators();
        initSubIndicators();
    }

    /**
     * Filters a freshly built list rather than the saved one, so repeated calls don't compound:
     * with default settings and only MA and BOLL enabled, each call returns and stores [MA, BOLL].
     */
    public List<String> getSelectedMainIndicators() {
        List<String> itemList = buildMainIndicatorNames();
        Iterator<String> iterator = itemList.iterator();
        while (iterator.hasNext()) {
            String option = iterator.next();
            // Each name is mapped back to its code so its enabled flag can be looked up; the sub
            // list below uses the sub-indicator mapping instead.
            int code = IndicatorTypeUtils.mainIndicatorCode(option);
            if (!QuotePreferences.getInstance().isIndicatorStatus(code)) {
                iterator.remove();
            }
        }
        // Overwrites the saved main list with only the enabled names.
        QuotePreferences.getInstance().setMainIndicatorOptions(itemList);

        return itemList;
    }

    public List<String> getSelectedSubIndicators() {
        List<String> nameList = buildSubIndicatorNames();
        Iterator<String> iterator = nameList.iterator();
        while (iterator.hasNext()) {
            String option = iterator.next();
            int code = IndicatorTypeUtils.subIndicatorCode(option);
            if (!QuotePreferences.getInstance().isIndicatorStatus(code)) {
                iterator.remove();
            }
        }
        QuotePreferences.getInstance().setSubIndicatorOptions(nameList);

        return nameList;
    }

    public List<String> getSavedMainIndicators() {
        return QuotePreferences.getInstance().getMainIndicatorOptions();
    }

    public List<String> getSavedSubIndicators() {
        return QuotePreferences.getInstance().getSubIndicatorOptions();
    }

    /**
     * Follows the order and types of the stored settings when any exist; with none, it falls back
     * to six default indicators plus the 不显示 entry.
     */
    public List<String> buildMainIndicatorNames() {
        ArrayList<String> optionList = new ArrayList<>();
        List<IndicatorData> items = QuotePreferences.getInstance().getMainIndicatorSettings();

        if (items.isEmpty()) {
            optionList.add("MA");
            optionList.add("BOLL");
            optionList.add("MABOLL");
            optionList.add("ENV");
            optionList.add("SAR");
            optionList.add("BBI");
            optionList.add("不显示");
        } else {
            for (IndicatorData item : items) {
                String name = IndicatorTypeUtils.mainIndicatorName(item.getType());
                optionList.add(name);
            }
        }
        return optionList;
    }

    public List<String> buildSubIndicatorNames() {
        ArrayList<String> optionList = new ArrayList<>();
        List<IndicatorData> indicators = QuotePreferences.getInstance().getSubIndicatorSettings();

        if (indicators.isEmpty()) {
            optionList.add("VOL");
            optionList.add("MACD");
            optionList.add("KDJ");
            optionList.add("RSI");
            optionList.add("WR");
            optionList.add("VR");
            optionList.add("CCI");
            optionList.add("BIAS");
        } else {
            for (IndicatorData indicator : indicators) {
                String name = IndicatorTypeUtils.subIndicatorName(indicator.getType());
                optionList.add(name);
            }
        }
        return optionList;
    }

    /**
     * Adds to the list returned by QuotePreferences before saving it, so that getter must return a
     * mutable list.
     */
    public final void initMainIndicators() {
        List<String> itemList = QuotePreferences.getInstance().getMainIndicatorOptions();
        if (itemList.isEmpty()) {
            itemList.addAll(buildMainIndicatorNames());
            QuotePreferences.getInstance().setMainIndicatorOptions(itemList);
        }
    }

    public final void initSubIndicators() {
        List<String> itemList = QuotePreferences.getInstance().getSubIndicatorOptions();
        if (itemList.isEmpty()) {
            itemList.addAll(buildSubIndicatorNames());
            QuotePreferences.getInstance().setSubIndicatorOptions(itemList);
        }
    }
}
