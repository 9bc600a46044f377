/*
 * Creates the two token-request services as singletons, each from the UnauthorizedClient Retrofit,
 * so their calls use that client's converters and have no RxJava call adapter.
 */
package com.dravilor.network.di

import com.dravilor.network.service.JwtApiService
import com.dravilor.network.service.LegacyTokenSwapService
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
internal class ServicesModule {

    @Provides
    @Singleton
    @JvmName("provideJwtApiService\$network_googlePlayRelease")
    internal fun provideJwtApiService(@UnauthorizedClient retrofit: Retrofit): JwtApiService {
        // retrofit.create builds a proxy that implements the interface's annotated methods.
        return retrofit.create(JwtApiService::class.java)
    }

    @Provides
    @Singleton
    @JvmName("provideLegacyTokenSwapService\$network_googlePlayRelease")
    internal fun provideLegacyTokenSwapService(@UnauthorizedClient retrofit: Retrofit): LegacyTokenSwapService {
        return retrofit.create(LegacyTokenSwapService::class.java)
    }
}
