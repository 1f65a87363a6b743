/*
 * Holds the chart's indicator type codes and the rules that choose which ones are shown.
 * MAIN_INDICATOR_TYPES lists -1 and codes 100 to 112, and SUB_INDICATOR_TYPES lists codes 0 to 22.
 * The default list mixes in 8, 23 and the main-chart code 108. getIndicatorName maps a code to its
 * label, and the two list builders share one rule: code 8 needs isTransaction, and code 23 needs a
 * "Future" category with cycle or profile equal to 1.
 */
package app.quote3;

import android.text.TextUtils;

import com.alnobex.daldario.modules.IndicatorBean;

import java.util.ArrayList;
import java.util.List;

public class IndicatorConstants {
    // Indicator types shown on the main chart; -1 means none
    public static final Integer[] MAIN_INDICATOR_TYPES = {100, 101, 108, 112, 110, 111, 102, 103, 104, 105, 106, 109, 107, -1};
    // Indicator types shown below the main chart
    public static final Integer[] SUB_INDICATOR_TYPES = {0, 1, 22, 2, 3, 4, 5, 6, 7, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21};
    /**
     * Same order as getDefaultIndicatorTypes produces when both 8 and 23 qualify.
     */
    public static final Integer[] DEFAULT_SUB_INDICATOR_TYPES = {8, 23, 1, 2, 108, 15, 9};

    /**
     * Codes -1 to 23 are matched in the outer switch and 100 to 112 in the nested one. Any other
     * code falls through to a fallback label rather than throwing.
     */
    public static String getIndicatorName(int i) {
        switch (i) {
            case -1:
                return "不显示";
            case 0:
                return "VOL";
            case 1:
                return "MACD";
            case 2:
                return "KDJ";
            case 3:
                return "RSI";
            case 4:
                return "WR";
            case 5:
                return "VR";
            case 6:
                return "CCI";
            case 7:
                return "BIAS";
            case 8:
                return "成交量";
            case 9:
                return "DMA";
            case 10:
                return "TRIX";
            case 11:
                return "PSY";
            case 12:
                return "MTM";
            case 13:
                return "OBV";
            case 14:
                return "DMI";
            case 15:
                return "ATR";
            case 16:
                return "ADTM";
            case 17:
                return "CR";
            case 18:
                return "DKX";
            case 19:
                return "ARBR";
            case 20:
                return "BBIBOLL";
            case 21:
                return "ROC";
            case 22:
                return "MACD+";
            case 23:
                return "成交额";
            default:
                switch (i) {
                    case 100:
                        return "支撑压力";
                    case 101:
                        return "MA";
                    case 102:
                        return "BOLL";
                    case 103:
                        return "MABOLL";
                    case 104:
                        return "ENV";
                    case 105:
                        return "SAR";
                    case 106:
                        return "BBI";
                    case 107:
                        return "MIKE";
                    case 108:
                        return "EXPMA";
                    case 109:
                        return "ENE";
                    case 110:
                        return "时间隧道";
                    case 111:
                        return "空间隧道";
                    case 112:
                        return "神奇九转";
                    default:
                        return "异常";
                }
        }
    }

    /**
     * Builds the default sub-chart list: 8 if it qualifies, then 23 if it qualifies, then 1, 2,
     * 108, 15 and 9. Example: isTransaction true with "Future", cycle 5 and profile 1 gives [8,
     * 23, 1, 2, 108, 15, 9]. A non-Future category without transaction gives just the last five.
     */
    public static List<Integer> getDefaultIndicatorTypes(boolean isTransaction, String categoryType, int cycle, int profile) {
        List<Integer> types = new ArrayList<>();
        if (isTransaction) {
            types.add(8);
        }
        if (TextUtils.equals("Future", categoryType)) {
            if (cycle == 1) {
                types.add(23);
            } else if (profile == 1) {
                types.add(23);
            }
        }
        types.add(1);
        types.add(2);
        types.add(108);
        types.add(15);
        types.add(9);
        return types;
    }

    /**
     * Marks beans closed in place when their type is not allowed, then returns the types of the
     * beans left open, in list order. A bean that is already closed stays closed, because this
     * method only ever sets the flag to true. An empty list gives an empty result.
     */
    public static List<Integer> getOpenIndicatorTypes(List<IndicatorBean> indicatorInfoList, boolean isTransaction, String categoryType, int cycle, int profile) {
        List<Integer> types = new ArrayList<>();
        if (!indicatorInfoList.isEmpty()) {
            for (IndicatorBean indicatorInfo : indicatorInfoList) {
                if (indicatorInfo.getIndicatorType() == 8 && !isTransaction) {
                    indicatorInfo.setClose(true);
                }
                if (indicatorInfo.getIndicatorType() == 23) {
                    if (TextUtils.equals("Future", categoryType)) {
                        if (cycle != 1 && profile != 1) {
                            indicatorInfo.setClose(true);
                        }
                    } else {
                        indicatorInfo.setClose(true);
                    }
                }
                if (!indicatorInfo.isClose()) {
                    types.add(Integer.valueOf(indicatorInfo.getIndicatorType()));
                }
            }
        }
        return types;
    }
}
