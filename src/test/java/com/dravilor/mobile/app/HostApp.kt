package com.dravilor.mobile.app

import android.app.Application
import android.content.Context
import android.view.Choreographer
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.ui.platform.AndroidUiDispatcher
import com.dravilor.mobile.di.Injector
import kotlin.coroutines.ContinuationInterceptor

/**
 * The Application of the unit tests (robolectric.properties): a plain Application whose Dagger graph is built when
 * its base context is attached. Robolectric creates the manifest's receivers before any Application.onCreate (a
 * device creates them only for a broadcast, after it), and the home-screen widgets inject themselves when
 * constructed. The device's AndroidKeyStore, which Robolectric lacks, is put in place first (HostKeyStore). The manifest's
 * content providers are created before onCreate, as on a device (HostProviders).
 */
open class HostApp : Application() {
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        HostKeyStore.install()
        Injector.initAppComponent(this)
    }

    override fun onCreate() {
        HostProviders.start(this)
        renewComposeMainDispatcher()
        super.onCreate()
    }

    /**
     * Compose's main dispatcher (AndroidUiDispatcher.Main) is made once in the JVM and keeps the Choreographer, and the
     * flags of the dispatches it has posted, of the test that first used it. Robolectric gives each test a new
     * Choreographer and drops the main looper's queue, so in the tests after it a screen drew its first composition
     * and then no frame, effect or state change of Compose ran. Each test points it at the test's own Choreographer.
     */
    private fun renewComposeMainDispatcher() {
        val main = AndroidUiDispatcher.Main
        val choreographer = Choreographer.getInstance()
        fun set(target: Any, field: String, value: Any) =
            target.javaClass.getDeclaredField(field).apply { isAccessible = true }.set(target, value)
        val dispatcher = main[ContinuationInterceptor]!!
        set(dispatcher, "choreographer", choreographer)
        set(dispatcher, "scheduledTrampolineDispatch", false)
        set(dispatcher, "scheduledFrameDispatch", false)
        set(main[MonotonicFrameClock]!!, "choreographer", choreographer)
    }
}
