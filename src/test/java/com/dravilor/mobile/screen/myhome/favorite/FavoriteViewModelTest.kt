/*
 * Tests the favorites view model's paging, selection and adding to a home, using proxies for the
 * favorites source and the home server. Page 0 is loaded on creation. Each further getFavorites
 * call asks for the next page only while the last answer said more pages exist. Every page request
 * is logged as "page N", and other server calls are logged with their leading arguments, so the
 * tests can assert exact call sequences. A failed first page leaves the list null and the list
 * state at ERROR.
 */
package com.dravilor.mobile.screen.myhome.favorite

import com.aldavik.analytics.AnalyticsManager
import com.aldavik.app.IpakLocaleManager
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource
import com.dravilor.mobile.domain.usecase.favorite.FavoriteDataSource
import com.dravilor.mobile.domain.usecase.favorite.usecase.GetFavoriteByPageUseCaseImpl
import com.dravilor.mobile.domain.usecase.myhome.MyHomeRemoteDataSource
import com.dravilor.mobile.domain.usecase.myhome.model.FavoriteDataModel
import com.dravilor.mobile.domain.usecase.myhome.model.FavoritesModel
import com.dravilor.mobile.domain.usecase.myhome.model.MyHomeModel
import com.dravilor.mobile.domain.usecase.myhome.model.PaginationModel
import com.dravilor.mobile.domain.usecase.myhome.model.PartialsModel
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.AddAccountFromFavoriteUseCaseImpl
import com.dravilor.mobile.util.ResUtil
import de.belraria.composestateevents.StateEvent
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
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
class FavoriteViewModelTest {

    private val calls = CopyOnWriteArrayList<String>()
    /**
     * Null leaves page 0 without a state. "error" marks it failed, with the text "Try later".
     */
    private var firstPageState: String? = null
    /**
     * The more-pages flag of page 0. False makes the first page the only one.
     */
    private var morePages = true

    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() = Dispatchers.resetMain()

    private inline fun <reified T> boundary(crossinline answer: (String, Array<Any?>) -> Any?) =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, a ->
            answer(m.name, a ?: emptyArray())
        } as T

    /**
     * Sets the title twice; the tests compare paymentTitle, e.g. "Favorite 3".
     */
    private fun favorite(id: String) = FavoriteDataModel(
        "", "", "", "", "", "Favorite $id", "p2s", "", "", "", "", "", null, "", "", id, "", "", emptyList(), null, "", "",
        null, "", PartialsModel(title = "Favorite $id"), false, iconResourceModel = null
    )

    // Page 0 holds favorites 1 and 2 and says more exist; page 1 holds favorite 3 and is the last.
    private fun viewModel(): FavoriteViewModel {
        val favorites = boundary<FavoriteDataSource> { _, args ->
            val page = args[3] as Long
            calls.add("page $page")
            if (page == 0L) FavoritesModel(listOf(favorite("1"), favorite("2")), PaginationModel(3, 0, 2, morePages))
                .apply { stateItem = firstPageState; errorTextItem = "Try later" }
            else FavoritesModel(listOf(favorite("3")), PaginationModel(3, 1, 2, false))
        }
        // Every home server call answers an empty home model and is logged, e.g.
        // "addAccountFromFavorite [2], 5, null".
        val server = boundary<MyHomeRemoteDataSource> { name, args -> calls.add("$name ${args.dropLast(1).joinToString()}"); MyHomeModel(mutableListOf()) }
        val app = RuntimeEnvironment.getApplication()
        return FavoriteViewModel(
            AddAccountFromFavoriteUseCaseImpl(server, boundary<LocalDataSource> { _, _ -> Unit }),
            GetFavoriteByPageUseCaseImpl(favorites), ResUtil(app, boundary<IpakLocaleManager> { _, _ -> app }),
            AnalyticsManager(app)
        )
    }

    private fun await(condition: () -> Boolean) = runBlocking {
        withTimeout(5_000) { while (!condition()) delay(10) }
    }

    @Test
    fun pagesAreAddedWhileTheServerHasMoreAndNotAfter() {
        val viewModel = viewModel()
        // Waits for page 0 to land and for loading to settle before asking for more.
        await { viewModel.favoritesList.value?.size == 2 && viewModel.listState == ListState.IDLE }

        // Page 0 said more exist, so this asks for page 1 and appends its one favorite.
        viewModel.getFavorites()
        await { viewModel.favoritesList.value?.size == 3 }
        // Waiting for IDLE means the final call below meets a settled list, and only the last-page
        // flag can stop it.
        await { viewModel.listState == ListState.IDLE }
        viewModel.getFavorites()

        assertEquals(listOf("Favorite 1", "Favorite 2", "Favorite 3"), viewModel.favoritesList.value!!.map { it.paymentTitle })
        // No "page 2" request, because page 1 reported no more pages.
        assertEquals(listOf("page 0", "page 1"), calls)
    }

    @Test
    fun aSinglePageIsNotLoadedAgainAndKeepsItsSelection() {
        morePages = false
        val viewModel = viewModel()
        await { viewModel.favoritesList.value?.size == 2 && viewModel.listState == ListState.IDLE }

        viewModel.selectAll(true)
        viewModel.getFavorites()
        // Nothing can be polled for here, so a fixed 300 ms gives any stray page request time to
        // show up in calls.
        runBlocking { delay(300) }

        assertEquals(listOf("page 0"), calls)
        // The selection made by selectAll survives the second getFavorites call.
        assertEquals(listOf(true, true), viewModel.favoritesList.value!!.map { it.isSelected })
    }

    @Test
    fun theSelectedFavoritesAreAddedToTheHome() {
        val viewModel = viewModel()
        await { viewModel.favoritesList.value?.size == 2 }

        viewModel.selectAll(true)
        assertEquals(true, viewModel.isSelectedAll.value)
        // Deselecting favorite 1 clears the select-all flag, leaving only favorite 2 to send.
        viewModel.addAccountId("1", added = false)
        assertEquals(false, viewModel.isSelectedAll.value)
        viewModel.addAccount(homeId = 5L)
        await { viewModel.myViewState.value.processSuccessEvent == StateEvent.Triggered }

        // Only favorite 2 is sent, to home 5. The third argument is null.
        assertEquals("addAccountFromFavorite [2], 5, null", calls.last())
    }

    @Test
    fun aFailedFirstPageShowsTheErrorState() {
        firstPageState = "error"
        val viewModel = viewModel()

        await { viewModel.listState == ListState.ERROR }
        // A failed first page leaves the list unset rather than empty.
        assertEquals(null, viewModel.favoritesList.value)
    }
}
