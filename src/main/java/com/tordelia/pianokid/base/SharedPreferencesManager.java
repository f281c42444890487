/*
 * Keeps one shared instance that reads and writes typed values in the app's private preferences
 * file named by NAME_PREFERENCES. getInstance must be called with a Context before any accessor,
 * because every method opens the file through that stored Context. Each put method writes one key
 * and commits it at once. Each get method returns the supplied default, 0 or an empty string when
 * the key is missing.
 */
package com.tordelia.pianokid.base;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

public class SharedPreferencesManager {
	private SharedPreferencesManager() {

	}

	private Context context;
	private static final String NAME_PREFERENCES = "piano_preferences";
	private static SharedPreferencesManager instance = null;

	/**
	 * Only the first call stores its Context; later calls return the same instance and ignore the
	 * argument they pass.
	 */
	public static SharedPreferencesManager getInstance(Context context) {
		if (instance == null) {
			instance = new SharedPreferencesManager();
			instance.context = context;
		}
		return instance;
	}

	public void putStringValue(String key, String value) {
		SharedPreferences pref = context.getSharedPreferences(NAME_PREFERENCES,
				Context.MODE_PRIVATE);
		Editor editor = pref.edit();
		editor.putString(key, value);
		// commit writes synchronously before returning, so a get right after this call sees the
		// new value.
		editor.commit();
	}

	public String getStringValue(String key) {
		SharedPreferences pref = context.getSharedPreferences(NAME_PREFERENCES,
				Context.MODE_PRIVATE);
		return pref.getString(key, "");
	}

	public String getStringValue(String key, String defaultValue) {
		SharedPreferences pref = context.getSharedPreferences(NAME_PREFERENCES,
				Context.MODE_PRIVATE);
		return pref.getString(key, defaultValue);
	}

	public void putBooleanValue(String key, Boolean value) {
		SharedPreferences pref = context.getSharedPreferences(NAME_PREFERENCES,
				Context.MODE_PRIVATE);
		Editor editor = pref.edit();
		editor.putBoolean(key, value);
		editor.commit();
	}

	public boolean getBooleanValue(String key, boolean defaultValue) {
		SharedPreferences pref = context.getSharedPreferences(NAME_PREFERENCES,
				Context.MODE_PRIVATE);
		return pref.getBoolean(key, defaultValue);
	}

	public void putIntValue(String key, int value) {
		SharedPreferences pref = context.getSharedPreferences(NAME_PREFERENCES,
				Context.MODE_PRIVATE);
		Editor editor = pref.edit();
		editor.putInt(key, value);
		editor.commit();
	}

	public int getIntValue(String key, int defaultValue) {
		SharedPreferences pref = context.getSharedPreferences(NAME_PREFERENCES,
				Context.MODE_PRIVATE);
		return pref.getInt(key, defaultValue);
	}

	public void putFloatValue(String key, float value) {
		SharedPreferences pref = context.getSharedPreferences(NAME_PREFERENCES,
				Context.MODE_PRIVATE);
		Editor editor = pref.edit();
		editor.putFloat(key, value);
		editor.commit();
	}

	/**
	 * A missing key reads as 0, with no way to tell it from a stored 0.
	 */
	public float getFloatValue(String key) {
		SharedPreferences pref = context.getSharedPreferences(NAME_PREFERENCES,
				Context.MODE_PRIVATE);
		return pref.getFloat(key, 0);
	}

	/**
	 * Clears every key in this preferences file, not only keys written by one of the put methods.
	 */
	public void removeAll() {
		SharedPreferences pref = context.getSharedPreferences(NAME_PREFERENCES,
				Context.MODE_PRIVATE);
		Editor editor = pref.edit();
		editor.clear();
		editor.commit();
	}
}
