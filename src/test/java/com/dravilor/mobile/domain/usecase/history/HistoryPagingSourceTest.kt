/*
 * Drives the history paging source with a fake data source that records each requested page and
 * returns whatever answer holds at that moment. Each test sets answer, loads once through load,
 * and inspects the result. The checks cover date headers, the split into date and time, and the
 * previous and next keys.
 */
package com.dravilor.mobile.domain.usecase.history

import androidx.paging.PagingSource
import com.dravilor.mobile.domain.usecase.history.usecase.GetPagedHistoryParams
import com.dravilor.mobile.domain.usecase.myhome.model.HistoryDataModel
import com.dravilor.mobile.domain.usecase.myhome.model.HistoryModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class HistoryPagingSourceTest {

    /**
     * Page numbers passed to getMyHistory, in call order.
     */
    private val pagesAsked = mutableListOf<Long?>()
    private var answer = HistoryModel(emptyList())
    private val source = HistoryPagingSource(object : HistoryDataSource {
        override suspend fun getMyHistory(
            startDate: String?, endDate: String?, filter: List<String>, allHome: Boolean, homeId: Long?, page: Long?
        ): HistoryModel {
            pagesAsked += page
            return answer
        }
    }, GetPagedHistoryParams("2026-01-01", "2026-01-31", emptyList(), "pos", null, null))

    /**
     * A refresh with load size 10 and no placeholders; key null stands for the first load.
     */
    private fun load(key: Int?) = runBlocking { source.load(PagingSource.LoadParams.Refresh(key, 10, false)) }

    @Test
    fun theFirstPageShowsADateHeaderWhereverTheDayChanges() {
        answer = HistoryModel(listOf("2026-01-02 10:00", "2026-01-02 09:00", "2026-01-01 18:00").map { HistoryDataModel(date = it) })
        val page = load(null) as PagingSource.LoadResult.Page
        // The first item opens 2 January, the second repeats that day, and the third opens 1
        // January.
        assertEquals(listOf(true, false, true), page.data.map { it.showDate })
        // "2026-01-01 18:00" is split at the space into its date and its time.
        assertEquals(listOf("2026-01-01", "18:00"), page.data[2].let { listOf(it.dateString, it.timeString) })
        assertEquals(listOf<Any?>(null, 1), listOf(page.prevKey, page.nextKey))
        // A null key is sent to the server as page 0, and gives nextKey 1 and no prevKey.
        assertEquals(listOf<Long?>(0L), pagesAsked)
    }

    @Test
    fun aDateWithoutATimeStillShowsThePage() {
        answer = HistoryModel(listOf("2026-01-02 10:00", "2026-01-01").map { HistoryDataModel(date = it) })
        val page = load(null) as PagingSource.LoadResult.Page
        // With no space in the string, the whole of it becomes the date and the time is null.
        assertEquals(listOf("2026-01-01", null), page.data[1].let { listOf(it.dateString, it.timeString) })
    }

    @Test
    fun anEmptyPageEndsPaging() {
        val page = load(3) as PagingSource.LoadResult.Page
        // Key 3 with no items gives prevKey 2 and nextKey null, so no further page is requested.
        assertEquals(listOf<Any?>(2, null), listOf(page.prevKey, page.nextKey))
    }

    @Test
    fun anErrorAnswerIsALoadErrorSoTheListCanRetry() {
        answer = HistoryModel(listOf(HistoryDataModel(date = "2026-01-02 10:00"))).apply { stateItem = "error" }
        // A reply whose state is "error" yields LoadResult.Error even though it carries items.
        assertTrue(load(null) is PagingSource.LoadResult.Error)
    }
}
