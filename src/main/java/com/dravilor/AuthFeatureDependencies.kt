/*
 * Lists the collaborators that the auth feature needs from the code hosting it, on top of those in
 * BaseDependencies. Each method returns one ready object: error handling, analytics, PIN, token
 * and user storage, prefs, session and locale managers, Retrofit, two antifraud managers,
 * Appsflyer links, an offer lookup use case, and the OTP, PDF viewer and soft identification
 * feature APIs. The implementer must supply every one of them, so adding a method here obliges
 * each implementer to provide the new object.
 */
package com.dravilor

import com.dravilor.antifraud.api.AntifraudManager
import com.dravilor.antifraud.api.AntifraudTelecomManager
import com.dravilor.appsflyerlinkmanager.api.AppsflyerLinkManager
import com.dravilor.component_injector.BaseDependencies
import com.dravilor.error_handler.api.ErrorHandlerManager
import com.dravilor.feature_otp.api.OtpFeatureApi
import com.dravilor.i_soft_identification.SoftIdentificationFeatureApi
import com.dravilor.mobile.domain.usecase.info.offer.GetOfferByCodeUseCase
import com.dravilor.pdfviewer.api.PdfViewerFeatureApi
import com.dravilor.pinstorage.api.PinStorage
import com.dravilor.sessionmanager.api.SessionManager
import com.dravilor.tokenstorage.TokenStorage
import com.dravilor.userstorage.UserStorage
import com.aldavik.analytics.AnalyticsManager
import com.aldavik.app.IpakLocaleManager
import com.aldavik.shared_pref.api.Prefs
import retrofit2.Retrofit

/**
 * Auth code gets these objects only through this contract, so a dependency missing from this list
 * is not reachable from the feature.
 */
interface AuthFeatureDependencies : BaseDependencies {
    fun errorHandlerManager(): ErrorHandlerManager

    fun pdfViewerFeatureApi(): PdfViewerFeatureApi

    fun analyticsManager(): AnalyticsManager

    fun pinStorage(): PinStorage

    fun otpFeatureApi(): OtpFeatureApi
    fun antifraudTelecomManager(): AntifraudTelecomManager
    fun antifraudManager(): AntifraudManager

    fun appsflyerLinkManager(): AppsflyerLinkManager

    fun getOfferByCodeUseCase(): GetOfferByCodeUseCase

    fun tokenStorage(): TokenStorage
    fun userStorage(): UserStorage
    fun prefs(): Prefs
    fun retrofit(): Retrofit
    fun sessionManager(): SessionManager
    fun localeManager(): IpakLocaleManager
    fun softIdFeatureApi(): SoftIdentificationFeatureApi
}
