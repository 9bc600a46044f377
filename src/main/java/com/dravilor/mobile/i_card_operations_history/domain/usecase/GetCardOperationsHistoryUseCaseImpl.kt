/*
 * Builds the paged stream of card operations for one card and one date range. Whenever the pager
 * needs a fresh source, it calls the factory. The factory creates a new CardOperationsPagingSource
 * that shares the injected data source and date formatter and takes the card id and dates from the
 * params. Pager.flow is cold, so nothing loads until a consumer collects it.
 */
package com.dravilor.mobile.i_card_operations_history.domain.usecase

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.dravilor.mobile.i_card_operations_history.domain.CardOperationsHistoryDataSource
import com.dravilor.mobile.i_card_operations_history.domain.CardOperationsPagingSource
import com.dravilor.mobile.i_card_operations_history.domain.model.CardOperationHistoryDataModel
import com.dravilor.mobile.i_card_operations_history.util.DateUtil

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetCardOperationsHistoryUseCaseImpl @Inject constructor(
    private val dataSource: CardOperationsHistoryDataSource,
    private val dateUtil: DateUtil
) : GetCardOperationsHistoryUseCase {

    override fun execute(param: GetCardOperationsHistoryUseCaseParams): Flow<PagingData<CardOperationHistoryDataModel>> =
        Pager(
            config = PagingConfig(pageSize = 0),
            pagingSourceFactory = {
                CardOperationsPagingSource(
                    dataSource = dataSource,
                    dateUtil = dateUtil,

                    cardId = param.cardId,
                    startDate = param.startDate,
                    endDate = param.endDate,
                    isDateFiltered = false
                )
            }
        ).flow
}
