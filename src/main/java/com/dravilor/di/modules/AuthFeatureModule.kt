/*
 * Wires the auth feature's network and data layers. The companion object turns a Retrofit
 * instance, which the graph must provide, into service proxies. The abstract bindings connect the
 * auth interfaces to their implementations, and these in turn can inject the proxies.
 */
package com.dravilor.di.modules

import com.dravilor.AuthFeatureStarterImpl
import com.dravilor.auth.api.AuthFeatureStarter
import com.dravilor.auth.api.datasource.AuthByPhoneDataSource
import com.dravilor.auth.api.datasource.AuthLoginDataSource
import com.dravilor.auth.api.datasource.OneLinkDataSource
import com.dravilor.auth.api.usecase.AuthSubmitPhoneUseCase
import com.dravilor.datasource.AuthByPhoneDataSourceImpl
import com.dravilor.datasource.AuthLoginDataSourceImpl
import com.dravilor.datasource.OneLinkDataSourceImpl
import com.dravilor.service.AuthApiService
import com.dravilor.service.OneLinkApiService
import com.dravilor.service.OtpApiService
import com.dravilor.usecase.AuthSubmitPhoneUseCaseImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic
import retrofit2.Retrofit

@Module
internal abstract class AuthFeatureModule {

    @Module
    companion object {

        @JvmStatic
        @Provides
        fun provideAuthApiService(retrofit: Retrofit): AuthApiService {
            // retrofit.create returns a proxy that implements the interface's declared endpoints.
            // The provider has no scope, so each injection point gets its own proxy.
            return retrofit.create(AuthApiService::class.java)
        }

        @JvmStatic
        @Provides
        fun provideOtpApiService(retrofit: Retrofit): OtpApiService {
            return retrofit.create(OtpApiService::class.java)
        }

        @JvmStatic
        @Provides
        fun provideSubmitOneLinkApiService(retrofit: Retrofit): OneLinkApiService {
            return retrofit.create(OneLinkApiService::class.java)
        }

    }

    @Binds
    abstract fun provideAuthFeatureStarter(authFeatureStarter: AuthFeatureStarterImpl): AuthFeatureStarter

    @Binds
    abstract fun provideAuthByPhoneDataSource(authByPhoneDataSource: AuthByPhoneDataSourceImpl): AuthByPhoneDataSource

    @Binds
    abstract fun provideAuthLoginDataSource(authLoginDataSourceImpl: AuthLoginDataSourceImpl): AuthLoginDataSource

    @Binds
    abstract fun provideAuthSubmitPhoneUseCase(authSubmitPhoneUseCaseImpl: AuthSubmitPhoneUseCaseImpl): AuthSubmitPhoneUseCase

    /**
     * Unlike the other bindings, the one-link data source is paired with OneLinkApiService from
     * the companion object above.
     */
    @Binds
    abstract fun provideOneLinkDataSource(oneLinkDataSourceImpl: OneLinkDataSourceImpl): OneLinkDataSource

}
