/*
 * Checks how the card details view model reveals and hides card credentials. It is wired to a real
 * credential use case over a recording fake remote, with recording stubs for its other
 * collaborators. Main is an unconfined test dispatcher, so coroutines the view model launches
 * start at once on the calling thread. The error test also subscribes a resumed lifecycle owner to
 * the events queue to capture what the screen would receive.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.cardWidgets.cardInfo.state.CardInfoState
import com.dravilor.mobile.i_credit_card.domain.CreditCardRemoteDataSource
import com.dravilor.mobile.i_credit_card.domain.GetCardCredentialUseCaseImpl
import com.dravilor.mobile.i_credit_card.domain.model.CardCredentialDataModel
import com.dravilor.mobile.i_credit_card.domain.model.CardCredentialModel
import com.dravilor.mobile.screen.recorder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import com.dravilor.mobile.screen.resetMain
import com.dravilor.mobile.screen.setMain
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class CardDetailsViewModelTest {

    /**
     * Calls made to the remote, as method name and arguments; the first test reads the card id
     * from here.
     */
    private val asked = mutableListOf<Pair<String, List<Any?>>>()
    private val credentials = CardCredentialModel("8600123412341234", "07/28", "123")
    /**
     * The second test replaces this with an error reply before any call.
     */
    private var answer = CardCredentialDataModel(credentials)
    private lateinit var viewModel: CardDetailsViewModel

    @Before
    fun setUp() {
        // Reset in tearDown, so the next test starts with the normal Main dispatcher.
        Dispatchers.setMain(UnconfinedTestDispatcher())
        val remote = recorder<CreditCardRemoteDataSource>(asked) { _, _ -> answer }
        // Every local data source call answers flowOf(false).
        val local = recorder<LocalDataSource>(mutableListOf()) { _, _ -> flowOf(false) }
        viewModel = CardDetailsViewModel(
            unused(), unused(), GetCardCredentialUseCaseImpl(remote), local, unused(), unused(), unused(), unused(),
            unused(), unused(), unused(), unused(), unused(), unused(), unused(), unused()
        )
    }

    @After
    fun tearDown() = Dispatchers.resetMain()

    /**
     * A recording fake with a throwaway log, for collaborators these tests do not exercise.
     */
    private inline fun <reified T> unused(): T = recorder(mutableListOf())

    @Test
    fun revealingFetchesTheCardsCredentialsAndHidingMasksThemAgain() = runBlocking {
        viewModel.getCardCredential(31L, false)
        // cardCredential starts out null, so this waits up to five seconds for the first non-null
        // value.
        val shown = withTimeout(5_000) { viewModel.cardCredential.first { it != null } }

        assertEquals(CardInfoState.VisibleInfo(credentials), shown)
        // The card id 31L reaches the remote as the string "31".
        assertEquals(listOf("31"), asked.map { it.second[0] })
        assertFalse(viewModel.loadingState.value)

        viewModel.getCardCredential(31L, true)
        // Hiding needs no server call: the state switches to masked values at once, and is checked
        // without waiting.
        assertEquals(CardInfoState.HiddenInfo(CardCredentialModel("", "***", "***")), viewModel.cardCredential.value)
    }

    @Test
    fun anErrorAnswerIsHandedToTheScreenAndNothingIsRevealed() = runBlocking {
        answer = CardCredentialDataModel(credentials).apply { stateItem = "error"; errorTextItem = "Card is blocked"; codeItem = 12 }
        val events = mutableListOf<Any>()
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry(this)
            override val lifecycle: Lifecycle get() = registry
        }
        // Set to RESUMED before subscribing, as it would be for a screen in front.
        owner.registry.currentState = Lifecycle.State.RESUMED
        viewModel.eventsQueue.collectWithLifecycle(owner) { events += it }

        viewModel.getCardCredential(31L, false)
        // Polls every 10 ms until the error event arrives, failing after five seconds.
        withTimeout(5_000) { while (events.isEmpty()) delay(10) }

        assertEquals("Card is blocked", (events.single() as CardEvents.OnHandleError).error.message)
        // No credentials are shown, and loading ends even after an error.
        assertEquals(null, viewModel.cardCredential.value)
        assertFalse(viewModel.loadingState.value)
    }
}
