/*
 * Declares the feature's Dagger graph. It combines the view model, starter and use case binding
 * modules with an external OtherFeatureDependencies instance, and exposes the result as
 * OtherFeatureApi. @Singleton-scoped bindings live as long as the built component.
 */
package com.dravilor.other.impl.di.components

import com.dravilor.other.api.OtherFeatureApi
import com.dravilor.other.impl.OtherFeatureDependencies
import com.dravilor.other.impl.di.modules.OtherFeatureModule
import com.dravilor.other.impl.di.modules.UseCaseModule
import com.dravilor.other.impl.di.modules.ViewModelModule
import com.dravilor.other.impl.ui.OtherScreen
import dagger.Component
import javax.inject.Singleton

@Component(
    modules = [
        ViewModelModule::class,
        OtherFeatureModule::class,
        UseCaseModule::class
    ], dependencies = [OtherFeatureDependencies::class]
)
@Singleton
internal abstract class OtherFeatureComponent(
) : OtherFeatureApi {

    /**
     * Fills the injectable members of an OtherScreen from this graph.
     */
    internal abstract fun inject(otherScreen: OtherScreen)

    companion object {

        // Builds a new component on each call, so callers should go through the holder to keep one
        // instance.
        fun initAndGet(otherFeatureDependencies: OtherFeatureDependencies): OtherFeatureComponent {
            return DaggerOtherFeatureComponent.builder()
                .otherFeatureDependencies(otherFeatureDependencies)
                .build()
        }
    }
}
