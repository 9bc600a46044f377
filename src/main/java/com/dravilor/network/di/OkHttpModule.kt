/*
 * Dagger module providing two singleton OkHttpClients, told apart by the AuthorizedClient and
 * UnauthorizedClient qualifiers. Both share the 60-second timeouts, disabled connection-failure
 * retries, and the status-code, device-id and Chucker interceptors; only the authorized client
 * adds the auth and legacy token-update interceptors. Interceptors run in the order they are
 * added, so that order decides what each one sees.
 */
package com.dravilor.network.di

import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.dravilor.network.interceptor.IpakAuthInterceptor
import com.dravilor.network.interceptor.IpakDeviceIdInterceptor
import com.dravilor.network.interceptor.IpakLegacyTokenUpdateInterceptor
import com.dravilor.network.interceptor.StatusCodeInterceptor
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

@Module
internal class OkHttpModule {

    @AuthorizedClient
    @Provides
    @Singleton
    @JvmName("provideOkHttpAuthorized\$network_googlePlayRelease")
    internal fun provideOkHttpAuthorized(
        authInterceptor: IpakAuthInterceptor,
        httpLoggingInterceptor: HttpLoggingInterceptor,
        ipakLegacyTokenUpdateInterceptor: IpakLegacyTokenUpdateInterceptor,
        deviceIdInterceptor: IpakDeviceIdInterceptor,
        chuckerInterceptor: ChuckerInterceptor,
        statusCodeInterceptor: StatusCodeInterceptor
    ): OkHttpClient {
        return OkHttpClient()
            .newBuilder()
            .apply {
                // With retries off, a failed connection surfaces to the caller instead of OkHttp
                // silently trying again.
                retryOnConnectionFailure(false)
                connectTimeout(TIMEOUT_DEFAULT_SECONDS, TimeUnit.SECONDS)
                writeTimeout(TIMEOUT_DEFAULT_SECONDS, TimeUnit.SECONDS)
                readTimeout(TIMEOUT_DEFAULT_SECONDS, TimeUnit.SECONDS)
                // Added first, so it wraps every later interceptor and inspects the response only
                // after they have handled it.
                addInterceptor(statusCodeInterceptor)

                addInterceptor(authInterceptor)
                addInterceptor(ipakLegacyTokenUpdateInterceptor)
                addInterceptor(deviceIdInterceptor)

                // Added last, so Chucker records the request as changed by every interceptor
                // before it.
                addInterceptor(chuckerInterceptor)
            }
            .build()
    }

    /**
     * Client for calls that need no access token: it has no auth or token-update interceptors.
     */
    @UnauthorizedClient
    @Provides
    @Singleton
    @JvmName("provideOkHttpUnauthorized\$network_googlePlayRelease")
    internal fun provideOkHttpUnauthorized(
        httpLoggingInterceptor: HttpLoggingInterceptor,
        deviceIdInterceptor: IpakDeviceIdInterceptor,
        statusCodeInterceptor: StatusCodeInterceptor,
        chuckerInterceptor: ChuckerInterceptor
    ): OkHttpClient {
        return OkHttpClient()
            .newBuilder()
            .apply {
                retryOnConnectionFailure(false)
                connectTimeout(TIMEOUT_DEFAULT_SECONDS, TimeUnit.SECONDS)
                writeTimeout(TIMEOUT_DEFAULT_SECONDS, TimeUnit.SECONDS)
                readTimeout(TIMEOUT_DEFAULT_SECONDS, TimeUnit.SECONDS)
                addInterceptor(statusCodeInterceptor)
                addInterceptor(deviceIdInterceptor)
                addInterceptor(chuckerInterceptor)
            }
            .build()
    }

    companion object {
        /**
         * Used for connect, write and read timeouts alike, each 60 seconds.
         */
        private const val TIMEOUT_DEFAULT_SECONDS = 60L
    }
}
