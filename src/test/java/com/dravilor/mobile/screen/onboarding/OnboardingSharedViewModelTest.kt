/*
 * Tests the onboarding shared view model, built with a ResUtil whose locale-manager proxy returns
 * its first argument. setUp collects `eventsQueue` into `events` on an unconfined scope, so each
 * event is recorded during the call that sends it. tearDown cancels that scope before restoring
 * Main.
 */
package com.dravilor.mobile.screen.onboarding

import com.aldavik.app.IpakLocaleManager
import com.dravilor.mobile.R
import com.dravilor.mobile.event.Event
import com.dravilor.mobile.screen.onboarding.events.OnboardingScreenEvents
import com.dravilor.mobile.screen.recorder
import com.dravilor.mobile.util.ResUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.cancel
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import com.dravilor.mobile.screen.resetMain
import com.dravilor.mobile.screen.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class OnboardingSharedViewModelTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * Unconfined, so collection runs on the caller without waiting.
     */
    private val scope = CoroutineScope(Dispatchers.Unconfined)
    private val events = mutableListOf<Event>()
    private lateinit var viewModel: OnboardingSharedViewModel

    @Before
    fun setUp() {
        Dispatchers.setMain(UnconfinedTestDispatcher())
        viewModel = OnboardingSharedViewModel(ResUtil(context, recorder<IpakLocaleManager>(mutableListOf()) { _, args -> args[0] }))
        // Started before any test acts, so no event is missed.
        viewModel.eventsQueue.collect(scope) { events += it }
    }

    @After
    fun tearDown() {
        scope.cancel()
        Dispatchers.resetMain()
    }

    @Test
    fun thereIsAPageForEachWhatsNewTitle() {
        // The page count follows the resource array, whatever its length.
        assertEquals(context.resources.getStringArray(R.array.whats_news_titles).size, viewModel.pagesState.value.size)
    }

    @Test
    fun nextScrollsToTheFollowingPageAndOnTheLastPageFinishes() {
        // Not the last page: scrolls to the given index plus one, here 0 to 1.
        viewModel.onNextClicked(0, isLastPage = false)
        // On the last page it finishes, whatever the index.
        viewModel.onNextClicked(2, isLastPage = true)

        assertEquals(listOf(OnboardingScreenEvents.ScrollToPage(1), OnboardingScreenEvents.FinishOnboarding), events)
    }
}
