/*
 * Feeds CountriesPresenter three countries, one of which has only an English name, with "DE"
 * already chosen. It checks what is shown on attach and how searchCountry filters. The presenter
 * loads the countries when the view attaches, so setUp must wire the schedulers, prefs and use
 * case before attachView.
 */
package com.dravilor.mobile.screen.card.cards.visas.countries

import com.dravilor.mobile.screen.TestSchedulers
import com.dravilor.mobile.screen.bankApi
import com.dravilor.mobile.screen.card.cards.visas.fraud.model.countries.Country
import com.dravilor.mobile.screen.recorder
import com.dravilor.mobile.screen.testPrefs
import com.dravilor.mobile.usecase.common.CommonUseCaseImpl
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CountriesPresenterTest {

    private val viewCalls = mutableListOf<Pair<String, List<Any?>>>()
    // Moxy holds attached views weakly: the test keeps its view alive.
    private val view = recorder<CountriesView>(viewCalls)
    private val presenter = CountriesPresenter(listOf("DE"))

    @Before
    fun setUp() {
        val countries = """[{"ru":"Турция","en":"Turkey","uz":"Turkiya","code":"TR"},
            {"ru":"Германия","en":"Germany","uz":"Germaniya","code":"DE"},{"en":"Nowhere","code":"XX"}]"""
        val api = bankApi(mutableListOf(), mapOf("getCountriesList" to """{"data":{"countries":$countries}}"""))
        presenter.schedulerProvider = TestSchedulers
        presenter.prefs = testPrefs()
        presenter.commonUseCase = CommonUseCaseImpl(api, TestSchedulers)
        presenter.attachView(view)
    }

    /**
     * Reads the codes from the list argument of the latest view call, which this helper takes to
     * be the search result.
     */
    private fun searched(text: String): List<String?> {
        presenter.searchCountry(text)
        return (viewCalls.last().second[0] as List<*>).map { (it as Country).code }
    }

    @Test
    fun theCountriesAreShownWithTheCountriesAlreadyChosen() {
        val (name, args) = viewCalls.single()

        assertEquals("showCountries", name)
        // Two, not three: the "XX" entry, which has only an English name, is not shown.
        assertEquals(2, (args[0] as List<*>).size)
        assertEquals(listOf("DE"), args[1])
    }

    @Test
    fun searchRunsOverTheNamedCountriesSortedByTheRussianName() {
        assertEquals(listOf("DE", "TR"), searched(""))
    }

    @Test
    fun searchMatchesTheStartOfAnyNameIgnoringCase() {
        assertEquals(listOf("TR"), searched("TUR"))
        // Lower-case Cyrillic finds Germany. "many" lies inside "Germany" but not at its start, so
        // nothing matches.
        assertEquals(listOf("DE"), searched("герм"))
        assertEquals(emptyList<String>(), searched("many"))
    }
}
