package com.aldavik.shared_pref.impl

import android.content.Context
import android.content.SharedPreferences

/**
 * Thin wrapper over one private SharedPreferences file named "prefs_file". All setters except a
 * committed setString write asynchronously.
 */
class PrefsUtil(private val mContext: Context) {
    /**
     * Lazy, so the file is opened on first access and not when the object is constructed.
     */
    private val settings: SharedPreferences by lazy {
        mContext.getSharedPreferences("prefs_file", Context.MODE_PRIVATE)
    }

    /**
     * Clears all shared preferences if any
     */
    fun clearAll(){
        // apply clears the in-memory map at once and writes to disk in the background. Writes made
        // right after this land on the emptied map.
        settings.edit().clear().apply();
    }

    /**
     * Sets [value] by key [key]
     */
    fun setString(key: String, value: String?, useCommit: Boolean = false) {
        // commit blocks until the disk write finishes; its result is ignored. apply returns at
        // once. A null value removes the key.
        val editor = settings.edit().putString(key, value)
        if (useCommit) editor.commit() else editor.apply()
    }

    /**
     * Sets [value] by key [key]
     */
    fun setInt(key: String, value: Int) {
        settings.edit().putInt(key, value).apply()
    }

    /**
     * Sets [value] by key [key]
     */
    fun setLong(key: String, value: Long) {
        settings.edit().putLong(key, value).apply()
    }

    fun setBoolean(key: String, value: Boolean) {
        settings.edit().putBoolean(key, value).apply()
    }

    /**
     * Gets value by key [key] or [defValue] if no value is available
     * @param key String key value to find the corresponding value
     * @param defValue String default value if there is no value by [key]
     */
    fun getString(key: String, defValue: String): String? {
        // Throws ClassCastException if the key holds a non-String value. The same holds for the
        // other typed getters.
        return settings.getString(key, defValue)
    }

    /**
     * Gets value by key [key] or [defValue] if no value is available
     * @param key String key value to find the corresponding value
     * @param defValue Int default value if there is no value by [key]
     */
    fun getInt(key: String, defValue: Int): Int {
        return settings.getInt(key, defValue)
    }

    /**
     * Gets value by key [key] or [defValue] if no value is available
     * @param key String key value to find the corresponding value
     * @param defValue Long default value if there is no value by [key]
     */
    fun getLong(key: String, defValue: Long): Long {
        return settings.getLong(key, defValue)
    }

    /**
     * Gets value by key [key] or [defValue] if no value is available
     * @param key String key value to find the corresponding value
     * @param defValue Boolean default value if there is no value by [key]
     */
    fun getBoolean(key: String, defValue: Boolean): Boolean {
        return settings.getBoolean(key, defValue)
    }

    /**
     * Gets all shared preferences key-value set
     */
    fun getAll(): MutableMap<String, *> {
        // The returned map must not be modified. Changes would not be saved and could corrupt the
        // in-memory state.
        return settings.all
    }
}
