/*
 * Converts receiver-list and favorite-update network responses into domain models, replacing
 * missing strings with empty text so domain fields are never null. The two response mappers
 * delegate to the item overloads for receivers and pagination. They then copy state, error text
 * and code onto the built model.
 */
package com.dravilor.mobile.data.datasource.remote.receivers

import com.dravilor.mobile.data.datasource.remote.receivers.dto.response.GetReceiversResponse
import com.dravilor.mobile.data.datasource.remote.receivers.dto.response.PaginationDataItem
import com.dravilor.mobile.data.datasource.remote.receivers.dto.response.ReceiverDataItemNew
import com.dravilor.mobile.data.datasource.remote.receivers.dto.response.UpdateFavoriteResponse
import com.dravilor.mobile.domain.extension.orFalse
import com.dravilor.mobile.domain.extension.orZero
import com.dravilor.mobile.domain.usecase.receivers.model.GetReceiversModel
import com.dravilor.mobile.domain.usecase.receivers.model.PaginationDataItemModel
import com.dravilor.mobile.domain.usecase.receivers.model.ReceiverDataItemModel
import com.dravilor.mobile.domain.usecase.receivers.model.UpdateFavoriteModel

object ReceiversDtoMapper {

    fun toDomain(dto: GetReceiversResponse): GetReceiversModel {
        // A null data list becomes an empty list rather than null, so callers can iterate without
        // a check; each element goes through the receiver item overload below.
        val receivers = dto.data?.map { receiver -> toDomain(receiver) } ?: emptyList()
        // Pagination stays null when the response has none, because let skips the mapper. The
        // status fields are set in apply after construction rather than passed to the constructor.
        return GetReceiversModel(receivers, dto.pagination?.let { toDomain(it) }).apply {
            // A missing state becomes an empty string, but errorText is copied unchanged and may
            // stay null.
            stateItem = dto.state ?: ""
            errorTextItem = dto.errorText
            codeItem = dto.code.orZero()
        }
    }

    /**
     * Uses the same status copying as the list response; null data gives a model whose payload is
     * null.
     */
    fun toDomain(dto: UpdateFavoriteResponse): UpdateFavoriteModel =
        UpdateFavoriteModel(dto.data?.let { toDomain(it) }).apply {
            stateItem = dto.state ?: ""
            errorTextItem = dto.errorText
            codeItem = dto.code.orZero()
        }

    /**
     * Accepts null and still returns a model: total falls back to an empty string and the numeric
     * and flag fields go through orZero and orFalse.
     */
    fun toDomain(paginationDataItem: PaginationDataItem?): PaginationDataItemModel {
        return PaginationDataItemModel(
            total = paginationDataItem?.total ?: "",
            currentPage = paginationDataItem?.currentPage.orZero(),
            limitPerPage = paginationDataItem?.limitPerPage.orZero(),
            hasNextPage = paginationDataItem?.hasNextPage.orFalse()
        )
    }

    /**
     * Every string field falls back to an empty string, so a null item yields a model with
     * all-empty text.
     */
    fun toDomain(receiverData: ReceiverDataItemNew?): ReceiverDataItemModel {
        return ReceiverDataItemModel(
            id = receiverData?.id ?: "",
            cardNumber = receiverData?.cardNumber ?: "",
            bankLogo = receiverData?.bankLogo ?: "",
            pattern = receiverData?.pattern ?: "",
            vendor = receiverData?.vendor ?: "",
            isFavorite = receiverData?.isFavorite.orFalse(),
            lastName = receiverData?.lastName ?: "",
            firstName = receiverData?.firstName ?: ""
        )
    }
}
