/*
 * Checks the recipient view model for this transfer type. createTransfer builds a create-transfer
 * request from the fee data, the country and city, the names and the flags. An empty middle name
 * is refused before anything is sent, and a refused name change becomes an error state. The
 * service proxy answers modify methods with a modify response and every other method with a
 * create-transfer response. The state field sets the outcome of both, with a shared error text.
 */
package com.dravilor.mobile.screen.mvvm.westernreceive.recipient

import android.content.Context
import com.aldavik.app.IpakLocaleManager
import com.dravilor.mobile.data.api.coroutine.ResultHandlerState
import com.dravilor.mobile.data.api.coroutine.service.KoronaService
import com.dravilor.mobile.screen.home.constants.ErrorState
import com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate.model.KoronaPayCalculateFeeDataItem
import com.dravilor.mobile.screen.mvvm.koronawesternsend.country.model.CountryCityInfoItem
import com.dravilor.mobile.screen.mvvm.koronawesternsend.country.model.KoronaPayCountryItem
import com.dravilor.mobile.screen.mvvm.koronawesternsend.recipient.model.KoronaPayCreateTransferRequest
import com.dravilor.mobile.screen.mvvm.koronawesternsend.recipient.model.KoronaPayCreateTransferResponse
import com.dravilor.mobile.screen.mvvm.westernreceive.recipient.model.WesternUnionModifyDataItem
import com.dravilor.mobile.screen.mvvm.westernreceive.recipient.model.WesternUnionModifyResponse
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
class WesternUnionRecipientViewModelTest {

    private val sent = CopyOnWriteArrayList<List<Any?>>()
    private var state = "success"
    /**
     * In the assertions only the first value, id 9L, matters; it appears as source "9" in the
     * request.
     */
    private val card = IpakMiniCardParams(
        9L, "Salary", "8600 12** **** 1234", "500", "UZS", "", 0, "", true, false, 0, true, 0,
        true, false, false, false, false, "", "", false, false, true, false, false, true
    )

    private val api = Proxy.newProxyInstance(
        KoronaService::class.java.classLoader, arrayOf(KoronaService::class.java)
    ) { _, method, args ->
        sent.add(listOf(method.name) + args.dropLast(1))
        // Any method whose name starts with "modify", such as modifyConfirm, gets the modify
        // response type.
        val body = if (method.name.startsWith("modify")) WesternUnionModifyResponse() else KoronaPayCreateTransferResponse()
        // Both reply types take the current state and the error text "Name cannot be changed".
        Response.success(body.apply { state = this@WesternUnionRecipientViewModelTest.state; errorText = "Name cannot be changed" })
    } as KoronaService

    private val viewModel = WesternUnionRecipientViewModel(
        KoronaPayUseCaseImp(api),
        ResUtil(RuntimeEnvironment.getApplication(), Proxy.newProxyInstance(
            IpakLocaleManager::class.java.classLoader, arrayOf(IpakLocaleManager::class.java)
        ) { _, _, args -> args[0] as Context } as IpakLocaleManager),
        TextUtil()
    )

    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() = Dispatchers.resetMain()

    @Test
    fun aFilledRecipientCreatesTheWesternUnionTransferWithCityFormatAndPromoCode() = runBlocking {
        // payAmount, the card's id and promoCode are all expected in the request, with "card" as
        // the source type.
        val fee = KoronaPayCalculateFeeDataItem(payAmount = "1000", source = card, promoCode = "SPRING")
        // Arguments after the city are last, first and middle name, then two booleans and null.
        // The expected request has isSpainFormat true, matching the second boolean.
        viewModel.createTransfer(fee, CountryCityInfoItem(KoronaPayCountryItem(id = "ESP"), city = "Madrid"),
            "Garcia", "Ana", "Maria", false, true, null)
        withTimeout(5_000) { viewModel.createTransferState.first { it is ResultHandlerState.Success } }

        // "wu" is logged as the third entry, after the request.
        assertEquals(
            listOf(listOf("createTransfer", KoronaPayCreateTransferRequest(
                country = "ESP", city = "Madrid", lastName = "Garcia", firstName = "Ana", middleName = "Maria",
                source = "9", sourceType = "card", payAmount = "1000", isSpainFormat = true, promoCode = "SPRING"
            ), "wu")),
            sent
        )
    }

    @Test
    fun anEmptyShownMiddleNameIsRefusedWithoutAsking() {
        // Empty middle name, both booleans false and no country: the view model reports a
        // MIDDLENAME input error instead of calling the service.
        viewModel.createTransfer(KoronaPayCalculateFeeDataItem(source = card), null, "Garcia", "Ana", "", false, false, null)

        assertEquals(ErrorState.MIDDLENAME, viewModel.inputErrorState.value.type)
        // Nothing is sent when the input is refused.
        assertEquals(emptyList<Any>(), sent)
    }

    @Test
    fun aRefusedNameChangeBecomesTheErrorState() = runBlocking {
        state = "error"

        // The arguments are id, first name and last name. The expected item maps them to id,
        // firstName and lastName, and spainFormat false.
        viewModel.modifyConfirm("tr-3", "Ana", "Garcia", null, false)
        val result = withTimeout(5_000) { viewModel.modifyConfirmState.first { it is ResultHandlerState.Error } }

        assertEquals(listOf(listOf<Any?>("modifyConfirm", WesternUnionModifyDataItem(
            id = "tr-3", lastName = "Garcia", firstName = "Ana", spainFormat = false))), sent)
        // The refusal's error text becomes the message of the error state's throwable.
        assertEquals("Name cannot be changed", (result as ResultHandlerState.Error).throwable.message)
    }
}
