/*
 * Tests the cashback transfer view model, whose three use cases share one recorded remote. It
 * covers loading the cashback info and packages into a Success state, topping up a chosen package,
 * and failures during loading and during top-up. The remote answers by method name, and it throws
 * for any name placed in `failing`. loaded() builds a fresh view model for card 31, collects its
 * effects into a sink and waits for the first state that is not Loading. topUp() clicks and polls
 * until an effect arrives.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG.transfer

import androidx.lifecycle.SavedStateHandle
import com.dravilor.mobile.i_credit_card.domain.GetPUBGCashbackInfoUseCaseImpl
import com.dravilor.mobile.i_credit_card.domain.GetPUBGPackagesUseCaseImpl
import com.dravilor.mobile.i_credit_card.domain.PUBGCardRemoteDataSource
import com.dravilor.mobile.i_credit_card.domain.PUBGTopUpParam
import com.dravilor.mobile.i_credit_card.domain.PUBGTopUpUseCaseImpl
import com.dravilor.mobile.i_credit_card.domain.model.PUBGCashbackInfoModel
import com.dravilor.mobile.i_credit_card.domain.model.PUBGPackageModel
import com.dravilor.mobile.screen.recorder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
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
import java.util.concurrent.CopyOnWriteArrayList

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class PUBGCashbackTransferViewModelTest {

    /**
     * CopyOnWriteArrayList can be appended to on one thread and iterated on another without a
     * ConcurrentModificationException.
     */
    private val asked = CopyOnWriteArrayList<Pair<String, List<Any?>>>()
    /**
     * Names of remote methods that must throw; a test edits this before calling loaded() or
     * topUp().
     */
    private val failing = mutableSetOf<String>()
    private val effects = CopyOnWriteArrayList<PUBGCashbackTransferEffects>()
    private val collector = CoroutineScope(Dispatchers.Unconfined)
    private val remote = recorder<PUBGCardRemoteDataSource>(asked) { method, _ ->
        if (method.name in failing) throw IllegalStateException("${method.name} failed")
        when (method.name) {
            "getPUBGCashbackInfo" -> PUBGCashbackInfoModel("5123456", 200.0, 60, null, null)
            "getPUBGPackages" -> listOf(PUBGPackageModel(1, 60, 0), PUBGPackageModel(2, 180, 10), PUBGPackageModel(3, 325, 25))
            else -> """{"layout":"done"}"""
        }
    }

    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() {
        collector.cancel()
        Dispatchers.resetMain()
    }

    /**
     * The sink defaults to `effects`; the failed-load check passes a throwaway list, so its view
     * model's effects can't reach the list that later checks with single().
     */
    private fun loaded(sink: MutableList<PUBGCashbackTransferEffects> = effects): Pair<PUBGCashbackTransferViewModel, PUBGCashbackTransferState> = runBlocking {
        val viewModel = PUBGCashbackTransferViewModel(
            SavedStateHandle(mapOf("cardId" to 31L)), GetPUBGCashbackInfoUseCaseImpl(remote),
            GetPUBGPackagesUseCaseImpl(remote), PUBGTopUpUseCaseImpl(remote)
        )
        // Every view model's collection runs on the shared collector and ends when tearDown
        // cancels it.
        collector.launch { viewModel.effects.collect { sink += it } }
        // Returns the first Success or Error state, waiting at most 5 seconds.
        viewModel to withTimeout(5_000) { viewModel.state.first { it !is PUBGCashbackTransferState.Loading } }
    }

    private fun topUp(viewModel: PUBGCashbackTransferViewModel) = runBlocking {
        viewModel.onEvent(PUBGCashbackTransferEvents.OnTopUpClick)
        // Waits only for an effect, not for the loading flag; the test checks that flag
        // afterwards.
        withTimeout(5_000) { while (effects.isEmpty()) delay(10) }
    }

    @Test
    fun packagesTheBalanceCoversAreEnabledAndTheLargestOfThemIsChosen() {
        val state = loaded().second as PUBGCashbackTransferState.Success

        // With the answers above, packages 1 and 2 are expected to be enabled and package 3
        // disabled.
        assertEquals(listOf(true, true, false), state.packages.map { it.isEnabled })
        // The preselected package is expected to be id 2, the last of the enabled ones.
        assertEquals(2, state.selectedPackage?.id)
    }

    @Test
    fun topUpSendsTheChosenPackageForTheCardAndReportsTheAnswer() {
        val (viewModel, state) = loaded()
        // Picks package 1 instead of the preselected 2, so the sent parameter shows the user's
        // choice rather than the default.
        viewModel.onEvent(PUBGCashbackTransferEvents.OnPocketSelected((state as PUBGCashbackTransferState.Success).packages[0]))
        topUp(viewModel)

        // The last recorded call is the top-up, and its argument pairs card 31 with package 1.
        assertEquals(PUBGTopUpParam(31L, 1), asked.last().second[0])
        assertEquals(listOf(PUBGCashbackTransferEffects.OnSuccess("""{"layout":"done"}""")), effects)
        assertEquals(false, (viewModel.state.value as PUBGCashbackTransferState.Success).isTopUpLoading)
    }

    @Test
    fun aFailedLoadShowsTheErrorScreenAndAFailedTopUpKeepsThePackages() {
        failing += "getPUBGPackages"
        assertEquals("getPUBGPackages failed", (loaded(mutableListOf()).second as PUBGCashbackTransferState.Error).throwable.message)

        // Cleared so that the second load succeeds and only the top-up throws.
        failing.clear()
        failing += "topUp"
        val (viewModel, _) = loaded()
        topUp(viewModel)

        assertEquals("topUp failed", (effects.single() as PUBGCashbackTransferEffects.OnError).throwable.message)
        // After the failed top-up the state stays Success and still holds all 3 packages.
        assertEquals(3, (viewModel.state.value as PUBGCashbackTransferState.Success).packages.size)
    }
}
