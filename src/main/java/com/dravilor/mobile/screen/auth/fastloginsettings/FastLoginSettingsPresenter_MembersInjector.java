/*
 * Fills a FastLoginSettingsPresenter's injected fields from two Dagger providers. injectMembers
 * first fetches a LocalDataSource for the field owned by the base presenter, through
 * BasePresenter_MembersInjector, and then a FingerprintUtil for the presenter's own field. The
 * providers are only stored at construction.
 */
package com.dravilor.mobile.screen.auth.fastloginsettings;

import com.dravilor.mobile.base.BasePresenter_MembersInjector;
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
import com.dravilor.mobile.util.fingerPrint.FingerprintUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FastLoginSettingsPresenter_MembersInjector implements MembersInjector<FastLoginSettingsPresenter> {
  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<FingerprintUtil> fingerprintUtilProvider;

  public FastLoginSettingsPresenter_MembersInjector(
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<FingerprintUtil> fingerprintUtilProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.fingerprintUtilProvider = fingerprintUtilProvider;
  }

  public static MembersInjector<FastLoginSettingsPresenter> create(
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<FingerprintUtil> fingerprintUtilProvider) {
    return new FastLoginSettingsPresenter_MembersInjector(localDataSourceProvider, fingerprintUtilProvider);
  }

  /**
   * The base presenter's field is set before the subclass field, which is the same order the other
   * presenter injectors use.
   */
  @Override
  public void injectMembers(FastLoginSettingsPresenter instance) {
    BasePresenter_MembersInjector.injectLocalDataSource(instance, localDataSourceProvider.get());
    injectFingerprintUtil(instance, fingerprintUtilProvider.get());
  }

  /**
   * Can be called on its own to set just this field; it performs no null checks on either
   * argument.
   */
  public static void injectFingerprintUtil(FastLoginSettingsPresenter instance,
      FingerprintUtil fingerprintUtil) {
    instance.fingerprintUtil = fingerprintUtil;
  }
}
