/*
 * Wires the antifraud feature into Dagger and provides a singleton AntifraudManager. Config values
 * come from BuildConfigAntiFraudConfigProvider through the bound AntifraudConfigProvider
 * interface. The provider method first initializes the package collection module. It then
 * configures the MobileSdk builder with three config values and seven collection capabilities,
 * calls run(), and wraps the result.
 */
package com.dravilor.antifraud.impl.di

import android.content.Context
import com.lormero.sdk.MobileSdk
import com.lormero.sdk.PackageCollectionModule
import com.dravilor.antifraud.api.AntifraudManager
import com.dravilor.antifraud.impl.AntifraudConfigProvider
import com.dravilor.antifraud.impl.AntifraudManagerImpl
import com.dravilor.antifraud.impl.BuildConfigAntiFraudConfigProvider
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
interface AntifraudModule {

    @Binds
    fun bindAntifraudConfigProvider(provider: BuildConfigAntiFraudConfigProvider): AntifraudConfigProvider

    companion object {
        @Provides
        @Singleton
        fun bindAntifraudManager(
            context: Context,
            configProvider: AntifraudConfigProvider
        ): AntifraudManager {
            // This runs before MobileSdk.init, so the package collection module is set up before
            // PackageCollectionCapability is enabled on the builder.
            PackageCollectionModule.init()
            val sdk = MobileSdk.init(context)
                .setGlobalIdURL(configProvider.globalIdURL)
                .setCustomerId(configProvider.customerId)
                .setTargetURL(configProvider.targetUrl)
                .enableCapability(MobileSdk.Capability.GlobalIdentificationCapability)
                .enableCapability(MobileSdk.Capability.CellsCollectionCapability)
                .enableCapability(MobileSdk.Capability.AccessPointsCollectionCapability)
                .enableCapability(MobileSdk.Capability.LocationCapability)
                .enableCapability(MobileSdk.Capability.ActivityCollectionCapability)
                .enableCapability(MobileSdk.Capability.PackageCollectionCapability)
                .enableCapability(MobileSdk.Capability.MotionCollectionCapability)
                .run()
            // The manager wraps whatever run() returned, so every consumer in the component shares
            // that one SDK instance.
            return AntifraudManagerImpl(sdk)
        }
    }
}
