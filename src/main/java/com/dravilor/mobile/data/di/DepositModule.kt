/*
 * Registers Dagger bindings for the deposits feature, so that DepositsRemoteDataSource resolves to
 * DepositsRemoteDataSourceImpl. Each deposit use case interface, covering products, deposit lists,
 * statements, transfers and closing, resolves to its Impl class. Consumers inject only the
 * interfaces, so an implementation can be swapped here without touching callers.
 */
package com.dravilor.mobile.data.di

import com.dravilor.mobile.data.datasource.remote.deposit.DepositsRemoteDataSourceImpl
import com.dravilor.mobile.domain.usecase.deposit.DepositsRemoteDataSource
import com.dravilor.mobile.domain.usecase.deposit.useCase.CloseDepositUseCase
import com.dravilor.mobile.domain.usecase.deposit.useCase.CloseDepositUseCaseImpl
import com.dravilor.mobile.domain.usecase.deposit.useCase.DepositsPreTransferUseCase
import com.dravilor.mobile.domain.usecase.deposit.useCase.DepositsPreTransferUseCaseImpl
import com.dravilor.mobile.domain.usecase.deposit.useCase.DepositsTransferUseCase
import com.dravilor.mobile.domain.usecase.deposit.useCase.DepositsTransferUseCaseImpl
import com.dravilor.mobile.domain.usecase.deposit.useCase.GetDepositStatementUseCase
import com.dravilor.mobile.domain.usecase.deposit.useCase.GetDepositStatementUseCaseImpl
import com.dravilor.mobile.domain.usecase.deposit.useCase.GetDepositsProductsUseCase
import com.dravilor.mobile.domain.usecase.deposit.useCase.GetDepositsProductsUseCaseImpl
import com.dravilor.mobile.domain.usecase.deposit.useCase.GetDepositsUseCase
import com.dravilor.mobile.domain.usecase.deposit.useCase.GetDepositsUseCaseImpl
import com.dravilor.mobile.domain.usecase.deposit.useCase.PreCloseDepositUseCase
import com.dravilor.mobile.domain.usecase.deposit.useCase.PreCloseDepositUseCaseImpl

import dagger.Binds
import dagger.Module

@Module
interface DepositModule {

    // region DataSource
    @Binds
    fun bindDepositsRemoteDataSource(impl: DepositsRemoteDataSourceImpl): DepositsRemoteDataSource

    // endregion

    // region UseCase
    @Binds
    fun bindGetDepositsProductsUseCase(impl: GetDepositsProductsUseCaseImpl): GetDepositsProductsUseCase

    @Binds
    fun bindGetDepositsUseCase(impl: GetDepositsUseCaseImpl): GetDepositsUseCase

    @Binds
    fun bindGetDepositStatementUseCase(impl: GetDepositStatementUseCaseImpl): GetDepositStatementUseCase

    /**
     * The pre-transfer and transfer use cases are bound independently, so a caller that needs both
     * must inject both.
     */
    @Binds
    fun bindDepositPreTransferUseCase(impl: DepositsPreTransferUseCaseImpl): DepositsPreTransferUseCase

    @Binds
    fun bindDepositTransferUseCase(impl: DepositsTransferUseCaseImpl): DepositsTransferUseCase

    /**
     * Closing is likewise split into PreCloseDepositUseCase and CloseDepositUseCase, and each one
     * is resolved on its own.
     */
    @Binds
    fun bindPreCloseDepositUseCase(impl: PreCloseDepositUseCaseImpl): PreCloseDepositUseCase

    @Binds
    fun bindCloseDepositUseCase(impl: CloseDepositUseCaseImpl): CloseDepositUseCase

    // endregion
}
