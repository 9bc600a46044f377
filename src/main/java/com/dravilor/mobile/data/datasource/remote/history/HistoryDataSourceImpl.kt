/*
 * Builds a history request that can also filter by home and page, posts it to history/, and maps
 * the reply to the domain model.
 */
package com.dravilor.mobile.data.datasource.remote.history

import com.dravilor.mobile.data.datasource.remote.myhome.MyHomeDtoMapper
import com.dravilor.mobile.data.datasource.remote.myhome.dto.request.HistoryRequest
import com.dravilor.mobile.domain.usecase.history.HistoryDataSource
import com.dravilor.mobile.domain.usecase.myhome.model.HistoryModel
import javax.inject.Inject

class HistoryDataSourceImpl @Inject constructor(
    private val api: HistoryApi
) : HistoryDataSource {

    override suspend fun getMyHistory(
        startDate: String?,
        endDate: String?,
        filter: List<String>,
        allHome: Boolean,
        homeId: Long?,
        page: Long?
    ): HistoryModel {
        // The first three values are passed by position and the rest by name. allHome goes into
        // the allHomes field, and a null homeId or page is passed as null.
        val request = HistoryRequest(startDate, endDate, filter, allHomes = allHome, homeId = homeId, page = page)
        val response=api.getMyHistory(request)
        return with(MyHomeDtoMapper) { response.toDomain() }
    }
}
