/*
 * Contract for a local flow use case exposing history as a stream of PagingData.
 */
package com.dravilor.mobile.domain.usecase.history.usecase

import androidx.paging.PagingData
import com.dravilor.mobile.domain.LocalFlowUseCase
import com.dravilor.mobile.domain.usecase.myhome.model.HistoryDataModel

interface GetPagedHistoryUseCase: LocalFlowUseCase<GetPagedHistoryParams, PagingData<HistoryDataModel>>
