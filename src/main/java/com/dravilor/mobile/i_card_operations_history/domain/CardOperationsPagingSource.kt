/*
 * Pages a card's operation history back in time in windows of about one month, each key being a
 * pair of start and end epoch milliseconds. The first load takes the month ending at endDate,
 * clamped to startDate. Each page's next key is the month just before its start, and its prev key
 * is the month just after its end, capped at endDate. With isDateFiltered, older pages stop at
 * startDate; otherwise they stop after three empty responses on this instance. Each window is
 * formatted by DateUtil and fetched through CardOperationsHistoryDataSource, and the response
 * state picks a page, an error or an invalid result.
 */
package com.dravilor.mobile.i_card_operations_history.domain

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.dravilor.mobile.domain.usecase.myhome.model.BaseDataModel
import com.dravilor.mobile.i_card_operations_history.domain.model.CardOperationHistoryDataModel
import com.dravilor.mobile.i_card_operations_history.domain.model.CardOperationsHistoryModel
import com.dravilor.mobile.i_card_operations_history.util.DateUtil
import java.util.Calendar
import java.util.Date

class CardOperationsPagingSource(
    private val dataSource: CardOperationsHistoryDataSource,
    private val dateUtil: DateUtil,
    private val cardId: Long,
    private val startDate: Date,
    private val endDate: Date,
    private val isDateFiltered: Boolean,
) : PagingSource<Pair<Long, Long>, CardOperationHistoryDataModel>() {

    /**
     * Counts all empty successful pages seen by this instance and is never reset between loads; it
     * only ends unfiltered paging, once it reaches 3.
     */
    private var emptyResponseCount = 0

    override suspend fun load(
        params: LoadParams<Pair<Long, Long>>
    ): LoadResult<Pair<Long, Long>, CardOperationHistoryDataModel> {
        return try {
            // The key is null on the first load and on every refresh, since getRefreshKey returns
            // null.
            val key = params.key ?: getStartEndDatesPairForInitialLoad()
            val pagingDateStart = dateUtil.formatNetworkRequestDate(Date(key.first))
            val pagingDateEnd = dateUtil.formatNetworkRequestDate(Date(key.second))
            val data: BaseDataModel = dataSource.getCardOperations(cardId, pagingDateStart, pagingDateEnd)
            // stateItem decides the outcome: "success" builds a page, "error" an error, and any
            // other value returns Invalid, so the paging library drops this source.
            when (data.stateItem) {
                "success" -> {
                    if (data is CardOperationsHistoryModel) {
                        // The count grows before calculateNextKey reads it, so without a date
                        // filter the third empty page already gets a null next key.
                        if (data.data.isEmpty()) emptyResponseCount++
                        val prevKey = calculatePrevKey(key.second)
                        val nextKey = calculateNextKey(key.first)

                        LoadResult.Page(data = data.data, prevKey = prevKey, nextKey = nextKey)
                    } else {
                        // A success response of another BaseDataModel subtype is reported as a
                        // cast failure.
                        LoadResult.Error(ClassCastException())
                    }
                }
                "error" -> {
                    // Code 102 yields an error with no message; other codes carry errorTextItem as
                    // the message and the code, as text, as the cause's message.
                    val result: LoadResult<Pair<Long, Long>, CardOperationHistoryDataModel> =
                        if (data.codeItem == 102) LoadResult.Error(Throwable())
                        else LoadResult.Error(Throwable(data.errorTextItem, Throwable(data.codeItem.toString())))
                    result
                }
                else -> {
                    LoadResult.Invalid()
                }
            }
        } catch (e: Exception) {
            // Failures in formatting or fetching become a load error instead of propagating.
            LoadResult.Error(e)
        }
    }

    /**
     * For example, endDate 15 March with startDate 1 January gives 15 February to 15 March, while
     * startDate 1 March gives 1 March to 15 March.
     */
    private fun getStartEndDatesPairForInitialLoad(): Pair<Long, Long> {
        val calendar = Calendar.getInstance()
        calendar.time = endDate
        calendar.add(Calendar.MONTH, -1)
        return if (calendar.time.before(startDate)) Pair(startDate.time, endDate.time)
        else Pair(calendar.time.time, endDate.time)
    }

    /**
     * Steps one day past the current end; a day past endDate means there is no newer page, so the
     * first page, which ends at endDate, has no prev key.
     */
    private fun calculatePrevKey(currentEndDate: Long): Pair<Long, Long>? {
        val calendar = Calendar.getInstance()
        calendar.time = Date(currentEndDate)
        calendar.add(Calendar.DATE, 1)
        val prevEndDate = calendar.time
        if (prevEndDate.after(endDate)) return null
        // Landing exactly on endDate leaves a one-day window.
        if (prevEndDate == endDate) return Pair(prevEndDate.time, prevEndDate.time)
        calendar.add(Calendar.MONTH, 1)
        val monthAhead = calendar.time
        // For example, end 14 February with endDate 15 March gives 15 February to 15 March; the
        // month ahead is clamped only when it passes endDate.
        return if (monthAhead.after(endDate)) Pair(prevEndDate.time, endDate.time)
        else Pair(prevEndDate.time, monthAhead.time)
    }

    private fun calculateNextKey(currentStartDate: Long): Pair<Long, Long>? {
        // The empty-response limit applies only without a date filter, because filtered paging
        // ends at startDate instead.
        return if (!isDateFiltered && emptyResponseCount >= 3) null
        else if (isDateFiltered) getNextKeyWhenDatesAreSelected(currentStartDate)
        else getNextKeyWhenDatesAreNotSelected(currentStartDate)
    }

    /**
     * Has no lower bound: a start of 15 February gives 14 January to 14 February.
     */
    private fun getNextKeyWhenDatesAreNotSelected(currentStartDate: Long): Pair<Long, Long> {
        val calendar = Calendar.getInstance()
        calendar.time = Date(currentStartDate)
        calendar.add(Calendar.DATE, -1)
        val date = calendar.time
        calendar.add(Calendar.MONTH, -1)
        val monthBefore = calendar.time
        return Pair(monthBefore.time, date.time)
    }

    /**
     * Works like the unfiltered case but is clamped to startDate: with startDate 1 January, a
     * start of 14 January gives 1 January to 13 January, and the next step, 31 December, returns
     * null.
     */
    private fun getNextKeyWhenDatesAreSelected(currentStartDate: Long): Pair<Long, Long>? {
        val calendar = Calendar.getInstance()
        calendar.time = Date(currentStartDate)
        calendar.add(Calendar.DATE, -1)
        val date = calendar.time
        if (date.before(startDate)) return null
        else if (date == startDate) return Pair(date.time, date.time)
        calendar.add(Calendar.MONTH, -1)
        val monthBefore = calendar.time
        return if (monthBefore.before(startDate)) Pair(startDate.time, date.time)
        else Pair(monthBefore.time, date.time)
    }

    /**
     * Returning null makes every refresh restart from the initial window ending at endDate, not
     * from the visible position.
     */
    override fun getRefreshKey(state: PagingState<Pair<Long, Long>, CardOperationHistoryDataModel>): Pair<Long, Long>? {
        return null
    }
}
