/*
 * Stores the news tab list and two font-size levels for the whole app, on top of BasePreferences.
 * init must be called with the Application before getInstance, which throws otherwise; later init
 * calls keep the first instance. Tabs are saved as JSON under news_tab and read back into
 * NewsModule objects. When nothing is stored, a fixed default list is returned instead.
 */
package com.alnobex.daldario;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.android.sdk.util.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.alnobex.daldario.middleware.common.preference.BasePreferences;
import com.alnobex.daldario.modules.NewsModule;

import java.util.ArrayList;

public class NewsCache extends BasePreferences {

	private static NewsCache instance;
	private Context appContext;

	public static void init(Context context) {
		// The singleton keeps this context for the life of the process, so only an Application
		// context is accepted.
		if (!(context instanceof Application)) {
			throw new IllegalArgumentException("context must be Application");
		}

		if (instance == null) {
			instance = new NewsCache(context);
		}
	}

	public static NewsCache getInstance() {
		if (instance == null) {
			throw new IllegalArgumentException("you must call method init first");
		}

		return instance;
	}

	private NewsCache(Context c) {
		super(c);
		this.appContext = c;
	}

	/**
	 * 保存新闻tab
	 */
	public void saveNewsTabs(ArrayList<NewsModule> modules) {
		// The whole list is turned into JSON and replaces any earlier value under news_tab.
		String json = JsonParser.getInstance().toJson(modules);
		editor.putString("news_tab", json);
		commit();
	}

	/**
	 * 读取新闻tab
	 */
	public ArrayList<NewsModule> loadNewsTabs() {
		String json = prefs.getString("news_tab", "");
		// A missing or empty value returns a new default list of six tabs in a fixed order. The
		// defaults are not written back, so this branch runs on every load until saveNewsTabs is
		// called.
		if (TextUtils.isEmpty(json)) {
			ArrayList<NewsModule> newsModules = new ArrayList<>();
			NewsModule headlines = new NewsModule();
			headlines.type_id = "10003118";
			headlines.name = "头条新闻";
			newsModules.add(headlines);
			NewsModule crudeOil = new NewsModule();
			crudeOil.type_id = "100000202";
			crudeOil.name = "原油市场";
			newsModules.add(crudeOil);
			NewsModule breaking = new NewsModule();
			breaking.type_id = "100000001";
			breaking.name = "市场快讯";
			newsModules.add(breaking);
			NewsModule organization = new NewsModule();
			organization.type_id = "101";
			organization.name = "机构评论";
			newsModules.add(organization);
			NewsModule analyse = new NewsModule();
			analyse.type_id = "100";
			analyse.name = "深度分析";
			newsModules.add(analyse);
			NewsModule wealth = new NewsModule();
			wealth.type_id = "100000000";
			wealth.name = "财经新闻";
			newsModules.add(wealth);

			return newsModules;
		}

		// The Gson TypeToken keeps the generic ArrayList<NewsModule> type, so the elements come
		// back as NewsModule objects.
		return JsonParser.getInstance().fromJson(json, new TypeToken<ArrayList<NewsModule>>(){}.getType());
	}

	/**
	 * 新闻字体大小档位，0-4，默认 1
	 */
	public int getFontTextSizeLevel() {
		return prefs.getInt("font_text_size_level", 1);
	}

	public void setFontTextSizeLevel(int level) {
		// The level is not range-checked here; setRealTimeFontSize below also stores any int
		// exactly as given.
		editor.putInt("font_text_size_level", level);
		commit();
	}

	/**
	 * 快讯字体大小档位，0-4，默认 1
	 */
	public int getRealTimeFontSize() {
		return prefs.getInt("real_time_font_size", 1);
	}

	public void setRealTimeFontSize(int level) {
		editor.putInt("real_time_font_size", level);
		commit();
	}

}
