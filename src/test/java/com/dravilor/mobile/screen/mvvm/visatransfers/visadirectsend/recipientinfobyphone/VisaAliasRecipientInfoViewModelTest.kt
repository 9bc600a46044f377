/*
 * Checks the phone-recipient view model: creating it loads the country list, a phone lookup turns
 * the card-holder reply into a recipient item, and a refused lookup appears as an error event in
 * the view state. One service proxy answers both kinds of call and picks the reply type by method
 * name. The holderState field decides whether holder lookups succeed. Each test builds its own
 * view model, because creating one already sends the country request.
 */
package com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.recipientinfobyphone

import com.dravilor.mobile.data.api.coroutine.service.VisaTransfersService
import com.dravilor.mobile.screen.card.add.model.cardholder.CardHolderData
import com.dravilor.mobile.screen.card.add.model.cardholder.CardHolderRequest
import com.dravilor.mobile.screen.card.add.model.cardholder.CardHolderResponse
import com.dravilor.mobile.screen.card.add.model.cardholder.CountryCurrency
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.recipientinfobycard.model.VisaDirectRecipientInfoItem
import com.dravilor.mobile.screen.transfer.transfer.vdcountries.model.VisaDirectCountriesDataItem
import com.dravilor.mobile.screen.transfer.transfer.vdcountries.model.VisaDirectCountriesResponse
import com.dravilor.mobile.usecase.visadirect.VisaDirectUseCaseImpl
import de.belraria.composestateevents.StateEventWithContentTriggered
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import com.dravilor.mobile.screen.resetMain
import com.dravilor.mobile.screen.setMain
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Response
import java.util.concurrent.CopyOnWriteArrayList

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class VisaAliasRecipientInfoViewModelTest {

    /**
     * Copy-on-write, so calls logged from the view model's coroutines can't race the test's reads.
     */
    private val sent = CopyOnWriteArrayList<List<Any?>>()
    /**
     * Read each time a holder reply is built, so changing it before the lookup turns that reply
     * into a refusal.
     */
    private var holderState = "success"
    /**
     * This holder has no first name, only fio, which the mapping test relies on.
     */
    private val holder = CardHolderData(
        issuerName = "Kazkom", country = CountryCurrency(name = "Kazakhstan", flag = "kz.png"),
        currency = CountryCurrency(code = "KZT"), fio = "ALIYA S", isDomestic = false
    )

    private val api = Proxy.newProxyInstance(
        VisaTransfersService::class.java.classLoader, arrayOf(VisaTransfersService::class.java)
    ) { _, method, args ->
        sent.add(listOf(method.name) + args.dropLast(1))
        // Only getVdCountries gets the country list. Every other method, including getVDPanInfo,
        // gets the shared holder with the current holderState and the error text "No card for this
        // number".
        val answer = if (method.name == "getVdCountries") {
            VisaDirectCountriesResponse(listOf(VisaDirectCountriesDataItem(name = "Kazakhstan", id = "398")))
                .apply { state = "success" }
        } else {
            CardHolderResponse(holder).apply { state = holderState; errorText = "No card for this number" }
        }
        Response.success(answer)
    } as VisaTransfersService

    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() = Dispatchers.resetMain()

    @Test
    fun openingTheScreenLoadsTheVisaDirectCountries() = runBlocking {
        val viewModel = VisaAliasRecipientInfoViewModel(VisaDirectUseCaseImpl(api))

        // No method is called here, so the country list can only come from creating the view
        // model. The test waits until the list is non-empty.
        val countries = withTimeout(5_000) { viewModel.countriesListState.first { it.isNotEmpty() } }

        assertEquals(listOf("Kazakhstan"), countries.map { it.name })
        // The country request carries only "vd".
        assertEquals(listOf(listOf<Any?>("getVdCountries", "vd")), sent)
    }

    @Test
    fun aPhoneNumbersCardHolderBecomesTheRecipientNamedByFullNameWhenNoFirstName() = runBlocking {
        val viewModel = VisaAliasRecipientInfoViewModel(VisaDirectUseCaseImpl(api))

        viewModel.getReceiverInfoByNumber("77011234567")
        val recipient = withTimeout(5_000) { viewModel.receiverInfoState.first { it != null } }

        // single fails unless there is exactly one holder lookup, and it skips the country call
        // that creation also logged. The phone travels in the request's phone field.
        assertEquals(listOf("getVDPanInfo", "vd", CardHolderRequest(phone = "77011234567")), sent.single { it[0] == "getVDPanInfo" })
        // Because the holder has no first name, fio fills firstName. Issuer, country name, flag,
        // currency code and the domestic flag are mapped across, and phoneNumber is the number
        // that was searched.
        assertEquals(
            VisaDirectRecipientInfoItem(
                firstName = "ALIYA S", country = "Kazakhstan", bankName = "Kazkom", phoneNumber = "77011234567",
                flag = "kz.png", currency = "KZT", isDomestic = false
            ), recipient
        )
    }

    @Test
    fun aRefusedLookupIsShownAsTheErrorEvent() = runBlocking {
        holderState = "error"
        val viewModel = VisaAliasRecipientInfoViewModel(VisaDirectUseCaseImpl(api))
        // The country load started by creation is allowed to finish before the lookup begins.
        withTimeout(5_000) { viewModel.countriesListState.first { it.isNotEmpty() } }

        viewModel.getReceiverInfoByNumber("77011234567")
        // The refusal arrives as a triggered state event whose content is the throwable, so the
        // test waits for a view state carrying that event.
        val state = withTimeout(5_000) { viewModel.viewState.first { it.processErrorEvent is StateEventWithContentTriggered } }

        assertEquals("No card for this number", (state.processErrorEvent as StateEventWithContentTriggered).content.message)
    }
}
