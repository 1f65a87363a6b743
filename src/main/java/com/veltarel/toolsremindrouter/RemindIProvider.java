package com.veltarel.toolsremindrouter;

import android.content.Context;

import org.ellalix.arouter.BaseIProvider;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Router contract for opening the quote reminder screens (RemindProviderImpl): all reminders, one
 * quote's reminders, the add form for a quote, and a pushed reminder.
 */
public interface RemindIProvider extends BaseIProvider {

    public void startAllQuoteRemind(Context context);

    public void startQuoteRemindFragment(Context context, String quoteId, boolean isSend);

    public void startRemindAddPage(Context context, String quoteId, boolean isContinue);

    public void startRemindFromPush(Context context, JSONObject jsonObject) throws JSONException;

    public void startRemindFromPushAndIsClick(Context context, String message, boolean isClick);

    public Class getAllQuoteRemindFragment();
}
