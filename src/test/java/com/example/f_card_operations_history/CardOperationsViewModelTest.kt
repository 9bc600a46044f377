package com.example.f_card_operations_history

import com.dravilor.mobile.domain.usecase.cards.UserCardsLocalDataSource
import com.dravilor.mobile.domain.usecase.cards.model.UserCardCurrency
import com.dravilor.mobile.domain.usecase.cards.model.UserCardPattern
import com.dravilor.mobile.domain.usecase.cards.model.UserCardStatus
import com.dravilor.mobile.domain.usecase.cards.model.UserCardVendor
import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserCard
import com.dravilor.mobile.f_card_operations_history.R
import com.dravilor.mobile.i_card_operations_history.domain.CardOperationsHistoryDataSource
import com.dravilor.mobile.i_card_operations_history.util.DateUtil
import com.dravilor.mobile.screen.answering
import com.dravilor.mobile.util.TextUtil
import com.example.f_card_operations_history.event.CardOperationScreenEvents
import com.example.f_card_operations_history.widgets.OperationDetailParam
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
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

@RunWith(RobolectricTestRunner::class)
@OptIn(ExperimentalCoroutinesApi::class)
class CardOperationsViewModelTest {

    private val card = UserCard(
        9L, "8600 **** **** 1234", "2712", false, "Salary", UserCardPattern.values().first(), UserCardCurrency.UZS,
        false, true, UserCardVendor.UZCARD, "", "", "", "", "", 0, 0, UserCardStatus.VALID,
        false, false, true, true, false, "", false
    )

    /**
     * Lazy, so the view model is built on first use inside a test, after setUp has installed the
     * Main dispatcher it may launch on.
     */
    private val viewModel by lazy {
        CardOperationsViewModel(
            TextUtil(), answering<DateUtil>(), answering<CardOperationsHistoryDataSource>(),
            answering<UserCardsLocalDataSource>("getSingleCard" to { args -> card.takeIf { args[0] == 9L } }),
        )
    }

    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() = Dispatchers.resetMain()

    @Test
    fun aKnownCardShowsItsPanAndAnUnknownOneKeepsIt() {
        viewModel.setCardId(9L)
        // Id 10 finds no card, and the masked PAN from id 9 stays in place instead of being
        // cleared.
        viewModel.setCardId(10L)

        assertEquals("8600 **** **** 1234", viewModel.cardMaskedPanState.value)
    }

    @Test
    fun thePdfOfAnOperationTitlesItsTotalRow() = runBlocking {
        val details = listOf(
            OperationDetailParam(key = "Terminal", value = "T-42"),
            OperationDetailParam(key = "", value = "1 250 UZS", isTotal = true)
        )

        viewModel.onPdfClick(details, RuntimeEnvironment.getApplication().resources)
        // The event is taken once with receive(). The 5-second timeout makes a missing event fail
        // the test instead of hanging it.
        val event = withTimeout(5_000) { viewModel.eventsStateFlow.receive() } as CardOperationScreenEvents.OpenPDFFileEvent

        val total = RuntimeEnvironment.getApplication().getString(R.string.total_amount)
        // Only the row marked isTotal gets its empty key replaced by the total_amount string. The
        // other row passes through unchanged, and the order is kept.
        assertEquals(listOf(details[0], details[1].copy(key = total)), event.details)
    }
}
