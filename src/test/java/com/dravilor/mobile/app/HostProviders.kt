package com.dravilor.mobile.app

import android.app.Application
import android.content.pm.PackageManager

/**
 * A device creates the manifest's content providers when the app starts, after the base context is attached and
 * before Application.onCreate, highest initOrder first; Robolectric creates one only when its authority is asked
 * for. The test hosts ask for each, at that point of the start (Firebase, ML Kit, androidx.startup, Picasso... start
 * themselves from their providers). The tests of one run share a sandbox, so a library whose singleton an earlier test
 * started refuses a second start (ML Kit: "already initialized"); it stays as it is.
 */
object HostProviders {
    fun start(app: Application) {
        // A device's runtime reports a thread's uncaught exception and ends the app's process; here the process is the
        // test JVM, and Crashlytics (started below) ends it itself when no handler stands before its own.
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            Thread.setDefaultUncaughtExceptionHandler { thread, e -> System.err.println("Uncaught in ${thread.name}: $e"); e.printStackTrace() }
        }
        val providers = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
        providers.sortedByDescending { it.initOrder }.forEach { provider ->
            try {
                app.contentResolver.acquireContentProviderClient(provider.authority.split(';').first())?.close()
            } catch (e: RuntimeException) {
                if (generateSequence<Throwable>(e) { it.cause }.none { "already initialized" in it.message.orEmpty() }) throw e
            }
        }
    }
}
