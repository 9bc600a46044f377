/*
 * Contract for a flow use case returning history items for date-range parameters.
 */
package com.dravilor.mobile.domain.usecase.history.usecase

import com.dravilor.mobile.domain.FlowUseCase
import com.dravilor.mobile.domain.usecase.myhome.model.HistoryDataModel

interface GetMyHistoryUseCase : FlowUseCase<GetMyHistoryParams, List<HistoryDataModel>>
