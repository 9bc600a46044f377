/*
 * Builds the two singleton token managers, exposed only through their interfaces. Both get the
 * same singleton TokenStorage, so they work on one store, and each gets a service built on the
 * UnauthorizedClient Retrofit, so token requests go through the UnauthorizedClient OkHttpClient.
 */
package com.dravilor.network.di

import com.dravilor.legacytokenprovider.api.LegacyTokenProvider
import com.dravilor.network.manager.AccessTokenManager
import com.dravilor.network.manager.AccessTokenManagerImpl
import com.dravilor.network.manager.IpakLegacyTokenManager
import com.dravilor.network.manager.IpakLegacyTokenManagerImpl
import com.dravilor.network.service.JwtApiService
import com.dravilor.network.service.LegacyTokenSwapService
import com.dravilor.tokenstorage.TokenStorage
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
internal class TokenManagerModule {

    @Provides
    @Singleton
    @JvmName("provideAccessTokenManager\$network_googlePlayRelease")
    internal fun provideAccessTokenManager(
        tokenStorage: TokenStorage,
        jwtApiService: JwtApiService
    ): AccessTokenManager {
        // JwtApiService here is the UnauthorizedClient-built service from ServicesModule, and the
        // TokenStorage instance is shared with the legacy manager below.
        return AccessTokenManagerImpl(
            tokenStorage = tokenStorage,
            jwtApiService = jwtApiService
        )
    }

    @Provides
    @Singleton
    @JvmName("provideLegacyTokenManager\$network_googlePlayRelease")
    internal fun provideLegacyTokenManager(
        tokenStorage: TokenStorage,
        legacyTokenSwapService: LegacyTokenSwapService,
        legacyTokenProvider: LegacyTokenProvider
    ): IpakLegacyTokenManager {
        // The argument order differs from this method's parameter order, which the named arguments
        // make harmless; the swap service and LegacyTokenProvider are used only by this manager.
        return IpakLegacyTokenManagerImpl(
            legacyTokenSwapService = legacyTokenSwapService,
            legacyTokenProvider = legacyTokenProvider,
            tokenStorage = tokenStorage
        )
    }
}
