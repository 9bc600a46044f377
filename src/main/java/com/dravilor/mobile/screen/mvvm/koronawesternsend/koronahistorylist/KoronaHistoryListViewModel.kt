/*
 * Serves the paged transfer history to the screen and holds the filter state that every page
 * request uses. A single Pager builds a KoronaHistoryPagingSource whose loader is getHistoryList.
 * That loader writes the requested page into the shared historyListRequest and calls the use case.
 * The filter methods only reassign historyListRequest, so their values apply on the next page
 * load. Each loaded item gets display date and time strings before the screen collects it.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.koronahistorylist

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.dravilor.mobile.domain.extension.orFalse
import com.dravilor.mobile.screen.mvvm.koronawesternsend.koronahistorylist.model.history.KoronaPayListRequest
import com.dravilor.mobile.screen.mvvm.koronawesternsend.koronahistorylist.model.history.KoronaPayTransferHistoryItem
import com.dravilor.mobile.screen.mvvm.koronawesternsend.koronahistorylist.model.history.KoronaPayTransferHistoryResponse
import com.dravilor.mobile.screen.mvvm.koronawesternsend.koronahistorylist.pagination.KoronaHistoryPagingSource
import com.dravilor.mobile.screen.myhome.BaseComposeViewModel
import com.dravilor.mobile.usecase.zk.KoronaPayUseCase
import com.dravilor.mobile.util.DateTimeUtil
import com.dravilor.mobile.util.TextUtil
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class KoronaHistoryListViewModel @Inject constructor(
    private val koronaPayUseCase: KoronaPayUseCase,
    private val textUtil: TextUtil,
    private val dateTimeUtil: DateTimeUtil
) : BaseComposeViewModel() {

    private var historyListRequest: KoronaPayListRequest = KoronaPayListRequest()

    /**
     * The pager is built once, when the property is initialised; cachedIn keeps the mapped pages
     * in viewModelScope so new collectors reuse them.
     */
    val pager: Flow<PagingData<KoronaPayTransferHistoryItem>> = createPager().flow
        .map { pagingData ->
            pagingData.map {
                // For a value "A B" this gives date "A" and time "B"; with no space, time is null.
                val dateListPart: List<String>? = it.date?.split(" ")
                val date: String? = dateListPart?.getOrNull(0)
                val time: String? = dateListPart?.getOrNull(1)

                // Because date is cut from it.date, this is true whenever it.date is non-null and
                // false through orFalse when it is null.
                val showDate = it.date?.contains(date.orEmpty()).orFalse()

                // apply changes the loaded item itself and returns that same object.
                it.apply {
                    this.showDate = showDate
                    this.dateString = dateTimeUtil.formatKoronaPayDate(date)
                    this.timeString = dateTimeUtil.formatKoronaPayTime(time)
                }
            }
        }
        .cachedIn(viewModelScope)

    fun setSingeTransferId(transferId: String) {
        // Clears every filter so the request targets only this transfer.
        historyListRequest = historyListRequest.copy(
            status = null,
            startDate = null,
            endDate = null,
            transferId = transferId
        )
    }

    fun onFilterChange(status: ArrayList<String>?, startDate: String?, endDate: String?) {
        // Leaves transferId and page as they are.
        historyListRequest = historyListRequest.copy(
            status = status,
            startDate = startDate,
            endDate = endDate
        )
    }

    fun onClearFilter() {
        // Keeps transferId, so a single-transfer lookup survives clearing the filters.
        historyListRequest = historyListRequest.copy(
            status = null,
            startDate = null,
            endDate = null
        )
    }

    fun tiyinToSum(tiyin: Double): String = textUtil.tiyinToSum(tiyin, true)

    private suspend fun getHistoryList(page: Int): Result<KoronaPayTransferHistoryResponse> {
        // Stores the page in the shared request, so later filter copies carry it forward too.
        historyListRequest = historyListRequest.copy(
            page = page
        )
        return koronaPayUseCase.getSentTransferHistory(historyListRequest, "korona")
    }

    private fun createPager(): Pager<Int, KoronaPayTransferHistoryItem> {
        return Pager(
            config = PagingConfig(20),
            initialKey = 0,
            pagingSourceFactory = {
                KoronaHistoryPagingSource(::getHistoryList)
            }
        )
    }
}
