package com.dravilor.qrscan.impl.di.modules

import com.dravilor.qrscan.api.QrScanFeatureStarter
import com.dravilor.qrscan.impl.QrScanFeatureStarterImpl
import com.dravilor.qrscan.impl.data.datasource.DeeplinkFromQrDataSourceImpl
import com.dravilor.qrscan.impl.domain.datasource.DeeplinkFromQrDataSource

import dagger.Binds
import dagger.Module

/**
 * Module that binds the concrete implementations used by the QR scan feature.
 */
@Module
internal interface QrScanFeatureModule {

    /**
     * Binds the implementation of the [QrScanFeatureStarter] to the interface.
     * @param featureStarterImpl The starter implementation.
     */
    @Binds
    fun bindQrScanFeatureStarter(
        featureStarterImpl: QrScanFeatureStarterImpl
    ): QrScanFeatureStarter

    /**
     * Lets ExtractDeeplinkFromQrUseCaseImpl depend on the interface while Dagger supplies this
     * implementation.
     */
    @Binds
    fun bindDeeplinkFromQrDataSource(
        dataSourceImpl: DeeplinkFromQrDataSourceImpl
    ): DeeplinkFromQrDataSource
}
