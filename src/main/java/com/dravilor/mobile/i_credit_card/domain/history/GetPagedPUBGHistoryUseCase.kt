/*
 * Extends LocalFlowUseCase, taking a Long and emitting paged history item data.
 */
package com.dravilor.mobile.i_credit_card.domain.history

import androidx.paging.PagingData
import com.dravilor.mobile.domain.LocalFlowUseCase
import com.dravilor.mobile.i_credit_card.domain.model.PUBGHistoryItemModel

interface GetPagedPUBGHistoryUseCase : LocalFlowUseCase<Long, PagingData<PUBGHistoryItemModel>>
