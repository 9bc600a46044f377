/*
 * Wraps one private SharedPreferences file named "prefs_file": each method looks the file up
 * through the Context and then reads or writes a single typed value. Android returns the same
 * SharedPreferences instance for a given name within a process, so repeated lookups share one
 * in-memory cache. Every write goes through apply, which updates that cache at once and saves to
 * disk in the background, so a read right after a write already sees the new value.
 */
package com.dravilor.mobile.data.datasource.local.preferences

import android.content.Context

class PrefsUtil(private val mContext: Context) {

    fun clearAll() {
        val sharedPreferences =
            mContext.getSharedPreferences("prefs_file", Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        // Removes every key in the file, not only the ones PrefsImpl names.
        editor.clear()
        editor.apply()
    }

    fun setString(key: String, value: String?) {
        val sharedPreferences =
            mContext.getSharedPreferences("prefs_file", Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        // A null value removes the key, so the next getString returns the caller's default.
        editor.putString(key, value)
        editor.apply()
    }

    fun setInt(key: String, value: Int) {
        val sharedPreferences =
            mContext.getSharedPreferences("prefs_file", Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putInt(key, value)
        editor.apply()
    }

    fun setLong(key: String, value: Long) {
        val sharedPreferences =
            mContext.getSharedPreferences("prefs_file", Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putLong(key, value)
        editor.apply()
    }

    fun setBoolean(key: String, value: Boolean) {
        val sharedPreferences =
            mContext.getSharedPreferences("prefs_file", Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putBoolean(key, value)
        editor.apply()
    }

    fun getString(key: String, defValue: String): String {
        val sharedPreferences =
            mContext.getSharedPreferences("prefs_file", Context.MODE_PRIVATE)
        // The elvis keeps the result non-null even if the platform returns null.
        return sharedPreferences.getString(key, defValue) ?: defValue
    }

    fun getInt(key: String, defValue: Int): Int {
        val sharedPreferences =
            mContext.getSharedPreferences("prefs_file", Context.MODE_PRIVATE)
        // Reading a key stored with another type, for example an Int through getBoolean, throws
        // ClassCastException.
        return sharedPreferences.getInt(key, defValue)
    }

    fun getLong(key: String, defValue: Long): Long {
        val sharedPreferences =
            mContext.getSharedPreferences("prefs_file", Context.MODE_PRIVATE)
        return sharedPreferences.getLong(key, defValue)
    }

    fun getBoolean(key: String, defValue: Boolean): Boolean {
        val sharedPreferences =
            mContext.getSharedPreferences("prefs_file", Context.MODE_PRIVATE)
        return sharedPreferences.getBoolean(key, defValue)
    }

    fun getAll(): Map<String, *> {
        val sharedPreferences =
            mContext.getSharedPreferences("prefs_file", Context.MODE_PRIVATE)
        // The SharedPreferences contract forbids modifying the returned map.
        return sharedPreferences.all
    }
}
