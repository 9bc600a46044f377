/*
 * Declares the paged history query that HistoryPagingSource calls for each page.
 */
package com.dravilor.mobile.domain.usecase.history

import com.dravilor.mobile.domain.usecase.myhome.model.HistoryModel

/**
 * Umumiy ma'lumotlar manbaini belgilaydigan interfeys.
 **/
interface HistoryDataSource {

    /**
     * Defaults let callers omit the date range, filters, home and page; HistoryPagingSource passes
     * page as a zero-based index.
     */
    suspend fun getMyHistory(
        startDate: String? = null,
        endDate: String? = null,
        filter: List<String> = listOf(),
        allHome: Boolean = false,
        homeId: Long? = null,
        page: Long? = null
    ): HistoryModel
}
