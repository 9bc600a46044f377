/*
 * Contract that maps a String parameter, unlike the Int-keyed push contracts, to a
 * TransferHistoryModel result.
 */
package com.dravilor.mobile.domain.usecase.info.push

import com.dravilor.mobile.domain.FlowUseCase
import com.dravilor.mobile.domain.usecase.info.push.model.TransferHistoryModel

interface GetTransferHistoryUseCase : FlowUseCase<String, TransferHistoryModel>
