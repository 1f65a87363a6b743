/*
 * Stores launcher flags through AbstractPreference's settings and editor: whether the user agreed
 * and when, whether a subject changed, and a preview mode flag. Each setter stages its values on
 * the shared editor and then calls save, which writes them with apply.
 */
package com.alnobex.daldario.cache;

import android.content.Context;

import com.alnobex.daldario.middleware.common.preference.AbstractPreference;

public class LauncherPreference extends AbstractPreference {

    public static LauncherPreference instance;

    /**
     * Creates the single instance on the first call with the given context; later calls ignore
     * their argument.
     */
    public static LauncherPreference getInstance(Context context) {
        if (instance == null) {
            instance = new LauncherPreference(context);
        }
        return instance;
    }

    public LauncherPreference(Context context) {
        super(context);
    }

    /**
     * Returns 0 when no agree date has been recorded.
     */
    public Long getAgreeDate() {
        return settings.getLong("agree_statusDATE", 0);
    }

    public boolean isAgreed() {
        return settings.getBoolean("agree_status", false);
    }

    public boolean isSubjectChanged() {
        return settings.getBoolean("subject_change", false);
    }

    /**
     * Only stages the current time on the editor. Nothing is written until save runs, so call this
     * through setAgreed or follow it with save.
     */
    public void recordAgreeDate() {
        editor.putLong("agree_statusDATE", System.currentTimeMillis());
    }

    public void setAgreed() {
        recordAgreeDate();
        editor.putBoolean("agree_status", true);
        this.save();
    }

    public void setSubjectChanged() {
        editor.putBoolean("subject_change", true);
        this.save();
    }

    /**
     * Resets only the flag; the recorded agree date stays as it was.
     */
    public void clearAgreed() {
        editor.putBoolean("agree_status", false);
        this.save();
    }

    public boolean isPreviewApp() {
        return settings.getBoolean("preview_app", false);
    }

    public void setPreviewApp(boolean preview) {
        editor.putBoolean("preview_app", preview);
        this.save();
    }

    @Override
    public void save() {
        editor.apply();
    }

}
