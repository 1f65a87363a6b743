/*
 * Keeps message counters in the preference storage that AbstractPreference provides: a notice
 * count, a notice id, a notice time and a combined trade-and-system count. The storage is reached
 * through one lazily created shared instance. Getters read the `settings` object and return 0 when
 * a key has never been written. Setters write one key through `editor` and then call save.
 */
package com.daldario.oilmessage.cache;

import com.alnobex.daldario.middleware.common.preference.AbstractPreference;

import app.net2.AppContextHolder;

public class MessagePreference extends AbstractPreference {

    /**
     * Stays null until the first getInstance call.
     */
    public static MessagePreference instance;

    public static MessagePreference getInstance() {
        // The outer check avoids taking the lock once the instance exists. The inner check stops a
        // thread that waited on the lock from creating a second instance.
        if (instance == null) {
            synchronized (MessagePreference.class) {
                if (instance == null) {
                    instance = new MessagePreference();
                }
            }
        }
        return instance;
    }

    public MessagePreference() {
        super(AppContextHolder.getContext());
    }

    public int getNoticeCount() {
        return settings.getInt("notice_count", 0);
    }

    public long getNoticeId() {
        return settings.getLong("notice_id", 0L);
    }

    public int getTradeAndSysCount() {
        return settings.getInt("trade_and_sys_count", 0);
    }

    public long getNoticeTime() {
        return settings.getLong("notice_t", 0L);
    }

    public void setNoticeCount(int count) {
        editor.putInt("notice_count", count);
        save();
    }

    public void setNoticeId(long id) {
        editor.putLong("notice_id", id);
        save();
    }

    public void setTradeAndSysCount(int count) {
        editor.putInt("trade_and_sys_count", count);
        save();
    }

    public void setNoticeTime(long time) {
        editor.putLong("notice_t", time);
        save();
    }


    @Override
    public void save() {
        editor.apply();
    }
}
