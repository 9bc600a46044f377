package com.dravilor.qrscan.impl.di.modules

import com.dravilor.qrscan.impl.data.service.DeeplinkFromQrApiService

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

/**
 * Network module for the QR scan feature that provides `Retrofit` service implementations.
 */
@Module
internal class QrScanNetworkModule {

    /**
     * Provides the `DeeplinkFromQrApiService`.
     *
     * @param retrofit The shared `Retrofit` instance to create the service.
     * @return An implementation of `DeeplinkFromQrApiService`.
     */
    @Provides
    fun provideDeeplinkFromApiService(retrofit: Retrofit): DeeplinkFromQrApiService =
        retrofit.create(DeeplinkFromQrApiService::class.java)
}
