/*
 * Feeds InquiryValidator turnover states that differ only in their dates and reads which form
 * fields it flags and with which message. Missing values are flagged without text, while dates out
 * of range carry a string resource.
 */
package com.dravilor.inquiry.impl.validator

import com.dravilor.inquiry.impl.R
import com.dravilor.inquiry.impl.ui.screens.main.slice.turnover.DateState
import com.dravilor.inquiry.impl.ui.screens.main.slice.turnover.TurnoverSlice
import com.dravilor.inquiry.impl.ui.screens.main.slice.turnover.Yesterday
import com.dravilor.onboarding.shared.language.LanguageUiItem
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class InquiryValidatorTest {

    /**
     * The card is left at the state's default, which the first test shows is flagged.
     */
    private fun turnover(fromDate: Date?, toDate: Date?) = TurnoverSlice.State(
        selectedLanguage = LanguageUiItem.ENGLISH,
        dateState = DateState(fromDate = fromDate, toDate = toDate),
    )

    @Test
    fun missingCardAndDatesAreErrorsWithoutText() {
        val result = InquiryValidator.validate(turnover(fromDate = null, toDate = null))

        assertEquals(
            listOf(InquiryForm.Card, InquiryForm.FromDate, InquiryForm.ToDate),
            result.errors.map { it.form }
        )
        // A field flagged without text reads as null through get.
        assertNull(result[InquiryForm.FromDate])
    }

    @Test
    fun aStartAfterYesterdayAndAnEndBeforeTheStartAreRejectedWithText() {
        // One minute after Yesterday is already too late for a start date.
        val startAfterYesterday = Date(Yesterday.time + 60_000L)
        assertEquals(
            R.string.from_date_error,
            InquiryValidator.validate(turnover(startAfterYesterday, Yesterday))[InquiryForm.FromDate]
        )

        val start = Date(Yesterday.time - 60_000L)
        // The start, a minute before Yesterday, is valid; the end is a minute earlier still, so
        // only the end is wrong.
        val endBeforeStart = Date(start.time - 60_000L)
        val result = InquiryValidator.validate(turnover(start, endBeforeStart))
        assertEquals(R.string.to_date_error, result[InquiryForm.ToDate])
        // hasErrorMessage is true because this flag carries text.
        assertTrue(result.hasErrorMessage(InquiryForm.ToDate))
    }
}
