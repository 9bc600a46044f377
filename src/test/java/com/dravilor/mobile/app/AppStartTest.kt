package com.dravilor.mobile.app

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.screen.auth.splash.SplashActivity
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
import stubs.bank.BankServer

/**
 * The app's start, as the README's start command runs it: the manifest's Application (App) has built its Dagger
 * graph; the app's host setting points at the bank stand-in on loopback; the launcher activity (SplashActivity)
 * plays its logo and its view model picks the next screen, which is then opened from the intent the splash
 * started. Each screen reached is saved as a PNG under target/screens; the log goes to standard output.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = AppStartTest.StartedApp::class)
class AppStartTest {

    /**
     * The manifest's App, its graph also built early for the receivers, as HostApp does for the unit tests. The
     * host setting (prefs_file / pref_host) points at the bank stand-in before the app reads it, as a setting made
     * before the start would. Robolectric's device has no ANDROID_ID, which every device has: it gets one.
     */
    class StartedApp : App() {
        override fun attachBaseContext(base: Context) {
            base.getSharedPreferences("prefs_file", Context.MODE_PRIVATE).edit()
                .putString("pref_host", server.baseUrl()).commit()
            Settings.Secure.putString(base.contentResolver, Settings.Secure.ANDROID_ID, "5f2b9c0e7a1d4386")
            super.attachBaseContext(base)
            HostKeyStore.install()
            Injector.initAppComponent(this)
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
    fun launcherOpensTheScreenItLeadsTo() {
        ShadowLog.stream = System.out
        run {
            val app = RuntimeEnvironment.getApplication() as App

            val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            assertEquals(SplashActivity::class.java.name, launch.component!!.className)
            val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
            save(splash, "1-splash")
            // The logo plays once (one second); its end hands the next screen to the splash's effects.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

            val next = shadowOf(app).nextStartedActivity
            assertNotNull("the splash opened no screen", next)
            println("The splash opened ${next.component!!.className}")
            @Suppress("UNCHECKED_CAST")
            val screenClass = Class.forName(next.component!!.className) as Class<Activity>
            val screen = Robolectric.buildActivity(screenClass, next).setup().get()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            save(screen, "2-" + screenClass.simpleName)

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
            save(authScreen, "3-" + authClass.simpleName)
            nodes(authScreen).forEach { println("node ${it.config}") }
        }
    }

    @OptIn(ExperimentalComposeUiApi::class)
    /** The Compose semantics of the screen, merged as a user (or an accessibility service) sees them. */
    private fun nodes(activity: Activity): List<SemanticsNode> {
        fun find(view: View): RootForTest? = view as? RootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        val root = find(activity.window.decorView)!!
        root.measureAndLayoutForTest()
        return root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
    }

    /** Taps the control that shows the given text, through its click action. */
    private fun click(activity: Activity, text: String) {
        val node = nodes(activity).first { node ->
            node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true &&
                node.config.contains(SemanticsActions.OnClick)
        }
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun save(activity: Activity, name: String) {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File("target/screens/$name.png")
        file.parentFile!!.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Saved ${file.path}")
    }
}
