package com.alnobex.daldario.middleware.common.preference;

import android.content.Context;
import android.text.TextUtils;

import app.prefs.CachedPrefs;
import app.util.GsonHolder;

import com.google.gson.Gson;
import com.alnobex.daldario.middleware.modules.OpenAccountModule;
import com.alnobex.daldario.middleware.modules.TradeBrokerMsg;

import java.util.List;

/**
 * Trade account store on the same cached-prefs base as Preferences.
 */
public class TradeUserData extends CachedPrefs {

	public static TradeUserData instance;

	public static TradeUserData getInstance(Context context) {
		if (instance == null)
		{
			instance = new TradeUserData(context);
		}

		return instance;
	}

	public TradeUserData(Context context) {
		super(context);
	}
	
	public boolean isTradeLogined() {
		return prefs.getBoolean("kvb_is_tradelogined", false);
	}
	
	/**
	 * Falls back to a new module both for an empty string and for a stored JSON "null", so callers
	 * never get null.
	 */
	public OpenAccountModule getAccountStatus(){
		OpenAccountModule module = null;
		String str = prefs.getString("kvb_account_statues", "");
		if (TextUtils.isEmpty(str)) {
			return new OpenAccountModule();
		} else {
			Gson gson = GsonHolder.getGson();
			module = gson.fromJson(str, OpenAccountModule.class);
		}
		
		if (module == null) {
			return new OpenAccountModule();
		}else {
			return module;
		}
	}
	
	/**
	 * Stores the JSON text "null" for both keys rather than removing them, and flushes each write
	 * separately.
	 */
	public void clearBrokerData() {
		setBindBrokers(null);
		setLoginBroker(null);
	}
	
	public void setAccountStatus(OpenAccountModule module) {
		editor.putString2("kvb_account_statues", GsonHolder.getGson().toJson(module));
		applyEdits();
	}

	public void setBindBrokers(List<TradeBrokerMsg> brokers) {
		editor.putString2("bindBrokersMsg", GsonHolder.getGson().toJson(brokers));
		applyEdits();
	}
	
	public void setLoginBroker(TradeBrokerMsg brokers) {
		editor.putString2("loginBrokersMsg", GsonHolder.getGson().toJson(brokers));
		applyEdits();
	}
}
