/*
 * Fetches a card's operation history through CardOperationsHistoryApi and maps it into
 * CardOperationsHistoryModel with CardOperationsDtoMapper; null start and end dates go into the
 * request unchanged.
 */
package com.dravilor.mobile.i_card_operations_history.data

import com.dravilor.mobile.i_card_operations_history.data.request.CardOperationsHistoryRequest
import com.dravilor.mobile.i_card_operations_history.domain.CardOperationsHistoryDataSource
import com.dravilor.mobile.i_card_operations_history.domain.model.CardOperationsHistoryModel
import javax.inject.Inject

class CardOperationsHistoryDataSourceImpl @Inject constructor(
    private val api: CardOperationsHistoryApi,
) : CardOperationsHistoryDataSource {

    override suspend fun getCardOperations(
        cardId: Long,
        startDate: String?,
        endDate: String?
    ): CardOperationsHistoryModel {
        return api.getCardOperationsHistory(
            CardOperationsHistoryRequest(
                cardId = cardId,
                startData = startDate,
                endDate = endDate
            )
        ).run { with(CardOperationsDtoMapper) { toDomain() } }
    }

}
