/*
 * Tests VisaAliasViewModel, built from VisaAliasUseCaseImpl over a VisaTransfersService proxy and
 * UpdateVisaAliasStateUseCaseImpl over a UserCardsLocalDataSource proxy. Both proxies add to the
 * one calls list. This shows that a successful bind is followed by reading the stored Visa cards
 * and updating their alias flags. The remote proxy answers every method with the same alias
 * response, whose state comes from the state field. A collector started in setUp copies each
 * eventQueue event into an unlimited channel, and tearDown cancels it, so a test can wait for the
 * next event with a timeout.
 */
package com.dravilor.mobile.screen.mvvm.visatransfers.visaaliasconnect

import com.dravilor.mobile.data.api.coroutine.ResultHandlerState
import com.dravilor.mobile.data.api.coroutine.service.VisaTransfersService
import com.dravilor.mobile.domain.usecase.cards.UserCardsLocalDataSource
import com.dravilor.mobile.domain.usecase.cards.model.UserCardCurrency
import com.dravilor.mobile.domain.usecase.cards.model.UserCardPattern
import com.dravilor.mobile.domain.usecase.cards.model.UserCardStatus
import com.dravilor.mobile.domain.usecase.cards.model.UserCardVendor
import com.dravilor.mobile.domain.usecase.cards.usecase.UpdateVisaAliasStateUseCaseImpl
import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserCard
import com.dravilor.mobile.event.Event
import com.dravilor.mobile.screen.mvvm.visatransfers.visaaliasconnect.event.VisaAliasConnectEvents
import com.dravilor.mobile.screen.mvvm.visatransfers.visaaliasconnect.selectcard.model.alias.VisaAliasDataItem
import com.dravilor.mobile.screen.mvvm.visatransfers.visaaliasconnect.selectcard.model.alias.VisaAliasInitResponse
import com.dravilor.mobile.screen.mvvm.visatransfers.visaaliasconnect.selectcard.model.aliascheck.VisaAliasCheckRequest
import com.dravilor.mobile.usecase.visaalias.VisaAliasUseCaseImpl
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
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
class VisaAliasViewModelTest {

    /**
     * The only stored card, with id 5; the bind test expects its alias flag to be set to false, so
     * it stands for the card linked before the bind.
     */
    private val linked = UserCard(
        5L, "4111111111111111", "2712", false, "Visa", UserCardPattern.values().first(), UserCardCurrency.USD,
        false, true, UserCardVendor.VISA, "", "", "", "", "", 0, 0, UserCardStatus.VALID,
        true, false, true, true, false, "", false
    )
    /**
     * Shared by both proxies, so remote and local calls appear in one list in the order they
     * happened.
     */
    private val calls = CopyOnWriteArrayList<List<Any?>>()
    /**
     * Copied into the alias response's state on every remote call.
     */
    private var state = "success"

    private val api = Proxy.newProxyInstance(
        VisaTransfersService::class.java.classLoader, arrayOf(VisaTransfersService::class.java)
    ) { _, method, args ->
        calls.add(listOf(method.name) + (args?.dropLast(1) ?: emptyList()))
        // Every remote method gets this same response, with state copied from the field and
        // errorText Wrong code.
        Response.success(VisaAliasInitResponse(VisaAliasDataItem("JOHN DOE", "9")).apply {
            state = this@VisaAliasViewModelTest.state; errorText = "Wrong code"
        })
    } as VisaTransfersService

    private val local = Proxy.newProxyInstance(
        UserCardsLocalDataSource::class.java.classLoader, arrayOf(UserCardsLocalDataSource::class.java)
    ) { _, method, args ->
        calls.add(listOf(method.name) + args.dropLast(1))
        // getCards returns the single linked card; every other local method returns Unit.
        if (method.name == "getCards") listOf(linked) else Unit
    } as UserCardsLocalDataSource

    private val viewModel = VisaAliasViewModel(VisaAliasUseCaseImpl(api), UpdateVisaAliasStateUseCaseImpl(local))
    /**
     * With the unconfined dispatcher the collector delivers events at once, with no separate
     * thread to wait for.
     */
    private val scope = CoroutineScope(Dispatchers.Unconfined)
    /**
     * UNLIMITED capacity means trySend always succeeds, so no event is lost while the test has not
     * yet called receive.
     */
    private val events = Channel<Event>(Channel.UNLIMITED)

    @Before
    fun setUp() {
        Dispatchers.setMain(UnconfinedTestDispatcher())
        // Started before each test so no event the view model sends during the test is missed.
        viewModel.eventQueue.collect(scope) { events.trySend(it) }
    }

    @After
    fun tearDown() {
        // Cancelling the scope stops the collector so it does not run past the end of its test.
        scope.cancel()
        Dispatchers.resetMain()
    }

    @Test
    fun bindingACardWithItsCodeMovesTheStoredAliasLinkToThatCard() = runBlocking {
        viewModel.bindCard(9L, "1234")
        withTimeout(5_000) { viewModel.bindCardState.first { it is ResultHandlerState.Success } }

        // bind sends the card id as a string together with the code. getCards then asks for Visa
        // cards only. The previously linked card 5 is set false, and the bound card 9 is set true.
        assertEquals(
            listOf(
                listOf("bind", VisaAliasCheckRequest("9", "1234")),
                listOf("getCards", listOf(UserCardVendor.VISA)),
                listOf("updateVisaAliasCardState", 5L, false),
                listOf("updateVisaAliasCardState", 9L, true)
            ), calls
        )
    }

    @Test
    fun anAliasAlreadyLinkedToACardOpensTheChangeCardScreen() = runBlocking {
        viewModel.initAlias()

        // The event is awaited on the channel with a timeout, since navigation is reported as an
        // event instead of as a state.
        assertEquals(VisaAliasConnectEvents.NavigateToChangeCardFragment(9L), withTimeout(5_000) { events.receive() })
    }

    @Test
    fun aRefusedBindingIsShownAsErrorAndChangesNoStoredCard() = runBlocking {
        state = "error"

        viewModel.bindCard(9L, "0000")
        val result = withTimeout(5_000) { viewModel.bindCardState.first { it is ResultHandlerState.Error } }

        assertEquals("Wrong code", (result as ResultHandlerState.Error).throwable.message)
        // Only bind was called, so after the error no card was read or changed.
        assertEquals(listOf("bind"), calls.map { it[0] })
    }
}
