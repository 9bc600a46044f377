/*
 * Supplies app-wide helpers: a scheduler provider, the preferences store, the event bus, the Play
 * review manager and a network tracker wrapper. None of these providers is scoped, so each
 * injection site gets a fresh object unless the called factory returns a shared one.
 */
package com.dravilor.mobile.di.module

import android.content.Context

import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.gson.Gson
import com.dravilor.mobile.api.NetworkStatusTracker
import com.dravilor.mobile.app.NetworkTrackerWrapper
import com.dravilor.mobile.util.scheduler.SchedulerProvider
import com.dravilor.mobile.util.scheduler.SchedulerProviderImpl
import com.aldavik.app.LocalePrefUtil
import com.aldavik.shared_pref.api.Prefs
import com.aldavik.shared_pref.impl.PrefsImpl
import com.aldavik.shared_pref.impl.PrefsUtil

import dagger.Module
import dagger.Provides

import org.greenrobot.eventbus.EventBus

@Module
class AppModule {

    @Provides
    fun provideSchedulerProvider(): SchedulerProvider = SchedulerProviderImpl()

    /**
     * The LocalePrefUtil argument is satisfied by the LocalePrefUtilImpl binding in
     * BindUtilModule.
     */
    @Provides
    fun providePrefs(
        preferencesUtil: PrefsUtil,
        gson: Gson,
        localePrefUtil: LocalePrefUtil
    ): Prefs =
        PrefsImpl(preferencesUtil, gson, localePrefUtil)

    @Provides
    fun provideEventBus(): EventBus {
        // getDefault returns the process-wide bus, so every subscriber shares one instance even
        // without a scope.
        return EventBus.getDefault()
    }

    @Provides
    fun provideReviewManager(context: Context): ReviewManager =
        ReviewManagerFactory.create(context)

    @Provides
    fun provideAppTrackersWrapper(networkStatusTracker: NetworkStatusTracker): NetworkTrackerWrapper {
        return NetworkTrackerWrapper(networkStatusTracker)
    }

}
