/*
 * Checks that the card settings view model publishes a card read from the local source, and that
 * editing that card goes through EditUserCardUseCaseImpl to the remote source. Both sources are
 * reflection proxies built by fake. The local one answers getSingleCard with a fixed card and
 * returns null for everything else. The remote one records each call's arguments and then throws,
 * so every edit ends in an error. The view model gets Robolectric's application context for its
 * date and resource helpers.
 */
package com.dravilor.mobile.screen.mvvm.cards.settings

import com.aldavik.app.IpakLocaleManager
import com.dravilor.mobile.screen.mvvm.cards.helper.CardsHelper
import com.dravilor.mobile.domain.usecase.cards.UserCardsLocalDataSource
import com.dravilor.mobile.domain.usecase.cards.UserCardsRemoteDataSource
import com.dravilor.mobile.domain.usecase.cards.model.UserCardCurrency
import com.dravilor.mobile.domain.usecase.cards.model.UserCardPattern
import com.dravilor.mobile.domain.usecase.cards.model.UserCardStatus
import com.dravilor.mobile.domain.usecase.cards.model.UserCardVendor
import com.dravilor.mobile.domain.usecase.cards.usecase.EditUserCardUseCaseImpl
import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserCard
import com.dravilor.mobile.util.DateTimeUtil
import com.dravilor.mobile.util.ResUtil
import com.dravilor.mobile.util.TextUtil
import de.belraria.composestateevents.StateEventWithContentTriggered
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
import java.util.concurrent.CopyOnWriteArrayList

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class CardSettingsViewModelTest {

    /**
     * The card's id, 9L, and its title, "Salary", are the values the assertions look for after
     * loading.
     */
    private val card = UserCard(
        9L, "8600123412341234", "2712", false, "Salary", UserCardPattern.values().first(), UserCardCurrency.UZS,
        false, true, UserCardVendor.values().first(), "", "", "", "", "", 500_00, 0, UserCardStatus.VALID,
        false, true, false, true, false, "", false
    )
    /**
     * This list is written by the remote fake and read by the test.
     */
    private val edits = CopyOnWriteArrayList<List<Any?>>()

    /**
     * Routes every method of the interface T to answer, passing the method name and the raw
     * arguments. reified lets the interface class reach Proxy. crossinline is needed because
     * answer is called from inside the handler lambda.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args)
        } as T

    /**
     * Every local method except getSingleCard returns null.
     */
    private val local = fake<UserCardsLocalDataSource> { name, _ -> if (name == "getSingleCard") card else null }
    /**
     * The fake drops the trailing Continuation before recording. It then throws on every call, so
     * each edit fails after its arguments are logged.
     */
    private val remote = fake<UserCardsRemoteDataSource> { _, args ->
        edits.add(args.dropLast(1))
        throw IllegalStateException("Card not found")
    }
    private val viewModel = RuntimeEnvironment.getApplication().let { context ->
        CardSettingsViewModel(
            EditUserCardUseCaseImpl(remote, local), local, TextUtil(),
            DateTimeUtil(context, ResUtil(context, fake<IpakLocaleManager> { _, _ -> null })), CardsHelper()
        )
    }

    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() = Dispatchers.resetMain()

    @Test
    fun aLoadedCardIsPublishedForTheSettingsScreen() {
        // The assertions read userCard right away without waiting, so the card must already be
        // published when getCard returns.
        viewModel.getCard(9L)

        assertEquals(9L, viewModel.userCard.value!!.id)
        assertEquals("Salary", viewModel.userCard.value!!.title)
    }

    @Test
    fun editingTheLoadedCardSendsItsIdAndAFailureBecomesTheErrorEvent() = runBlocking {
        // The card is loaded first because editCard works on the loaded card's id.
        viewModel.getCard(9L)

        viewModel.editCard("Travel", true)
        val state = withTimeout(5_000) { viewModel.viewState.first { it.processErrorEvent is StateEventWithContentTriggered } }

        // The id travels as the string "9", the true passed to editCard comes second, and the new
        // title, "Travel", comes last.
        assertEquals(listOf(listOf<Any?>("9", true, false, 0, "Travel")), edits)
        assertEquals("Card not found", (state.processErrorEvent as StateEventWithContentTriggered).content.message)
        // A failed edit leaves editUzCardState at null.
        assertEquals(null, viewModel.editUzCardState.value)
    }
}
