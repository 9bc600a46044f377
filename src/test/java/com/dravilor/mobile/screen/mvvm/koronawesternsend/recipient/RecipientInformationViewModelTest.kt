/*
 * Drives the recipient step that creates a transfer. The create helper passes a fixed recipient
 * and place, varies the fee data, middle name and optional validator, and the recorded
 * KoronaService calls then show the request built from them. The card's id, 9, reappears as the
 * source id, and the place ids "ESP" and "12" become the country and a numeric state. A validation
 * failure is expected to stop the flow before anything is sent.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.recipient

import android.content.Context
import com.aldavik.app.IpakLocaleManager
import com.dravilor.mobile.cards.helpers.CardsHelperApi
import com.dravilor.mobile.data.api.coroutine.ResultHandlerState
import com.dravilor.mobile.data.api.coroutine.service.KoronaService
import com.dravilor.mobile.screen.home.constants.ErrorState
import com.dravilor.mobile.screen.mvvm.koronawesternsend.country.model.CountryCityInfoItem
import com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate.model.KoronaPayCalculateFeeDataItem
import com.dravilor.mobile.screen.mvvm.koronawesternsend.country.model.KoronaPayCountryItem
import com.dravilor.mobile.screen.mvvm.koronawesternsend.country.model.KoronaPayStateItem
import com.dravilor.mobile.screen.mvvm.koronawesternsend.koronahistorylist.model.limit.KoronaPayValidatorItem
import com.dravilor.mobile.screen.mvvm.koronawesternsend.recipient.model.KoronaPayCreateTransferRequest
import com.dravilor.mobile.screen.mvvm.koronawesternsend.recipient.model.KoronaPayCreateTransferResponse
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
class RecipientInformationViewModelTest {

    private val sent = CopyOnWriteArrayList<List<Any?>>()
    /**
     * Of these values the assertions reach only the id, 9, which the request carries as source "9"
     * with sourceType "card".
     */
    private val card = IpakMiniCardParams(
        9L, "Salary", "8600 12** **** 1234", "500", "UZS", "", 0, "", true, false, 0, true, 0,
        true, false, false, false, false, "", "", false, false, true, false, false, true
    )
    /**
     * The state id "12" is expected in the request as the integer 12.
     */
    private val place = CountryCityInfoItem(KoronaPayCountryItem(id = "ESP"), KoronaPayStateItem(id = "12"))

    private val api = Proxy.newProxyInstance(
        KoronaService::class.java.classLoader, arrayOf(KoronaService::class.java)
    ) { _, method, args ->
        sent.add(listOf(method.name) + args.dropLast(1))
        Response.success(KoronaPayCreateTransferResponse().apply { state = "success" })
    } as KoronaService

    /**
     * Its cards helper answers every call with null, and its locale manager hands back the Context
     * it is given.
     */
    private val viewModel = RecipientInformationViewModel(
        KoronaPayUseCaseImp(api),
        ResUtil(RuntimeEnvironment.getApplication(), Proxy.newProxyInstance(
            IpakLocaleManager::class.java.classLoader, arrayOf(IpakLocaleManager::class.java)
        ) { _, _, args -> args[0] as Context } as IpakLocaleManager),
        TextUtil(),
        Proxy.newProxyInstance(CardsHelperApi::class.java.classLoader, arrayOf(CardsHelperApi::class.java)) { _, _, _ -> null } as CardsHelperApi
    )

    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() = Dispatchers.resetMain()

    /**
     * Every call sends the same last and first names, the digit-only phone, its formatted form and
     * true; only the fee data, middle name, hidden flag and validator vary.
     */
    private fun create(fee: KoronaPayCalculateFeeDataItem, thirdName: String, hideThirdName: Boolean, validator: KoronaPayValidatorItem? = null) =
        viewModel.createTransfer(fee, place, "Garcia", "Ana", thirdName, hideThirdName, "34600111222", "+34 600 111 222", true, validator)

    @Test
    fun aFilledRecipientCreatesTheKoronaTransferFromTheChosenCardWithThePayAmount() = runBlocking {
        // isPayAmountActive keeps its default here and only payAmount is expected in the request,
        // so the entered pay amount is sent; the request's phone is the digit-only form.
        create(KoronaPayCalculateFeeDataItem(payAmount = "1000", getAmount = "12", source = card), "Maria", false)
        withTimeout(5_000) { viewModel.createTransferstate.first { it is ResultHandlerState.Success } }

        assertEquals(
            listOf(listOf("createTransfer", KoronaPayCreateTransferRequest(
                country = "ESP", state = 12, lastName = "Garcia", firstName = "Ana", middleName = "Maria",
                phone = "34600111222", source = "9", sourceType = "card", payAmount = "1000"
            ), "korona")),
            sent
        )
    }

    @Test
    fun aHiddenMiddleNameIsNeitherCheckedNorSentAndTheReceiveAmountGoesWhenChosen() = runBlocking {
        // With the pay amount turned off, the receive amount "12" is sent instead, and the hidden,
        // empty middle name is sent as null.
        create(KoronaPayCalculateFeeDataItem(payAmount = "1000", getAmount = "12", source = card, isPayAmountActive = false), "", true)
        withTimeout(5_000) { viewModel.createTransferstate.first { it is ResultHandlerState.Success } }

        val request = sent.single()[1] as KoronaPayCreateTransferRequest
        assertEquals(listOf(null, null, "12"), listOf(request.middleName, request.payAmount, request.getAmount))
    }

    @Test
    fun aLastNameOutsideTheAllowedLengthIsRefusedWithoutAsking() {
        // The six-letter last name exceeds the max of 5, so it fails the check for 2 to 5
        // characters.
        val validator = KoronaPayValidatorItem(lastName = KoronaPayValidatorItem.NamesValidatorItem(min = "2", max = "5"))

        // There is no runBlocking or waiting: the refusal is expected as soon as createTransfer
        // returns, with nothing recorded.
        create(KoronaPayCalculateFeeDataItem(source = card), "Maria", false, validator)

        assertEquals(ErrorState.SECONDNAME, viewModel.inputErrorState.value.type)
        assertEquals(emptyList<Any>(), sent)
    }
}
