/*
 * Checks the Korona fee calculation view model. A valid amount is sent to the service together
 * with the card, currency, country and promo code, while an amount outside the limit is refused
 * without a call. The service proxy records each call's name and real arguments and answers with a
 * successful fee of "5000". setUp chooses the transfer type and the source card before calculate
 * is called, and the card's id 9 becomes the source id in the request.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate

import android.content.Context
import com.aldavik.app.IpakLocaleManager
import com.dravilor.mobile.R
import com.dravilor.mobile.data.api.coroutine.ResultHandlerState
import com.dravilor.mobile.data.api.coroutine.service.KoronaService
import com.dravilor.mobile.domain.usecase.cards.usecase.FindSourceFromDBUseCase
import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserSource
import com.dravilor.mobile.screen.mvvm.cards.helper.CardsHelper
import com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate.model.KoronaPayCalculateFeeDataItem
import com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate.model.KoronaPayCalculateFeeRequest
import com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate.model.KoronaPayCalculateFeeResponse
import com.dravilor.mobile.screen.mvvm.koronawesternsend.koronahistorylist.model.limit.KoronaPayLimitItem
import com.dravilor.mobile.screen.mvvm.koronawesternsend.koronahistorylist.model.limit.KoronaPayValidatorItem
import com.dravilor.mobile.usecase.zk.KoronaPayUseCaseImp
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
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Response
import java.util.concurrent.CopyOnWriteArrayList

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class CalculateViewModelTest {

    /**
     * Source card 9; the request below carries its id as the string "9".
     */
    private val card = IpakMiniCardParams(
        9L, "Salary", "8600 12** **** 1234", "500", "UZS", "", 0, "", true, false, 0, true, 0,
        true, false, false, false, false, "", "", false, false, true, false, false, true
    )
    /**
     * The bounds used below: 200000 is over the first value, 100000, and 500 is under the second,
     * 1000. The messages show them in hundredths, so 100000 appears as 1 000.00 and 1000 as 10.00.
     */
    private val limit = KoronaPayLimitItem("100000", "1000", validator = KoronaPayValidatorItem())
    private val sent = CopyOnWriteArrayList<List<Any?>>()
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Keeps the method name and real arguments, dropping the trailing continuation.
     */
    private val api = Proxy.newProxyInstance(
        KoronaService::class.java.classLoader, arrayOf(KoronaService::class.java)
    ) { _, method, args ->
        sent.add(listOf(method.name) + args.dropLast(1))
        Response.success(KoronaPayCalculateFeeResponse(KoronaPayCalculateFeeDataItem(payAmount = "5000")).apply { state = "success" })
    } as KoronaService

    private val viewModel = CalculateViewModel(
        KoronaPayUseCaseImp(api), TextUtil(),
        ResUtil(context, Proxy.newProxyInstance(
            IpakLocaleManager::class.java.classLoader, arrayOf(IpakLocaleManager::class.java)
        ) { _, _, args -> args[0] as Context } as IpakLocaleManager),
        object : FindSourceFromDBUseCase {
            // Fails loudly if reached; neither test is expected to look a source up.
            override suspend fun execute(param: Long): UserSource = error("not used")
        },
        CardsHelper()
    )

    @Before
    fun setUp() {
        Dispatchers.setMain(UnconfinedTestDispatcher())
        viewModel.setTransferType("korona")
        viewModel.setSourceParams(card)
    }

    @After
    fun tearDown() = Dispatchers.resetMain()

    @Test
    fun aFeeIsCalculatedForTheCardAndAmountAndTheAnswerKeepsThePromoCode() = runBlocking {
        // 5000 lies between the bounds 1000 and 100000, so the request goes out.
        viewModel.calculate("KZ", "KZT", payAmount = "5000", limitItem = limit, promoCode = "SPRING")
        val state = withTimeout(5_000) { viewModel.state.first { it is ResultHandlerState.Success } }

        // The request holds, in order: country, source id "9", source type "card", the amount, a
        // null field, currency and promo code. The transfer type "korona" is passed as a separate
        // argument.
        assertEquals(
            listOf(listOf("getCalculateFee", KoronaPayCalculateFeeRequest("KZ", "9", "card", "5000", null, "KZT", "SPRING"), "korona")),
            sent
        )
        // The fake's data sets only payAmount, and the test expects the promo code given to
        // calculate to appear in the success data.
        assertEquals("SPRING", (state as ResultHandlerState.Success).response.data?.promoCode)
    }

    @Test
    fun anAmountOutsideTheLimitIsRefusedWithTheBoundAndNotSent() {
        // There is no runBlocking here, because the refusal is checked right after calculate
        // returns, with no service call in between.
        viewModel.calculate("KZ", "KZT", payAmount = "200000", limitItem = limit)
        assertEquals(
            context.getString(R.string.zk_maximum_amount) + " \n1 000.00 " + context.getString(R.string.usd),
            (viewModel.state.value as ResultHandlerState.Error).throwable.message
        )

        viewModel.calculate("KZ", "KZT", payAmount = "500", limitItem = limit)
        assertEquals(
            context.getString(R.string.zk_minimum_amount) + " \n10.00 " + context.getString(R.string.usd),
            (viewModel.state.value as ResultHandlerState.Error).throwable.message
        )
        // Neither refused amount reached the service.
        assertEquals(emptyList<Any>(), sent)
    }
}
