/*
 * Binds the logout use case and the session remote data source to their implementations. Dagger
 * reads both @Binds methods while generating the component and never calls them.
 */
package com.dravilor.mobile.data.di

import com.dravilor.mobile.data.datasource.remote.session.SessionRemoteDataSourceImpl
import com.dravilor.mobile.domain.usecase.session.SessionRemoteDataSource
import com.dravilor.mobile.domain.usecase.session.usecase.LogoutUseCase
import com.dravilor.mobile.domain.usecase.session.usecase.LogoutUseCaseImpl

import dagger.Binds

@dagger.Module
interface SessionModule {
    @Binds
    fun bindLogoutUseCase(impl: LogoutUseCaseImpl): LogoutUseCase

    @Binds
    fun bindSessionRemoteDataSource(impl: SessionRemoteDataSourceImpl): SessionRemoteDataSource
}
