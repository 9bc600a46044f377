/*
 * Checks RecipientsViewModel with a hand-written list use case that records each request and
 * replays whatever answer holds at that moment. The update and delete use cases throw, so any test
 * that reaches them fails. Main is unconfined, and each test waits on the state flow for the first
 * state that shows the outcome.
 */
package com.dravilor.mobile.screen.mvi.recipient

import com.dravilor.mobile.domain.usecase.receivers.model.GetReceiversModel
import com.dravilor.mobile.domain.usecase.receivers.model.ReceiverDataItemModel
import com.dravilor.mobile.domain.usecase.receivers.usecase.DeleteReceiverUseCase
import com.dravilor.mobile.domain.usecase.receivers.usecase.DeleteReceiverUseCaseParam
import com.dravilor.mobile.domain.usecase.receivers.usecase.GetReceiversListUseCase
import com.dravilor.mobile.domain.usecase.receivers.usecase.GetReceiversListUseCaseParam
import com.dravilor.mobile.domain.usecase.receivers.usecase.UpdateReceiverUseCase
import com.dravilor.mobile.domain.usecase.receivers.usecase.UpdateReceiverUseCaseParam
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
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

@RunWith(RobolectricTestRunner::class)
@OptIn(ExperimentalCoroutinesApi::class)
class RecipientsViewModelTest {

    private val requests = mutableListOf<GetReceiversListUseCaseParam>()
    /**
     * Starts as a failure; tests replace it before loading.
     */
    private var answer: Result<GetReceiversModel> = Result.failure(IllegalStateException())

    private val getList = object : GetReceiversListUseCase {
        override fun execute(param: GetReceiversListUseCaseParam): Flow<Result<GetReceiversModel>> {
            // Recorded before the flow is returned, so requests lists each call even if the flow
            // is never collected.
            requests += param
            return flowOf(answer)
        }
    }
    private val update = object : UpdateReceiverUseCase {
        override fun execute(param: UpdateReceiverUseCaseParam): Flow<Result<ReceiverDataItemModel>> =
            throw UnsupportedOperationException()
    }
    private val delete = object : DeleteReceiverUseCase {
        override fun execute(param: DeleteReceiverUseCaseParam): Flow<Result<List<ReceiverDataItemModel>>> =
            throw UnsupportedOperationException()
    }

    /**
     * Each test gets a fresh reducer with the default empty state.
     */
    private val viewModel = RecipientsViewModel(RecipientsReducer(RecipientsState()), update, getList, delete)

    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() = Dispatchers.resetMain()

    @Test
    fun loadingAsksForTheFirstPageOfTheTypeAndShowsTheRecipients() = runBlocking {
        val recipient = ReceiverDataItemModel(
            id = "7", cardNumber = "8600", bankLogo = "", pattern = "", vendor = "",
            lastName = "Doe", firstName = "John"
        )
        answer = Result.success(GetReceiversModel(listOf(recipient), null))
        // Setting the type first makes it part of the request.
        viewModel.setReceiverType("card")

        viewModel.loadRecipients("jo")

        val state = withTimeout(5_000) { viewModel.state.first { it.recipients.isNotEmpty() } }
        // One request, for page 0 of type card with the query.
        assertEquals(listOf(GetReceiversListUseCaseParam("card", 0, "jo")), requests)
        assertEquals("jo", state.query)
        assertFalse(state.isLoading)
        // The answer's second field is null, and the state then reports no further page.
        assertFalse(state.hasNextPage)
    }

    @Test
    fun failedLoadShowsTheError() = runBlocking {
        val error = IllegalStateException("no network")
        answer = Result.failure(error)

        // Called without a query; the failure answer set above must reach the state as its error.
        viewModel.loadRecipients()

        val state = withTimeout(5_000) { viewModel.state.first { it.error != null } }
        // The same exception object is expected, not a copy or wrapper.
        assertEquals(error, state.error)
        assertFalse(state.isLoading)
    }
}
