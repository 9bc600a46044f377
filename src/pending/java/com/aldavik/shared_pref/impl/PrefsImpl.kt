package com.aldavik.shared_pref.impl

import com.google.gson.Gson
import com.aldavik.app.LocalePrefUtil
import com.aldavik.shared_pref.api.Prefs
import java.util.concurrent.TimeUnit

/**
 * Implements Prefs over one PrefsUtil store. Every key below shares that single namespace, so a
 * key may be read back only with the type it was written with. The language is the exception: it
 * comes from LocalePrefUtil.
 */
class PrefsImpl(
    var prefsUtil: com.aldavik.shared_pref.impl.PrefsUtil,
    var gson: Gson,
    private val localePrefUtil: LocalePrefUtil
) : Prefs {

    /**
     * Every value to keep is read before clearAll. After the wipe the getters would only return
     * their defaults, so reading later would restore defaults instead of the user's values. Token,
     * PIN, graphic key, client and user data are not restored.
     */
    override fun clearAfterLogout() {
        val savedApi = getApiLevel()
        val userLogin = getUserLogin()
        val isFirstLaunch = isFirstLaunch()
        val appUiMode = getAppUIMode()
        prefsUtil.clearAll()
        setApiLevel(savedApi)
        setFirstLaunch(isFirstLaunch)
        setAppUIMode(appUiMode)
        // Auto-fill is forced on whatever it was before. The fast-login type goes back to "none",
        // the same value getFastLoginType returns when the key is missing.
        setLoginAutoFillEnabled(true)
        setUserLogin(userLogin)
        setFastLoginType("none")
    }

    override fun setToken(token: String?) {
        prefsUtil.setString("pref_token", token)
    }

    override fun getToken(): String? {
        return prefsUtil.getString("pref_token", "")
    }

    override fun setFastLoginType(type: String?) {
        prefsUtil.setString("fast_login_type", type)
    }

    override fun getFastLoginType(): String? {
        return prefsUtil.getString("fast_login_type", "none")
    }

    override fun setPinCode(pinCode: String?) {
        prefsUtil.setString("pref_pin_code", pinCode)
    }

    override fun getPinCode(): String? {
        return prefsUtil.getString("pref_pin_code", "")
    }

    override fun setGraphicKey(graphicKey: String?) {
        prefsUtil.setString("graphic_key", graphicKey)
    }

    override fun getGraphicKey(): String? {
        return prefsUtil.getString("graphic_key", "")
    }


    override fun getLanguage(): String? =
        localePrefUtil.getLocaleLanguage()
    /**
     * Private, so the client id is written only through setUserInfo.
     */
    private fun setClientId(clientId: String?) {
        prefsUtil.setString("client_id", clientId)
    }

    override fun getClientId(): String? {
        return prefsUtil.getString("client_id", "")
    }

    /**
     * A missing key reads as "". Passing null to putString removes the key, so a null client id
     * also makes this false.
     */
    override fun isUserIdentified() = getClientId() != ""

    @Deprecated("This method is deprecated and will not be used in further development")
    override fun setUserLogin(login: String?) {
        prefsUtil.setString("user_login", login)
    }

    @Deprecated("This method is deprecated and will not be used in further development")
    override fun getUserLogin(): String? {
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

    override  fun getUserFirstName(): String? {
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

    override fun getUserMiddleName(): String? {
        return prefsUtil.getString("user_middle_name", "")
    }

    override fun setUserPhone(userPhone: String?) {
        prefsUtil.setString("user_phone", userPhone)
    }

    override fun getUserPhone(): String? {
        return prefsUtil.getString("user_phone", "")
    }

    override fun userHasPhone(): Boolean {
        return getUserPhone() != ""
    }

    override fun setUserEmail(userEmail: String?) {
        prefsUtil.setString("user_email", userEmail)
    }

    override fun getUserEmail(): String? {
        return prefsUtil.getString("user_email", "")
    }

    override fun userHasEmail(): Boolean {
        return getUserEmail() != ""
    }

    override fun setId(id: String?) {
        prefsUtil.setString("user_id", id)
    }

    override fun getId(): String? {
        return prefsUtil.getString("user_id", "")
    }

    override fun setApiLevel(apiLevel: String?) {
        // Written with commit, so the value is on disk before this returns. A missing key reads as
        // "api-live", and the value survives clearAfterLogout.
        prefsUtil.setString("api_level", apiLevel, true)
    }

    override fun getApiLevel(): String? =
        prefsUtil.getString("api_level", "api-live")

    override fun setUserType(type: String?) {
        prefsUtil.setString("user_type", type)
    }

    override fun getUserType(): String? {
        // With no type stored this returns "physic", so isUserPhysic is true until a type is set.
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
        // The stored key is the caller's key with "selected" appended, e.g. "card" becomes
        // "cardselected".
        prefsUtil.setBoolean("${key}selected", selected)
    }

    override fun getItemSelected(key: String): Boolean {
        return prefsUtil.getBoolean("${key}selected", false)
    }

    override fun setLastActiveTime(lastActiveTimestamp: Long) {
        prefsUtil.setLong("last_active_time", lastActiveTimestamp)
    }

    override fun getLastActiveTime(): Long {
        return prefsUtil.getLong("last_active_time", 0L)
    }

    override fun setTermsAgreed(key: String, agreed: Boolean) {
        // The stored key is "terms_agreed" followed by key, e.g. "terms_vd_agreed" becomes
        // "terms_agreedterms_vd_agreed".
        prefsUtil.setBoolean("terms_agreed$key", agreed)
    }

    override fun getTermsAgreed(key: String): Boolean {
        return prefsUtil.getBoolean("terms_agreed$key", false)
    }

    override fun setPushEnabled(key: String, enabled: Boolean) {
        prefsUtil.setBoolean("push_enabled$key", enabled)
    }

    override fun getPushEnabled(key: String): Boolean {
        // Push is treated as enabled for any key never written.
        return prefsUtil.getBoolean("push_enabled$key", true)
    }

    override fun setSecretQuestionEnabled(enabled: Boolean) {
        prefsUtil.setBoolean("secret_question_enabled", enabled)
    }

    override fun getSecretQuestionEnabled(): Boolean =
        prefsUtil.getBoolean("secret_question_enabled", false)

    override fun setLastSeenNotificationId(id: String) {
        prefsUtil.setString("last_seen_notification_id", id)
    }

    override fun getLastSeenNotificationId(): String =
        prefsUtil.getString("last_seen_notification_id", "-1")!!

    override fun setHost(host: String) {
        // Written with commit like the API level, and it also survives logout through restoring
        // api level only. The host itself is cleared by clearAfterLogout and falls back to the
        // default below.
        prefsUtil.setString("pref_host", host, true)
    }

    override fun getHost(): String =
        prefsUtil.getString("pref_host", "https://api.example:5444/")!!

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

    /**
     * The key is used as given, with no prefix, so it must not collide with any other key in this
     * file. Unset shortcuts fall back to HOME_FRAGMENT.
     */
    override fun getShortCut(key: String): Int {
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
        prefsUtil.setBoolean("pref_onboarding_state_60", off)
    }

    override fun getOnboardingState(): Boolean {
        return prefsUtil.getBoolean("pref_onboarding_state_60", false)
    }

    override fun setLastUpdateTime(key: String) {
        prefsUtil.setLong(
            key, System.currentTimeMillis()
        )
    }

    /**
     * Returns the elapsed seconds since the stored millis, not a timestamp. Example: stored
     * 1,000,000 and now 1,090,500 gives 90,500 ms, which truncates to 90 s. If the key was never
     * set, or was reset to 0, the result is the whole current epoch in seconds, so the data looks
     * long out of date.
     */
    override fun getLastUpdateTime(key: String): Long {
        return TimeUnit.MILLISECONDS
            .toSeconds(
                (System.currentTimeMillis() - prefsUtil.getLong(key, 0))
            )
    }

    /**
     * Storing 0 instead of removing the key gives the same result on the next getLastUpdateTime as
     * a key that was never set.
     */
    override fun resetLastUpdateByKey(key: String) {
        prefsUtil.setLong(
            key, 0
        )
    }

    override fun getFirebaseToken(): String? {
        println("getting token from pref")
        return prefsUtil.getString("firebase_token", "")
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

    override fun setAppColorBeforeNewYear(value: Int) {
        prefsUtil.setInt("app_color_before_new_year", value)
    }

    override fun getAppColorBeforeNewYear(): Int {
        return prefsUtil.getInt("app_color_before_new_year", -1)
    }

    override fun setCardsDisplayMode(value: String) {
        prefsUtil.setString("cards_display_mode", value)
    }

    override fun getCardsDisplayMode(): String? {
        return prefsUtil.getString("cards_display_mode", "EXTENDED")
    }

    override fun setFirebaseToken(token: String){
        prefsUtil.setString("firebase_token", token)
    }

    fun setRemoteAuth(type: Int) {
        prefsUtil.setInt("user_remote_auth", type)
    }

    override fun getRemoteAuth(): Int {
        return prefsUtil.getInt("user_remote_auth", -1)
    }

    /**
     * Each setter applies separately, so the values are not written as one transaction. A null
     * string removes its key and later reads as "". A null remoteAuth is stored as -1, matching
     * getRemoteAuth's default.
     */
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
        setRemoteAuth(remoteAuth ?: -1)
        setUserLogin(userLogin)
    }

    override fun setLimitInfoDialogShown() {
        prefsUtil.setBoolean("limit_info_dialog", true)
    }

    override fun getLimitInfoDialogShown(): Boolean =
        prefsUtil.getBoolean("limit_info_dialog", false)

    override fun setNfcPaymentMustBeConfirmed(mustBeConfirmed: Boolean) {
        prefsUtil.setBoolean("pref_nfc_must_be_confirmed", mustBeConfirmed)
    }

    override fun getNfcPaymentMustBeConfirmed() =
        prefsUtil.getBoolean("pref_nfc_must_be_confirmed", true)

    override fun setHumoPayWalletPin(pin: String) {
        prefsUtil.setString("pref_humo_pay_wallet_pin", pin)
    }

    override fun getHumoPayWalletPin(): String {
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

    override fun getLastUpdateDialogShownTime(): Long {
        return prefsUtil.getLong("update_dialog_shown_time", 0)
    }

    override fun setAppUIMode(mode: Int) {
        prefsUtil.setInt("application_ui_mode_key", mode)
    }

    override fun getAppUIMode(): Int {
        // -1 is returned until a mode is set. The mode is carried over by clearAfterLogout.
        return prefsUtil.getInt("application_ui_mode_key", -1)
    }

    override fun getAllDataFromPref(): Map<String, *> {
        return prefsUtil.getAll()
    }

    override fun setBiometricSetting(enabled: Boolean) {
        prefsUtil.setBoolean("application_security_biometric_enabled", enabled)
    }

    override fun getBiometricSetting(): Boolean {
        return prefsUtil.getBoolean("application_security_biometric_enabled", true)
    }

    override fun setCardsRevision(revision: String) {
        prefsUtil.setString("cards_revision", revision)
    }

    override fun getCardsRevision(): String {
        // The elvis gives a non-null String for the non-null return type.
        return prefsUtil.getString("cards_revision", "") ?: ""
    }

    override fun isFirstLaunch(): Boolean {
        // True until setFirstLaunch(false). Kept across logout.
        return prefsUtil.getBoolean("first_launch", true)
    }

    override fun setFirstLaunch(isFirstLaunch: Boolean) {
        prefsUtil.setBoolean("first_launch", isFirstLaunch)
    }

    override fun setWrongEmulatorDetected(detected: Boolean) {
        prefsUtil.setBoolean("SECURE_EMULATOR_DETECTED_KEY", detected)
    }

    override fun getWrongEmulatorDetected(): Boolean {
        return prefsUtil.getBoolean("SECURE_EMULATOR_DETECTED_KEY", false)
    }

    override fun setBalanceHiderInstructionShown(isShown: Boolean) {
        prefsUtil.setBoolean("balance_hider_instruction_shown", isShown)
    }

    override fun getBalanceHiderInstructionShown(): Boolean {
        return prefsUtil.getBoolean("balance_hider_instruction_shown", false)
    }

    override fun setLastNotificationPermissionRequestedTime(timeInMillis: Long) {
        prefsUtil.setLong("last_notification_permission_requested_time", timeInMillis)
    }

    override fun getLastNotificationPermissionRequestedTime(): Long {
        return prefsUtil.getLong("last_notification_permission_requested_time", 0)
    }

    override fun setAppsflyerIdSent(isSent: Boolean) {
        prefsUtil.setBoolean("is_appsflyer_id_sent", isSent)
    }

    override fun isAppsflyerIdSent(): Boolean {
        return prefsUtil.getBoolean("is_appsflyer_id_sent", false)
    }

    override fun setGyroscopeEnabled(isEnabled: Boolean) {
        prefsUtil.setBoolean("gyro_scope_enabled", isEnabled)
    }

    override fun isGyroscopeEnabled(): Boolean {
        return prefsUtil.getBoolean("gyro_scope_enabled", true)
    }

    override fun isInstallationSourceReported(): Boolean {
        return prefsUtil.getBoolean("is_installation_source_reported", false)
    }

    override fun setInstallationSourceReported(reported: Boolean) {
        prefsUtil.setBoolean("is_installation_source_reported", reported)
    }
    override fun clearTermsAgreement() {
        // Writes false under the combined keys, e.g. "terms_agreedterms_korona_pay_agreed", rather
        // than removing them. getTermsAgreed reads both cases the same.
        setTermsAgreed("terms_korona_pay_agreed", false)
        setTermsAgreed("terms_vd_agreed", false)
        setTermsAgreed("terms_up_agreed", false)
    }
}
