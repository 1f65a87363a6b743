/*
 * Wraps a private SettingsStore whose file name is the short MD5 of the runtime class's simple
 * name. Puts made through the shared editor stay pending until applyEdits writes them
 * asynchronously.
 */
package app.prefs;

import android.content.Context;

import app.crypto.StringCodec;

/**
 * 对SettingsStore进行封装
 */
public class CachedPrefs {
    public SettingsStore prefs;
    public SettingsStore.Editor editor;

    public Context context;

    public CachedPrefs(Context context) {
        this.context = context;
        this.prefs = new SettingsStore(context, StringCodec.md5Short(this.getClass().getSimpleName()), Context.MODE_PRIVATE);
        this.editor = prefs.editor();
    }

    // 提交缓存的数据
    public void applyEdits() {
        editor.apply2();
    }

}
