/*
 * Drives SuccessScreenViewModel under Robolectric with a fake renderable factory. The factory
 * records each layout it is asked to build and keeps the action callback it receives, so a test
 * can fire that action itself. Around each test, the main dispatcher is replaced by an unconfined
 * test dispatcher, so work launched on it runs at once. One test builds a layout with text and a
 * button and follows its deeplink. The other two give a layout without a button and text that is
 * not JSON, and both leave the default page shown with no layout state.
 */
package com.aldavik.impl.ui

import com.aldavik.analytics.AnalyticsManager
import com.aldavik.bd_ui.api.DefaultRenderable
import com.aldavik.bd_ui.api.LayoutEvent
import com.aldavik.bd_ui.api.Renderable
import com.aldavik.bd_ui.api.factory.RenderableFactory
import com.aldavik.bd_ui.api.factory.WidgetCreator
import com.aldavik.bd_ui.model.domain.ActionType
import com.aldavik.bd_ui.model.domain.LayoutModel
import com.aldavik.bd_ui.model.domain.OverlayModel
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
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class SuccessScreenViewModelTest {

    /** The screen renderer: keeps the layout it was asked to build and the action handler */
    private val built = mutableListOf<LayoutModel>()
    /**
     * Null until createLayout runs; the first test calls it with !!, so that test fails there if
     * no layout was built.
     */
    private var action: ((ActionType, String) -> Unit)? = null
    private val factory = object : RenderableFactory {
        override suspend fun createLayout(
            model: LayoutModel,
            customWidgetCreator: WidgetCreator,
            action: (type: ActionType, value: String) -> Unit,
            event: LayoutEvent,
        ): Renderable {
            built += model
            this@SuccessScreenViewModelTest.action = action
            return DefaultRenderable
        }

        // Overlays are not expected in these tests, so any call throws.
        override suspend fun createOverlayLayout(model: OverlayModel, action: (type: ActionType, value: String) -> Unit, onDismiss: () -> Unit) =
            throw UnsupportedOperationException()
    }

    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() = Dispatchers.resetMain()

    /**
     * Lazy, so the view model is created on first use inside a test, after setUp has replaced the
     * main dispatcher.
     */
    private val viewModel by lazy { SuccessScreenViewModel(Gson(), AnalyticsManager(RuntimeEnvironment.getApplication()), factory) }

    /**
     * Wraps the given component JSON strings in a page with one section that holds one column
     * widget.
     */
    private fun layout(vararg components: String) =
        """{"type":"page","sections":[{"key":"s","widgets":[{"type":"column","key":"w","components":[${components.joinToString()}]}]}]}"""

    @Test
    fun aLayoutWithTextAndButtonIsBuiltAndItsDeeplinkFollowed() = runTest(UnconfinedTestDispatcher()) {
        val effects = mutableListOf<SuccessScreenSideEffect>()
        // Started in the background scope before setLayoutData, so effects emitted during the test
        // are captured; the scope is cancelled when the test ends.
        backgroundScope.launch { viewModel.sideEffectFlow.toList(effects) }

        viewModel.setLayoutData(layout("""{"key":"t","type":"text","title":"Identified"}""", """{"key":"b","type":"button","title":"OK"}"""))
        // Fires the action handler that the view model passed to the factory.
        action!!(ActionType.DEEPLINK, "app://main")

        assertEquals(DefaultRenderable, viewModel.layoutState.value)
        assertEquals(1, built.size)
        assertEquals(false, viewModel.showDefaultLayout.value)
        assertEquals(listOf(SuccessScreenSideEffect.NavigateViaDeeplink("app://main")), effects)
    }

    @Test
    fun aLayoutWithoutAButtonFallsBackToTheDefaultPage() {
        viewModel.setLayoutData(layout("""{"key":"t","type":"text","title":"Identified"}"""))

        assertEquals(true, viewModel.showDefaultLayout.value)
        assertNull(viewModel.layoutState.value)
        // The fallback is chosen without calling the factory at all.
        assertEquals(0, built.size)
    }

    @Test
    fun aLayoutThatIsNotJsonFallsBackToTheDefaultPage() {
        viewModel.setLayoutData("not a layout")

        assertEquals(true, viewModel.showDefaultLayout.value)
        assertNull(viewModel.layoutState.value)
    }
}
