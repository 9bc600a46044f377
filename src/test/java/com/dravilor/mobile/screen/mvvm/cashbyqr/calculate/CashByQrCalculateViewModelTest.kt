/*
 * Checks the cash-by-QR calculate step. The view model sends the chosen card, amount and currency
 * through CashByQrUseCaseImpl and turns the server's amount, commission and total into
 * bottom-sheet rows. A reflection proxy of CashByQrService records each request and answers with
 * whatever answer currently holds, so a test can swap in a refusal before calling. The view model
 * runs on Robolectric's application with real resource, text and card helpers, plus a locale
 * manager proxy that hands back the context it receives.
 */
package com.dravilor.mobile.screen.mvvm.cashbyqr.calculate

import android.content.Context
import com.aldavik.analytics.AnalyticsManager
import com.aldavik.app.IpakLocaleManager

import com.dravilor.mobile.data.api.coroutine.ResultHandlerState
import com.dravilor.mobile.data.api.coroutine.service.CashByQrService
import com.dravilor.mobile.screen.mvvm.cards.helper.CardsHelper
import com.dravilor.mobile.screen.mvvm.cashbyqr.calculate.model.create.CashByQrCreateTransferDataItem
import com.dravilor.mobile.screen.mvvm.cashbyqr.calculate.model.create.CashByQrCreateTransferRequest
import com.dravilor.mobile.screen.mvvm.cashbyqr.calculate.model.create.CashByQrCreateTransferResponse
import com.dravilor.mobile.screen.mvvm.cashbyqr.calculate.model.helper.CashByQrBottomSheetInfoRow
import com.dravilor.mobile.screen.mvvm.cashbyqr.confirm.model.CashByQrAmountDataItem
import com.dravilor.mobile.usecase.cashbyqr.CashByQrUseCaseImpl
import com.dravilor.mobile.util.ResUtil
import com.dravilor.mobile.util.TextUtil
import com.dravilor.mobile.view.card.ipakminicard.IpakMiniCardParams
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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Response
import java.util.concurrent.CopyOnWriteArrayList

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class CashByQrCalculateViewModelTest {

    /**
     * The card's id, 9L, is what the request is expected to carry, as the string "9".
     */
    private val card = IpakMiniCardParams(
        9L, "Salary", "8600 12** **** 1234", "500", "UZS", "", 0, "", true, false, 0, true, 0,
        true, false, false, false, false, "", "", false, false, true, false, false, true
    )
    /**
     * Stores only the first argument of each service call, which is the request object.
     */
    private val requests = CopyOnWriteArrayList<Any?>()
    /**
     * The proxy reads this field on every call, so replacing it before calculate changes what the
     * server returns.
     */
    private var answer = CashByQrCreateTransferResponse(
        CashByQrCreateTransferDataItem(
            amount = CashByQrAmountDataItem("10000000", "UZS"),
            commission = CashByQrAmountDataItem("50000", "UZS"),
            total = CashByQrAmountDataItem("10050000", "UZS"),
            mustConfirm = true
        )
    ).apply { state = "success" }

    private val api = Proxy.newProxyInstance(
        CashByQrService::class.java.classLoader, arrayOf(CashByQrService::class.java)
    ) { _, _, args ->
        requests.add(args[0])
        Response.success(answer)
    } as CashByQrService

    private val viewModel = RuntimeEnvironment.getApplication().let { context ->
        val locale = Proxy.newProxyInstance(
            IpakLocaleManager::class.java.classLoader, arrayOf(IpakLocaleManager::class.java)
        ) { _, _, args -> args[0] as Context } as IpakLocaleManager
        CashByQrCalculateViewModel(
            CashByQrUseCaseImpl(api), ResUtil(context, locale), TextUtil(), CardsHelper(), AnalyticsManager(context)
        )
    }

    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() = Dispatchers.resetMain()

    @Test
    fun calculatingSendsTheChosenCardAndAmountAndShowsAmountCommissionAndTotal() = runBlocking {
        // The amount and the transfer id "t-1" are passed straight through into the request.
        viewModel.calculate(card, 10000000, "UZS", "t-1")
        val state = withTimeout(5_000) { viewModel.calculateInfoState.first { it is ResultHandlerState.Success } }

        // The request carries the card id as the string "9", the source type "card", and the
        // amount and currency unchanged.
        assertEquals(listOf(CashByQrCreateTransferRequest("9", "card", 10000000, "UZS", "t-1")), requests)
        val rows = (state as ResultHandlerState.Success).response
        // Three rows: amount, commission and total. Only the kinds of rows 0 and 2 are checked.
        assertEquals(3, rows.size)
        // Worked value: "10000000" is shown as "100 000.00 UZS", so the amount is counted in
        // hundredths and grouped with a space.
        assertEquals("100 000.00 UZS", (rows[0] as CashByQrBottomSheetInfoRow.CashByQrKeyValueItem).dataItem.value)
        // The total row follows the same rule: 10050000 becomes "100 500.00 UZS".
        assertEquals("100 500.00 UZS", (rows[2] as CashByQrBottomSheetInfoRow.CashByQrTotalItem).dataItem.value)
        assertTrue(viewModel.mustConfirm)
        // totalAmount keeps the raw total from the response as a Long, not the formatted text.
        assertEquals(10050000L, viewModel.totalAmount)
    }

    @Test
    fun aRefusedCalculationBecomesTheErrorStateAndAsksForNoConfirmation() = runBlocking {
        // This response has no data item, only an error state and its text.
        answer = CashByQrCreateTransferResponse().apply { state = "error"; errorText = "Limit exceeded" }

        viewModel.calculate(card, 10000000, "UZS", "t-1")
        val state = withTimeout(5_000) { viewModel.calculateInfoState.first { it is ResultHandlerState.Error } }

        assertEquals("Limit exceeded", (state as ResultHandlerState.Error).throwable.message)
        assertFalse(viewModel.mustConfirm)
        // After a refusal, totalAmount stays null rather than being set to zero.
        assertEquals(null, viewModel.totalAmount)
    }
}
