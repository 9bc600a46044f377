/*
 * Declares the suspend source that returns a card's operations for an optional start and end date.
 */
package com.dravilor.mobile.i_card_operations_history.domain

import com.dravilor.mobile.i_card_operations_history.domain.model.CardOperationsHistoryModel

interface CardOperationsHistoryDataSource {
    suspend fun getCardOperations(cardId: Long, startDate: String?, endDate: String?): CardOperationsHistoryModel
}
