/*
 * Dagger component for the soft identification feature. It takes the feature's external
 * dependencies and combines the network, feature and view model modules. It serves as the
 * SoftIdentificationFeatureApi it extends, and being singleton-scoped, each built instance keeps
 * one copy of every singleton-scoped binding.
 */
package com.dravilor.i_soft_identification.impl.di.components

import com.dravilor.i_soft_identification.SoftIdentificationFeatureApi
import com.dravilor.i_soft_identification.impl.SoftIdentificationFeatureDependencies
import com.dravilor.i_soft_identification.impl.di.modules.SoftIdentificationFeatureModule
import com.dravilor.i_soft_identification.impl.di.modules.SoftIdentificationNetworkModule
import com.dravilor.i_soft_identification.impl.di.modules.ViewModelModule
import com.dravilor.i_soft_identification.impl.ui.SoftIdentificationActivity
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(
    dependencies = [SoftIdentificationFeatureDependencies::class],
    modules = [
        SoftIdentificationNetworkModule::class,
        SoftIdentificationFeatureModule::class,
        ViewModelModule::class
    ]
)
internal abstract class SoftIdentificationFeatureComponent : SoftIdentificationFeatureApi {
    companion object {
        fun initAndGet(
            softIdentificationFeatureDependencies: SoftIdentificationFeatureDependencies
        ): SoftIdentificationFeatureComponent {
            // DaggerSoftIdentificationFeatureComponent is generated by Dagger from this
            // declaration; build() throws if the dependencies object was not set on the builder.
            return DaggerSoftIdentificationFeatureComponent
                .builder()
                .softIdentificationFeatureDependencies(softIdentificationFeatureDependencies)
                .build()
        }
    }

    internal abstract fun inject(softIdentificationActivity: SoftIdentificationActivity)
}
