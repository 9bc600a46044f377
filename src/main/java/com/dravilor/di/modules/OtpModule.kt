/*
 * Provides the OTP request and submit use cases by constructing them directly around the
 * OtpApiService that AuthFeatureModule creates from Retrofit.
 */
package com.dravilor.di.modules

import com.dravilor.auth.api.usecase.RequestOtpUseCase
import com.dravilor.auth.api.usecase.SubmitOtpUseCase
import com.dravilor.service.OtpApiService
import com.dravilor.usecase.RequestOtpUseCaseImpl
import com.dravilor.usecase.SubmitOtpUseCaseImpl
import dagger.Module
import dagger.Provides

@Module
internal class OtpModule {
    /**
     * This provider is unscoped, so every injection builds a new SubmitOtpUseCaseImpl. The same
     * holds for the request provider below.
     */
    @Provides
    fun provideSubmitOtpUseCase(otpApiService: OtpApiService): SubmitOtpUseCase =
        SubmitOtpUseCaseImpl(otpApiService)

    @Provides
    fun provideRequestOtpUseCase(otpApiService: OtpApiService): RequestOtpUseCase =
        RequestOtpUseCaseImpl(otpApiService)
}
