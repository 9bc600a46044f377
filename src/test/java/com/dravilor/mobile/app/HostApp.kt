package com.dravilor.mobile.app

import android.app.Application
import android.content.Context
import com.dravilor.mobile.di.Injector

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
        super.onCreate()
    }
}
