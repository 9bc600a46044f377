package com.dravilor.mobile.app

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.screen.auth.splash.SplashActivity
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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

    /** The manifest's App, its graph also built early for the receivers, as HostApp does for the unit tests. */
    class StartedApp : App() {
        override fun attachBaseContext(base: Context) {
            super.attachBaseContext(base)
            HostKeyStore.install()
            Injector.initAppComponent(this)
        }
    }

    @Test
    fun launcherOpensTheScreenItLeadsTo() {
        ShadowLog.stream = System.out
        val server = BankServer.start(0)
        try {
            val app = RuntimeEnvironment.getApplication() as App
            app.prefs.host = server.baseUrl()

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
        } finally {
            server.stop()
        }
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
