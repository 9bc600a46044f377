/*
 * Binds utility interfaces to their implementations: the balance sensor controller, the locale
 * updater and manager, the locale preference util, and the installation source detector and
 * reporter. As an interface of @Binds methods, the module adds no scope and creates nothing
 * itself. Each Impl must be injectable by Dagger.
 */
package com.dravilor.mobile.di.module

import com.quavadex.app.LocaleManagerImpl
import com.quavadex.app.LocalePrefUtilImpl
import com.dravilor.mobile.helpers.locale.LocaleUpdaterImpl
import com.dravilor.mobile.helpers.sensor.BalanceSensorControllerImpl
import com.dravilor.utils.balanceSensor.BalanceSensorController
import com.dravilor.utils.locale.LocaleUpdater
import com.aldavik.app.IpakLocaleManager
import com.aldavik.app.LocalePrefUtil
import com.aldavik.installation_source.api.InstallationSourceDetector
import com.aldavik.installation_source.api.InstallationSourceReporter
import com.aldavik.installation_source.impl.InstallationSourceDetectorImpl
import com.aldavik.installation_source.impl.InstallationSourceReporterImpl

import dagger.Binds
import dagger.Module

@Module
interface BindUtilModule {

    @Binds
    fun balanceHiderSensorController(controllerImpl: BalanceSensorControllerImpl): BalanceSensorController

    @Binds
    fun bindApplyLocalChangeStarter(localeUpdaterImpl: LocaleUpdaterImpl): LocaleUpdater

    @Binds
    fun provideInstallationSourceDetector(installationSourceDetector: InstallationSourceDetectorImpl): InstallationSourceDetector

    @Binds
    fun provideInstallationSourceReporter(installationSourceReporter: InstallationSourceReporterImpl): InstallationSourceReporter

    @Binds
    fun bindLocaleManagerImpl(localeManagerImpl: LocaleManagerImpl): IpakLocaleManager

    /**
     * This binding satisfies the LocalePrefUtil parameter of AppModule.providePrefs, so removing
     * it breaks that provider.
     */
    @Binds
    fun bindLocalePrefUtilImpl(localePrefUtilImpl: LocalePrefUtilImpl): LocalePrefUtil

}
