/*
 * Tests the view model that picks entries out of the "Transfers" group of the home payment
 * categories. GetCategoriesUseCaseImpl is fed by a data source that answers the mutable answer
 * model, and the language source answers "ru". setUp installs an Unconfined main dispatcher before
 * the lazily built view model exists. tearDown cancels and joins its job before resetting the
 * dispatcher. Both tests wait under a timeout for results that come back from Dispatchers.IO.
 */
package com.dravilor.mobile.screen.transfers

import androidx.lifecycle.viewModelScope
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource
import com.dravilor.mobile.domain.usecase.myhome.MyHomeRemoteDataSource
import com.dravilor.mobile.domain.usecase.myhome.model.IconResourceModel
import com.dravilor.mobile.domain.usecase.myhome.model.MyHomeCategoryModel
import com.dravilor.mobile.domain.usecase.myhome.model.MyHomePaymentCategoriesModel
import com.dravilor.mobile.domain.usecase.myhome.model.PaymentCategoryModel
import com.dravilor.mobile.domain.usecase.myhome.usecase.suppliers.GetCategoriesUseCaseImpl
import com.dravilor.mobile.event.Event
import com.dravilor.mobile.screen.answering
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import com.dravilor.mobile.screen.resetMain
import com.dravilor.mobile.screen.setMain
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The use cases answer on Dispatchers.IO threads; an Unconfined main runs what they resume there and then
// Robolectric: outside its sandbox the first use of Dispatchers.Main leaves android.os.Build unusable for later sandboxed tests
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class TransferCategoryViewModelTest {

    /**
     * Only id, type and total vary between items; the id is also used as the name, and the rest is
     * left empty.
     */
    private fun item(id: String, type: String, total: Int) =
        PaymentCategoryModel(id, "", id, "", "", total, "", IconResourceModel(), "", type)

    /**
     * Transfers holds one p2p item and two pmo items with totals 0 and 1. The first test expects
     * the p2p item and the pmo id "32", skipping "31", whose total is 0.
     */
    private var answer = MyHomePaymentCategoriesModel(
        mutableListOf(
            MyHomeCategoryModel("Payments", listOf(item("1", "", 3))),
            MyHomeCategoryModel("Transfers", listOf(item("20", "p2p", 2), item("31", "pmo", 0), item("32", "pmo", 1)))
        )
    )

    /**
     * Being lazy, the view model is built on first use, after setUp and after any change a test
     * makes to answer.
     */
    private val viewModel by lazy {
        TransferCategoryViewModel(
            GetCategoriesUseCaseImpl(answering<MyHomeRemoteDataSource>("getPaymentCategories" to { _ -> answer })),
            answering<LocalDataSource>("getLanguage" to { _ -> flowOf("ru") })
        )
    }

    @Before
    fun setUp() = Dispatchers.setMain(Dispatchers.Unconfined)

    @After
    fun tearDown() {
        // The view model's work on Dispatchers.IO ends before the main dispatcher is reset
        runBlocking { viewModel.viewModelScope.coroutineContext.job.cancelAndJoin() }
        Dispatchers.resetMain()
    }

    @Test
    fun theTransfersCategoryGivesTheCardItemAndTheFirstBankTransferWithItemsOnOffer() = runBlocking {
        // filterNotNull skips empty values; the first real one is a pair of the card item, which
        // may be null, and the chosen pmo id.
        val (card, pmoId) = withTimeout(5_000) { viewModel.mainList.filterNotNull().first() }

        assertEquals("20", card?.id)
        assertEquals("32", pmoId)
    }

    @Test
    fun anErrorAnswerIsPostedAsAnErrorEvent() = runBlocking {
        // Changing the shared answer before the view model is first used makes its one load report
        // an error with the text "unavailable".
        answer.apply { stateItem = "error"; errorTextItem = "unavailable" }
        val events = mutableListOf<Event>()
        // The collector starts in this runBlocking scope before the wait, so events posted from
        // the IO side are gathered until cancelChildren runs.
        viewModel.eventsQueue.collect(this) { events += it }

        val error = withTimeout(5_000) {
            // Polls every 10 ms until a HandleErrorEvent arrives; withTimeout fails the test after
            // 5 seconds otherwise.
            while (events.none { it is TransferFragmentEvents.HandleErrorEvent }) delay(10)
            events.filterIsInstance<TransferFragmentEvents.HandleErrorEvent>().single()
        }
        assertEquals("unavailable", error.error.message)
        // runBlocking waits for its children, so the still-running collector must be cancelled for
        // the test to return.
        coroutineContext.cancelChildren()
    }
}
