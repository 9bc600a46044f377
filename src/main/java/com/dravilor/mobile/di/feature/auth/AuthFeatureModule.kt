/*
 * Bridges the app-level Dagger graph into the auth feature. One provider gathers sixteen app-wide
 * objects into a single AuthFeatureDependencies singleton. A second provider hands that object to
 * AuthFeatureComponentHolder and returns the feature's AuthFeatureApi. The holder receives only
 * what the anonymous object's overrides return, so adding a dependency means adding a parameter
 * here and a matching override.
 */
package com.dravilor.mobile.di.feature.auth

import com.dravilor.AuthFeatureDependencies
import com.dravilor.antifraud.api.AntifraudManager
import com.dravilor.antifraud.api.AntifraudTelecomManager
import com.dravilor.appsflyerlinkmanager.api.AppsflyerLinkManager
import com.dravilor.auth.api.AuthFeatureApi
import com.dravilor.di.components.AuthFeatureComponentHolder
import com.dravilor.error_handler.api.ErrorHandlerManager
import com.dravilor.feature_otp.api.OtpFeatureApi
import com.dravilor.i_soft_identification.SoftIdentificationFeatureApi
import com.dravilor.mobile.domain.usecase.info.offer.GetOfferByCodeUseCase
import com.dravilor.network.di.AuthorizedClient
import com.dravilor.pdfviewer.api.PdfViewerFeatureApi
import com.dravilor.pinstorage.api.PinStorage
import com.dravilor.sessionmanager.api.SessionManager
import com.dravilor.tokenstorage.TokenStorage
import com.dravilor.userstorage.UserStorage
import com.aldavik.analytics.AnalyticsManager
import com.aldavik.app.IpakLocaleManager
import com.aldavik.shared_pref.api.Prefs

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import retrofit2.Retrofit

@Module
class AuthFeatureModule {

    @Provides
    @Singleton
    fun provideAuthFeatureDependencies(
        @AuthorizedClient retrofit: Retrofit,
        tokenStorage: TokenStorage,
        pinStorage: PinStorage,
        sessionManager: SessionManager,
        userStorage: UserStorage,
        localeManager: IpakLocaleManager,
        errorHandlerManager: ErrorHandlerManager,
        analyticsManager: AnalyticsManager,
        softIdentificationFeatureApi: SoftIdentificationFeatureApi,
        prefs: Prefs,
        getOfferByCodeUseCase: GetOfferByCodeUseCase,
        otpFeatureApi: OtpFeatureApi,
        pdfViewerFeatureApi: PdfViewerFeatureApi,
        antifraudManager: AntifraudManager,
        antifraudTelecomManager: AntifraudTelecomManager,
        appsflyerLinkManager: AppsflyerLinkManager
    ): AuthFeatureDependencies {
        return object : AuthFeatureDependencies {
            override fun retrofit(): Retrofit = retrofit

            override fun tokenStorage(): TokenStorage = tokenStorage

            override fun pinStorage(): PinStorage = pinStorage

            override fun sessionManager(): SessionManager = sessionManager

            override fun userStorage(): UserStorage = userStorage

            override fun localeManager(): IpakLocaleManager = localeManager

            override fun errorHandlerManager(): ErrorHandlerManager = errorHandlerManager

            override fun analyticsManager(): AnalyticsManager = analyticsManager

            /**
             * The override name softIdFeatureApi differs from the parameter name; the interface's
             * method name is the one that must match.
             */
            override fun softIdFeatureApi(): SoftIdentificationFeatureApi = softIdentificationFeatureApi

            override fun otpFeatureApi(): OtpFeatureApi = otpFeatureApi

            override fun prefs(): Prefs = prefs

            override fun getOfferByCodeUseCase(): GetOfferByCodeUseCase = getOfferByCodeUseCase

            override fun pdfViewerFeatureApi(): PdfViewerFeatureApi = pdfViewerFeatureApi

            override fun antifraudTelecomManager(): AntifraudTelecomManager = antifraudTelecomManager

            override fun antifraudManager(): AntifraudManager = antifraudManager

            override fun appsflyerLinkManager(): AppsflyerLinkManager = appsflyerLinkManager
        }
    }

    /**
     * This provider is not scoped, so Dagger runs the body on every injection of AuthFeatureApi.
     * Each run calls init again with the same singleton dependencies object.
     */
    @Provides
    fun provideFeatureAuth(
        dependencies: AuthFeatureDependencies
    ): AuthFeatureApi {
        // init is called immediately before get so the holder has been given the dependencies
        // whenever this provider runs. Swapping these two lines would call get before any init
        // from this path.
        AuthFeatureComponentHolder.init(dependencies)
        return AuthFeatureComponentHolder.get()
    }
}
