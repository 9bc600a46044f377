/*
 * Registers app-wide singletons for network status tracking, network error handling, session
 * management and session data cleanup. Three @Binds aliases map implementations to interfaces. The
 * error handler is built explicitly in the companion object from collaborators of other features,
 * such as screen starters, deeplink navigation, analytics and Prefs. Each binding is @Singleton,
 * so the component creates it once and reuses it.
 */
package com.dravilor.mobile.di.module

import android.content.Context

import com.dravilor.error_handler.api.ErrorHandlerManager
import com.dravilor.i_soft_identification.SoftIdentificationFeatureApi
import com.dravilor.mobile.api.NetworkStatusTracker
import com.dravilor.mobile.app_navigator.ActiveSessionsFeatureStarter
import com.dravilor.mobile.app_navigator.ChangePhoneFeatureStarter
import com.dravilor.mobile.app_navigator.DeeplinkNavigator
import com.dravilor.mobile.app_navigator.MyIdFeatureStarter
import com.dravilor.mobile.app_navigator.OpenMainActivityFeatureStarter
import com.dravilor.mobile.impl.NetworkStatusTrackerImpl
import com.dravilor.mobile.session.SessionManagerImpl
import com.dravilor.mobile.session.cleaner.SessionDataCleanerImpl
import com.dravilor.network_error.impl.exceptions.ErrorHandlerManagerImpl
import com.dravilor.sessionmanager.api.SessionDataCleaner
import com.dravilor.sessionmanager.api.SessionManager
import com.aldavik.analytics.AnalyticsManager
import com.aldavik.shared_pref.api.Prefs

import dagger.Binds
import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
internal abstract class ManagerModule {

    @Binds
    @Singleton
    abstract fun bindNetworkConnectionManager(impl: NetworkStatusTrackerImpl): NetworkStatusTracker

    companion object {
        /**
         * Constructor arguments are positional and in a different order from the parameters, with
         * sessionManager second; keep them aligned with ErrorHandlerManagerImpl's constructor when
         * editing. The cast exposes the result only as ErrorHandlerManager.
         */
        @Provides
        @Singleton
        fun provideNetworkErrorHandler(
            context: Context,
            activeSessionsFeatureStarter: ActiveSessionsFeatureStarter,
            changePhoneFeatureStarter: ChangePhoneFeatureStarter,
            myIdFeatureStarter: MyIdFeatureStarter,
            softIdentificationFeatureApi: SoftIdentificationFeatureApi,
            openMainActivityFeatureStarter: OpenMainActivityFeatureStarter,
            sessionManager: SessionManager,
            analyticsManager: AnalyticsManager,
            deeplinkNavigator: DeeplinkNavigator,
            prefs: Prefs
        ) = ErrorHandlerManagerImpl(
            context,
            activeSessionsFeatureStarter,
            sessionManager,
            changePhoneFeatureStarter,
            myIdFeatureStarter,
            softIdentificationFeatureApi,
            openMainActivityFeatureStarter,
            analyticsManager,
            deeplinkNavigator,
            prefs,
        ) as ErrorHandlerManager
    }

    @Binds
    @Singleton
    abstract fun bindSessionDataCleaner(sessionDataCleanerImpl: SessionDataCleanerImpl): SessionDataCleaner

    @Binds
    @Singleton
    abstract fun bindSessionManager(sessionManagerImpl: SessionManagerImpl): SessionManager
}
