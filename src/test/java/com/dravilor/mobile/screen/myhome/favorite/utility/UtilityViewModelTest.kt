/*
 * Tests the utility view model, which loads personal accounts from a server proxy and adds the
 * chosen ones to a home. Accounts 401 and 402 have balances of 1250 and -300, so the tests can
 * check how the sign is shown. They also check selecting a single account and the logged add call.
 * An error answer must raise the error event while the list stays in its Loading state.
 */
package com.dravilor.mobile.screen.myhome.favorite.utility

import com.aldavik.analytics.AnalyticsManager
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource
import com.dravilor.mobile.domain.usecase.myhome.MyHomeRemoteDataSource
import com.dravilor.mobile.domain.usecase.myhome.model.MyHomeModel
import com.dravilor.mobile.domain.usecase.myhome.model.PersonalAccountItemModel
import com.dravilor.mobile.domain.usecase.myhome.model.PersonalAccountsModel
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.AddAccountFromUtilityAccountUseCaseImpl
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.GetPersonalAccountsUseCaseImpl
import com.dravilor.mobile.screen.myhome.favorite.utility.viewState.FavoritesListUiState
import de.belraria.composestateevents.StateEvent
import de.belraria.composestateevents.StateEventWithContentTriggered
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
class UtilityViewModelTest {

    private val calls = CopyOnWriteArrayList<String>()
    /**
     * Null leaves the accounts answer without a state. "error" marks it failed, with the text
     * "Registry unavailable".
     */
    private var accountsState: String? = null

    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() = Dispatchers.resetMain()

    private inline fun <reified T> boundary(crossinline answer: (String, Array<Any?>) -> Any?) =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, a ->
            answer(m.name, a ?: emptyArray())
        } as T

    /**
     * The displayed value is "ACC-" plus the id. The balance sign decides how the shown balance
     * starts.
     */
    private fun account(id: String, balance: Double) =
        PersonalAccountItemModel(id, "ACC-$id", "", "", "", "", "Gas $id", "", "12", "3", emptyList(), balance, null)

    private fun viewModel(): UtilityViewModel {
        val server = boundary<MyHomeRemoteDataSource> { name, args ->
            calls.add("$name ${args.dropLast(1).joinToString()}")
            // Only getPersonalAccounts returns accounts. Every other call, including the add, gets
            // an empty home model.
            if (name == "getPersonalAccounts") PersonalAccountsModel(listOf(account("401", 1250.0), account("402", -300.0)))
                .apply { stateItem = accountsState; errorTextItem = "Registry unavailable" }
            else MyHomeModel(mutableListOf())
        }
        return UtilityViewModel(
            AddAccountFromUtilityAccountUseCaseImpl(server, boundary<LocalDataSource> { _, _ -> Unit }),
            GetPersonalAccountsUseCaseImpl(server), AnalyticsManager(RuntimeEnvironment.getApplication())
        )
    }

    private fun await(condition: () -> Boolean) = runBlocking {
        withTimeout(5_000) { while (!condition()) delay(10) }
    }

    /**
     * Gives the shown rows only in the Loaded state, and null while loading or after a failure.
     */
    private fun UtilityViewModel.shown() = (favoritesList.value as? FavoritesListUiState.Loaded)?.data

    @Test
    fun theUtilityAccountsLoadWithSignedBalancesAndTheChosenOnesAreAddedToTheHome() {
        val viewModel = viewModel()
        await { viewModel.shown() != null }
        assertEquals(listOf("ACC-401", "ACC-402"), viewModel.shown()!!.map { it.value })
        // The positive balance 1250 is shown with a leading "+", and the negative -300 is not.
        assertEquals(true, viewModel.shown()!![0].balance!!.startsWith("+"))
        assertEquals(false, viewModel.shown()!![1].balance!!.startsWith("+"))

        // Selecting one of the two accounts marks only that row and leaves select-all false.
        viewModel.addAccountId("402", added = true)
        assertEquals(listOf(false, true), viewModel.shown()!!.map { it.isSelected })
        assertEquals(false, viewModel.isSelectedAll.value)
        viewModel.addAccount(homeId = 5L)
        await { viewModel.myViewState.value.processSuccessEvent == StateEvent.Triggered }

        // Only account 402 is sent, to home 5.
        assertEquals("addAccountFromUtilityAccount [402], 5", calls.last())
    }

    @Test
    fun anErrorAnswerForTheAccountsBecomesTheErrorState() {
        accountsState = "error"
        val viewModel = viewModel()

        await { viewModel.viewState.value.processErrorEvent is StateEventWithContentTriggered }

        assertEquals("Registry unavailable", (viewModel.viewState.value.processErrorEvent as StateEventWithContentTriggered).content.message)
        // The error does not move the list out of Loading.
        assertEquals(FavoritesListUiState.Loading, viewModel.favoritesList.value)
    }
}
