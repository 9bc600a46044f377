/*
 * Builds the transfer summary rows from a KoronaPayMainViewModel that holds the place, recipient
 * and fee data, and checks that a refused cancel becomes an Error state. getContent reads the
 * shared main view model and publishes either a list of rows or a single Error in uiState, which
 * the tests read right after the call. The service proxy records each call and always replies with
 * state "error", so cancelTransfer ends in the Error state.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.transfer

import android.content.Context
import com.aldavik.app.IpakLocaleManager
import com.dravilor.mobile.R
import com.dravilor.mobile.data.api.coroutine.ResultHandlerState
import com.dravilor.mobile.data.api.coroutine.service.KoronaService
import com.dravilor.mobile.screen.mvvm.koronawesternsend.base.KoronaPayMainViewModel
import com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate.model.KPAmountCurrency
import com.dravilor.mobile.screen.mvvm.koronawesternsend.recipient.model.KoronaPayCreateTransferResponse
import com.dravilor.mobile.screen.mvvm.koronawesternsend.country.model.KoronaPayCountryItem
import com.dravilor.mobile.screen.mvvm.koronawesternsend.country.model.KoronaPayStateItem
import com.dravilor.mobile.screen.mvvm.koronawesternsend.recipient.model.KoronaPayTransferDataItem
import com.dravilor.mobile.screen.mvvm.koronawesternsend.transfer.helpers.TransferInfoRow
import com.dravilor.mobile.usecase.zk.KoronaPayUseCaseImp
import com.dravilor.mobile.util.ResUtil
import com.dravilor.mobile.util.TextUtil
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
import org.robolectric.RuntimeEnvironment
import retrofit2.Response
import java.util.concurrent.CopyOnWriteArrayList

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class CreateTransferViewModelTest {

    private val sent = CopyOnWriteArrayList<List<Any?>>()
    private val context = RuntimeEnvironment.getApplication()

    private val api = Proxy.newProxyInstance(
        KoronaService::class.java.classLoader, arrayOf(KoronaService::class.java)
    ) { _, method, args ->
        sent.add(listOf(method.name) + args.dropLast(1))
        // Every reply is a refusal with this errorText, which the cancel test expects as its
        // message.
        Response.success(KoronaPayCreateTransferResponse().apply { state = "error"; errorText = "Transfer already paid" })
    } as KoronaService

    private val useCase = KoronaPayUseCaseImp(api)
    private val viewModel = CreateTransferViewModel(useCase, TextUtil(), ResUtil(context, Proxy.newProxyInstance(
        IpakLocaleManager::class.java.classLoader, arrayOf(IpakLocaleManager::class.java)
    ) { _, _, args -> args[0] as Context } as IpakLocaleManager))
    /**
     * Shares the use case with the view model under test; each test fills it before getContent
     * reads it.
     */
    private val main = KoronaPayMainViewModel(useCase)

    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() = Dispatchers.resetMain()

    /**
     * Keeps only key-value rows, so the indexes below count those rows alone; a state other than
     * Success fails the cast.
     */
    private fun rows() = ((viewModel.uiState.value as ResultHandlerState.Success).response)
        .filterIsInstance<TransferInfoRow.TransferInfoKeyValueItem>()

    @Test
    fun theConfirmationRowsJoinThePlaceAndShowTheTotalFeeInsteadOfTheCommission() {
        main.setTransferType("western_union")
        main.setCountryCityInfo(KoronaPayCountryItem(name = "Spain"), KoronaPayStateItem(name = "Catalonia"), "Barcelona")
        main.setRecipientInformationItem("Garcia", "Ana", "Maria", false)
        main.koronaPayTransferDataItem = KoronaPayTransferDataItem(commission = KPAmountCurrency("500", "UZS"))
            .apply { feeTotalDataItem = KPAmountCurrency("700", "EUR") }

        viewModel.getContent(main, isWesternUnion = true)

        // The place row joins country, state and city with a comma and space, and the name row
        // joins last, first and middle names with spaces. For the fee row only the last word is
        // compared, and it is the fee total's "EUR" rather than the commission's "UZS".
        assertEquals(
            listOf("Spain, Catalonia, Barcelona", "Garcia Ana Maria", "EUR"),
            rows().map { it.koronaPayKeyValueModel.value!! }.let { listOf(it[0], it[1], it[2].substringAfterLast(" ")) }
        )
        // The place and name rows are editable and the fee row is not.
        assertEquals(listOf(true, true, false), rows().map { it.isEdit })
    }

    @Test
    fun aRepeatedTransferToARecipientWithoutAPatronymicShowsNoNullInTheName() {
        // The middle name is null; trimEnd allows trailing spaces, but the name text must not
        // contain "null".
        main.setRecipientInformationItem("Garcia", "Ana", null, true)
        main.koronaPayTransferDataItem = KoronaPayTransferDataItem(commission = KPAmountCurrency("500", "UZS"))

        viewModel.getContent(main, isWesternUnion = false)

        assertEquals("Garcia Ana", rows()[0].koronaPayKeyValueModel.value!!.trimEnd())
    }

    @Test
    fun anUnreadableAmountGivesOneGenericErrorInsteadOfAPartialList() {
        // The comma makes the amount unreadable, and the whole state becomes an Error with the
        // generic oops text instead of a shorter list.
        main.koronaPayTransferDataItem = KoronaPayTransferDataItem(commission = KPAmountCurrency("5,00", "UZS"))

        viewModel.getContent(main, isWesternUnion = false)

        assertEquals(context.getString(R.string.oops), (viewModel.uiState.value as ResultHandlerState.Error).throwable.message)
    }

    @Test
    fun aRefusedCancelIsAskedForTheTransferTypeAndBecomesTheErrorState() = runBlocking {
        viewModel.setTransferType("korona")

        viewModel.cancelTransfer("tr-4")
        val state = withTimeout(5_000) { viewModel.cancelState.first { it is ResultHandlerState.Error } }

        // single fails unless exactly one call was made; index 2 is the third recorded item, the
        // transfer type.
        assertEquals("cancelTransfer", sent.single()[0])
        assertEquals("korona", sent.single()[2])
        assertEquals("Transfer already paid", (state as ResultHandlerState.Error).throwable.message)
    }
}
