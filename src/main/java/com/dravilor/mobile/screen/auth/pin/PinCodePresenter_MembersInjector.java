/*
 * Fills the injectable fields of a PinCodePresenter from four Dagger providers. The constructor or
 * the static create factory only keeps the providers. Each injectMembers call then asks every
 * provider for a value and hands it to a static setter. The local data source held by the
 * presenter's base type is set first, through the base injector, followed by the presenter's own
 * scheduler, fingerprint helper and prefs fields.
 */
package com.dravilor.mobile.screen.auth.pin;

import com.dravilor.mobile.base.BasePresenter_MembersInjector;
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
import com.dravilor.mobile.domain.prefs.Prefs;
import com.dravilor.mobile.util.fingerPrint.FingerprintUtil;
import com.dravilor.mobile.util.scheduler.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PinCodePresenter_MembersInjector implements MembersInjector<PinCodePresenter> {
    private final Provider<LocalDataSource> localDataSourceProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    private final Provider<FingerprintUtil> fingerprintProvider;

    private final Provider<Prefs> prefsProvider;

    /**
     * Stores the providers without calling them, so no dependency is obtained until injectMembers
     * runs.
     */
    public PinCodePresenter_MembersInjector(Provider<LocalDataSource> localDataSourceProvider, Provider<SchedulerProvider> schedulerProvider, Provider<FingerprintUtil> fingerprintProvider, Provider<Prefs> prefsProvider) {
        this.localDataSourceProvider = localDataSourceProvider;
        this.schedulerProvider = schedulerProvider;
        this.fingerprintProvider = fingerprintProvider;
        this.prefsProvider = prefsProvider;
    }

    public static MembersInjector<PinCodePresenter> create(
            Provider<LocalDataSource> localDataSourceProvider, Provider<SchedulerProvider> schedulerProvider, Provider<FingerprintUtil> fingerprintProvider, Provider<Prefs> prefsProvider) {
        return new PinCodePresenter_MembersInjector(localDataSourceProvider, schedulerProvider, fingerprintProvider, prefsProvider);
    }

    @Override
    public void injectMembers(PinCodePresenter instance) {
        // Each get() runs once per call, and a second injection of the same presenter overwrites
        // all four fields with whatever the providers return at that time.
        BasePresenter_MembersInjector.injectLocalDataSource(instance, localDataSourceProvider.get());
        injectSchedulerProvider(instance, schedulerProvider.get());
        injectFingerprint(instance, fingerprintProvider.get());
        injectPrefs(instance, prefsProvider.get());
    }

    public static void injectSchedulerProvider(PinCodePresenter instance,
                                               SchedulerProvider schedulerProvider) {
        // Plain field assignment with no null check: a null value is stored as given, and a null
        // instance throws NullPointerException.
        instance.schedulerProvider = schedulerProvider;
    }

    public static void injectFingerprint(PinCodePresenter instance, FingerprintUtil fingerprint) {
        instance.fingerprint = fingerprint;
    }

    public static void injectPrefs(PinCodePresenter instance, Prefs prefs) {
        instance.prefs = prefs;
    }
}
