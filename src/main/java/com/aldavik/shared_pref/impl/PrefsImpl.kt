/*
 * Keeps the app's session, user profile, security and UI settings as flat keys in one
 * SharedPreferences file through PrefsUtil. Each property maps to a fixed key and a fixed default,
 * and the default is returned whenever the key is absent. Most writes use PrefsUtil's asynchronous
 * apply path; apiLevel and host pass useCommit so they are written synchronously. Several keyed
 * methods build the stored key by joining a fixed prefix or suffix to the caller's key.
 * clearAfterLogout is the one multi-step routine: it snapshots a few values, wipes the file and
 * writes those values back.
 */
package com.aldavik.shared_pref.impl

import com.google.gson.Gson
import com.aldavik.app.LocalePrefUtil
import com.aldavik.shared_pref.api.Prefs
import java.util.concurrent.TimeUnit

class PrefsImpl(
    var prefsUtil: com.aldavik.shared_pref.impl.PrefsUtil,
    var gson: Gson,
    private val localePrefUtil: LocalePrefUtil
) : Prefs {

    /**
     * Everything not snapshotted here is lost after logout, including the token, client id, names,
     * host and every keyed entry such as terms, push and shortcut flags.
     */
    override fun clearAfterLogout() {
        // All reads must happen before clearAll; read after it, each getter would return its
        // default instead of the user's value.
        val savedApi = apiLevel
        val userLogin = this.userLogin
        val isFirstLaunch = this.isFirstLaunch
        val appUiMode = appUIMode
        prefsUtil.clearAll()
        // Restoring writes explicit values even when nothing was stored: if api_level was never
        // set, the getter yields "api-live", and that string is now persisted through a
        // synchronous commit.
        apiLevel = savedApi
        this.isFirstLaunch = isFirstLaunch
        appUIMode = appUiMode
        // This is forced to true, although the getter's default is false, so after logout
        // auto-fill reads as enabled even on a device that never set it.
        setLoginAutoFillEnabled(true)
        this.userLogin = userLogin
        // Writing "none" stores the same value the getter would return for an absent key.
        fastLoginType = "none"
    }

    override var token: String?
        set(token) {
            prefsUtil.setString("pref_token", token)
        }
        get() {
            return prefsUtil.getString("pref_token", "")!!
        }

    override var fastLoginType: String
        set(type) {
            prefsUtil.setString("fast_login_type", type)
        }
        get() {
            return prefsUtil.getString("fast_login_type", "none")!!
        }

    override var pinCode: String
        set(pinCode) {
            prefsUtil.setString("pref_pin_code", pinCode)
        }
        get() {
            return prefsUtil.getString("pref_pin_code", "")!!
        }

    override var graphicKey: String
        set(graphicKey) {
            prefsUtil.setString("graphic_key", graphicKey)
        }
        get() {
            return prefsUtil.getString("graphic_key", "")!!
        }

    /**
     * Not stored in this file; the value is read from LocalePrefUtil on every access.
     */
    override val language: String
        get() =
            localePrefUtil.localeLanguage
    /**
     * Private; setUserInfo is the only caller, so client_id is written only as part of a full
     * user-info update.
     */
    private fun setClientId(clientId: String?) {
        prefsUtil.setString("client_id", clientId)
    }

    override val clientId: String
        get() {
            return prefsUtil.getString("client_id", "")!!
        }

    /**
     * A user counts as identified once setUserInfo has stored a non-empty client id;
     * clearAfterLogout removes it, so this turns false after logout.
     */
    override val isUserIdentified: Boolean
        get() = clientId != ""

    @Deprecated("This method is deprecated and will not be used in further development")
    override var userLogin: String
        set(login) {
            prefsUtil.setString("user_login", login)
        }
        get() {
            return prefsUtil.getString("user_login", "")!!
        }

    override fun setLoginAutoFillEnabled(enabled: Boolean) {
        prefsUtil.setBoolean("user_login_auto_fill", enabled)
    }

    override val isLoginAutoFillEnabled: Boolean?
        get() {
            return prefsUtil.getBoolean("user_login_auto_fill", false)
        }

    fun setUserFirstName(userFirstName: String?) {
        prefsUtil.setString("user_first_name", userFirstName)
    }

    override val userFirstName: String
        get() {
            return prefsUtil.getString("user_first_name", "")!!
        }

    fun setUserLastName(userLastName: String?) {
        prefsUtil.setString("user_last_name", userLastName)
    }

    override val userLastName: String
        get() {
            return prefsUtil.getString("user_last_name", "")!!
        }

    fun setUserMiddleName(userMiddleName: String?) {
        prefsUtil.setString("user_middle_name", userMiddleName)
    }

    override val userMiddleName: String
        get() {
            return prefsUtil.getString("user_middle_name", "")!!
        }

    override var userPhone: String
        set(userPhone) {
            prefsUtil.setString("user_phone", userPhone)
        }
        get() {
            return prefsUtil.getString("user_phone", "")!!
        }

    override fun userHasPhone(): Boolean {
        return userPhone != ""
    }

    override var userEmail: String
        set(userEmail) {
            prefsUtil.setString("user_email", userEmail)
        }
        get() {
            return prefsUtil.getString("user_email", "")!!
        }

    override fun userHasEmail(): Boolean {
        return userEmail != ""
    }

    override var id: String
        set(id) {
            prefsUtil.setString("user_id", id)
        }
        get() {
            return prefsUtil.getString("user_id", "")!!
        }

    override var apiLevel: String
        set(apiLevel) {
            // useCommit set to true makes PrefsUtil call commit, so the value reaches storage
            // before the setter returns.
            prefsUtil.setString("api_level", apiLevel, true)
        }
        get() =
            prefsUtil.getString("api_level", "api-live")!!

    override var userType: String
        set(type) {
            prefsUtil.setString("user_type", type)
        }
        get() {
            // With the default "physic", a fresh or cleared store reads as a physic user:
            // isUserPhysic is true and isUserTSP and isUserCompany are false.
            return prefsUtil.getString("user_type", "physic")!!
        }

    override val isUserPhysic: Boolean
        get() {
            return userType == "physic"
        }

    override val isUserTSP: Boolean
        get() {
            return userType == "tsp_user"
        }

    @Deprecated("Remove company user")
    override val isUserCompany: Boolean
        get() {
            return userType == "company"
        }

    @Deprecated("Remove company user")
    override var companyId: Int
        set(companyId) {
            prefsUtil.setInt("company_id", companyId)
        }
        get() {
            return prefsUtil.getInt("company_id", -1)
        }

    override fun setItemSelected(key: String, selected: Boolean) {
        // The key is the caller's key with "selected" appended and no separator, so "card" is
        // stored as "cardselected"; callers must choose keys that cannot collide after joining.
        prefsUtil.setBoolean("${key}selected", selected)
    }

    override fun getItemSelected(key: String): Boolean {
        return prefsUtil.getBoolean("${key}selected", false)
    }

    override fun setLastActiveTime(lastActiveTimestamp: Long) {
        prefsUtil.setLong("last_active_time", lastActiveTimestamp)
    }

    override val lastActiveTime: Long
        get() {
            return prefsUtil.getLong("last_active_time", 0L)
        }

    override fun setTermsAgreed(key: String, agreed: Boolean) {
        // The prefix is joined directly to the caller's key, so the flag lives under
        // "terms_agreed" followed by that key.
        prefsUtil.setBoolean("terms_agreed$key", agreed)
    }

    override fun getTermsAgreed(key: String): Boolean {
        return prefsUtil.getBoolean("terms_agreed$key", false)
    }

    override fun setPushEnabled(key: String, enabled: Boolean) {
        prefsUtil.setBoolean("push_enabled$key", enabled)
    }

    override fun getPushEnabled(key: String): Boolean {
        // Push is treated as enabled for any key never written, unlike the other keyed flags,
        // which default to false.
        return prefsUtil.getBoolean("push_enabled$key", true)
    }

    override var secretQuestionEnabled: Boolean
        set(enabled) {
            prefsUtil.setBoolean("secret_question_enabled", enabled)
        }
        get() =
            prefsUtil.getBoolean("secret_question_enabled", false)

    override var lastSeenNotificationId: String
        set(id) {
            prefsUtil.setString("last_seen_notification_id", id)
        }
        get() =
            prefsUtil.getString("last_seen_notification_id", "-1")!!

    override var host: String
        set(host) {
            // Committed synchronously like apiLevel, but clearAfterLogout does not restore it, so
            // after logout the getter falls back to its default.
            prefsUtil.setString("pref_host", host, true)
        }
        get() =
            prefsUtil.getString("pref_host", "https://api.example:5444/")!!

    override var isUserBalanceHide: Boolean
        get() {
            return prefsUtil.getBoolean("user_balance", false)
        }
        set(show) {
            prefsUtil.setBoolean("user_balance", show)
        }

    override var balanceCurrency: Boolean
        set(usd) {
            prefsUtil.setBoolean("user_balance_currency", usd)
        }
        get() {
            return prefsUtil.getBoolean("user_balance_currency", false)
        }

    override fun getShortCut(key: String): Int {
        // Uses the caller's key with no prefix, sharing the namespace with every other key in the
        // file; an absent key yields PrefConstants.HOME_FRAGMENT.
        return prefsUtil.getInt(key, PrefConstants.HOME_FRAGMENT)
    }

    override fun setShortCut(key: String, fragment: Int) {
        prefsUtil.setInt(key, fragment)
    }

    override var homeWallpaperIndex: Int
        get() {
            return prefsUtil.getInt("color_app", 0)
        }
        set(index) {
            prefsUtil.setInt("color_app", index)
        }

    override var onboardingState: Boolean
        set(off) {
            prefsUtil.setBoolean("pref_onboarding_state_60", off)
        }
        get() {
            return prefsUtil.getBoolean("pref_onboarding_state_60", false)
        }

    override fun setLastUpdateTime(key: String) {
        // Stores the current wall-clock time in milliseconds under the raw caller key;
        // getLastUpdateTime reads it back from the same key.
        prefsUtil.setLong(
            key, System.currentTimeMillis()
        )
    }

    override fun getLastUpdateTime(key: String): Long {
        // Returns whole seconds elapsed, truncated: stored 1,000,000 ms and now 1,090,500 ms give
        // 90,500 ms, which becomes 90. An absent key reads as 0, so the result is the full number
        // of seconds since the epoch.
        return TimeUnit.MILLISECONDS
            .toSeconds(
                (System.currentTimeMillis() - prefsUtil.getLong(key, 0))
            )
    }

    override fun resetLastUpdateByKey(key: String) {
        // Storing 0 makes the next getLastUpdateTime for this key return seconds since the epoch,
        // the same as a key that was never set.
        prefsUtil.setLong(
            key, 0
        )
    }

    override var firebaseToken: String
        get() {
            println("getting token from pref")
            return prefsUtil.getString("firebase_token", "")!!
        }
        set(token) {
            prefsUtil.setString("firebase_token", token)
        }

    override var homeLeftImage: String
        set(value) {
            prefsUtil.setString("home_left_image_key", value)
        }
        get() {
            return prefsUtil.getString("home_left_image_key", "")!!
        }

    override var homeRightImage: String
        set(value) {
            prefsUtil.setString("home_right_image_key", value)
        }
        get() {
            return prefsUtil.getString("home_right_image_key", "")!!
        }

    override var appColorBeforeNewYear: Int
        set(value) {
            prefsUtil.setInt("app_color_before_new_year", value)
        }
        get() {
            return prefsUtil.getInt("app_color_before_new_year", -1)
        }

    override var cardsDisplayMode: String
        set(value) {
            prefsUtil.setString("cards_display_mode", value)
        }
        get() {
            return prefsUtil.getString("cards_display_mode", "EXTENDED")!!
        }

    fun setRemoteAuth(type: Int) {
        prefsUtil.setInt("user_remote_auth", type)
    }

    override val remoteAuth: Int
        get() {
            return prefsUtil.getInt("user_remote_auth", -1)
        }

    override fun setUserInfo(
        idClient: String?,
        family: String?,
        firstName: String?,
        patronymic: String?,
        remoteAuth: Int?,
        userLogin: String?
    ) {
        setClientId(idClient)
        setUserLastName(family)
        setUserFirstName(firstName)
        setUserMiddleName(patronymic)
        // A null remoteAuth is stored as -1, the same value the remoteAuth getter returns for an
        // absent key, so the two cases read back identically.
        setRemoteAuth(remoteAuth ?: -1)
        // Writes the same "user_login" key as the deprecated userLogin property, bypassing its
        // setter.
        prefsUtil.setString("user_login", userLogin)
    }

    override fun setLimitInfoDialogShown() {
        prefsUtil.setBoolean("limit_info_dialog", true)
    }

    override val limitInfoDialogShown: Boolean
        get() =
            prefsUtil.getBoolean("limit_info_dialog", false)

    override var nfcPaymentMustBeConfirmed: Boolean
        set(mustBeConfirmed) {
            prefsUtil.setBoolean("pref_nfc_must_be_confirmed", mustBeConfirmed)
        }
        get() =
            prefsUtil.getBoolean("pref_nfc_must_be_confirmed", true)

    override var humoPayWalletPin: String
        set(pin) {
            prefsUtil.setString("pref_humo_pay_wallet_pin", pin)
        }
        get() {
            // The elvis fallback covers a null stored under the key, which the getString default
            // alone does not replace.
            return prefsUtil.getString("pref_humo_pay_wallet_pin", "default_pin") ?: "default_pin"
        }

    override fun setOfflineMode(isOffline: Boolean) {
        prefsUtil.setBoolean("pref_offline_mode", isOffline)
    }

    override fun isInOfflineMode(): Boolean {
        return prefsUtil.getBoolean("pref_offline_mode", false)
    }

    override fun saveUpdateDialogShownTime() {
        prefsUtil.setLong("update_dialog_shown_time", System.currentTimeMillis())
    }

    override val lastUpdateDialogShownTime: Long
        get() {
            return prefsUtil.getLong("update_dialog_shown_time", 0)
        }

    override var appUIMode: Int
        set(mode) {
            prefsUtil.setInt("application_ui_mode_key", mode)
        }
        get() {
            // The default -1 is also what clearAfterLogout restores when no mode was ever stored,
            // so that value becomes persisted after logout.
            return prefsUtil.getInt("application_ui_mode_key", -1)
        }

    override fun getAllDataFromPref(): Map<String, *> {
        // Exposes the raw map of the whole preferences file, including every key this class
        // writes.
        return prefsUtil.getAll()
    }

    override var biometricSetting: Boolean
        set(enabled) {
            prefsUtil.setBoolean("application_security_biometric_enabled", enabled)
        }
        get() {
            return prefsUtil.getBoolean("application_security_biometric_enabled", true)
        }

    override var cardsRevision: String
        set(revision) {
            prefsUtil.setString("cards_revision", revision)
        }
        get() {
            // The elvis fallback maps a stored null to an empty string instead of propagating
            // null.
            return prefsUtil.getString("cards_revision", "") ?: ""
        }

    override var isFirstLaunch: Boolean
        get() {
            // Defaults to true until something writes false; clearAfterLogout carries the value
            // across logout so it is not reset to true.
            return prefsUtil.getBoolean("first_launch", true)
        }
        set(isFirstLaunch) {
            prefsUtil.setBoolean("first_launch", isFirstLaunch)
        }

    override var wrongEmulatorDetected: Boolean
        set(detected) {
            prefsUtil.setBoolean("SECURE_EMULATOR_DETECTED_KEY", detected)
        }
        get() {
            return prefsUtil.getBoolean("SECURE_EMULATOR_DETECTED_KEY", false)
        }

    override var balanceHiderInstructionShown: Boolean
        set(isShown) {
            prefsUtil.setBoolean("balance_hider_instruction_shown", isShown)
        }
        get() {
            return prefsUtil.getBoolean("balance_hider_instruction_shown", false)
        }

    override var lastNotificationPermissionRequestedTime: Long
        set(timeInMillis) {
            prefsUtil.setLong("last_notification_permission_requested_time", timeInMillis)
        }
        get() {
            return prefsUtil.getLong("last_notification_permission_requested_time", 0)
        }

    override var isAppsflyerIdSent: Boolean
        set(isSent) {
            prefsUtil.setBoolean("is_appsflyer_id_sent", isSent)
        }
        get() {
            return prefsUtil.getBoolean("is_appsflyer_id_sent", false)
        }

    override var isGyroscopeEnabled: Boolean
        set(isEnabled) {
            prefsUtil.setBoolean("gyro_scope_enabled", isEnabled)
        }
        get() {
            return prefsUtil.getBoolean("gyro_scope_enabled", true)
        }

    override var isInstallationSourceReported: Boolean
        get() {
            return prefsUtil.getBoolean("is_installation_source_reported", false)
        }
        set(reported) {
            prefsUtil.setBoolean("is_installation_source_reported", reported)
        }

    override fun clearTermsAgreement() {
        // Each call stores false under "terms_agreed" plus the given name, for example
        // "terms_agreedterms_vd_agreed". Writing false reads the same as an absent key, because
        // getTermsAgreed also defaults to false.
        setTermsAgreed("terms_korona_pay_agreed", false)
        setTermsAgreed("terms_vd_agreed", false)
        setTermsAgreed("terms_up_agreed", false)
    }
}
