/*
 * Checks toCardOperationParams, which turns one card operation into the row shown in the history
 * list. Dates and times are formatted through DateUtil, the amount through TextUtil, and a total
 * row is added to the operation's details.
 */
package com.example.f_card_operations_history.uimappers

import com.dravilor.mobile.domain.usecase.myhome.model.IconResourceModel
import com.dravilor.mobile.domain.usecase.myhome.model.LinksModel
import com.dravilor.mobile.i_card_operations_history.domain.model.CardOperationHistoryDataModel
import com.dravilor.mobile.i_card_operations_history.domain.model.CardOperationHistoryDetailModel
import com.dravilor.mobile.i_card_operations_history.util.DateUtil
import com.dravilor.mobile.util.TextUtil
import com.example.f_card_operations_history.widgets.OperationDetailParam
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Test

class CardOperationsUiMapperTest {

    /** The date formats are the app's DateTimeUtil's business; here they only mark which field went where. */
    private val dates = object : DateUtil {
        override fun formatNetworkRequestDate(input: Date) = ""
        override fun formatCardOperationDate(input: String) = "day($input)"
        override fun formatInHourAndMinute(input: String) = "hm($input)"
    }

    @Test
    fun anOperationBecomesItsRowWithTheTotalAppendedToItsDetails() {
        // As the assertions show, the second and third values become the date and time, the fourth
        // the subtitle, the fifth the amount and the seventh part of the title.
        val operation = CardOperationHistoryDataModel(
            "t1", "2024-03-05", "09:05:00", "Coffee shop", 1_250_00, "UZS", "Success",
            IconResourceModel(links = LinksModel(light = "https://127.0.0.1/icon.png")),
            listOf(CardOperationHistoryDetailModel("Terminal", "T-42", "info"))
        )
        val text = TextUtil()

        val row = operation.toCardOperationParams(text, dates)

        assertEquals("day(2024-03-05)", row.date)
        // The title joins the formatted time and the status with one space.
        assertEquals("hm(09:05:00) Success", row.title)
        assertEquals("Coffee shop", row.subTitle)
        // The amount goes through tiyinToSum with the flag true, and the expected value is
        // computed the same way, so the test does not depend on its format.
        assertEquals(text.tiyinToSum(1_250_00L, true), row.amount)
        assertEquals("https://127.0.0.1/icon.png", row.iconLink)
        assertEquals(
            listOf(
                OperationDetailParam(key = "Terminal", value = "T-42", infoText = "info"),
                OperationDetailParam(key = "", value = "${row.amount} UZS", isTotal = true)
            ),
            row.details
        )
    }
}
