/*
 * Stores ints and longs in the app's default SharedPreferences under keys built as group + "_" +
 * key. The Default variants use the group default, so putLongDefault("scan_time", t) writes
 * default_scan_time. The preferences object is fetched on first use through the application
 * context, and all writes go through saveInt or saveLong.
 */
package com.melmeno.emptyfoldereleterd.common.utils;

import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;

import com.melmeno.emptyfoldereleterd.EmptyFolderApplication;

public class Preferences {

    private SharedPreferences prefs;

    private Preferences() {
    }

    /**
     * The holder class is loaded on the first call, so the instance is created lazily and only
     * once, with no lock.
     */
    public static Preferences getInstance() {
        return PreferencesHolder.instance;
    }

    private void ensurePrefs() {
        if (prefs != null)
            return;
        prefs = PreferenceManager.getDefaultSharedPreferences(EmptyFolderApplication.getContext());
    }

    public int getIntDefault(String key, int defValue) {
        ensurePrefs();
        return getInt("default", key, defValue);
    }
    /**
     * A null group or key is concatenated here as the text null, while the save methods ignore it.
     * A key that holds a different type makes SharedPreferences throw ClassCastException.
     */
    public int getInt(String group, String key, int defValue) {
        ensurePrefs();
        return prefs.getInt(group + "_" + key, defValue);
    }
    public void putInt(String group, String key, int value) {
        ensurePrefs();
        saveInt(group, key, value, false);
    }

    public void putIntDefault(String key, int value) {
        ensurePrefs();
        putInt("default", key, value);
    }

    public void saveInt(String group, String key, int value, boolean sync) {
        if (group == null || key == null)
            return;
        ensurePrefs();
        // commit writes to disk and blocks until it is done. apply updates memory at once and
        // writes in the background, but it exists only from API 9, hence the version check.
        if (sync || isBelowApi9()) {
            prefs.edit().putInt(group + "_" + key, value).commit();
        } else {
            prefs.edit().putInt(group + "_" + key, value).apply();
        }
    }

    public long getLongDefault(String key, long defValue) {
        ensurePrefs();
        return getLong("default", key, defValue);
    }
    public long getLong(String group, String key, long defValue) {
        ensurePrefs();
        return prefs.getLong(group + "_" + key, defValue);
    }

    public void putLong(String group, String key, long value) {
        saveLong(group, key, value, false);
    }

    public void putLongDefault(String key, long value) {
        putLong("default", key, value);
    }

    public void saveLong(String group, String key, long value, boolean sync) {
        if (group == null || key == null)
            return;
        ensurePrefs();
        if (sync || isBelowApi9()) {
            prefs.edit().putLong(group + "_" + key, value).commit();
        } else {
            prefs.edit().putLong(group + "_" + key, value).apply();
        }
    }

    private boolean isBelowApi9() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD;
    }

    private static class PreferencesHolder{
        private static Preferences instance = new Preferences();
    }
}
