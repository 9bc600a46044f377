/*
 * Tests the UID dialog's view model in three ways: the Apply button is enabled only for UIDs of a
 * certain length, a successful apply sends the UID for card 31 and emits two effects in order, and
 * a refused apply emits one error effect and clears the loading flag. setUp sets a test Main
 * dispatcher and builds the view model over a recorder of the remote data source. It also starts
 * collecting effects before any test sends an event. apply() sends the click and then polls the
 * state and the effects.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG.dialogs.uid

import androidx.lifecycle.SavedStateHandle
import com.dravilor.mobile.i_credit_card.domain.PUBGCardRemoteDataSource
import com.dravilor.mobile.i_credit_card.domain.PUBGSetUidParam
import com.dravilor.mobile.i_credit_card.domain.PUBGSetUidUseCaseImpl
import com.dravilor.mobile.screen.recorder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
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

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class PUBGUidDialogViewModelTest {

    /**
     * Each remote call as its method name and arguments; the success test reads the first argument
     * to see the parameter that was sent.
     */
    private val asked = mutableListOf<Pair<String, List<Any?>>>()
    /**
     * While this is null the remote answers Unit; once a test sets it, every remote call throws
     * it.
     */
    private var refusal: Exception? = null
    private val effects = mutableListOf<PUBGUidDialogEffects>()
    /**
     * Unconfined, so launch starts collecting at once, before a test sends any event; tearDown
     * cancels it.
     */
    private val collector = CoroutineScope(Dispatchers.Unconfined)
    private lateinit var viewModel: PUBGUidDialogViewModel

    @Before
    fun setUp() {
        Dispatchers.setMain(UnconfinedTestDispatcher())
        val remote = recorder<PUBGCardRemoteDataSource>(asked) { _, _ -> refusal?.let { throw it } ?: Unit }
        // The initial UID "5123456" has seven characters, so the first value the length test
        // records is false.
        val route = SavedStateHandle(mapOf("uid" to "5123456", "isTopUpEnabled" to false, "openTopUpOnSuccess" to false))
        viewModel = PUBGUidDialogViewModel(route, PUBGSetUidUseCaseImpl(remote))
        collector.launch { viewModel.effects.collect { effects += it } }
    }

    @After
    fun tearDown() {
        collector.cancel()
        Dispatchers.resetMain()
    }

    private fun apply() = runBlocking {
        viewModel.onEvent(PUBGUidDialogEvent.OnApplyClick(31L))
        // Polls every 10 ms until loading has ended and at least one effect has arrived; after 5
        // seconds withTimeout throws and the test fails.
        withTimeout(5_000) { while (viewModel.state.value.isLoading || effects.isEmpty()) delay(10) }
    }

    @Test
    fun applyIsEnabledOnlyForAUidOfEightToFifteenCharacters() {
        val enabled = mutableListOf(viewModel.state.value.isApplyEnabled)
        // 8, 15 and 16 characters: the lower bound, the upper bound and one past it.
        listOf("51234567", "512345678901234", "5123456789012345").forEach {
            viewModel.onEvent(PUBGUidDialogEvent.OnUidValueChange(it))
            enabled += viewModel.state.value.isApplyEnabled
        }

        assertEquals(listOf(false, true, true, false), enabled)
    }

    @Test
    fun theUidIsSetForTheCardAndSuccessIsToldBeforeTheDialogCloses() {
        viewModel.onEvent(PUBGUidDialogEvent.OnUidValueChange("51234567"))

        apply()

        // Exactly one call was made, and its parameter carries card 31 from the click and the
        // typed UID.
        assertEquals(listOf(PUBGSetUidParam(31L, "51234567")), asked.map { it.second[0] })
        assertEquals(listOf(PUBGUidDialogEffects.OnShowSuccessMessage, PUBGUidDialogEffects.OnSuccess), effects)
    }

    @Test
    fun aRefusedUidIsShownAsAnErrorAndLoadingStops() {
        refusal = IllegalStateException("Unknown UID")

        apply()

        // single() also checks that the refusal produced exactly one effect.
        assertEquals("Unknown UID", (effects.single() as PUBGUidDialogEffects.OnError).error.message)
        assertFalse(viewModel.state.value.isLoading)
    }
}
