/*
 * Loads history pages by integer page number starting at zero. It treats any page shorter than
 * PAGE_LOAD_SIZE as the last one and turns fetch failures into error results.
 */
package com.dravilor.mobile.i_credit_card.domain.history

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.dravilor.mobile.domain.extension.orZero
import com.dravilor.mobile.i_credit_card.domain.model.PUBGHistoryItemModel

private const val INITIAL_PAGE = 0

internal const val PAGE_LOAD_SIZE = 20

internal class PUBGHistoryPagingSource(
    private val fetchDataRequest: suspend (page: Int) -> List<PUBGHistoryItemModel>,
) : PagingSource<Int, PUBGHistoryItemModel>() {

    /**
     * Finds the page nearest the anchor and takes its previous key plus one, or else its next key
     * minus one. Both give that page's own number, for example 3. It returns null when there is no
     * anchor.
     */
    override fun getRefreshKey(state: PagingState<Int, PUBGHistoryItemModel>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PUBGHistoryItemModel> {
        return try {
            val key = params.key ?: INITIAL_PAGE
            val list = fetchDataRequest(key)
            // Page 0 has no previous key. For example, 20 items on page 3 give a next key of 4,
            // while 19 items end paging.
            LoadResult.Page(
                data = list,
                prevKey = if (key == INITIAL_PAGE) null else key - 1,
                nextKey = if (list.size.orZero() < PAGE_LOAD_SIZE) null else key + 1,
            )
        } catch (e: Exception) {
            // Any exception from the fetch becomes an error result instead of propagating.
            LoadResult.Error(e)
        }
    }
}
