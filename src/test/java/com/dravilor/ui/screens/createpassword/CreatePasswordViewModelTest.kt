/*
 * Tests CreatePasswordViewModel's password rules. State is read after each onPasswordChange call.
 * The checklist maps three rule titles to ticks, and inputError carries a separate refusal for
 * forbidden symbols or too many characters. The view model is built lazily, after setUp has
 * installed an unconfined main dispatcher, and submitting a valid password emits a next-step
 * effect that carries the password.
 */
package com.dravilor.ui.screens.createpassword

import com.aldavik.analytics.AnalyticsManager
import com.dravilor.auth.impl.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import com.dravilor.mobile.screen.resetMain
import kotlinx.coroutines.test.runTest
import com.dravilor.mobile.screen.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class CreatePasswordViewModelTest {

    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() = Dispatchers.resetMain()

    /**
     * Lazy, so the view model is made after setUp replaces the main dispatcher.
     */
    private val viewModel by lazy { CreatePasswordViewModel(AnalyticsManager(RuntimeEnvironment.getApplication())) }

    /**
     * Maps each checklist title to its tick; associate keeps list order, so values.toList()
     * follows the items: symbol count, letter case, non-letter.
     */
    private fun ticks() = viewModel.state.value.checkListItemData.associate { it.titleResId to it.checked }

    @Test
    fun theChecklistTicksEachRuleThePasswordMeets() {
        assertEquals(
            mapOf(
                R.string.password_screen_symbol_count_check_title to false,
                R.string.password_screen_capital_lowercase_letter_check_title to false,
                R.string.password_screen_non_letter_check_title to false,
            ),
            ticks(),
        )

        viewModel.onPasswordChange("abc1")

        // For "abc1" only the symbol-count rule is unticked, and the button stays disabled.
        assertEquals(listOf(false, true, true), ticks().values.toList())
        assertEquals(false, viewModel.state.value.isSubmitButtonEnabled)
    }

    @Test
    fun aPasswordMeetingEveryRuleIsHandedToTheNextStep() = runTest(UnconfinedTestDispatcher()) {
        val effects = mutableListOf<CreatePasswordSideEffect>()
        // Under runTest with an unconfined dispatcher, the effect reaches the list before the
        // assertions run.
        backgroundScope.launch { viewModel.sideEffectFlow.toList(effects) }

        viewModel.onPasswordChange("Secret_12")
        viewModel.onSubmitClicked()

        assertEquals(listOf(true, true, true), ticks().values.toList())
        assertNull(viewModel.state.value.inputError)
        assertEquals(true, viewModel.state.value.isSubmitButtonEnabled)
        // The effect carries the accepted password itself.
        assertEquals(listOf(CreatePasswordSideEffect.NavigateToNextStep("Secret_12")), effects)
    }

    @Test
    fun nonLatinSymbolsOrMoreThanFiftyCharactersAreRefusedAsAnInputError() {
        // The non-Latin "ж" gives the forbidden-symbol error even though the other rules would
        // pass.
        viewModel.onPasswordChange("Secret12ж")
        assertEquals(R.string.password_screen_forbidden_symbol_check_title, viewModel.state.value.inputError)
        assertEquals(false, viewModel.state.value.isSubmitButtonEnabled)

        // 8 + 43 = 51 characters gives the limit error, while 8 + 42 = 50 below is accepted, so 50
        // is the largest length allowed.
        viewModel.onPasswordChange("Secret12" + "x".repeat(43))
        assertEquals(R.string.password_screen_symbol_count_limit_check_title, viewModel.state.value.inputError)
        assertEquals(false, viewModel.state.value.isSubmitButtonEnabled)

        viewModel.onPasswordChange("Secret12" + "x".repeat(42))
        assertNull(viewModel.state.value.inputError)
    }
}
