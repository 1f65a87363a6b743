package app.quote3;

import android.content.Context;
import android.text.TextUtils;

import app.util.NumberFormatter;

import chart2.SizeTable;

import com.alnobex.daldario.middleware.common.preference.Preferences;

import quote.QuoteState;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.veltarel.chart_business_core.model.TimeModule;

/**
 * 行情相关的工具方法
 */
public class QuoteUtils {

    /**
     * 将各时间模块的起止时间统一到相同的起止偏移
     *
     * @param timeModules 时间模块
     */
    public static void normalizeTimeModules(List<TimeModule> timeModules) {
        if (timeModules == null || timeModules.size() <= 1) {
            return;
        }
        try {
            DateFormat format = new SimpleDateFormat("yyyyMMdd");
            long totalStartTimeTemp = Long.MAX_VALUE;
            long totalEndTImeTemp = 0;
            for (TimeModule module : timeModules) {
                long dayTime = format.parse(format.format(new Date(module.starttime))).getTime();
                module.dayTime = dayTime;
                long startTime = module.starttime - dayTime;
                module.startOffsetTime = startTime;
                module.offsetStartDay = (int) (startTime / (24 * 60 * 60 * 1000 * 2));
                module.startOffsetTime = startTime - module.offsetStartDay * (24 * 60 * 60 * 1000 * 2L);

                long endTime = module.endtime - dayTime;
                module.endOffsetTime = endTime;
                module.offsetEndDay = (int) (endTime / (24 * 60 * 60 * 1000 * 2));
                module.endOffsetTime = endTime - module.offsetEndDay * (24 * 60 * 60 * 1000 * 2L);

                totalStartTimeTemp = module.startOffsetTime < totalStartTimeTemp ? module.startOffsetTime : totalStartTimeTemp;
                totalEndTImeTemp = module.endOffsetTime > totalEndTImeTemp ? module.endOffsetTime : totalEndTImeTemp;
            }
            for (TimeModule module : timeModules) {
                long dayTime = module.dayTime;
                module.starttime = dayTime + module.offsetStartDay * (24 * 60 * 60 * 1000 * 2L) + totalStartTimeTemp;
                module.endtime = dayTime + module.offsetEndDay * (24 * 60 * 60 * 1000 * 2L) + totalEndTImeTemp;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @param indexSize 初始默认情况下一页K线图的点数
     * @param pointSize 修改后,一页K线图显示的点
     * @return 计算了最大和最小的状态之后的scale
     */
    public static float getScale(float indexSize, float pointSize) {
        if (indexSize < 57f) {
            return 1f;
        }
        float minscale = getMinScale(indexSize);
        if (pointSize < minscale) {
            pointSize = minscale;
        }
        float maxscale = getMaxScale(indexSize);
        if (pointSize > maxscale) {
            pointSize = maxscale;
        }
        return pointSize;
    }

    public static float getMaxScale(float indexSize) {
        return indexSize >= 127 ? 8f : 3.4f;
    }

    public static float getMinScale(float indexSize) {
        float v = indexSize / 201;
        if (v > 1) {
            return v;
        } else {
            return 1.0f;
        }
    }

    /**
     * @param data 数据源
     * @return 数据源的小数位数
     */
    public static int getPriceDigits(String data) {
        return getDecimalDigits(data, true);
    }

    /**
     * @param data             数据
     * @param zeroIgnoredMeans 小数点后没有数字时是否按2位处理
     */
    public static int getDecimalDigits(String data, boolean zeroIgnoredMeans) {
        if (!data.contains(".")) {
            return 0;
        } else {
            int a = data.length() - data.indexOf(".") - 1;
            return zeroIgnoredMeans && a == 0 ? 2 : a;
        }
    }

    /**
     * 判断商品是否在特殊列表中
     *
     * @param symbol 商品code
     * @return 是否是这个类型的商品
     */
    public static boolean isInSpecialList(String symbol) {
        boolean flag = false;
        if (!TextUtils.isEmpty(symbol) && SizeTable.pendingSizes != null && SizeTable.pendingSizes.size() > 0) {
            int parseInt = NumberFormatter.parseInt(symbol);
            flag = SizeTable.pendingSizes.contains(parseInt);
        }
        return flag;
    }

    /**
     * 判断该商品是否在偏好设置保存的列表中
     *
     * @param commodityCode 商品code
     * @return 是否在列表中
     */
    public static boolean isSavedInPreferences(String commodityCode, Context context) {
        boolean flag = false;
        if (!TextUtils.isEmpty(commodityCode) && context != null) {
            List<Integer> notIgnoreZeroQuoteList = Preferences.getInstance(context.getApplicationContext()).getNotIgnoreZeroQuoteList();
            int key = NumberFormatter.parseInt(commodityCode);
            flag = notIgnoreZeroQuoteList.contains(key);
        }
        return flag;
    }

    public static boolean isPriceIncomplete(String commodityCode, QuoteState p) {
        if (isInSpecialList(commodityCode))
            return false;
        else
            return p.getDoubleNowPrice() <= 0.0D ||
                    p.getDoubleLow() <= 0.0D ||
                    p.getDoubleOpen() <= 0.0D ||
                    p.getDoubleTop() <= 0.0D;
    }
}
