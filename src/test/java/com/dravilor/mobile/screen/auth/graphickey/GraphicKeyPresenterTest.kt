/*
 * Tests the pattern-lock presenter in "set" mode, where a key drawn twice alike is saved as the
 * fast login, and in "auth" mode, where three mismatches log out. Patterns are built as dot
 * indices on a 3×3 grid. Stored results are read back through `testPrefs()`, which sees what the
 * presenter wrote.
 */
package com.dravilor.mobile.screen.auth.graphickey

import com.andrognito.patternlockview.PatternLockView
import com.dravilor.mobile.screen.TestSchedulers
import com.dravilor.mobile.screen.recorder
import com.dravilor.mobile.screen.testPrefs
import com.google.gson.Gson
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GraphicKeyPresenterTest {

    private val viewCalls = mutableListOf<Pair<String, List<Any?>>>()

    @Before
    fun setUp() {
        // Each scheduler handed out is a fresh `TestScheduler` that is never advanced, so the
        // delayed clearing never runs and adds no view calls.
        RxJavaPlugins.setComputationSchedulerHandler { TestScheduler() } // the pattern is cleared after a delay
    }

    @After
    fun tearDown() = RxJavaPlugins.reset()

    private fun presenter(mode: String) = GraphicKeyPresenter(mode).apply {
        attachView(recorder<GraphicKeyView>(viewCalls))
        schedulerProvider = TestSchedulers
    }

    /**
     * Index to row and column: 5 becomes Dot(1, 2) and 8 becomes Dot(2, 2).
     */
    private fun pattern(vararg dots: Int) = dots.map { PatternLockView.Dot(it / 3, it % 3) }.toMutableList()

    private fun calls(name: String) = viewCalls.count { it.first == name }

    @Test
    fun aKeyDrawnTwiceAlikeBecomesTheFastLogin() {
        val presenter = presenter("set")
        presenter.onPatternComplete(pattern(0, 1, 2))
        presenter.onPatternComplete(pattern(0, 1, 2, 5, 8))
        presenter.onPatternComplete(pattern(0, 1, 2, 5, 8))

        // Three dots are refused as too short. The first five-dot draw asks for a repeat, and the
        // matching second draw opens the main screen.
        assertEquals(listOf(1, 1, 1), listOf(calls("showPatternMinimumDotsMessage"), calls("showDrawOneMoreTimeMessage"), calls("openMainScreen")))
        val prefs = testPrefs()
        assertEquals("graphic_key", prefs.fastLoginType)
        // The saved key is the Gson JSON of the dot list, made with the presenter's own Gson.
        assertEquals(presenter.gson.toJson(pattern(0, 1, 2, 5, 8)), prefs.graphicKey)
    }

    @Test
    fun threeWrongKeysWhileSigningInLogOut() {
        testPrefs().graphicKey = Gson().toJson(pattern(0, 1, 2, 5, 8))
        val presenter = presenter("auth")

        repeat(3) { presenter.onPatternComplete(pattern(6, 7, 8, 5, 2)) }

        // Every wrong draw shows a mismatch, but only the third logs out, and the main screen
        // never opens.
        assertEquals(listOf(3, 1, 0), listOf(calls("showPatternsDoNotMatchMessage"), calls("logout"), calls("openMainScreen")))
    }
}
