/*
 * Binds SuccessPageFeatureStarter to SuccessPageFeatureStarterImpl. Because the implementation is
 * unscoped, each injection gets a new instance.
 */
package com.aldavik.impl.di.component.module

import com.aldavik.api.SuccessPageFeatureStarter
import com.aldavik.impl.di.component.featureapi.SuccessPageFeatureStarterImpl
import dagger.Binds
import dagger.Module

@Module
internal abstract class SuccessPageFeatureModule {
    @Binds
    abstract fun bindSuccessPageFeatureStarter(
        successPageFeatureStarterImpl: SuccessPageFeatureStarterImpl
    ): SuccessPageFeatureStarter
}
