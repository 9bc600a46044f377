/*
 * Passes the app's Retrofit, permission manager and error handler into the QR-scan feature,
 * initialises the feature's component holder with them, then returns the holder's public API.
 */
package com.dravilor.mobile.di.feature.qrscan

import com.dravilor.error_handler.api.ErrorHandlerManager
import com.dravilor.permissions.api.PermissionManager
import com.dravilor.qrscan.api.QrScanFeatureApi
import com.dravilor.qrscan.impl.QrScanFeatureDependencies
import com.dravilor.qrscan.impl.di.components.QrScanFeatureComponentHolder

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import retrofit2.Retrofit

@Module
class QrScanFeatureModule {
    @Provides
    @Singleton
    fun provideQrScanFeatureDependencies(
        retrofit: Retrofit,
        permissionManager: PermissionManager,
        errorHandlerManager: ErrorHandlerManager
    ): QrScanFeatureDependencies {
        // Only forwards the three injected objects; being @Singleton, one such object exists per
        // component.
        return object : QrScanFeatureDependencies {
            override fun retrofit(): Retrofit = retrofit
            override fun permissionManager(): PermissionManager = permissionManager
            override fun errorHandlerManager(): ErrorHandlerManager = errorHandlerManager
        }
    }

    @Provides
    fun provideQrScanFeature(
        dependencies: QrScanFeatureDependencies
    ): QrScanFeatureApi {
        // This provider is unscoped, so Dagger runs it on every request for QrScanFeatureApi; init
        // always runs before get, with the same dependencies object.
        QrScanFeatureComponentHolder.init(dependencies)
        return QrScanFeatureComponentHolder.get()
    }
}
