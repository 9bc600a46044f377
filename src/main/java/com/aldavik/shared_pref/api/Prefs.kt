/*
 * Declares the settings contract that app code reads and writes: session and security values such
 * as token, pin code and graphic key, profile fields, UI choices and one-time flags. Most settings
 * are properties, while some are kept per caller-supplied key through get and set pairs such as
 * getShortCut and setShortCut, getTermsAgreed and setTermsAgreed, or getItemSelected and
 * setItemSelected. Read-only properties such as clientId, remoteAuth and the name fields have no
 * setter in this interface, and setUserInfo takes new values for them together.
 */
package com.aldavik.shared_pref.api

interface Prefs {

    var isFirstLaunch: Boolean

    var token: String?

    var id: String

    var pinCode: String

    var graphicKey: String

    /**
     * @deprecated This method is deprecated and will not be used in further development
     */
    @Deprecated(message = "This method is deprecated and will not be used in further development")
    var userLogin: String

    var apiLevel: String

    val clientId: String

    val remoteAuth: Int

    val language: String

    var host: String

    var balanceCurrency: Boolean

    var userEmail: String

    var userPhone: String

    val userLastName: String

    val userMiddleName: String

    val userFirstName: String

    var secretQuestionEnabled: Boolean

    val lastActiveTime: Long

    var lastSeenNotificationId: String

    var firebaseToken: String

    fun setShortCut(key: String, fragment: Int)

    fun getShortCut(key: String): Int

    var biometricSetting: Boolean

    var homeLeftImage: String

    var homeRightImage: String

    var homeWallpaperIndex: Int

    var appUIMode: Int

    var appColorBeforeNewYear: Int

    var userType: String

    var humoPayWalletPin: String

    fun getTermsAgreed(key: String): Boolean

    fun setTermsAgreed(key: String, agreed: Boolean)

    fun setPushEnabled(key: String, enabled: Boolean)

    fun getPushEnabled(key: String): Boolean

    var isAppsflyerIdSent: Boolean

    var isInstallationSourceReported: Boolean

    fun getLastUpdateTime(key: String): Long

    /**
     * Takes only the key, so the time recorded is chosen by the implementation, not by the caller;
     * getLastUpdateTime reads it back for the same key.
     */
    fun setLastUpdateTime(key: String)

    val lastUpdateDialogShownTime: Long

    /**
     * Takes no time argument; the value later seen through lastUpdateDialogShownTime is chosen by
     * the implementation.
     */
    fun saveUpdateDialogShownTime()

    fun resetLastUpdateByKey(key: String)

    fun getItemSelected(key: String): Boolean

    fun setItemSelected(key: String, selected: Boolean)

    var isGyroscopeEnabled: Boolean

    fun setLoginAutoFillEnabled(enabled: Boolean)

    /**
     * The default argument is evaluated at each call, so calling with no argument records the
     * current wall-clock time in milliseconds since the epoch.
     */
    fun setLastActiveTime(lastActiveTimestamp: Long = System.currentTimeMillis())

    var fastLoginType: String

    var wrongEmulatorDetected: Boolean

    val limitInfoDialogShown: Boolean

    /**
     * Has no parameter, so through this interface the flag read by limitInfoDialogShown can be set
     * but never given a chosen value.
     */
    fun setLimitInfoDialogShown()

    var cardsRevision: String

    fun userHasEmail(): Boolean

    fun clearAfterLogout()

    var isUserBalanceHide: Boolean

    /**
     * Nullable, unlike the other flags, so callers must handle null; as a val it is written only
     * through setLoginAutoFillEnabled.
     */
    val isLoginAutoFillEnabled: Boolean?

    fun clearTermsAgreement()

    fun setOfflineMode(isOffline: Boolean)

    fun isInOfflineMode(): Boolean

    /**
     * Values come back untyped as Any?, so a caller must cast each entry to the type it expects.
     */
    fun getAllDataFromPref(): Map<String, *>

    fun userHasPhone(): Boolean

    var lastNotificationPermissionRequestedTime : Long

    var onboardingState: Boolean

    /**
     *  Функции для поддержки companyUser.
     *  Удалить при удалении таких пользователей.
     */
    @Deprecated(message = "Remove company user")
    val isUserCompany: Boolean

    @Deprecated(message = "Remove company user")
    var companyId: Int

    val isUserTSP: Boolean

    val isUserPhysic: Boolean

    val isUserIdentified: Boolean

    var cardsDisplayMode: String

    var nfcPaymentMustBeConfirmed: Boolean

    var balanceHiderInstructionShown: Boolean

    /**
     * A null value clears that stored field; a null remoteAuth is stored as -1.
     */
    fun setUserInfo(
        idClient: String?,
        family: String?,
        firstName: String?,
        patronymic: String?,
        remoteAuth: Int?,
        userLogin: String?
    )
}
