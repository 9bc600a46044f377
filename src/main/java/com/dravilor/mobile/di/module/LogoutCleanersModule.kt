/*
 * Collects six logout cleaners into one Dagger multibound Set<LogoutCleaner>: use cases, storage,
 * prefs, cookies, analytics and antifraud. Any class injecting that set receives all of them.
 * Adding a cleaner means adding another @Binds @IntoSet method here. The set's iteration order
 * should not be assumed from the order written here.
 */
package com.dravilor.mobile.di.module

import com.dravilor.mobile.session.cleaner.LogoutCleaner
import com.dravilor.mobile.session.cleaner.impl.AnalyticsCleaner
import com.dravilor.mobile.session.cleaner.impl.AntifraudCleaner
import com.dravilor.mobile.session.cleaner.impl.CookiesCleaner
import com.dravilor.mobile.session.cleaner.impl.PrefsCleaner
import com.dravilor.mobile.session.cleaner.impl.StorageCleaner
import com.dravilor.mobile.session.cleaner.impl.UseCaseCleaner

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

@Module
internal interface LogoutCleanersModule {
    @Binds
    @IntoSet
    fun bindUseCaseCleaner(cleaner: UseCaseCleaner): LogoutCleaner

    @Binds
    @IntoSet
    fun bindStorageCleaner(cleaner: StorageCleaner): LogoutCleaner

    @Binds
    @IntoSet
    fun bindPrefsCleaner(cleaner: PrefsCleaner): LogoutCleaner

    @Binds
    @IntoSet
    fun bindCookiesCleaner(cleaner: CookiesCleaner): LogoutCleaner

    @Binds
    @IntoSet
    fun bindAnalyticsCleaner(cleaner: AnalyticsCleaner): LogoutCleaner

    @Binds
    @IntoSet
    fun bindAntifraudCleaner(cleaner: AntifraudCleaner): LogoutCleaner
}
