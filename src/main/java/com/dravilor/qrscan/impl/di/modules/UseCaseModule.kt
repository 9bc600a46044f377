package com.dravilor.qrscan.impl.di.modules

import com.dravilor.qrscan.impl.domain.usecase.ExtractDeeplinkFromQrUseCase
import com.dravilor.qrscan.impl.domain.usecase.ExtractDeeplinkFromQrUseCaseImpl

import dagger.Binds
import dagger.Module

/**
 * Module that binds the use case implementations of the QR scan feature.
 */
@Module
internal interface UseCaseModule {

    /**
     * Binds the implementation of [ExtractDeeplinkFromQrUseCase] to the interface.
     *
     * @param impl The implementation of the use case to be injected.
     * @return An instance of [ExtractDeeplinkFromQrUseCase].
     */
    @Binds
    fun bindDeeplinkFromQrUseCase(
        impl: ExtractDeeplinkFromQrUseCaseImpl
    ): ExtractDeeplinkFromQrUseCase
}
