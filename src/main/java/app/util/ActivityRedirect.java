/*
 * Maps one fully qualified Android class name to a replacement. Each public array holds a pair of
 * class names, with index 0 the name to match and index 1 the name to return. mapActivity tests
 * the input against the index-0 entries in a fixed order and returns the first replacement it
 * finds, or the input unchanged.
 */
package app.util;

import android.text.TextUtils;

public class ActivityRedirect {
	/**
	 * The arrays are public and non-final, so reassigning one or changing its elements changes
	 * what mapActivity returns from then on.
	 */
	public static String[] quotesTradeActivities = new String[] {
		"org.veltarel.finance.active.markets.quotes.QuotesTradeActivity",
		"org.veltarel.finance.quotes.detail.activity.QuotesTradeActivity",
	};

	public static String[] icbcTransferActivities = new String[] {
		"org.veltarel.finance.icbc.activities.ICBCTransferActivity",
		"com.veltarel.td.activity.ICBCTransferActivity",
	};

	public static String[] bankCardsActivities = new String[] {
		"org.veltarel.finance.active.me.jiaoyibao.BankCardsActivity",
		"com.veltarel.jiaoyibao.ui.BankCardsActivity",
	};

	public static String[] deferActivities = new String[] {
		"org.veltarel.finance.active.tools.defer.DeferActivity",
		"com.veltarel.defer.DeferActivity",
	};

	public static String[] chooseChannelActivities = new String[] {
		"org.veltarel.finance.openaccount.activitys.ChooseChannelActivity",
		"com.veltarel.td.activity.ChooseChannelActivity",
	};

	public static String[] remindActivities = new String[] {
		"org.veltarel.finance.active.me.remind.RemindActivity",
		"com.veltarel.convenience.ui.RemindActivity",
	};

	public static String[] agHomeActivities = new String[] {
		"org.veltarel.finance.boc.accumulationgold.activities.AGHomeActivity",
		"com.veltarel.accumulatefund.ui.AGHomeActivity",
	};

	public static String[] agOpenAccountActivities = new String[] {
		"org.veltarel.finance.boc.accumulationgold.activities.AGOpenAccountActivity",
		"com.veltarel.accumulatefund.ui.AGOpenAccountActivity",
	};

	public static String[] personalCenterActivities = new String[] {
		"org.veltarel.finance.active.me.PersonalCenterActivity",
		"com.veltarel.me.PersonalCenterActivity",
	};

	public static String[] addBankcardActivities = new String[] {
		"org.veltarel.finance.active.me.jiaoyibao.AddBankcardActivity",
		"com.veltarel.jiaoyibao.ui.AddBankcardActivity",
	};

	/**
	 * The fragment name pairs use the same index-0 to index-1 layout as the activity arrays.
	 */
	public static String[] icbcTransferTwoFragments = new String[] {
		"org.veltarel.finance.icbc.fragments.ICBCTransferTwoFragment",
		"com.veltarel.td.fragment.icbc.ICBCTransferTwoFragment",
	};

	public static String[] zdChooseChannelFragments = new String[] {
		"org.veltarel.finance.openaccount.fragments.ZDChooseChannelFragment",
		"com.veltarel.future.ui.ZDChooseChannelFragment",
	};

	public static String[] pfTradeOpenAccountFragments = new String[] {
		"org.veltarel.finance.spdb.fragments.PFTradeOpenAccountFragment",
		"com.veltarel.td.fragment.pf.PFTradeOpenAccountFragment",
	};

	public static String[] slTradeHomeActivities = new String[] {
		"org.veltarel.finance.simulation.activities.SLTradeHomeActivity",
		"org.veltarel.finance.sl.activities.SLTradeHomeActivity",
	};

	/**
	 * Only index-0 names are matched, so passing an index-1 name returns it unchanged; for
	 * example, the first entry of remindActivities returns its second entry. TextUtils.equals
	 * tolerates null, so a null className matches nothing and null comes back.
	 */
	public static String mapActivity(String className) {
		if (TextUtils.equals(className, quotesTradeActivities[0])) {
			return quotesTradeActivities[1];
		}
		if (TextUtils.equals(className, icbcTransferActivities[0])) {
			return icbcTransferActivities[1];
		}
		if (TextUtils.equals(className, bankCardsActivities[0])) {
			return bankCardsActivities[1];
		}
		if (TextUtils.equals(className, deferActivities[0])) {
			return deferActivities[1];
		}
		if (TextUtils.equals(className, chooseChannelActivities[0])) {
			return chooseChannelActivities[1];
		}
		if (TextUtils.equals(className, remindActivities[0])) {
			return remindActivities[1];
		}
		if (TextUtils.equals(className, agHomeActivities[0])) {
			return agHomeActivities[1];
		}
		if (TextUtils.equals(className, agOpenAccountActivities[0])) {
			return agOpenAccountActivities[1];
		}
		if (TextUtils.equals(className, personalCenterActivities[0])) {
			return personalCenterActivities[1];
		}
		if (TextUtils.equals(className, addBankcardActivities[0])) {
			return addBankcardActivities[1];
		}
		if (TextUtils.equals(className, slTradeHomeActivities[0])) {
			return slTradeHomeActivities[1];
		}
		// Any name that is not an index-0 entry passes through unchanged, including names already
		// mapped, so calling mapActivity twice gives the same result as calling it once.
		return className;
	}
}
