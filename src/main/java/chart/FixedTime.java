package chart;

import app.chart.TimedValue;
import app.util.DateUtils;
import app.chart4.CandleUtil;

import java.util.List;

/**
 * 按当天起始时间计算
 *
 */
public class FixedTime extends CandleUtil {
	/**
	 * 基准时间
	 */
	public final long baseTime;

	/**
	 * 构造器
	 * @param baseTime 时间
	 * @param values 行情
	 */
	public FixedTime(long baseTime, List<TimedValue> values, int start, int count) {
		super(values, start, count);
		this.baseTime = baseTime;
	}

	/**
	 * 下个时间
	 * @return 下个时间
	 */
	@Override
	public long getStartTime() {
		// Always the start of baseTime's day, whatever the values.
		return DateUtils.dayStartMillis(this.baseTime);
	}
}
