/*
 * Checks three helpers on an xxhdpi screen. View.resize multiplies a text's pixel size by the
 * given ratio, and it leaves the MATCH_PARENT and WRAP_CONTENT layout sizes as they are.
 * startActivity, given no intent, starts nothing. Each test builds its own view or reads the
 * application, so no state is shared between them.
 */
package com.dravilor.mobile.app

import android.app.Activity
import android.content.Intent
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatTextView
import com.dravilor.mobile.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "xxhdpi")
class ContextExtensionsTest {

    @Test
    fun resizeScalesATextsSizeByTheRatioAloneOnADenseScreen() {
        // AppCompat widgets need an AppCompat theme, so the application's context is wrapped in
        // the app's theme before the view is made.
        val text = AppCompatTextView(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        text.layoutParams = ViewGroup.LayoutParams(100, 50)
        // The size is set in pixels, 30 px. With the ratio 2.0 the test expects 30 × 2 = 60 px, so
        // the screen's xxhdpi density factor must not be applied on top.
        text.setTextSize(TypedValue.COMPLEX_UNIT_PX, 30f)

        text.resize(2.0)

        assertEquals(60f, text.textSize, 0.01f)
    }

    @Test
    fun resizeKeepsMatchParentAndWrapContentAsTheyAre() {
        val view = View(RuntimeEnvironment.getApplication())
        // These are the negative marker constants -1 and -2, not sizes; scaling them by 2 would
        // turn them into other, meaningless values.
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        view.resize(2.0)

        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, view.layoutParams.width)
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, view.layoutParams.height)
    }

    @Test
    fun startActivityWithNoIntentStartsNothing() {
        val app = RuntimeEnvironment.getApplication()

        app.startActivity<Activity>(null as Intent?)

        assertNull(shadowOf(app).nextStartedActivity)
    }
}
