/*
 * Builds a Pager that fetches top-up history pages from the remote data source for the given Long
 * and returns the pager's flow. Each page number that Paging requests becomes one call to
 * getTopUpHistory with that Long.
 */
package com.dravilor.mobile.i_credit_card.domain.history

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.dravilor.mobile.i_credit_card.domain.PUBGCardRemoteDataSource
import com.dravilor.mobile.i_credit_card.domain.model.PUBGHistoryItemModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetPagedPUBGHistoryUseCaseImpl @Inject constructor(
    private val pubgCardRemoteDataSource: PUBGCardRemoteDataSource,
) : GetPagedPUBGHistoryUseCase {
    override fun execute(param: Long): Flow<PagingData<PUBGHistoryItemModel>> {
        // The factory makes a new paging source each time Paging asks for one, because an
        // invalidated source cannot be reused. Page size comes from PAGE_LOAD_SIZE.
        return Pager(
            config = PagingConfig(pageSize = PAGE_LOAD_SIZE),
            pagingSourceFactory = {
                PUBGHistoryPagingSource(
                    fetchDataRequest = { page ->
                        pubgCardRemoteDataSource.getTopUpHistory(param, page)
                    },
                )
            },
        ).flow
    }
}
