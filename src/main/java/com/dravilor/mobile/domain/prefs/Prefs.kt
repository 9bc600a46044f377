/*
 * Declares the app's settings store as mostly paired getters and setters for language, token,
 * host, login and identity data, PIN and biometric options, theme and UI modes, timestamps and
 * seasonal home-screen decorations. Some accessors take a caller-supplied key, so one method pair
 * serves many separate flags such as terms agreement, selection, push and refresh state. Getters
 * with non-null return types must yield a value even when nothing was stored, while nullable ones
 * let callers tell an unset value apart. Three company-user members are marked deprecated.
 */
package com.dravilor.mobile.domain.prefs

import com.dravilor.mobile.domain.usecase.info.common.model.UserInfoPojo

interface Prefs {

    fun getLanguage(): String
    fun setLanguage(language: String)

    /**
     * Maps each caller-chosen key to its own Int, so different keys never overwrite each other's
     * value.
     */
    fun getShortCut(key: String): Int
    fun setShortCut(key: String, fragment: Int)

    fun getTermsAgreed(key: String): Boolean
    fun setTermsAgreed(key: String, agreed: Boolean)

    fun getItemSelected(key: String): Boolean
    fun setItemSelected(key: String, selected: Boolean)

    fun getToken(): String
    fun setToken(token: String)

    fun setOnboardingState(off: Boolean)
    fun getOnboardingState(): Boolean

    fun setHost(host: String)
    fun getHost(): String

    fun getRemoteAuth(): Int

    fun setId(id: String)
    fun getId(): String

    fun getClientId(): String

    @Deprecated("Remove company user")
    fun getCompanyId(): Int
    fun setPinCode(pinCode: String)
    /**
     * Nullable, unlike most getters here, so callers must handle a PIN that was never set.
     */
    fun getPinCode(): String?
    fun setFastLoginType(type: String)

    fun getFastLoginType(): String?
    fun setUserLogin(login: String)
    fun getUserLogin(): String
    fun setUserInfo(userInfo: UserInfoPojo?)

    fun getUserEmail(): String

    /**
     * The currency choice is a single Boolean, written through the usd parameter of the setter, so
     * only two options can be expressed.
     */
    fun getBalanceCurrency(): Boolean

    fun setBalanceCurrency(usd: Boolean)

    fun isUserBalanceHide(): Boolean
    fun setUserBalanceHide(show: Boolean)

    @Deprecated("Remove company user")
    fun isUserCompany(): Boolean
    fun isUserPhysic(): Boolean
    fun getHumoPayWalletPin(): String

    fun setHumoPayWalletPin(pin: String)

    fun setNfcPaymentMustBeConfirmed(b: Boolean)

    fun getNfcPaymentMustBeConfirmed(): Boolean

    fun setCardsDisplayMode(value: String)

    fun getCardsDisplayMode(): String

    /**
     * Takes only a key, so the implementation picks the stored timestamp; getLastUpdateTime reads
     * it back as a Long and resetLastUpdateByKey is the per-key counterpart that resets it.
     */
    fun setLastUpdateTime(key: String)

    fun getLastUpdateTime(key: String): Long

    fun resetLastUpdateByKey(key: String)

    fun setLastSeenNotificationId(id: String)

    fun getLastSeenNotificationId(): String

    /**
     * Stores one Boolean per key, and getAppTheme with the same key returns it.
     */
    fun setAppTheme(key: String, isWidgetTheme: Boolean)
    fun getAppTheme(key: String): Boolean

    fun setAppUIMode(mode: Int)
    fun getAppUIMode(): Int
    fun getAppColorBeforeNewYear(): Int
    fun setAppColorBeforeNewYear(value: Int)

    fun setSystemUIMode(mode: Int)
    fun getSystemUIMode(): Int

    fun getUserMiddleName(): String
    fun getUserPhone(): String
    fun setUserPhone(userPhone: String)
    fun setUserEmail(userEmail: String)

    fun setOfflineMode(isOffline: Boolean)
    fun isInOfflineMode(): Boolean
    fun isUserTSP(): Boolean
    fun isUserIdentified(): Boolean

    fun setBiometricSetting(enabled: Boolean)
    fun getBiometricSetting(): Boolean
    fun setCardsRevision(revision: String)
    fun getCardsRevision(): String
    fun userHasPhone() :Boolean
    fun getPushEnabled(key: String) :Boolean
    fun setPushEnabled(key: String, enabled :Boolean)
    fun getFirebaseToken(): String
    fun setFirebaseToken(token: String)

    @Deprecated("Remove company user")
    fun setCompanyId(companyId: Int)
    fun userHasEmail() :Boolean
    fun getRefreshRequired(key: String): Boolean
    fun setRefreshRequired(key: String, refreshRequired: Boolean)
    fun setUserType(type: String)
    fun getUserType(): String
    /**
     * The default argument is evaluated at each call, so a bare call records the current time in
     * milliseconds since the epoch, which getLastActiveTime returns as a Long.
     */
    fun setLastActiveTime(lastActiveTimestamp: Long = System.currentTimeMillis())
    fun getLastActiveTime(): Long
    fun clearAfterLogout()
    fun getUserFirstName(): String?

    fun getUserLastName(): String?
    fun getGraphicKey(): String?
    fun setGraphicKey(graphicKey: String?)
    fun setLoginAutoFillEnabled(enabled: Boolean)
    /**
     * Returns Boolean?, so null can mean the setting was never chosen, as distinct from false.
     */
    fun isLoginAutoFillEnabled(): Boolean?

    fun setSecretQuestionEnabled(enabled: Boolean)
    fun getSecretQuestionEnabled(): Boolean

    /**
     * Takes no argument, so the implementation supplies the time; getLastUpdateDialogShownTime
     * reads it back as a Long.
     */
    fun saveUpdateDialogShownTime()
    fun getLastUpdateDialogShownTime(): Long
    /**
     * Exposes the stored entries as a map with values of any type, so callers must check or cast
     * each value themselves.
     */
    fun getAllDataFromPref(): Map<String, *>

    fun setHomeNewYearAvailable(value: Boolean)
    fun getHomeNewYearAvailable(): Boolean

    fun setHomeLeftImage(value: String?)
    fun getHomeLeftImage(): String?

    fun setHomeIsSnowing(value: Boolean)
    fun getHomeIsSnowingImage(): Boolean

    fun setHomeIsRaining(value: Boolean)
    fun getHomeIsRainingImage(): Boolean

    fun setHomeRightImage(value: String?)
    fun getHomeRightImage(): String?

    fun setHomeWallpaperIndex(index: Int)
    fun getHomeWallpaperIndex(): Int

    fun setNavruzAvailable(value: Boolean)
    fun getNavruzAvailable(): Boolean

    fun setApiLevel(apiLevel: String?)
    fun getApiLevel(): String

    /**
     * Takes no argument, so through this method the flag can only be marked as shown, never set
     * back.
     */
    fun setLimitInfoDialogShown()
    fun getLimitInfoDialogShown(): Boolean
}
