/*
 * Flattens a CandleBean into a string map under short keys (h, l, o, c, v, t, a, ts), each value
 * rendered with String.valueOf. These are the short keys that IndicatorCalculator's getters look
 * up first.
 */
package app.quote3;

import java.util.HashMap;

import org.veltarel.chart_business_core.model.CandleBean;

public class CandleMapper {
    public static HashMap<String, String> toParamMap(CandleBean data) {
        HashMap<String, String> map = new HashMap<>();
        map.put("h", String.valueOf(data.high));
        map.put("l", String.valueOf(data.low));
        map.put("o", String.valueOf(data.open));
        map.put("c", String.valueOf(data.close));
        map.put("v", String.valueOf(data.volume));
        map.put("t", String.valueOf(data.date));
        map.put("a", String.valueOf(data.amount));
        map.put("ts", String.valueOf(data.ts));
        return map;
    }
}
