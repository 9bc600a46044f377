/*
 * Gives the domain layer two history reads. Each one builds a request from dates and filters,
 * posts it to its endpoint, and maps the HistoryResponse through MyHomeDtoMapper into a
 * HistoryModel.
 */
package com.dravilor.mobile.data.datasource.remote.history

import com.dravilor.mobile.data.datasource.remote.myhome.MyHomeDtoMapper
import com.dravilor.mobile.data.datasource.remote.myhome.dto.request.HistoryRequest
import com.dravilor.mobile.domain.usecase.history.HistoryRemoteDataSource
import com.dravilor.mobile.domain.usecase.myhome.model.HistoryModel
import javax.inject.Inject

class HistoryRemoteDataSourceImpl @Inject constructor(
    private val historyApi: HistoryApi
) : HistoryRemoteDataSource {

    override suspend fun getMyHistory(startDate: String?, endDate: String?, filter: List<String>): HistoryModel {
        // Only the dates and filter are set here. Every other HistoryRequest field keeps its
        // default, so no home or page is given.
        val request = HistoryRequest(startDate, endDate, filter)
        val response = historyApi.getMyHistory(request)
        return with(MyHomeDtoMapper) { response.toDomain() }
    }

    /**
     * This uses the same request as getMyHistory, but posts it to history/home/.
     */
    override suspend fun getHistoryHome(startDate: String?, endDate: String?, filter: List<String>): HistoryModel {
        val request = HistoryRequest(startDate, endDate, filter)
        val response = historyApi.getHistoryHome(request)
        return with(MyHomeDtoMapper) { response.toDomain() }
    }
}
