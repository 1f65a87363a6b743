/*
 * Gives each subclass its own encrypted preferences file, plus an editor for that file.
 */
package com.android.sdk.util;

import android.content.Context;
import android.os.Build;

public class PrefsBase {
	protected EncryptedPrefs prefs;
	protected EncryptedPrefs.EncryptedPrefsEditor editor;
	private Context context;

	public PrefsBase(Context c){
		this.context = c;

		// The file name is the hashed simple class name, so each subclass reads and writes a
		// separate file.
		prefs = new EncryptedPrefs(c, SecureStrings.getKey(getClass().getSimpleName()), Context.MODE_PRIVATE);
		editor = prefs.getEditor();
	}
	protected void saveChanges(){
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD){
			// apply writes in the background; commit, used below API 9, blocks until the data is
			// written.
			editor.apply();
		}else{
			editor.commit();
		}
	}
}
