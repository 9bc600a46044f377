/*
 * Tests FavoritesViewModel over a fake favorites data source, test schedulers and a recorded local
 * store. getPagedFavorites returns favorites "1" and "2" in one page. deleteFavorites answers with
 * whatever deleteState the test set and the error text "Try later". Both log their arguments,
 * minus the last one, into asked. The init block sets the unconfined main dispatcher before the
 * view model exists and collects its events in the view model's own scope, which tearDown cancels
 * and joins before resetting main.
 */
package com.dravilor.mobile.screen.payment.favorites

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource
import com.dravilor.mobile.domain.usecase.favorite.EmptyDataModel
import com.dravilor.mobile.domain.usecase.favorite.FavoriteDataSource
import com.dravilor.mobile.domain.usecase.favorite.usecase.DeleteFavoriteUseCaseImpl
import com.dravilor.mobile.domain.usecase.favorite.usecase.GetPagedFavoritesUseCaseImpl
import com.dravilor.mobile.domain.usecase.myhome.model.FavoriteDataModel
import com.dravilor.mobile.domain.usecase.myhome.model.FavoritesModel
import com.dravilor.mobile.domain.usecase.myhome.model.PaginationModel
import com.dravilor.mobile.domain.usecase.myhome.model.PartialsModel
import com.dravilor.mobile.event.Event
import com.dravilor.mobile.screen.TestSchedulers
import com.dravilor.mobile.screen.answering
import com.dravilor.mobile.screen.recorder
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import com.dravilor.mobile.screen.resetMain
import com.dravilor.mobile.screen.setMain
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FavoritesViewModelTest {

    /**
     * Thread-safe lists, because the fakes and the event collector append from coroutines while
     * the test thread polls them.
     */
    private val asked = CopyOnWriteArrayList<List<Any?>>()
    private val local = CopyOnWriteArrayList<Pair<String, List<Any?>>>()
    private val events = CopyOnWriteArrayList<Event>()
    /**
     * Left null, the delete counts as a success in the second test; "error" makes it fail.
     */
    private var deleteState: String? = null

    private fun favorite(id: String) = FavoriteDataModel(
        "", "", "", "", "", "Favorite $id", "p2s", "", "", "", "", "", null, "", "", id, "", "", emptyList(), null, "", "",
        null, "", PartialsModel(title = "Favorite $id"), false, iconResourceModel = null
    )

    private val viewModel: FavoritesViewModel

    init {
        Dispatchers.setMain(Dispatchers.Unconfined)
        val server = answering<FavoriteDataSource>(
            "getPagedFavorites" to { args ->
                asked += args.toList().dropLast(1)
                FavoritesModel(listOf(favorite("1"), favorite("2")), PaginationModel(2, 0, 10, false))
            },
            "deleteFavorites" to { args ->
                asked += args.toList().dropLast(1)
                EmptyDataModel().apply { stateItem = deleteState; errorTextItem = "Try later" }
            }
        )
        viewModel = FavoritesViewModel(
            DeleteFavoriteUseCaseImpl(server), GetPagedFavoritesUseCaseImpl(server), TestSchedulers, recorder<LocalDataSource>(local)
        )
        viewModel.getEventsQueue().collect(viewModel.viewModelScope) { events += it }
    }

    @After
    fun tearDown() {
        runBlocking { viewModel.viewModelScope.coroutineContext.job.cancelAndJoin() }
        Dispatchers.resetMain()
    }

    /**
     * Polls every 10 ms and fails with a timeout after 5 s.
     */
    private fun await(condition: () -> Boolean) = runBlocking { withTimeout(5_000) { while (!condition()) delay(10) } }

    @Test
    fun theAutopaymentsFoundBySearchArePagedIn() = runBlocking {
        val empty = viewModel.favorite.value
        viewModel.getFavorites(isAutopay = true, search = "gas")
        // Waits until favorite emits a new PagingData object in place of the initial one.
        val paged = withTimeout(5_000) { viewModel.favorite.first { it !== empty } }

        // A presenter with no UI turns the PagingData into a snapshot; its events are ignored
        // because only the loaded items are read.
        val shown = object : PagingDataPresenter<FavoriteDataModel>() {
            override suspend fun presentPagingDataEvent(event: PagingDataEvent<FavoriteDataModel>) {}
        }
        val showing = launch(Dispatchers.Unconfined) { shown.collectFrom(paged) }
        // Loading happens while collecting, so items are counted until both favorites have
        // arrived, then collection stops.
        withTimeout(5_000) { while (shown.size < 2) delay(10) }
        showing.cancel()

        assertEquals(listOf("1", "2"), shown.snapshot().items.map { it.id })
        // One page request with the arguments false, "gas", true and 0L; a second page load would
        // fail single.
        assertEquals(listOf<Any?>(false, "gas", true, 0L), asked.single())
    }

    @Test
    fun aDeletedFavoriteIsReportedAndTheListsAreToldToUpdate() {
        viewModel.removeFavorite("42")
        await { events.isNotEmpty() }

        // The string id "42" reaches the source as 42L.
        assertEquals(listOf<Any?>(42L), asked.single())
        assertEquals(listOf<Event>(FavoriteFragmentEvents.FavoriteDeletedEvent), events)
        // Only the first argument of setUpdateFavorite is checked.
        assertEquals(listOf<Any?>(true), local.single { it.first == "setUpdateFavorite" }.second.take(1))
        // Loading is cleared once the delete answer has been handled.
        assertEquals(false, viewModel.deleteLoading.value)
    }

    @Test
    fun aRefusedDeleteIsShownAsAnErrorAndNothingUpdates() {
        deleteState = "error"
        viewModel.removeFavorite("42")
        await { events.isNotEmpty() }

        // The error event carries the server's errorTextItem as its message.
        assertEquals("Try later", (events.single() as FavoriteFragmentEvents.HandleErrorEvent).error.message)
        assertTrue(local.none { it.first == "setUpdateFavorite" })
    }
}
