/*
 * Drives the loan calculator and loans list screens as real Robolectric activities, pressing views
 * with press and reading the next activity the application was asked to start. The calculator
 * tests fill the input field inside each of the included amount, period and rate views, then press
 * the toolbar action. The loans tests only check the option cards.
 */
package com.dravilor.mobile.screen.loan.calculator

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.dravilor.mobile.R
import com.dravilor.mobile.app.press
import com.dravilor.mobile.screen.loan.graph.LoanGraphActivity
import com.dravilor.mobile.screen.loan.loans.LoansActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The fixed screen size qualifier gives the layout real dimensions, which the option cards test
 * needs so width and height come out above zero.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w393dp-h851dp")
class LoanCalculatorActivityTest {

    @Test
    fun theToolbarsCalculateButtonAsksForTheAmountThenOpensTheSchedule() {
        val screen = Robolectric.buildActivity(LoanCalculatorActivity::class.java).setup().visible().get()
        val calculate = screen.findViewById<View>(R.id.toolbarActionButtonContainer)
        val amount = screen.findViewById<View>(R.id.loanAmount)

        press(calculate)
        // With no amount entered, pressing calculate puts the not filled message above the amount
        // input instead of starting a screen.
        assertEquals(screen.getString(R.string.not_filled), amount.findViewById<TextView>(R.id.ipakInputTopMessage).text.toString())

        // An amount of 10 000 000 over 12 months at 24 percent.
        amount.findViewById<EditText>(R.id.ipakInputText).setText("10000000")
        screen.findViewById<View>(R.id.loanPeriod).findViewById<EditText>(R.id.ipakInputText).setText("12")
        screen.findViewById<View>(R.id.interestRate).findViewById<EditText>(R.id.ipakInputText).setText("24")
        press(calculate)

        // The schedule screen receives a LoanParams whose month count comes from the period field.
        val graph = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(LoanGraphActivity::class.java.name, graph.component!!.className)
        assertEquals(12, (graph.getSerializableExtra("loan_params") as com.dravilor.mobile.util.loan.LoanParams).monthCount)
    }

    @Test
    fun turningThePhoneAfterTheScheduleOpenedStaysOnTheCalculator() {
        val controller = Robolectric.buildActivity(LoanCalculatorActivity::class.java).setup().visible()
        val screen = controller.get()
        screen.findViewById<View>(R.id.loanAmount).findViewById<EditText>(R.id.ipakInputText).setText("10000000")
        screen.findViewById<View>(R.id.loanPeriod).findViewById<EditText>(R.id.ipakInputText).setText("12")
        screen.findViewById<View>(R.id.interestRate).findViewById<EditText>(R.id.ipakInputText).setText("24")
        press(screen.findViewById(R.id.toolbarActionButtonContainer))
        val app = shadowOf(RuntimeEnvironment.getApplication())
        assertEquals(LoanGraphActivity::class.java.name, app.nextStartedActivity.component!!.className)

        // Recreating the activity must not start the schedule again; nextStartedActivity was
        // already consumed above, so null here means no new start.
        controller.recreate()

        assertNull(app.nextStartedActivity)
    }

    @Test
    fun theDetailsCardDoesNothingWhileNoLoanIsListed() {
        val screen = Robolectric.buildActivity(LoansActivity::class.java).setup().visible().get()

        // With no loans listed, pressing the details card starts nothing.
        press(screen.findViewById(R.id.detailOption))

        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    @Test
    fun theLoansListShowsItsOptionCards() {
        val screen = Robolectric.buildActivity(LoansActivity::class.java).setup().visible().get()

        // Each of the four cards must be laid out with a non-zero size, and the fourth one carries
        // the history label.
        for (id in listOf(R.id.detailOption, R.id.graphOption, R.id.menuPayOption, R.id.historyOption)) {
            val card = screen.findViewById<View>(id)
            assertTrue(card.width > 0 && card.height > 0)
        }
        assertEquals(screen.getString(R.string.history), screen.findViewById<TextView>(R.id.fourOptionName).text.toString())
    }
}
