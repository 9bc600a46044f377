/*
 * Declares the use case contract that turns card history query parameters into a flow of paged
 * card operation records.
 */
package com.dravilor.mobile.i_card_operations_history.domain.usecase

import androidx.paging.PagingData

import com.dravilor.mobile.domain.LocalFlowUseCase
import com.dravilor.mobile.i_card_operations_history.domain.model.CardOperationHistoryDataModel

interface GetCardOperationsHistoryUseCase :
    LocalFlowUseCase<GetCardOperationsHistoryUseCaseParams, PagingData<CardOperationHistoryDataModel>>
