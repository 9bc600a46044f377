/*
 * Tests that the chart presenter, given history items wrapped in HistoryDataForChart, sums debit
 * amounts per tagId and shows them when a view attaches. recorder builds a view that logs each
 * call into viewCalls, and the single showPieChart call is read back.
 */
package com.dravilor.mobile.screen.history.pie_chart

import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.HistoryDataItem
import com.dravilor.mobile.screen.recorder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChartPresenterTest {

    private val viewCalls = mutableListOf<Pair<String, List<Any?>>>()

    /**
     * Amounts are strings in hundredths. Currency and opType default to a UZS debit.
     */
    private fun debit(tiyins: String, tagId: String, currency: String = "UZS", opType: String = "debit") =
        HistoryDataItem(amount = tiyins, currency = currency, tag = "tag $tagId", tagId = tagId, opType = opType)

    @Test
    fun theChartSumsUzsDebitsByCategoryAndLeavesOutTheRest() {
        // Tag 5 sums 10000 + 5000 = 15000, shown as 150.0. Tag 7 sums 60000 + 150000 = 210000,
        // shown as 2100.0. The USD and credit items are not counted, and tags "9" and "0" are
        // absent from the expected map.
        val history = listOf(
            debit("10000", "5"), debit("5000", "5"), debit("60000", "7"), debit("150000", "7"),
            debit("90000", "7", currency = "USD"), debit("80000", "5", opType = "credit"), debit("100", "9"), debit("700", "0")
        )
        // Attaching is all it takes: no other presenter method is called.
        ChartPresenter(HistoryDataForChart(history)).attachView(recorder<ChartView>(viewCalls))

        val shown = viewCalls.single { it.first == "showPieChart" }.second[0] as List<*>
        assertEquals(mapOf("5" to 150.0, "7" to 2100.0), shown.associate { (it as PieChartCategory).tagId to it.amount })
    }
}
