/*
 * Tests the set-PIN view model over the real config, set-PIN and confirm use cases, all backed by
 * one reflection proxy of UserCardsRemoteDataSource. The proxy logs each call and returns either a
 * set-PIN answer carrying a masked number or a PIN config with lengths 4 and 6. Each answer is
 * marked success or error depending on refusal. setUp forwards the view model's events into an
 * unlimited channel, so a test can receive the next event under a timeout. The collection runs in
 * its own unconfined scope, which tearDown cancels.
 */
package com.dravilor.mobile.screen.mvvm.cards.setpin

import com.dravilor.mobile.domain.usecase.cards.UserCardsRemoteDataSource
import com.dravilor.mobile.domain.usecase.cards.model.PinConfigActionType
import com.dravilor.mobile.domain.usecase.cards.model.SetPinDataModel
import com.dravilor.mobile.domain.usecase.cards.model.SetPinModel
import com.dravilor.mobile.domain.usecase.cards.model.UserCardPinConfigActionModel
import com.dravilor.mobile.domain.usecase.cards.model.UserCardPinConfigDataModel
import com.dravilor.mobile.domain.usecase.cards.model.UserCardPinConfigModel
import com.dravilor.mobile.domain.usecase.cards.usecase.GetUserCardPinConfigUseCaseImpl
import com.dravilor.mobile.domain.usecase.cards.usecase.SetNewPinConfirmUseCaseImpl
import com.dravilor.mobile.domain.usecase.cards.usecase.SetNewPinUseCaseImpl
import com.dravilor.mobile.event.Event
import com.dravilor.mobile.screen.mvvm.cards.setpin.event.SetPinEvents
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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.CopyOnWriteArrayList

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class SetCardPinViewModelTest {

    /**
     * This list is read by the test while the proxy writes to it. Each entry is the method name
     * followed by the caller's arguments.
     */
    private val calls = CopyOnWriteArrayList<List<Any?>>()
    /**
     * null means every answer succeeds. Any text turns every answer into an error that carries
     * that text.
     */
    private var refusal: String? = null
    private val remote = Proxy.newProxyInstance(
        UserCardsRemoteDataSource::class.java.classLoader, arrayOf(UserCardsRemoteDataSource::class.java)
    ) { _, method, args ->
        calls.add(listOf(method.name) + args.dropLast(1))
        // Every method other than setNewPin, getUserCardPinConfig included, is answered with the
        // config model.
        when (method.name) {
            "setNewPin" -> SetPinModel(SetPinDataModel(true, "+998 90 *** ** 67"))
            else -> UserCardPinConfigModel(
                UserCardPinConfigDataModel(UserCardPinConfigActionModel(PinConfigActionType.values().first(), ""), 4, 6)
            )
        }.apply { stateItem = if (refusal == null) "success" else "error"; errorTextItem = refusal; codeItem = 5 }
    } as UserCardsRemoteDataSource

    /**
     * All three use cases wrap the same proxy, so every call lands in one shared calls list.
     */
    private val viewModel = SetCardPinViewModel(
        GetUserCardPinConfigUseCaseImpl(remote), SetNewPinUseCaseImpl(remote), SetNewPinConfirmUseCaseImpl(remote)
    )
    private val scope = CoroutineScope(Dispatchers.Unconfined)
    /**
     * UNLIMITED capacity means trySend never fails, even while no test is receiving.
     */
    private val events = Channel<Event>(Channel.UNLIMITED)

    @Before
    fun setUp() {
        Dispatchers.setMain(UnconfinedTestDispatcher())
        // Collection starts before any test acts, so no event raised during a test is missed.
        viewModel.eventsQueue.collect(scope) { events.trySend(it) }
    }

    @After
    fun tearDown() {
        // The collecting scope is cancelled first so that it stops before the main dispatcher is
        // reset.
        scope.cancel()
        Dispatchers.resetMain()
    }

    @Test
    fun aPinThatNeedsConfirmingAsksForTheCodeSentToTheOwner() = runBlocking {
        // With non-zero bounds, the assertion below shows that no config request is made.
        viewModel.init(9L, 4, 4)

        viewModel.setPin("1234")

        assertEquals(SetPinEvents.ShowCodeConfirmDialog("+998 90 *** ** 67"), withTimeout(5_000) { events.receive() })
        // The card id 9L reaches the remote source as the string "9".
        assertEquals(listOf(listOf<Any?>("setNewPin", "9", "1234")), calls)
    }

    @Test
    fun withoutGivenBoundsTheCardsPinConfigDecidesWhichLengthsAreAccepted() = runBlocking {
        viewModel.init(9L, 0, 0)
        // With bounds 0 and 0, the view model fetches the config and publishes its lengths. The
        // test waits until the published pair is (4, 6).
        withTimeout(5_000) { viewModel.pinMinMaxLengthState.first { it == Pair(4, 6) } }

        // With lengths 4 to 6 from the config, a 7-digit second entry keeps the button disabled.
        // The 4-digit entry below enables it.
        viewModel.onTextEntered("123456", "1234567")
        assertFalse(viewModel.buttonEnabledState.value)
        viewModel.onTextEntered("123456", "1234")
        assertTrue(viewModel.buttonEnabledState.value)
        assertEquals(listOf(listOf<Any?>("getUserCardPinConfig", "9")), calls)
    }

    @Test
    fun aRefusedConfigIsShownAsTheServersMessage() = runBlocking {
        // Set before init, so the config answer is already marked as an error.
        refusal = "Card is not active"

        viewModel.init(9L, 0, 0)

        assertEquals(SetPinEvents.ShowErrorMessage("Card is not active"), withTimeout(5_000) { events.receive() })
    }
}
