/*
 * Keeps three values in a private shared-preferences file and exposes each one as a property that
 * reads and writes straight through to the file, with nothing cached in this object. Writes use
 * apply, so they reach disk asynchronously, while reads made right after already see the new
 * value.
 */
package uz.tbm.antifraudmobilesdk.utils

import android.content.Context
import android.content.SharedPreferences

/** The SDK's stored state: the application id the server gave, the current session and the init flag */
class PreferenceUtil(context: Context) {

    private val prefs: SharedPreferences =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    var applicationIdValue: String?
        get() = prefs.getString(KEY_APPLICATION_ID, null)
        set(value) = prefs.edit().putString(KEY_APPLICATION_ID, value).apply()

    var sessionIdValue: String?
        get() = prefs.getString(KEY_SESSION_ID, null)
        set(value) = prefs.edit().putString(KEY_SESSION_ID, value).apply()

    /**
     * Reads false until the flag has first been written.
     */
    var SDKInit: Boolean
        get() = prefs.getBoolean(KEY_SDK_INIT, false)
        set(value) = prefs.edit().putBoolean(KEY_SDK_INIT, value).apply()

    private companion object {
        const val PREFS_NAME = "antifraud_sdk_prefs"
        const val KEY_APPLICATION_ID = "application_id"
        const val KEY_SESSION_ID = "session_id"
        const val KEY_SDK_INIT = "sdk_init"
    }
}
