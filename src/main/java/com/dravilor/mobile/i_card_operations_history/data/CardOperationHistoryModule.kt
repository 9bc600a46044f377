/*
 * Dagger module binding the card operations history interfaces to their implementations, so
 * injecting CardOperationsHistoryDataSource or GetCardOperationsHistoryUseCase yields the Impl
 * classes.
 */
package com.dravilor.mobile.i_card_operations_history.data

import com.dravilor.mobile.i_card_operations_history.domain.CardOperationsHistoryDataSource
import com.dravilor.mobile.i_card_operations_history.domain.usecase.GetCardOperationsHistoryUseCase
import com.dravilor.mobile.i_card_operations_history.domain.usecase.GetCardOperationsHistoryUseCaseImpl
import dagger.Binds
import dagger.Module

@Module
interface CardOperationHistoryModule {

    @Binds
    fun bindCardOperationsHistoryDataSource(impl: CardOperationsHistoryDataSourceImpl): CardOperationsHistoryDataSource

    @Binds
    fun bindGetCardOperationsHistoryUseCase(impl: GetCardOperationsHistoryUseCaseImpl): GetCardOperationsHistoryUseCase

}
