/*
 * Drives the real add-card activity, signed in through SignedIn, on a 393x851dp screen. It checks
 * that pressing the add button on an empty form shows the not-filled message under the card number
 * field.
 */
package com.dravilor.mobile.screen.card.add

import android.view.View
import android.widget.TextView
import com.dravilor.mobile.R
import com.dravilor.mobile.app.press
import com.dravilor.mobile.app.SignedIn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w393dp-h851dp")
class AddCardsActivityTest : SignedIn() {

    @Test
    fun theAddButtonChecksTheFormAndSaysWhatIsMissing() {
        val screen = Robolectric.buildActivity(AddCardsActivity::class.java).setup().visible().get()
        val number = screen.findViewById<View>(R.id.cardNumberInput)

        // The press goes to the ipakButton nested inside the addCardButton layout, not to the
        // layout itself.
        press(screen.findViewById<View>(R.id.addCardButton).findViewById(R.id.ipakButton))

        assertEquals(screen.getString(R.string.not_filled), number.findViewById<TextView>(R.id.errorMessageTextViewWithRedBackground).text.toString())
    }
}
