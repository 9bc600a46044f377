/*
 * Checks that StackViewCustom shows each card as exactly one child after repeated layout passes
 * and after new data replaces the old, with the front card at full scale and the next one at 0.95.
 */
package com.dravilor.mobile.view.stack

import android.view.View.MeasureSpec
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.FragmentActivity
import com.dravilor.mobile.R
import com.dravilor.mobile.view.card.ipakcard.IpakCardParams
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StackViewCustomTest {

    @Test
    fun aSecondLayoutAndNewDataShowEachCardOnceAtItsOwnPlace() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).create().get()
        // Wrapped in R.style.AppTheme, so the view and its children resolve the app's theme
        // attributes.
        val stack = StackViewCustom(ContextThemeWrapper(activity, R.style.AppTheme))
        val card = IpakCardParams(1, "8600 **** **** 0001", "12/30", false, "Card 1", null, "UZS", "", "", "1 000", false,
            false, false, false, false, 0, false, false, false, 0, false, true, true, false, "", "", false, true, false)
        // Fixed exact size, so every pass lays out the same way; requestLayout comes first because
        // measure skips onMeasure when the specs are unchanged and no layout was requested.
        fun layOut() {
            stack.requestLayout()
            stack.measure(MeasureSpec.makeMeasureSpec(400, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(150, MeasureSpec.EXACTLY))
            stack.layout(0, 0, 400, 150)
        }

        stack.setData(listOf(card, card.copy(id = 2)), 12, 3) {}
        layOut()
        // A second pass must not add children for cards that are already shown.
        layOut()
        assertEquals(listOf(1f, 0.95f), (0 until stack.childCount).map { stack.getChildAt(it).scaleX }.sorted().reversed())

        stack.setData(listOf(card.copy(id = 3)), 12, 3) {}
        layOut()
        assertEquals(1, stack.childCount)
        assertEquals(1f, stack.getChildAt(0).scaleX)
    }
}
