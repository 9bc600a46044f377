/*
 * Stores the app's settings and the signed-in user's profile as key-value pairs by passing every
 * read and write to PrefsUtil, with each getter supplying its own default for a missing key. Most
 * members pair a fixed key with a typed setter and getter. A few take a caller key, used as-is or
 * joined to a fixed prefix or suffix, so one method can hold many flags. setUserInfo spreads one
 * profile object over several keys, and clearAfterLogout wipes the whole store and then writes
 * back the few values meant to outlive a session. Derived checks such as isUserIdentified or
 * isUserPhysic only compare a stored string with a literal.
 */
package com.dravilor.mobile.data.datasource.local.preferences

import com.google.gson.Gson
import com.dravilor.mobile.domain.prefs.Prefs
import com.dravilor.mobile.domain.usecase.info.common.model.UserInfoPojo

import java.util.concurrent.TimeUnit

class PrefsImpl(var prefsUtil: PrefsUtil, var gson: Gson) : Prefs {

    // Keeps the API level and the user login across the wipe
    override fun clearAfterLogout() {
        // Both values are read before clearAll because the wipe removes them; reading them
        // afterwards would return the defaults "api-live" and "".
        val apiLevel = getApiLevel()
        val userLogin = getUserLogin()
        // clearAll applies to the in-memory store at once, so the writes below land in the emptied
        // store and are not undone by the wipe.
        prefsUtil.clearAll()
        apiLevel.let { setApiLevel(apiLevel) }
        // The getter defaults to false, so after logout this explicitly turns auto-fill on.
        setLoginAutoFillEnabled(true)
        setUserLogin(userLogin)
        // Writes the same value that getFastLoginType returns for a missing key, so the stored
        // state and the unset state read alike.
        setFastLoginType("none")
    }

    override fun setToken(token: String) {
        prefsUtil.setString("pref_token", token)
    }

    override fun getToken(): String {
        return prefsUtil.getString("pref_token", "")
    }

    override fun setFastLoginType(type: String) {
        prefsUtil.setString("fast_login_type", type)
    }
    override fun getFastLoginType(): String? {
        // Never actually null despite the declared type, because PrefsUtil.getString falls back to
        // the default; the same holds for the other nullable String getters here.
        return prefsUtil.getString("fast_login_type", "none")
    }

    override fun setPinCode(pinCode: String) {
        prefsUtil.setString("pref_pin_code", pinCode)
    }
    override fun getPinCode(): String? {
        return prefsUtil.getString("pref_pin_code", "")
    }

    override fun setGraphicKey(graphicKey: String?) {
        // Passing null removes the entry, since SharedPreferences treats putString with null as
        // remove; getGraphicKey then returns "".
        prefsUtil.setString("graphic_key", graphicKey)
    }
    override fun getGraphicKey(): String? {
        return prefsUtil.getString("graphic_key", "")
    }

    override fun setLanguage(language: String) {
        prefsUtil.setString("language", language)
    }

    override fun getLanguage(): String {
        // A missing value and a stored empty string both give "uz", so setLanguage("") behaves as
        // a reset to that language.
        val language = prefsUtil.getString("language", "")
        return if (language.isNullOrEmpty()) "uz" else language
    }

    fun setClientId(clientId: String?) {
        prefsUtil.setString("client_id", clientId)
    }

    override fun getClientId(): String {
        return prefsUtil.getString("client_id", "")
    }

    override fun isUserIdentified(): Boolean {
        // Identification rests only on client_id being non-empty. setUserInfo with a null client
        // id removes the key, which makes this false.
        return getClientId() != ""
    }

    override fun setUserLogin(login: String) {
        prefsUtil.setString("user_login", login)
    }

    override fun getUserLogin(): String {
        return prefsUtil.getString("user_login", "")
    }

    override fun setLoginAutoFillEnabled(enabled: Boolean) {
        prefsUtil.setBoolean("user_login_auto_fill", enabled)
    }

    override fun isLoginAutoFillEnabled(): Boolean? {
        return prefsUtil.getBoolean("user_login_auto_fill", false)
    }

    fun setUserFirstName(userFirstName: String?) {
        prefsUtil.setString("user_first_name", userFirstName)
    }

    override fun getUserFirstName(): String? {
        return prefsUtil.getString("user_first_name", "")
    }

    fun setUserLastName(userLastName: String?) {
        prefsUtil.setString("user_last_name", userLastName)
    }

    override fun getUserLastName(): String? {
        return prefsUtil.getString("user_last_name", "")
    }

    fun setUserMiddleName(userMiddleName: String?) {
        prefsUtil.setString("user_middle_name", userMiddleName)
    }

    override fun getUserMiddleName(): String {
        return prefsUtil.getString("user_middle_name", "")
    }

    override fun setUserPhone(userPhone: String) {
        prefsUtil.setString("user_phone", userPhone)
    }

    override fun getUserPhone(): String {
        return prefsUtil.getString("user_phone", "")
    }

    override fun userHasPhone(): Boolean {
        // Uses the same empty-string test as isUserIdentified, so saving "" counts as having no
        // phone; userHasEmail works the same way.
        return getUserPhone() != ""
    }

    override fun setUserEmail(userEmail: String) {
        prefsUtil.setString("user_email", userEmail)
    }

    override fun getUserEmail(): String {
        return prefsUtil.getString("user_email", "")
    }

    override fun userHasEmail(): Boolean {
        return getUserEmail() != ""
    }

    override fun setId(id: String) {
        prefsUtil.setString("user_id", id)
    }

    override fun getId(): String {
        return prefsUtil.getString("user_id", "")
    }

    override fun setApiLevel(apiLevel: String?) {
        prefsUtil.setString("api_level", apiLevel)
    }

    override fun getApiLevel(): String {
        // Defaults to "api-live" when nothing is stored.
        return prefsUtil.getString("api_level", "api-live")
    }

    override fun setRefreshRequired(key: String, refreshRequired: Boolean) {
        // The caller's key is stored as-is, next to the fixed keys, so it must not equal one of
        // them. If the same key holds a Long or Int, for example from setLastUpdateTime,
        // getBoolean throws ClassCastException.
        prefsUtil.setBoolean(key, refreshRequired)
    }

    override fun getRefreshRequired(key: String): Boolean {
        // A key that was never set reads as true, so a refresh counts as required until something
        // stores false.
        return prefsUtil.getBoolean(key, true)
    }

    override fun setUserType(type: String) {
        prefsUtil.setString("user_type", type)
    }

    override fun getUserType(): String {
        // An unset type reads as "physic", so isUserPhysic is true and isUserTSP is false until
        // setUserType is called.
        return prefsUtil.getString("user_type", "physic")
    }

    override fun isUserPhysic(): Boolean {
        return getUserType() == "physic"
    }

    override fun isUserTSP(): Boolean {
        return getUserType() == "tsp_user"
    }

    @Deprecated("Remove company user")
    override fun isUserCompany(): Boolean {
        return getUserType() == "company"
    }

    @Deprecated("Remove company user")
    override fun setCompanyId(companyId: Int) {
        prefsUtil.setInt("company_id", companyId)
    }

    @Deprecated("Remove company user")
    override fun getCompanyId(): Int {
        return prefsUtil.getInt("company_id", -1)
    }

    override fun setItemSelected(key: String, selected: Boolean) {
        // Suffix form with no separator: key "card1" is stored as "card1selected". Unset keys read
        // false.
        prefsUtil.setBoolean(key + "selected", selected)
    }

    override fun getItemSelected(key: String): Boolean {
        return prefsUtil.getBoolean(key + "selected", false)
    }

    override fun setLastActiveTime(lastActiveTimestamp: Long) {
        prefsUtil.setLong("last_active_time", lastActiveTimestamp)
    }

    override fun getLastActiveTime(): Long {
        return prefsUtil.getLong("last_active_time", 0)
    }

    override fun setTermsAgreed(key: String, agreed: Boolean) {
        // Prefix form with no separator: key "_a" becomes "terms_agreed_a". Unset keys read false.
        prefsUtil.setBoolean("terms_agreed" + key, agreed)
    }

    override fun getTermsAgreed(key: String): Boolean {
        return prefsUtil.getBoolean("terms_agreed" + key, false)
    }

    override fun setPushEnabled(key: String, enabled: Boolean) {
        prefsUtil.setBoolean("push_enabled" + key, enabled)
    }

    override fun getPushEnabled(key: String): Boolean {
        // Defaults to true, so every key counts as enabled until it is explicitly set false.
        return prefsUtil.getBoolean("push_enabled" + key, true)
    }

    override fun setSecretQuestionEnabled(enabled: Boolean) {
        prefsUtil.setBoolean("secret_question_enabled", enabled)
    }

    override fun getSecretQuestionEnabled(): Boolean {
        return prefsUtil.getBoolean("secret_question_enabled", false)
    }

    override fun setLastSeenNotificationId(id: String) {
        prefsUtil.setString("last_seen_notification_id", id)
    }

    override fun getLastSeenNotificationId(): String {
        // Returns "-1" when no notification id has been saved.
        val id = prefsUtil.getString("last_seen_notification_id", "-1")
        return id!!
    }

    override fun setHost(host: String) {
        prefsUtil.setString("pref_host", host)
    }

    override fun getHost(): String {
        val host = prefsUtil.getString(
            "pref_host",
            "https://api.bank.example:5444/"
        )
        return host!!
    }

    override fun isUserBalanceHide(): Boolean {
        return prefsUtil.getBoolean("user_balance", false)
    }

    override fun setUserBalanceHide(show: Boolean) {
        prefsUtil.setBoolean("user_balance", show)
    }

    override fun setBalanceCurrency(usd: Boolean) {
        prefsUtil.setBoolean("user_balance_currency", usd)
    }

    override fun getBalanceCurrency(): Boolean {
        return prefsUtil.getBoolean("user_balance_currency", false)
    }

    override fun setAppTheme(key: String, isWidgetTheme: Boolean) {
        // Raw caller key, stored as a Boolean; getAppTheme reads a missing key as true.
        prefsUtil.setBoolean(key, isWidgetTheme)
    }

    override fun getAppTheme(key: String): Boolean {
        return prefsUtil.getBoolean(key, true)
    }

    override fun getShortCut(key: String): Int {
        // Raw caller key; a missing key returns PrefConstants.HOME_FRAGMENT.
        return prefsUtil.getInt(key, PrefConstants.HOME_FRAGMENT)
    }

    override fun setShortCut(key: String, fragment: Int) {
        prefsUtil.setInt(key, fragment)
    }

    override fun getHomeWallpaperIndex(): Int {
        return prefsUtil.getInt("color_app", 0)
    }

    override fun setHomeWallpaperIndex(index: Int) {
        prefsUtil.setInt("color_app", index)
    }

    override fun setOnboardingState(off: Boolean) {
        prefsUtil.setBoolean("pref_onboarding_state_48", off)
    }

    override fun getOnboardingState(): Boolean {
        return prefsUtil.getBoolean("pref_onboarding_state_48", false)
    }

    override fun setLastUpdateTime(key: String) {
        // Stores the current wall-clock time in milliseconds under the caller's key;
        // getLastUpdateTime reads it back as an age.
        prefsUtil.setLong(key, System.currentTimeMillis())
    }

    override fun getLastUpdateTime(key: String): Long {
        // Age in whole seconds: a saved 1_000_000 ms and a current 1_090_500 ms give 90_500 ms,
        // which truncates to 90. When the key is unset or reset to 0, the result is the seconds
        // since the epoch, far larger than any short interval.
        return TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - prefsUtil.getLong(key, 0L))
    }

    override fun resetLastUpdateByKey(key: String) {
        // Storing 0 makes the next getLastUpdateTime report the full time since the epoch, the
        // same as a key that was never set.
        prefsUtil.setLong(key, 0L)
    }

    override fun getFirebaseToken(): String {
        println("getting token from pref")
        return prefsUtil.getString("firebase_token", "")
    }

    override fun setHomeNewYearAvailable(value: Boolean) {
        prefsUtil.setBoolean("new_year_key", value)
    }

    override fun getHomeNewYearAvailable(): Boolean {
        return prefsUtil.getBoolean("new_year_key", false)
    }


    override fun setNavruzAvailable(value: Boolean) {
        prefsUtil.setBoolean("navruz_key", value)
    }

    override fun getNavruzAvailable(): Boolean {
        return prefsUtil.getBoolean("navruz_key", false)
    }


    override fun setHomeLeftImage(value: String?) {
        prefsUtil.setString("home_left_image_key", value)
    }

    override fun getHomeLeftImage(): String? {
       return prefsUtil.getString("home_left_image_key", "")
    }

    override fun setHomeRightImage(value: String?) {
        prefsUtil.setString("home_right_image_key", value)
    }

    override fun getHomeRightImage(): String? {
        return prefsUtil.getString("home_right_image_key", "")
    }

    override fun setHomeIsSnowing(value: Boolean) {
        prefsUtil.setBoolean("home_is_snowing_key", value)
    }

    override fun getHomeIsSnowingImage(): Boolean {
        return prefsUtil.getBoolean("home_is_snowing_key", false)
    }

    override fun setHomeIsRaining(value: Boolean) {
        prefsUtil.setBoolean("home_is_raining_key", value)
    }

    override fun getHomeIsRainingImage(): Boolean {
        return prefsUtil.getBoolean("home_is_raining_key", false)
    }


    override fun setAppColorBeforeNewYear(value: Int) {
        prefsUtil.setInt("app_color_before_new_year", value)
    }

    override fun getAppColorBeforeNewYear(): Int {
        // Returns -1 when no color has been saved.
        return prefsUtil.getInt("app_color_before_new_year", -1)
    }

    override fun setCardsDisplayMode(value: String) {
        prefsUtil.setString("cards_display_mode", value)
    }

    override fun getCardsDisplayMode(): String {
        return prefsUtil.getString("cards_display_mode", "EXTENDED")
    }

    override fun setFirebaseToken(token: String) {
        prefsUtil.setString("firebase_token", token)
    }

    fun setRemoteAuth(type: Int) {
        prefsUtil.setInt("user_remote_auth", type)
    }

    override fun getRemoteAuth(): Int {
        // The -1 default matches the fallback setUserInfo writes, so an unset value and a null
        // remoteAuth read the same.
        return prefsUtil.getInt("user_remote_auth", -1)
    }

    override fun setUserInfo(userInfo: UserInfoPojo?) {
        // A null userInfo or null field removes the matching key, because putString with null is a
        // remove. The name getters then return "" and isUserIdentified turns false, while remote
        // auth is written as -1.
        setClientId(userInfo?.idClient)
        setUserLastName(userInfo?.family)
        setUserFirstName(userInfo?.firstName)
        setUserMiddleName(userInfo?.patronymic)
        setRemoteAuth(userInfo?.remoteAuth?: -1)
    }

    override fun setLimitInfoDialogShown() {
        prefsUtil.setBoolean("limit_info_dialog", true)
    }

    override fun getLimitInfoDialogShown(): Boolean {
        return prefsUtil.getBoolean("limit_info_dialog",false)
    }

    override fun setNfcPaymentMustBeConfirmed(mustBeConfirmed: Boolean) {
        prefsUtil.setBoolean("pref_nfc_must_be_confirmed", mustBeConfirmed)
    }

    override fun getNfcPaymentMustBeConfirmed(): Boolean {
        // Defaults to true, so confirmation is required until it is explicitly turned off.
        return prefsUtil.getBoolean("pref_nfc_must_be_confirmed", true)
    }

    override fun setHumoPayWalletPin(pin: String) {
        prefsUtil.setString("pref_humo_pay_wallet_pin", pin)
    }

    override fun getHumoPayWalletPin(): String {
        // A missing key gives "default_pin".
        val pin = prefsUtil.getString("pref_humo_pay_wallet_pin", "default_pin")
        return pin ?: "default_pin"
    }

	override fun setOfflineMode(isOffline: Boolean) {
        prefsUtil.setBoolean("pref_offline_mode", isOffline)
    }

    override fun isInOfflineMode(): Boolean {
        return prefsUtil.getBoolean("pref_offline_mode", false)
    }

    override fun saveUpdateDialogShownTime() {
        // Saves the current time in milliseconds; the getter returns 0 when the dialog has never
        // been recorded.
        prefsUtil.setLong("update_dialog_shown_time", System.currentTimeMillis())
    }

    override fun getLastUpdateDialogShownTime(): Long {
        return prefsUtil.getLong("update_dialog_shown_time", 0)
    }

    override fun setAppUIMode(mode: Int) {
        prefsUtil.setInt("application_ui_mode_key", mode)
    }

    override fun getAppUIMode(): Int {
        // Returns -1 until a mode is stored; getSystemUIMode uses the same default.
        return prefsUtil.getInt("application_ui_mode_key", -1)
    }

    override fun setSystemUIMode(mode: Int) {
        prefsUtil.setInt("system_ui_mode_key", mode)
    }

    override fun getSystemUIMode(): Int {
        return prefsUtil.getInt("system_ui_mode_key", -1)
    }

    override fun getAllDataFromPref(): Map<String, *> {
        // Includes every key in the file, not only those this class names, with each value in the
        // type it was stored with.
        return prefsUtil.getAll()
    }

    override fun setBiometricSetting(enabled: Boolean) {
        prefsUtil.setBoolean("application_security_biometric_enabled", enabled)
    }

    override fun getBiometricSetting(): Boolean {
        // Defaults to true, so biometrics count as enabled until set false.
        return prefsUtil.getBoolean("application_security_biometric_enabled", true)
    }

    override fun setCardsRevision(revision: String) {
        prefsUtil.setString("cards_revision", revision)
    }

    override fun getCardsRevision(): String {
        return prefsUtil.getString("cards_revision", "") ?: ""
    }

}
