/*
 * Builds a Paging Pager that loads history ten items per page through HistoryPagingSource.
 */
package com.dravilor.mobile.domain.usecase.history.usecase

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.dravilor.mobile.domain.usecase.history.HistoryDataSource
import com.dravilor.mobile.domain.usecase.history.HistoryPagingSource
import com.dravilor.mobile.domain.usecase.myhome.model.HistoryDataModel
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class GetPagedHistoryUseCaseImpl @Inject constructor(
    private val historyDataSource: HistoryDataSource,
) : GetPagedHistoryUseCase {

    /**
     * The factory builds a fresh HistoryPagingSource on each invalidation, because Paging needs a
     * new source per generation; every source shares the same param and data source.
     */
    override fun execute(param: GetPagedHistoryParams): Flow<PagingData<HistoryDataModel>> =
        Pager(
            config = PagingConfig(pageSize = 10),
            pagingSourceFactory = { HistoryPagingSource(historyDataSource, param) }
        ).flow
}
