package com.veltarel.toolsremindrouter;

import android.content.Context;

import org.ellalix.arouter.BaseIProvider;

/**
 * Router contract for opening the reminder screens. from identifies the caller and isTrade selects
 * the trade variant.
 */
public interface RemindIProvider extends BaseIProvider {

    public void startRemind(Context context, String from,boolean isTrade) ;

    public void startRemindAlt(Context context, String from, boolean isTrade);

    public void cancelRemind(Context mContext) ;

    public void startRemindList(Context context, String from, boolean isTrade) ;

    /** All the user's quote reminders (RemindProviderImpl's; the mine tab's service grid opens them). */
    public void startAllQuoteRemind(Context context);
}
