/*
 * Declares the singleton Dagger graph for the success-page feature. It takes outside services from
 * SuccessPageFeatureDependencies, adds the starter and view-model bindings from its two modules,
 * and exposes itself as SuccessPageFeatureApi. IpakSuccessActivity receives its fields through
 * inject.
 */
package com.aldavik.impl.di.component

import com.aldavik.api.SuccessPageFeatureApi
import com.aldavik.impl.di.component.module.SuccessPageFeatureDependencies
import com.aldavik.impl.di.component.module.SuccessPageFeatureModule
import com.aldavik.impl.di.component.module.viewmodel.ViewModelsModule
import com.aldavik.impl.ui.IpakSuccessActivity
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(
    dependencies = [SuccessPageFeatureDependencies::class],
    modules = [SuccessPageFeatureModule::class, ViewModelsModule::class]
)
abstract class SuccessPageFeatureComponent : SuccessPageFeatureApi {

    abstract fun inject(successPageActivity: IpakSuccessActivity)

    companion object {
        // Each call builds a new, separate graph. Only the holder's once-only init keeps a single
        // shared instance.
        fun initAndGet(dependencies: SuccessPageFeatureDependencies): SuccessPageFeatureComponent =
            DaggerSuccessPageFeatureComponent
                .builder()
                .successPageFeatureDependencies(dependencies)
                .build()
    }
}
