package com.dravilor.mobile.app

import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.view.View
import com.dravilor.app.R
import com.dravilor.mobile.screen.auth.codeconfirmation.CodeConfirmationActivity
import com.dravilor.mobile.screen.auth.confirmation.AuthConfirmationActivity
import com.dravilor.mobile.screen.auth.confirmation.model.RegistrationRequest
import com.dravilor.mobile.screen.other.inquiry.InquiryActivity
import com.dravilor.mobile.view.IpakCheckbox
import com.dravilor.mobile.view.input.IpakPhoneInput2
import com.dravilor.mobile.view.spinner.IpakBranchesSpinner
import com.dravilor.utils.toMd5
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.bank.BankServer

/**
 * Screens a user opens before signing in, on the app's own graph (HostApp) with its host setting pointed at the bank
 * stand-in before the graph reads it (as a setting made before the start would): registration's confirmation takes a whole number in the served phone mask and sends the registration;
 * the Visa statement inquiry's branch list holds the offices that make such statements. Each is saved as a PNG
 * under target/screens.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = ScreensAgainstBankServerTest.StandInApp::class, qualifiers = "w393dp-h851dp")
class ScreensAgainstBankServerTest {

    class StandInApp : HostApp() {
        override fun attachBaseContext(base: Context) {
            base.getSharedPreferences("prefs_file", Context.MODE_PRIVATE).edit().putString("pref_host", server.baseUrl()).commit()
            Settings.Secure.putString(base.contentResolver, Settings.Secure.ANDROID_ID, "5f2b9c0e7a1d4386")
            super.attachBaseContext(base)
        }
    }

    companion object {
        private lateinit var server: BankServer

        @BeforeClass @JvmStatic
        fun startBank() {
            server = BankServer.start(0)
        }

        @AfterClass @JvmStatic
        fun stopBank() = server.stop()
    }

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun registrationConfirmationSendsAWholeUzbekNumber() {
        val intent = Intent(app, AuthConfirmationActivity::class.java)
            .putExtra("registration_request", RegistrationRequest(password = "secret3".toMd5(), login = "nodira"))
        val screen = Robolectric.buildActivity(AuthConfirmationActivity::class.java, intent).setup().get()
        val phone = screen.findViewById<IpakPhoneInput2>(R.id.phoneInput)
        // Typed once the countries' masks have come from phone/data/ (picking the country clears the field).
        await(Duration.ofMillis(100), 50) { phone.setText("901112233"); phone.isNumberFullyFilled() }
        screen.findViewById<IpakCheckbox>(R.id.checkboxAgreeTerms).setChecked(true)
        await(Duration.ofMillis(100), 50) { false }
        save(screen, "registration-confirmation", "")
        val next = screen.findViewById<View>(R.id.buttonNext).findViewById<View>(R.id.ipakButton)
        assertTrue("the next button stays disabled for a whole number", next.isEnabled)
        press(next)

        var opened: Intent? = null
        await(Duration.ofMillis(100), 50) { shadowOf(app).nextStartedActivity?.also { opened = it } != null }
        assertEquals(CodeConfirmationActivity::class.java.name, opened!!.component!!.className)
        assertTrue(server.lastOtp("901112233") != null)
    }

    @Test
    fun visaStatementInquiryListsTheBranchesThatMakeThem() {
        val screen = Robolectric.buildActivity(InquiryActivity::class.java).setup().get()
        val branches = screen.findViewById<IpakBranchesSpinner>(R.id.branchesSpinner)

        await(Duration.ofMillis(100), 50) { branches.getData().size > 1 }
        save(screen, "visa-statement-inquiry", "")

        assertEquals(listOf("00444 - Head office"), branches.getData().drop(1).map { it.title })
    }
}
