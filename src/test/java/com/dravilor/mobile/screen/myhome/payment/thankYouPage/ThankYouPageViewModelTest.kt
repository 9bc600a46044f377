/*
 * Checks two follow-up actions on the thank-you page: saving a finished payment as a favorite and
 * adding it to one of the user's homes. It uses real use cases over reflective server and
 * favorites proxies that log each call's name and arguments. Results arrive on onProcessSuccess
 * and onProcessSuccessHome. The homes list moves through myHomeListState to Loaded or to Error.
 * Adding to a home is tested only after the homes have loaded.
 */
package com.dravilor.mobile.screen.myhome.payment.thankYouPage

import com.aldavik.shared_pref.api.Prefs
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource
import com.dravilor.mobile.domain.usecase.favorite.FavoriteDataSource
import com.dravilor.mobile.domain.usecase.myhome.MyHomeRemoteDataSource
import com.dravilor.mobile.domain.usecase.myhome.model.AddFavoriteModel
import com.dravilor.mobile.domain.usecase.myhome.model.AddFavoriteResponseDataModel
import com.dravilor.mobile.domain.usecase.myhome.model.IconResourceModel
import com.dravilor.mobile.domain.usecase.myhome.model.MyHomeDataModel
import com.dravilor.mobile.domain.usecase.myhome.model.MyHomeModel
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.AddAccountFromFavoriteUseCaseImpl
import com.dravilor.mobile.domain.usecase.myhome.usecase.history.AddFavoritesUseCaseImpl
import com.dravilor.mobile.domain.usecase.myhome.usecase.loans.GetPdfInfoUseCaseImpl
import com.dravilor.mobile.domain.usecase.myhome.usecase.myHome.GetMyHomeListUseCaseImpl
import com.dravilor.mobile.screen.myhome.myHomeList.state.MyHomeListUiState
import com.dravilor.mobile.usecase.common.CommonUseCase
import com.dravilor.mobile.util.pdf.usecase.GetChequeAsPdfUseCase
import com.dravilor.mobile.util.pdf.usecase.GetTransferDetailsAsPdfUseCase
import com.dravilor.mobile.util.scheduler.SchedulerProvider
import com.google.android.play.core.review.testing.FakeReviewManager
import de.belraria.composestateevents.StateEventWithContentTriggered
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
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
class ThankYouPageViewModelTest {

    /**
     * Each proxy call as "name args", with the last argument left out.
     */
    private val calls = CopyOnWriteArrayList<String>()
    /**
     * stateItem for every server answer; null leaves it unset, and "error" turns the homes request
     * into a failure.
     */
    private var state: String? = null

    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() = Dispatchers.resetMain()

    /**
     * Dynamic proxy for interface T that gives answer each call's method name and arguments, with
     * an empty array when there are none.
     */
    private inline fun <reified T> boundary(crossinline answer: (String, Array<Any?>) -> Any?) =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, a ->
            answer(m.name, a ?: emptyArray())
        } as T

    // The PDF, common and scheduler parts take no part in these jobs and are never called.
    private fun viewModel(): ThankYouPageViewModel {
        // Every server call gets the same answer, a single home with id 5, so the later add can
        // target home 5.
        val server = boundary<MyHomeRemoteDataSource> { name, args ->
            calls.add("$name ${args.dropLast(1).joinToString()}")
            MyHomeModel(mutableListOf(MyHomeDataModel(5L, "Home", "house", "active", null, emptyList(), IconResourceModel(), false)))
                .apply { stateItem = state; errorTextItem = "Try later" }
        }
        // Favorites calls return id 88, which the saved result must expose.
        val favorites = boundary<FavoriteDataSource> { name, args ->
            calls.add("$name ${args.dropLast(1).joinToString()}")
            AddFavoriteModel(AddFavoriteResponseDataModel(88L))
        }
        // Every local store call returns Unit.
        val local = boundary<LocalDataSource> { _, _ -> Unit }
        return ThankYouPageViewModel(
            boundary<CommonUseCase> { _, _ -> error("unused") }, boundary<SchedulerProvider> { _, _ -> error("unused") },
            GetPdfInfoUseCaseImpl(server), GetMyHomeListUseCaseImpl(server), AddFavoritesUseCaseImpl(favorites, local),
            AddAccountFromFavoriteUseCaseImpl(server, local), boundary<Prefs> { _, _ -> null },
            FakeReviewManager(RuntimeEnvironment.getApplication()),
            boundary<GetTransferDetailsAsPdfUseCase> { _, _ -> error("unused") }, boundary<GetChequeAsPdfUseCase> { _, _ -> error("unused") }
        )
    }

    @Test
    fun aPaymentIsSavedAsAFavoriteUnderItsTitle() = runBlocking {
        val viewModel = viewModel()
        // Subscribed undispatched so the result of addToFavorite cannot be emitted before anyone
        // collects it.
        val saved = async(start = CoroutineStart.UNDISPATCHED) { withTimeout(5_000) { viewModel.onProcessSuccess.first() } }

        viewModel.addToFavorite("3301", "Gas bill")

        assertEquals(88L, saved.await().id)
        // The favorite goes out with the transfer id, the title and a fixed "mobile" as a third
        // value.
        assertEquals(listOf("addFavorites 3301, Gas bill, mobile"), calls)
    }

    @Test
    fun aPaymentIsAddedToTheChosenHomeFromTheListOfHomes() = runBlocking {
        val viewModel = viewModel()
        viewModel.getMyHomes()
        // Polls until the homes have loaded, so the add below runs with the list in place.
        withTimeout(5_000) { while (viewModel.myHomeListState.value !is MyHomeListUiState.Loaded) delay(10) }
        // Subscribed only after loading, so only the add's result can complete this wait.
        val added = async(start = CoroutineStart.UNDISPATCHED) { withTimeout(5_000) { viewModel.onProcessSuccessHome.first() } }

        viewModel.addAccountToMyHome(homeId = 5L, transferId = 3301L)

        added.await()
        // getMyHomeList carries no request values, and the add sends an empty list, then the home
        // id, then the transfer id.
        assertEquals(listOf("getMyHomeList ", "addAccountFromFavorite [], 5, 3301"), calls)
    }

    @Test
    fun anErrorAnswerForTheHomesShowsItsMessage() {
        // Set before viewModel(), although the lambda reads the field on each call anyway.
        state = "error"
        val viewModel = viewModel()

        viewModel.getMyHomes()
        runBlocking { withTimeout(5_000) { while (viewModel.myHomeListState.value !is MyHomeListUiState.Error) delay(10) } }

        // errorTextItem is set on every answer, but it surfaces only here, where the state is
        // "error".
        assertEquals("Try later", (viewModel.myHomeListState.value as MyHomeListUiState.Error).message)
        // The same failure also fires viewState's error event.
        assertEquals(true, viewModel.viewState.value.processErrorEvent is StateEventWithContentTriggered)
    }
}
