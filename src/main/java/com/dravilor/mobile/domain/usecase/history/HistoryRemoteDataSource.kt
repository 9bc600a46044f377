/*
 * Declares two suspending remote history queries with the same date-range and filter parameters;
 * unlike HistoryDataSource, neither takes a home id or a page number.
 */
package com.dravilor.mobile.domain.usecase.history

import com.dravilor.mobile.domain.usecase.myhome.model.HistoryModel

/**
 * Masofaviy ma'lumotlar manbaini belgilaydigan interfeys
 **/
interface HistoryRemoteDataSource {

    suspend fun getHistoryHome(
        startDate: String?,
        endDate: String?,
        filter: List<String>
    ): HistoryModel

    suspend fun getMyHistory(
        startDate: String?,
        endDate: String?,
        filter: List<String>
    ): HistoryModel
}
