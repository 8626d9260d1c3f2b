/*
 * Wraps one named, app-private SharedPreferences file with typed get and put calls, choosing the
 * type from the runtime type of the supplied value. The constructor opens the file and one editor
 * that every setSP and removeAll call reuses.
 */
package com.quarovex.sdk.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * description: SharedPreferences工具类
 */
public class SelriTiaSPUtils {
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;

    @SuppressLint("CommitPrefEdits")
    public SelriTiaSPUtils(Context context, String name) {
        this.sharedPreferences = context.getSharedPreferences(name,
                Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
    }

    /*
     * 获取ShareedPreferences
     */
    public Object getSP(String key, Object object) {
        // The default's type picks the getter; for example, getSP(key, 0) reads an int and returns
        // an Integer, while a null default or any other type reads a String with a null default.
        if (object instanceof String) {
            return sharedPreferences.getString(key, (String) object);
        } else if (object instanceof Integer) {
            return sharedPreferences.getInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            return sharedPreferences.getBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            return sharedPreferences.getFloat(key, (Float) object);
        } else if (object instanceof Long) {
            return sharedPreferences.getLong(key, (Long) object);
        } else {
            return sharedPreferences.getString(key, null);
        }
    }

    /*
     * 设置ShareedPreferences
     */
    public void setSP(String key, Object object) {

        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            // Other types are stored through toString, so they read back only as a String; a null
            // object throws NullPointerException here.
            editor.putString(key, object.toString());
        }
        // apply updates the in-memory values at once and writes the file in the background.
        editor.apply();
    }

    /*
     * 清除shareedPreferences
     */
    public void removeAll() {
        editor.clear().apply();
    }
}
