/*
 * Stores every value in SharedPreferences as an encrypted string under a hashed key. Key names go
 * through SecureStrings.getKey, and values go through SecureStrings.encrypt and decrypt. The typed
 * getters read the stored string, decrypt it and parse it back. The inner editor turns typed
 * values into strings before encrypting them. Writes collect in one SharedPreferences.Editor
 * created in the constructor and reach storage only when the editor's commit or apply runs.
 */
package com.android.sdk.util;

import android.content.Context;
import android.content.SharedPreferences;

public class EncryptedPrefs{
	private SharedPreferences preferences;
	/**
	 * Created once and reused, so all puts made between saves pile up in this single editor.
	 */
	private SharedPreferences.Editor preferencesEditor;
	/**
	 * Filled lazily by getEditor; the editor's put and remove methods return this field for
	 * chaining.
	 */
	protected EncryptedPrefsEditor editor;
	
	public EncryptedPrefs(Context context, String name, int mode){
		preferences = context.getSharedPreferences(name, mode);
		preferencesEditor = preferences.edit();
	}
	
	public String getString(String key, String defValue){
		String k = SecureStrings.getKey(key);
		// A missing key and a stored empty string both come back as defValue.
		String v = preferences.getString(k, "");
		if("".equals(v)){
			return defValue;
		}
		// Any failure while decrypting returns defValue instead of throwing.
		try{
			return SecureStrings.decrypt(v);
		}catch(Exception e){
			return defValue;
		}
	}
	public int getInt(String key, int defValue){
		String k = SecureStrings.getKey(key);
		String v = preferences.getString(k, "");
		if("".equals(v)){
			return defValue;
		}
		try{
			// A non-numeric value stored under this key by putString makes parseInt throw, which
			// also yields defValue.
			return Integer.parseInt(SecureStrings.decrypt(v));
		}catch(Exception e){
			return defValue;
		}
	}
	public long getLong(String key, long defValue){
		String k = SecureStrings.getKey(key);
		String v = preferences.getString(k, "");
		if("".equals(v)){
			return defValue;
		}
		try{
			return Long.parseLong(SecureStrings.decrypt(v));
		}catch(Exception e){
			return defValue;
		}
	}
	public boolean getBoolean(String key, boolean defValue){
		String k = SecureStrings.getKey(key);
		String v = preferences.getString(k, "");
		if("".equals(v)){
			return defValue;
		}
		try{
			// parseBoolean never throws: any decrypted text other than "true" (ignoring case)
			// gives false, not defValue.
			return Boolean.parseBoolean(SecureStrings.decrypt(v));
		}catch(Exception e){
			return defValue;
		}
	}
	
	/**
	 * Returns the same editor instance on every call on this object.
	 */
	public EncryptedPrefsEditor getEditor(){
		if(editor == null){
			editor = new EncryptedPrefsEditor();
		}
		return editor;
	}
	public class EncryptedPrefsEditor{
		/**
		 * Unlike the other puts, a failure while encrypting here is caught and printed, and the
		 * value is then not stored.
		 */
		public EncryptedPrefsEditor putString(String key, String value){
			try {
				String k = SecureStrings.getKey(key);
				String v = SecureStrings.encrypt(value);
				preferencesEditor.putString(k, v);
			}catch (Exception e){
				e.printStackTrace();
			}
			// Returns the outer field, which getEditor has set to this instance.
			return editor;
		}
		public EncryptedPrefsEditor putInt(String key, int value){
			String v = Integer.toString(value);
			String k = SecureStrings.getKey(key);
			v = SecureStrings.encrypt(v);
			preferencesEditor.putString(k, v);
			return editor;
		}
		public EncryptedPrefsEditor putLong(String key, long value){
			String v = Long.toString(value);
			String k = SecureStrings.getKey(key);
			v = SecureStrings.encrypt(v);
			preferencesEditor.putString(k, v);
			return editor;
		}
		public EncryptedPrefsEditor putBoolean(String key, boolean value){
			String v = Boolean.toString(value);
			String k = SecureStrings.getKey(key);
			v = SecureStrings.encrypt(v);
			preferencesEditor.putString(k, v);
			return editor;
		}
		public EncryptedPrefsEditor remove(String key){
			String k = SecureStrings.getKey(key);
			preferencesEditor.remove(k);
			return editor;
		}
		/**
		 * commit writes synchronously and returns whether the write succeeded; apply returns at
		 * once and writes in the background.
		 */
		public boolean commit(){
			return preferencesEditor.commit();
		}
		public void apply(){
			preferencesEditor.apply();
		}
	}

}
