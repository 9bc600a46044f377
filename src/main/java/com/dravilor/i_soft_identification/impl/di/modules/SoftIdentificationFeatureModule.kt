/*
 * Dagger module binding the feature's interfaces to their implementations, so the starter, both
 * use cases and the data source are requested by interface and built through their @Inject
 * constructors. The use cases reach SoftIdentificationDataSource, which resolves to its
 * implementation here, so changing a binding changes it for every consumer in the component. These
 * bindings carry no scope, so each injection gets a new instance unless the implementation class
 * declares its own scope.
 */
package com.dravilor.i_soft_identification.impl.di.modules

import com.dravilor.i_soft_identification.SoftIdentificationFeatureStarter
import com.dravilor.i_soft_identification.impl.SoftIdentificationFeatureStarterImpl
import com.dravilor.i_soft_identification.impl.data.SoftIdentificationDataSourceImpl
import com.dravilor.i_soft_identification.impl.domain.IdentificationConfirmUseCase
import com.dravilor.i_soft_identification.impl.domain.IdentificationConfirmUseCaseImpl
import com.dravilor.i_soft_identification.impl.domain.IdentificationStartUseCase
import com.dravilor.i_soft_identification.impl.domain.IdentificationStartUseCaseImpl
import com.dravilor.i_soft_identification.impl.domain.SoftIdentificationDataSource
import dagger.Binds
import dagger.Module

@Module
internal abstract class SoftIdentificationFeatureModule {

    @Binds
    abstract fun provideSoftIdentificationFeatureStarter(
        softIdentificationFeatureStarter: SoftIdentificationFeatureStarterImpl
    ): SoftIdentificationFeatureStarter

    @Binds
    abstract fun provideIdentificationConfirmUseCase(
        identificationConfirmUseCase: IdentificationConfirmUseCaseImpl
    ): IdentificationConfirmUseCase

    @Binds
    abstract fun provideIdentificationStartUseCase(
        identificationStartUseCase: IdentificationStartUseCaseImpl
    ): IdentificationStartUseCase

    /**
     * Both use cases depend on this binding, so its implementation's constructor dependencies must
     * all be satisfiable by this component.
     */
    @Binds
    abstract fun provideSoftIdentificationDataSource(
        softIdentificationDataSourceImpl: SoftIdentificationDataSourceImpl
    ): SoftIdentificationDataSource
}
