/*
 * Tests AccountsViewModel over fakes built with answering. The accounts remote returns a model in
 * an error state, the local source returns empty lists, and the categories hold one pmo item with
 * id "31". Main is a StandardTestDispatcher, so nothing the view model queues runs until the test
 * calls runCurrent on a TestScope over the same dispatcher. runUntil starts collecting eventsQueue
 * and then runs the queue in rounds until a condition holds. tearDown cancels the view model's job
 * and runs the queue while the cancellation finishes, then restores Main.
 */
package com.dravilor.mobile.screen.account.accounts

import androidx.lifecycle.viewModelScope
import com.dravilor.mobile.domain.usecase.accounts.AccountsLocalDataSource
import com.dravilor.mobile.domain.usecase.accounts.AccountsRemoteDataSource
import com.dravilor.mobile.domain.usecase.accounts.model.UserAccountsModel
import com.dravilor.mobile.domain.usecase.accounts.usecase.GetUserAccountsUseCaseImpl
import com.dravilor.mobile.domain.usecase.myhome.MyHomeRemoteDataSource
import com.dravilor.mobile.domain.usecase.myhome.model.IconResourceModel
import com.dravilor.mobile.domain.usecase.myhome.model.MyHomeCategoryModel
import com.dravilor.mobile.domain.usecase.myhome.model.MyHomePaymentCategoriesModel
import com.dravilor.mobile.domain.usecase.myhome.model.PaymentCategoryModel
import com.dravilor.mobile.domain.usecase.myhome.usecase.suppliers.GetCategoriesUseCaseImpl
import com.dravilor.mobile.event.Event
import com.dravilor.mobile.screen.account.model.AccountsEvents
import com.dravilor.mobile.screen.answering
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.job
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.TestScope
import com.dravilor.mobile.screen.resetMain
import kotlinx.coroutines.test.runCurrent
import com.dravilor.mobile.screen.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Robolectric: outside its sandbox the first use of Dispatchers.Main leaves android.os.Build unusable for later sandboxed tests
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class AccountsViewModelTest {

    /**
     * Only getAccounts is answered; any other call on this fake throws
     * UnsupportedOperationException.
     */
    private val remote = answering<AccountsRemoteDataSource>("getAccounts" to { _ ->
        UserAccountsModel(emptyList()).apply { stateItem = "error"; errorTextItem = "accounts unavailable" }
    })
    private val local = answering<AccountsLocalDataSource>(
        "getAccountsFlow" to { _ -> flowOf(emptyList<Any>()) },
        "getAccountsList" to { _ -> emptyList<Any>() }
    )
    /**
     * The second category holds the one item whose "31" and "pmo" values the second test expects
     * to see as OpenPmoScreen("31").
     */
    private val categories = MyHomePaymentCategoriesModel(
        mutableListOf(
            MyHomeCategoryModel("Payments", emptyList()),
            MyHomeCategoryModel("Transfers", listOf(PaymentCategoryModel("Bank", "", "31", "", "", 1, "", IconResourceModel(), "", "pmo")))
        )
    )

    /**
     * Lazy, so the view model is built on first use, after the `main` initializer below has
     * already set Main.
     */
    private val viewModel by lazy {
        AccountsViewModel(
            local,
            GetUserAccountsUseCaseImpl(remote, local),
            GetCategoriesUseCaseImpl(answering<MyHomeRemoteDataSource>("getPaymentCategories" to { _ -> categories }))
        )
    }

    // A standard dispatcher: the view model starts its work in init, ahead of the eventsQueue it posts to
    private val main = StandardTestDispatcher().also { Dispatchers.setMain(it) }
    /**
     * Shares the Main dispatcher, so scope.runCurrent runs the view model's Main tasks.
     */
    private val scope = TestScope(main)
    private val events = mutableListOf<Event>()

    @After
    fun tearDown() {
        // Cancels every coroutine the view model started, so none of them resumes onto Main after
        // it is reset.
        val job = viewModel.viewModelScope.coroutineContext.job.apply { cancel() }
        repeat(200) { scope.runCurrent(); if (job.isCompleted) return@repeat; Thread.sleep(5) }
        Dispatchers.resetMain()
    }

    /** The use cases answer on Dispatchers.IO, so the main queue is run until [done] holds. */
    private fun runUntil(done: () -> Boolean) {
        // Collection starts here, after init; the work that init queued has not run yet, so its
        // events still reach `events`.
        viewModel.eventsQueue.collect(scope.backgroundScope) { events += it }
        // Up to 500 rounds of 10 ms, about 5 seconds; if `done` never holds it returns silently
        // and the assertions fail.
        repeat(500) { scope.runCurrent(); if (done()) return; Thread.sleep(10) }
    }

    @Test
    fun aFailedAccountsRefreshIsPostedAsAnErrorEvent() {
        runUntil { events.isNotEmpty() }

        // single() also checks that exactly one event was posted.
        assertEquals("accounts unavailable", (events.single() as AccountsEvents.HandleErrorEvent).error.message)
    }

    @Test
    fun theBankTransferOpensWithTheIdOfThePmoCategoryItem() {
        viewModel.getCategories()
        runUntil { events.any { it is AccountsEvents.OpenPmoScreen } }

        // Exactly one OpenPmoScreen event, and it carries the item's id "31".
        assertEquals(AccountsEvents.OpenPmoScreen("31"), events.single { it is AccountsEvents.OpenPmoScreen })
    }
}
