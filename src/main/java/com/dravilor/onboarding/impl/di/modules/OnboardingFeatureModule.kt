/*
 * Wires the onboarding feature's Dagger graph. Its abstract methods map each implementation to the
 * interface that callers inject: the starter, the stories data source and the stories use case.
 * The companion creates the Retrofit API service. The Retrofit instance it needs must come from
 * the component's dependencies or another module in the graph.
 */
package com.dravilor.onboarding.impl.di.modules

import com.dravilor.onboarding.api.OnboardingFeatureStarter
import com.dravilor.onboarding.impl.OnboardingFeatureStarterImpl
import com.dravilor.onboarding.impl.data.datasource.StoriesDataSourceImpl
import com.dravilor.onboarding.impl.data.service.OnboardingApiService
import com.dravilor.onboarding.impl.data.usecase.GetStoriesUseCaseImpl
import com.dravilor.onboarding.impl.domain.datasource.StoriesDataSource
import com.dravilor.onboarding.impl.domain.usecase.GetStoriesUseCase

import dagger.Binds
import dagger.Module
import dagger.Provides

import kotlin.jvm.JvmStatic

import retrofit2.Retrofit

@Module
abstract class OnboardingFeatureModule {

    @Binds
    abstract fun provideAuthFeatureStarter(
        onboardingFeatureStarterImpl: OnboardingFeatureStarterImpl
    ): OnboardingFeatureStarter

    @Binds
    abstract fun provideStoriesDataSource(
        storiesDataSourceImpl: StoriesDataSourceImpl
    ): StoriesDataSource


    @Binds
    abstract fun provideGetStoriesUseCase(
        getStoriesUseCaseImpl: GetStoriesUseCaseImpl
    ): GetStoriesUseCase

    @Module
    companion object {

        /**
         * JvmStatic gives Dagger a static provider method. The binding is unscoped, so each
         * injection calls retrofit.create again.
         */
        @JvmStatic
        @Provides
        fun provideAuthApiService(retrofit: Retrofit): OnboardingApiService =
            retrofit.create(OnboardingApiService::class.java)
    }

}
