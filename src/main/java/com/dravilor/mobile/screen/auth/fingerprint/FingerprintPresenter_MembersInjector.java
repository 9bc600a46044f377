/*
 * Supplies a FingerprintPresenter with a LocalDataSource, a FingerprintUtil and the domain Prefs.
 * The three providers are stored at construction and queried only inside injectMembers. That
 * method first sets the base presenter's data source, then the presenter's fingerPrint and prefs
 * fields, in that order.
 */
package com.dravilor.mobile.screen.auth.fingerprint;

import com.dravilor.mobile.base.BasePresenter_MembersInjector;
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
import com.dravilor.mobile.domain.prefs.Prefs;
import com.dravilor.mobile.util.fingerPrint.FingerprintUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FingerprintPresenter_MembersInjector implements MembersInjector<FingerprintPresenter> {
  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<FingerprintUtil> fingerPrintProvider;

  private final Provider<Prefs> prefsProvider;

  public FingerprintPresenter_MembersInjector(Provider<LocalDataSource> localDataSourceProvider,
      Provider<FingerprintUtil> fingerPrintProvider, Provider<Prefs> prefsProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.fingerPrintProvider = fingerPrintProvider;
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<FingerprintPresenter> create(
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<FingerprintUtil> fingerPrintProvider, Provider<Prefs> prefsProvider) {
    return new FingerprintPresenter_MembersInjector(localDataSourceProvider, fingerPrintProvider, prefsProvider);
  }

  /**
   * Each call asks every provider for a value again. An exception thrown by a provider stops
   * injection partway, leaving the fields after it unset.
   */
  @Override
  public void injectMembers(FingerprintPresenter instance) {
    BasePresenter_MembersInjector.injectLocalDataSource(instance, localDataSourceProvider.get());
    injectFingerPrint(instance, fingerPrintProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  /**
   * Both static setters write the fields directly, so fingerPrint and prefs must remain reachable
   * from this package for this code to compile.
   */
  public static void injectFingerPrint(FingerprintPresenter instance, FingerprintUtil fingerPrint) {
    instance.fingerPrint = fingerPrint;
  }

  public static void injectPrefs(FingerprintPresenter instance, Prefs prefs) {
    instance.prefs = prefs;
  }
}
