/*
 * Checks FraudPresenter for card "c9". On attach it reads the card's fraud settings and the
 * country list, then shows the ATM, POS and e-commerce boxes, a comma-joined summary of the chosen
 * countries per language, and the country-filter box. Saving sends a SetFraudRequest and closes
 * the screen. open() builds a fresh canned API from the given fraud JSON, wires the use cases and
 * attaches the view, so each test calls it first. Countries are matched by code3.
 */
package com.dravilor.mobile.screen.card.cards.visas.fraud

import com.aldavik.app.IpakLocaleManager
import com.dravilor.mobile.screen.TestSchedulers
import com.dravilor.mobile.screen.bankApi
import com.dravilor.mobile.screen.card.cards.visas.fraud.model.get.GetFraudRequest
import com.dravilor.mobile.screen.card.cards.visas.fraud.model.set.SetFraudRequest
import com.dravilor.mobile.screen.recorder
import com.dravilor.mobile.usecase.common.CommonUseCaseImpl
import com.dravilor.mobile.usecase.visa.VisaUseCaseImpl
import com.dravilor.mobile.util.DateTimeUtil
import com.dravilor.mobile.util.ResUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FraudPresenterTest {

    private val viewCalls = mutableListOf<Pair<String, List<Any?>>>()
    // Moxy holds attached views weakly: the test keeps its view alive.
    private val view = recorder<FraudView>(viewCalls)
    private val apiCalls = mutableListOf<Pair<String, List<Any?>>>()
    private val presenter = FraudPresenter("c9")

    private fun open(fraud: String) {
        val countries = """[{"ru":"Турция","en":"Turkey","uz":"Turkiya","code3":"TUR"},
            {"ru":"Германия","en":"Germany","uz":"Germaniya","code3":"DEU"},{"ru":"Китай","en":"China","uz":"Xitoy","code3":"CHN"}]"""
        val api = bankApi(
            apiCalls, mapOf(
                "getFraud" to """{"state":"success","data":$fraud}""",
                "getCountriesList" to """{"data":{"countries":$countries}}""",
                "setFraud" to """{"state":"success"}"""
            )
        )
        val context = RuntimeEnvironment.getApplication()
        // The recorded IpakLocaleManager answers each call with its first argument.
        val resUtil = ResUtil(context, recorder<IpakLocaleManager>(mutableListOf()) { _, args -> args[0] })
        presenter.schedulerProvider = TestSchedulers
        presenter.commonUseCase = CommonUseCaseImpl(api, TestSchedulers)
        presenter.visaUseCase = VisaUseCaseImpl(api, TestSchedulers, DateTimeUtil(context, resUtil))
        presenter.attachView(view)
    }

    /**
     * Gives the single argument of the latest call to that view method, so later calls win over
     * earlier ones.
     */
    private fun shown(name: String) = viewCalls.last { it.first == name }.second.single()

    @Test
    fun theCardsFiltersAreShownWithTheChosenCountriesInEachLanguage() {
        open("""{"operation_filter":true,"atm":false,"pos":true,"ecomm":false,"country_filter":true,"country_list":["DEU","TUR"]}""")

        assertEquals(GetFraudRequest("c9"), apiCalls.first().second[0])
        assertEquals(listOf(false, true, false), listOf("setAtmCheckboxChecked", "setPosCheckboxChecked", "setEcommCheckboxChecked").map { shown(it) })
        // Names follow the country list's order, TUR before DEU, not the order of "country_list".
        assertEquals(
            mapOf("uz" to "Turkiya, Germaniya", "ru" to "Турция, Германия", "en" to "Turkey, Germany"),
            shown("setCountriesList")
        )
        assertEquals(true, shown("setSelectedCountriesCheckboxChecked"))
    }

    @Test
    fun withTheOperationFilterOffEveryTypeIsShownAllowedAndUnknownCountriesAreNotSelected() {
        open("""{"operation_filter":false,"atm":false,"pos":false,"ecomm":false,"country_filter":true,"country_list":["XXX"]}""")

        // With "operation_filter" false the per-type flags are ignored, and all three boxes come
        // out checked.
        assertEquals(listOf(true, true, true), listOf("setAtmCheckboxChecked", "setPosCheckboxChecked", "setEcommCheckboxChecked").map { shown(it) })
        // The only chosen code, "XXX", is not in the country list, so the box ends unchecked and
        // setCountyNotSelected is called once.
        assertEquals(false, shown("setSelectedCountriesCheckboxChecked"))
        assertEquals(1, viewCalls.count { it.first == "setCountyNotSelected" })
    }

    @Test
    fun savingWithBothFiltersOffSendsNoTypesAndNoCountriesThenCloses() {
        open("""{"operation_filter":true,"atm":true,"pos":true,"ecomm":true,"country_filter":true,"country_list":["CHN"]}""")

        // With both filters off, the request carries false for every type and an empty country
        // list, whatever the type flags say.
        presenter.onSaveButtonClick(false, true, true, true, false)

        assertEquals(SetFraudRequest(false, false, false, "c9", emptyList()), apiCalls.last().second[0])
        // The last three view calls must begin with the success message and the close; the final
        // call is not checked.
        assertEquals(listOf("showSuccessMessage", "closeScreen"), viewCalls.map { it.first }.takeLast(3).take(2))
    }

    @Test
    fun newlyPickedCountriesReplaceTheSummaryAndAreSaved() {
        open("""{"operation_filter":true,"atm":true,"pos":true,"ecomm":true,"country_filter":true,"country_list":["CHN"]}""")

        // Picking TUR replaces the loaded CHN selection in both the summary and the saved request.
        presenter.onCountriesSelected(true, listOf("TUR"))
        presenter.onSaveButtonClick(true, true, false, true, true)

        assertEquals(mapOf("uz" to "Turkiya", "ru" to "Турция", "en" to "Turkey"), shown("setCountriesList"))
        assertEquals(SetFraudRequest(false, true, true, "c9", listOf("TUR")), apiCalls.last().second[0])
    }
}
