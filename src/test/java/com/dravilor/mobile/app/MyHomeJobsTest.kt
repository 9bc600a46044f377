/*
 * Drives the My home screens through their Compose semantics, finding controls by text, content
 * description or position, and checks each outcome against the bank server's records, read back
 * through bank.myHome and bank.server. Most tests create a home and its accounts directly through
 * the API with home(), open that home's screen, then tap, type and wait on it before asserting on
 * homes() or account balances. Each tap waits for its control to be enabled, lets the main looper
 * run a second of queued time, clicks, and then idles the looper, so the steps happen in order.
 * Balances compare in units 100 times those typed: 45200 typed takes 4 520 000.
 */
package com.dravilor.mobile.app

import android.app.Activity
import android.os.Bundle
import android.os.Looper
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.recyclerview.widget.RecyclerView
import com.dravilor.mobile.R
import com.dravilor.mobile.data.datasource.remote.myhome.dto.request.AddAccountRequest
import com.dravilor.mobile.data.datasource.remote.myhome.dto.request.MyHomeRequest
import com.dravilor.mobile.data.datasource.remote.myhome.dto.request.SupplierParametersRequest
import com.dravilor.mobile.screen.home.MainActivity
import com.dravilor.mobile.screen.myhome.IpakComposeActivity
import com.dravilor.mobile.screen.myhome.screensInfo.Screen
import com.dravilor.network.models.mapToTokenPair
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * My home, from home's My home section to a home's accounts paid one by one and all at
 * once, the home renamed and deleted, and the transfer screen a home's categories open, each against the bank stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w393dp-h851dp")
class MyHomeJobsTest : SignedIn() {

    /**
     * A getter, so each use reads the Application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun homeIsAddedFromHomesMyHomeSection() {
        // The home screen's sections are rows of this RecyclerView; the My home section is the row
        // whose shown texts include the add-home word.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val list = main.findViewById<RecyclerView>(R.id.widgetRecyclerView)
        val word = app.getString(R.string.add_my_home)
        // Searched again on every call, since the row may be bound or rebound after the first
        // look.
        fun start() = (0 until list.childCount).map { list.getChildAt(it) }
            .firstOrNull { row -> shownTexts(row).contains(word) }
        await { start() != null }
        save(main, "myhome-section")
        // The row itself is not pressed but the clickable view found in it.
        press(clickable(start()!!)!!)
        val screen = started()
        await { described(screen, "Flat") != null }
        type(screen, "Dacha")
        // The Flat icon is chosen by invoking its click action directly; described() already
        // requires that it has one.
        described(screen, "Flat")!!.config[SemanticsActions.OnClick].action!!.invoke()
        await { enabled(screen, app.getString(R.string.create_my_home)) != null }
        save(screen, "myhome-add")
        tap(screen, app.getString(R.string.create_my_home))
        // Waits on the server first and only then on the screen, so a failure tells which side did
        // not change.
        await { homes().any { it.name == "Dacha" } }
        await { shows(screen, "Dacha") }
        save(screen, "myhome-added")

        // single() also requires that the user has exactly one home at this point.
        assertEquals("5", homes().single().icon_id)
        assertTrue(shows(screen, "Dacha"))
    }

    @Test
    fun providersAccountIsAddedItsDebtShownAndPaid() {
        val screen = home("Flat 7")
        tap(screen, app.getString(R.string.add_payment_for_my_home))
        tap(screen, app.getString(R.string.add_new))
        tap(screen, "Utilities")
        tap(screen, "Electricity")
        // The account field appears only after the provider is chosen.
        await { editable(screen).isNotEmpty() }
        type(screen, "123456789012")
        save(screen, "myhome-provider")
        tap(screen, app.getString(R.string.add))
        await { homes().single().accounts.orEmpty().isNotEmpty() }
        // The added account's debt as the screen formats it, with a space between thousands.
        await { shows(screen, "45 200") }
        save(screen, "myhome-account")

        // Taken just before paying, so the assert below compares only this payment's effect.
        val before = bank.server.balance("501")
        tap(screen, "Electricity")
        await { editable(screen).isNotEmpty() }
        type(screen, "45200")
        save(screen, "myhome-account-payment")
        tap(screen, app.getString(R.string.go_to_payment))
        await { enabled(screen, app.getString(R.string.confirm)) != null }
        tap(screen, app.getString(R.string.confirm))
        // Waiting for any change, then asserting its exact size, separates a payment that did not
        // happen from one of the wrong amount.
        await { bank.server.balance("501") != before }
        save(screen, "myhome-account-paid")

        // 45200 typed is expected to leave account 501 as 4 520 000 less.
        assertEquals(before - 4_520_000, bank.server.balance("501"))
        // Paying the whole debt leaves the account's balance at zero.
        assertEquals(0L, homes().single().accounts!!.single().balance)
    }

    @Test
    fun payAllPaysEachAccountOfTheHome() {
        // Two accounts: supplier 31 takes the value 123456789012 as its account parameter,
        // supplier 21 takes AB12345 as its login (see home()).
        val screen = home("Flat 8", "31" to ("311" to "123456789012"), "21" to ("211" to "AB12345"))
        val before = bank.server.balance("501")
        await { enabled(screen, app.getString(R.string.pay_all)) != null }
        tap(screen, app.getString(R.string.pay_all))
        // One amount field per account; both must be shown before they are filled.
        await { editable(screen).size == 2 }
        for ((i, amount) in listOf("45200", "99000").withIndex()) {
            // type() is given no field, so each of the two fields gets its amount through its own
            // SetText action, in screen order.
            editable(screen)[i].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(amount))
            // A condition that is never true: this await is used for the time it waits, letting
            // the field's change settle before the next one.
            await { false }
        }
        save(screen, "myhome-pay-all")
        tap(screen, app.getString(R.string.go_to_payment))
        await { shows(screen, app.getString(R.string.zk_confirmation)) }
        save(screen, "myhome-pay-all-confirm")
        // The confirmation's button carries the same go-to-payment text, so the same tap sends the
        // payment.
        tap(screen, app.getString(R.string.go_to_payment))
        // Both payments must land: 4 520 000 for 45200 and 9 900 000 for 99000.
        await { bank.server.balance("501") == before - 4_520_000 - 9_900_000 }
        save(screen, "myhome-pay-all-paid")

        assertEquals(before - 4_520_000 - 9_900_000, bank.server.balance("501"))
    }

    @Test
    fun homeIsRenamedAndDeleted() {
        val screen = home("Flat 9", "31" to ("311" to "123456789012"))
        await { shows(screen, "Flat 9") }
        // Settings has no text to tap by, so it is found by position.
        settings(screen)
        tap(screen, app.getString(R.string.change_my_home_name))
        await { editable(screen).isNotEmpty() }
        type(screen, "Country house")
        save(screen, "myhome-rename")
        tap(screen, app.getString(R.string.save))
        await { homes().single().name == "Country house" }
        assertEquals("Country house", homes().single().name)

        // The screen must show the new name before settings is opened again, or the second round
        // could act on a screen still being redrawn.
        await { shows(screen, "Country house") }
        settings(screen)
        tap(screen, app.getString(R.string.delete_my_home))
        save(screen, "myhome-delete")
        tap(screen, app.getString(R.string.delete))
        // Deletion is checked on the server: the user's list of homes is empty.
        await { homes().isEmpty() }
        assertTrue(homes().isEmpty())
    }

    @Test
    fun homesAccountIsEditedFromThePencilItsSlidRowUncovers() {
        val screen = home("Flat 11", "31" to ("311" to "123456789012"))
        await { shows(screen, "Electricity") }
        // A finger slides the account's row from end to start and taps the pencil, the first of the two buttons uncovered.
        val row = nodes(screen).first { it.text()?.contains("Electricity") == true }
        // Slides the row leftwards by half the window's width, e.g. 196 px for a 392 px wide
        // window.
        finger(screen, row, -screen.window.decorView.width / 2f)
        save(screen, "myhome-account-slid")
        // The row's vertical middle, used to keep only the buttons that lie level with it.
        val y = row.boundsInWindow.center.y
        // Of the clickable, wordless nodes on the row, sorted left to right, the left of the last
        // two is the pencil; with one such node it is that node, with none first() throws.
        val pencil = nodes(screen).filter { it.config.contains(SemanticsActions.OnClick) && it.text() == null && y in it.boundsInWindow.top..it.boundsInWindow.bottom }
            .sortedBy { it.boundsInWindow.left }.takeLast(2).first()
        finger(screen, pencil, 0f)
        // The edit screen is open once a field holds the account's current value.
        await { editable(screen).any { it.config.getOrNull(SemanticsProperties.EditableText)?.text?.contains("123456789012") == true } }
        save(screen, "myhome-account-edit")
        type(screen, "123456789099")
        tap(screen, app.getString(R.string.save))
        // The new value must reach the server as the account's parameter value.
        await { homes().single().accounts!!.single().partials?.value == "123456789099" }

        assertEquals("123456789099", homes().single().accounts!!.single().partials?.value)
    }

    @Test
    fun transferScreenFromAHomesCategorySendsTheCardAndAmountWithItsCode() {
        val screen = home("Flat 10")
        tap(screen, app.getString(R.string.add_payment_for_my_home))
        tap(screen, app.getString(R.string.add_new))
        tap(screen, "Transfers to cards")
        await { editable(screen).isNotEmpty() }
        save(screen, "myhome-p2p")
        type(screen, "8600310498761238")
        // Add becomes enabled only once the card number is accepted.
        await { enabled(screen, app.getString(R.string.add)) != null }
        tap(screen, app.getString(R.string.add))
        await { homes().single().accounts.orEmpty().isNotEmpty() }
        save(screen, "myhome-p2p-account")

        // Sender 501 and receiver 601 before the transfer.
        val (from, to) = bank.server.balance("501") to bank.server.balance("601")
        tap(screen, "Transfer to a card")
        await { editable(screen).isNotEmpty() }
        type(screen, "10000")
        tap(screen, app.getString(R.string.transfer3))
        await { enabled(screen, app.getString(R.string.confirm)) != null }
        save(screen, "myhome-p2p-confirm")
        tap(screen, app.getString(R.string.confirm))
        await { editable(screen).isNotEmpty() }
        // The code the server last sent to this phone number is typed into the code screen.
        type(screen, bank.server.lastOtp("901234567"))
        tap(screen, app.getString(R.string.otp_screen_continue_button_title))
        await { bank.server.balance("601") != to }
        save(screen, "myhome-p2p-sent")

        // 10000 typed arrives as 1 000 000 at card 601.
        assertEquals(to + 1_000_000, bank.server.balance("601"))
        // The sender pays strictly more than the amount received.
        assertTrue(bank.server.balance("501") < from - 1_000_000)
    }

    /** A home made at the stand-in with these providers' accounts (supplier to menu and parameter), its screen opened. */
    private fun home(name: String, vararg accounts: Pair<String, Pair<String, String>>): Activity {
        // The home and its accounts are made through the API, with a freshly signed-in token
        // stored first so the calls are authorised.
        val id = runBlocking {
            bank.tokenStorage.setToken(bank.signIn().tokenData.mapToTokenPair())
            // A response without data or an id fails here with a NullPointerException.
            val id = bank.myHome.createMyHome(MyHomeRequest(name, "4")).data!!.id!!
            for ((supplier, menu) in accounts) {
                // Supplier 31's accounts are keyed by an account number, any other supplier's by a
                // login.
                val param = if (supplier == "31") "account" else "login"
                bank.myHome.addAccount(AddAccountRequest(supplier.toLong(), id, menu.first.toLong(),
                    listOf(SupplierParametersRequest(param, menu.second))))
            }
            id
        }
        // The screen is opened straight at this home, with its id both in the Screen and in the
        // extras under homeId.
        val screen = Robolectric.buildActivity(IpakComposeActivity::class.java, IpakComposeActivity.intentToComposeActivity(
            app, Screen.MyHome(id), Bundle().apply { putLong("homeId", id) })).setup().get()
        // Returned only once the home's name is on the screen.
        await { shows(screen, name) }
        save(screen, "myhome-$name")
        return screen
    }

    /** A finger put on the node's middle, moved by dx px in 10 steps and lifted, as a user's touches reach the screen. */
    private fun finger(activity: Activity, node: SemanticsNode, dx: Float) {
        val at = node.boundsInWindow.center
        val down = android.os.SystemClock.uptimeMillis()
        // Twelve events: down at i = 0, up at i = 11, and ten moves between them.
        for (i in 0..11) {
            val action = when (i) {
                0 -> android.view.MotionEvent.ACTION_DOWN
                11 -> android.view.MotionEvent.ACTION_UP
                else -> android.view.MotionEvent.ACTION_MOVE
            }
            // Events are 16 ms apart, and x moves by a tenth of dx per step, e.g. with dx = -200
            // the fifth move is at x - 100; the tenth move and the up both sit at the full x + dx.
            val event = android.view.MotionEvent.obtain(down, down + i * 16L, action, at.x + dx * i.coerceAtMost(10) / 10, at.y, 0)
            activity.dispatchTouchEvent(event)
            event.recycle()
        }
        // Lets the screen run its frames after the gesture, for the 20 rounds of a wait that is
        // never satisfied.
        await(rounds = 20) { false }
    }

    /** The user's homes at the stand-in. */
    private fun homes() = runBlocking {
        // Signs in again on each call, so the listing carries a current token whatever the test
        // did before.
        bank.tokenStorage.setToken(bank.signIn().tokenData.mapToTokenPair())
        bank.myHome.getMyHomeList().data.orEmpty()
    }

    /** The compose screen the last press started. */
    private fun started(): Activity = Robolectric.buildActivity(IpakComposeActivity::class.java, awaitStarted(IpakComposeActivity::class.java)).setup().get()

    /** The home's settings: the action bar's last icon, at its top right (it has no word). */
    private fun settings(activity: Activity) {
        // Settles the screen before the icons are searched and again after the click.
        await { false }
        // Wordless clickables near the top (less than 200 px down) are taken, and the one whose
        // right edge is largest is clicked; with none, maxBy throws.
        nodes(activity).filter { it.config.contains(SemanticsActions.OnClick) && it.text() == null && it.boundsInRoot.top < 200f }
            .maxBy { it.boundsInRoot.right }.config[SemanticsActions.OnClick].action!!.invoke()
        await { false }
    }

    /**
     * Matches on part of a node's text, so a longer line that contains the text also counts.
     */
    private fun shows(activity: Activity, text: String) = nodes(activity).any { it.text()?.contains(text) == true }

    private fun described(activity: Activity, description: String): SemanticsNode? = nodes(activity).firstOrNull {
        // The node must both carry the description and be clickable.
        it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(description) == true && it.config.contains(SemanticsActions.OnClick)
    }

    /** The enabled Compose control that shows this text, if the screen has one. */
    private fun enabled(activity: Activity, text: String): SemanticsNode? {
        // Controls are clickable nodes not marked disabled.
        val controls = nodes(activity).filter { it.config.contains(SemanticsActions.OnClick) && !it.config.contains(SemanticsProperties.Disabled) }
        // A control whose text is exactly the word wins over one that only contains it, e.g. Pay
        // rather than Pay all when Pay is asked for.
        return controls.firstOrNull { it.text() == text } ?: controls.firstOrNull { it.text()?.contains(text) == true }
    }

    private fun tap(activity: Activity, text: String) {
        await { enabled(activity, text) != null }
        // A second of main-looper time lets delayed work finish before the control is looked up
        // again and clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // When the control is gone by now, the screen is saved under missing- and the word before
        // the test fails.
        val node = enabled(activity, text) ?: run { save(activity, "missing-$text"); error("no enabled control shows $text") }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        // Runs what the click posted, so the next step sees its effect.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
