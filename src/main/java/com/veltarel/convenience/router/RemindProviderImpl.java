/*
 * Routes reminder requests from other modules to the quote-reminder screens and to
 * RemindPushHelper. Other modules obtain it through ARouter by the RemindIProvider interface at
 * the path below. Each method is a thin forward; only the push-click entry adds a login check
 * before forwarding.
 */
package com.veltarel.convenience.router;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.veltarel.convenience.ui.QuoteRemindHomeFragment;
import com.veltarel.convenience.ui.quote_remind.QuoteRemindAddFragment;
import com.veltarel.toolsremindrouter.RemindIProvider;

import app.remind.push.RemindPushHelper;

import org.json.JSONException;
import org.json.JSONObject;
import org.veltarel.account.UserData;

@Route(path = "/remind/RemindIProvider")
public class RemindProviderImpl implements RemindIProvider {

    @Override
    public void init(Context context) {

    }

    @Override
    public void startAllQuoteRemind(Context context) {
        // Opens the reminder home list with no quote filter, unlike startQuoteRemindFragment,
        // which passes a quote id.
        QuoteRemindHomeFragment.startAll(context);
    }

    @Override
    public void startQuoteRemindFragment(Context context, String quoteId, boolean isSend) {
        QuoteRemindHomeFragment.startWithQuoteId(context, quoteId);
    }

    @Override
    public void startRemindAddPage(Context context, String quoteId, boolean isContinue) {
        QuoteRemindAddFragment.launchWithId(context, quoteId);
    }

    @Override
    public void startRemindFromPush(Context context, JSONObject jsonObject) throws JSONException {
        // Any JSONException raised while reading the push payload propagates to the caller.
        RemindPushHelper.openFirstRemind(context, jsonObject);
    }

    @Override
    public void startRemindFromPushAndIsClick(Context context, String message, boolean isClick) {
        //token为空时, 不响应点击跳转.
        if (TextUtils.isEmpty(UserData.getInstance(context.getApplicationContext()).getUser().accessToken)) {
            return;
        }
        RemindPushHelper.openRemind(context, message, isClick);
    }

    @Override
    public Class getAllQuoteRemindFragment() {
        // Returns the class rather than an instance, so the caller can create or embed the
        // fragment itself.
        return QuoteRemindHomeFragment.class;
    }
}
