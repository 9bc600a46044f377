package com.dravilor.qrscan.impl.di.components

import com.dravilor.qrscan.api.QrScanFeatureApi
import com.dravilor.qrscan.impl.QrScanFeatureDependencies
import com.dravilor.qrscan.impl.di.modules.QrScanFeatureModule
import com.dravilor.qrscan.impl.di.modules.QrScanNetworkModule
import com.dravilor.qrscan.impl.di.modules.UseCaseModule
import com.dravilor.qrscan.impl.di.modules.ViewModelModule
import com.dravilor.qrscan.impl.ui.activity.QrScanActivity

import dagger.Component

import javax.inject.Singleton

/**
 * The Dagger component for the QR scanning feature.
 * This component is built using the [QrScanFeatureDependencies] and provides
 * a dependency graph for the feature's internal (impl) classes.
 *
 * It aggregates various modules and exposes the feature's API and helper methods.
 */
@Singleton
@Component(
    dependencies = [QrScanFeatureDependencies::class],
    modules = [
        QrScanFeatureModule::class,
        ViewModelModule::class,
        QrScanNetworkModule::class,
        UseCaseModule::class
    ]
)
/**
 * The component itself implements QrScanFeatureApi, so the holder can hand out the whole graph as
 * the public API.
 */
internal abstract class QrScanFeatureComponent : QrScanFeatureApi {

    /**
     * Injects dependencies into the QrScanActivity.
     */
    internal abstract fun inject(activity: QrScanActivity)

    companion object {
        /**
         * Initializes and retrieves an instance of the [QrScanFeatureComponent].
         *
         * @param dependencies [QrScanFeatureDependencies] containing the required dependencies..
         * @return A new instance of [QrScanFeatureComponent] built using Dagger.
         */
        fun initAndGet(dependencies: QrScanFeatureDependencies): QrScanFeatureComponent {
            return DaggerQrScanFeatureComponent.builder()
                .qrScanFeatureDependencies(dependencies)
                .build()
        }
    }
}
