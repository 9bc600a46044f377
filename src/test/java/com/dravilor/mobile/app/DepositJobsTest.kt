package com.dravilor.mobile.app

import android.app.Activity
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.FragmentActivity
import com.dravilor.mobile.R
import com.dravilor.mobile.data.datasource.remote.deposit.DepositsApi
import com.dravilor.mobile.data.datasource.remote.deposit.dto.request.DepositRequestParams
import com.dravilor.mobile.screen.home.MainActivity
import com.dravilor.mobile.screen.myhome.IpakComposeActivity
import com.dravilor.network.models.mapToTokenPair
import com.dravilor.network_error.impl.databinding.DialogIpakErrorBinding
import com.dravilor.network_error.impl.exceptions.dialogs.IpakErrorDialog
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog

/**
 * The signed-in user's deposit, reached from home's deposits entry: topped up from the card and partly withdrawn to
 * it, each confirmed with the SMS code, against the bank stand-in. The user holds a D06 deposit (refill and
 * withdrawal allowed, stubs/server/data/deposits.json) opened from card 501 as the open screen opens it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w393dp-h851dp")
class DepositJobsTest : SignedIn() {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun openDeposit() = runBlocking {
        // The app's log lines are printed to the test's output.
        ShadowLog.stream = System.out
        bank.tokenStorage.setToken(bank.signIn().tokenData.mapToTokenPair())
        val deposits = bank.authorized.create(DepositsApi::class.java)
        deposits.preOpenDeposit(DepositRequestParams(from = "501", depositType = "D06", amount = "10000000", isSendOtp = true))
        deposits.openDeposit(DepositRequestParams(from = "501", depositType = "D06", amount = "10000000", code = bank.server.lastOtp("901234567")))
        // Ends the body with Unit, so this expression-bodied method returns void, as JUnit
        // requires of a @Before method, and not the result of openDeposit.
        Unit
    }

    @Test
    fun depositIsToppedUpFromTheCard() {
        val deposits = depositsFromHome()
        // This is the card's balance before the move, in the server's hundredths; the assertion
        // compares against it.
        val card = bank.server.balance("501")

        tapExactly(deposits, app.getString(R.string.fill))
        await { nodes(deposits).any { it.text() == app.getString(R.string.deposit_fill_action) } }
        // 50 000 typed on screen × 100 gives the 5_000_000 the card is expected to lose.
        type(deposits, "50000")
        save(deposits, "deposit-fill")
        tapExactly(deposits, app.getString(R.string.deposit_fill_action))
        confirmWithTheSmsCode(deposits)

        assertEquals(card - 5_000_000, bank.server.balance("501"))
    }

    @Test
    fun depositIsWithdrawnToTheCard() {
        val deposits = depositsFromHome()
        val card = bank.server.balance("501")

        tapExactly(deposits, app.getString(R.string.withdraw_partially))
        await { nodes(deposits).any { it.text() == app.getString(R.string.withdraw_typed_amount) } }
        // 30 000 typed × 100 gives the 3_000_000 the card is expected to gain.
        type(deposits, "30000")
        save(deposits, "deposit-withdraw")
        tapExactly(deposits, app.getString(R.string.withdraw_typed_amount))
        confirmWithTheSmsCode(deposits)

        assertEquals(card + 3_000_000, bank.server.balance("501"))
    }

    @Test
    fun depositIsClosedWithItsCodeAndItsMoneyIsBackOnTheCard() {
        val deposits = depositsFromHome()
        val card = bank.server.balance("501")
        // Details read the deposit's amount from its account.
        tapExactly(deposits, app.getString(R.string.details))
        // The details screen has replaced the deposit's main screen once the deposit's amount
        // shows and the close button is gone.
        await { nodes(deposits).any { it.text() == app.getString(R.string.deposit_amount) } && nodes(deposits).none { it.text() == app.getString(R.string.close_deposit) } }
        save(deposits, "deposit-details")
        // The deposit was opened with 10000000 in hundredths, which shows here as 100 000.00.
        assertTrue(nodes(deposits).any { it.text() == "100 000.00 UZS" })
        (deposits as FragmentActivity).onBackPressedDispatcher.onBackPressed()
        await { nodes(deposits).any { it.text() == app.getString(R.string.close_deposit) } }

        // Close, yes: the code screen names the phone the code was sent to; a wrong code is refused, the right one closes it.
        tapExactly(deposits, app.getString(R.string.close_deposit))
        tapExactly(deposits, app.getString(R.string.yes))
        // The code screen masks the phone 901234567 down to its code 90 and its last two digits
        // 67.
        await { nodes(deposits).any { it.text() == app.getString(R.string.sent_to_number, "+998 90 *** ** 67") } }
        save(deposits, "deposit-close-code")
        val code = bank.server.lastOtp("901234567")
        // A code that is surely wrong: any six digits other than the real code.
        type(deposits, if (code == "000000") "111111" else "000000")
        tapExactly(deposits, app.getString(R.string.confirm))
        val errors = (deposits as FragmentActivity).supportFragmentManager
        // Pending fragment transactions are run first, so a dialog that was just committed can be
        // found by its tag.
        fun error() = errors.also { it.executePendingTransactions() }.findFragmentByTag("IPAK_ERROR_DIALOG") as IpakErrorDialog?
        await { error() != null }
        val wrong = DialogIpakErrorBinding.bind(error()!!.requireView())
        assertEquals("Wrong SMS code", wrong.errorMessage.text.toString())
        // The error dialog is dismissed before the right code is typed.
        press(wrong.cancelBtn)
        type(deposits, code)
        tapExactly(deposits, app.getString(R.string.confirm))
        await { bank.server.balance("501") != card }
        save(deposits, "deposit-closed")

        // All 10_000_000 the deposit held comes back to the card.
        assertEquals(card + 10_000_000, bank.server.balance("501"))
    }

    /** Home's deposits entry, pressed as a user presses it, opens the user's deposits; the screen it starts. */
    private fun depositsFromHome(): Activity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Home fills in its deposits entry only after its data loads, so the test waits for it.
        await { main.findViewById<View>(R.id.depositContainer)?.isShown == true }
        press(main.findViewById(R.id.depositContainer))
        // The intent that the press started is built into the activity the test drives.
        val deposits = Robolectric.buildActivity(IpakComposeActivity::class.java, awaitStarted(IpakComposeActivity::class.java)).setup().get()
        await { nodes(deposits).any { it.text() == app.getString(R.string.fill) } }
        save(deposits, "deposits")
        return deposits
    }

    /** The confirmation's button, then the code the stand-in sent typed into the code screen and confirmed. */
    private fun confirmWithTheSmsCode(screen: Activity) {
        await { nodes(screen).any { it.text() == app.getString(R.string.for_pay) } }
        save(screen, "deposit-confirmation")
        tapExactly(screen, app.getString(R.string.confirm))
        // The string's format placeholder makes the full text depend on the phone, so only its
        // text before the placeholder is matched.
        await { nodes(screen).any { it.text()?.startsWith(app.getString(R.string.sent_to_number).substringBefore("%")) == true } }
        type(screen, bank.server.lastOtp("901234567"))
        save(screen, "deposit-code")
        tapExactly(screen, app.getString(R.string.confirm))
        // The flow is done once no confirm button is left on screen.
        await { nodes(screen).none { it.text() == app.getString(R.string.confirm) } }
        save(screen, "deposit-done")
    }

    /** Types into the screen's text field, as a user's keyboard does. */
    private fun type(activity: Activity, text: String) {
        // Takes the first node that accepts text and sets its text through that node's own action,
        // as keyboard input would.
        nodes(activity).first { it.config.contains(SemanticsActions.SetText) }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        await { false }
    }
}
