/*
 * Declares the remote suspend calls for receivers: fetching one page filtered by receiver type and
 * search text, setting a receiver's favorite flag by id, and deleting a receiver.
 */
package com.dravilor.mobile.domain.usecase.receivers

import com.dravilor.mobile.domain.usecase.receivers.model.GetReceiversModel
import com.dravilor.mobile.domain.usecase.receivers.model.UpdateFavoriteModel

interface ReceiversRemoteDataSource {

    suspend fun getReceivers(
        receiverType: String,
        page: Int,
        searchedText: String,
    ): GetReceiversModel

    suspend fun updateReceiver(
        id: String,
        isFavorite: Boolean,
    ): UpdateFavoriteModel

    /**
     * Deletion returns a receiver list model rather than the single updated item.
     */
    suspend fun deleteReceiver(
        id: String,
        isFavorite: Boolean
    ): GetReceiversModel
}
