/*
 * Binds OtherFeatureStarterImpl wherever OtherFeatureStarter is requested in this feature's graph.
 */
package com.dravilor.other.impl.di.modules

import com.dravilor.other.api.OtherFeatureStarter
import com.dravilor.other.impl.OtherFeatureStarterImpl
import dagger.Binds
import dagger.Module

@Module
internal interface OtherFeatureModule {
    @Binds
    fun bindOtherFeatureStarter(featureStarterImpl: OtherFeatureStarterImpl): OtherFeatureStarter
}
