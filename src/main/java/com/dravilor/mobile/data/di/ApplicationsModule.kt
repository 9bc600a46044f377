/*
 * Registers Dagger bindings so that consumers inject the applications data source and use case
 * interfaces and receive the concrete Impl classes.
 */
package com.dravilor.mobile.data.di

import com.dravilor.mobile.data.datasource.remote.applications.ApplicationsRemoteDataSourceImpl
import com.dravilor.mobile.domain.usecase.applications.ApplicationsRemoteDataSource
import com.dravilor.mobile.domain.usecase.applications.usecase.GetUserApplicationsUseCase
import com.dravilor.mobile.domain.usecase.applications.usecase.GetUserApplicationsUseCaseImpl

import dagger.Binds
import dagger.Module

/**
 * Dagger keys each binding on its return type, and each implementation must itself be
 * constructible by Dagger.
 */
@Module
interface ApplicationsModule {
    // region DataSource
    @Binds
    fun bindApplicationsRemoteDataSource(impl: ApplicationsRemoteDataSourceImpl): ApplicationsRemoteDataSource
    // endregion

    // region UseCase
    @Binds
    fun bindGetApplicationsUseCase(impl: GetUserApplicationsUseCaseImpl): GetUserApplicationsUseCase
    // endregion
}
