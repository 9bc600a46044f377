package com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.calculate

import android.content.Context
import com.aldavik.app.IpakLocaleManager
import com.dravilor.mobile.R
import com.dravilor.mobile.data.api.coroutine.ResultHandlerState
import com.dravilor.mobile.data.api.coroutine.service.VisaTransfersService
import com.dravilor.mobile.domain.usecase.cards.usecase.FindSourceFromDBUseCase
import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserSource
import com.dravilor.mobile.screen.mvvm.cards.helper.CardsHelper
import com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate.helpers.CalculateFeeInfoRow
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.calculate.model.VdErrorItem
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.calculate.model.VisaDirectCalculateDataItem
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.calculate.model.VisaDirectCalculateRequest
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.calculate.model.VisaDirectCalculateResponse
import com.dravilor.mobile.usecase.visadirect.VisaDirectUseCaseImpl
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
class VisaDirectCalculateViewModelTest {

    /**
     * Records each service call as its name followed by its arguments, without the trailing
     * Continuation.
     */
    private val sent = CopyOnWriteArrayList<List<Any?>>()
    private val context = RuntimeEnvironment.getApplication()

    private val api = Proxy.newProxyInstance(
        VisaTransfersService::class.java.classLoader, arrayOf(VisaTransfersService::class.java)
    ) { _, method, args ->
        sent.add(listOf(method.name) + args.dropLast(1))
        // Every method gets a success response with total 101000.0; the first test checks that
        // this total comes back unchanged.
        Response.success(VisaDirectCalculateResponse(VisaDirectCalculateDataItem(total = 101000.0)).apply { state = "success" })
    } as VisaTransfersService

    private val viewModel = VisaDirectCalculateViewModel(
        VisaDirectUseCaseImpl(api),
        ResUtil(context, Proxy.newProxyInstance(
            IpakLocaleManager::class.java.classLoader, arrayOf(IpakLocaleManager::class.java)
        ) { _, _, args -> args[0] as Context } as IpakLocaleManager),
        TextUtil(),
        object : FindSourceFromDBUseCase {
            // error throws IllegalStateException, so a call here fails the test.
            override suspend fun execute(param: Long): UserSource = error("not used")
        },
        CardsHelper()
    )

    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() = Dispatchers.resetMain()

    @Test
    fun theFeeIsCalculatedForTheRecipientCardAmountAndSourceCard() = runBlocking {
        // The amount 100000 is sent as the string 100000 and the names are reordered to first name
        // then surname; v2v goes as a separate argument ahead of the request.
        viewModel.calculateAmount(100000, "4111111111111111", "DOE", "JOHN", 9L, true, "998901234567", "v2v")
        val state = withTimeout(5_000) { viewModel.calculateFeeState.first { it is ResultHandlerState.Success } }

        val request = VisaDirectCalculateRequest("JOHN", "DOE", 9L, "100000", "4111111111111111", true, "998901234567")
        assertEquals(listOf(listOf("calculate", "v2v", request)), sent)
        // The Success state carries the total from the service response.
        assertEquals(101000.0, (state as ResultHandlerState.Success).response.data?.total)
    }

    @Test
    fun aShortBalanceShowsOnlyTheTotalIncludingCommission() {
        // The result has errors set, and the test expects a single row holding the total including
        // commission.
        viewModel.getCalculateFeeInfo(
            VisaDirectCalculateDataItem(commission = 1000.0, total = 101000.0, errors = VdErrorItem("low")), null
        )

        // feeInfoState is read straight away, so getCalculateFeeInfo fills it synchronously.
        val rows = viewModel.feeInfoState.value
        assertEquals(1, rows.size)
        // A total of 101000.0 is shown as 1 010.00: divided by 100, with a space between the
        // thousands and two decimals. The commission of 1000.0 is not added again, since that
        // would give 1 020.00.
        assertEquals(
            context.getString(R.string.total_amount_including_commission_fee_is, "1 010.00"),
            (rows.single() as CalculateFeeInfoRow.CalculateFeeErrorItem).dataItem.value
        )
    }
}
