/*
 * Tests MyHomeListViewModel, which lists homes, deletes one and updates a home's balance toggle.
 * The fake is a proxy MyHomeRemoteDataSource that records each call as its name plus its first
 * argument. Every answer takes serverState as its state and "Try later" as its error text.
 * Switching serverState to "error" between steps therefore makes only the later calls fail.
 * listAnswer is the getMyHomeList answer and can be swapped between loads.
 */
package com.dravilor.mobile.screen.myhome.myHomeList

import com.aldavik.analytics.AnalyticsManager
import com.aldavik.shared_pref.api.Prefs
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource
import com.dravilor.mobile.domain.usecase.myhome.MyHomeRemoteDataSource
import com.dravilor.mobile.domain.usecase.myhome.model.CreateMyHomeModel
import com.dravilor.mobile.domain.usecase.myhome.model.IconResourceModel
import com.dravilor.mobile.domain.usecase.myhome.model.MetaData
import com.dravilor.mobile.domain.usecase.myhome.model.MyHomeDataModel
import com.dravilor.mobile.domain.usecase.myhome.model.MyHomeModel
import com.dravilor.mobile.domain.usecase.myhome.usecase.myHome.DeleteMyHomeUseCaseImpl
import com.dravilor.mobile.domain.usecase.myhome.usecase.myHome.GetMyHomeListUseCaseImpl
import com.dravilor.mobile.domain.usecase.myhome.usecase.myHome.UpdateMyHomeUseCaseImpl
import com.dravilor.mobile.screen.myhome.myHomeList.state.MyHomeListUiState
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
class MyHomeListViewModelTest {

    /**
     * Log of server calls in call order.
     */
    private val calls = CopyOnWriteArrayList<String>()
    /**
     * Homes 1 and 2, both with the balance shown.
     */
    private var listAnswer = MyHomeModel(mutableListOf(home(1L, hidden = false), home(2L, hidden = false)))
    /**
     * null leaves answers without an error state, while "error" marks every later answer as an
     * error.
     */
    private var serverState: String? = null

    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() = Dispatchers.resetMain()

    private inline fun <reified T> boundary(crossinline answer: (String, Array<Any?>) -> Any?) =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, a ->
            answer(m.name, a ?: emptyArray())
        } as T

    private fun viewModel(): MyHomeListViewModel {
        // The error text is set on every answer, even when no error state is set.
        val server = boundary<MyHomeRemoteDataSource> { name, args ->
            calls.add("$name ${args.firstOrNull()}")
            when (name) {
                "getMyHomeList" -> listAnswer
                "updateMyHome" -> CreateMyHomeModel(null)
                else -> MyHomeModel(mutableListOf())
            }.apply { stateItem = serverState; errorTextItem = "Try later" }
        }
        // The LocalDataSource proxy answers Unit to every call.
        val local = boundary<LocalDataSource> { _, _ -> Unit }
        return MyHomeListViewModel(
            GetMyHomeListUseCaseImpl(server), UpdateMyHomeUseCaseImpl(server, local), DeleteMyHomeUseCaseImpl(server, local),
            boundary<Prefs> { _, _ -> null }, AnalyticsManager(RuntimeEnvironment.getApplication())
        )
    }

    /**
     * Builds a home with the given id; the third MetaData field is the flag the test reads back as
     * isBalanceHidden.
     */
    private fun home(id: Long, hidden: Boolean) = MyHomeDataModel(
        id, "Home $id", "house", "active", MetaData("Home $id", null, hidden), emptyList(), IconResourceModel(), true
    )

    /**
     * Polls every 10 ms of real time; withTimeout fails the test after 5 s.
     */
    private fun await(condition: () -> Boolean) = runBlocking {
        withTimeout(5_000) { while (!condition()) delay(10) }
    }

    /**
     * Returns the homes of the Loaded state, or null in any other state.
     */
    private fun MyHomeListViewModel.shown() = (myHomeListState.value as? MyHomeListUiState.Loaded)?.data

    @Test
    fun loadingPublishesTheHomesAndAnEmptyAnswerShowsTheEmptyState() {
        val viewModel = viewModel()
        viewModel.getMyHomes()
        await { viewModel.shown() != null }
        assertEquals(listOf(1L, 2L), viewModel.shown()!!.map { it.id })

        // A later load that answers with no homes replaces the list with the Empty state.
        listAnswer = MyHomeModel(mutableListOf())
        viewModel.getMyHomes()
        await { viewModel.myHomeListState.value == MyHomeListUiState.Empty }
    }

    @Test
    fun anErrorAnswerShowsItsMessage() {
        serverState = "error"
        val viewModel = viewModel()

        viewModel.getMyHomes()
        await { viewModel.myHomeListState.value is MyHomeListUiState.Error }

        // The message comes from the answer's error text.
        assertEquals("Try later", (viewModel.myHomeListState.value as MyHomeListUiState.Error).message)
    }

    @Test
    fun aDeletedHomeLeavesTheListOnceTheServerConfirms() {
        val viewModel = viewModel()
        viewModel.getMyHomes()
        await { viewModel.shown() != null }

        // The test waits here because the list changes only after the server answers.
        viewModel.deleteMyHome(home(1L, hidden = false))
        await { viewModel.shown()?.size == 1 }

        assertEquals(listOf(2L), viewModel.shown()!!.map { it.id })
        assertEquals("deleteMyHome 1", calls.last())
    }

    @Test
    fun aBalanceToggleTheServerRefusesIsTurnedBack() {
        val viewModel = viewModel()
        viewModel.getMyHomes()
        await { viewModel.shown() != null }
        // Set after the first load, so that load succeeds and only later calls fail.
        serverState = "error"

        // Asks to hide home 2's balance, which the server refuses.
        viewModel.updateMyHome(home(2L, hidden = true))
        // The refused home is marked with isErrorUpdating.
        await { viewModel.shown()!![1].meta!!.isErrorUpdating }

        // The hidden flag is back to false, its value before the request.
        assertEquals(false, viewModel.shown()!![1].meta!!.isBalanceHidden)
        assertEquals("updateMyHome 2", calls.last())
    }
}
