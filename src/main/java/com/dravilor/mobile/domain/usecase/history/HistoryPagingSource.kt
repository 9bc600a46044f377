/*
 * Loads history pages for the Paging library: load fetches the page whose number is the key, turns
 * failures into LoadResult.Error, and passes the items to getHistory, which sets date, time and
 * day-header fields on them. Keys are page indices starting at 0.
 */
package com.dravilor.mobile.domain.usecase.history

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.dravilor.mobile.domain.extension.orFalse
import com.dravilor.mobile.domain.usecase.history.usecase.GetPagedHistoryParams
import com.dravilor.mobile.domain.usecase.myhome.model.HistoryDataModel

/**
 * The stateItem value that marks a failed response.
 */
private const val ERROR_TEXT = "error"

/**
 * PagingSource - ma'lumot manbai bilan ishlash strategiyasi.
 * Keyingi sahifadagi kalit shaklidagi mavjud ma'lumotlarga qarab ma'lumotlar bilan sahifani ko'rsatadi
 **/

class HistoryPagingSource(
    private val historyDataSource: HistoryDataSource,
    private val param: GetPagedHistoryParams,
) : PagingSource<Int, HistoryDataModel>() {

    /**
     * Recovers the key of the page nearest the anchor: a prevKey of 2 gives 3, and page 0 with a
     * nextKey of 1 gives 0.
     */
    override fun getRefreshKey(state: PagingState<Int, HistoryDataModel>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(
        params: LoadParams<Int>
    ): LoadResult<Int, HistoryDataModel> {
        return try {
            // A null key marks the first load, which is page 0.
            val nextPage: Int = params.key ?: 0
            val response = historyDataSource.getMyHistory(
                startDate = param.startDate,
                endDate = param.endDate,
                filter = param.filter,
                allHome = param.allHomes.orFalse(),
                homeId = param.homeId,
                page = nextPage.toLong()
            )
            // Error responses and responses with missing data go through the same catch as thrown
            // failures.
            if (response.stateItem == ERROR_TEXT || response.data==null)
                throw Exception("No Response")

            // An empty page ends paging by giving no next key; page 0 has no previous key.
            return LoadResult.Page(
                data = getHistory(response.data ?: listOf()),
                prevKey = if (nextPage == 0) null else nextPage - 1,
                nextKey = if (response.data?.isEmpty() == true) null else nextPage + 1
            )
        } catch (exception: Exception) {
            return LoadResult.Error(exception)
        }
    }

    private fun getHistory(t: List<HistoryDataModel>): List<HistoryDataModel> {
        return if(t.isEmpty())
            listOf()
        else {
            // Splits each date on a space into a date part and a time part; showDate is true on
            // the first item and wherever an item's date lacks the previous item's date part.
            var localDate = t[0]?.date?.split(" ")
            t[0]?.dateString = localDate?.firstOrNull()
            t[0]?.timeString = localDate?.getOrNull(1)
            t[0]?.showDate = true
            t.forEachIndexed { index, historyModel ->
                if (index != 0) {
                    historyModel?.showDate = !(historyModel?.date ?: "").contains(localDate?.firstOrNull()
                        .toString())

                    localDate = (historyModel?.date ?: "").split(" ")

                    historyModel?.dateString = localDate?.firstOrNull()
                    historyModel?.timeString = localDate?.getOrNull(1)
                }
            }
            t.filterNotNull()
        }
    }
}
