/*
 * Wires the telecom antifraud chain for Dagger as three singletons. AntiFraudLibrary is built
 * first, AntifraudTelecomSdkWrapper wraps it, and the wrapper plus AnalyticsManager feed
 * AntifraudTelecomManagerImpl. That implementation is exposed only as the AntifraudTelecomManager
 * interface.
 */
package com.dravilor.mobile.di.feature.antifraud.telecom

import android.content.Context

import com.dravilor.antifraud.api.AntifraudTelecomManager
import com.dravilor.antifraud.impl.AntifraudTelecomManagerImpl
import com.dravilor.antifraud.impl.AntifraudTelecomSdkWrapper
import com.aldavik.analytics.AnalyticsManager

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import uz.tbm.antifraudmobilesdk.AntiFraudLibrary

@Module
class AntifraudTelecomModule {

    @Provides
    @Singleton
    fun provideAntiFraudLibrary(
        context: Context
    ): AntiFraudLibrary {
        // The endpoint is a fixed string here, so pointing at another server means editing this
        // call. Context must be bound elsewhere in the graph.
        return AntiFraudLibrary(
            "https://api.bank.example:5445",
            context
        )
    }

    @Provides
    @Singleton
    fun provideAntifraudTelecomSdkWrapper(
        antiFraudLibrary: AntiFraudLibrary
    ): AntifraudTelecomSdkWrapper {
        return AntifraudTelecomSdkWrapper(antiFraudLibrary)
    }

    @Provides
    @Singleton
    fun provideAntifraudTelecomManager(
        antifraudTelecomSdkWrapper: AntifraudTelecomSdkWrapper,
        analyticsManager: AnalyticsManager
    ): AntifraudTelecomManager {
        return AntifraudTelecomManagerImpl(
            antifraudTelecomSdkWrapper,
            analyticsManager
        )
    }
}
