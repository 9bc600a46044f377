/*
 * Injects a GraphicKeyPresenter with five dependencies: the base presenter's LocalDataSource, plus
 * its own scheduler provider, Gson instance, domain Prefs and FingerprintUtil. Construction only
 * captures the five providers. injectMembers is the one place they are queried, setting the base
 * field first and then the four subclass fields in the order listed. Each static setter is a plain
 * field assignment that other code can also call to set a single field.
 */
package com.dravilor.mobile.screen.auth.graphickey;

import com.google.gson.Gson;
import com.dravilor.mobile.base.BasePresenter_MembersInjector;
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
import com.dravilor.mobile.domain.prefs.Prefs;
import com.dravilor.mobile.util.fingerPrint.FingerprintUtil;
import com.dravilor.mobile.util.scheduler.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GraphicKeyPresenter_MembersInjector implements MembersInjector<GraphicKeyPresenter> {
  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<FingerprintUtil> fingerprintProvider;

  public GraphicKeyPresenter_MembersInjector(Provider<LocalDataSource> localDataSourceProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<Gson> gsonProvider,
      Provider<Prefs> prefsProvider, Provider<FingerprintUtil> fingerprintProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.schedulerProvider = schedulerProvider;
    this.gsonProvider = gsonProvider;
    this.prefsProvider = prefsProvider;
    this.fingerprintProvider = fingerprintProvider;
  }

  public static MembersInjector<GraphicKeyPresenter> create(
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<Gson> gsonProvider,
      Provider<Prefs> prefsProvider, Provider<FingerprintUtil> fingerprintProvider) {
    return new GraphicKeyPresenter_MembersInjector(localDataSourceProvider, schedulerProvider, gsonProvider, prefsProvider, fingerprintProvider);
  }

  /**
   * If a provider throws, the fields after it stay unassigned. For example, a failing Prefs
   * provider leaves the scheduler provider and Gson set, but prefs and fingerprint untouched.
   */
  @Override
  public void injectMembers(GraphicKeyPresenter instance) {
    BasePresenter_MembersInjector.injectLocalDataSource(instance, localDataSourceProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
    injectGson(instance, gsonProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectFingerprint(instance, fingerprintProvider.get());
  }

  /**
   * Only the passed instance's field is touched; a null instance throws NullPointerException
   * before anything is stored.
   */
  public static void injectSchedulerProvider(GraphicKeyPresenter instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  public static void injectGson(GraphicKeyPresenter instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectPrefs(GraphicKeyPresenter instance, Prefs prefs) {
    instance.prefs = prefs;
  }

  public static void injectFingerprint(GraphicKeyPresenter instance,
      FingerprintUtil fingerprint) {
    instance.fingerprint = fingerprint;
  }
}
