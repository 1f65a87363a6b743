/*
 * Holds a watchlist of quotes in memory as an insertion-ordered map keyed by quote id, guarded by
 * a read-write lock, and stores it as Gson JSON in shared preferences. Subclasses fill the map
 * when they are built and may set keyPrefix, which is put in front of the "customQuotes"
 * preference key. addQuote and removeQuote take the write lock. The list, key and JSON exports
 * take the read lock and build new containers. saveToLocal turns the map into JSON under the read
 * lock and then writes it with apply after releasing the lock.
 */
package com.alnobex.daldario.middleware.common.preference;

import android.content.Context;

import com.android.sdk.util.JsonParser;
import com.android.sdk.util.Logger;
import com.alnobex.daldario.middleware.modules.QuoteModule;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Set;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BaseCustomQuoteData extends BasePreferences {
	/**
	 * Put in front of the stored key, so it must be assigned before any preference is read or
	 * written.
	 */
	protected String keyPrefix = "";
	
	//用于记录自选行情数据列表
	protected ReentrantReadWriteLock rwLock = new ReentrantReadWriteLock(false);
	protected Lock readLock = rwLock.readLock();
	protected Lock writeLock = rwLock.writeLock();
	/**
	 * Insertion order is the export and save order. Adding an id again replaces the module but
	 * keeps its first position.
	 */
	protected LinkedHashMap<String, QuoteModule> quoteMap = new LinkedHashMap<String, QuoteModule>();

	public BaseCustomQuoteData(Context context) {
		super(context);
	}
		
	public Lock getReadLock() {
		return readLock;
	}

	public Lock getWriteLock() {
		return writeLock;
	}

	/**
	 * 添加quote
	 * 
	 * @param quoteModule
	 */
	public void addQuote(QuoteModule quoteModule) {
		if (quoteModule == null) {
			return;
		}
		writeLock.lock();
		try {
			quoteMap.put(quoteModule.id, quoteModule);
		} finally {
			writeLock.unlock();
		}
	}
	/**
	 * 删除quote
	 * 
	 * @param quoteModule
	 */
	public void removeQuote(QuoteModule quoteModule) {
		if (quoteModule == null) {
			return;
		}
		writeLock.lock();
		try {
			quoteMap.remove(quoteModule.id);
		} finally {
			writeLock.unlock();
		}
	}
	
	public LinkedHashMap<String, QuoteModule> getQuoteMap() {
		readLock.lock();
		try {
			// Returns the live field, not a copy, and the read lock is released on return, so
			// callers that iterate should hold getReadLock themselves.
			return quoteMap;
		} finally {
			readLock.unlock();
		}
	}

	/**
	 * 获取行情列表
	 */
	public ArrayList<QuoteModule> getQuoteList() {
		ArrayList<QuoteModule> quoteArrayList = new ArrayList<QuoteModule>();

		readLock.lock();
		try {
			Set<String> keySet = quoteMap.keySet();
			for (String key : keySet) {
				QuoteModule module = quoteMap.get(key);
				quoteArrayList.add(module);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			readLock.unlock();
		}

		return quoteArrayList;
	}

	/**
	 * 获取行情keys
	 */
	public JSONArray getQuoteKeys() {
		readLock.lock();
		try {

			JSONArray ja = new JSONArray();

			if (quoteMap.size() > 0) {
				Set<String> keySet = quoteMap.keySet();
				for (String key : keySet) {
					ja.put(key);
				}
			}

			return ja;

		} finally {
			readLock.unlock();
		}
	}

	public JSONArray getQuotesJson() {
		readLock.lock();
		try {

			JSONArray ja = new JSONArray();

			if (quoteMap.size() > 0) {
				Set<String> keySet = quoteMap.keySet();
				Iterator<String> iter = keySet.iterator();
				while (iter.hasNext()) {
					JSONObject jo = new JSONObject();

					String key = iter.next();
					QuoteModule module = quoteMap.get(key);
					
					// A JSONException only loses this entry's fields. The object is still
					// appended, so the array length always equals the map size.
					try {
						jo.put("id", key);
						jo.put("name", module.name);
						jo.put("tname", module.tname);
					} catch (JSONException e) {
						e.printStackTrace();
					}

					ja.put(jo);
				}
			}

			return ja;
		} finally {
			readLock.unlock();
		}
	}
	
	/**
	 * Serializes the map passed in, not the field, and takes no lock, so the caller owns any
	 * locking of that map.
	 */
	public void saveMapToLocal(LinkedHashMap<String, QuoteModule> quoteMap) {
		String json=JsonParser.getGson().toJson(quoteMap);
		Logger.info("saveToLocal linkhash: " + json);
		editor.putString(keyPrefix + "customQuotes", json);
		editor.apply();
	}

	public void saveToLocal() {
		String json;
		readLock.lock();
		try {
			// Only the serialization runs under the read lock. The preference write and the
			// asynchronous apply happen after the lock is released.
			json = JsonParser.getGson().toJson(quoteMap);
		} finally {
			readLock.unlock();
		}
		Logger.debug("saveToLocal: " + json);
		editor.putString(keyPrefix + "customQuotes", json);
		editor.apply();
	}
	
}
