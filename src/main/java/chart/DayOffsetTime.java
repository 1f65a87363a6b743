package chart;

import app.chart.TimedValue;
import app.util.DateUtils;
import app.chart4.CandleUtil;

import java.util.List;

/**
 * 固定x天
 *
 */
public class DayOffsetTime extends CandleUtil {
	/**
	 * 固定x天
	 */
	public final boolean fixedDays;
	/**
	 * 开始时间
	 */
	public final long baseTime;
	/**
	 * 数量
	 */
	public final int dayCount;

	/**
	 * 构造器
	 * @param baseTime 开始时间
	 * @param dayCount 天数
	 * @param fixedDays 固定天数
	 * @param values 行情
	 */
	public DayOffsetTime(long baseTime, int dayCount, boolean fixedDays, List<TimedValue> values, int start, int count) {

		super(values, start, count);
		this.fixedDays = fixedDays;
		this.baseTime = baseTime;
		this.dayCount = dayCount;
	}

	/**
	 * 下次时间
	 * @return 时间
	 */
	@Override
	public long getStartTime() {
		// Fixed mode adds whole days in milliseconds, e.g. dayCount 2 gives baseTime + 172800000;
		// otherwise the start of baseTime's day.
		return this.fixedDays?this.baseTime + this.dayCount * 3600 * 24 * 1000L:DateUtils.dayStartMillis(this.baseTime);
	}
}
