/*
 * Connects the receivers use cases and their remote data source to their implementations for
 * Dagger. Each @Binds method returns an interface and takes the implementation class that Dagger
 * should supply in its place.
 */
package com.dravilor.mobile.data.di

import com.dravilor.mobile.data.datasource.remote.receivers.ReceiversRemoteDataSourceImpl
import com.dravilor.mobile.domain.usecase.receivers.ReceiversRemoteDataSource
import com.dravilor.mobile.domain.usecase.receivers.usecase.DeleteReceiverUseCase
import com.dravilor.mobile.domain.usecase.receivers.usecase.DeleteReceiverUseCaseImpl
import com.dravilor.mobile.domain.usecase.receivers.usecase.GetReceiversListUseCase
import com.dravilor.mobile.domain.usecase.receivers.usecase.GetReceiversListUseCaseImpl
import com.dravilor.mobile.domain.usecase.receivers.usecase.UpdateReceiverUseCase
import com.dravilor.mobile.domain.usecase.receivers.usecase.UpdateReceiverUseCaseImpl

import dagger.Binds

@dagger.Module
interface ReceiversModule {

    @Binds
    fun bindGetReceiversListUseCase(impl: GetReceiversListUseCaseImpl): GetReceiversListUseCase

    @Binds
    fun bindDeleteReceiverUseCase(impl: DeleteReceiverUseCaseImpl): DeleteReceiverUseCase

    /**
     * The data-source interface comes from the domain receivers package and its implementation
     * from the data package. The binding makes any class injecting ReceiversRemoteDataSource
     * receive ReceiversRemoteDataSourceImpl.
     */
    @Binds
    fun bindReceiversRemoteDataSource(impl: ReceiversRemoteDataSourceImpl): ReceiversRemoteDataSource

    @Binds
    fun bindUpdateReceiverUseCase(impl: UpdateReceiverUseCaseImpl): UpdateReceiverUseCase
}
