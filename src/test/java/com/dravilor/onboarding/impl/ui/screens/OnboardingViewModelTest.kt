/*
 * Runs OnboardingViewModel with the real GetStoriesUseCaseImpl over a StoriesDataSource that
 * records each requested code and then either throws serverError or returns two stories out of
 * order. The main dispatcher is replaced with Dispatchers.Unconfined before the view model is
 * first touched. Side effects are collected into effects from setUp onward. Tests wait on state or
 * effects with a 5-second limit. tearDown clears the view model through a ViewModelStore, then
 * stops the collector and restores the main dispatcher, in that order.
 */
package com.dravilor.onboarding.impl.ui.screens

import android.content.Context
import androidx.lifecycle.ViewModelStore
import com.aldavik.analytics.AnalyticsManager
import com.aldavik.app.AppLanguage
import com.aldavik.app.IpakLocaleManager
import com.dravilor.error_handler.api.ApiException
import com.dravilor.onboarding.impl.data.usecase.GetStoriesUseCaseImpl
import com.dravilor.onboarding.impl.domain.datasource.StoriesDataSource
import com.dravilor.onboarding.impl.domain.models.StoryItem
import com.dravilor.onboarding.shared.language.LanguageUiItem
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import com.dravilor.mobile.screen.resetMain
import com.dravilor.mobile.screen.setMain
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class OnboardingViewModelTest {

    /**
     * Codes passed to getStories, in call order.
     */
    private val codes = mutableListOf<String>()
    /**
     * When set, getStories throws it after recording the code, so a failing load is still seen as
     * a request.
     */
    private var serverError: Exception? = null
    private val dataSource = object : StoriesDataSource {
        override suspend fun getStories(code: String): List<StoryItem> {
            codes += code
            serverError?.let { throw it }
            // Order 2 is listed before order 1. The first test expects the titles Welcome then
            // Cards, so the reordering happens above the data source, in the use case or the view
            // model.
            return listOf(StoryItem("2", "Cards", "Order a card", null, 2), StoryItem("1", "Welcome", "Hello", null, 1))
        }
    }

    /**
     * Reports Locale("uz"), which the first test expects to surface as LanguageUiItem.UZBEK. Both
     * methods hand the context back unchanged.
     */
    private val locales = object : IpakLocaleManager {
        override val locale: Locale = Locale("uz")
        override fun setLocale(context: Context, language: AppLanguage) = context
        override fun getContextForCurrentLocale(context: Context) = context
    }

    private val effects = mutableListOf<OnboardingSideEffect>()
    /**
     * Unconfined, so the collector launched in setUp subscribes at once, before any test can emit
     * an effect.
     */
    private val scope = CoroutineScope(Dispatchers.Unconfined)

    /** Built after setMain: the view model's scope takes the main dispatcher when it is made */
    private val viewModel by lazy {
        OnboardingViewModel(GetStoriesUseCaseImpl(dataSource), locales, AnalyticsManager(RuntimeEnvironment.getApplication()))
    }

    @Before
    fun setUp() {
        // the use case runs on IO, so the test waits for its answer in real time
        Dispatchers.setMain(Dispatchers.Unconfined)
        // toList never finishes on its own. The collection ends only when scope is cancelled in
        // tearDown.
        scope.launch { viewModel.sideEffectFlow.toList(effects) }
    }

    @After
    fun tearDown() {
        // ends the view model's work before the main dispatcher it runs on is reset
        ViewModelStore().apply { put("vm", viewModel) }.clear()
        scope.cancel()
        Dispatchers.resetMain()
    }

    @Test
    fun theStoriesForTheCodeAreShownInTheirOrder() = runBlocking {
        viewModel.setCode("registration")

        // first skips the loading emissions until stories are present and loading has ended. The
        // timeout turns a result that never arrives into a failure instead of a hang.
        val state = withTimeout(5_000) { viewModel.state.first { it.stories.isNotEmpty() && !it.isLoading } }

        assertEquals(listOf("Welcome", "Cards"), state.stories.map { it.title })
        // Exactly one request, so setCode triggered a single load.
        assertEquals(listOf("registration"), codes)
        assertEquals(LanguageUiItem.UZBEK, state.currentLanguage)
    }

    @Test
    fun aFailedLoadIsReported() = runBlocking {
        // Set before setCode, so the first and only load fails.
        serverError = ApiException.NetworkException()

        viewModel.setCode("registration")
        // Polls every 10 ms because the collector fills effects from its own coroutine.
        withTimeout(5_000) { while (effects.isEmpty()) delay(10) }

        // single() also requires that the failure produced exactly one effect.
        assertTrue((effects.single() as OnboardingSideEffect.OnError).e is ApiException.NetworkException)
    }

    @Test
    fun choosingALanguageAsksForTheLocaleAndClosesTheSheet() = runBlocking {
        viewModel.onEvent(OnboardingScreenEvent.OnLanguageClick)
        // The sheet is opened first, then English is picked. State is read once currentLanguage
        // switches.
        viewModel.onEvent(OnboardingScreenEvent.OnLanguageSelected(LanguageUiItem.ENGLISH))

        val state = withTimeout(5_000) { viewModel.state.first { it.currentLanguage == LanguageUiItem.ENGLISH } }

        // The only effect is a locale-manager update carrying AppLanguage.ENGLISH, mapped from
        // LanguageUiItem.ENGLISH.
        assertEquals(listOf(OnboardingSideEffect.UpdateLocaleManager(AppLanguage.ENGLISH)), effects)
        assertEquals(false, state.isLanguageBottomSheetVisible)
    }
}
