package com.dravilor.mobile.app

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.fragment.NavHostFragment
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.screen.auth.splash.SplashActivity
import com.dravilor.mobile.screen.home.MainActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.bank.BankServer

/**
 * The app's start, as the README's start command runs it: the manifest's Application (App) has built its Dagger
 * graph; the app's host setting points at the bank stand-in on loopback; the launcher activity (SplashActivity)
 * plays its logo and its view model picks the next screen (on a first start, onboarding), which is opened from the
 * intent the splash started. Then a user's first sign-in: onboarding's continue button, the auth feature's phone,
 * SMS code and password screens against the stand-in, a new PIN, until the app opens its main screen on its home
 * tab, whose total is what the user's cards hold at the stand-in. Controls are found and pressed through their Compose semantics (text or test tag). Each screen reached is
 * saved as a PNG under target/screens (a phone-sized screen, 393x851 dp); the log goes to standard output.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = AppStartTest.StartedApp::class, qualifiers = "w393dp-h851dp")
class AppStartTest {

    /**
     * The manifest's App, its graph also built early for the receivers, as HostApp does for the unit tests. The
     * host setting (prefs_file / pref_host) points at the bank stand-in before the app reads it, as a setting made
     * before the start would. Robolectric's device has no ANDROID_ID, which every device has: it gets one, and a validated
     * internet connection. The manifest's
     * content providers are created before onCreate, as on a device (HostProviders); the features' component holders
     * start empty, the app's DataStore is new and Compose's main dispatcher runs on this test's Choreographer, as in HostApp.
     */
    class StartedApp : App() {
        override fun attachBaseContext(base: Context) {
            base.getSharedPreferences("prefs_file", Context.MODE_PRIVATE).edit()
                .putString("pref_host", server.baseUrl()).commit()
            Settings.Secure.putString(base.contentResolver, Settings.Secure.ANDROID_ID, "5f2b9c0e7a1d4386")
            // Online, as a device on Wi-Fi is: the app opens its offline screen for a network without validated internet.
            val connectivity = base.getSystemService(ConnectivityManager::class.java)!!
            val capabilities = ShadowNetworkCapabilities.newInstance()
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
            super.attachBaseContext(base)
            HostKeyStore.install()
            resetFeatureComponentHolders()
            renewDataStore()
            Injector.initAppComponent(this)
        }

        override fun onCreate() {
            HostProviders.start(this)
            renewComposeMainDispatcher()
            super.onCreate()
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

    @Test
    fun firstStartLeadsThroughOnboardingAndSignInToTheMainScreen() {
        ShadowLog.stream = System.out
        val app = RuntimeEnvironment.getApplication() as App

        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, launch.component!!.className)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        save(splash, "1-splash", "")
        // The logo plays once (one second); its end hands the next screen to the splash's effects.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

        val next = shadowOf(app).nextStartedActivity
        assertNotNull("the splash opened no screen", next)
        println("The splash opened ${next.component!!.className}")
        @Suppress("UNCHECKED_CAST")
        val screenClass = Class.forName(next.component!!.className) as Class<Activity>
        val screen = Robolectric.buildActivity(screenClass, next).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        save(screen, "2-" + screenClass.simpleName, "")

        // A first start: the onboarding's continue button hands on to the auth feature, as the splash set it up.
        click(screen, app.getString(com.dravilor.R.string.onboarding_screen_continue_button_title))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val auth = shadowOf(app).nextStartedActivity
        assertNotNull("continue opened no screen", auth)
        println("Continue opened ${auth.component!!.className}")
        @Suppress("UNCHECKED_CAST")
        val authClass = Class.forName(auth.component!!.className) as Class<Activity>
        val authScreen = Robolectric.buildActivity(authClass, auth).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        save(authScreen, "3-" + authClass.simpleName, "")

        // Sign-in as a user does it: the phone number, the SMS code the bank sent, the password.
        type(authScreen, "phone_input", "901234567")
        clickTag(authScreen, "continue_button")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        save(authScreen, "4-sms-code", "")
        type(authScreen, null, server.lastOtp("901234567"))
        clickTag(authScreen, "continue_button")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        save(authScreen, "5-password", "")
        type(authScreen, null, "secret1")
        clickTag(authScreen, "signin_button")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        save(authScreen, "6-pin", "")
        repeat(2) { // the new PIN, then again to confirm it
            "1357".forEach { click(authScreen, it.toString()); shadowOf(Looper.getMainLooper()).idle() }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        }
        // The PIN is saved off the main thread; then comes the offer to sign in by fingerprint next time.
        awaitMain { nodes(authScreen).any { it.config.getOrNull(SemanticsProperties.TestTag) == "biometric_cancel_button" } }
        clickTag(authScreen, "biometric_cancel_button")
        // The app's session events (on a background dispatcher) open the main screen.
        var main: Intent? = null
        awaitMain { shadowOf(app).nextStartedActivity?.also { main = it } != null }
        assertNotNull("signing in opened no screen", main)
        println("Signed in, the app opened ${main!!.component!!.className}")
        assertEquals(MainActivity::class.java.name, main!!.component!!.className)

        // The main screen opens on its home tab, in the nav host above the bottom bar.
        val home = Robolectric.buildActivity(MainActivity::class.java, main).setup().get()
        awaitMain { false }
        save(home, "7-MainActivity", "")
        val host = home.supportFragmentManager.findFragmentById(com.dravilor.mobile.R.id.nav_host_fragment) as NavHostFragment
        assertEquals(com.dravilor.mobile.R.id.navigation_home_widget, host.navController.currentDestination?.id)
        // Its total balance: what the user's UZS cards at the bank hold, as their saved home settings select them.
        val total = home.findViewById<TextView>(com.dravilor.app.R.id.centralItemMainAmount)!!.text.toString().filter(Char::isDigit)
        assertEquals((server.balance("501") + server.balance("502")).toString(), total)
        assertEquals("UZS", home.findViewById<TextView>(com.dravilor.app.R.id.centralItemMainCurrency)!!.text.toString())

        // The other tabs of the bottom bar, tapped in turn; each opens its own destination in the nav host.
        val tabs = listOf(com.dravilor.mobile.R.id.navigation_transfer_category to "transfers", com.dravilor.mobile.R.id.navigation_payment_category to "payments",
            com.dravilor.mobile.R.id.navigation_exchange_fragment to "exchange", com.dravilor.mobile.R.id.navigation_other to "other")
        tabs.forEachIndexed { i, (tab, name) ->
            press(home.findViewById<View>(tab)!!)
            awaitMain { false }
            save(home, "${8 + i}-$name", "")
            assertEquals(name, tab, host.navController.currentDestination?.id)
        }
    }

    /** Taps the control that shows the given text, through its click action. */
    private fun click(activity: Activity, text: String) {
        val node = nodes(activity).first { node ->
            node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true &&
                node.config.contains(SemanticsActions.OnClick)
        }
        assertTrue("$text is disabled", !node.config.contains(SemanticsProperties.Disabled))
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun node(activity: Activity, tag: String): SemanticsNode =
        nodes(activity).first { it.config.getOrNull(SemanticsProperties.TestTag) == tag }

    /** Types into the field with the given test tag (null: the screen's only field), as the keyboard would. */
    private fun type(activity: Activity, tag: String?, text: String) {
        val field = if (tag != null) node(activity, tag) else nodes(activity).single { it.config.contains(SemanticsActions.SetText) }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun clickTag(activity: Activity, tag: String) {
        val node = node(activity, tag)
        assertTrue("$tag is disabled", !node.config.contains(SemanticsProperties.Disabled))
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }
}
