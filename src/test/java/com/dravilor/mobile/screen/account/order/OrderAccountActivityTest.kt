/*
 * Runs the account-order screen end to end as a signed-in user, on a fixed screen size. It waits
 * until the branch spinner has a selection, presses Order, and then waits for the page's dialog.
 * The test passes when that dialog's message is the account-opened text.
 */
package com.dravilor.mobile.screen.account.order

import android.view.View
import android.widget.TextView
import com.dravilor.mobile.R
import com.dravilor.mobile.app.awaitMain
import com.dravilor.mobile.app.press
import com.dravilor.mobile.app.SignedIn
import com.dravilor.mobile.view.dialog.IpakDialog
import com.dravilor.mobile.view.spinner.IpakSpinner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w393dp-h851dp")
class OrderAccountActivityTest : SignedIn() {

    @Test
    fun theFirstProductIsOrderedAtItsFirstBranch() {
        val screen = Robolectric.buildActivity(OrderAccountActivity::class.java).setup().visible().get()
        val page = screen.supportFragmentManager.findFragmentById(R.id.container)!!
        // Order is pressed only after the spinner holds a selected item, which the order needs.
        awaitMain { screen.findViewById<IpakSpinner>(R.id.spinner).getSelectedItem() != null }

        // The press goes to the inner ipakButton view inside buttonOrder.
        press(screen.findViewById<View>(R.id.buttonOrder).findViewById(R.id.ipakButton))

        // The bank opened the account; the screen says so.
        awaitMain { page.childFragmentManager.fragments.any { it is IpakDialog } }
        // single() also checks that exactly one such dialog is showing.
        val dialog = page.childFragmentManager.fragments.filterIsInstance<IpakDialog>().single()
        assertEquals(screen.getString(R.string.account_opened_successfully), dialog.requireView().findViewById<TextView>(R.id.dialogMessage).text.toString())
    }
}
