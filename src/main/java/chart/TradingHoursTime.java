/*
 * Works out the start time of the candle that contains a timestamp. With useTradingHours off, the
 * result is the start of that day from DateUtils. With it on, alignTime asks getSessionBeans for
 * the chain of trading sessions around the timestamp, read per weekday from dataModule through
 * getBeansForDay, and cuts that chain into intervalMinutes-long buckets that carry over from one
 * session to the next. toTimestamp and formatDate turn session times into millis on the
 * timestamp's own date. They reuse the single Date and SimpleDateFormat kept in the date and
 * dateFormat fields, so each call overwrites what the previous one returned.
 */
package chart;

import app.chart.TimedValue;
import app.util.DateUtils;
import app.chart4.CandleUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.veltarel.chart_business_core.model.KDataBeanModule;

/**
 * 交易时段
 *
 */
public class TradingHoursTime extends CandleUtil {
	/**
	 * 是否使用交易时间
	 */
	public final boolean useTradingHours;
	/**
	 * k线数据对象
	 */
	public final KDataBeanModule dataModule;
	/**
	 * 时间
	 */
	public final long timestamp;
	/**
	 * k线时间
	 */
	public final int intervalMinutes;
	/**
	 * 时间
	 */
	public Date date;
	/**
	 * 日期格式化器
	 */
	public SimpleDateFormat dateFormat;

	/**
	 * 构造器
	 * @param timestamp 时间
	 * @param intervalMinutes k线时间
	 * @param useTradingHours 是否使用交易时间
	 * @param dataModule k线数据对象
	 * @param values 行情
	 */
	public TradingHoursTime(long timestamp, int intervalMinutes, boolean useTradingHours
			, KDataBeanModule dataModule, List<TimedValue> values, int start, int count) {
		super(values, start, count);
		this.useTradingHours = useTradingHours;
		this.dataModule = dataModule;
		this.timestamp = timestamp;
		this.intervalMinutes = intervalMinutes;
	}

	/**
	 * 下一个时间
	 * @return 返回下一个时间
	 */
	@Override
	public long getStartTime() {
		// Example: with useTradingHours true and intervalMinutes 15, the result is the start of
		// the 15-minute bucket, counted in trading time, that holds timestamp.
		return this.useTradingHours? this.alignTime(this.timestamp, (long) this.intervalMinutes):DateUtils.dayStartMillis(this.timestamp);
	}

	/**
	 * 获取日期
	 * @param timestamp 时间戳
	 * @return Date
	 */
	public final Date getDate(long timestamp) {
		// Creates one Date lazily and afterwards only resets its time, so every caller gets the
		// same object and must finish with it before the next call.
		if(this.date == null) {
			this.date = new Date(timestamp);
		} else {
			this.date.setTime(timestamp);
		}

		return this.date;
	}

	/**
	 * 获取日期格式化对象
	 * @param dateFormatStr 日期格式化的模式
	 * @return SimpleDateFormat
	 */
	public final SimpleDateFormat getDateFormat(String dateFormatStr) {
		// The first call fixes Locale.US; later calls keep that formatter and swap in the new
		// pattern through applyLocalizedPattern.
		if(this.dateFormat == null) {
			this.dateFormat = new SimpleDateFormat(dateFormatStr, Locale.US);
		} else {
			this.dateFormat.applyLocalizedPattern(dateFormatStr);
		}

		return this.dateFormat;
	}

	/**
	 * 根据时间获取 交易时间 （开一起收的交易时间）
	 * @param timestamp 时间
	 * @return List
	 */
	public final List<KDataBeanModule.TimeBean> getSessionBeans(long timestamp) {

		final String YMD_FORMAT = "yyyy-MM-dd";

		// The sessions of the timestamp's own weekday are split by addOrSubtractDay: below zero
		// into pre_sess_lists, zero into curr_lists, above zero into next_sess_lists;
		// trade_session_lists gathers the result.
		List curr_lists = new ArrayList();
		List pre_sess_lists = new ArrayList();
		List next_sess_lists = new ArrayList();
		ArrayList trade_session_lists = new ArrayList();
		int date_week = DateUtils.getDayOfWeek(timestamp, 7);
		String sess_date = DateUtils.formatTime(timestamp, YMD_FORMAT);
		List tmp_sess_lists = new ArrayList();
		// getBeansForDay copies only the list, so the day stamped below is written into the
		// TimeBean objects held by dataModule and stays on them after this call.
		tmp_sess_lists.addAll(this.getBeansForDay(date_week));

		Iterator lists = tmp_sess_lists.iterator();

		KDataBeanModule.TimeBean timeBean;
		while(lists.hasNext()) {
			timeBean = (KDataBeanModule.TimeBean)lists.next();
			timeBean.day = sess_date;
			if(timeBean.addOrSubtractDay < 0) {
				pre_sess_lists.add(timeBean);
			} else if(timeBean.addOrSubtractDay == 0) {
				curr_lists.add(timeBean);
			} else {
				next_sess_lists.add(timeBean);
			}
		}

		lists = tmp_sess_lists.iterator();

		// Only a session whose range from start (at :00) to end (at :59), taken on the timestamp's
		// date, contains timestamp adds anything; if none does, the method returns an empty list.
		while(lists.hasNext()) {
			timeBean = (KDataBeanModule.TimeBean)lists.next();
			if(!DateUtils.isBetween(timestamp, this.toTimestamp(timestamp, timeBean.startTime, true), this.toTimestamp(timestamp, timeBean.endTime, false))) {
				continue;
			}

			// For a session with a negative addOrSubtractDay, all of today's pre sessions are
			// taken, then the same-day sessions of the day addOrSubtractDay days away are put in
			// front of them.
			if(timeBean.addOrSubtractDay < 0) {
				trade_session_lists.addAll(pre_sess_lists);
				long dayTimestamp = timestamp + (long)(timeBean.addOrSubtractDay * 24 * 60 * 60 * 1000);
				int dayWeek = DateUtils.getDayOfWeek(dayTimestamp, 7);
				String dayDate = DateUtils.formatTime(dayTimestamp, YMD_FORMAT);
				List dayBeans = this.getBeansForDay(dayWeek);
				List dayPre = new ArrayList();
				List dayCurr = new ArrayList();
				List dayNext = new ArrayList();
				Iterator iterator = dayBeans.iterator();

				while(iterator.hasNext()) {
					KDataBeanModule.TimeBean bean = (KDataBeanModule.TimeBean)iterator.next();
					bean.day = dayDate;
					if(bean.addOrSubtractDay < 0) {
						dayPre.add(bean);
					} else if(bean.addOrSubtractDay == 0) {
						dayCurr.add(bean);
					} else if(bean.addOrSubtractDay > 0) {
						dayNext.add(bean);
					}
				}

				if(dayCurr.size() > 0) {
					trade_session_lists.addAll(0, dayCurr);
				}

				// When that earlier day has no pre sessions, the walk steps back one day at a
				// time, inserting each day's next-day sessions at the front, and stops after the
				// first day that has same-day sessions; dataModule must have same-day sessions on
				// some weekday or this loop does not end.
				if(dayPre.size() == 0) {
					// 向前逐天查找，直到某天有当天的交易时段
					do {
						dayTimestamp -= (long)(24 * 60 * 60 * 1000);
						dayDate = DateUtils.formatTime(dayTimestamp, YMD_FORMAT);
						dayBeans = this.getBeansForDay(DateUtils.getDayOfWeek(dayTimestamp, 7));
						dayPre = new ArrayList();
						dayCurr = new ArrayList();
						dayNext = new ArrayList();
						Iterator beanIterator = dayBeans.iterator();

						while(beanIterator.hasNext()) {
							KDataBeanModule.TimeBean bean = (KDataBeanModule.TimeBean)beanIterator.next();
							bean.day = dayDate;
							if(bean.addOrSubtractDay < 0) {
								dayPre.add(bean);
							} else if(bean.addOrSubtractDay == 0) {
								dayCurr.add(bean);
							} else if(bean.addOrSubtractDay > 0) {
								dayNext.add(bean);
							}
						}

						if(dayNext.size() > 0) {
							trade_session_lists.addAll(0, dayNext);
						}
					} while(dayCurr.size() == 0);
				}
			} else if(timeBean.addOrSubtractDay == 0) {
				// For a same-day session, today's same-day sessions form the core of the list.
				trade_session_lists.addAll(curr_lists);
				// With no pre sessions today, earlier days are walked back, their next-day
				// sessions prepended, until one with same-day sessions is reached.
				if(pre_sess_lists.size() == 0) {
					long dayTimestamp = timestamp;
					List dayCurr;
					do {
						dayTimestamp -= (long)(24 * 60 * 60 * 1000);
						String dayDate = DateUtils.formatTime(dayTimestamp, YMD_FORMAT);
						List dayBeans = this.getBeansForDay(DateUtils.getDayOfWeek(dayTimestamp, 7));
						List dayPre = new ArrayList();
						dayCurr = new ArrayList();
						List dayNext = new ArrayList();
						Iterator beanIterator = dayBeans.iterator();

						while(beanIterator.hasNext()) {
							KDataBeanModule.TimeBean bean = (KDataBeanModule.TimeBean)beanIterator.next();
							bean.day = dayDate;
							if(bean.addOrSubtractDay < 0) {
								dayPre.add(bean);
							} else if(bean.addOrSubtractDay == 0) {
								dayCurr.add(bean);
							} else if(bean.addOrSubtractDay > 0) {
								dayNext.add(bean);
							}
						}

						if(dayNext.size() > 0) {
							trade_session_lists.addAll(0, dayNext);
						}
					} while(dayCurr.size() == 0);
				}
			} else {
				// For a session with a positive addOrSubtractDay, today's next-day sessions are
				// listed, preceded by earlier days' next-day sessions when today has no same-day
				// ones, and followed by the same-day sessions of the day addOrSubtractDay days
				// ahead.
				trade_session_lists.addAll(next_sess_lists);
				if(curr_lists.size() == 0) {
					long dayTimestamp = timestamp;
					List dayCurr;
					do {
						dayTimestamp -= (long)(24 * 60 * 60 * 1000);
						String dayDate = DateUtils.formatTime(dayTimestamp, YMD_FORMAT);
						List dayBeans = this.getBeansForDay(DateUtils.getDayOfWeek(dayTimestamp, 7));
						List dayPre = new ArrayList();
						dayCurr = new ArrayList();
						List dayNext = new ArrayList();
						Iterator beanIterator = dayBeans.iterator();

						while(beanIterator.hasNext()) {
							KDataBeanModule.TimeBean bean = (KDataBeanModule.TimeBean)beanIterator.next();
							bean.day = dayDate;
							if(bean.addOrSubtractDay < 0) {
								dayPre.add(bean);
							} else if(bean.addOrSubtractDay == 0) {
								dayCurr.add(bean);
							} else if(bean.addOrSubtractDay > 0) {
								dayNext.add(bean);
							}
						}

						if(dayNext.size() > 0) {
							trade_session_lists.addAll(0, dayNext);
						}
					} while(dayCurr.size() == 0);
				}

				long dayTimestamp = timestamp + (long)(timeBean.addOrSubtractDay * 24 * 60 * 60 * 1000);
				int dayWeek = DateUtils.getDayOfWeek(dayTimestamp, 7);
				String dayDate = DateUtils.formatTime(dayTimestamp, YMD_FORMAT);
				List dayBeans = this.getBeansForDay(dayWeek);
				List dayPre = new ArrayList();
				List dayCurr = new ArrayList();
				List dayNext = new ArrayList();
				Iterator iterator = dayBeans.iterator();

				while(iterator.hasNext()) {
					KDataBeanModule.TimeBean bean = (KDataBeanModule.TimeBean)iterator.next();
					bean.day = dayDate;
					if(bean.addOrSubtractDay < 0) {
						dayPre.add(bean);
					} else if(bean.addOrSubtractDay == 0) {
						dayCurr.add(bean);
					} else if(bean.addOrSubtractDay > 0) {
						dayNext.add(bean);
					}
				}

				// These are appended rather than inserted at the front, so they follow the
				// sessions already listed.
				if(dayCurr.size() > 0) {
					trade_session_lists.addAll(dayCurr);
				}
			}
		}

		return trade_session_lists;
	}


	/**
	 * 获取对齐时间 （开一起收的交易时间）
	 * @param timestamp 时间戳
	 * @param intervalMinutes 间隔时间
	 * @return long
	 */
	public final long alignTime(long timestamp, long intervalMinutes) {
		// Walks the sessions in list order, keeping sumMilliseconds as trading time not yet used
		// up by a full bucket, so buckets run on across session gaps. Example with a 60-minute
		// interval: session 10:00-10:30 adds 1,800,000 + 60,000 = 1,860,000, below 3,600,000, so
		// firstStartTime stays 10:00. For timestamp 11:40 in session 11:00-12:00, delts is
		// 1,860,000, the start moves forward 1,740,000 to 11:29, and the result is 11:29; for
		// 11:20, which is before 11:29, the result is 10:00.
		List beans = this.getSessionBeans(timestamp);
		int count = 0;
		long intervalMilliseconds = intervalMinutes * 60L * 1000L;
		long firstStartTime = 0L;
		long sumMilliseconds = 0L;

		Iterator iterator = beans.iterator();

		while(iterator.hasNext()) {
			KDataBeanModule.TimeBean sessionBean = (KDataBeanModule.TimeBean)iterator.next();
			long startTimestamp = DateUtils.parseDateTime(sessionBean.day + " " + sessionBean.startTime);
			long endTimestamp = DateUtils.parseDateTime(sessionBean.day + " " + sessionBean.endTime);
			if(count == 0) {
				firstStartTime = startTimestamp;
			}

			// Containment is tested with the session times placed on timestamp's own date through
			// toTimestamp, while startTimestamp is parsed from the bean's day field.
			if(DateUtils.isBetween(timestamp, this.toTimestamp(timestamp, sessionBean.startTime, true), this.toTimestamp(timestamp, sessionBean.endTime, false))) {
				// delts is the part of a bucket already filled by earlier sessions; the session's
				// first boundary moves forward by what that bucket still lacks, or stays put when
				// delts is zero.
				long delts = sumMilliseconds % intervalMilliseconds;
				startTimestamp += delts > 0L?intervalMilliseconds - delts:delts;
				// A timestamp before that boundary belongs to the bucket that began in an earlier
				// session, whose start is held in firstStartTime.
				if(timestamp < startTimestamp) {
					return firstStartTime;
				}

				// timestamp is not before startTimestamp here, so the division rounds down to a
				// whole number of intervals after the boundary.
				long nextStartTime = startTimestamp + (long)((int)((timestamp - startTimestamp) / intervalMilliseconds)) * intervalMilliseconds;
				return nextStartTime;
			}

			// The extra 60,000 ms counts the end minute itself as part of the session.
			sumMilliseconds += endTimestamp - startTimestamp + 60000L;
			if(sumMilliseconds >= intervalMilliseconds) {
				// Example: session 09:30-11:30 with 60 minutes gives sum 7,260,000, so
				// firstStartTime becomes 11:30 minus 0 and the sum drops to 3,660,000; only one
				// interval is removed per session.
				firstStartTime = endTimestamp - (sumMilliseconds - 60000L) % intervalMilliseconds;
				sumMilliseconds -= intervalMilliseconds;
			}

			++count;
		}

		// Reached when no session holds timestamp: the last recorded firstStartTime is returned,
		// or 0 when the list is empty.
		return firstStartTime;
	}

	/**
	 * 转时间戳
	 * @param timestamp 时间戳
	 * @param timeStr 时间字符串
	 * @param isStart 是否是开始
	 * @return long
	 */
	public final long toTimestamp(long timestamp, String timeStr, boolean isStart) {
		String dateStr = this.formatDate(timestamp, true);
		// timeStr is joined to timestamp's own date, not to a bean's day, with :00 for a start and
		// :59 for an end, so an end of 11:30 becomes 11:30:59 and covers the whole end minute.
		return isStart ? DateUtils.parseWithPattern(dateStr + " " + timeStr + ":00", "yyyy-MM-dd HH:mm:ss"):DateUtils.parseWithPattern(dateStr + " " + timeStr + ":59", "yyyy-MM-dd HH:mm:ss");
	}
	/**
	 * 获取某一天的交易时间
	 * @param day 天
	 * @return List
	 */
	public final List<KDataBeanModule.TimeBean> getBeansForDay(int day) {
		List<KDataBeanModule.TimeBean> m = new ArrayList();
		m.clear();
		List tmpList;
		if(this.dataModule != null) {
			// Day numbers run from 1 for Sunday to 7 for Saturday; any other number, or a null
			// dataModule, gives an empty list.
			switch(day) {
				case 1:
					tmpList = this.dataModule.sun;
					break;
				case 2:
					tmpList = this.dataModule.mon;
					break;
				case 3:
					tmpList = this.dataModule.tue;
					break;
				case 4:
					tmpList = this.dataModule.wed;
					break;
				case 5:
					tmpList = this.dataModule.thu;
					break;
				case 6:
					tmpList = this.dataModule.fri;
					break;
				case 7:
					tmpList = this.dataModule.sat;
					break;
				default:
					tmpList = null;
			}

			if(tmpList != null) {
				// The weekday list is copied, so callers can change the returned list without
				// touching dataModule, though the TimeBean objects themselves are shared.
				m.addAll(tmpList);
			}
		}

		return m;
	}

	/**
	 * 格式化时间戳
	 * @param timestamp 时间
	 * @param isDay 是否是天
	 * @return String
	 */
	public String formatDate(long timestamp, boolean isDay) {
		String pattern;
		// When isDay is false, the pattern gives month, day, hour and minute, with no year.
		if(isDay) {
			pattern = "yyyy-MM-dd";
		} else {
			pattern = "MM-dd HH:mm";
		}

		return this.getDateFormat(pattern).format(this.getDate(timestamp));
	}
}
