/*
 * Keeps the trade session in preferences: the login flag, the account-opening status, the bound,
 * logged-in and listed brokers, the banner, the last volume and the privacy toggle. Objects are
 * turned into JSON with the shared Gson and parsed back on read, and each setter writes through
 * the editor and then calls applyEdits. getAccountStatus always falls back to a new default
 * module, while the broker and banner getters can return null.
 */
package com.alnobex.daldario.middleware.common.preference;

import android.content.Context;
import android.text.TextUtils;

import app.prefs.CachedPrefs;
import app.util.GsonHolder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.alnobex.daldario.middleware.modules.ImgModule;
import com.alnobex.daldario.middleware.modules.OpenAccountModule;
import com.alnobex.daldario.middleware.modules.TradeBrokerMsg;

import java.util.List;

public class TradeUserData extends CachedPrefs {

	public static TradeUserData instance;

	/**
	 * The context of the first call builds the one instance, and later calls ignore their context.
	 */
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
	
	public boolean isLogined() {
		return prefs.getBoolean("kvb_is_tradelogined", false);
	}
	
	public OpenAccountModule getAccountStatus(){
		OpenAccountModule module = null;
		String str = prefs.getString("kvb_account_statues", "");
		// A missing key reads as the empty default, so nothing is parsed and a default module is
		// returned.
		if (TextUtils.isEmpty(str)) {
			return new OpenAccountModule();
		} else {
			Gson gson = GsonHolder.getGson();
			module = gson.fromJson(str, OpenAccountModule.class);
		}
		
		// Gson can still give null, for example after setAccountStatus(null) stored the JSON text
		// null, so this check means callers never get null.
		if (module == null) {
			return new OpenAccountModule();
		}else {
			return module;
		}
	}
	
	public void clearBrokers() {
		// Storing null writes the JSON text null, which the getters parse back to null, so both
		// then read as absent.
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

	public void setLogined(boolean logined) {
		editor.putBoolean("kvb_is_tradelogined", logined);
		applyEdits();
	}

	/** The trade login has expired: the user is logged out of trading. */
	public void clearLogin() {
		// Only the flag is cleared, and the stored brokers stay until clearBrokers runs.
		setLogined(false);
	}

	/** The broker logged in to, or null. */
	public TradeBrokerMsg getLoginBroker() {
		// With nothing stored the empty default reaches Gson, which returns null for empty input.
		return GsonHolder.getGson().fromJson(prefs.getString("loginBrokersMsg", ""), TradeBrokerMsg.class);
	}

	/** The brokers bound to the account, or null. */
	public List<TradeBrokerMsg> getBindBrokers() {
		return brokers("bindBrokersMsg");
	}

	/** The brokers the trade home lists, as last loaded, or null. */
	public List<TradeBrokerMsg> getTradeBrokers() {
		return brokers("tradeBrokersMsg");
	}

	public void setTradeBrokers(List<TradeBrokerMsg> brokers) {
		editor.putString2("tradeBrokersMsg", GsonHolder.getGson().toJson(brokers));
		applyEdits();
	}

	private List<TradeBrokerMsg> brokers(String key) {
		// The TypeToken keeps the element type; a plain List.class would parse each entry as a
		// generic map instead of a TradeBrokerMsg.
		return GsonHolder.getGson().fromJson(prefs.getString(key, ""), new TypeToken<List<TradeBrokerMsg>>() {}.getType());
	}

	/** The trade home's stored banner, or null. */
	public ImgModule getTradeBanner() {
		return GsonHolder.getGson().fromJson(prefs.getString("tradeBannerMsg", ""), ImgModule.class);
	}

	/** The lots last ordered, offered again in the next order. */
	public String getTradeVolume() {
		// This is the empty string until setTradeVolume has stored a value.
		return prefs.getString("tradeVolume", "");
	}

	public void setTradeVolume(String volume) {
		editor.putString2("tradeVolume", volume);
		applyEdits();
	}

	/** Whether the trade screen hides the amounts. */
	public boolean isTradePrivate() {
		return prefs.getBoolean("tradePrivate", false);
	}

	public void setTradePrivate(boolean hidden) {
		editor.putBoolean("tradePrivate", hidden);
		applyEdits();
	}
}
