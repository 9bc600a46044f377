package com.dravilor.mobile.app

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.dravilor.mobile.R
import com.dravilor.mobile.data.datasource.remote.deposit.DepositsApi
import com.dravilor.mobile.data.datasource.remote.deposit.dto.request.DepositRequestParams
import com.dravilor.mobile.screen.home.MainActivity
import com.dravilor.mobile.screen.myhome.IpakComposeActivity
import com.dravilor.network.di.SignInAgainstBankServerTest
import com.dravilor.network.models.mapToTokenPair
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

/**
 * The signed-in user's deposit, reached from home's deposits entry: topped up from the card and partly withdrawn to
 * it, each confirmed with the SMS code, against the bank stand-in. The user holds a D06 deposit (refill and
 * withdrawal allowed, stubs/server/data/deposits.json) opened from card 501 as the open screen opens it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w393dp-h851dp")
class DepositJobsTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var bank: SignInAgainstBankServerTest

    @Before
    fun openDeposit() = runBlocking {
        ShadowLog.stream = System.out
        bank = signedInApp()
        bank.tokenStorage.setToken(bank.signIn().tokenData.mapToTokenPair())
        val deposits = bank.authorized.create(DepositsApi::class.java)
        deposits.preOpenDeposit(DepositRequestParams(from = "501", depositType = "D06", amount = "10000000", isSendOtp = true))
        deposits.openDeposit(DepositRequestParams(from = "501", depositType = "D06", amount = "10000000", code = bank.server.lastOtp("901234567")))
        Unit
    }

    @After
    fun stop() = bank.tearDown()

    @Test
    fun depositIsToppedUpFromTheCard() {
        val deposits = depositsFromHome()
        val card = bank.server.balance("501")

        tap(deposits, app.getString(R.string.fill))
        await { nodes(deposits).any { it.text() == app.getString(R.string.deposit_fill_action) } }
        type(deposits, "50000")
        save(deposits, "deposit-fill")
        tap(deposits, app.getString(R.string.deposit_fill_action))
        confirmWithTheSmsCode(deposits)

        assertEquals(card - 5_000_000, bank.server.balance("501"))
    }

    @Test
    fun depositIsWithdrawnToTheCard() {
        val deposits = depositsFromHome()
        val card = bank.server.balance("501")

        tap(deposits, app.getString(R.string.withdraw_partially))
        await { nodes(deposits).any { it.text() == app.getString(R.string.withdraw_typed_amount) } }
        type(deposits, "30000")
        save(deposits, "deposit-withdraw")
        tap(deposits, app.getString(R.string.withdraw_typed_amount))
        confirmWithTheSmsCode(deposits)

        assertEquals(card + 3_000_000, bank.server.balance("501"))
    }

    /** Home's deposits entry, pressed as a user presses it, opens the user's deposits; the screen it starts. */
    private fun depositsFromHome(): Activity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        await { main.findViewById<View>(R.id.depositContainer)?.isShown == true }
        press(main.findViewById(R.id.depositContainer))
        var started: android.content.Intent? = null
        await { shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == IpakComposeActivity::class.java.name }?.also { started = it } != null }
        val deposits = Robolectric.buildActivity(IpakComposeActivity::class.java, started!!).setup().get()
        await { nodes(deposits).any { it.text() == app.getString(R.string.fill) } }
        save(deposits, "deposits")
        return deposits
    }

    /** The confirmation's button, then the code the stand-in sent typed into the code screen and confirmed. */
    private fun confirmWithTheSmsCode(screen: Activity) {
        await { nodes(screen).any { it.text() == app.getString(R.string.for_pay) } }
        save(screen, "deposit-confirmation")
        tap(screen, app.getString(R.string.confirm))
        await { nodes(screen).any { it.text()?.startsWith(app.getString(R.string.sent_to_number).substringBefore("%")) == true } }
        type(screen, bank.server.lastOtp("901234567"))
        save(screen, "deposit-code")
        tap(screen, app.getString(R.string.confirm))
        await { nodes(screen).none { it.text() == app.getString(R.string.confirm) } }
        save(screen, "deposit-done")
    }

    private fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }

    /** Taps the node that shows the text, as a user taps it (the first enabled one that takes a click). */
    private fun tap(activity: Activity, text: String) {
        await { false }
        nodes(activity).first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } &&
            node.config.contains(SemanticsActions.OnClick) && !node.config.contains(SemanticsProperties.Disabled) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        await { false }
    }

    /** Types into the screen's text field, as a user's keyboard does. */
    private fun type(activity: Activity, text: String) {
        nodes(activity).first { it.config.contains(SemanticsActions.SetText) }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        await { false }
    }

    /** The Compose semantics of the screen and its open dialogs, merged as a user sees them. */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun nodes(activity: Activity): List<SemanticsNode> {
        fun find(view: View): RootForTest? = view as? RootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        val windows = listOf(activity.window) + ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!! }
        return windows.mapNotNull { find(it.decorView) }.flatMap { root ->
            root.measureAndLayoutForTest()
            root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
        }
    }

    /** Lets the main thread and the app's background work run until the condition holds (10 s at most). */
    private fun await(condition: () -> Boolean) {
        for (i in 1..200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (condition()) return
            Thread.sleep(50)
        }
    }

    private fun save(activity: Activity, name: String) {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File("target/screens/jobs/$name.png")
        file.parentFile!!.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
