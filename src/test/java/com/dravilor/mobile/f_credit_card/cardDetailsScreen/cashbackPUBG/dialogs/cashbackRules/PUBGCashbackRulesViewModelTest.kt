/*
 * Checks which state the PUBG cashback rules view model settles in after loading offers on its
 * own. Every call to the recording fake remote runs the given answer lambda. One test answers with
 * a single offer; the other throws, showing that a failed load ends loading with an empty list.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG.dialogs.cashbackRules

import com.dravilor.mobile.i_credit_card.domain.GetPUBGOfferUseCaseImpl
import com.dravilor.mobile.i_credit_card.domain.PUBGCardRemoteDataSource
import com.dravilor.mobile.i_credit_card.domain.model.PUBGOfferModel
import com.dravilor.mobile.screen.recorder
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.first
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

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class PUBGCashbackRulesViewModelTest {

    private val offer = PUBGOfferModel("UC60", "1", "60 UC", "Rules", null)

    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() = Dispatchers.resetMain()

    /**
     * No method is called on the view model: loading starts when it is built, and this waits for
     * the first state with isLoading false.
     */
    private fun settledState(answer: () -> Any) = runBlocking {
        val remote = recorder<PUBGCardRemoteDataSource>(mutableListOf()) { _, _ -> answer() }
        val viewModel = PUBGCashbackRulesViewModel(GetPUBGOfferUseCaseImpl(remote))
        withTimeout(5_000) { viewModel.state.first { !it.isLoading } }
    }

    @Test
    fun theOffersAreLoadedIntoTheRules() {
        assertEquals(PUBGCashbackRulesState(false, listOf(offer)), settledState { listOf(offer) })
    }

    @Test
    fun aFailedLoadEndsTheLoadingWithNoOffers() {
        // The thrown IOException ends the load with no offers instead of leaving it loading.
        assertEquals(PUBGCashbackRulesState(false, emptyList()), settledState { throw IOException("offline") })
    }
}
