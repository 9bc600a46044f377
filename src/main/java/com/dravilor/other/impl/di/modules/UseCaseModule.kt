/*
 * Binds ClearCacheUseCaseImpl wherever ClearCacheUseCase is requested in this feature's graph.
 */
package com.dravilor.other.impl.di.modules

import com.dravilor.other.impl.data.usecase.ClearCacheUseCaseImpl
import com.dravilor.other.impl.domain.usecase.ClearCacheUseCase
import dagger.Binds
import dagger.Module

@Module
internal interface UseCaseModule {
    @Binds
    fun bindClearCacheUseCase(impl: ClearCacheUseCaseImpl): ClearCacheUseCase
}
