/*
 * Holds one eagerly created instance. Every call fetches the private "readbook" SharedPreferences
 * through App.getContext and writes with apply, so a new value is readable at once while the disk
 * write happens later. putObject and getObject round-trip a value as Gson JSON in a string entry
 * under the same key.
 */
package com.app.readbook.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.app.readbook.bsae.App;
import com.google.gson.Gson;

/**
 * App-wide settings in one SharedPreferences file; objects are stored as Gson JSON.
 */
public class SPUtils {
    private static final SPUtils instance = new SPUtils();

    public static SPUtils getInstance() {
        return instance;
    }

    /**
     * Looked up on every call, so the file always belongs to the running application.
     */
    private SharedPreferences sp() {
        return App.getContext().getSharedPreferences("readbook", Context.MODE_PRIVATE);
    }

    public void put(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public void put(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public void put(String key, long value) {
        sp().edit().putLong(key, value).apply();
    }

    public void put(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public void putObject(String key, Object value) {
        // Stored as a plain string entry, so getString on the same key returns the raw JSON.
        put(key, new Gson().toJson(value));
    }

    public boolean getBoolean(String key) {
        // A missing key reads as false, and in getInt as 0.
        return sp().getBoolean(key, false);
    }

    public int getInt(String key) {
        return sp().getInt(key, 0);
    }

    /**
     * The only getter that takes the caller's default.
     */
    public long getLong(String key, long defValue) {
        return sp().getLong(key, defValue);
    }

    /**
     * Returns null for a missing key; getObject depends on that to return null.
     */
    public String getString(String key) {
        return sp().getString(key, null);
    }

    public <T> T getObject(String key, Class<T> clazz) {
        String json = getString(key);
        // Gson builds the object from the stored JSON, so fields absent from it come back unset.
        return json == null ? null : new Gson().fromJson(json, clazz);
    }

    public void remove(String key) {
        sp().edit().remove(key).apply();
    }
}
