/*
 * Tests MyHomeScreenViewModel, which opens one home by id, deletes accounts and saves their order.
 * The fake is a proxy MyHomeRemoteDataSource that records each call as its name plus its first
 * argument. homeAnswer is the getMyHomeById answer and can be replaced before the home is
 * requested. Every view model built is kept in created so that tearDown can cancel and join its
 * scope. Tests open home 5 first, then check the published accounts, the error event, or the call
 * sent after a delete or a reorder.
 */
package com.dravilor.mobile.screen.myhome.myHome

import com.aldavik.analytics.AnalyticsManager
import com.aldavik.shared_pref.api.Prefs
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource
import com.dravilor.mobile.domain.usecase.myhome.MyHomeRemoteDataSource
import com.dravilor.mobile.domain.usecase.myhome.model.BatchAccountModel
import com.dravilor.mobile.domain.usecase.myhome.model.CategoryDataModel
import com.dravilor.mobile.domain.usecase.myhome.model.CreateMyHomeModel
import com.dravilor.mobile.domain.usecase.myhome.model.IconResourceModel
import com.dravilor.mobile.domain.usecase.myhome.model.MyHomeAccountModel
import com.dravilor.mobile.domain.usecase.myhome.model.MyHomeDataModel
import com.dravilor.mobile.domain.usecase.myhome.model.MyHomeModel
import com.dravilor.mobile.domain.usecase.myhome.model.PaymentType
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.DeleteAccountFromMyHomeUseCaseImpl
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.SetAccountBatchUseCaseImpl
import com.dravilor.mobile.domain.usecase.myhome.usecase.myHome.DeleteMyHomeUseCaseImpl
import com.dravilor.mobile.domain.usecase.myhome.usecase.myHome.GetMyHomeByIdUseCaseImpl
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
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.job

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class MyHomeScreenViewModelTest {

    /**
     * Log of server calls in call order.
     */
    private val calls = CopyOnWriteArrayList<String>()
    /**
     * Home 5 with accounts 11, 12 and 13, in that order.
     */
    private var homeAnswer = CreateMyHomeModel(home(account("11"), account("12"), account("13")))

    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    /**
     * Every view model built during the test, which tearDown cancels.
     */
    private val created = mutableListOf<MyHomeScreenViewModel>()

    @After
    fun tearDown() {
        // The view models' work on IO threads ends before the main dispatcher is put back.
        runBlocking { created.forEach { it.viewModelScope.coroutineContext.job.cancelAndJoin() } }
        Dispatchers.resetMain()
    }

    private inline fun <reified T> boundary(crossinline answer: (String, Array<Any?>) -> Any?) =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, a ->
            answer(m.name, a ?: emptyArray())
        } as T

    private fun viewModel(): MyHomeScreenViewModel {
        // Only the first argument is recorded: a delete records the account id, and
        // setBatchAccounts records its map.
        val server = boundary<MyHomeRemoteDataSource> { name, args ->
            calls.add("$name ${args.first()}")
            when (name) {
                "getMyHomeById" -> homeAnswer
                "setBatchAccounts" -> BatchAccountModel(emptyList())
                else -> MyHomeModel(mutableListOf())
            }
        }
        // The LocalDataSource proxy answers Unit to every call.
        val local = boundary<LocalDataSource> { _, _ -> Unit }
        return MyHomeScreenViewModel(
            GetMyHomeByIdUseCaseImpl(server), DeleteMyHomeUseCaseImpl(server, local),
            DeleteAccountFromMyHomeUseCaseImpl(server, local), SetAccountBatchUseCaseImpl(server),
            boundary<Prefs> { _, _ -> null }, AnalyticsManager(RuntimeEnvironment.getApplication())
        ).also { created += it }
    }

    /**
     * Builds an account with the given id, payment type P2S and category Utilities; every other
     * field is fixed.
     */
    private fun account(id: String) = MyHomeAccountModel(
        id, "Account $id", 0L, false, PaymentType.P2S, "s", "m", "r$id", "", emptyList(), emptyList(), null,
        category = CategoryDataModel("c", "Utilities", "0")
    )

    /**
     * Builds home 5 holding the given accounts in the given order.
     */
    private fun home(vararg accounts: MyHomeAccountModel) =
        MyHomeDataModel(5L, "Home", "house", "active", null, accounts.toList(), IconResourceModel(), true)

    /**
     * Polls every 10 ms of real time; withTimeout fails the test after 5 s.
     */
    private fun await(condition: () -> Boolean) = runBlocking {
        withTimeout(5_000) { while (!condition()) delay(10) }
    }

    @Test
    fun openingAHomeAsksForItsIdAndPublishesItsAccounts() {
        val viewModel = viewModel()

        viewModel.getMyHomeById(5L)
        await { viewModel.myHomeModel.value != null }

        assertEquals(listOf("getMyHomeById 5"), calls)
        assertEquals(listOf("11", "12", "13"), viewModel.myHomeModel.value!!.accounts.map { it.id })
    }

    @Test
    fun anErrorAnswerForTheHomeBecomesTheErrorState() {
        // An error answer that carries no home data, set before the home is requested.
        homeAnswer = CreateMyHomeModel(null).apply { stateItem = "error"; errorTextItem = "Home not found" }
        val viewModel = viewModel()

        viewModel.getMyHomeById(5L)
        await { viewModel.viewState.value.processErrorEvent is StateEventWithContentTriggered }

        val event = viewModel.viewState.value.processErrorEvent as StateEventWithContentTriggered
        assertEquals("Home not found", event.content.message)
        // The error answer leaves the home unset.
        assertEquals(null, viewModel.myHomeModel.value)
    }

    @Test
    fun deletingAnAccountDropsItFromTheListAtOnceAndSendsItsId() {
        val viewModel = viewModel()
        viewModel.getMyHomeById(5L)
        await { viewModel.myHomeModel.value != null }

        // The removal below is checked with no wait, so the list is updated before the server
        // answers.
        viewModel.deleteAccount("12")

        assertEquals(listOf("11", "13"), viewModel.myHomeModel.value!!.accounts.map { it.id })
        // The delete reaches the server afterwards, as the second recorded call.
        await { calls.size == 2 }
        assertEquals("deleteAccountFromMyHome 12", calls[1])
    }

    @Test
    fun aMovedAccountIsSavedWithItsNewPosition() {
        val viewModel = viewModel()
        viewModel.getMyHomeById(5L)
        await { viewModel.myHomeModel.value != null }

        // Moving position 0 to 2 turns 11, 12, 13 into 12, 13, 11. setBatches then sends a map
        // from each account id to its new index.
        viewModel.changeOrder(0, 2)
        viewModel.setBatches()
        await { calls.size == 2 }

        // The call is recorded as the map's toString.
        assertEquals("setBatchAccounts {12=0, 13=1, 11=2}", calls[1])
    }
}
