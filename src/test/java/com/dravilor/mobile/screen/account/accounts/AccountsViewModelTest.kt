package com.dravilor.mobile.screen.account.accounts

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
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

@OptIn(ExperimentalCoroutinesApi::class)
class AccountsViewModelTest {

    private val remote = answering<AccountsRemoteDataSource>("getAccounts" to { _ ->
        UserAccountsModel(emptyList()).apply { stateItem = "error"; errorTextItem = "accounts unavailable" }
    })
    private val local = answering<AccountsLocalDataSource>(
        "getAccountsFlow" to { _ -> flowOf(emptyList<Any>()) },
        "getAccountsList" to { _ -> emptyList<Any>() }
    )
    private val categories = MyHomePaymentCategoriesModel(
        mutableListOf(
            MyHomeCategoryModel("Payments", emptyList()),
            MyHomeCategoryModel("Transfers", listOf(PaymentCategoryModel("Bank", "", "31", "", "", 1, "", IconResourceModel(), "", "pmo")))
        )
    )

    private fun viewModel() = AccountsViewModel(
        local,
        GetUserAccountsUseCaseImpl(remote, local),
        GetCategoriesUseCaseImpl(answering<MyHomeRemoteDataSource>("getPaymentCategories" to { _ -> categories }))
    )

    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() = Dispatchers.resetMain()

    private suspend fun eventsUntil(events: List<Event>, done: (List<Event>) -> Boolean) =
        withTimeout(5_000) { while (!done(events)) delay(10) }

    @Test
    fun aFailedAccountsRefreshIsPostedAsAnErrorEvent() = runBlocking {
        val events = mutableListOf<Event>()
        viewModel().eventsQueue.collect(this) { events += it }

        eventsUntil(events) { it.isNotEmpty() }
        assertEquals("accounts unavailable", (events.single() as AccountsEvents.HandleErrorEvent).error.message)
        coroutineContext.cancelChildren()
    }

    @Test
    fun theBankTransferOpensWithTheIdOfThePmoCategoryItem() = runBlocking {
        val events = mutableListOf<Event>()
        val viewModel = viewModel()
        viewModel.getCategories()
        viewModel.eventsQueue.collect(this) { events += it }

        eventsUntil(events) { it.any { e -> e is AccountsEvents.OpenPmoScreen } }
        assertEquals(AccountsEvents.OpenPmoScreen("31"), events.single { it is AccountsEvents.OpenPmoScreen })
        coroutineContext.cancelChildren()
    }
}
