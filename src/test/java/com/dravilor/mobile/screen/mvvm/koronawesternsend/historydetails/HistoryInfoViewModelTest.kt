/*
 * Builds the history details view model and feeds it one received transfer parsed from JSON with
 * Gson. The resulting rows are turned into short strings so the whole list can be compared at
 * once. The test reads historyInfoState right after setHistoryInfo, with no dispatcher setup or
 * waiting, so it relies on the rows being published before the call returns.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.historydetails

import android.content.Context
import com.aldavik.app.IpakLocaleManager
import com.dravilor.mobile.data.api.coroutine.ResultHandlerState
import com.dravilor.mobile.domain.usecase.cards.usecase.FindSourceFromDBUseCase
import com.dravilor.mobile.screen.answering
import com.dravilor.mobile.screen.mvvm.koronawesternsend.koronahistorylist.model.history.KoronaPayHistoryInfo
import com.dravilor.mobile.screen.mvvm.koronawesternsend.koronahistorylist.model.history.KoronaPayTransferHistoryItem
import com.dravilor.mobile.usecase.zk.KoronaPayUseCase
import com.dravilor.mobile.util.DateTimeUtil
import com.dravilor.mobile.util.ResUtil
import com.dravilor.mobile.util.TextUtil
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HistoryInfoViewModelTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * The pair maps getContextForCurrentLocale to a lambda that hands back its first argument as
     * the Context.
     */
    private val resUtil = ResUtil(app, answering<IpakLocaleManager>("getContextForCurrentLocale" to { it[0] as Context }))
    private val viewModel = HistoryInfoViewModel(
        answering<KoronaPayUseCase>(), TextUtil(), resUtil, answering<FindSourceFromDBUseCase>(), DateTimeUtil(app, resUtil)
    )

    /** A received transfer as the bank's history list sends it */
    private val received = Gson().fromJson(
        """{"state":"error","date":"05.03.2024 09:05",
            "full_error":[{"key":"Reason","value":"Name mismatch"}],
            "extra":{"country":{"name":"Germany"},"city":{"name":"Berlin"}},
            "additional":{"mtcn":"1234567890","sender":{"name":{"first_name":"Anna","last_name":"Weber"}}}}""",
        KoronaPayTransferHistoryItem::class.java
    )

    /**
     * The when is an expression with no else branch, so it compiles only while these branches
     * cover every case; a new kind of row must also get a branch here.
     */
    private fun row(info: KoronaPayHistoryInfo) = when (info) {
        is KoronaPayHistoryInfo.HistoryTransferTypeItem -> "type ${info.type}"
        is KoronaPayHistoryInfo.HistoryCreatedItem -> "created ${info.state} ${info.date} ${info.time}"
        is KoronaPayHistoryInfo.HistoryErrorItem -> "error ${info.dateItem.key}: ${info.dateItem.value}"
        is KoronaPayHistoryInfo.HistoryTransferNumberItem -> "number ${info.dataItem.value}"
        is KoronaPayHistoryInfo.HistoryDataItem -> "data ${info.dataItem.value}"
        is KoronaPayHistoryInfo.HistoryTotalAmount -> "total ${info.dataItem.value}"
    }

    @Test
    fun aReceivedTransferIsShownWithItsErrorsPlaceNumberAndNames() {
        // Type 1 is expected to produce the "western_union" type row.
        viewModel.setHistoryItemType(1)

        viewModel.setHistoryInfo(received) {}

        // Casting to Success makes the test fail with a ClassCastException if the state holds
        // anything else.
        val rows = (viewModel.historyInfoState.value as ResultHandlerState.Success).response.map(::row)
        // The created row matches only if the view model splits the JSON date into a date part and
        // a time part, because the row joins them with a space; the place row joins country and
        // city with a comma.
        assertEquals(
            listOf(
                "type western_union", "created error 05.03.2024 09:05", "error Reason: Name mismatch",
                "data Germany, Berlin", "number 1234567890"
            ),
            rows.take(5)
        )
        // The sender's last name comes before the first name, and the row keeps a trailing space
        // even though the JSON has no middle name; rows after this one are not checked.
        assertEquals("data Weber Anna ", rows[5])
    }
}
