/*
 * Tests the presenter that loads the country list on attach and filters it by search text. bankApi
 * records each call and answers getVdCountries with four countries, one of which has no name.
 * names() reads the names from the latest view call of a given method, so it still works when a
 * list is shown more than once.
 */
package com.dravilor.mobile.screen.transfer.transfer.vdcountries

import com.dravilor.mobile.screen.TestSchedulers
import com.dravilor.mobile.screen.bankApi
import com.dravilor.mobile.screen.transfer.transfer.vdcountries.model.VisaDirectCountriesDataItem
import com.dravilor.mobile.screen.recordingView
import com.dravilor.mobile.usecase.transfer.TransferUseCaseImpl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VisaDirectCountriesPresenterTest {

    private val calls = mutableListOf<Pair<String, List<Any?>>>()
    private val apiCalls = mutableListOf<Pair<String, List<Any?>>>()
    private val view = recordingView<VisaDirectCountriesView>(calls) // Moxy holds attached views weakly
    private val presenter = VisaDirectCountriesPresenter().apply {
        schedulerProvider = TestSchedulers
        useCase = TransferUseCaseImpl(bankApi(apiCalls, mapOf("getVdCountries" to """{"state":"success","data":[
            {"name":"Niger","id":"562"},{"name":"Germany","id":"276"},{"id":"0"},{"name":"Georgia","id":"268"}]}""")),
            TestSchedulers)
        attachView(view)
    }

    private fun names(call: String) =
        (calls.last { it.first == call }.second[0] as List<*>).map { (it as VisaDirectCountriesDataItem).name }

    @Test
    fun theCountriesAreLoadedOnceAndShownByName() {
        // Only attaching has run, so the single request comes from attachView.
        assertEquals(listOf("getVdCountries"), apiCalls.map { it.first })
        // The list is sorted by name with the nameless entry first as null: Niger, Germany, none,
        // Georgia become null, Georgia, Germany, Niger.
        assertEquals(listOf(null, "Georgia", "Germany", "Niger"), names("showCountries"))
    }

    @Test
    fun aSearchKeepsTheNamedCountriesStartingWithTheTextInAnyCase() {
        // "GE" matches Georgia and Germany whatever the case, but not Niger, where "ge" is not at
        // the start. The nameless entry is dropped.
        presenter.searchCountry("GE")

        assertEquals(listOf("Georgia", "Germany"), names("updateCountries"))
    }
}
