/*
 * Checks the filter view model's status toggles, date choice and reset by reading its six state
 * values before and after a series of calls.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.filter

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import com.dravilor.mobile.screen.resetMain
import com.dravilor.mobile.screen.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class FilterViewModelTest {

    private val viewModel = FilterViewModel()

    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() = Dispatchers.resetMain()

    /**
     * Order matters: the expected lists index into this one, with toDate last at index 5.
     */
    private fun choices() = listOf(
        viewModel.createState.value, viewModel.reversedState.value, viewModel.acceptState.value,
        viewModel.completeState.value, viewModel.fromDataeState.value, viewModel.toDateState.value
    )

    @Test
    fun eachStatusTapFlipsItsChoiceAndResetRestoresTheInitialFilter() {
        val initial = choices()
        viewModel.setCreatedState()
        // Completed is tapped twice, so its flip undoes itself and it ends false; toDate is never
        // set, so it must keep its initial value.
        viewModel.setCompletedState()
        viewModel.setCompletedState()
        viewModel.setFromDateState("2024-01-01")

        assertEquals(listOf(true, false, false, false, "2024-01-01", initial[5]), choices())

        viewModel.resetFilter()

        assertEquals(initial, choices())
    }
}
