/*
 * Query for one receivers page: type filter, page number, search text.
 */
package com.dravilor.mobile.domain.usecase.receivers.usecase

data class GetReceiversListUseCaseParam(
    val receiverType: String,
    val page: Int,
    val searchedText: String,
)
