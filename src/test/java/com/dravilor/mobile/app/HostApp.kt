package com.dravilor.mobile.app

import android.app.Application
import android.content.Context
import android.view.Choreographer
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.ui.platform.AndroidUiDispatcher
import com.aldavik.impl.di.component.SuccessPageFeatureComponentHolder
import com.dravilor.di.components.AuthFeatureComponentHolder
import com.dravilor.i_soft_identification.impl.di.components.SoftIdentificationFeatureComponentHolder
import com.dravilor.inquiry.impl.di.components.InquiryFeatureComponentHolder
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.feature_card_list_dialog.impl.di.components.CardListDialogFeatureComponentHolder
import com.dravilor.onboarding.impl.di.components.OnboardingFeatureComponentHolder
import com.dravilor.other.impl.di.components.OtherFeatureComponentHolder
import com.dravilor.pdfviewer.impl.di.components.PdfViewerFeatureComponentHolder
import com.dravilor.qrscan.impl.di.components.QrScanFeatureComponentHolder
import kotlin.coroutines.ContinuationInterceptor

/**
 * The Application of the unit tests (robolectric.properties): a plain Application whose Dagger graph is built when
 * its base context is attached. Robolectric creates the manifest's receivers before any Application.onCreate (a
 * device creates them only for a broadcast, after it), and the home-screen widgets inject themselves when
 * constructed. The device's AndroidKeyStore, which Robolectric lacks, is put in place first (HostKeyStore), and the
 * features' component holders are emptied, as a new process has them. The manifest's content providers are created
 * before onCreate, as on a device (HostProviders). The app's DataStore is made anew (renewDataStore).
 */
open class HostApp : Application() {
    override fun attachBaseContext(base: Context) {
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

/**
 * The app's preferences DataStore (DataStoreExt.kt) is made once in the JVM, in the files of the test that first asked
 * for it, and runs each change it is given on the caller's dispatcher before it writes it, one change at a time. A
 * change asked for on the main thread as a test ended (a home screen of an earlier test clearing its update flag) had
 * that step posted to the main looper, whose queue Robolectric drops between tests: the store waited on it for ever, and
 * every later test's change hung behind it (a home created by MyHomeJobsTest stayed loading). Each test's Application
 * (HostApp, AppStartTest's StartedApp) gets a new store in its own files, as a new process does.
 */
fun renewDataStore() {
    val delegate = Class.forName("com.dravilor.mobile.data.androiddatastore.DataStoreExtKt")
        .getDeclaredField("preferencesStore\$delegate").apply { isAccessible = true }.get(null)
    delegate.javaClass.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(delegate, null)
}

/**
 * Compose's main dispatcher (AndroidUiDispatcher.Main) is made once in the JVM and keeps the Choreographer, and the
 * flags of the dispatches it has posted, of the test that first used it. Robolectric gives each test a new
 * Choreographer and drops the main looper's queue, so in the tests after it a screen drew its first composition
 * and then no frame, effect or state change of Compose ran. Each test's Application (HostApp, AppStartTest's
 * StartedApp) points it at the test's own Choreographer.
 */
fun renewComposeMainDispatcher() {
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

/**
 * The features' component holders are static: a process sets each up once, from its one graph. In the JVM of the
 * tests each kept the graph of the test that first set it up (the app's feature modules set it up when the API is
 * asked for, and later inits are ignored), and with the graph that test's stand-in, stopped since: a later test's
 * screens reached through a feature called no server. Each test's Application starts with them empty, as a new
 * process does.
 */
fun resetFeatureComponentHolders() {
    AuthFeatureComponentHolder.reset()
    OnboardingFeatureComponentHolder.reset()
    CardListDialogFeatureComponentHolder.reset()
    InquiryFeatureComponentHolder.reset()
    PdfViewerFeatureComponentHolder.reset()
    OtherFeatureComponentHolder.reset()
    QrScanFeatureComponentHolder.reset()
    SoftIdentificationFeatureComponentHolder.reset()
    // The success page's holder has no reset of its own.
    SuccessPageFeatureComponentHolder::class.java.getDeclaredField("componentHolder").apply { isAccessible = true }
        .set(SuccessPageFeatureComponentHolder, null)
}
