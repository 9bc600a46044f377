/*
 * Implements the domain's remote data source. Each method wraps its arguments in a request object,
 * sends it through the injected Retrofit API and maps the reply with ReceiversDtoMapper. Calls are
 * suspend and return the mapped model directly, and network or parsing exceptions are not caught
 * here.
 */
package com.dravilor.mobile.data.datasource.remote.receivers

import com.dravilor.mobile.data.datasource.remote.receivers.dto.request.GetReceiversRequest
import com.dravilor.mobile.data.datasource.remote.receivers.dto.request.UpdateFavoriteRequest
import com.dravilor.mobile.domain.usecase.receivers.ReceiversRemoteDataSource
import com.dravilor.mobile.domain.usecase.receivers.model.GetReceiversModel
import com.dravilor.mobile.domain.usecase.receivers.model.UpdateFavoriteModel

import javax.inject.Inject

class ReceiversRemoteDataSourceImpl @Inject constructor(
    private val receiversServiceApi: ReceiversServiceApi
) : ReceiversRemoteDataSource {

    override suspend fun getReceivers(receiverType: String, page: Int, searchedText: String): GetReceiversModel {
        val request = GetReceiversRequest(receiverType, page, searchedText)
        return ReceiversDtoMapper.toDomain(receiversServiceApi.getReceivers(request))
    }


    /**
     * The result only echoes the updated item, not a refreshed list.
     */
    override suspend fun updateReceiver(id: String, isFavorite: Boolean): UpdateFavoriteModel {
        val request = UpdateFavoriteRequest(id, isFavorite)
        return ReceiversDtoMapper.toDomain(receiversServiceApi.updateFavorite(request))
    }

    /**
     * Reuses the favorite-update request body and maps the reply as a full receivers list
     * response, matching the delete endpoint's declared return type.
     */
    override suspend fun deleteReceiver(id: String, isFavorite: Boolean): GetReceiversModel {
        val request = UpdateFavoriteRequest(id, isFavorite)
        return ReceiversDtoMapper.toDomain(receiversServiceApi.deleteReceiver(request))
    }

}
