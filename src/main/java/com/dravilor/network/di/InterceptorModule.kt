/*
 * Dagger module that builds the OkHttp interceptors as singletons, so the authorized and
 * unauthorized clients built in OkHttpModule share the same interceptor instances. Each provider
 * only forwards its injected managers to the interceptor's constructor, and what the interceptors
 * do with them lives in those classes.
 */
package com.dravilor.network.di

import android.content.Context
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.google.gson.Gson
import com.dravilor.antifraud.api.AntifraudManager
import com.dravilor.antifraud.api.AntifraudTelecomManager
import com.dravilor.device.api.DeviceIdManager
import com.dravilor.network.interceptor.IpakAuthInterceptor
import com.dravilor.network.interceptor.IpakDeviceIdInterceptor
import com.dravilor.network.interceptor.IpakLegacyTokenUpdateInterceptor
import com.dravilor.network.interceptor.StatusCodeInterceptor
import com.dravilor.network.manager.AccessTokenManager
import com.dravilor.network.manager.IpakLegacyTokenManager
import com.dravilor.sessionmanager.api.SessionManager
import com.aldavik.app.IpakLocaleManager
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.logging.HttpLoggingInterceptor

@Module
internal class InterceptorModule {

    /**
     * Level NONE makes this interceptor log nothing about requests or responses.
     */
    @Provides
    @Singleton
    @JvmName("provideLoggingInterceptor\$network_googlePlayRelease")
    internal fun provideLoggingInterceptor(): HttpLoggingInterceptor =
        HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.NONE }

    /**
     * Receives the access-token and session managers; one instance serves every client that adds
     * it.
     */
    @Provides
    @Singleton
    @JvmName("provideAuthInterceptor\$network_googlePlayRelease")
    internal fun provideAuthInterceptor(
        accessTokenManager: AccessTokenManager,
        sessionManager: SessionManager,
    ): IpakAuthInterceptor =
        IpakAuthInterceptor(
            accessTokenManager = accessTokenManager,
            sessionManager = sessionManager
        )

    /**
     * Pairs the legacy token manager with the session manager for the token-update interceptor.
     */
    @Provides
    @Singleton
    @JvmName("provideLegacyTokenUpdateInterceptor\$network_googlePlayRelease")
    internal fun provideLegacyTokenUpdateInterceptor(
        ipakLegacyTokenManager: IpakLegacyTokenManager,
        sessionManager: SessionManager
    ): IpakLegacyTokenUpdateInterceptor =
        IpakLegacyTokenUpdateInterceptor(
            ipakLegacyTokenManager = ipakLegacyTokenManager,
            sessionManager = sessionManager
        )

    /**
     * Chucker records HTTP traffic for in-app inspection; this builder uses only the context and
     * its defaults.
     */
    @Provides
    @Singleton
    fun provideChuckerInterceptor(context: Context): ChuckerInterceptor {
        return ChuckerInterceptor.Builder(context)
            .build()
    }

    /**
     * The injected Gson is handed straight to the StatusCodeInterceptor constructor.
     */
    @Provides
    @Singleton
    fun provideStatusCodeInterceptor(json: Gson): StatusCodeInterceptor {
        return StatusCodeInterceptor(json)
    }

    /**
     * Constructor arguments are passed by name, so their order here differing from the parameter
     * list has no effect.
     */
    @Provides
    @Singleton
    @JvmName("provideDeviceIdInterceptor\$network_googlePlayRelease")
    internal fun provideDeviceIdInterceptor(
        antifraudManager: AntifraudManager,
        deviceIdManager: DeviceIdManager,
        localeManager: IpakLocaleManager,
        telecomAntifraud: AntifraudTelecomManager
    ): IpakDeviceIdInterceptor =
        IpakDeviceIdInterceptor(
            deviceIdManager = deviceIdManager,
            antiFraudManager = antifraudManager,
            localeManager = localeManager,
            telecomAntifraud = telecomAntifraud
        )
}
