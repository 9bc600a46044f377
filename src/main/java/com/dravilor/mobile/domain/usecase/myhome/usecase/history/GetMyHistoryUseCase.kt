/*
 * Contract for loading history: GetMyHistoryParams in, a list of HistoryDataModel out.
 */
package com.dravilor.mobile.domain.usecase.myhome.usecase.history

import com.dravilor.mobile.domain.FlowUseCase
import com.dravilor.mobile.domain.usecase.myhome.model.HistoryDataModel

interface GetMyHistoryUseCase : FlowUseCase<GetMyHistoryParams, List<HistoryDataModel>>
