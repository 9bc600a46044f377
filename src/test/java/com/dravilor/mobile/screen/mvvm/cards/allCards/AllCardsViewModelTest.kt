/*
 * Covers AllCardsViewModel's CVV, PIN-try reset and block actions over proxy fakes that log every
 * call into calls. CardUseCaseImpl and BlockUserCardUseCaseImpl are real, so each test checks both
 * the endpoint and request reached and the state flow the view model publishes. The other
 * constructor arguments are bare fakes answering null, and the single-entry call lists show that
 * no test reaches them.
 */
package com.dravilor.mobile.screen.mvvm.cards.allCards

import com.dravilor.mobile.data.api.coroutine.ResultHandlerState
import com.dravilor.mobile.data.api.coroutine.service.CardsService
import com.dravilor.mobile.domain.usecase.cards.UserCardsLocalDataSource
import com.dravilor.mobile.domain.usecase.cards.UserCardsRemoteDataSource
import com.dravilor.mobile.domain.usecase.cards.model.BlockUnblockModel
import com.dravilor.mobile.domain.usecase.cards.model.UserCardCurrency
import com.dravilor.mobile.domain.usecase.cards.model.UserCardPattern
import com.dravilor.mobile.domain.usecase.cards.model.UserCardStatus
import com.dravilor.mobile.domain.usecase.cards.model.UserCardVendor
import com.dravilor.mobile.domain.usecase.cards.usecase.BlockUserCardUseCaseImpl
import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserCard
import com.dravilor.mobile.screen.card.cards.uzcards.model.reset.ResetTryPasswordRequest
import com.dravilor.mobile.screen.card.cards.visas.cvv.CvvRequest
import com.dravilor.mobile.screen.card.cards.visas.cvv.CvvResponse
import com.dravilor.mobile.screen.other.changepassword.model.CardsPasswordResponse
import com.dravilor.mobile.usecase.card.CardUseCaseImpl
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
class AllCardsViewModelTest {

    /**
     * A valid dollar Visa card with id 9, the id every expected request carries.
     */
    private val visa = UserCard(
        9L, "4111111111111111", "2712", false, "Visa", UserCardPattern.values().first(), UserCardCurrency.USD,
        false, true, UserCardVendor.VISA, "", "", "", "", "", 0, 0, UserCardStatus.VALID,
        false, false, true, true, false, "", false
    )
    private val calls = CopyOnWriteArrayList<List<Any?>>()

    /**
     * Implements interface T with a dynamic proxy that logs the method name with its arguments and
     * returns answer(name). It drops the last argument, which for a suspend function is the
     * Continuation.
     */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any? = { null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            calls.add(listOf(method.name) + (args?.dropLast(1) ?: emptyList()))
            answer(method.name)
        } as T

    /**
     * Any CVV method gets a CvvResponse and every other method a CardsPasswordResponse, both
     * wrapped in a successful Response with state success.
     */
    private val api = fake<CardsService> { name ->
        Response.success(if (name.startsWith("getCvv")) CvvResponse() else CardsPasswordResponse())
            .apply { body()!!.state = "success" }
    }
    /**
     * Every call answers with an error carrying code 7 and a message, which the block test expects
     * to become the error state's text.
     */
    private val remote = fake<UserCardsRemoteDataSource> {
        BlockUnblockModel().apply { stateItem = "error"; codeItem = 7; errorTextItem = "Card is already blocked" }
    }

    /**
     * Arguments go by position; only the two real use cases see traffic in these tests.
     */
    private val viewModel = AllCardsViewModel(
        CardUseCaseImpl(api), fake(), fake(), fake(), fake(),
        BlockUserCardUseCaseImpl(remote, fake<UserCardsLocalDataSource>()), fake(), fake(), fake(), fake()
    )

    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() = Dispatchers.resetMain()

    @Test
    fun aUzcardsCvvIsAskedForAtTheUzcardEndpointAndPublished() = runBlocking {
        viewModel.getCvv(9L, isUzcard = true)
        withTimeout(5_000) { viewModel.visaCvvState.first { it is ResultHandlerState.Success } }

        // The card id is sent as the string 9, and only to the Uzcard variant.
        assertEquals(listOf(listOf("getCvvUzcard", CvvRequest("9"))), calls)
    }

    @Test
    fun aForeignCardsPinTriesAreResetThroughTheVisaEndpointForThatCard() = runBlocking {
        viewModel.resetTryPassword(visa)
        val state = withTimeout(5_000) { viewModel.resetTryPasswordState.first { it is ResultHandlerState.Success } }

        // The request carries the numeric id.
        assertEquals(listOf(listOf("resetPasswordVisa", ResetTryPasswordRequest(9L))), calls)
        // The success payload has the card id as its first element.
        assertEquals(9L, (state as ResultHandlerState.Success).response.first)
    }

    @Test
    fun aRefusedBlockBecomesTheErrorStateWithTheServersText() = runBlocking {
        viewModel.blockCard(visa)
        val state = withTimeout(5_000) { viewModel.blockUnblockCardState.first { it is ResultHandlerState.Error } }

        // The remote source gets the id as a string.
        assertEquals(listOf(listOf<Any?>("blockUserCard", "9")), calls)
        assertEquals("Card is already blocked", (state as ResultHandlerState.Error).throwable.message)
    }
}
