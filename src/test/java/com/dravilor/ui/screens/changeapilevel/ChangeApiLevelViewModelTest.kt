/*
 * Tests ChangeApiLevelViewModel against a real PrefsImpl backed by the Robolectric application.
 * setUp and tearDown swap the main dispatcher for an UnconfinedTestDispatcher and back. Each test
 * keeps a state collector running in backgroundScope, which runTest cancels at the end, and reads
 * state.value after each call. One test saves a new host and level and expects a single recreate
 * effect; the other shows that a host without its trailing slash is refused.
 */
package com.dravilor.ui.screens.changeapilevel

import com.aldavik.app.LocalePrefUtil
import com.aldavik.shared_pref.impl.PrefConstants
import com.aldavik.shared_pref.impl.PrefsImpl
import com.aldavik.shared_pref.impl.PrefsUtil
import com.google.gson.Gson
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
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class ChangeApiLevelViewModelTest {

    private val prefs = PrefsImpl(PrefsUtil(RuntimeEnvironment.getApplication()), Gson(), object : LocalePrefUtil {
        // The locale is needed only to build PrefsImpl; these tests do not read it.
        override var localeLanguage = "uz"
    })

    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() = Dispatchers.resetMain()

    @Test
    fun aNewHostAndLevelAreSavedAndTheAppRestarts() = runTest(UnconfinedTestDispatcher()) {
        val viewModel = ChangeApiLevelViewModel(prefs)
        val effects = mutableListOf<ChangeApiLevelSideEffect>()
        // Keeps a subscriber on state for the test's length while the assertions read state.value.
        backgroundScope.launch { viewModel.state.collect {} }
        // Collected in the background so the recreate effect is in the list by the time onSave
        // returns.
        backgroundScope.launch { viewModel.sideEffectFlow.toList(effects) }
        // Chooses any level other than the stored one, so saving visibly changes it; the index
        // passed to onSelectApiLevel is that level's position in API_LEVELS.
        val other = PrefConstants.API_LEVELS.first { it != prefs.apiLevel }

        viewModel.onHostChange("http://127.0.0.1:8080/")
        viewModel.onSelectApiLevel(PrefConstants.API_LEVELS.indexOf(other))
        // The button is enabled once the host and the level both differ from what is stored.
        assertTrue(viewModel.state.value.buttonEnabled)
        viewModel.onSave()

        assertEquals("http://127.0.0.1:8080/", prefs.host)
        assertEquals(other, prefs.apiLevel)
        assertEquals(listOf(ChangeApiLevelSideEffect.OnRecreateApp), effects)
    }

    @Test
    fun anAddressWithoutItsTrailingSlashIsRefusedAndTheDialogStaysOpen() = runTest(UnconfinedTestDispatcher()) {
        val viewModel = ChangeApiLevelViewModel(prefs)
        backgroundScope.launch { viewModel.state.collect {} }

        viewModel.onHostClick()
        viewModel.onHostChange("http://127.0.0.1:8080")
        viewModel.onHostSave()

        assertEquals(false, viewModel.state.value.isUrlValid)
        assertTrue(viewModel.state.value.showHostDialog)
    }
}
