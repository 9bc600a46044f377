/*
 * Paging 3 source for transfer history, keyed by a zero-based page index passed to an injected
 * suspend fetch. load turns that Result into a Page or an Error, and getRefreshKey picks the page
 * to resume from after a refresh.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.koronahistorylist.pagination

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.dravilor.mobile.domain.extension.orZero
import com.dravilor.mobile.screen.mvvm.koronawesternsend.koronahistorylist.model.history.KoronaPayTransferHistoryItem
import com.dravilor.mobile.screen.mvvm.koronawesternsend.koronahistorylist.model.history.KoronaPayTransferHistoryResponse

private const val INITIAL_PAGE = 0
const val PAGE_LOAD_SIZE = 20

class KoronaHistoryPagingSource constructor(
    private val fetchDataRequest: suspend (Int) -> Result<KoronaPayTransferHistoryResponse>,
) : PagingSource<Int, KoronaPayTransferHistoryItem>() {
    override fun getRefreshKey(state: PagingState<Int, KoronaPayTransferHistoryItem>): Int? {
        // Recovers the anchor page's own key from its neighbours: prevKey 2 gives 3, or on page 0
        // nextKey 1 gives 0.
        return state.anchorPosition?.let { index ->
            state.closestPageToPosition(index)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(index)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, KoronaPayTransferHistoryItem> {
        val currentPage = params.key ?: INITIAL_PAGE
        return try {
            fetchDataRequest.invoke(currentPage).fold(onSuccess = { response ->
                LoadResult.Page(
                    data = response.data?.filterNotNull().orEmpty(),
                    prevKey = if (currentPage == INITIAL_PAGE) null else currentPage.minus(1),
                    nextKey = if (response.data?.size.orZero() >= PAGE_LOAD_SIZE) currentPage.plus(1) else null
                )
            }, onFailure = {
                LoadResult.Error(it)
            })
        } catch (e: Exception) {
            // Exceptions thrown by the fetch itself also become an Error result.
            return LoadResult.Error(e)
        }
    }
}
