/*
 * Holds the card id and date bounds that each history paging source is created with.
 */
package com.dravilor.mobile.i_card_operations_history.domain.usecase

import java.util.Date

data class GetCardOperationsHistoryUseCaseParams(
    val cardId: Long,
    val startDate: Date,
    val endDate: Date
)
